/*
 * Runs each service group: it creates the group's class loader, request buffer and worker threads,
 * and keeps one static registry of groups that callers look up by group name. boot builds the
 * shared response buffer first, then builds a manager for every configured group; the constructor
 * registers each manager once its initializer has succeeded. Hot deploy is two-phase:
 * hotDeployPrepare stores service metas and a class loader for a new version beside the current
 * ones, and hotDeployCommitAll later switches every group to that version. Per-version usage
 * counters signal a waiting undeploy when a version has no users left. Requests reach idle worker
 * threads through each worker's pipe handler, or wait in a FIFO queue shared by all the group's
 * workers.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeChannelEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipePair;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.internal.io.DtoDeserializer;
import com.renmeno.proobject.engine.locale.ProObjectMessageBundles;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.objectfactory.ApplicationObjectFactory;
import com.renmeno.proobject.engine.objectfactory.ObjectFactoriesRepository;
import com.renmeno.proobject.engine.objectfactory.ObjectFactory;
import com.renmeno.proobject.engine.objectfactory.RequestScopedObjectFactory;
import com.renmeno.proobject.engine.objectfactory.ServiceGroupObjectFactory;
import com.renmeno.proobject.engine.service.executor.BaseServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroupBinary;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.WaitStrategy;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.model.initializer.ServiceGroupPostInitializer;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader.ObjectType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBException;

public class SystemServiceManager {
	/**
	 * Appended to a service's class name to get the executor class that getService instantiates,
	 * so a meta class name "a.b.Foo" loads "a.b.FooExecutor".
	 */
	private static final String SERVICE_EXECUTOR_SUFFIX = "Executor";
    /**
     * One buffer shared by all groups, created in boot. initialize also reads its capacity as the
     * default request buffer size, so boot must run before any group is built.
     */
    protected static RingBuffer<PipeBuffer> serviceResponseBuffer = null;
    /**
     * Registry keyed by group name, filled at the end of a successful initialize and read by every
     * getInstance overload.
     */
    protected static HashMap<String, SystemServiceManager> serviceGroupMap = new HashMap<String, SystemServiceManager>();
    /**
     * Per-thread service context that holds the object factories for the request running on that
     * thread.
     */
    protected static ThreadLocal<ServiceContext> serviceContext = new ThreadLocal<ServiceContext>();
    
    /**
     * Version that all groups currently run; hotDeployCommitAll replaces it after every group has
     * switched.
     */
    private static long globalDeployVersion;
    /**
     * Holds -1 when no hot deploy is pending; hotDeployCommitAll accepts only the exact version
     * stored here by hotDeployPrepare.
     */
    private static long preparedGlobalDeployVersion = -1;
    /**
     * Number of in-flight users per global version; when a count drops to zero,
     * decreaseGlobalDeployVersionUsage wakes any undeploy waiting on that version.
     */
    private static HashMap<Long, AtomicLong> globalDeployVersionUsageCount = new HashMap<Long, AtomicLong>();
    /**
     * Wait objects created by unDeployPrepare, keyed by version; every access synchronizes on this
     * map.
     */
    private static HashMap<Long, WaitObject> globalDeployUndeployReady = new HashMap<Long, WaitObject>();

    private ApplicationManager applicationManager;
    private ProObjectLogger logger;

    private ServiceGroupMeta groupMeta;
    private long currentDeployVersion;

    private ServiceGroupClassLoader serviceGroupClassLoader;
    /**
     * Class loaders of this group per global version, so requests that started under an older
     * version can still load that version's classes.
     */
    private HashMap<Long, ServiceGroupClassLoader> deployVersionServiceGroupClassLoader;   
    
    private ServiceGroupParameter groupParameter;
    private RingBuffer<PipeBuffer> serviceRequestBuffer;
    private RendezvousMatcher rendezvousMatcher;
    private int workerThreadCount;
    private List<ServiceWorkerThread> workerThreads;
    /**
     * FIFO of requests that no idle worker has taken yet; the same queue object is handed to every
     * worker's pipe handler.
     */
    private Queue<PipeBuffer> waitingServiceRequestEvent;
    /**
     * Workers free to take a request; schedule takes from its head, and the pipe handlers receive
     * it so that workers can return to it.
     */
    private Queue<ServiceWorkerThread> idleServiceWorkerThread;

    /**
     * Service metas per global version, filled by hotDeployPrepare and switched by
     * hotDeployCommit.
     */
    private HashMap<Long, Map<String, ServiceMeta>> deployVersionServiceMeta;
    /**
     * Service metas of the current version, keyed by service name; getService and getServiceMeta
     * read from here.
     */
    private Map<String, ServiceMeta> serviceMetas;
    private MessageBundles messageBundle;

    /**
     * Order matters here: the response buffer and the usage counter for the booted version come
     * first, because every group's initialize reads the buffer's capacity. Optional batch and
     * schedule groups come next, then the configured group names. Each meta becomes a manager that
     * is handed to the application manager.
     */
    public static void boot(ApplicationManager applicationManager) throws Throwable {
        SystemParameter systemParam = SystemParameter.getSystemParameter();
        try {
            int globalBufferSize = systemParam.getGlobalBufferSize();
            serviceResponseBuffer = new RingBuffer<PipeBuffer>(globalBufferSize, true, false);
            // Producers that write into the full shared buffer block instead of failing.
            serviceResponseBuffer.setProducerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());
            globalDeployVersion = SystemParameter.getSystemParameter().getGlobalDeployVersion();
            // Seeds a zero counter for the booted version so later increments and decrements find
            // an entry.
            globalDeployVersionUsageCount.put(globalDeployVersion, new AtomicLong(0));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        List<String> serviceGroups = systemParam.getServiceGroups();
        // Room for the configured groups plus a few extra slots for the optional batch and
        // schedule groups added first.
        ArrayList<ServiceGroupMeta> serviceGroupMeta = new ArrayList<ServiceGroupMeta>(serviceGroups.size()+5);

        ServiceGroupMeta batchServiceGroupMeta = setBatchServiceGroup();
        if(batchServiceGroupMeta != null) {
        	serviceGroupMeta.add(batchServiceGroupMeta);
        }
        
        ServiceGroupMeta scheduleServiceGroupMeta = setScheduleServiceGroup();
        if(scheduleServiceGroupMeta != null) {
        	serviceGroupMeta.add(scheduleServiceGroupMeta);
        }

        for (String groupName : serviceGroups) {        	
            File serviceGroupMetaFile = null;
            // The security group keeps its configuration under the home lib/security/config
            // directory rather than under the normal service group config path.
            if (groupName.equals("security")) {
            	serviceGroupMetaFile = new File(ProObjectPath.getProObjectHomePath() + "lib" + File.separator + "security" + File.separator + "config", "servicegroup.xml");
            } else {
                serviceGroupMetaFile = new File(ProObjectPath.getServiceGroupConfigPath(groupName), "servicegroup.xml");
            }

            ServiceGroupMeta groupMeta = null;
            // A group without a servicegroup.xml still gets a manager, built from an empty meta
            // that holds only its name, so it has no services until metas are deployed.
            if(serviceGroupMetaFile.exists()) {
            	groupMeta = JaxbUtil.unmarshalServiceGroupMeta(serviceGroupMetaFile);
            }else {
            	groupMeta = new ServiceGroupMeta();
            	groupMeta.setGroupName(groupName);
            }
            serviceGroupMeta.add(groupMeta);
        }

        for (ServiceGroupMeta groupMeta : serviceGroupMeta) {
            // The constructor registers the manager in serviceGroupMap itself, so only adding it
            // to the application manager remains here.
            SystemServiceManager group = SystemServiceManager.createServiceManager(applicationManager, groupMeta);
            applicationManager.addServiceManager(group);
        }
        // Runs after all local groups exist; getRequestContext uses this cache for groups that are
        // not local.
        RemoteNodeAddressCache.boot();
    }

    public static SystemServiceManager createServiceManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
        return new SystemServiceManager(applicationManager, groupMeta);
    }

    /**
     * Stops every group's workers, then drops all shared static state and resets both version
     * markers to -1.
     */
    public static void release() {
        for (SystemServiceManager group : serviceGroupMap.values()) {
            group.releaseServiceGroup();
        }

        serviceResponseBuffer = null;
        serviceGroupMap = null;
        serviceContext = null;
        
        globalDeployVersion = -1;
        preparedGlobalDeployVersion = -1;
        globalDeployVersionUsageCount = null;
        globalDeployUndeployReady = null;
    }
    
	/**
	 * Runs only when the platform config has a batch section. The loader class is found by name
	 * and built with its no-arg constructor. A class that is not an IServiceGroupLoader yields
	 * null, and boot skips null. Any reflection failure is printed and rethrown, which stops boot.
	 */
	private static ServiceGroupMeta setBatchServiceGroup() throws Exception{
    	if(ProObject.getProObjectConfig().getBatchConfig() != null) {
	        try {
	        	Class<?> clz = Class.forName("com.renmeno.proobject.batch.servicegroup.BatchServiceGroupLoader");
	        	Object batchServiceGroupLoaderObj = clz.newInstance();
	        	if(!(batchServiceGroupLoaderObj instanceof IServiceGroupLoader)){
	        		return null;
	        	}
	
	        	IServiceGroupLoader loader = (IServiceGroupLoader) batchServiceGroupLoaderObj;
	    		return loader.createServiceGroup();
	        } catch (Exception e) {
	            e.printStackTrace();
	            throw e;
	        }
    	}
    	return null;
    }
    
	/**
	 * Same contract as setBatchServiceGroup, driven by the schedule section of the config and the
	 * schedule loader class.
	 */
	private static ServiceGroupMeta setScheduleServiceGroup() throws Exception{
    	if(ProObject.getProObjectConfig().getScheduleConfig() != null) {
	        try {
	        	Class<?> clz = Class.forName("com.renmeno.proobject.schedule.servicegroup.ScheduleServiceGroupLoader");
	        	Object scheduleServiceGroupLoaderObj = clz.newInstance();
	        	if(!(scheduleServiceGroupLoaderObj instanceof IServiceGroupLoader)){
	        		return null;
	        	}
	
	        	IServiceGroupLoader loader = (IServiceGroupLoader) scheduleServiceGroupLoaderObj;
	    		return loader.createServiceGroup();
	        } catch (Exception e) {
	            e.printStackTrace();
	            throw e;
	        }
    	}
    	return null;
    }

    /**
     * The application name is not used in the lookup; groups are found by group name alone.
     */
    public static SystemServiceManager getInstance(String applicationName, String serviceGroupName) throws ServiceGroupNotFoundException {
        return SystemServiceManager.getInstance(serviceGroupName);
    }

    public static SystemServiceManager getInstance(ServiceName serviceName) throws ServiceGroupNotFoundException {
        return SystemServiceManager.getInstance(serviceName.getServiceGroupName());
    }

    /**
     * Throws ServiceGroupNotFoundException rather than returning null, and getRequestContext
     * relies on that to fall back to remote nodes.
     */
    public static SystemServiceManager getInstance(String serviceGroupName) throws ServiceGroupNotFoundException {
        SystemServiceManager serviceManager = serviceGroupMap.get(serviceGroupName);
        if (serviceManager == null)
            throw new ServiceGroupNotFoundException(serviceGroupName);

        return serviceManager;
    }

    public static RingBuffer<PipeBuffer> getGlobalBuffer() {
        return serviceResponseBuffer;
    }

    public static void setServiceContext(ServiceContext context) {
        serviceContext.set(context);
    }

    /**
     * Creates and stores a context on the first call on a thread, so the result is never null.
     */
    public static ServiceContext getServiceContext() {
        ServiceContext context = serviceContext.get();
        if (context == null) {
            context = new ServiceContext();
            serviceContext.set(context);
        }

        return context;
    }

    public static long getGlobalDeployVersion() {
        return globalDeployVersion;
    }

    /**
     * Unlike getServiceContext, this and the three scope accessors below create nothing. The
     * thread must already hold a context from setServiceContext or getServiceContext, or the call
     * dereferences null.
     */
    public static ObjectFactory getObjectFactory() {
        ServiceContext context = serviceContext.get();
        return context.getObjectFactory();
    }

    public static RequestScopedObjectFactory getRequestScopedObjectFactory() {
        ServiceContext context = serviceContext.get();
        return context.getRequestScopedObjectFactory();
    }

    public static ServiceGroupObjectFactory getServiceGroupScopedObjectFactory() {
        ServiceContext context = serviceContext.get();
        return context.getServiceGroupScopedObjectFactory();
    }

    public static ApplicationObjectFactory getApplicationScopedObjectFactory() {
        ServiceContext context = serviceContext.get();
        return context.getApplicationScopedObjectFactory();
    }

    /**
     * Clears this thread's context so a reused thread does not carry one request's factories into
     * the next.
     */
    public static void remove() {
        serviceContext.remove();
    }

    /**
     * First phase of a hot deploy: only records the version that a later commit must match.
     */
    public static void hotDeployPrepare(long globalDeployVersion){
        SystemServiceManager.preparedGlobalDeployVersion = globalDeployVersion;
    }

    /**
     * Example: after hotDeployPrepare(5), commit(5) goes ahead and commit(6) throws. The platform
     * config and the application class loader switch first; every group except system and security
     * then commits its binary and switches its metas and loader. Only after that do the static
     * version, a fresh zero usage counter and the reset prepared marker take effect.
     */
    public static void hotDeployCommitAll(long globalDeployVersion) throws Throwable {
        if(preparedGlobalDeployVersion != globalDeployVersion){
            throw new ProObjectException("RTE-1000", "GlobalDeployVersionNotValidWhileCommit");
        }

        ProObject.setGlobalDeployVersion(globalDeployVersion);
        ApplicationClassLoader.commitGlobalDeployVersion(globalDeployVersion);

        Set<String> serviceGroupNames = serviceGroupMap.keySet();
        for(String serviceGroupName : serviceGroupNames) {
            SystemServiceManager manager = serviceGroupMap.get(serviceGroupName);
            // These two groups are never switched by a global hot deploy and stay on the loaders
            // they booted with.
            if(serviceGroupName.equals("system") || serviceGroupName.equals("security"))
                continue;
            DeployServiceGroupBinary.commitHotdeploy(serviceGroupName, globalDeployVersion);
            manager.hotDeployCommit(globalDeployVersion);
        }

        SystemServiceManager.globalDeployVersion = globalDeployVersion;
        SystemServiceManager.globalDeployVersionUsageCount.put(globalDeployVersion, new AtomicLong(0));
        preparedGlobalDeployVersion = -1;
    }

    /**
     * Removes the group from the registry only; its workers and per-version loaders are left
     * untouched.
     */
    public static void unDeploy(String serviceGroupName) {
        SystemServiceManager.serviceGroupMap.remove(serviceGroupName);
    }

    /**
     * The wait object is keyed by the version current at call time, and a later commit does not
     * move it. It is completed by decreaseGlobalDeployVersionUsage when that version's usage count
     * reaches zero.
     */
    public static WaitObject unDeployPrepare() {
        WaitObject undeployReady = new WaitObject();
        synchronized (globalDeployUndeployReady) {
            globalDeployUndeployReady.put(SystemServiceManager.globalDeployVersion, undeployReady);
        }
        return undeployReady;
    }

    /**
     * Drops the given version's metas and class loader from every group, then forgets the wait
     * object for that version.
     */
    public static void unDeployCommitAll(long globalDeployVersion) {
        Set<String> serviceGroupNames = serviceGroupMap.keySet();
        for(String serviceGroupName : serviceGroupNames) {
            SystemServiceManager manager = serviceGroupMap.get(serviceGroupName);
            manager.unDeployCommit(globalDeployVersion);
        }
        synchronized (globalDeployUndeployReady) {
            globalDeployUndeployReady.remove(globalDeployVersion);
        }
    }

    /**
     * Creates a zero counter the first time a version is seen, then increments it; the map itself
     * is not synchronized.
     */
    public static void increaseGlobalDeployVersionUsage(long globalDeployVersion){
        if(globalDeployVersionUsageCount.get(globalDeployVersion) == null)
            globalDeployVersionUsageCount.put(globalDeployVersion, new AtomicLong(0));

        globalDeployVersionUsageCount.get(globalDeployVersion).incrementAndGet();
    }

    /**
     * Expects the counter to exist from an earlier increase or a commit. When the decrement
     * reaches zero, the waiting undeploy for that version, if any, receives a HotDeployCommitInfo
     * that carries the version.
     */
    public static void decreaseGlobalDeployVersionUsage(long globalDeployVersion){
        if(globalDeployVersionUsageCount.get(globalDeployVersion).decrementAndGet() == 0){
            synchronized (globalDeployUndeployReady){
                WaitObject undeployReady = globalDeployUndeployReady.get(globalDeployVersion);
                if(undeployReady != null){
                    HotDeployCommitInfo dto = new HotDeployCommitInfo();
                    dto.setValue(globalDeployVersion);
                    undeployReady.set(dto);
                }
            }
        }
    }

    public static long getDeployVersionUsage(long globalDeployVersion){
        return globalDeployVersionUsageCount.get(globalDeployVersion).get();
    }
    /**
     * Reads servicegroup.xml from the group's normal config path; unlike boot, there is no
     * security path and no empty-meta fallback.
     */
    protected static ServiceGroupMeta loadServiceGroupMeta(String serviceGroupName) throws Exception {
        ServiceGroupMeta meta = JaxbUtil.unmarshalServiceGroupMeta(new File(ProObjectPath.getServiceGroupConfigPath(serviceGroupName), "servicegroup.xml"));

        return meta;
    }

    /**
     * The system application runs at the system API version from the config, with null meaning 0;
     * every other application runs at the global version from the system parameter.
     */
    private SystemServiceManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
        this.applicationManager = applicationManager;
        long globalDeployVersion = 0;
        String applicationName = applicationManager.getName();

        if(applicationManager.isSystemApplication()) {
            Long apiVersion = ProObject.getProObjectConfig().getSystemApiVersion();
            globalDeployVersion = apiVersion == null ? 0 : apiVersion;
        } else {
            globalDeployVersion = SystemParameter.getSystemParameter().getGlobalDeployVersion();
        }

        this.initialize(globalDeployVersion, applicationName, applicationManager.getMeta(), groupMeta);

    }

    /**
     * Builds a manager for one group of an application by loading the group's meta from its config
     * path before initializing.
     */
    public SystemServiceManager(long globalDeployVersion, ApplicationMeta applicationMeta, String serviceGroupName) throws Throwable {
        this(globalDeployVersion, applicationMeta, loadServiceGroupMeta(serviceGroupName));
    }

    /**
     * Looks up the application's manager by name, stores the given application meta on it, then
     * initializes the group at the given version.
     */
    public SystemServiceManager(long globalDeployVersion, ApplicationMeta applicationMeta, ServiceGroupMeta groupMeta) throws Throwable {
        if (applicationManager == null)
            this.applicationManager = ApplicationManager.getManager(applicationMeta.getName());

        this.applicationManager.setMeta(applicationMeta);
        this.initialize(globalDeployVersion, applicationMeta.getName(), applicationMeta, groupMeta);
    }

    /**
     * Terminates the worker threads and drops the list; buffers and queues are left as they are.
     */
    private void releaseServiceGroup() {
        for(ServiceWorkerThread thread : workerThreads) {
            thread.terminate();
        }
        workerThreads = null;
    }
    
    protected ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion) {
        return this.createServiceGroupClassLoader(globalDeployVersion, null);
    }

    /**
     * The security group passes an extra home path; all others pass null. Any failure becomes an
     * unchecked RuntimeException.
     */
    protected ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, String extraServiceGroupHome) {
        try {
            ServiceGroupClassLoader groupClassLoader = ServiceGroupClassLoader.createServiceGroupClassLoader(
                    getGroupName(), ProObjectPath.getServiceGroupPath(getGroupName()), extraServiceGroupHome);
            return groupClassLoader;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps depend on one another: the class loader exists before newObject runs, the group
     * parameter and rendezvous matcher exist before initServiceMeta, and registration in
     * serviceGroupMap waits until the initializer has succeeded. ProObjectException and
     * ProObjectRuntimeException pass through unchanged; any other failure is wrapped with the
     * create-failed code.
     */
    public void initialize(long globalDeployVersion, String applicationName, ApplicationMeta applicationMeta,
                           ServiceGroupMeta groupMeta) throws Throwable {
        try {
            this.currentDeployVersion = globalDeployVersion;
            this.groupMeta = groupMeta;
            SystemLogger.getLogger(Module.EVENT_MANAGER).info("  -- Initializing ServiceGroup [{0} - {1}] ",
                    applicationName, groupMeta.getGroupName());

            if(this.deployVersionServiceGroupClassLoader == null)
                this.deployVersionServiceGroupClassLoader = new HashMap<Long, ServiceGroupClassLoader>();

            // The loader for a version is created only once, so a second initialize at the same
            // version reuses the loader and object factories that already exist.
            this.serviceGroupClassLoader = this.deployVersionServiceGroupClassLoader.get(this.currentDeployVersion);
            if(this.serviceGroupClassLoader == null) {
                if(groupMeta.getGroupName().equals("security")){
                    this.serviceGroupClassLoader = createServiceGroupClassLoader(this.currentDeployVersion,
                            ProObjectPath.getProObjectHomePath() + "lib" + File.separator + "security" + File.separator);
                } else {
                    this.serviceGroupClassLoader = createServiceGroupClassLoader(this.currentDeployVersion);
                }

                // The object factories for this version are bound to the new loader before the
                // loader is cached.
                ObjectFactoriesRepository.getInstance(this.currentDeployVersion).initserviceGroupFactory(
                        groupMeta.getGroupName(), this.serviceGroupClassLoader);
                this.deployVersionServiceGroupClassLoader.put(this.currentDeployVersion, this.serviceGroupClassLoader);
            }

            this.groupParameter = ServiceGroupParameter.getServiceGroupParameter(applicationMeta.getName(),
                    groupMeta.getGroupName());
            // A group with no configured parameters gets default ones created for it.
            if(this.groupParameter == null)
                this.groupParameter = ServiceGroupParameter.createServiceGroupParameter(applicationMeta.getName(),
                        groupMeta.getGroupName());

            // Initialize message bundles
            if (groupParameter.getMessageBundleEnable()) {
                // A group with its own bundle uses the application's bundle as parent; otherwise
                // it shares the application's bundle directly.
                MessageBundles parent = ApplicationManager.getManager(applicationMeta.getName()).getMessageBundle();
                messageBundle = new ProObjectMessageBundles(groupParameter.getMessageBundleDataSource(),
                        groupParameter.getMessageBundleLocale(), groupParameter.getMessageBundleTableName(),
                        groupParameter.getMessageBundleSchemaName(), parent,
                        groupParameter.getMessageBundleDatabaseCacheEnable(),
                        groupParameter.getMessageBundleDatabaseCacheOnInit());
            } else {
                messageBundle = ApplicationManager.getManager(applicationMeta.getName()).getMessageBundle();
            }

            ApplicationParameter applicationParameter = this.getApplicationManager().getParameter();
            //비동기 이미지 로그 설정 여부 확인
            if(applicationParameter.getAsyncImageLogEnable()) {
                //설정된 servicegroup List 가져옴
                List<String> enabledServiceGroups = applicationParameter.getAsyncImageLogServiceGroup();

                // 설정된 servicegroup List에 현재 servicegroup 이 있는지 검사.
                if(enabledServiceGroups != null && enabledServiceGroups.indexOf(groupMeta.getGroupName()) < 0) {
                    // 없을 경우, 설정값이 없으면 false
                    if(groupMeta.isUseAsyncImageLog() == null) {
                        groupMeta.setUseAsyncImageLog(false);
                    }
                }
                else {
                    // 이미지로그 자체쪽은 비동기로 남길 수 없으므로 동기사용.
                    if(groupMeta.getGroupName().equals("imagelog")) {
                        groupMeta.setUseAsyncImageLog(false);
                    }
                    else {
                        groupMeta.setUseAsyncImageLog(true);
                    }
                }
            }
            else {
                groupMeta.setUseAsyncImageLog(false);
            }

            // initialize logger
            this.logger = ServiceLogger.addServiceGroupLogger(applicationName, groupMeta.getGroupName());
            // The group logger may already exist from an earlier initialize; level and debug mode
            // are applied only the first time.
            if (!this.logger.isInitialized()) {
                this.logger.setLevel(groupParameter.getLogLevel());
                this.logger.setDebugMode(groupParameter.getLogDebugEnable());
                this.logger.setInitialized();
            }

            // initialize request buffer
            try {
                // Example: with no buffer size configured and a shared buffer of capacity 1024,
                // the request buffer also holds 1024.
                int bufferSize = groupParameter.getBufferSize() == null ? serviceResponseBuffer.getCapacity()
                        : groupParameter.getBufferSize();
                this.serviceRequestBuffer = new RingBuffer<PipeBuffer>(bufferSize, false, true);
                // Workers that read from an empty request buffer block until a request arrives.
                this.serviceRequestBuffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());
            } catch (Exception e) {
                throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_FAILED, new String[] {
                        applicationMeta.getName(), groupMeta.getGroupName() }, e);
            }

            // set service pipe
            this.rendezvousMatcher = new RendezvousMatcher();
            this.workerThreadCount = groupParameter.getWorkerThreadCount();
            workerThreads = new ArrayList<ServiceWorkerThread>(workerThreadCount);
            idleServiceWorkerThread = new LinkedList<ServiceWorkerThread>();
            waitingServiceRequestEvent = new LinkedList<PipeBuffer>();

            // Each worker gets its own pipe pair and handler. The handler shares the group's
            // request buffer, waiting queue and idle queue, which lets a worker that finishes pick
            // up queued requests.
            for (int i = 0; i < workerThreadCount; i++) {
                ServicePipePair serviceGroupPipe = new ServicePipePair();
                ServicePipeChannelEventHandler serviceGroupPipeHandler = new ServicePipeChannelEventHandler(
                        serviceGroupPipe.getEventManagerReadChannel(), serviceGroupPipe.getEventManagerWriteChannel());
                serviceGroupPipeHandler.init(0);

                ServiceWorkerThread thread = new ServiceWorkerThread(this, serviceGroupPipe, serviceGroupPipeHandler, i);
                workerThreads.add(thread);
                serviceGroupPipeHandler.setServiceInfo(serviceRequestBuffer, thread, waitingServiceRequestEvent,
                        idleServiceWorkerThread);
                thread.start();
            }
            // Every worker starts out idle, so the first requests scheduled are dispatched at
            // once.
            this.idleServiceWorkerThread.addAll(workerThreads);

            this.serviceMetas = new HashMap<String, ServiceMeta>();

            // The per-version meta map is rebuilt on each initialize and then holds only the
            // current version.
            this.deployVersionServiceMeta = new HashMap<Long, Map<String,ServiceMeta>>();

            serviceMetas = initServiceMeta(groupMeta);
            this.deployVersionServiceMeta.put(this.currentDeployVersion, serviceMetas);

            // initialize service group
            if (groupMeta.getInitializer() != null) {
                try {
                    // The initializer is loaded through the group's class loader; a false result
                    // from init counts as failure and is rethrown with the group and class name.
                    ServiceGroupInitializer initializer = (ServiceGroupInitializer) newObject(groupMeta.getInitializer());
                    if (!initializer.init()) {
                        throw new ProObjectException(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_INIT_FAILED,
                                    new String[] { applicationMeta.getName(), groupMeta.getGroupName(),
                                            groupMeta.getInitializer() });
                    }
                } catch (Throwable e) {
                    logger.severe(" [{0}] Initializing is failed!\r\n", groupMeta.getGroupName(), e);
                    throw new ProObjectException(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_INIT_FAILED, new String[] {
                            applicationMeta.getName(), groupMeta.getGroupName(), groupMeta.getInitializer() }, e);
                }
            }

            // Registered only after the initializer succeeded, so that the post-initializer below
            // can already find this group through getInstance.
            serviceGroupMap.put(groupMeta.getGroupName(), this);
            if (groupMeta.getPostInitializer() != null) {
                try {
                    ServiceGroupPostInitializer initializer = (ServiceGroupPostInitializer) newObject(groupMeta.getPostInitializer());
                    initializer.onInitialized(groupMeta.getGroupName());
                } catch (Throwable e) {
                    logger.severe("[{0}] Post Initializer has exception!", groupMeta.getGroupName(), e);
                    throw e;
                }
            }

        } catch (ProObjectException | ProObjectRuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_FAILED, new String[] {
                    applicationName, groupMeta.getGroupName() }, e);
        }
    }

    /**
     * Moves this group to the version and uses the metas and loader prepared for it. Example: a
     * group not prepared for version 7 keeps its version 6 metas and loader and records them under
     * 7, so version-based lookups still find them.
     */
    public void hotDeployCommit(long globalDeployVersion){
        this.currentDeployVersion = globalDeployVersion;
        this.serviceMetas =  deployVersionServiceMeta.containsKey(globalDeployVersion) ?
                deployVersionServiceMeta.get(globalDeployVersion) : this.serviceMetas;

        if(this.deployVersionServiceMeta.get(globalDeployVersion) == null)
            this.deployVersionServiceMeta.put(globalDeployVersion, this.serviceMetas);

        this.serviceGroupClassLoader = (this.deployVersionServiceGroupClassLoader.containsKey(globalDeployVersion)) ?
                this.deployVersionServiceGroupClassLoader.get(globalDeployVersion) : this.serviceGroupClassLoader;

        if(this.deployVersionServiceGroupClassLoader.get(globalDeployVersion) == null)
            this.deployVersionServiceGroupClassLoader.put(globalDeployVersion, this.serviceGroupClassLoader);
    }

    /**
     * Frees one version's metas and loader; the current version's fields are not reset here.
     */
    public void unDeployCommit(long globalDeployVersion){
        this.deployVersionServiceMeta.remove(globalDeployVersion);
        this.deployVersionServiceGroupClassLoader.remove(globalDeployVersion);
    }

    /**
     * Reads a meta only when the group is among the configured service groups. It tries
     * servicegroup.xml under configHome first and falls back to the installed config on IO or JAXB
     * errors. The result is stored under the new version beside the current one and takes effect
     * only in hotDeployCommit.
     */
    public void hotDeployPrepare(long globalDeployVersion, ApplicationMeta applicationMeta,
                                       String serviceGroupName, File configHome){
        List<String> serviceGroups = SystemParameter.getSystemParameter().getServiceGroups();
        ServiceGroupMeta target = null;
        for(String serviceGroup : serviceGroups){
            if(serviceGroup.equals(serviceGroupName)) {
                try {
                    try {
                        target = JaxbUtil.unmarshalServiceGroupMeta(new File(configHome, "servicegroup.xml"));
                    } catch (IOException  | JAXBException e) {
                        target = JaxbUtil.unmarshalServiceGroupMeta(
                                new File(ProObjectPath.getServiceGroupConfigPath(serviceGroupName), "servicegroup.xml"));
                    }
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }

                break;
            }
        }

        Map<String, ServiceMeta> preparedServiceMetas = initServiceMeta(target);
        this.deployVersionServiceMeta.put(globalDeployVersion, preparedServiceMetas);
        ServiceGroupClassLoader preparedClassLoader = createServiceGroupClassLoader(globalDeployVersion);
        ObjectFactoriesRepository.getInstance(globalDeployVersion).initserviceGroupFactory(
                serviceGroupName, preparedClassLoader);
        this.deployVersionServiceGroupClassLoader.put(globalDeployVersion, preparedClassLoader);
    }
 
    /**
     * Terminates any worker still running and ignores errors, since nothing can handle them at
     * this point.
     */
    @Override
    public void finalize() {
        for (ProObjectThread thread : workerThreads) {
            try {
                if (!thread.isTerminated())
                    thread.terminate();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Builds the name-to-meta map for the given group meta, registers rendezvous services with the
     * matcher and fills in timeouts. Metas with the same name overwrite one another, and the last
     * one wins.
     */
    public HashMap<String, ServiceMeta> initServiceMeta(ServiceGroupMeta groupMeta){
        SystemParameter systemParameter = SystemParameter.getSystemParameter();
        ServiceParameter serviceParameter = null;
        long serviceGroupTimeout = groupParameter.getTimeout();

        // A group timeout of 0 falls back to the system-wide timeout.
        if (serviceGroupTimeout == 0) {
            long applicationTimeout = systemParameter.getTimeout();
            serviceGroupTimeout = applicationTimeout;
        }
        String logLevel = groupParameter.getLogLevel();
        if (logLevel == null)
            logLevel = systemParameter.getLogLevel();

        HashMap<String, ServiceMeta> serviceMetas = new HashMap<String, ServiceMeta>();
        if (groupMeta.getServiceObject() != null) {
            for (ServiceMeta serviceMeta : groupMeta.getServiceObject()) {
                serviceMetas.put(serviceMeta.getName(), serviceMeta);

                serviceParameter = groupParameter.getServiceParameter(serviceMeta.getName());

                //update rendezvousMatcher information
                if ((serviceMeta.isRendezvous() == Boolean.TRUE) && (serviceMeta.getRendezvousService().size() > 0)) {
                    rendezvousMatcher.insertRendezvousService(serviceMeta.getName());
                }

                // Example: a meta with no timeout gets -1 when it has a batch type and otherwise
                // the timeout from its service parameter. The same happens when the service
                // parameter names the service, which overrides a timeout already set in the meta.
                if (serviceMeta.getTimeout() == null || serviceParameter.contains(serviceMeta.getName())) {
                    if (serviceMeta.getBatchType() != null) {
                        serviceMeta.setTimeout(-1L);
                    }
                    else {
                        serviceMeta.setTimeout(serviceParameter.getTimtout());
                    }
                }
            }
        }
        return serviceMetas;
    }

    public ServiceGroupClassLoader getSerivceGroupClassLoader() {
        return serviceGroupClassLoader;
    }

    /**
     * The service name is not used; this returns the group's loader for the version, or null when
     * none is recorded.
     */
    public ClassLoader getServiceClassLoader(long globalDeployVersion, String serviceName){
        return this.deployVersionServiceGroupClassLoader.get(globalDeployVersion);
    }

    public ApplicationManager getApplicationManager() {
        return applicationManager;
    }

    public String getGroupName() {
        return groupMeta.getGroupName();
    }

    /**
     * A group whose meta leaves the flag unset is treated as needing a security check.
     */
    public boolean needSecurityCheck() {
        Boolean securityCheck = groupMeta.isSecurityCheck();
        return securityCheck == null ? true : securityCheck;
    }

    public MessageBundles getMessageBundle() {
        return messageBundle;
    }

    public RendezvousMatcher getRendezvousMatcher() {
        return rendezvousMatcher;
    }

    /**
     * Instantiates the class with its no-arg constructor through the current version's loader;
     * failures are printed and rethrown.
     */
    protected Object newObject(String className) throws Throwable {
        Object object = null;
        try {
            object = serviceGroupClassLoader.loadClass(className).newInstance();
        }
        catch (Throwable e) {
        	e.printStackTrace();
            throw e;
        }
        return object;
    }

    public long getCurrentDeployVersion() {
        return currentDeployVersion;
    }

    protected Object newObject(ObjectType type, String className) throws Throwable {
        Object object = null;
        try {
            object = serviceGroupClassLoader.loadClass(className).newInstance();
        }
        catch (Throwable e) {
        	e.printStackTrace();
            throw e;
        }
        return object;
    }

    /**
     * When the requested version is the current global one, the current loader is used. Otherwise
     * the loader recorded for that version is used, and a version with no recorded loader fails
     * the call.
     */
    protected Object newObject(long globalDeployVersion, ObjectType type, String className) throws Throwable {
        Object object = null;
        try {
            if(SystemServiceManager.globalDeployVersion == globalDeployVersion) {
                return newObject(type, className);
            }

            object = deployVersionServiceGroupClassLoader.get(globalDeployVersion).loadClass(className).newInstance();
        }
        catch (Throwable e) {
        	e.printStackTrace();
            throw e;
        }
        return object;
    }

    /**
     * The executor class name comes from the current metas, so the service must exist there; an
     * unknown name makes the lookup return null and the call fail.
     */
    public BaseServiceExecutor getService(String serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(ObjectType.SERVICE_OBJECT,
                serviceMetas.get(serviceName).getClassName()+SERVICE_EXECUTOR_SUFFIX);
    }

    /**
     * The loader is chosen by version, but the class name still comes from the current version's
     * metas.
     */
    public BaseServiceExecutor getService(long globalDeployVersion, String serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(globalDeployVersion, ObjectType.SERVICE_OBJECT,
                serviceMetas.get(serviceName).getClassName()+SERVICE_EXECUTOR_SUFFIX);
    }

    public BaseServiceExecutor getService(long globalDeployVersion, ServiceName serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(globalDeployVersion, ObjectType.SERVICE_OBJECT,
                serviceMetas.get(serviceName.getServiceName()).getClassName()+SERVICE_EXECUTOR_SUFFIX);
    }

    public BaseServiceExecutor getService(ServiceName serviceName) throws Throwable {
        return getService(serviceName.getServiceName());
    }

    public DataObject getDTO(String dtoClassName) throws Throwable {
        return (DataObject) newObject(ObjectType.DATA_TRANSFER_OBJECT, dtoClassName);
    }

    public DataObject getDTO(long globalDeployVersion, String dtoClassName) throws Throwable {
        return (DataObject) newObject(globalDeployVersion, ObjectType.DATA_TRANSFER_OBJECT, dtoClassName);
    }

    public Message getMsg(String messageClassName) throws Throwable {
        return (Message) newObject(ObjectType.DATA_TRANSFER_OBJECT, messageClassName);
    }

    public Message getMsg(long globalDeployVersion, String messageClassName) throws Throwable {
        return (Message) newObject(globalDeployVersion, ObjectType.PROMAPPER_MESSAGE, messageClassName);
    }

    /**
     * Resolves a service to the request context used to call it. A local group's meta decides the
     * service type. When the group is not local or the service is missing from it, a cached remote
     * node address makes the call OUTBOUND; without a cached address the original exception is
     * rethrown.
     */
    public static RequestContext getRequestContext(ServiceName serviceName) throws Exception {
        return getRequestContext(serviceName, null);
    }

    public static RequestContext getRequestContext(ServiceName serviceName, ComplexServiceRequestEvent calleeServiceRequest) throws Exception {
        RequestContext requestContext = null;
        RequestContext currentRequestContext = ServiceManager.getCurrentRequestContext();
        ServiceMeta serviceMeta = null;
        ServiceType requestServiceType = null;
        String requestIP = null;
        int requestPort = -1;
        try {
            SystemServiceManager serviceManager = SystemServiceManager.getInstance(serviceName.getServiceGroupName());
            serviceMeta = serviceManager.getServiceMeta(serviceName.getServiceName());
            requestServiceType = serviceMeta.getServiceType();
        } catch (ServiceGroupNotFoundException | NullPointerException e) {
            // 로컬에 없는 서비스 그룹이면 캐시된 원격 노드 주소로 OUTBOUND 요청
            InetSocketAddress cachedAddress = RemoteNodeAddressCache.getCacheData(serviceName.getApplicationName(),
                    serviceName.getServiceGroupName());
            if(cachedAddress == null) {
                throw e;
            } else {
                requestIP = cachedAddress.getAddress().getHostAddress();
                requestPort = cachedAddress.getPort();
                requestServiceType = ServiceType.OUTBOUND;
            }
        }
        switch (requestServiceType) {
            case EVENT:
            case COMPLEX:
                final ProObjectRequest request;
                final ProObjectSession session;
                // Cloning keeps the caller's request untouched when the message types are changed
                // below; with no current context a fresh request and no session are used.
                request = (currentRequestContext == null) ? new ProObjectRequest() : currentRequestContext.getRequest().clone();
                session = (currentRequestContext == null) ? null : currentRequestContext.getSession();
                // Local event and complex calls pass objects directly, so no wire message format
                // is set.
                request.setRequestMessageType(ProMapperMessageType.NONE);
                request.setResponseMessageType(ProMapperMessageType.NONE);
                requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
                        request, session);
                break;

            case OUTBOUND:
                // An address from the remote cache wins; otherwise the meta's outbound IP and port
                // are used, and a missing port becomes -1.
                if (requestIP == null) {
	                requestIP = serviceMeta.getOutboundIp();
                }
                if (requestPort == -1) {
	                requestPort = serviceMeta.getOutboundPort() == null ? -1 : serviceMeta.getOutboundPort();
                }
	            
	            NetworkContext networkContext = new NetworkContextImpl(requestIP, requestPort, null, true);
	            // A call that only reached this case through the remote cache has no meta, so the
	            // default channel handler is kept.
	            if (serviceMeta != null) {
	                networkContext.setChannelEventHandlerName(serviceMeta.getOutboundChannelEventHandler());
	            }
	            final ProObjectRequest outboundRequest;
	            final ProObjectSession outboundSession;
	            outboundRequest = (currentRequestContext == null) ? new ProObjectRequest() : currentRequestContext.getRequest().clone();
	            outboundSession = (currentRequestContext == null) ? null : currentRequestContext.getSession();
	            requestContext = new RequestContext(networkContext, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, outboundRequest, outboundSession);
	            // 서비스 메타에 메시지 타입이 없으면 JSON 사용
	            ProMapperMessageType outboundMessageType = ProMapperMessageType.JSON;
	            if(serviceMeta != null && serviceMeta.getOutboundMessage() != null) {
	                // The meta's outbound message name must match a ProMapperMessageType constant,
	                // or valueOf throws; both request and response use the chosen type.
	                outboundMessageType = ProMapperMessageType.valueOf(serviceMeta.getOutboundMessage());
	            }
	            outboundRequest.setRequestMessageType(outboundMessageType);
	            outboundRequest.setResponseMessageType(outboundMessageType);
	            break;

            // Any other service type leaves the context null for the caller.
            default:
                break;
        }
        return requestContext;
    }

	public RingBuffer<PipeBuffer> getServiceRequestBuffer(){
        return serviceRequestBuffer;
    }

    public ServiceGroupMeta getServiceGroupMeta() {
        return groupMeta;
    }

    public ServiceMeta getServiceMeta(String serviceName) {
        return serviceMetas.get(serviceName);
    }

    public ServiceMeta getServiceMeta(ServiceName serviceName) {
        return serviceMetas.get(serviceName.getServiceName());
    }

    /**
     * With an idle worker, the new request joins the back of the waiting queue and the head is
     * handed to that worker. An older waiting request therefore goes first, and FIFO order holds.
     * With no idle worker, the request just waits in the queue.
     */
    public void schedule(UserContext userContext, ServiceRequestEvent request, ComplexServiceRequestEvent complexServiceRequest) {
        PipeBuffer element = new PipeBuffer(userContext, request, complexServiceRequest);
        if (this.idleServiceWorkerThread.peek() != null) {
            ServiceWorkerThread idleThread = this.idleServiceWorkerThread.poll();
            ServicePipeChannelEventHandler servicePipeHandler = idleThread.getServicePipeEventHandler();

            waitingServiceRequestEvent.add(element);
            element = waitingServiceRequestEvent.poll();
            servicePipeHandler.onWrite(null, element, userContext, -1);
        } else {
            waitingServiceRequestEvent.add(element);
        }
    }

    /**
     * Finds the worker running this exact request and does nothing if none is found. Otherwise it
     * terminates that worker and puts a new one in the same slot. The replacement gets a fresh
     * pipe pair and handler and the same shared buffer and queues, is marked idle, and is then
     * started.
     */
    public void terminateTimeoutService(ServiceRequestEvent request) throws Exception {
        int index = -1;
        for (int i = 0; i < workerThreadCount; i++) {
            ServiceWorkerThread worker = workerThreads.get(i);
            if (worker.getCurrentService() != null && worker.getCurrentService().equals(request)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            logger.warning("[{0}] Service {1} is terminated becasue of service expire time is exceeded.",
                    this.getGroupName(), request.getServiceName().getFullName());

            ServiceWorkerThread terminateThread = workerThreads.get(index);
            terminateThread.terminate();
            // The terminated worker is removed from the idle queue so schedule can never dispatch
            // to it.
            this.idleServiceWorkerThread.remove(terminateThread);

            ServicePipePair serviceGroupPipe = new ServicePipePair();
            ServicePipeChannelEventHandler serviceGroupPipeHandler = new ServicePipeChannelEventHandler(
                    serviceGroupPipe.getEventManagerReadChannel(), serviceGroupPipe.getEventManagerWriteChannel());
            serviceGroupPipeHandler.init(0);

            ServiceWorkerThread thread = new ServiceWorkerThread(this, serviceGroupPipe, serviceGroupPipeHandler, index);
            workerThreads.set(index, thread);
            this.idleServiceWorkerThread.add(thread);
            serviceGroupPipeHandler.setServiceInfo(serviceRequestBuffer, thread, waitingServiceRequestEvent,
                    idleServiceWorkerThread);
            thread.start();
        }
    }

    /**
     * Deserializes with the group's current class loader so DTO classes resolve from this group's
     * binaries. Any failure is printed and yields null instead of an exception.
     */
    public DataObject deserializeDataObject(byte[] msg) throws Exception {

        DtoDeserializer oin = null;
        ByteArrayInputStream bin = new ByteArrayInputStream(msg);
        DataObject dto = null;
        try {
            oin = new DtoDeserializer(bin, this.serviceGroupClassLoader);
            dto = (DataObject) oin.readObject();
            oin.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bin != null)
                    bin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }
}
