package com.renmeno.icache;

import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionCache;

/**
 * 자신의 노드에서 관리하는 전체 캐시를 제어하는 캐시 관리자 인터페이스 이다. 관리되는 모든 캐시는 관리자를 통해서 전달 받을 수
 * 있으며, 몇가지 캐시에 대한 정보들을 반환받을 수 있다. 모든 캐시에 대한 생성/삭제/변경은 관리자를 통해서 이루어진다.
 * <p>
 * It defines the interface of the cache manager to control all the caches managed by itself. All manageable caches can be
 * accessed through the {@code DistributedCacheManager} object. Modification of created caches or deletion is also right in
 * charge of this manager.
 * 
 * @see com.renmeno.icache.DistributedCache
 * @see ICacheContext
 */
public interface DistributedCacheManager {

    /**
     * 최초로 시스템이 시작되면서 리소스를 모두 생성한 후에 사용자가 지정한 작업을 자동으로 실행시키는데 관여한다. 이 작업은 백업 복원 작업이 완료되고, 메인 서브 서버가 네트워크
     * 상에 접속하여 모든 리소스가 생성 완료되었을 때 메니저에서 단 한번 수행된다.
     * <p>
     * The cache manager launches the jobs configured by the user once it started. This method is executed only one time by the
     * manager after all resources created and restore jobs for backup data items which might be created by system's failure
     * just before completed.
     * 
     * @throws ICacheException Is thrown when it faces any error making resources
     */
    public void autoStartUserJob() throws ICacheException;

    /**
     * 각 캐시들을 멈추기 위해서 해당 캐시에 필요한 준비 작업을 수행한다. 서버 A 의 메인 저장소 데이터를 서버 B 의 백업 캐시에 전송해야 할 작업이 있다면 이를
     * 실행하게 된다.
     * <p>
     * {@code stopCacheService()} will make all caches to check whether any job should be executed before stopping. If anything
     * found in the local node needs to be backed up to other node, the work should be done once you call
     * {@code stopCacheService()}. After all is completed by checking method.
     * 
     * @return Whether all checks are finished or not
     * @throws ICacheException If you face any trouble to prepare for stopping caches
     */
    public boolean checkReady4Suspend() throws ICacheException;

    /**
     * 네트워크 안정화 작업을 수행한 후 {@code ICacheConstants.LIFECYCLE.STAGE_TCP-isFlowNormal()} 메소드가
     * 호출되어도 안정화가 이루어지지 않는다면, 타임스탬프 값을 다른 파에이스 (tcp.startWorkerThreads() 와 같은) 작업들을 수행한다.
     * 
     * <p>
     * This method make the timestamp for checking network flow normalized in any case, but the server should not assume that the
     * flow is relatively stable.
     * 
     */
    public void determineTcpFlowReady();

    /**
     * 네트워크 안정화 작업을 위한 타임스탬프 값을 비교하는 과정에서 오류가 발생한 경우라도 연속해서 네트워크 상태를 파악하기 위해서 계속해서 이를 검증하는 작업을 수행한다. 이 과정에서 만일
     * 서버의 수가 변경되었다면, 서버에 설정된 정보를 변경하게 된다.
     * <p>
     * Need to ignore the failure of network status checking job and make it retry to fix the timestamp for network flow. If any
     * server is changed from the last checking step, expecially when it's added or removed, it updates the server's members with
     * exclusive control at the same time.
     * 
     */
    public void checkNetworkFlowStatus();

    /**
     * 이전 절차에서 파악되었던 네트워크 상태 확인 시에 멤버가 추가된 것을 확인하고, 이를 서버의 리소스에 반영한다.
     * <p>
     * Adds newly confirmed server node's information to all caches. Meanwhile removing connection information to them from the
     * proxy system's infrastructure is being executed in this procedure.
     * 
     * @param servers 추가된 서버에 대한 주소 목록
     * @return 결과 문자열
     */
    public String addServerMember(String[] servers);

    /**
     * 멤버 변화에 따른 정리 작업 수행 종료 작업을 수행한다.
     * <p>
     * Wraps up a server change transaction with some works, like writing logs to notify all confirmed situation.
     */
    public void finishDynamicServerChange();

    /**
     * 이전 절차에서 파악되었던 네트워크 상태 확인 시에 멤버가 시스템에서 탈퇴한 것을 확인하고, 이를 서버의 리소스에 반영한다.
     * <p>
     * Removes the recently detected server node's information from all cache. The corresponding members are notified that a
     * member finally quitted from distributed-cache system.
     * 
     * @param servers 제거된 서버에 대한 주소 목록
     * @return 결과 문자열
     */
    public String removeServerMember(String[] servers);

