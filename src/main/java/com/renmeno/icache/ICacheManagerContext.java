package com.renmeno.icache;

import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.message.ObjectSerializer;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.TransactionIDFactory;

import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import javax.transaction.TransactionManager;

/**
 * 캐시 매니저 전역 데이터를 보관하는 컨텍스트이다. 이 객체를 이용해서 각 작업에 필요한 정보를 전달하고, 작업들 간에서도 이를 통해서 실행하게 된다.
 * <p>
 * 
 */
public interface ICacheManagerContext {

    /**
     * 현재 해당 노드가 가지고 있는 캐시명 중에, 조건으로 받은 캐시명과 일치하는 것이 있는지 확인한다.
     * 
     * <p>
     * 
     * @param cacheName 캐시명
     * @return 일치하는 캐시가 있으면 true, 없으면 false 값을 반환한다.
     */
    public boolean containsCache(String cacheName);

    /**
     * 캐시 컨텍스트에 등록해서 관리하는 각 캐시 인스턴스에 대한 객체를 반환한다. 이 객체를 통해서 캐시 작업에 대한 요청을 전달한다.
     * 
     * <p>
     * 
     * @return DistributedCacheManager 캐시 매니저
     */
    public DistributedCacheManager getDistributedCacheManager();

    /**
     * 트랜젝션 컨트롤러 객체를 반환한다.
     * 
     * <p>
     * 
     * @return TransactionController 트랜젝션 컨트롤 객체
     */
    public TransactionController getTransactionController();

    /**
     * 이 값은 TransactionManager 객체를 반환한다.
     * 
     * <p>
     * 
     * @return TransactionManager 트랜젝션 매니저 객체
     */
    public TransactionManager getTransactionManager();

    /**
     * 시스템 캐시 재구성 작업의 요청에 대한 수신 처리 로직의 일부로 사용된다.
     * 
     * <p>
     * 
     * @return Queue<String> 큐
     */
    public Queue<String> getRearrangeCacheAckQueue();

    /**
     * 자신의 노드 내에서 클라이언트가 요청한 전체 세션의 수를 가져오기 위해서 사용된다. 즉, 요청한 접속을 가지고 있는 서버에서 차후에 로드밸런싱을 위해서 해당 정보를 가져오게 된다.
     * 
     * <p>
     * 
     * @return int 수
     */
    public int getTotalLocalSessionSize();

    /**
     * 자신의 노드 내에서 클라이언트가 요청한 전체 어트리뷰트의 수를 가져오기 위해서 사용된다. 이 역시 수신되는 클라이언트의 정보가 자신이 가지고 있는 매칭테이블의 정보와
     * 일치하는지의 여부를 파악하기 위해 사용된다.
     * 
     * <p>
     * 
     * @return int 수
     */
    public int getTotalAttributeSize();

    /**
     * 자신의 노드 이름을 반환한다.
     * 
     * @return myNode
     */
    public String getMyNode();

    public boolean isAutoStartDone();

    public boolean isAutoStartQualified();

    /**
     * isServer, isClient and isProxy are separate queries. Nothing in this interface makes them
     * mutually exclusive.
     */
    public boolean isServer();

    public boolean isClient();

    public boolean isProxy();

    public boolean isServiceAvailable4Users();

    public boolean isServiceAvailable4System();

    public boolean isMainRestored();

    public boolean isBackupRestored();

    public boolean isUserJobActivated();

    public Configuration getConfiguration();

    public boolean isRestoringRemoteClusterJobDone();

    /**
     * Sets the flag read by isRestoringRemoteClusterJobDone, whatever the parameter name suggests.
     */
    public void setRestoringRemoteClusterJobDone(boolean bBackupClusterRestoring);

    public long getRestoringRemotePushEndTime();

    public void setRestoringRemoteClusterEndTime(long time);

    public long getRestoringRemotePushedCnt();

    public void setRestoringRemotePushedCnt(long cnt);

    public void increaseRestoringRemotePushedCnt();

    public long getLastRemotePushedRestoringTime();

    public void setLastRemotePushedRestoringTime(long restoringRemotePushTime);

    public long getRestoringRemoteSendPushCnt();

    public void setRestoringRemoteSendPushCnt(long restoringRemotePushCnt);

