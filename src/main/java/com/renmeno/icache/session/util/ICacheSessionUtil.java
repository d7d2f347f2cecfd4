package com.renmeno.icache.session.util;

public class ICacheSessionUtil {
    public static final String STORE_MODE_SEPARATOR = "://";
    public static final String SESSION_ID_SEPARATOR = "||";
    public static final String STORE_MODE_INDICATOR = "SESSION";
    public static final String SHARED_SCOPE_NAME = "Tmax.ICache.Session.Shared";

    public static String createCacheSessionId(String sessionId, String applicationName) {
        return STORE_MODE_INDICATOR+STORE_MODE_SEPARATOR+applicationName+SESSION_ID_SEPARATOR+sessionId;
    }

    public static String createSharedScopeName() {
        return SHARED_SCOPE_NAME;
    }

    public static String getInternalSessionId(String cacheSessionId) {
        String originSessionId;
        int storeModePos = cacheSessionId.indexOf(STORE_MODE_SEPARATOR);
        // A key without "://" is treated as a bare session id and returned as it is.
        if(storeModePos < 0 ) { return cacheSessionId; }
        originSessionId = cacheSessionId.substring(storeModePos+STORE_MODE_SEPARATOR.length(), cacheSessionId.length());
        int sessionIdPos = originSessionId.lastIndexOf(SESSION_ID_SEPARATOR);
        originSessionId = originSessionId.substring(sessionIdPos+SESSION_ID_SEPARATOR.length(), originSessionId.length());
        return originSessionId;
    }

    public static String getAppNameFromCacheSessionId(String cacheSessionId) {
        int storeModePos = cacheSessionId.indexOf(STORE_MODE_SEPARATOR);
        int sessionIdPos = cacheSessionId.lastIndexOf(SESSION_ID_SEPARATOR);
        if(storeModePos < 0 ) { return cacheSessionId; }
        return cacheSessionId.substring(storeModePos+STORE_MODE_SEPARATOR.length(), sessionIdPos);
    }

    public static boolean isSessionCache(String cacheSessionId) {
        return cacheSessionId.startsWith(STORE_MODE_INDICATOR+STORE_MODE_SEPARATOR);
    }

    public static int safeCasting(long longValue) {
        return longValue > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)longValue;
    }

    public static int safeCasting(double doubleValue) {
        return doubleValue > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)doubleValue;
    }
}
