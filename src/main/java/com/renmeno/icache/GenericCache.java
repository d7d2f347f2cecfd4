package com.renmeno.icache;

import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.exception.ICacheException;

import java.util.Map;
import java.util.Set;

/**
 * 모든 캐시들의 기본 동작 메소드들을 포함하고 있다.
 * <p>
 * This interface contains basic methods commonly used for operations on every types of cache system.
 */
public interface GenericCache {

    /**
     * 해당 캐시에 클라이언트가 리스너를 등록할 수 있다.
     * <p>
     * As a user can register listeners associated with entry-related events, he/she can indicate that cached entries with a
     * keyword should be tracked from a callback method. This is one of the client-side listener registration events which make
     * each node aware of which node requested keyword.
     * 
     * @param listener 변경 사항을 통지할 리스너 객체. 해당 리스너는 {@code DistCacheListener} 객체 인수로 하고
     *            동기적으로 수행됨.
     * @see com.renmeno.icache.event.DistCacheListener
     */
    public void addListener(DistCacheListener listener);

    /**
     * 클라이언트에게 이전에 등록된 리스너를 삭제 요청한다.
     * <p>
     * As a user can deregister listeners associated with entry-related events, he/she can unregister cached entries with a
     * keyword that are prepared to be tracked from a callback method. This is one of the client-side listener deregister events
     * which make each node just remove keyword from members.
     * 
     * 
     * @param listener 변경 사항을 통지할 리스너, addListener() 메소드를 통해서 등록된 리스너를 삭제 처리한다.
     * @see com.renmeno.icache.event.DistCacheListener
     */
    public void removeListener(DistCacheListener listener);

    /**
     * 인자로 넘어온 주어진 인자가 존재하는지의 여부를 확인하는데 사용한다. 클러스터 구성, Near Cache 유무와 같은 캐시의 특성 등에 상관 없이 항상 메인 클러스터 전체에
     * 대한 검색을 수행한다.
     * <p>
     * <b>Caution:</b> Since this operation forwards a request to main cluster, its performance might be degraded due to aging of
     * backup cluster.
     * 
     * @param key 조회한 객체의 키
     * @return 키의 존재 여부
     */
    public boolean containsKey(Object key) throws ICacheException;

    /**
     * 현재 생성된 캐시의 이름을 반환한다.
     * <p>
     * Returns the name of this cache. This can be original input or indicated by server.
     * 
     * @return 캐시 이름
     */
    public String getCacheName();

    /**
     * 캐시에 새로운 값을 추가한다.
     * <p>
     * It might replace the current value if the key's already present in the 'storage'.
     * 
     * @param key 값의 키
     * @param value 값
     * @return 이전 값 ({@code null} 일 수 있다)
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object put(Object key, Object value) throws ICacheException;

    /**
     * 캐시에 새로운 값들의 묶음을 추가한다.
     * <p>
     * This method stores passed all entries into cache within maximum one network invocation, which costs to some level due to
     * the nature of network communications. If any existing entry with keys are detected, it will be replaced with the new
     * entries.
     * 
     * @param map 키-값 의 묶음
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public void putAll(Map<Object, Object> map) throws ICacheException;

    /**
     * 캐시에 저장된 값을 반환 받는다.
     * <p>
     * It returns the current value of the object in the cache with the 'key' specified. If the cache's configured with backup
     * cache then the key's shared with other node as well. It will return {@code null} value when the request should be sent
     * through a call stream but the object's absent or expired in the backup cache.
     * 
     * @param key 찾으려는 값의 키
     * @return 값 ({@code NULL} 일 수 있다)
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object get(Object key) throws ICacheException;

    /**
     * 캐시에서 키 값들 집합에 해당하는 값들을 반환 받는다.
     * <p>
     * This operation returns the object's current value in the cache with the keys in specified set, not guaranteeing its
     * consistency. If the cache's configured with backup cache then the keys are shared with other node as well. If even one of
     * elements requested from the backup cache cannot be found, then every element is requested again from the main cluster.
     * 
     * @param keys 찾으려는 값의 키들
     * @return 값들 ({@code NULL} 값이 요소에 포함될 수 있다)
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object get(Iterable<Object> keys) throws ICacheException;

    /**
     * 키-값 저장소에서 주어진 키와 관계된 값을 찾아 제거하고 제거된 값을 반환한다.
     * <p>
     * It removes the object from cache with the 'key' specified and returns the object removed. Also the object is deleted from
     * the backup cache when you configured with backup option.
     * 
     * @param key 제거하려는 값의 키
     * @return 제거된 값 ({@code NULL} 일 수 있다)
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object remove(Object key) throws ICacheException;

    /**
     * 이미 존재하지 않는 키 값의 경우에만 키 값쌍을 삽입하고, 만일 해당 키에 대한 값이 이미 존재하는 경우 기존 정보를 그대로 반환한다. 새로운 객체를 삽입하는 적용하여
     * 삽입하는 노드가 삽입에 대한 요청을 대표의 권한으로 수행하고 동기화를 진행한다.
     * <p>
     * If the value of 'key' does exist in the cache then this method do nothing, but returns the current object. Otherwise, it
     * inserts new object and returns {@code null}.
     * 
     * @param key 조회할 객체의 키
     * @param value 삽입하려는 값 객체
     * @return 기존 객체 혹은 {@code null}. {@code NULL} 값이 삽입되려고 할 경우 {@code null} 반환
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object putIfAbsent(Object key, Object value) throws ICacheException;

    /**
     * 만일 삽입하려는 키에 대한 값이 이미 존재하는 경우에만 키 값쌍을 삽입하고, key가 없거나 value가 null인 경우에는 요청을 수행하지 않는다. 새로운 객체를
     * 삽입하는 적용하여 삽입하는 노드가 삽입에 대한 요청을 대표의 권한으로 수행하고 동기화를 진행한다.
     * <p>
     * If the value of 'key' doesn't exist in the cache then this method do nothing, but returns {@code null}. Otherwise, it
     * replaces the present object with new object returned with key replaced.
     * 
     * @param key 조회할 객체의 키
     * @param value 삽입하려는 값 객체
     * @return 기존 객체 혹은 {@code null}. {@code NULL} 값이 삽입되려고 할 경우 {@code null} 반환
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     */
    public Object replace(Object key, Object value) throws ICacheException;