    /**
     * Returns the same ICacheConstants.ICacheLifecycle type that setLifecycleState and
     * DistributedCacheManager.reportServiceState take.
     */
    public ICacheConstants.ICacheLifecycle getLifecycleState();

    public NetworkManager getNetworkManager();

    public MessageBuilder getMessageBuilder();

    public ICacheView getHotspotView(String cacheName);

    public ObjectSerializer getObjectSerializer();

    /**
     * 트랜젝션 아이디를 발행하기 위한 팩토리 객체를 반환한다.
     * 
     * <p>
     * 
     * @return TransactionIDFactory 트랜젝션 아이디 팩토리 객체
     */
    public TransactionIDFactory getOrCreateTransactionIDFactory();

    public ExecutorService getThreadPoolMain();

    /**
     * 시스템에서 발생하는 부대 작업들을 수행하기 위한 쓰레드 풀.
     * 
     * <p>
     * 
     * @return ExecutorService 쓰레드 풀 객체
     */
    public ExecutorService getThreadPoolSub();

    public ExecutorService getThreadPoolTCP();

    public ExecutorService getThreadPoolProxyRemoteSend();

    public ExecutorService getThreadPoolProxyRemoteReceive();

    public ExecutorService getThreadPoolProxyLocalSend();

    public ExecutorService getThreadPoolProxyLocalReceive();

    public ExecutorService getThreadPoolProxyRemoteSub();

    public ExecutorService getThreadPoolProxyRemoteHealthCheck();

    /**
     * Takes a Runnable, not an ICacheCallable, so a task queued here returns no result and cannot
     * throw checked exceptions.
     */
    public void addTask2ThreadPoolMain(Runnable task);

    /**
     * The same Runnable-only rule applies to the sub pool.
     */
    public void addTask2ThreadPoolSub(Runnable task);

    /**
     * 이 값은 적재되었던 실제 사용자의 백그라운드 타이머 작업에 대해서 현재 적재된 작업중 성공한 작업들의 정보를 반환한다.
     * 
     * <p>
     * 
     * @return Map<String,Map<String,Object>> 맵 객체
     */
    public Map<String, Map<String, Object>> getDynamicUserJobInfo();

    /**
     * 로컬 시스템에 적재된 백그라운드 작업 타이머 작업을 돌려준다.
     * 
     * <p>
     * 
     * @return Map<String,TimerTask> 맵 객체
     */
    public Map<String, TimerTask> getUserJobTimerTask();

    /**
     * Has the same Map<String, Map<String, Object>> shape as getDynamicUserJobInfo and
     * getRemoteUserJobInfo.
     */
    public Map<String, Map<String, Object>> getUserJobHistory();

    /**
     * 본 로컬 클러스터에 적재된 둘 혹은 여러개의 백업 클러스터로 부터 DR 설정형 백업 데이터 복원 이력이 남은 것이 있는지 확인하는 기능을 수행한다. 이 값은
     * {@code DistributedCacheManager.restoreRemoteCluster} 메소드의 작업 수행 시에
     * 적재되었다가 적재된 백업 복원 작업을 전부 다 한후 관리 콘솔쪽에 본 작업 이력을 반환하게 된다.
     * <p>
     * This field returns history of remotely reported restore jobs as {@code Map<Map-of-remote-cluster, Map-of-report-state>}.
     * Content of the field will be dismissed on cache manager shutdown.
     * 
     * @return DR 설정형 사용자 클러스터에 대한 Protector 클러스터의 강제 푸시 작업 복원 이력을 갖는 별개의 맵, 본 작업 이력은 관리 콘솔의 요청에 대해서 반환 됨
     * 
     */
    public Map<String, Map<String, Object>> getRemoteUserJobInfo();

    /**
     * 서비스 사용자의 강제 푸시 요청에 대한 각각의 세부 수행 작업에 대한 이력을 기록 관리하는데 사용된다.
     * <p>
     * 
     * @return Map<String,Map<String,Map<String,Object>>> 이중 구조 맵 객체
     */
    public Map<String, Map<String, Map<String, Object>>> getRestoringRemoteClusterHistory();

    /**
     * 내부에서만 사용되는 캐시를 삭제한다.
     * 
     * <p>
     * 
     * @param cacheName 삭제할 캐시명
     * @return DistributedCache 캐시 객체
     */
    public DistributedCache removeCacheSilently(String cacheName);

