/*
 * Runs one service group of an application. The constructors call initialize, which sets up, in
 * order, the group parameter, the logger, a class loader for the deploy version, the message
 * bundle, the image-log flags, the rendezvous matcher, the service metas and the initializers, and
 * then registers the manager with its ApplicationManager. activate builds the worker thread pool;
 * the scheduling, completion, timeout and statistics calls all pass through to that pool. Service
 * metas and class loaders sit in maps keyed by global deploy version: hotDeployPrepare adds
 * entries, rollback and undeploy commit remove them, and every lookup first turns the caller's
 * version into a key, with system applications always using the fixed key -369858119397801984L.
 * Static helpers keep a per-thread ServiceContext and send PipeBuffers from service worker threads
 * to the event loop.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.core.type.ImageLogType;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.LibraryClassLoader;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassLoader;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.boot.ServiceGroupInitializingFailedException;
import com.renmeno.proobject.engine.exception.service.InvalidGlobalDeployVersionException;
import com.renmeno.proobject.engine.exception.service.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceNotFoundException;
import com.renmeno.proobject.engine.internal.io.DtoDeserializer;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundleBucket;
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundles;
import com.renmeno.proobject.engine.service.executor.BaseServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThreadPool;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployBinaryUtil;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.model.initializer.ServiceGroupPostInitializer;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader.ObjectType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.messagebundle.DefaultMessageBundles;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.xml.bind.JAXBException;

/**
 * ServiceManager 객체. Lifecycle : ServiceGroup meta 정보 파싱 - logger 초기화 - classloader 생성
 * - messageBundle 초기화 - (activate 시) ServiceThread 풀 생성.
 *
 */
public class ServiceGroupManager {

	// appended to a service class name to get its executor class name
	private static final String SERVICE_EXECUTOR_SUFFIX = "Executor";
	/**
	 * Holds one context per thread. getServiceContext creates and stores a context the first time
	 * a thread asks, so it never returns null; removeServiceContext drops the current thread's
	 * context.
	 */
	protected static ThreadLocal<ServiceContext> serviceContext = new ThreadLocal<ServiceContext>();

	private ApplicationManager applicationManager;
	private ProObjectLogger logger;
	private ServiceGroupMeta groupMeta;

	/**
	 * Parent of every versioned group class loader. createServiceGroupClassLoader builds it from
	 * the group's lib directory only while it is still null, so every later deploy version reuses
	 * the same instance.
	 */
	private LibraryClassLoader serviceGroupLibraryClassLoader;
	/**
	 * Each deploy version maps to the loader that resolves its service and data-object classes.
	 * Entries are added by createServiceGroupClassLoader through registerServiceGroupClassLoader
	 * and removed by removeServiceGroupClassLoader. getClassLoaderCount reports the map's size.
	 */
	private Map<Long, ServiceGroupClassLoader> deployVersionServiceGroupClassLoader = new HashMap<>(); // <version,
																						// classloader>
	private Map<Long, Map<String, ServiceMeta>> deployVersionServiceMeta = new HashMap<>();

	private ServiceGroupParameter groupParameter;
	private RendezvousMatcher rendezvousMatcher;
	private ServiceWorkerThreadPool threadPool;

	private MessageBundles messageBundle;

    /**
     * Source of worker thread ids. generateServiceWorkerThreadId resets it to 0 when the increment
     * overflows.
     */
    private int threadIdxGenerator = 0;

	/**
	 * Created by unDeployReady. unDeploySet releases it by setting it to true, then nulls it, and
	 * it does so only once executingServiceCount is 0.
	 */
	private WaitObject unDeployWaitObject;
	/**
	 * Raised by addExecutingServiceCount and lowered by substractExecutingServiceCount.
	 * unDeploySet reads it to decide whether undeploy may go ahead.
	 */
	private int executingServiceCount;

	/**
	 * Running total of services ended by timeout. It feeds only the FINE log line in
	 * terminateTimeoutService.
	 */
	private long timeoutCount;

