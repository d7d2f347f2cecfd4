package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * CacheTable 자료구조를 갖는 Cache 객체
 * LRU 방식으로 동작하며 각각의 Primary Key가 갖는 Cache로 구성되있다.
 */
public class CacheContent {
    /**
     * Capacity used when the no-argument constructor runs; setCacheSize can change it later.
     */
    private int     DEFAULT_CACHE_SIZE = 10000;
    private int     cacheSize = DEFAULT_CACHE_SIZE;
    /**
     * Both structures hold the same CacheProperty objects. The map gives lookup by key, and the
     * list gives recency order: index 0 is the most recently used entry and the last index is the
     * next to be evicted.
     */
    private Map<Object, CacheProperty>   primaryKeyCache;
    private List<CacheProperty>          cacheList;

    private int                totalCount = 0;
    private int                hitCount = 0;

    /**
     * 정해진 크기의 캐시를 생성함
     */
    public CacheContent(int cacheSize) {
        this.cacheSize = cacheSize;
        primaryKeyCache = new ConcurrentHashMap<Object, CacheProperty>();
        cacheList = new ArrayList<CacheProperty>();
    }

    /**
     * default Size의 캐시를 생성함
     */
    public CacheContent() {
        primaryKeyCache = new ConcurrentHashMap<Object, CacheProperty>();
        cacheList = new ArrayList<CacheProperty>();
    }

    public double getHitRate()
    {
        // Before any lookup, totalCount is 0, so this double division yields NaN rather than
        // throwing.
        return (double) hitCount / (double) totalCount;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    /**
     * 입력으로 들어온 Primary Key에 해당하는  DataObject를 리턴함
     * 
     * @param key
     *            primary key.
     * @return data object.
     */
    public DataObject getDataObjectFromPrimaryKey(Object key) {
        // Every call counts toward the hit rate, including calls that miss.
        totalCount++;
        CacheProperty content = primaryKeyCache.get(key);        
        if ( content == null ) {
            return null;
        }
        
        if ( content != null )
        {
            hitCount++;
            // 조회된 항목을 목록의 맨 앞으로 이동
            cacheList.remove(content);
            cacheList.add(0, content);
        }

        DataObject output = content.getContent();
        if ( output == null ) {
            return null;
        } else {
            // Callers get the result of clone() on the stored object, not the stored reference
            // itself.
            return (DataObject) output.clone();
        }
    }
    
    /**
     * 입력으로 들어온 CacheProperty의 Primary Key와 DataObject의 내용을 Cache에 업데이트함
     * 캐시가 가득 찬 경우 가장 오래 사용되지 않은 항목을 제거함
     * @param content
     */
    public void setDataObjectFromPrimaryKey(CacheProperty content) {
        // Re-putting an existing key replaces it in place and never triggers eviction.
        CacheProperty oldContent = primaryKeyCache.get(content.getKey());
        if (oldContent != null) {
            cacheList.remove(oldContent);
        } else {
            // Entries are dropped from the tail until there is room. With cacheSize 3 and three
            // entries, the entry at index 2 is dropped before the new one is added at index 0.
            while (!cacheList.isEmpty() && cacheList.size() >= cacheSize) {
                CacheProperty lastContent = cacheList.remove(cacheList.size()
                        - 1);
                primaryKeyCache.remove(lastContent.getKey());
            }
        }

        primaryKeyCache.put(content.getKey(), content);
        cacheList.add(0, content);

    }

    /**
     * 입력으로 들어온 Primary Key에 해당하는 내용을 Cache에서 제거함
     */
    public void removeContent(Object key) {
        CacheProperty oldContent = primaryKeyCache.get(key);

        if (oldContent == null) {
            return;
        }

        cacheList.remove(oldContent);
        primaryKeyCache.remove(oldContent.getKey());
    }

    public void invalidAll() {
        if (cacheList != null) {
            cacheList.clear();
        }

        if (primaryKeyCache != null) {
            primaryKeyCache.clear();
        }
    }
    
    public Collection<CacheProperty> getCacheContents(){
        // This is the map's live values view, so later puts and removes show through it.
        return primaryKeyCache.values();
    }

}
