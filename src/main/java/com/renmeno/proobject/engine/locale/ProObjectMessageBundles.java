package com.renmeno.proobject.engine.locale;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

public class ProObjectMessageBundles implements MessageBundles {

    /**
     * 메시지 번들을 저장한 캐쉬
     */
    private CopyOnWriteMap<String, String> cache = null;

    /**
     * 메시지 번들을 찾지 못했을 때 사용할 리소스 번들
     */
    private MessageBundles parent = null;

    /**
     * 어댑터 모드인 경우 사용
     */
    private ResourceBundle adapterTarget = null;

    /**
     * DataBase Session Name. 해당 세션을 이용하여 FullData SELECT시에 사용
     */
    private String sessionName = null;

    /**
     * default locale 설정
     */
    private String locale = null;

    /**
     * table name to reading message
     */
    private String tableName = null;

    /**
     * schema name to table
     */
    private String schemaName = null;

    /**
     * caching을 할 것인지 여부
     */
    private boolean caching = true;

    /**
     * <p>
     * true - 로드 시점에 전체 메시지번들을 읽어들인다.<br>
     * false - 전체 메시지번들을 읽어들이지 않는다.<br>
     * + Cash Hit을 실패하는 경우, PK값으로 해당 데이터를 얻어온다.
     * </p>
     */
    private boolean cachingOnInit = false;

    /**
     * Exposes the bundle as a ResourceBundle. Keys are registered with it as messages are loaded.
     */
    private ResourceBundleBridge resourceBundle = null;

    /**
     * Adapter mode: only adapterTarget is set, so the cache and database settings stay null, and
     * every lookup goes to the wrapped bundle.
     */
    public ProObjectMessageBundles(ResourceBundle parent) {
        adapterTarget = parent;
    }

    public ProObjectMessageBundles(
        String databaseSessoinAlias,
        String locale,
        String tableName,
        String schemaName,
        boolean caching,
        boolean cachingOnInit
    ) {
        this(databaseSessoinAlias,
            locale,
            tableName,
            schemaName,
            null,
            caching,
            cachingOnInit
        );
    }

    public ProObjectMessageBundles(
        String databaseSessoinAlias,
        String locale,
        String tableName,
        String schemaName,
        MessageBundles parent,
        boolean caching,
        boolean cachingOnInit
    ) {
        cache = new CopyOnWriteMap<String, String>();
        // With no locale given, lookups default to "en".
        this.locale = locale == null ? "en" : locale;
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.parent = parent;
        this.caching = caching;
        this.cachingOnInit = cachingOnInit;

        // ResourceBundle 접근을 위해서 연결
        if (parent != null) {
            // The bridge falls back to the parent's ResourceBundle, or to the system logger's when
            // there is no parent.
            resourceBundle = new ResourceBundleBridge(this, parent.getResourceBundle());
        }
        else {
            resourceBundle = new ResourceBundleBridge(this, SystemLogger.getLogger(Module.PROOBJECT).getResourceBundle());
        }

        // Runs last because initFromDataBase needs the table, schema and resourceBundle set above.
        load(databaseSessoinAlias);
    }

    public void load(String databaseSessionAlias) {
        this.sessionName = databaseSessionAlias;
        if (cachingOnInit) {
            initFromDataBase();
        }
    }

    public void reload() {
        if (cachingOnInit) {
            initFromDataBase();
        }
        else {
            // Without preloading, clearing the cache makes each key be fetched from the database
            // again on its next lookup.
            cache.clear();
        }
    }

    private void initFromDataBase() {
        ProObjectMessageBundleWell bundleWell =
            new ProObjectMessageBundleWell (
                tableName,
                schemaName,
                SessionContainer.getInstance().getSession(sessionName)
            );
        bundleWell.setFullQuery(ProObjectMessageBundleWell.FULLQUERY.SELECT_ALL);

        HashMap<String, String> newBundle = new HashMap<String, String>();
        // Cache keys are key + "_" + locale, e.g. key "greeting" with locale "ko" becomes
        // "greeting_ko".
        for (ProObjectMessageBundleBucket bucket : bundleWell.getForwardList()) {
            String msgKey = bucket.getKey() + "_" + bucket.getLocale();
            newBundle.put(msgKey, bucket.getValue());
            // Only keys for the default locale are registered with the bridge. getLocale is never
            // null here because the setter maps null to EMPTY_STRING.
            if (bucket.getLocale().equals(locale)) {
                resourceBundle.addKey(bucket.getKey());
            }
        }
        // Rows are merged into the existing cache, so entries that are no longer in the table stay
        // in the cache after a reload.
        cache.putAll(newBundle);
    }

