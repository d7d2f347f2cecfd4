package com.renmeno.icache;

import com.renmeno.icache.network.RemoteCacheManager;

/**
 * 캐시에 관한 메인 컨텍스트를 넘길 캐시 컨텍스트 인터페이스. 특정 캐시의 메인 프로퍼티를 보관한다. 기본성인 사항을 꼭 체크함에 주의.
 * <p>
 * 
 */
public interface ICacheContext {

    /**
     * 해당 캐시의 이름을 반환한다.
     * 
     * @return 캐시 이름
     */
    public String getCacheName();

    public DistributedCache getDistributedCache();

    public byte getCacheTopology();

    public void dispose();

    public ICacheManagerContext getManagerContext();

    public ICacheView getHotspotView();

    public RemoteCacheManager getRemoteCacheManager();

    /**
     * Per-cache counter. ICacheContextImpl keeps its own AtomicLong, so these values are
     * independent of the manager-wide counter.
     */
    public long incrementTimestampAndGet();

    public boolean isCacheRemoved();

    /**
     * Backs isCacheRemoved. ICacheContextImpl stores the flag in a volatile field.
     */
    public void setCacheRemoved(boolean cacheRemoved);

    public InfiniLocalCache getMainCache();

    public InfiniLocalCache getSystemNearCache();

    public InfiniLocalCache getBackupCache();

    public InfiniLocalCache getNearCache();
}
