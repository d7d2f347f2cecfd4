package com.renmeno.icache;

import com.renmeno.icache.exception.ICacheException;

import java.util.Map;
import java.util.Set;

/**
 * 캐시 매니저가 관리하는 캐시의 인터페이스 이다. 이 캐시는 단지 분산된 클러스터 전체의 데이터만을 가지며, 대부분의 연산은 노드들 간의 통신을 수반한다.
 * <p>
 * 
 */
public interface DistributedCache extends GenericCache {

    /**
     * 설정된 백엔드 스토어의 종류에 맞게 캐시에서 삭제된 키가 전달되며, 이 키는 백엔드 스토어에서 삭제된다.
     * 
     * @param jobType 백그라운드 작업 유형
     * @param key 삭제할 키
     * @param node 사용자가 쓰기/삭제 연산을 수행한 노드 주소
     * @param operation 쓰기/업데이트/삭제 유형
     * @param lastAccess 캐시에 저장되거나 갱신된 시간, 밀리초 단위
     */
    public void
            add2BackingStoreBatchJob(String jobType, Object key, Object obj, String node, byte operation, long lastAccess);

    /**
     * 사용자 요청에 의해서 강제로 NearCache를 비워야 할때 사용한다.
     * 
     * 
     * @throws ICacheException
     */
    public void clearNear() throws ICacheException;

    /**
     * 로컬 저장소에 저장되어 있는 값에 대한 정보가 담겨 있는 {@code IElement} 객체를 반환한다.
     * {@code IElement} 객체는 값, 작업의 수행시간, 갱신시간, 만료시간, 생성시간, 위치 정보, 유틸리티 메소드를 포함한다.
     * <p>
     * {@code com.renmeno.icache.storage.StorageManager} 객체로 부터 받은 데이터를 처리할 때 사용된다.
     * 
     * @param key 키
     * @return {@code IElement} 객체
     * @throws ICacheException 분산 캐시에 대한 연산을 수행하는동안 예외가 발생할 경우
     */
    public IElement getIElement(Object key) throws ICacheException;

    /**
     * 특정 위치 주소에 이전 위치로 부터의 요청이 있을 경우 이를 실제 수행 주소로 전환하는데 사용된다. 이 작업은 로컬 클러스터의 범위를 벗어나는 연산으로 오직
     * {@code com.renmeno.icache.storage.StorageManager} 객체만 수행한다.
     * 
     * @param key 키
     * @param pos 주소 정보
     * @return {@code IElement} 객체. 만일 실제 로컬 저장소에 아무런 정보가 없을 경우 백엔드 저장소로 부터 읽어 오도록 {@code null} 값이 반환된다.
     * @throws ICacheException 분산 캐시에 대한 연산을 수행하는동안 예외가 발생할 경우
     */
    public Object put4Relocation(Object key, String pos) throws ICacheException;

    /**
     * 노드를 이동하는 동안 재구성을 하는 경우 동일한 위치에 기존 사용자 요청에 의한 작업을 통해서 로컬 데이터가 이미 존재하는 경우 이를 반환하고, 만일 없다면 로컬 저장소에
     * 자신의 백업 저장소로 부터 복사해 와서 추가하도록 설계 되었다.
     * 
     * @param key 키
     * @return 이미 존재하거나 복사한 {@code IElement} 객체
     * @throws ICacheException 분산 캐시에 대한 연산을 수행하는동안 예외가 발생할 경우
     */
    public Object localPut4Relocation(Object key) throws ICacheException;

    /**
     * GetKeys 연산은 존재하는 키 값들을 반환한다. 프록시 모드일 경우 실제 요청은 원격 노드로 부터 수행된다.
     * <p>
     * 
     * @return 키 값들
     * @throws ICacheException
     */
    public Set<Object> getKeysNonProxy() throws ICacheException;

    /**
     * 동일한 키에 대한 동기적인 동작을 제어한다.
     * 
     * <p>
     * 
     * @param key 키
     * @return 이미 캐시에 존재할 경우 해당 객체, 비어 있다면 본 키에 대한 대표 객체
     */
    public Object getElementLock(Object key);