    /**
     * <p>메시지 번들을 리턴한다. default: Locale로 메시지 번들을 찾는다.</p>
     *
     * @param key 메시지 번들의 키
     * @return 메시지 번들
     */
    @Override
    public String getMessage(String key) {
        return getProperty(key);
    }

    /**
     * <p>메시지 번들을 리턴한다. 인자로 받은 locale를 이용해서 메시지 번들을 찾는다.</p>
     *
     * @param key    메시지 번들의 키
     * @param locale locale
     * @return 메시지 번들
     */
    public String getMessage(String key, String locale) {
        return getProperty(key, locale);
    }

    /**
     * <p>메시지 번들을 리턴한다. 인자로 받은 locale를 이용해서 메시지 번들을 찾는다.</p>
     *
     * @param key    메시지 번들의 키
     * @param locale locale
     * @return 메시지 번들
     */
    public String getMessage(String key, Locale locale) {
        if (locale == null) {
            return getProperty(key);
        }
        // Locale.toString gives forms like "ko_KR", so the cache key becomes "greeting_ko_KR".
        return getProperty(key, locale.toString());
    }

    @Override
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    /**
     * <p>
     * Database에서 메시지 번들을 읽어들인다.
     * 단, 전체를 읽어들일 것인지 여부는 사용자가 결정
     * </p>
     */
    public String getProperty(String key) {
        return getProperty(key, locale);
    }

    public String getProperty(String key, String locale) {

        try {

            if (adapterTarget != null) {
                // Adapter mode ignores locale and caching. A missing key throws
                // MissingResourceException, which is turned into null below.
                return adapterTarget.getString(key);
            }

            String value = null;

            if (locale == null) locale = this.locale;

            if (caching) {
                value = cache.get(key + "_" + locale);
                if (value != null)
                    return value;
            }

            // Caching안되어 있는 데이터일 경우에 PK값으로 읽어들이며,
            // caching이 설정되어 있으면 읽어들인 데이터를 Cashing한다.
            if (cachingOnInit == false && sessionName != null) {
                ProObjectMessageBundleWell bundleWell =
                    new ProObjectMessageBundleWell (
                        tableName,
                        schemaName,
                        SessionContainer.getInstance().getSession(sessionName)
                    );

                bundleWell.setFullQuery(ProObjectMessageBundleWell.FULLQUERY.SELECT1);
                bundleWell.setKey(key);
                bundleWell.setLocale(locale);
                ProObjectMessageBundleBucket bucket =
                    bundleWell.get();
                if (bucket != null) {
                    value = bucket.getValue();
                    if (value != null && caching) {
                        // Cached and registered only when caching is on; otherwise every lookup of
                        // this key queries the table again.
                        setMessage(key + "_" + locale, value);
                        resourceBundle.addKey(key);
                    }
                }

            }

            // 읽어들이지 못한 값은 보조 메시지 번들을 이용해서 읽어들이도록.
            // 부모를 통해서 읽는것은 Cashing안함.
            if (value == null && parent != null) {
                // The parent is asked with its own default locale, not the requested one, and its
                // answer is not cached.
                return parent.getMessage(key);
            }

            return value;
        }
        catch (MissingResourceException err) {
            // 메시지를 찾지 못하면 null을 반환한다.
            return null;
        }

    }

    private void setMessage(String key, String value) {
        cache.put(key, value);
    }

    protected void buildMessageBundleKeys() {
        Set<String> keys = cache.keySet();
        // Cache keys carry the locale suffix, e.g. "greeting_ko", unlike the bare keys registered
        // elsewhere.
        for (String key : keys) {
            resourceBundle.addKey(key);
        }
    }


}
