/*
 * Tracks per-data-object session caches together with a reverse index from table names to the data
 * objects that read them. createSessionCache registers a cache and adds its name under each given
 * table; get and put only reach caches registered this way, returning null or doing nothing
 * otherwise. Table-level calls look up the index to clear or mark dirty every cache using a table,
 * and invalidSessionCacheFromTable also clears the matching entry in the second-level cache
 * manager. invalidateAll empties both maps, after which caches must be created again.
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

/**
 * <pre>
 * SessionCache를 관리하는 클래스.
 * 1. SessionCache를 생성 또는 생성된 SessionCache를 반환한다.
 * 2. 이를 반환한다.
 * 3. SessionCache를 Invalidation 한다.
 * 4. 사용된 Table명으로 영향받은 SessionCache를 검색하여 Invalidation한다.
 * </pre>
 *
 */
public class SessionCacheManager implements IProObjectCacheManager {
	/**
	 * Cache Table Map
	 */
	private Map<String, List<String>> tableCacheMap;
	/**
	 * Session Cache Map
	 */
	private Map<String, SessionCache> sessionCacheMap;
	private ProObjectLogger logger;

	public SessionCacheManager() {
		tableCacheMap = new HashMap<String, List<String>>();
		sessionCacheMap = new HashMap<String, SessionCache>();
		logger = ServiceLogger.getLogger();
	}

	@Override
	public <T> T get(String cacheName, Object key) {
		SessionCache sessionCache = sessionCacheMap.get(cacheName);
		if(sessionCache == null) {
			return null;
		} else {
			return (T)sessionCache.get(key);
		}
	}

	@Override
	public <T> void put(String cacheName, Object key, T item) {
		SessionCache sessionCache = sessionCacheMap.get(cacheName);
		// Items for an unregistered name are dropped silently, and item must be a DataObject or
		// the cast throws.
		if(sessionCache == null) {
			return;
		}

		sessionCache.put(key, (DataObject)item);
	}

	/**
	 * Clears the named cache and then every cache sharing one of its tables: if A's cache reports
	 * T1 and B was created with T1 and T2, invalidate("A") clears A and B, A a second time through
	 * the T1 list. Unknown names are only logged.
	 */
	@Override
	public void invalidate(String cacheName) {
		SessionCache sessionCache = sessionCacheMap.get(cacheName);
		if(sessionCache != null) {
			sessionCache.invalidAll();

			for(String tableName: sessionCache.getCacheTables()) {
				List<String> dataObjectNames = tableCacheMap.get(tableName);

				if(dataObjectNames != null) {
					for(String dataObjectName: dataObjectNames) {
						SessionCache _sessionCache = sessionCacheMap.get(dataObjectName);
						if(_sessionCache == null) {
							continue;
						}
						_sessionCache.invalidAll();
					}
				}
			}
		} else {
			logger.severe("[SESSIONCACHE_MANAGER] not exist {0}", cacheName);
		}

	}

	@Override
	public void invalidateAll() {
        if(tableCacheMap == null) {
            return;
        }

        // The index is emptied before the caches, so after this call no table lookup finds any
        // data object.
        tableCacheMap.clear();

		if(sessionCacheMap == null) {
            return;
        }

		for(SessionCache sessionCache: sessionCacheMap.values()) {
			sessionCache.invalidAll();
		}
	    sessionCacheMap.clear();
	}

	@Override
	public String getProductName() {
		return "SessionCache";
	}


    /**
     * Returns the list for the table, creating and registering an empty one on first use, so
     * callers can add to it directly.
     */
    protected List<String> initTableCache(String tableName) {
        List<String> cachedDataObjectList = tableCacheMap.get(tableName);
        if (cachedDataObjectList == null) {
            cachedDataObjectList = new ArrayList<String>();
            tableCacheMap.put(tableName, cachedDataObjectList);
        }
        return cachedDataObjectList;
    }

