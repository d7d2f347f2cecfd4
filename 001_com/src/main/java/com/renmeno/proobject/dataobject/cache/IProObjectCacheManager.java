package com.renmeno.proobject.dataobject.cache;

/**
 * Backend contract for the data object second-level cache. Implementations are created by class
 * name through newInstance, so they need a public no-arg constructor.
 */
public interface IProObjectCacheManager {
	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject Cache Manager가 Cache를 Get할 때 호출.
	 * </pre>
	 * @param cacheName
	 * @param key
	 * @return
	 */
	public <T> T get(String cacheName, Object key);

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject Cache Manager가 Cache를 Put할 때 호출.
	 * </pre>
	 * @param cacheName
	 * @param key
	 * @param item
	 */
	public <T> void put(String cacheName, Object key, T item);

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject Cache Manager가 Cache를 Invalidate할 때 호출.
	 * </pre>
	 * @param cacheName
	 */
	public void invalidate(String cacheName);

	/**
	 * <pre>
	 * O/R Mapping시 MetaDataObject Cache Manager가 전체Cache를 Invalidate할 때 호출.
	 * </pre>
	 */
	public void invalidateAll();

	/**
	 * <pre>
	 * Cache Manager 제품이름을 반환한다.
	 * </pre>
	 * @return Cache Manager 제품이름
	 */
	public String getProductName();
}
