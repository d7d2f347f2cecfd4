package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;

/**
 * <pre>
 * 시스템 마스터에서 가져온 Second Cache Manager 또는 ICache Cache Manager생성하는 매니저 클래스.
 * </pre>
 *
 */
public class ProObjectSecondCacheManager {
	/**
	 * null means caching is off. Every method then does nothing or returns null.
	 */
	private IProObjectCacheManager cacheManager = null;
	private final ProObjectLogger logger = ServiceLogger.getLogger();
	private String cacheManagerClass = "";
	/**
	 * <pre>
	 * 시스템 마스터에서 Cache Manager정보가 있다면 Reflection으로 생성,
	 * 시스템 마스터에 Cache Manager정보가 없거나 생성에 실패하면 Cache Manager를 사용하지 않는다.
	 * 다른 제품의 Cache Manager를 사용할때 IProObjectCacheManager를 구현하고 적용하기를 원하는 값을
	 * 시스템 마스터에 등록하면 적용된 구현체로 생성된다.
	 * </pre>
	 */
	private ProObjectSecondCacheManager() {
		SystemParameter params = SystemParameter.getSystemParameter();
		String cacheName = params.getDataObjectSecondCacheName();

		if (StringUtil.isNotEmpty(cacheName)) {
			// Keeps the configured name even if loading fails, so getManagerName still reports it.
			cacheManagerClass = cacheName;
			try {
				// Any exception while loading or creating the class, including a ClassCastException from
				// a class that does not implement IProObjectCacheManager, leaves caching off.
				cacheManager = (IProObjectCacheManager)Thread.currentThread().getContextClassLoader().loadClass(cacheManagerClass).newInstance();
			} catch (InstantiationException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : cache manager can not instantiation.", e);
				cacheManager = null;
			} catch (IllegalAccessException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : cache manager can not instantiation.", e);
				cacheManager = null;
			} catch (ClassNotFoundException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : can not find cache manager class", e);
				cacheManager = null;
			} catch (Exception e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheManagerClass + " : cache manager can not instantiation.", e);
				cacheManager = null;
			}
		} else {
			cacheManager = null;
		}
	}

	/**
	 * <pre>
	 * Cache Manger명을 반환한다.
	 * </pre>
	 * @return
	 */
	public String getManagerName() {
		return cacheManagerClass;
	}

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject RuntimeContext를 Cache에서 조회할때 호출한다.
	 * </pre>
	 * @param cacheName
	 * @param key
	 * @return
	 */
	public <T extends DataObject> T get(String cacheName, Object key) {
		if(cacheManager == null){
			return null;
		}
		return (T)cacheManager.get(cacheName, key);
	}

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject RuntimeContext를 Cache에 저장할때 호출한다.
	 * </pre>
	 * @param cacheName
	 * @param key
	 * @param item
	 */
	public <T extends DataObject> void put(String cacheName, Object key, T item) {
		if(cacheManager == null){
			return ;
		}

		// Null keys are dropped here, while get passes its key through unchecked.
		if(key == null) {
			return ;
		}

		cacheManager.put(cacheName, key, item);
	}

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject RuntimeContext를 Cache에서 삭제할때 호출한다.
	 * </pre>
	 * @param cacheName
	 */
	public void invalidate(String cacheName) {
		if(cacheManager == null){
			return ;
		}

		cacheManager.invalidate(cacheName);
	}

	/**
	 * <pre>
	 * 전체 Cache를 삭제할때 호출한다.
	 * </pre>
	 */
	public void invalidateAll() {
		if(cacheManager == null){
			return ;
		}

		cacheManager.invalidateAll();
	}

	/**
	 * <pre>
	 * Cache 제품명을 반환한다.
	 * </pre>
	 * @return
	 */
	public String getProductName() {
		if(cacheManager == null){
			return null;
		}

		return cacheManager.getProductName();
	}

	/**
	 * <pre>
	 * Cache Manager가 변경되었을때 reload.
	 * 시스템 마스터에 Cache Manager정보가 없다면 ICache Manager를 생성한다.
	 * </pre>
	 */
	private void reload() {
		SystemParameter params = SystemParameter.getSystemParameter();
		String cacheName = params.getDataObjectSecondCacheName();

		if (StringUtil.isNotEmpty(cacheName)) {
			try {
				cacheManager = (IProObjectCacheManager)Thread.currentThread().getContextClassLoader().loadClass(cacheName).newInstance();
			} catch (InstantiationException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : cache manager can not instantiation.", e);
			} catch (IllegalAccessException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : cache manager can not instantiation.", e);
			} catch (ClassNotFoundException e) {
				logger.severe("[DATAOBJECT_CACHE] " + cacheName + " : can not find cache manager class", e);
			}
		} else {
			cacheManager = new InfiniCacheManager();
		}
	}

	public final static ProObjectSecondCacheManager getInstance() {
		return LazyHolder.INSTANCE;
	}

	/**
	 * INSTANCE is built once, on the first getInstance call, under the JVM's class-initialization
	 * lock.
	 */
	private static class LazyHolder {
	    private static final ProObjectSecondCacheManager INSTANCE = new ProObjectSecondCacheManager();
	}

}