    /**
     * <pre>
     * DataObject에서 사용할 SessionCache를 생성하고 테이블과 Mapping
     * </pre>
     * @param dataObjectName, tableNames
     */
    public SessionCache createSessionCache(String dataObjectName, String... tableNames) {
        // A name already registered keeps its first SessionCache; tables given on later calls are
        // still added to the index, so create("A","T1") then create("A","T2") returns the same
        // cache and lists A under both tables.
        SessionCache manager = sessionCacheMap.get(dataObjectName);
        if(manager == null) {
            manager = new SessionCache(dataObjectName, tableNames);
            sessionCacheMap.put(dataObjectName, manager);
        }

        for(String tableName : tableNames) {
            List<String> dataObjectList = tableCacheMap.get(tableName);
            if (dataObjectList == null) {
                dataObjectList = initTableCache(tableName);
            }
            // 같은 DataObject가 중복 등록되지 않도록 체크
            if(!dataObjectList.contains(dataObjectName)) {
                dataObjectList.add(dataObjectName);
            }
        }

        return manager;
    }

    /**
     * <pre>
     * DataObject에서 사용할 SessionCache를 조회.
     * </pre>
     * @param dataObjectName
     */
    public SessionCache getSessionCache(String dataObjectName) {
        SessionCache manager = sessionCacheMap.get(dataObjectName);

        return manager;
    }


    /**
     * <pre>
     * 테이블명이 사용된 SessionCache를 모두 invalidation한다.
     * </pre>
     * @param tableNames
     * @return
     */
    public boolean invalidSessionCacheFromTable(String... tableNames) {
        boolean isSuccess = true;
        SessionCache manager;

        // A null array is logged and reported as false; an empty array returns true with nothing
        // cleared.
        if(tableNames == null){
            logger.severe("[DBSESSION][inavalidSessionCache] tableName Array can't be null.");
            return false;
        }

        try{
            for(String tableName : tableNames) {
                List<String> cachedDataObjectList = tableCacheMap.get(tableName);

                if (cachedDataObjectList != null) {
                    for (String candidate: cachedDataObjectList) {
                        manager = sessionCacheMap.get(candidate);
                        // Any exception in the loop, including a missing cache for a listed name,
                        // ends it and makes the result false; caches cleared before that stay
                        // cleared.
                        manager.invalidAll();
                        // The second-level cache is invalidated under the key CacheUtil derives
                        // from the data object name, so both levels are cleared together.
                        ProObjectSecondCacheManager.getInstance().invalidate(CacheUtil.getInstance().getCacheKey(candidate));
                    }
                }
            }
        } catch(Exception e) {
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * <pre>
     * DataObjectName에 해당하는 SessionCache를 invalidation한다.
     * </pre>
     * @param dataObjectName
     */
    public void invalidSessionCache(String dataObjectName) {
        // Clears only this cache, without the table-based spread that invalidate performs.
        SessionCache sessionCache = sessionCacheMap.get(dataObjectName);

        if(sessionCache != null) {
            sessionCache.invalidAll();
        } else {
            logger.severe("[SESSIONCACHE_MANAGER] not exist {0}", dataObjectName);
        }
    }

    /**
     * <pre>
     * SessionCache를 이용할 Map Entry set
     * </pre>
     */
    public Set<Map.Entry<String, SessionCache>> getSessionCacheEntrySet() {
        if (sessionCacheMap == null) {
            return null;
        }
        // This is the map's live entry set, not a copy, so changes through it or to the map show
        // through.
        return sessionCacheMap.entrySet();
    }

    /**
     * <pre>
     * sessionCacheMap내의 SessionCache가 포함된 List를 UnModifiableCollection로 반환
     * </pre>
     */
    public List<SessionCache> getSessionCacheList() {
        if (sessionCacheMap == null) {
            return null;
        }
        // Copies the values first, so the returned list is a snapshot that later map changes do
        // not affect.
        List<SessionCache> list = new ArrayList<SessionCache>();
        list.addAll(sessionCacheMap.values());
        return Collections.unmodifiableList(list);
    }

    /**
     * <pre>
     * 해당 테이블이 참조된 dataobject의 dirty flag를 설정한다.
     * </pre>
     * @param tableNames
     */
    public void setDirty(String... tableNames) {
        // Marks each affected cache dirty instead of clearing it; names in the index without a
        // cache are skipped.
        for (String tableName : tableNames) {
            List<String> dataobjectList = tableCacheMap.get(tableName);
            if (dataobjectList != null && !dataobjectList.isEmpty()) {
                for (String dataobjectName : dataobjectList) {
                    SessionCache sessionCache = sessionCacheMap.get(dataobjectName);
                    if (sessionCache == null) {
                        continue;
                    }
                    sessionCache.setDirty(true);
                }
            }
        }
    }
}
