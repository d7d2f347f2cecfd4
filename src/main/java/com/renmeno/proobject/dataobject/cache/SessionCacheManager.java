/*
 * Manages one SessionCache per data object under the IProObjectCacheManager contract, plus a
 * reverse index from each table name to the names of data objects whose caches depend on that
 * table. createSessionCache must be called first, because get and put on an unknown name return
 * null or do nothing instead of creating a cache. The table index drives
 * invalidSessionCacheFromTable and setDirty, so a change to one table can clear or mark every
 * data-object cache built on it. invalidSessionCacheFromTable also clears the matching entry in
 * the process-wide second cache.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.dataobject.util.CacheUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionCacheManager implements IProObjectCacheManager {
    /**
     * Maps a table name to data object names; each list holds a name at most once because
     * createSessionCache checks contains before adding.
     */
    private Map<String, List<String>> tableCacheMap = new HashMap<String, List<String>>();
    /**
     * Maps a data object name to its cache; these names are the cache names used by get, put and
     * invalidate.
     */
    private Map<String, SessionCache> sessionCacheMap = new HashMap<String, SessionCache>();
    private ProObjectLogger logger = ServiceLogger.getLogger();
    
    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String cacheName, Object key) {
        SessionCache sessionCache = sessionCacheMap.get(cacheName);
        if ( sessionCache == null ) {
            return null;
        }
        
        return (T) sessionCache.get(key);
    }

    @Override
    public <T> void put(String cacheName, Object key, T item) {
        SessionCache sessionCache = sessionCacheMap.get(cacheName);
        if ( sessionCache == null ) {
            return;
        }
        
        // The item is cast to DataObject at run time, so a non-DataObject item throws
        // ClassCastException.
        sessionCache.put(key, (DataObject) item);
    }

    @Override
    public void invalidate(String cacheName) {
        SessionCache sessionCache = sessionCacheMap.get(cacheName);
        
        if ( sessionCache != null ) {
            sessionCache.invalidAll();
            
            // Clears the named cache, then every cache that shares any of its tables. For example,
            // if A uses tables T1 and T2 and B uses T2, invalidating A also clears B.
            for ( String tableName : sessionCache.getCacheTables() ) {
                List<String> dataObjectNames = tableCacheMap.get(tableName);
                if (dataObjectNames != null) {
                    for ( String dataObjectName : dataObjectNames ) {
                        SessionCache _sessionCache = sessionCacheMap.get(dataObjectName);
                        if (_sessionCache == null) {
                            continue;
                        } else {        
                            _sessionCache.invalidAll();
                        }
                    }                                
                }
            }
        } else {
            logger.severe("[SESSIONCACHE_MANAGER] not exist {0}", new Object[]{cacheName});
        }
    }

    @Override
    public void invalidateAll() {
        // Clears the table index first, then empties each cache before dropping it, so cache
        // objects already handed out to callers are emptied too.
        if ( tableCacheMap == null ) {
            return;
        }
        
        tableCacheMap.clear();
        
        if ( sessionCacheMap == null ) {
            return;
        }
        
        for ( SessionCache sessionCache : sessionCacheMap.values() ) {
            sessionCache.invalidAll();
        }
        
        sessionCacheMap.clear();
    }
    
    public String getProductName()
    {
        return "SessionCache";
    }
    
    /**
     * Returns the table's existing list or registers a new empty one, so the returned list is the
     * one stored in the map and additions through it are kept.
     */
    protected List<String> initTableCache(String tableName) {
        List<String> cachedDataObjectList = tableCacheMap.get(tableName);
        if ( cachedDataObjectList == null ) {
            cachedDataObjectList = new ArrayList<String>();
            tableCacheMap.put(tableName, cachedDataObjectList);
        }
        
        return cachedDataObjectList;
    }
    
    /**
     * For an existing name the stored cache is reused and its own target tables are left as they
     * were, yet the name is still added to each given table's index. A second call with other
     * tables therefore links those tables to the cache without changing what getCacheTables
     * reports.
     */
    public SessionCache createSessionCache(String dataObjectName, String... tableNames) {
        SessionCache manager = sessionCacheMap.get(dataObjectName);
        if ( manager == null ) {
            manager = new SessionCache(dataObjectName, tableNames);
            sessionCacheMap.put(dataObjectName, manager);
        }
        
        for ( String tableName : tableNames ) {
            List<String> dataObjectList = tableCacheMap.get(tableName);
            if ( dataObjectList == null ) {
                dataObjectList = initTableCache(tableName);
            }
            
            if ( !dataObjectList.contains(dataObjectName) ) {
                dataObjectList.add(dataObjectName);
            }
        }
        
        return manager;
    }
    
    public SessionCache getSessionCache(String dataObjectName) {        
        return sessionCacheMap.get(dataObjectName);
    }
    
    /**
     * Returns false for a null array or when any exception leaves the loop; tables handled before
     * that point stay invalidated. For each data object indexed under a table, the session cache
     * is cleared if it exists, and the second-cache entry keyed by CacheUtil's cache key is
     * cleared in every case.
     */
    public boolean invalidSessionCacheFromTable( String ... tableNames) {
        boolean isSuccess = true;
        if ( tableNames == null ) {
            logger.severe("[DBSESSION][inavalidSessionCache] tableName Array can't be null.");
            return false;
        }
        
        try {
            for ( String tableName :  tableNames ) {
                List<String> cachedDataObjectList = tableCacheMap.get(tableName);
                
                if ( cachedDataObjectList != null ) {
                    for ( String candidate : cachedDataObjectList ) {
                        SessionCache manager = sessionCacheMap.get(candidate);
                        if ( manager != null ) {
                            manager.invalidAll();
                        }
                        ProObjectSecondCacheManager.getInstance().invalidate(CacheUtil.getInstance().getCacheKey(candidate));
                    }
                }
            }
        } catch( Exception e ) {
            isSuccess = false;
        }
        
        return isSuccess;
    }
    
    public void invalidSessionCache(String dataObjectName) {
        SessionCache sessionCache = sessionCacheMap.get(dataObjectName);
        if ( sessionCache != null ) {
            sessionCache.invalidAll();
        } else {
            logger.severe("[SESSIONCACHE_MANAGER] not exist {0}", new Object[]{dataObjectName});
        }
    }
    
    /**
     * Returns the map's live entry view, so removing through it removes caches from this manager.
     */
    public Set<Map.Entry<String,SessionCache>> getSessionCacheEntrySet() {
        if ( sessionCacheMap == null ) {
            return null;
        }
        
        return sessionCacheMap.entrySet();
    }

    public List<SessionCache> getSessionCacheList() {
        if ( sessionCacheMap == null ) {
            return null;
        }

        List<SessionCache> list = new ArrayList<SessionCache>();
        list.addAll(sessionCacheMap.values());

        // Snapshot of the current caches in an unmodifiable list; caches added to the manager
        // later do not appear in it.
        return Collections.unmodifiableList(list);
    }

    /**
     * Only marks caches dirty; entries stay cached until an invalidation call. Tables without
     * index entries and names without a registered cache are skipped.
     */
    public void setDirty(String ... tableNames) {
        for ( String tableName : tableNames ) {
            List<String> dataobjectList = tableCacheMap.get(tableName);
            if ( dataobjectList == null || dataobjectList.isEmpty() )  {
                continue;
            } else {
                for ( String dataobjectName : dataobjectList ) {
                    SessionCache sessionCache = sessionCacheMap.get(dataobjectName);
                     
                    if ( sessionCache == null ) {
                        continue;
                    } else {
                        sessionCache.setDirty(true);
                    }
                }
            }
        }
    }

    @Override
    public void invalidateForTenantId(String tenantId) {
        // Matches by prefix of the data object name, and removed caches are also cleared. Names
        // are collected first so the map is not changed while its key set is being iterated.
        List<String> invalidKeyList = new ArrayList<String>();

        for ( String key : sessionCacheMap.keySet() ) {
            if ( key.startsWith(tenantId) ) {
                invalidKeyList.add(key);
            }
        }

        for ( String invalidKey : invalidKeyList ) {
            SessionCache sessionCache = sessionCacheMap.remove(invalidKey);
            if ( sessionCache != null ) {
                sessionCache.invalidAll();
            }
        }
    }
}