    /**
     * 이 메소드는 서버 내에서 클라이언트 요청으로 유입 되는 캐시 이름이 실제 서버에 등록 되어 있는지 확인하는데 사용되며, 만일 캐시 이름이 유효할 경우에는 이를 실제 관리하는
     * {@code DistributedCache} 객체로부터 받은 값을 반환한다. 서버 내에 본 이름에 해당하는 캐시 데이터가 등록되어 있지 않다면
     * {@code null} 값이 반환되며 이에 대해서 호출하는 객체는 방어 코드를 유지시켜야 한다.
     * <p>
     * Requests with queried operation of cache should be done after confirmed the cache generated. This method returns the
     * instance of the cache requested by the client. In case that any cache with the name isn't created, the resulted object
     * should be {@code null}.
     * 
     * @param cacheName 관리되는 캐시 이름
     * @return {@code DistributedCache} 객체. 만일 존재하지 않다면 {@code null} 반환
     * @see com.renmeno.icache.DistributedCache
     */
    public DistributedCache getCache(String cacheName);

    /**
     * Transaction caches are looked up here, not through getCache, because getCache is typed to
     * return DistributedCache.
     */
    public TransactionCache getTransactionCache(String cacheName);

    /**
     * 관리되는 전체 캐시를 초기화 하는 작업을 요청한다. 이 작업은 실제 준비 작업을 하지 않으므로 차후 갱신을 위해서 사용되는 다른 리소스 실제 값에는 영향을 미치지 않는다. 즉,
     * 사용자가 애플리케이션에서 캐시안의 객체에 대한 참조만 가지고 변경하더라도 이 변경 값이 서버의 캐시 객체의 값에 반영하려면 이 초기화 작업을 거치도록 애플리케이션을 설계해야
     * 한다.
     * <p>
     * Makes the entire caches invalidated, which means that elements in cache are not removed, but will be re-fetched to become
     * latest later.
     * 
     * @throws ICacheException 예외가 발생할 경우
     */
    public void invalidateAllCache() throws ICacheException;

    /**
     * 모든 로컬 캐시에 대해서 NearReferenceMemberMap 을 clear한다.
     * 
     * <p>
     */
    public void clearAllNearReferenceMemberMap();

    /**
     * 모든 로컬 캐시에 대해서 NearRemovedFailSet 을 clear한다.
     * 
     * <p>
     */
    public void clearAllNearRemovedFailSet();

    /**
     * 시스템 캐시를 비운다.
     * 
     * <p>
     */
    public void invalidateLocalNearCache();

    /**
     * 관리되는 캐시를 삭제한다. 이 작업은 캐시 안에서 생성된 모든 리소스를 초기화 시키고 이에 대한 것을 관리 캐시 객체에게 추가시킨다.
     * <p>
     * Destroys a cache. All resources generated from it will be closed or deleted including the object specified as a parameter.
     * 
     * @param cacheName 삭제하려는 캐시의 이름
     * @return {@code DistributedCache} 객체
     */
    public DistributedCache removeCache(String cacheName, boolean buildExternal);

    /**
     * Takes the same arguments as removeCache, including the buildExternal flag that
     * DistributedCache.destroyNonProxy also takes. Neither removal method declares a checked
     * exception, so a failed removal reaches the caller only as an unchecked exception.
     */
    public DistributedCache removeCacheNonProxy(String cacheName, boolean buildExternal);

    /**
     * Takes only the cache name, with no buildExternal flag, unlike removeCache and
     * removeCacheNonProxy.
     */
    public TransactionCache removeTransactionCache(String cacheName);

    /**
     * 캐시 서버의 라이프사이클의 상태를 보고 받을 때 사용한다.
     * <p>
     * Important system states of distributed-cache system should be reported by some components after initialized or during
     * existence.
     * 
     * @param state State constant defined in ICacheContants
     */
    public void reportServiceState(ICacheConstants.ICacheLifecycle state);

    /**
     * 캐시 서버의 기동을 시작한다. 이 작업은 {@code CacheServer} 클래스의 실행 메소드를 통해서만 호출 된다. 처리 후 이에 대한 세부 정보는
     * TAG_SYSTEM 으로 로그를 저장한다.
     * <p>
     * It must be wrapped by main process of server so it's called only one time throughout entire system. It will log entry
     * status like resources generation, entering number of caches, etc.
     * 
     * @throws ICacheException 예외가 발생할 경우
     */
    public void start() throws ICacheException;