    /**
     * 만일 현재 로컬 시스템이 아닌 원격에 프록시 모드로 설정된 노드에서 데이터를 가져왔다면 이 정보는 존재하는 서버에 등록되어서 가져온 객체의 변경을 추적할 필요가 있다. 이를
     * 위해서 On-Demand 모드 방식으로 객체의 본체가 바뀌었을 경우에만 동기화를 진행하게 된다.
     * <p>
     * 
     * @param key 원격으로 부터 가져온 객체의 키 값
     * @param nearNodeName 가져온 편의 노드 이름
     */
    public int registerNearRef(Object key, String nearNodeName);

    /**
     * 동기화를 위해서 저장되었던 {@code nearMemberMap} 를 전체적으로 비운다.
     * <p>
     * 
     */
    public int clearNearReferenceMemberMap();

    /**
     * 삭제에 실패했다는 불명의 정보로 적재되었던 {@code nearRemovedFailSet} 를 전체적으로 비운다.
     * <p>
     * 
     */
    public int clearNearRemovedFailSet();

    /**
     * 로컬 클러스터의 사용자에 의해서 로컬 클러스터의 {@code nearCache} 의 객체를 변경하게 되면, 해당 객체의 값에 대해서 다른 편의 조회 및 갱신을 위해서 메인
     * 클러스터와 백업 클러스터에 대한 동기화을 위해서 저장되었던 {@code nearMemberMap} 의 상태를 반환한다.
     * <p>
     * 
     * @return {@code nearMemberMap} 객체
     */
    public Map<Object, Set<String>> getNearReferenceMemberStatus();

    /**
     * 로컬 저장소의 동기화를 위해서 저장되었던 내용을 {@code nearMemberMap} 에서 해당 노드에 대해서 동기화를 진행했음을 의미하며, 제거해야 하는 정보를
     * 반환한다.
     * 
     * @param key 키
     * @param nodeID 원격 노드의 구분자
     * @param viewRemove record.VIEW_REMOVE 를 위함
     * @return 해당 {@code member}의 키에 대한 동기화를 마치고 난 후 앞으로 동기화를 통지해야 할 대상이 없는 경우 제거할 {@code member}
     *         객체를 반환한다.
     */
    public Set<Integer> removeNearRef(Object key, String nodeID, boolean viewRemove);

    /**
     * 로컬 저장소의 객체에 대한 삭제시 발생한 {@code nearRef} 의 제거 작업을 등록하여 이로 인해서 발생한 차후 {@code nearRef}
     * 등록 요청시 삭제가 되어야 함을 증명한다.
     * <p>
     * 
     * @param key 제거된 키 객체
     */
    public Object removeNearAndCheckValid(Object key);

    /**
     * Takes a key and returns Object, the same shape as removeNearAndCheckValid above. Neither
     * method declares ICacheException, so any failure can only surface as an unchecked exception.
     */
    public Object removeNearRemovedFailSetOnly(Object key);

    /**
     * 로컬 저장소의 데이터가 분리된 다른 클러스터와의 동기화를 위해, 로컬 캐시의 분산캐시에서 삭제가 지연되어 추후 삭제가 이루어져야 함을 명확히 하기 위해 반드시 필요하다. 만일,
     * 동기화 통지에 의한 삭제 작업을 위한 작업에서 동기화가 일치되지 않아서 해당 객체를 등록하게 되며 이는 추후 {@code removeFailedLocal}
     * 메소드를 이용해서 이전에 등록된 정보를 삭제하게 된다.
     * <p>
     * 
     * @param key 어떤 키 값에 대해서 추후에 삭제 예약을 하는지에 대한 것을 명확히 나타낸다.
     */
    public void registerRemovedEntryHistory(Object key, IElement removedViewRecord);

    /**
     * 로컬 저장소의 객체를 갱신해야 할 작업이 시간 순서상 이전에 일어난 것이면, 이미 동기화로 수신된 삭제 작업을 수행했다는 정보가 있기 때문에 적용하지 않도록 결정하기 위해
     * {@code registerRemovedEntryHistory} 이 저장되었던 혹시 모를 이력을 참조해서 이전 갱신 명령이라면 삭제가 되었어야 하는 것이므로 이에 대한
     * 결과값은 참으로 반환한다.
     * <p>
     * 
     * @param newVer 요청된 키의 버전 정보
     * @return 참,거짓
     */
    public boolean isOlderThanRemovedVersion(IElement newVer);