    /**
     * 모드 상호 전환시 DRP 클러스터로 부터 푸시 요청을 받아야 하는 시점에 로컬 클러스터의 DR 푸시 요청을 활성화 하여 미수신 분을 받기 위해서 사용한다.
     * <p>
     * This method make the server for receiving remote push share the preformed cache's states with the servers which is caught
     * to unconfirmed server status.
     */
    public void ready();

    /**
     * Manager-wide counter. Each ICacheContextImpl keeps a separate AtomicLong, so per-cache and
     * manager timestamps cannot be compared.
     */
    public long incrementTimestampAndGet();

    public long getTimestamp();

    /**
     * Cache names are kept in three separate sets: general, session and transaction.
     */
    public Set<String> getGeneralCacheNames();

    public Set<String> getSessionCacheNames();

    public Set<String> getTransactionCacheNames();

    public BatchJobExecutor getBackingStoreBatchJob();

    /**
     * Accepts any ICacheLifecycle value, whatever the parameter name suggests.
     */
    public void setLifecycleState(ICacheConstants.ICacheLifecycle lifecycleRunning);

    /**
     * Operation counters can only be increased through this interface, because no reset method is
     * declared. Their getters return long.
     */
    public void increaseRemoveTypeCounter();

    public void increaseGetTypeCounter();

    public void increasePutTypeCounter();

    public void increaseMissesTypeCounter();

    public long getPutTypeCounter();

    public long getGetTypeCounter();

    public long getRemoveTypeCounter();

    public long getMissesTypeCounter();

    /**
     * The error counters follow the same pattern: increment-only methods with long getters.
     */
    public void increaseNetworkExceptionCounter();

    public void increaseServerDownCounter();

    public void increaseRemoteProxyNotReadyCounter();

    public void increaseServiceNotReadyCounter();

    public long getNetworkExceptionCounter();

    public long getServerDownCounter();

    public long getRemoteProxyNotReadyCounter();

    public long getServiceNotReadyCounter();

    public int getTcpWorkRemaining();

    public long getTcpFlowControlStartTime();

    public long getTcpFlowControlEndTime();

    public long getServiceElapsedTime();

    public boolean isReady2AcceptTcpRequest();

    public boolean isServerChangingOnGoing();

    public void setServerChangingStartInfo();

    public void setServerChangingEndInfo();

    /**
     * The rearranging start time is passed in explicitly here, whereas setServerChangingStartInfo
     * takes no argument.
     */
    public void setServerRearrangingStartTime(long serverRearrangingStartTime);

    public long getServerRearrangingStartTime();

    public boolean isRearrangeOnGoing();

    /**
     * The getter and setter are separate calls with no compare-and-set form, so checking and then
     * setting the flag takes two calls.
     */
    public void setRearrangeOnGoing(boolean bRearrangeOnGoing);

    /**
     * 캐시 엔트리에 해당되는 사이즈 정보를 돌려준다.
     * 
     * <p>
     * 
     * @param key 키
     * @return int 크기
     */
    public int getCacheEntrySize(Object key);

    /**
     * 현재 사용되고 있는 저장 유형에 해당되는 저장 영역의 사용률을 반환하기 위해서 사용된다. 저장영역은 총 3개로 구분되며 각각은 HEAP 영역, OnHeapStore, 백킹스토어 이다. 각각의
     * 영역에 대한 사이즈 정보를 반환하여 사용자에게 이를 보고하게 된다.
     * 
     * <p>
     * 
     * @param cacheName 사용하고자 하는 값의 객체 이름
     * @return Map<String,Long> 맵 객체
     */
    public Map<String, Long> getStorageUsage(String cacheName);

    /**
     * 캐시 엔트리에 해당되는 사이즈 정보를 모두 돌려준다. key 는 메인, 백업, on-heap store, 디스크 스토어(지정된 백킹스토어) 값을 넣어준다.
     * 
     * <p>
     * 
     * @return Map<String,Long> 맵 객체
     */
    public Map<String, Long> getCacheTotalEntrySize();

    /**
     * 비정상 상황이 발생한 엔트리를 등록한다.
     * <p>
     * 
     * @param cacheName 캐시명
     * @param element 등록할 엔트리
     */
    public void registerAbnormalEntry(String cacheName, IElement element);

}