    /**
     * 캐시 서비스를 재개한다.
     * <p>
     * SUSPENDED 상태로부터 서비스를 재개하여 RUNNNING 상태로 변경해주는 메소드로, 먼저 재개를 위한 여러가지 조건이 부합하는지 확인해주고 시스템을 변경한다.
     * 
     * @param startBackgroundJob 자동적으로 백그라운드 작업을 시작할지 여부
     */
    public void resumeCacheService(boolean startBackgroundJob) throws ICacheException;

    /**
     * 캐시 서비스를 종료한다.
     * <p>
     * The service with its full function is running as long as it receives {@code resumeCacheService()} after
     * {@code suspendCacheService()}. This created condition is called {@code SUSPEND} state. Do not get confused with shutdown
     * process described below.
     * 
     * @see {@code stopCacheService()}
     */
    public void suspendCacheService() throws ICacheException;

    /**
     * 캐시 서비스를 회복한다.
     * <p>
     * It enters {@code RUNNING} mode so the service is running as new caches can be created with no constraint by former suspend
     * state. Nested {@code suspendCacheService()} can be avoided to do unnecessary operations.
     * 
     * @see {@code suspendCacheService()}
     */
    public void startCacheService() throws ICacheException;

    /**
     * 캐시 서버를 완료하기 위한 과정을 시작한다. {@code suspendCacheService()} 메소드를 한번 이상 수행되어야만 할 수 있으며, 추후에
     * {@code startCacheService()} 메소드가 호출되어도 본 메소드 수행 후 복구가 되지 않음에 유의한다.
     * <p>
     * <b>Important:</b> Every time {@code stopCacheService()} is called, system status turn into {@code STOPPING} for its safe
     * shutdown, so user's application can not access the cache.
     * 
     * @see {@code startCacheService()}
     * @see {@code suspendCacheService()}
     */
    public void stopCacheService() throws ICacheException;

    /**
     * 서버에서 기동 간에 일정 간격마다 동작해야 하는 여러가지 주기적인 작업들을 제어할 수 있도록 제어 제어기를 감속하고, 이를 수행할 스레드 풀에 추가한다.
     * 
     * @param bgTask 백그라운드 태스크 객체
     */
    public void requestBackgroundTask(Runnable bgTask);

    /**
     * 작업에 대한 동기적인 제어를 위해서 사용할 준비를 한다.
     * 
     * @param lockname 동기화 스레드를 고유하게 정의하는 이름
     * @return 제어 객체
     */
    public ElementLockManager createElementLockManager(String lockname);

    /**
     * 클러스터의 구성에 맞게 설정한 데이터의 위치관계를 변경하기 위한 재구성 작업을 수행한다.
     * <p>
     * Rearranges relocation of cache data like updating internal structure, allocating resources for relocation, relayout the
     * rearranged position. If any problem is detected for the reason, it will try to back up from the failure.
     */
    public void reArrangeCaches();

    /**
     * 최초 시작 시에나 임의의 시점에 할당된 파라미터에 해당하는 클러스터로 부터 백업된 캐시를 백업 복원을 위해서 전달 받아서 오프라인 상태로 복구시키는데 사용한다.
     * 
     * @param remoteClusterName 백업 파일을 복원시키려고 하는 타겟 클러스터의 이름
     */
    public void restoreRemoteCluster(String remoteClusterName);

    /**
     * Overload of restoreRemoteCluster(String) with a leading finalJobForcePush flag. The
     * single-argument form does not pass this choice.
     */
    public void restoreRemoteCluster(boolean finalJobForcePush, String remoteClusterName);

    /**
     * 옵션으로 제공되어야 하고 사실은 로거 관련 작업을 변경하는데 사용되는 메소드이다. 시스템 작업 순서상 이 메소드는 {@code reflection-like}
     * 방식으로 실행되며, 이 메소드는 싱글톤 콘텍스트 내에 있는 로거의 Level을 변경하기 위해서 사용된다. 저장된 로거들만 선별하여 이를 변경하도록 설정하기 때문에 제대로 된 매치가
     * 필수적이다.( 잘못 매치되었다면 효과가 없는 경우가 나타날 수 있음 )
     * <p>
     * 
     * @param loggerName 로거의 이름 (예를 들면, ICacheExternalClient)
     * @param logLevel 로그 레벨 문자열
     * @param persistent 재시작후 혹은 설정적용후에도 유지할 것이가?
     * @return 결과값
     */
    public boolean changeLogLevel(String loggerName, String logLevel, boolean persistent);
}