	/**
	 * Uses the protected constructor, which works out the deploy version from the application
	 * type.
	 */
	public static ServiceGroupManager createServiceManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
		return new ServiceGroupManager(applicationManager, groupMeta);

	}

	/**
	 * ServiceGroupNotFoundException is thrown when the application has no manager registered under
	 * serviceGroupName. Managers register themselves near the end of initialize.
	 */
	public static ServiceGroupManager getInstance(String applicationName, String serviceGroupName) throws NoSuchServiceResourceException {
		ApplicationManager application = ApplicationManager.getManager(applicationName);
		ServiceGroupManager manager = application.getServiceManager(serviceGroupName);
		if (manager == null)
		    throw new ServiceGroupNotFoundException(applicationName, serviceGroupName);
		return manager;
	}

	public static ServiceGroupManager getInstance(ServiceName serviceName) throws NoSuchServiceResourceException {
		return getInstance(serviceName.getApplicationName(), serviceName.getServiceGroupName());
	}

	public static void setServiceContext(ServiceContext context) {
		serviceContext.set(context);
	}

	/**
	 * Creates the context lazily. A thread that never called setServiceContext still gets an empty
	 * ServiceContext, and later calls on that thread see the same one.
	 */
	public static ServiceContext getServiceContext() {
		ServiceContext context = serviceContext.get();
		if (context == null) {
			context = new ServiceContext();
			serviceContext.set(context);
		}
		return context;
	}

	public static void removeServiceContext() {
		serviceContext.remove();
	}

	/**
	 * Reads servicegroup.xml from the group's configuration directory. JAXB and IO failures reach
	 * the caller unchanged.
	 */
	protected static ServiceGroupMeta loadServiceGroupMeta(String applicationName, String serviceGroupName) throws Exception {
		return JaxbUtil.unmarshalServiceGroupMeta(new File(ProObjectPath
				.getServiceGroupConfigPath(applicationName, serviceGroupName), "servicegroup.xml"));
	}

	/**
	 * Wraps the events in an EVENT_REQUEST_NO_REPLY buffer and drops the reply the pipe returns.
	 */
	public static void sendEventToEventManager(Event originatingEvent, Event event, UserContext userContext) {
		PipeBuffer pipeElement = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY, new EventBuffer(
				originatingEvent, event, userContext));
		sendEventToEventManager(pipeElement);
	}

	public static PipeBuffer sendEventToEventManager(PipeBuffer buffer) {
		// The cast means this overload works only on a service worker thread. On any other thread
		// it fails with ClassCastException before the pipe is reached.
		ServiceWorkerThread thread = (ServiceWorkerThread) Thread.currentThread();
		return sendEventToEventManager(thread.getEventPipeHandler(), buffer);
	}

    /**
     * Threads other than service worker threads are refused with a bare RuntimeException.
     * ProObjectRuntimeException passes through unchanged. Any other failure becomes
     * ServiceWorkerThreadTerminatedException if the current worker has been terminated, and
     * otherwise is wrapped in a RuntimeException.
     */
    public static PipeBuffer sendEventToEventManager(final EventPipeHandler handler, final PipeBuffer buffer) {
        if (ProObjectThread.isServiceWorkerThread() == false)
            throw new RuntimeException();

        try {
            return handler.sendToEventLoopThread(buffer);
		} catch (ProObjectRuntimeException e) {
			throw e;
		} catch (Throwable e) {
			if (ProObjectThread.isServiceWorkerThread()) {
				ServiceWorkerThread thread = (ServiceWorkerThread) Thread.currentThread();
				// A terminated worker gets its own exception type rather than the generic wrapper.
				if (thread.isTerminated())
					throw new ServiceWorkerThreadTerminatedException();
			}
            throw new RuntimeException(e);
		}
    }

	/**
	 * Leaves every field at its default. Nothing is set up until initialize is called.
	 */
	protected ServiceGroupManager() throws Throwable {
	}

	/**
	 * System applications use the fixed key -369858119397801984L. Other applications take the
	 * current global deploy version from SystemParameter.
	 */
	protected ServiceGroupManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
        long globalDeployVersion = 0L;
        if (applicationManager.isSystemApplication())
            globalDeployVersion = -369858119397801984L;
        else
            globalDeployVersion = SystemParameter.getSystemParameter().getGlobalDeployVersion();
		initialize(globalDeployVersion, applicationManager, groupMeta);
	}

    /**
     * Parses servicegroup.xml for the named group before chaining to the meta-based constructor.
     */
    public ServiceGroupManager(long globalDeployVersion, ApplicationManager applicationManager, String serviceGroupName)
            throws Throwable {
        this(globalDeployVersion, applicationManager, loadServiceGroupMeta(applicationManager.getName(), serviceGroupName));
	}

    public ServiceGroupManager(long globalDeployVersion, ApplicationManager applicationManager, ServiceGroupMeta groupMeta)
            throws Throwable {
        initialize(globalDeployVersion, applicationManager, groupMeta);
    }

	/**
	 * Clears threadPool after destroying it, so a later activate builds a new pool through
	 * runWorkerThread's null check.
	 */
	public void release() {
		threadPool.destory();
		threadPool = null;
	}

    /**
     * The order of steps matters. The parameter must exist before createLogger reads its debug
     * flag. The class loader must exist before message bundle and initializer classes are loaded
     * through it. The matcher must exist before initServiceMeta inserts into it. Registration with
     * the application happens only after the initializer has passed. Every failure, including
     * ProObjectException, is wrapped in RUNTIME_CREATE_SERVICEGROUP_FAILED naming the application
     * and group.
     */
    public void initialize(long globalDeployVersion, ApplicationManager applicationManager, ServiceGroupMeta groupMeta)
            throws Throwable {
        try {
            // 1. 인자 값 처리
            {
			this.applicationManager = applicationManager;
			this.groupMeta = groupMeta;
                // Falls back to createServiceGroupParameter when the application has no parameter
                // for this group.
                groupParameter = ServiceGroupParameter.getServiceGroupParameter(applicationManager.getName(), groupMeta.getGroupName());
                if (groupParameter == null) {
                    groupParameter = createServiceGroupParameter();
                }
                // createLogger reads groupParameter, so this line must stay after the parameter
                // lookup.
                logger = createLogger();
                logger.info("   -- Initializing ServiceGroup [{0} - {1}] ", applicationManager.getName(),
                        groupMeta.getGroupName());
                // back-up된 사용할 수 없는 이전 버전 바이너리들을 clean up한다.
                if (applicationManager.isSystemApplication() == false) {
                    logger.info("      -- Cleaning useless binaries...", applicationManager.getName(), groupMeta.getGroupName());
                    // The clean-up uses the current global deploy version from ProObject, not the
                    // globalDeployVersion argument. System applications skip it.
                    UnDeployBinaryUtil.upVersioningServiceGroupBaseDirectory(ProObject.getGlobalDeployVersion(),
                            getApplicationManager().getName(), getGroupName(), true);
                }
			}

            // 2. serviceGroup 클래스 로더 생성
            ServiceGroupClassLoader serviceGroupClassLoader = deployVersionServiceGroupClassLoader.get(globalDeployVersion);
            // Reuses a loader already registered for this version. Otherwise a new one is created
            // and registered under the version.
            if (serviceGroupClassLoader == null)
                serviceGroupClassLoader = createServiceGroupClassLoader(globalDeployVersion);

            // 3. MessageBundle 초기화
            {
                // The application's bundle is the parent of the group bundle. When group bundles
                // are disabled, it is also the fallback.
                MessageBundles parent = applicationManager.getMessageBundle();
                // When the bundle is enabled, a default ProObjectMessageBundles is made first. If
                // the meta names a data-object factory, that factory class is built through its
                // String constructor with the bundle data source. Else, if the meta names a class,
                // that class replaces the bundle. A meta block naming neither fails with
                // CORE_LOAD_CONFIGURATION_FAIL. The factory passed to initialize stays null unless
                // a factory was named.
                if (groupParameter.getMessageBundleEnable()) {
                    DBDataObjectFactory<ProObjectMessageBundleBucket> dataObjectFactory = null;

				messageBundle = new ProObjectMessageBundles();
				if (groupMeta.getMessageBundle() != null) {
					String dof = groupMeta.getMessageBundle().getDataobjectfactory();
					String clz = groupMeta.getMessageBundle().getClazz();
					if (dof != null) {
                            dataObjectFactory = (DBDataObjectFactory<ProObjectMessageBundleBucket>) serviceGroupClassLoader.loadClass(dof)
                                    .getDeclaredConstructor(String.class).newInstance(groupParameter.getMessageBundleDataSource());
					}
					else if (clz != null) {
							// The named class must extend ProObjectMessageBundles and have a
							// no-arg constructor, or loading fails and the outer catch wraps the
							// error.
							messageBundle = (ProObjectMessageBundles) serviceGroupClassLoader.loadClass(clz).newInstance();
					} else
						throw new ProObjectException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL,
								"ServiceGroup Custom Message Bundle dof or Class not found");

				}
                    ((ProObjectMessageBundles) messageBundle).initialize(groupParameter.getMessageBundleDataSource(),
                            groupParameter.getMessageBundleLocale(), groupParameter.getMessageBundleTableName(),
                            groupParameter.getMessageBundleSchemaName(), parent, dataObjectFactory);

			} else
				messageBundle = createMessageBundles(parent);
            }

            // ImageLog처리
            if (applicationManager.isSystemApplication() == false && applicationManager.getMeta().getImageLog() != null) {
                // A missing sync type means SYNC. An unknown name makes valueOf throw
                // IllegalArgumentException, which the outer catch wraps.
                String type = applicationManager.getMeta().getImageLog().getSyncType();
                ImageLogType syncType = type == null ? ImageLogType.SYNC : ImageLogType.valueOf(type);
                // For example, an ASYNC application with a non-system group gives useAsyncImageLog
                // true and useSyncImageLog false. For a system group both flags end up false.
                if (syncType == ImageLogType.ASYNC) {
					if (groupMeta.isSystem() != null && groupMeta.isSystem() == true) {
						groupMeta.setUseAsyncImageLog(false);
					} else {
						groupMeta.setUseAsyncImageLog(true);
					}
					if (groupMeta.isUseAsyncImageLog() == null) {
						groupMeta.setUseAsyncImageLog(false);
					}
				} else {
					groupMeta.setUseAsyncImageLog(false);
				}
                if (syncType == ImageLogType.SYNC) {
					if (groupMeta.isSystem() != null && groupMeta.isSystem() == true) {
						groupMeta.setUseSyncImageLog(false);
					} else {
						groupMeta.setUseSyncImageLog(true);
					}
					if (groupMeta.isUseSyncImageLog() == null) {
						groupMeta.setUseSyncImageLog(false);
					}
				} else {
					groupMeta.setUseSyncImageLog(false);
				}
			}

            // RendevouzMatcher 생성
            {
			// A fresh matcher is made on each initialize. initServiceMeta fills it with this
			// group's rendezvous services.
			rendezvousMatcher = new RendezvousMatcher();
            }

            // Initialize Services : 1) insert ServiceMeta into map. 2) disable timeout of batch services. 3) put
			// rendezvous Service
            Map<String, ServiceMeta> serviceMetas = new HashMap<String, ServiceMeta>();
            // initServiceMeta also registers the application's redirect map for this version.
            // Storing the result under the version is what lets getServiceMeta find these services
            // later.
            serviceMetas = initServiceMeta(globalDeployVersion, applicationManager.getMeta(), groupMeta);
            this.deployVersionServiceMeta.put(globalDeployVersion, serviceMetas);

            // Initializer 실행
            if (groupMeta.getInitializer() != null) {
                try {
                    // An initializer whose init returns false fails with a null cause. Any other
                    // Throwable is logged and wrapped with the initializer's class name. The outer
                    // catch wraps both once more.
                    ServiceGroupInitializer initializer = (ServiceGroupInitializer) serviceGroupClassLoader
                            .loadClass(groupMeta.getInitializer()).newInstance();
                    if (initializer.init() == false)
						throw new ServiceGroupInitializingFailedException(applicationManager.getName(), groupMeta.getGroupName(),
								groupMeta.getInitializer(), null);
				} catch (ServiceGroupInitializingFailedException e) {
					throw e;
				} catch (Throwable e) {
					logger.severe(" [{0}] Initializing is failed!\r\n", groupMeta.getGroupName(), e);
					throw new ServiceGroupInitializingFailedException(applicationManager.getName(), groupMeta.getGroupName(),
							groupMeta.getInitializer(), e);
				}
			}
            // A post-initializer failure after this line still makes initialize throw, but the
            // manager stays registered with the application.
            applicationManager.addServiceManager(this);    // 정상 처리가 되었다고 판단되면 이곳에서...

            // PostInitializer가 있으면 실행
            if (groupMeta.getPostInitializer() != null) {
                try {
                    ServiceGroupPostInitializer initializer = (ServiceGroupPostInitializer) serviceGroupClassLoader
                            .loadClass(groupMeta.getPostInitializer()).newInstance();
                    // Receives only the group name. It runs after registration, so getInstance
                    // already finds this manager.
                    initializer.onInitialized(groupMeta.getGroupName());
				} catch (Throwable e) {
					logger.severe("[{0}] Post Initializer has exception!", groupMeta.getGroupName(), e);
					throw e;
				}
			}
        } catch (Throwable e) {
            // The application and group names go into the message arguments, so the error names
            // the failing group.
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_FAILED, new String[] {
                    applicationManager.getName(), groupMeta.getGroupName() }, e);
        }

    }

	/**
	 * Calling it a second time has no effect until release has cleared the pool.
	 */
	public void activate() throws Throwable {
		runWorkerThread();
	}

	protected void runWorkerThread() throws Throwable {
		// The pool is built lazily and only once. It is given this manager and the group
		// parameter.
		if (threadPool == null)
			threadPool = new ServiceWorkerThreadPool(this, getParameter());
	}

	/**
	 * The system-application flag is passed on, so system groups get their own default parameter.
	 */
	protected ServiceGroupParameter createServiceGroupParameter() throws Exception {
		return ServiceGroupParameter.createServiceGroupParameter(
				applicationManager.getName(), groupMeta.getGroupName(), applicationManager.isSystemApplication());
	}

	protected ProObjectLogger createLogger() {
		// ServiceLogger hands out a logger per application and group. The debug mode is applied
		// only while that logger is not yet initialized, so a second initialize of the same group
		// keeps the earlier settings.
		ProObjectLogger logger = ServiceLogger.addServiceGroupLogger(applicationManager.getName(), groupMeta.getGroupName());
		if (logger.isInitialized() == false) {
			logger.setDebugMode(groupParameter.getLogDebugEnable());
			logger.setInitialized();
		}
		return logger;
	}

	/**
	 * Looks up a ResourceBundle named after the group, in the parent's locale, through the class
	 * loader of the current global deploy version. Any failure, including a missing bundle, is
	 * swallowed and the parent bundle is returned.
	 */
	protected MessageBundles createMessageBundles(MessageBundles parent) {
		Locale parentLocale = parent.getResourceBundle().getLocale();

		MessageBundles messageBundle = parent;
		try {
			ResourceBundle resourceBundle = ResourceBundle.getBundle(getGroupName(), parentLocale,
					getServiceGroupClassLoader());
			if (resourceBundle != null)
				messageBundle = new DefaultMessageBundles(resourceBundle, parent);
		} catch (Throwable e) {
		}
		return messageBundle;
	}

    /**
     * System applications load from the system service-group path and others from the normal one.
     * The group loader is parented on the shared library loader and registered under the version
     * before it is returned. Any failure becomes a ProObjectRuntimeException carrying the
     * application, the group and the version.
     */
    protected ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion) {
        try {
            String groupClassPath = null;
            if (getApplicationManager().isSystemApplication())
                groupClassPath = ProObjectPath
                        .getSystemServiceGroupPath(getApplicationManager().getName(), getGroupName());
            else
                groupClassPath = ProObjectPath.getServiceGroupPath(getApplicationManager().getName(), getGroupName());

            if (serviceGroupLibraryClassLoader == null) {
                // The group path is joined to "lib" with no separator added, so the path string
                // itself must end in one.
                URL[] userLibraryClassPaths = ProObjectClassLoader.buildClassPaths(groupClassPath + "lib");
                serviceGroupLibraryClassLoader = new LibraryClassLoader(getApplicationManager().getName(), getGroupName(),
                        userLibraryClassPaths, getApplicationManager().getClassLoader(globalDeployVersion));
            }

            ServiceGroupClassLoader groupClassLoader = ServiceGroupClassLoader.createServiceGroupClassLoader(
                    globalDeployVersion, getApplicationManager(), getGroupName(), groupClassPath, serviceGroupLibraryClassLoader);
            registerServiceGroupClassLoader(globalDeployVersion, groupClassLoader);
            return groupClassLoader;

        } catch (Throwable e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_CLASSLOADER_FAILED,
                    new String[] { getApplicationManager().getName(), getGroupName(), Long.toString(globalDeployVersion) }, e);
        }
    }

	/**
	 * Returns the loader removed for the version, or null if there was none. When deleteBinary is
	 * true, it also deletes each hot-deployed data-object binary file that still exists. The
	 * result of File.delete is not checked.
	 */
	protected ServiceGroupClassLoader removeServiceGroupClassLoader(long globalDeployVersion, boolean deleteBinary) {
		ServiceGroupClassLoader classLoader = deployVersionServiceGroupClassLoader.remove(globalDeployVersion);
		if (deleteBinary && classLoader != null) {
			String[] deployedBinaries = classLoader.getHotDeployedDataObjectBinaryPaths();
			if (deployedBinaries != null) {
				for (String deployBinary : deployedBinaries) {
					File deployBinaryFile = new File(deployBinary);
					if (deployBinaryFile.exists())
						deployBinaryFile.delete();
				}
				return classLoader;
			}

		}
		return classLoader;
	}

    /**
     * Returns the current value, then increments. For example, a counter at 2147483647 returns
     * 2147483647, overflows to -2147483648, and is reset to 0, so every id handed out is
     * non-negative.
     */
    public int generateServiceWorkerThreadId() {
        int id = threadIdxGenerator++;
        if (threadIdxGenerator < 0)
			threadIdxGenerator = 0;
        return id;
    }

	/**
	 * Marks only this group's meta as system. isSystem, by contrast, checks the application.
	 */
	public void makeSystemServiceManager() {
		getServiceGroupMeta().setSystem(true);
	}

	/**
	 * Depends on the application type, not on the meta flag set by makeSystemServiceManager.
	 */
	public boolean isSystem() {
		return getApplicationManager().isSystemApplication();
	}

    /**
     * With binary info, it parses servicegroup.xml from configHome, falls back to the installed
     * configuration on IO or JAXB errors, and builds new metas for the version. Without info, it
     * reuses the current version's metas and only registers redirects for the new version. It then
     * stores the metas, creates a fresh loader for the version, and records the hot-deployed paths
     * when info is present.
     */
    public void hotDeployPrepare(long globalDeployVersion, ApplicationMeta application, File configHome, HotDeployServiceGroupBinaryInfo info)
            throws Exception {
        Map<String, ServiceMeta> serviceMetas = null;
        if (info != null) {
            ServiceGroupMeta target = null;
            try {
                try {
                    target = JaxbUtil.unmarshalServiceGroupMeta(new File(configHome, "servicegroup.xml"));
                } catch (IOException | JAXBException e) {
                    target = JaxbUtil.unmarshalServiceGroupMeta(new File(ProObjectPath
                            .getServiceGroupConfigPath(getApplicationManager().getName(), getGroupName()), "servicegroup.xml"));
				}
			} catch (Throwable e) {
				throw new RuntimeException(e);
			}
            // Builds the metas through the shared rendezvousMatcher and groupParameter, and
            // changes batch timeouts on the newly parsed metas.
            serviceMetas = initServiceMeta(globalDeployVersion, application, target);
        } else {
            serviceMetas = this.deployVersionServiceMeta.get(ProObject.getGlobalDeployVersion());
            applicationManager.initRedirectMap(applicationManager.getName(), groupMeta.getGroupName(), globalDeployVersion,
                    serviceMetas);
        }
        // Reached when the current version has no registered metas. It is reported as
        // RUNTIME_SERVICEGROUP_CONFIG_NOT_EXIST.
        if (serviceMetas == null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_CONFIG_NOT_EXIST,
					new String[] { getGroupName() });
		}
        deployVersionServiceMeta.put(globalDeployVersion, serviceMetas);
        // Always creates a loader. Any loader already registered for the same version is replaced
        // in the map.
        ServiceGroupClassLoader serviceGroupClassLoader = createServiceGroupClassLoader(globalDeployVersion);

        if (info != null)
			serviceGroupClassLoader.rememberHotDeployedClassPaths(info.getServiceGroupBinaryPath(), info.getDtoBinaryPath());
    }

	public void hotDeployCommit(long globalDeployVersion) {

	}

	/**
	 * Drops the version's loader and deletes its hot-deployed data-object binaries.
	 */
	public void hotDeployRollback(long globalDeployVersion) {
		removeServiceGroupClassLoader(globalDeployVersion, true);
	}

    /**
     * Replaces any earlier wait object and releases the new one at once when nothing is executing.
     * Otherwise it stays pending until a later unDeploySet call finds the count at zero.
     * substractExecutingServiceCount never calls unDeploySet itself.
     */
    public WaitObject unDeployReady() {
        unDeployWaitObject = new WaitObject();
        unDeploySet();
        return unDeployWaitObject;
    }

	public void unDeploySet() {
		if (unDeployWaitObject != null && executingServiceCount == 0) {
			unDeployWaitObject.set(true);
			unDeployWaitObject = null;
		}
	}

	public void addExecutingServiceCount() {
		executingServiceCount++;
	}

	public void substractExecutingServiceCount() {
		executingServiceCount--;
	}

    /**
     * Removes the version's metas and loader without deleting binaries. It then walks the versions
     * from the removed one up to, but not including, the current global version, and preloads the
     * removed loader's service-group and data-object entries into each loader still present. For
     * example, removing 3 while the current version is 5 skips 3, which is gone, and loads into 4
     * if registered. Finally it up-versions the base directory from globalDeployVersion + 1.
     */
    public void hotUnDeployCommit(long globalDeployVersion) throws Throwable {
        this.deployVersionServiceMeta.remove(globalDeployVersion);
        ServiceGroupClassLoader undeployClassLoader = removeServiceGroupClassLoader(globalDeployVersion, false);

		if (undeployClassLoader != null) {
            // 남아 있는 다른 버전의 클래스 로더들에 제거되는 버전의 서비스그룹, DO 클래스들을 미리 적재해둔다.
            String[] serviceGroupBinaries = undeployClassLoader.getHotDeployedServiceGruopBinaryPaths();
            String[] dataobjectBinaries = undeployClassLoader.getHotDeployedDataObjectBinaryPaths();

            for (long l = globalDeployVersion; l < ProObject.getGlobalDeployVersion(); l++) {
                ServiceGroupClassLoader classLoader = deployVersionServiceGroupClassLoader.get(l);
                if (classLoader == null)
					continue;
				if (serviceGroupBinaries != null) {
					for (String serviceGroupBinary : serviceGroupBinaries)
						classLoader.loadClass(serviceGroupBinary);
				}

				if (dataobjectBinaries != null) {
					for (String dataobjectBinary : dataobjectBinaries)
						classLoader.loadClass(dataobjectBinary);
				}

			}
		}
        UnDeployBinaryUtil.upVersioningServiceGroupBaseDirectory(globalDeployVersion + 1,
                getApplicationManager().getName(), getGroupName(), false);
	}

	/**
	 * Maps service names to metas. Rendezvous services with a non-empty rendezvous list go into
	 * the matcher. Batch services get timeout -1 when they have no timeout, or when the service
	 * parameter contains their name. When security is enabled and the application meta has
	 * security, the security services are added as COMPLEX. The redirect map is registered before
	 * the map is returned.
	 */
	public Map<String, ServiceMeta> initServiceMeta(long globalDeployVersion, ApplicationMeta applicationMeta,
			ServiceGroupMeta groupMeta) throws Exception {
		ServiceParameter serviceParameter = null;
		Map<String, ServiceMeta> serviceMetas = new HashMap<String, ServiceMeta>();
		if (groupMeta.getServiceObject() != null) {
			for (ServiceMeta serviceMeta : groupMeta.getServiceObject()) {
				serviceMetas.put(serviceMeta.getName(), serviceMeta);

				serviceParameter = groupParameter.getServiceParameter(serviceMeta.getName());
				if (serviceMeta.isRendezvous() == Boolean.TRUE && !serviceMeta.getRendezvousService().isEmpty()) {
					rendezvousMatcher.insertRendezvousService(serviceMeta.getName());
				}
				// For example, a batch service with a null timeout gets -1. A batch service with
				// timeout 30 that is not listed in its parameter keeps 30. A non-batch service is
				// never changed here.
				if (serviceMeta.getTimeout() == null || serviceParameter.contains(serviceMeta.getName())) {
					if (serviceMeta.getBatchType() != null)
						serviceMeta.setTimeout(-1L);
				}
			}
		}

		// ServiceMeta 중 security meta를 중복 배치한다.
		ApplicationParameter parameter = getApplicationManager().getParameter();
		com.renmeno.proobject.engine.security.SecurityManager securityManager = getApplicationManager().getSecurityManager();
		if (parameter.getSecurityEnabled() && applicationMeta.getSecurity() != null) {
			Map<String, ServiceMeta> services = securityManager.getSecurityServices();
			for (Map.Entry<String, ServiceMeta> metaEntry : services.entrySet()) {
				ServiceName securityServiceName = new com.renmeno.proobject.engine.servicemanager.ServiceName(metaEntry.getKey());
				ServiceMeta securityServiceMeta = metaEntry.getValue();
				// Sets the type on the meta objects returned by the security manager itself.
				securityServiceMeta.setServiceType(ServiceType.COMPLEX);
				// On a name clash the group's own service meta wins over the security one.
				if (!serviceMetas.containsKey(securityServiceName.getServiceName()))
					serviceMetas.put(securityServiceName.getServiceName(), securityServiceMeta);
			}
		}
		applicationManager.initRedirectMap(applicationManager.getName(), groupMeta.getGroupName(), globalDeployVersion,
				serviceMetas);
		return serviceMetas;
    }

    protected void setUserLibraryClassLoader(LibraryClassLoader userLibraryClassLoader) {
        this.serviceGroupLibraryClassLoader = userLibraryClassLoader;
    }

    protected void registerServiceGroupClassLoader(long globalDeployVersion, ServiceGroupClassLoader classloader) {
        this.deployVersionServiceGroupClassLoader.put(globalDeployVersion, classloader);
    }

	public ApplicationManager getApplicationManager() {
		return this.applicationManager;
	}

	public String getGroupName() {
		return groupMeta.getGroupName();
	}

	public ProObjectLogger getLogger() {
		return this.logger;
	}

	public ServiceGroupParameter getParameter() {
		return this.groupParameter;
	}

    /**
     * Returns the loader for the fixed system key or for the current global deploy version, or
     * null if none is registered.
     */
    public ServiceGroupClassLoader getServiceGroupClassLoader() {
        long globalDeloyVersion = getApplicationManager().isSystemApplication() ? -369858119397801984L
                : ProObject.getGlobalDeployVersion();
        return deployVersionServiceGroupClassLoader.get(globalDeloyVersion);
    }

    /**
     * For system applications the argument is ignored and the fixed key is used.
     */
    public ServiceGroupClassLoader getServiceGroupClassLoader(long globalDeployVersion) {
        if (getApplicationManager().isSystemApplication())
            return deployVersionServiceGroupClassLoader.get(-369858119397801984L);
        return deployVersionServiceGroupClassLoader.get(globalDeployVersion);
	}

	/**
	 * The loader belongs to the whole group, so every service in a version gets the same one.
	 */
	public ClassLoader getServiceClassLoader(long globalDeployVersion, String serviceName) {
		return (ClassLoader) getServiceGroupClassLoader(globalDeployVersion);
	}

	public boolean needSecurityCheck() {
		return groupMeta.isSecurityCheck() == Boolean.TRUE;
	}

	public MessageBundles getMessageBundle() {
		return this.messageBundle;
	}

	public RendezvousMatcher getRendezvousMatcher() {
		return rendezvousMatcher;
	}

	public ServiceGroupMeta getServiceGroupMeta() {
		return this.groupMeta;
	}

    /**
     * System applications always look up under the fixed key before delegating to the String
     * overload.
     */
    public ServiceMeta getServiceMeta(long globalDeployVersion, ServiceName serviceName) {
        if (getApplicationManager().isSystemApplication())
            globalDeployVersion = -369858119397801984L;

        return getServiceMeta(globalDeployVersion, serviceName.getServiceName());
    }

    /**
     * For non-system applications the fixed key stands for the current global deploy version. A
     * version with no metas is logged and rejected with InvalidGlobalDeployVersionException, which
     * lists the registered versions. A known version with an unknown service returns null.
     */
    public ServiceMeta getServiceMeta(long globalDeployVersion, String serviceName) {
        if (getApplicationManager().isSystemApplication()) {
            globalDeployVersion = -369858119397801984L;
        } else {
            if (globalDeployVersion == -369858119397801984L)
                globalDeployVersion = ProObject.getGlobalDeployVersion();
        }

		Map<String, ServiceMeta> serviceMetas = deployVersionServiceMeta.get(globalDeployVersion);
		if (serviceMetas == null) {
			logger.severe("ServiceMeta of Global Deploy Version {0} is not registered!", globalDeployVersion);
            throw new InvalidGlobalDeployVersionException(ProObject.getGlobalDeployVersion(), globalDeployVersion,
                    this.deployVersionServiceMeta.keySet().toString(), serviceName);
		}
		return serviceMetas.get(serviceName);
	}

    /**
     * Resolves the version the same way as getServiceMeta. It returns the HashMap's values view,
     * so later changes to that map show through.
     */
    public Collection<ServiceMeta> getServiceMetaList(long globalDeployVersion) {
        if (getApplicationManager().isSystemApplication()) {
            globalDeployVersion = -369858119397801984L;
        } else {
            if (globalDeployVersion == -369858119397801984L)
                globalDeployVersion = ProObject.getGlobalDeployVersion();
        }

        Map<String, ServiceMeta> serviceMetas = this.deployVersionServiceMeta.get(globalDeployVersion);
        if (serviceMetas == null) {
            logger.severe("ServiceMeta of Global Deploy Version {0} is not registered!", globalDeployVersion);
            throw new InvalidGlobalDeployVersionException(ProObject.getGlobalDeployVersion(), globalDeployVersion,
                    deployVersionServiceMeta.keySet().toString(), "service list");
        }
        return serviceMetas.values();

    }

	/**
	 * Always uses the current version's group loader. If no loader is registered for that version,
	 * the get returns null and the call fails with NullPointerException.
	 */
	protected Object newObject(String className) throws Throwable {
		Object object = null;
		try {
            long globalDeloyVersion = getApplicationManager().isSystemApplication() ? -369858119397801984L
                    : ProObject.getGlobalDeployVersion();
            object = this.deployVersionServiceGroupClassLoader.get(globalDeloyVersion).loadClass(className).newInstance();
        } catch (Throwable e) {
			throw e;
		}
		return object;
	}

    /**
     * DATA_TRANSFER_OBJECT and PROMAPPER_MESSAGE classes load through the data-object loader of
     * the current version's group loader. Every other type loads through the group loader itself.
     */
    protected Object newObject(ObjectType type, String className) throws Throwable {
		Object object = null;
        long globalDeployVersion = getApplicationManager().isSystemApplication() ? -369858119397801984L
				: ProObject.getGlobalDeployVersion();
		ServiceGroupClassLoader classLoader = deployVersionServiceGroupClassLoader.get(globalDeployVersion);
        switch (type) {
            case DATA_TRANSFER_OBJECT:
            case PROMAPPER_MESSAGE:
                object = classLoader.getDataObjectClassLoader().loadClass(className).newInstance();
                break;
            default:
                object = classLoader.loadClass(className).newInstance();
                break;
        }
		return object;
	}

    /**
     * An unregistered version falls back to the current global deploy version instead of failing.
     * For example, asking for version 7 when only 5 is registered and 5 is current loads from 5.
     */
    protected Object newObject(long globalDeployVersion, ObjectType type, String className) throws Throwable {

		Object object = null;
		if (getApplicationManager().isSystemApplication())
            globalDeployVersion = -369858119397801984L;

        if (!deployVersionServiceGroupClassLoader.containsKey(globalDeployVersion))
            globalDeployVersion = ProObject.getGlobalDeployVersion();

        ServiceGroupClassLoader classLoader = deployVersionServiceGroupClassLoader.get(globalDeployVersion);
        switch (type) {
            case DATA_TRANSFER_OBJECT:
            case PROMAPPER_MESSAGE:
				object = classLoader.getDataObjectClassLoader().loadClass(className).newInstance();
				break;
			default:
                object = classLoader.loadClass(className).newInstance();
                break;
        }
		return object;
	}

	/**
	 * Resolves classes against the current version's loader. The byte stream is closed in finally,
	 * but the deserializer is closed only when readObject succeeds.
	 */
	public DataObject deserializeDataObject(byte[] msg) throws Exception {
		ByteArrayInputStream bin = new ByteArrayInputStream(msg);
		DataObject dto = null;
		try {
            long globalDeloyVersion = getApplicationManager().isSystemApplication() ? -369858119397801984L
                    : ProObject.getGlobalDeployVersion();
            DtoDeserializer oin = new DtoDeserializer(bin, deployVersionServiceGroupClassLoader.get(globalDeloyVersion));
			dto = (DataObject) oin.readObject();
			oin.close();
		} finally {
			if (bin != null)
				bin.close();
		}
		return dto;
	}

    /**
     * The executor class name is the meta's class name plus "Executor". For example,
     * com.x.FooService becomes com.x.FooServiceExecutor. An unknown service name gives a null
     * meta, so the call fails with NullPointerException.
     */
    public BaseServiceExecutor getService(String serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(ObjectType.SERVICE_OBJECT, getServiceMeta(ProObject.getGlobalDeployVersion(), serviceName)
                .getClassName() + ServiceGroupManager.SERVICE_EXECUTOR_SUFFIX);
    }

    /**
     * getServiceMeta runs before newObject and throws for unregistered versions. newObject's
     * fallback to the current version is therefore never reached here for a non-system
     * application.
     */
    public BaseServiceExecutor getService(long globalDeployVersion, String serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(globalDeployVersion, ObjectType.SERVICE_OBJECT,
                getServiceMeta(globalDeployVersion, serviceName).getClassName() + ServiceGroupManager.SERVICE_EXECUTOR_SUFFIX);
    }

    public BaseServiceExecutor getService(long globalDeployVersion, ServiceName serviceName) throws Throwable {
        return (BaseServiceExecutor) newObject(globalDeployVersion, ObjectType.SERVICE_OBJECT,
                getServiceMeta(globalDeployVersion, serviceName).getClassName() + ServiceGroupManager.SERVICE_EXECUTOR_SUFFIX);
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

    /**
     * Uses the DATA_TRANSFER_OBJECT type, but newObject sends that type and PROMAPPER_MESSAGE to
     * the same data-object loader.
     */
    public Message getMsg(String messageClassName) throws Throwable {
        return (Message) newObject(ObjectType.DATA_TRANSFER_OBJECT, messageClassName);
    }

    public Message getMsg(long globalDeployVersion, String messageClassName) throws Throwable {
        return (Message) newObject(globalDeployVersion, ObjectType.PROMAPPER_MESSAGE, messageClassName);
    }

	/**
	 * Takes the request context from ServiceManager. If there is none, it uses the context of the
	 * event SystemEventManager is currently processing.
	 */
	public RequestContext getRequestContext(ServiceName serviceName) throws NoSuchServiceResourceException {
		RequestContext currentRequestContext = ServiceManager.getCurrentRequestContext();
		if (currentRequestContext == null)
			currentRequestContext = SystemEventManager.getCurrentProcessingInfo().getEventContext().getRequestContext();
		return getRequestContext(serviceName, currentRequestContext);
	}

	public RequestContext getRequestContext(ServiceName serviceName, RequestContext currentRequestContext)
			throws NoSuchServiceResourceException {
		return getRequestContext(serviceName, currentRequestContext, false);
	}

	/**
	 * Takes the version from the current request. A non-system target application given the fixed
	 * key uses the current global deploy version instead. The target meta is looked up through the
	 * target group's manager. If that group is missing, the application's security service meta is
	 * used, and the original exception is rethrown when there is none. An existing group without
	 * the service throws ServiceNotFoundException.
	 */
	public RequestContext getRequestContext(ServiceName serviceName, RequestContext currentRequestContext,
			boolean inheritNetworkContext) throws NoSuchServiceResourceException {
		RequestContext requestContext = null;

		ServiceMeta serviceMeta = null;

        long globalDeployVersion = currentRequestContext.getRequest().getGlobalDeployVersion();
        // This local hides the field: it is the target service's application, which may not be
        // this group's application.
        ApplicationManager applicationManager = ApplicationManager.getManager(serviceName.getApplicationName());
        if (applicationManager.isSystemApplication() == false
                && currentRequestContext.getRequest().getGlobalDeployVersion() == -369858119397801984L)
            globalDeployVersion = ProObject.getGlobalDeployVersion();

        try {
            ServiceGroupManager serviceManager = getInstance(serviceName.getApplicationName(), serviceName.getServiceGroupName());
            serviceMeta = serviceManager.getServiceMeta(globalDeployVersion, serviceName.getServiceName());
            if (serviceMeta == null)
                throw new ServiceNotFoundException(serviceName.getFullName());
        } catch (ServiceGroupNotFoundException e) {
            serviceMeta = applicationManager.getSecurityServiceMeta(globalDeployVersion,
                    (com.renmeno.proobject.engine.servicemanager.ServiceName) serviceName);
            if (serviceMeta == null)
                throw e;
        }

        requestContext = applicationManager.getServiceRequestContext(
                (com.renmeno.proobject.engine.servicemanager.ServiceName) serviceName, currentRequestContext, serviceMeta,
                globalDeployVersion, inheritNetworkContext);
        return requestContext;
    }

    /**
     * On the event loop thread it queues directly into the pool with SERVICE_SCHEDULE_ACK. On a
     * service worker thread it sends SERVICE_SCHEDULE through the event pipe. Any other thread
     * does nothing.
     */
    public void schedule(UserContext userContext, ServiceRequestEvent request, ComplexServiceRequestEvent complexServiceRequest) {
	    PipeBuffer buffer = null;
		if (ProObjectThread.isEventLoopThread()) {
            buffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE_ACK, new EventBuffer(request, complexServiceRequest, userContext));
			threadPool.schedule(buffer);
		} else if (ProObjectThread.isServiceWorkerThread()) {
            buffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE, new EventBuffer(request, complexServiceRequest, userContext));
			sendEventToEventManager(buffer);
        }
    }

	public void completeService(ServiceRequestEvent prevService) {
		threadPool.completeExecution(prevService);
	}

	public PipeBuffer tryScheduleAtThread(ServiceWorkerThread idleThread) {
		return threadPool.executeAtThread(idleThread);
	}

	/**
	 * The counter rises before the pool is called, so a timeout is counted even when termination
	 * throws.
	 */
	public void terminateTimeoutService(ServiceRequestEvent request, UserContext userContext) throws Throwable {
		++timeoutCount;
		threadPool.terminateTimeoutService(request, userContext);
		if (logger.isLoggable(Level.FINE))
			logger.fine("[ServiceEventHandler][Timeout] Total Timeout Count = {0}", Long.toString(timeoutCount));
	}

	/**
	 * This and the other pool statistics read threadPool. They fail with NullPointerException
	 * before activate or after release.
	 */
	public int getDelayedServiceCount() {
		return threadPool.getDelayedServiceCount();
	}

	public int getClassLoaderCount() {
		return deployVersionServiceGroupClassLoader.size();
	}

	public int getWorkingThreadCount() {
		return threadPool.getWorkingThreadCount();
	}

	public int getIdleThreadCount() {
		return threadPool.getIdleThreadCount();
	}

	public int getCurrentThreadCount() {
		return threadPool.getCurrentThreadCount();
	}

	@Override
	public String toString() {
		// Gives the group name, for logs and messages.
		return groupMeta.getGroupName();
	}

}