    /**
     * 로컬 저장소의 동기화를 위해서 로컬에 저장되었던 삭제가 필요한 {@code nearRemovedFailSet} 에 해당 키가 있는지 여부를 확인하여
     * 삭제를 하기 위해서 값을 변경하는 작업을 제어한다.
     * <p>
     * 
     * @param key 키
     * @return 삭제를 예약한 이력이 등록되었다면 참, 아니면 거짓
     */
    public boolean containsFailedRemoveNear(Object key);

    // local operation
    public Object internalLocalPut(Object key, Object value, boolean update);

    /**
     * Like the single-key internalLocalPut, this declares no checked exception. One update flag
     * applies to every entry in the map.
     */
    public void internalLocalPutAll(Map<Object, Object> map, boolean update);

    /**
     * Unlike the other internal local puts, this overload takes whole IElement records and
     * declares ICacheException. It returns a Set of IElement, not a previous value.
     */
    public Set<IElement> internalLocalPut(Set<IElement> validEntrySet) throws ICacheException;

    public Object internalLocalPutIncrement(Object key, Object delta);

    public Object internalLocalPutIfAbsent(Object key, Object value, boolean update);

    public Object internalLocalReplace(Object key, Object value, boolean update);

    /**
     * This boolean overload mirrors GenericCache.replace(key, oldValue, newValue), with the extra
     * update flag.
     */
    public boolean internalLocalReplace(Object key, Object oldValue, Object newValue, boolean update);

    /**
     * Takes a full IElement rather than a bare key, unlike the internal local put and replace
     * methods, which are keyed by Object.
     */
    public Object internalLocalRemove(IElement element, boolean update);

    /**
     * 캐시의 View 에 접근해야 할 일이 있을 경우 부른다. 실제로는 참조만을 넘기므로 View를 직접 변경하는 경우는 발생하지 않도록 한다.
     * 
     * <p>
     * 
     * @return ICacheView ICacheView
     */
    public ICacheView getHotspotView();

    public String getKeyPosition(Object key);

    /**
     * nodeID, lastAccess and operationType have the same types as the node, lastAccess and
     * operation arguments of add2BackingStoreBatchJob. isLocal is passed separately.
     */
    public Object put2BackupCache(Object key, Object obj, String nodeID, long lastAccess, byte operationType, boolean isLocal)
            throws ICacheException;

    public void put2DataSource(Object key, Object obj) throws ICacheException;

    /**
     * Declares no checked exception, unlike getFromBackupStorage and getFromDataSource, so a
     * backup-cache read cannot raise ICacheException.
     */
    public Object getFromBackupCache(Object key);

    public Object getFromDataSource(Object key) throws ICacheException;

    public Object removeBackupCache(String nodeID, IElement element) throws ICacheException;

    public Object getFromBackupStorage(Object key) throws ICacheException;

    public void removeFromBackingStore(Object key) throws ICacheException;

    /**
     * The topology is a byte here and in ICacheContext. ICacheContextImpl returns the byte it was
     * given at construction.
     */
    public byte getCacheTopology();

    public String getCacheTopologyString();

    public boolean isBackingStoreOn();

    public boolean isBackupCacheOn();

    public boolean isNearCacheOn();

    public boolean isDebugModeOn();

    public void examineDataSourceDefined();

    public boolean isOffHeapCacheOn();

    public Object getNonProxy(Object key) throws ICacheException;

    /**
     * The NonProxy write methods take IElement records instead of key and value pairs, and all of
     * them declare ICacheException.
     */
    public Object putNonProxy(IElement object) throws ICacheException;

    public Object putIfAbsentNonProxy(IElement object) throws ICacheException;

    public Object removeNonProxy(IElement object) throws ICacheException;

    public Object replaceNonProxy(IElement object) throws ICacheException;

    /**
     * This overload on two IElement records returns boolean, matching the three-argument
     * GenericCache.replace. The single-record form returns Object instead.
     */
    public boolean replaceNonProxy(IElement oldObject, IElement newObject) throws ICacheException;

    public Object putIfAbsentInternal(Object key, Object value) throws ICacheException;

    public void invalidateAllNonProxy() throws ICacheException;

    /**
     * Takes the same buildExternal flag as GenericCache.destroy and, like it, declares no checked
     * exception.
     */
    public void destroyNonProxy(boolean buildExternal);

    public boolean containsKeyNonProxy(Object key) throws ICacheException;

}
