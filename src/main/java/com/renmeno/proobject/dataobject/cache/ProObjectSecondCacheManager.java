/*
 * Lazily created singleton that wraps an IProObjectCacheManager chosen by class name from the
 * system parameters. The constructor loads that class through the current thread's context class
 * loader and creates it with its no-argument constructor; if the name is empty or loading fails,
 * the delegate stays null. Every public operation checks for a null delegate first and then does
 * nothing or returns null, so callers can use the cache whether or not one is configured.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;

public class ProObjectSecondCacheManager {
    private IProObjectCacheManager cacheManager = null;
    private final ProObjectLogger logger = ServiceLogger.getLogger();
    /**
     * Set only when the configured name is non-empty; otherwise getManagerName returns this empty
     * string.
     */
    private String cacheManagerClass = "";

    private ProObjectSecondCacheManager() {
        // update cache provider.
        SystemParameter params = SystemParameter.getSystemParameter();
        String cacheName = params.getDataObjectSecondCacheName();

        if (StringUtil.isNotEmpty(cacheName)) {
            cacheManagerClass = cacheName;

            // instanize this class.
            try {
                // newInstance needs an accessible no-argument constructor, and the cast throws
                // ClassCastException when the class does not implement IProObjectCacheManager;
                // that case is handled by the generic catch below.
                cacheManager =
                        (IProObjectCacheManager) Thread.currentThread()
                                .getContextClassLoader().loadClass(
                                        cacheManagerClass).newInstance();

            } catch (InstantiationException e) {
                logger
                        .severe("[DATAOBJECT_CACHE] "
                                + cacheManagerClass
                                + " : cache manager can not instantiation.", e);
                cacheManager = null;
            } catch (IllegalAccessException e) {
                logger
                        .severe("[DATAOBJECT_CACHE] "
                                + cacheManagerClass
                                + " : cache manager can not instantiation.", e);
                cacheManager = null;
            } catch (ClassNotFoundException e) {
                logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : "
                        + "can not find cache manager class", e);
                cacheManager = null;
            } catch (Exception e) {
                logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : cache manager can not instantiation.", e);
                cacheManager = null;
            }
        } else {
            cacheManager = null;
        }
    }

    public String getManagerName() {
        return cacheManagerClass;
    }

    @SuppressWarnings("unchecked")
    public <T extends DataObject> T get(String cacheName, Object key) {
        if (cacheManager == null) {
            return null;
        }

        return (T) cacheManager.get(cacheName, key);
    }

    public <T extends DataObject> void put(String cacheName, Object key, T item) {
        if (cacheManager == null) {
            return;
        }

        // A null key is skipped silently, while a null item is still passed on to the delegate.
        if (key == null) {
            return;
        }
        
        cacheManager.put(cacheName, key, item);
    }

    public void invalidate(String cacheName) {
        if (cacheManager == null) {
            return;
        }

        cacheManager.invalidate(cacheName);
    }

    public void invalidateAll() {
        if (cacheManager == null) {
            return;
        }

        cacheManager.invalidateAll();
    }

    public void invalidateForTenantId(String tenantId) {
        if (cacheManager == null) {
            return;
        }

        cacheManager.invalidateForTenantId(tenantId);
    }

    public String getProductName()
    {
        if (cacheManager == null) {
            return null;
        }
        return cacheManager.getProductName();
    }

    /**
     * Re-reads the configured class name and swaps the delegate. Unlike the constructor, an empty
     * name installs a new InfiniCacheManager instead of null, a failed load keeps the previous
     * delegate, and only the three reflective exceptions are caught, so a cast failure reaches the
     * caller. cacheManagerClass is not updated, so getManagerName keeps the name seen at
     * construction.
     */
    private void reload() {
        // update cache provider.
        SystemParameter params = SystemParameter.getSystemParameter();
        String cacheName = params.getDataObjectSecondCacheName();

        if (StringUtil.isNotEmpty(cacheName)) {
            // instanize this class.
            try {
                cacheManager =
                        (IProObjectCacheManager) Thread.currentThread()
                                .getContextClassLoader().loadClass(cacheName)
                                .newInstance();

            } catch (InstantiationException e) {
                logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : "
                        + "cache manager can not instantiation.", e);
            } catch (IllegalAccessException e) {
                logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : "
                        + "cache manager can not instantiation.", e);
            } catch (ClassNotFoundException e) {
                logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : "
                        + "can not find cache manager class", e);
            }
        } else {
            cacheManager = new InfiniCacheManager();
        }
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, thread-safely, on the
     * first call, and the configuration is read at that moment.
     */
    public final static ProObjectSecondCacheManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final ProObjectSecondCacheManager INSTANCE = new ProObjectSecondCacheManager();
    }
}