    /**
     * 지정된 키 값의 기존 값과 원본값이 일치하는 경우에만 새로운 값으로 교체한다. 새로운 객체를 삽입하는 적용하여 삽입하는 노드가 삽입에 대한 요청을 대표의 권한으로
     * 수행하고 동기화를 진행한다.
     * 
     * @param key 교체할 값의 키
     * @param oldValue 기존 ()중 어떤 값을 변경하려는 것이냐를 나타낸다.
     * @param newValue 추가하려는 새로운 Object
     * @return 교체 성공 여부를 알려주는 boolean 값
     * @throws ICacheException 이 오퍼레이션은 클러스터의 전반적인 네트워크 상담을 거치게 된다. 이 작업중에 예외가 발생하면 호출된 객체에게
     *             전달된다.
     * 
     */
    public boolean replace(Object key, Object oldValue, Object newValue) throws ICacheException;

    /**
     * 캐시를 소멸시키는 작업을 요청한다. 캐시가 소멸되면 이 캐시로 부터 파생된 태스크들 및 관련 리소스는 모두 삭제되며, 이 작업이 수행된 때 어떤 객체나 작업에 대해서는 간여하지 않는다.
     * <p>
     * After destroying the cache, all component objects are also set to be destroyed and even user cannot control some of them
     * directly.
     * 
     * @param buildExternal 외부 라이프사이클을 구현하기 위해서 필요한 파라미터
     */
    public void destroy(boolean buildExternal);

    /**
     * 현재 캐시에 저장된 객체들의 목록을 반환한다.
     * <p>
     * It returns all valid entries those are stored in the cache. If the cache's configured with backup cache then all
     * requested entries are shared with backup node as well.
     * 
     * @return 저장소의 데이터 집합
     */

    public Set<Map.Entry<Object, Object>> getEntrySet() throws ICacheException;

    /**
     * 현재 캐시에 저장된 객체들의 목록을 반환한다.
     * <p>
     * It returns all valid keys those are stored in the cache. If the cache's configured with backup cache then all requested
     * entries are shared with backup node as well.
     * 
     * @return 저장된 키 값 목록
     * @throws ICacheException 네트워크 에러 관련 예외
     */
    public Set<Object> getKeys() throws ICacheException;

    /**
     * 현재 캐시에 저장된 엔트리의 개수를 반환한다.
     * <p>
     * It gets current size of the cache entries. If the cache's configured with backup cache then the size is influenced
     * especially by the size returned from the status of the backup node.
     * 
     * @return 저장소의 데이터 개수
     * @throws ICacheException 네트워크 에러 관련 예외
     */
    public long getSize() throws ICacheException;

    /**
     * 작업에 핵심적인 역할을 하는 Context 객체를 넘긴다.
     * 
     * <p>
     * 
     * @return ICacheContext ICacheContext
     */
    public ICacheContext getCtx();

    /**
     * 현재 자신의 로컬 저장소에 존재하는 모든 데이터를 사용자가 읽을 수 없는 상태로 설정하여 차후에 다시 호출할 경우 이가 이전에 적재된 데이터(버전은 다른)임을 알려주도록
     * 한다. 이는 사용자가 업데이트 하지 않더라도 데이터의 읽음으로 부터 동기화가 발생하는 응용에서 모든 데이터를 무시하도록 유도 할 수 있다.
     * <p>
     * 
     * @throws ICacheException
     */
    public void invalidateAll() throws ICacheException;

}
