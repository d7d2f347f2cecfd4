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
import com.renmeno.proobject.core.type.ImageLogType;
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
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundles;
import com.renmeno.proobject.engine.security.ApplicationSecurityManager;
import com.renmeno.proobject.engine.service.executor.BaseServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThreadPool;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployServiceGroupBinary;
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
import java.util.Queue;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.xml.bind.JAXBException;

/**
 * ServiceGroupManage 클래스는 서비스 그룹에 대한 ClassLoader와 Meta 정보를 보관하고 생성하는 역할을 한다. Rendevous
 * 서비스 등의 기능을 수행한다. Thread Pool를 관리하고 생산한다. ServiceGroup당 하나씩 생성된다.
 * 
 * <br>
 * A ServiceGroupManager class preserves and fabricates ClassLoader and Meta
 * information with regard to public service group. Handles the Rendezvous
 * service. Manages and produces the ThreadPool. One
 * ServiceGroupManager instance is created per a service group.
 * 
 */
public class ServiceGroupManager {
	/**
	 * Per-thread service context, read and reset through the static accessors below.
	 */
	protected static ThreadLocal<ServiceContext> serviceContext = new ThreadLocal<ServiceContext>();

	/**
	 * 해당 ServiceGroupManager가 속해 있는 ApplicationManager의 인스턴스 reference
	 * 
	 * <br>
	 * instance reference of ApplicationManager to which corresponding
	 * ServiceGroupManager belongs
	 */
	private ApplicationManager applicationManager;

	/** 로그 객체를 보관해 두기 위해 사용한다. */
	private ProObjectLogger logger;

	/** 서비스그룹 설정정보를 담는 객체 */
	private ServiceGroupMeta groupMeta;

	/**
	 * 서비스그룹과 함께 사용하고 있는 라이브러리에 대한 클래스 로더
	 * 
	 * <br>
	 * A ClassLoader for the library used with a service group
	 */
	private LibraryClassLoader serviceGroupLibraryClassLoader;

	/**
	 * Class loader per global deploy version. Several versions can be loaded at once during a hot
	 * deploy.
	 */
	private Map<Long, ServiceGroupClassLoader> deployVersionServiceGroupClassLoader = new HashMap<Long, ServiceGroupClassLoader>();

	/**
	 * Service metas per global deploy version, keyed by service name inside each version.
	 */
	private Map<Long, Map<String, ServiceMeta>> deployVersionServiceMeta = new HashMap<Long, Map<String, ServiceMeta>>();

	/** 서비스그룹의 운영 설정 정보 */
	private ServiceGroupParameter groupParameter;

	/** 서비스 그룹에서 쓰이는 동기화 객체들이 보관되어 있다. */
	private RendezvousMatcher rendezvousMatcher;

	/** 서비스 처리를 하는 스레드 풀 */
	private ServiceWorkerThreadPool threadPool;

	/** ThreadPool에 할당된 서비스가 없기 때문에 대기중(Stage: 접수 이전)인 서비스 리스트 */
	private Queue<PipeBuffer> waitingServiceRequestEvent;

	/**
	 * MessageBundle
	 */
	private MessageBundles messageBundle;

	/**
	 * Appended to a service meta class name to form its executor class name.
	 */
	private static final String SERVICE_EXECUTOR_SUFFIX = "Executor";

	/** Thread ID generator */
	private int threadIdxGenerator = 0;

	/** 퍼블릭서비스그룹삭제 완료를 알려주기 위한 조건변수 객체 */
	private WaitObject unDeployWaitObject;

	/**
	 * Counts services executing during a public service group undeploy. unDeploySet waits for it
	 * to reach zero.
	 */
	private int executingServiceCount = 0; // 퍼블릭 서비스그룹 삭제시 thread pool 에 존재하는 서비스 count

	/**
	 * Total timed-out services, logged at FINE.
	 */
	private long timeoutCount = 0;

	/**
	 * Service Manager 를 생성한다.
	 * 
	 * @param applicationManager the application manager
	 * @param groupMeta          the group meta
	 * @return the service manager
	 * @throws Throwable the application exception
	 */
	public static ServiceGroupManager createServiceManager(ApplicationManager applicationManager,
			ServiceGroupMeta groupMeta) throws Throwable {
		return new ServiceGroupManager(applicationManager, groupMeta);
	}

	/**
	 * 서비스그룹의 정보를 담고 있는 ServiceGroupManager 객체 반환한다.
	 * 
	 * <br>
	 * ServiceGroupManager in which information regarding the service group is
	 * backed up is
	 * 
	 * @param applicationName 반환받기를 원하는 ServiceGroup이 속해있는 Application 의 이름
	 * @param serviceGroupName 반환받기를 원하는 ServiceGroup 의 이름
	 * @return 입력한 ServiceGroup의 이름이 틀렸을 경우 Exception을 발생
	 * @throws NoSuchServiceResourceException
	 */
	public static ServiceGroupManager getInstance(String applicationName, String serviceGroupName)
			throws NoSuchServiceResourceException {
		ApplicationManager application = ApplicationManager.getManager(applicationName);
		ServiceGroupManager manager = application.getServiceManager(serviceGroupName);
		if (manager == null) {
			// A missing group is reported as ServiceGroupNotFoundException, which
			// getRequestContext catches to try security services.
			throw new ServiceGroupNotFoundException(applicationName, serviceGroupName);
		}
		return manager;
	}

	/**
	 * 서비스그룹의 정보를 담고 있는 ServiceGroupManager 객체 반환한다.
	 * 
	 * <br>
	 * ServiceGroupManager in which information regarding the service group is
	 * backed up is
	 * 
	 * @param serviceName 서비스이름
	 * @return 입력한 ServiceGroup의 이름이 틀렸을 경우 Exception을 발생
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public static ServiceGroupManager getInstance(com.renmeno.proobject.core.service.ServiceName serviceName)
			throws NoSuchServiceResourceException {
		return ServiceGroupManager.getInstance(serviceName.getApplicationName(), serviceName.getServiceGroupName());
	}

	public static void setServiceContext(ServiceContext context) {
		serviceContext.set(context);
	}

	public static ServiceContext getServiceContext() {
		ServiceContext context = serviceContext.get();
		// Each thread gets its own context, created lazily on first access. removeServiceContext
		// drops it, so the next get on that thread creates a fresh context.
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
	 * Service Group Meta 정보를 읽어 들여서 객체로 생성한다.
	 * 
	 * @param applicationName  the application name
	 * @param serviceGroupName the service group name
	 * @return the service group meta
	 * @throws Exception the application exception
	 */
	protected static ServiceGroupMeta loadServiceGroupMeta(String applicationName, String serviceGroupName)
			throws Exception {
		// Unmarshalling serviceGroup.xml
		ServiceGroupMeta meta = JaxbUtil
				.unmarshalServiceGroupMeta(new File(
						ProObjectPath.getServiceGroupConfigPath(applicationName, serviceGroupName), "servicegroup.xml"));
		return meta;
	}

	/**
	 * 이벤트를 Event Loop Thread 에게 보낸다. SubmitService() 나 SubmitResponse() 가 호출되었을 때
	 * EventHandler 에서 호출한다.
	 * 
	 * @param originatingEvent the originating event
	 * @param event            the event
	 * @param userContext      the user context
	 */
	public static void sendEventToEventManager(Event originatingEvent, Event event, UserContext userContext) {
		PipeBuffer pipeElement = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY,
				new EventBuffer(originatingEvent, event, userContext));
		sendEventToEventManager(pipeElement);
	}

	/**
	 * Current Thread 가 가지고 있는 EventHandler를 사용하여 Event Loop Thread로 메시지를
	 * 전송한다. SubmitService() 나 SubmitResponse() 가 호출되었을 때 EventHandler 에서
	 * 호출한다. 예를 들어 ComplexService 를 수행중인 ServiceTask 에서 다른 이벤트를 생산한 후 Event Loop
	 * Thread의 서비스 접수 메시지 큐와 동기화를 수행할 수 있다. 동기 메시지 전송의 경우 서비스 접수 메시지 큐와 Event Loop Thread
	 * 간의 동기화 메시지가 쌓여있는 동안에 생산된 이벤트는 쌓인 큐가 대기가 풀린 이후 대기를 풀어준다.
	 * 
	 * @param buffer the content message
	 * @return the response message
	 */
	public static PipeBuffer sendEventToEventManager(PipeBuffer buffer) {
		// The cast requires a ServiceWorkerThread. Any other thread gets a ClassCastException
		// here, before the check in the overload runs.
		ServiceWorkerThread thread = (ServiceWorkerThread) Thread.currentThread();
		return sendEventToEventManager(thread.getEventPipeHandler(), buffer);
	}

	/**
	 * 선택한 EventStreamHandler를 사용하여 Event Loop Thread로 메시지를 전송한다. 대개 현재 스레드가
	 * 가지고 있는 Event Handler를 사용하기 때문에 <code>sendEventToEventManager()</code> 에서
	 * 호출한다.
	 * 
	 * @param handler the handler
	 * @param buffer  the content message
	 * @return the response message
	 */
	public static PipeBuffer sendEventToEventManager(EventPipeHandler handler, PipeBuffer buffer) {
		// Only service worker threads own an event pipe. Any other caller fails here with a bare
		// RuntimeException.
		if (!ProObjectThread.isServiceWorkerThread()) {
			throw new RuntimeException();
		}

		try {
			return handler.sendToEventLoopThread(buffer);
		} catch (ProObjectRuntimeException e) {
			// Pass ProObjectRuntimeException to the upper layer without further wrapping.
			throw e;
		} catch (Throwable e) {
			if (ProObjectThread.isServiceWorkerThread()) {
				ServiceWorkerThread thread = (ServiceWorkerThread) Thread.currentThread();

				if (thread.isTerminated()) {
					throw new ServiceWorkerThreadTerminatedException();
				}
			}

			throw new RuntimeException(e);
		}
	}

	protected ServiceGroupManager() throws Throwable {
	}

	/**
	 * 서비스그룹 매니저를 생성한다.
	 * 
	 * @param applicationManager 해당 서비스 인스턴스에 대한 applicationManager
	 * @param groupMeta 대상 서비스 그룹에 대한 설정 정보
	 * @throws Throwable
	 */
	private ServiceGroupManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
		long globalDeployVersion = 0L;
		// System applications always use the fixed default deploy version, and every other
		// application uses the configured global one. Lookups elsewhere in this class apply the
		// same rule.
		if (applicationManager.isSystemApplication()) {
			// 시스템 애플리케이션은 고정된 기본 배포 버전을 사용한다.
			globalDeployVersion = -369858119397801984L;
		} else {
			globalDeployVersion = SystemParameter.getSystemParameter().getGlobalDeployVersion();
		}

		initialize(globalDeployVersion, applicationManager, groupMeta);
	}

	/**
	 * 서비스 그룹 매니져를 생성하고 초기화 한다.
	 * 
	 * @param globalDeployVersion 대상 서비스그룹 버전
	 * @param applicationManager 대상 애플리케이션
	 * @param serviceGroupName 생성하고자 하는 서비스그룹 이름
	 * @throws Throwable
	 */
	public ServiceGroupManager(long globalDeployVersion, ApplicationManager applicationManager,
			String serviceGroupName) throws Throwable {
		this(globalDeployVersion, applicationManager,
				ServiceGroupManager.loadServiceGroupMeta(applicationManager.getName(), serviceGroupName));
	}

	/**
	 * 서비스그룹 매니저를 생성하고 초기화 한다.
	 * 
	 * @param globalDeployVersion 대상 서비스그룹 버전
	 * @param applicationManager 대상 애플리케이션
	 * @param groupMeta 대상 서비스 그룹에 대한 설정 정보
	 * @throws Throwable
	 */
	public ServiceGroupManager(long globalDeployVersion, ApplicationManager applicationManager, ServiceGroupMeta groupMeta)
			throws Throwable {
		initialize(globalDeployVersion, applicationManager, groupMeta);

	}

	public void release() {
		// The pool reference is cleared, so scheduling and the thread count getters must not be
		// called after release.
		threadPool.destory();
		threadPool = null;
	}

	/**
	 * 서비스 매니저 초기 객체를 생성한다. 1. Service Group 운영 파라미터 매핑 2. ServiceGroupClassLoader 생성
	 * 3. MessageBundle 생성 4. Rendezvous 서비스 핸들링 객체 및 스레드 풀 생성 5. 서비스 이름을 Key 로 하고 각각의
	 * Service Meta 정보를 Value 로 해서 HashMap을 만든다. 6. 초기화자 및 후처리자 수행
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @param applicationManager the application manager
	 * @param groupMeta           the group meta
	 * @throws ProObjectException the pro object exception
	 */
	@SuppressWarnings("unchecked")
	public void initialize(long globalDeployVersion, ApplicationManager applicationManager, ServiceGroupMeta groupMeta)
			throws Throwable {
		try {
			this.applicationManager = applicationManager;
			this.groupMeta = groupMeta;

			// Retrieving Service Group Operation Parameter
			this.groupParameter = ServiceGroupParameter.getServiceGroupParameter(applicationManager.getName(),
					groupMeta.getGroupName());
			// With no stored operation parameter, a default one is created. The logger level and
			// debug mode below are read from it, so this must come first.
			if (groupParameter == null) {
				groupParameter = createServiceGroupParameter();
			}

			// Get Logger. It is used with general meanings
			this.logger = ServiceLogger.addServiceGroupLogger(applicationManager.getName(), groupMeta.getGroupName());
			// Level and debug mode are applied only the first time the shared group logger is set
			// up. A logger that is already initialized keeps its settings.
			if (!this.logger.isInitialized()) {
				// 로그 레벨, 디버그 모드를 서비스 그룹 설정값으로 재설정. TODO: 서비스 그룹 설정 추가에 따른 로그설정 추가
				this.logger.setLevel(groupParameter.getLogLevel());
				this.logger.setDebugMode(groupParameter.getLogDebugEnable());
				this.logger.setInitialized();
			}

			logger.info("   -- Initializing ServiceGroup [{0} - {1}] ", applicationManager.getName(),
					groupMeta.getGroupName());

			// 시스템 애플리케이션이 아닌 경우 불필요한 바이너리를 정리한다.
			if (!applicationManager.isSystemApplication()) {
				logger.info("      -- Cleaning useless binaries...", applicationManager.getName(),
						groupMeta.getGroupName());
				// The directory is tidied against the current global deploy version, not against
				// the version passed in.
				UnDeployServiceGroupBinary.upVersioningServiceGroupBaseDirectory(ProObject.getGlobalDeployVersion(),
						getApplicationManager().getName(), getGroupName(), true);
			}

			// ServiceGroup Class Loader 를 생성한다.
			ServiceGroupClassLoader serviceGroupClassLoader = this.deployVersionServiceGroupClassLoader
					.get(globalDeployVersion);
			if (serviceGroupClassLoader == null) {
				serviceGroupClassLoader = createServiceGroupClassLoader(globalDeployVersion);
			}

			// Localized MessageBundler
			MessageBundles parent = applicationManager.getMessageBundle();
			if (groupParameter.getMessageBundleEnable()) {
				messageBundle = new ProObjectMessageBundles(groupParameter.getMessageBundleDataSource(),
						groupParameter.getMessageBundleLocale(), groupParameter.getMessageBundleTableName(),
						groupParameter.getMessageBundleSchemaName(), parent);
			} else {
				messageBundle = createMessageBundles(parent);
			}

			// 각 애플리케이션별 설정사항을 바인딩 한다.
			if (!applicationManager.isSystemApplication() && applicationManager.getMeta().getImageLog() != null) {
				String type = applicationManager.getMeta().getImageLog().getSyncType();
				// A missing sync type counts as SYNC. The flags below leave at most one of async
				// and sync image logging on, and system service groups always get both off.
				ImageLogType syncType = type == null ? ImageLogType.SYNC : ImageLogType.valueOf(type);

				if (syncType == ImageLogType.ASYNC) {
					if (groupMeta.isSystem() != null && groupMeta.isSystem() == true) {
						// system 서비스그룹의 경우, async Image 사용 불가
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
						// 시스템 서비스그룹의 경우, sync Image 사용 불가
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

			// Rendezvous Service Handler
			this.rendezvousMatcher = new RendezvousMatcher();
			this.threadPool = new ServiceWorkerThreadPool(this, groupParameter);

			Map<String, ServiceMeta> serviceMetas = new HashMap<String, ServiceMeta>();
			serviceMetas = initServiceMeta(applicationManager.getMeta(), groupMeta);
			this.deployVersionServiceMeta.put(globalDeployVersion, serviceMetas);

			// ServiceGroup 생성 이후 필요한 초기화 작업을 위해 초기화자가 지정되어 있을 경우,
			// 생성자를 생성하고 초기화 로직을 수행한다.
			if (groupMeta.getInitializer() != null) {
				try {
					ServiceGroupInitializer initializer = (ServiceGroupInitializer) serviceGroupClassLoader.loadClass(
							groupMeta.getInitializer()).newInstance();
					if (initializer.init() == false) {
						throw new ServiceGroupInitializingFailedException(applicationManager.getName(),
								groupMeta.getGroupName(), groupMeta.getInitializer(), null);
					}
				} catch (ServiceGroupInitializingFailedException e) {
					throw e;
				} catch (Throwable e) {
					logger.severe(" [{0}] Initializing is failed!\r\n", groupMeta.getGroupName(), e);
					throw new ServiceGroupInitializingFailedException(applicationManager.getName(),
							groupMeta.getGroupName(), groupMeta.getInitializer(), e);
				}
			}

			// Registration with the application happens only after the initializer succeeds, so a
			// failed initializer leaves the group unregistered. The post-initializer runs after
			// registration, so it can find this group through getInstance. If the post-initializer
			// fails, the group stays registered even though the exception is thrown.
			applicationManager.addServiceManager(this);

			// 서비스그룹 생성 이후 필요한 후처리 작업을 위해 후처리자가 지정되어 있을 경우, 생성자를 생성하고 후처리 로직을 수행한다.
			if (groupMeta.getPostInitializer() != null) {
				try {
					ServiceGroupPostInitializer initializer = (ServiceGroupPostInitializer) serviceGroupClassLoader.loadClass(
							groupMeta.getPostInitializer()).newInstance();
					initializer.onInitialized(groupMeta.getGroupName());
				} catch (Throwable e) {
					logger.severe("[{0}] Post Initializer has exception!", groupMeta.getGroupName(), e);
					throw e;
				}
			}
		} catch (Throwable e) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_FAILED,
					new String[] { applicationManager.getName(), groupMeta.getGroupName() }, e);
		}
	}

	protected ServiceGroupParameter createServiceGroupParameter() {
		// TODO: 동시 접근 예외처리 필요.
		ServiceGroupParameter groupParameter = ServiceGroupParameter.createServiceGroupParameter(
				applicationManager.getName(), groupMeta.getGroupName(), applicationManager.isSystemApplication());
		return groupParameter;
	}

	/**
	 * 서비스그룹 이름의 ResourceBundle 이 있으면 이를 사용하는 MessageBundles 를 생성하고, 없으면 애플리케이션의
	 * MessageBundles 를 반환한다.
	 * 
	 * @param parent the parent message bundles
	 * @return the message bundles
	 */
	protected MessageBundles createMessageBundles(MessageBundles parent) {
		// The parent's locale is used to look up a ResourceBundle named after the group through
		// the current class loader. If lookup fails for any reason, the application's bundle is
		// returned instead.
		Locale parentLocale = parent.getResourceBundle().getLocale();
		MessageBundles newMsgBundle = applicationManager.getMessageBundle();
		try {
			ResourceBundle resourceBundle = ResourceBundle.getBundle(getGroupName(), parentLocale,
					getServiceGroupClassLoader());
			if (resourceBundle != null) {
				newMsgBundle = new DefaultMessageBundles(resourceBundle, parent);
			}
		} catch (Throwable e) {
		}
		return newMsgBundle;
	}

	/**
	 * 서비스그룹 클래스 로더를 생성한다. 서비스그룹 경로와 그 아래 lib 디렉토리를 클래스 패스로 가진다.
	 *
	 * <br>
	 * The service group class loader has the service group path and its lib
	 * directory as its class path.
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @return the service group class loader
	 * @throws ProObjectRuntimeException the pro object runtime exception
	 */
	protected ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion) {
		try {

			String groupClassPath = null;
			if (getApplicationManager().isSystemApplication()) {
				groupClassPath = ProObjectPath.getSystemServiceGroupPath(getApplicationManager().getName(),
						getGroupName());
			} else {
				groupClassPath = ProObjectPath.getServiceGroupPath(getApplicationManager().getName(), getGroupName());
			}
			// The library class loader is created once and shared by every deploy version of this
			// group. Its parent is the application loader of whichever version first reached this
			// point.
			if (serviceGroupLibraryClassLoader == null) {
				// "lib" is appended without a separator, so groupClassPath must end with a path
				// separator for this to point at the lib subdirectory.
				URL[] userLibraryClassPaths = ProObjectClassLoader.buildClassPaths(groupClassPath + "lib");
				serviceGroupLibraryClassLoader = new LibraryClassLoader(
						getApplicationManager().getName(), getGroupName(), userLibraryClassPaths,
						getApplicationManager().getClassLoader(globalDeployVersion));
			}
			ServiceGroupClassLoader groupClassLoader = ServiceGroupClassLoader.createServiceGroupClassLoader(
					globalDeployVersion, getApplicationManager(), getGroupName(), groupClassPath,
					serviceGroupLibraryClassLoader);
			// Registering replaces any loader already stored for the same version.
			registerServiceGroupClassLoader(globalDeployVersion, groupClassLoader);
			return groupClassLoader;
		} catch (Throwable e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_CREATE_SERVICEGROUP_CLASSLOADER_FAILED,
					new String[] { getApplicationManager().getName(), getGroupName(),
							Long.toString(globalDeployVersion) },
					e);
		}

	}

	protected ServiceGroupClassLoader removeServiceGroupClassLoader(long globalDeployVersion, boolean deleteBinary) {
		// Returns null when no loader is registered for the version. With deleteBinary set, only
		// the hot-deployed data object binaries are deleted, and the result of each delete is
		// ignored.
		ServiceGroupClassLoader classLoader = deployVersionServiceGroupClassLoader.remove(globalDeployVersion);
		if (deleteBinary && classLoader != null) {
			String[] deployedBinaries = classLoader.getHotDeployedDataObjectBinaryPaths();
			if (deployedBinaries != null) {
				for (String deployBinary : deployedBinaries) {
					File deployBinaryFile = new File(deployBinary);
					if (deployBinaryFile.exists()) {
						deployBinaryFile.delete();
					}
				}
			}
		}
		return classLoader;
	}

	/**
	 * ServiceWorkerThread 의 고유한 ID 를 부여합니다.
	 * 
	 * <br>
	 * It grants ServiceWorkerThread's unique ID.
	 * 
	 * @return the int
	 */
	public int generateServiceWorkerThreadId() {
		// The id is taken before the increment. When the counter passes Integer.MAX_VALUE it wraps
		// to a negative value and is reset, so the call that returns 2147483647 is followed by one
		// that returns 0. Ids are therefore unique only until the counter wraps.
		int id = threadIdxGenerator++;
		if (threadIdxGenerator < 0) {
			threadIdxGenerator = 0;
		}
		return id;
	}

	/**
	 * 서비스 매니저를 시스템 매니저로 설정한다. 즉, 서비스 검색 시 시스템 서비스에서 검색가능하도록 만든다.
	 */
	public void makeSystemServiceManager() {
		getServiceGroupMeta().setSystem(true);
	}

	/**
	 * 현재 매니저가 시스템 서비스를 처리하는 매니저인지 확인한다.
	 * 
	 * @return true: 시스템 서비스 처리 매니져 <br> false: 일반 서비스 처리 매니져
	 */
	public boolean isSystem() {
		return getApplicationManager().isSystemApplication();
	}

	/**
	 * TODO: UnDeployService와 HotDeployService 간의 조율로 인한 Deploying 상태 필요
	 * 
	 * <br>
	 * Preparing the hot deploy of service groups.
	 * 
	 * @param globalDeployVersion     the global deploy version for the hot deploy
	 *                                version
	 * @param application             the application metadata for the version
	 * @param configHome              the config file home
	 * @param info                    hot deploy 대상이 되는 binary 파일들의 위치 정보.
	 */
	public void hotDeployPrepare(long globalDeployVersion, ApplicationMeta application, File configHome,
			HotDeployServiceGroupBinaryInfo info) {
		Map<String, ServiceMeta> serviceMetas = null;
		// With binary info, the service metas are built from the new servicegroup.xml. Without it,
		// the current version's map is reused, and that same map instance is shared by both
		// versions.
		if (info != null) {
			ServiceGroupMeta target = null;
			try {
				// A read or JAXB failure at configHome falls back to the group's default config
				// path. Any other failure, or a failure of the fallback, becomes a
				// RuntimeException.
				try {
					target = JaxbUtil.unmarshalServiceGroupMeta(new File(configHome, "servicegroup.xml"));
				} catch (IOException | JAXBException e) {
					// configHome 에서 읽지 못하면 서비스그룹 기본 설정 경로의 servicegroup.xml 을 사용한다.
					target = JaxbUtil.unmarshalServiceGroupMeta(new File(
							ProObjectPath.getServiceGroupConfigPath(getApplicationManager().getName(), getGroupName()),
							"servicegroup.xml"));
				}
			} catch (Throwable e) {
				throw new RuntimeException(e);
			}
			serviceMetas = initServiceMeta(application, target);
		} else {
			serviceMetas = this.deployVersionServiceMeta.get(ProObject.getGlobalDeployVersion());
		}

		if (serviceMetas == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_CONFIG_NOT_EXIST,
					new String[] { getGroupName() });
		}
		// The metas are registered before the class loader is created, so if loader creation
		// throws, this version's metas stay registered.
		this.deployVersionServiceMeta.put(globalDeployVersion, serviceMetas);

		// ServiceGroupClassLoader 생성.
		ServiceGroupClassLoader serviceGroupClassLoader = createServiceGroupClassLoader(globalDeployVersion);
		if (info != null) {
			// The hot-deployed paths are remembered so that rollback and hot undeploy can later
			// delete or reload those binaries.
			serviceGroupClassLoader.rememberHotDeployedClassPaths(info.getServiceGroupBinaryPath(),
					info.getDtoBinaryPath());
		}
	}

	/**
	 * Hot deploy commit of the service group. Nothing is done here.
	 * 
	 * @param globalDeployVersion the global deploy version for the hot deploy
	 *                            version
	 */
	public void hotDeployCommit(long globalDeployVersion) {
	}

	/**
	 * Canceling hot deploy of the service group. Removes the class loader of the
	 * version and deletes its hot deployed data object binaries.
	 * 
	 * @param globalDeployVersion the global deploy version
	 */
	public void hotDeployRollback(long globalDeployVersion) {
		// 대상 globalDeployVersion이 다시 deploy 안되게끔 ClassLoader의 classPath를
		// 무효화시키기 위해서 ServiceGroupClassLoader를 삭제한다.
		removeServiceGroupClassLoader(globalDeployVersion, true);
	}

	public WaitObject unDeployReady() {
		// A fresh wait object is created on each call and checked at once, so the returned object
		// is already set if nothing is executing.
		this.unDeployWaitObject = new WaitObject();
		unDeploySet();
		return this.unDeployWaitObject;
	}

	public void unDeploySet() {
		// The wait object is signalled at most once and only when no service is counted as
		// executing. Clearing it afterwards turns later calls into no-ops until unDeployReady
		// creates a new one.
		if (this.unDeployWaitObject != null && this.executingServiceCount == 0) {
			this.unDeployWaitObject.set(Boolean.TRUE);
			this.unDeployWaitObject = null;
		}
	}

	public void addExecutingServiceCount() {
		this.executingServiceCount++;
	}

	public void substractExecutingServiceCount() {
		this.executingServiceCount--;
	}

	/**
	 * Order matters here: the version's meta and class loader are removed first, so the reload
	 * loop below never finds the removed loader and only later versions reload its binaries.
	 */
	public void hotUnDeployCommit(long globalDeployVersion) throws Throwable {
		// 1. 대상 버전의 ServiceMeta 정보를 제거한다.
		this.deployVersionServiceMeta.remove(globalDeployVersion);

		// 2. 대상 버전의 ServiceGroupClassLoader를 제거하고, 이후 버전의 클래스로더에서
		// 해당 버전이 가지고 있던 바이너리를 다시 로딩한다.
		ServiceGroupClassLoader undeployClassLoader = removeServiceGroupClassLoader(globalDeployVersion, false);

		if (undeployClassLoader != null) {
			String[] serviceGroupBinaries = undeployClassLoader.getHotDeployedServiceGruopBinaryPaths();
			String[] dataobjectBianires = undeployClassLoader.getHotDeployedDataObjectBinaryPaths();
			// Walks every version from the removed one up to, but not including, the current one.
			// For example, removing version 5 while the current version is 8 checks 5, 6 and 7; 5
			// is already gone, so only 6 and 7 reload the hot-deployed service group and data
			// object binaries.
			for (long l = globalDeployVersion; l < ProObject.getGlobalDeployVersion(); l++) {
				ServiceGroupClassLoader classLoader = this.deployVersionServiceGroupClassLoader.get(l);
				if (classLoader != null) {
					if (serviceGroupBinaries != null) {
						for (String serviceGroupBinary : serviceGroupBinaries) {
							classLoader.loadClass(serviceGroupBinary);
						}
					}

					if (dataobjectBianires != null) {
						for (String dataobjectBinary : dataobjectBianires) {
							classLoader.loadClass(dataobjectBinary);
						}
					}
				}
			}
		}

		// 3. 다음 버전 기준으로 서비스그룹 바이너리 디렉토리를 정리한다.
		UnDeployServiceGroupBinary.upVersioningServiceGroupBaseDirectory(globalDeployVersion + 1,
				getApplicationManager().getName(), getGroupName(), false);
	}

	/**
	 * 전달받은 ApplicationMeta 또는 ServiceGroupMeta 정보를 바탕으로 현재 설치하고자 하는 버전의
	 * ServiceMeta 정보를 Map으로 생성해서 반환한다.
	 * 
	 * @param applicationMeta
	 * @param groupMeta
	 * @return
	 */
	public Map<String, ServiceMeta> initServiceMeta(ApplicationMeta applicationMeta, ServiceGroupMeta groupMeta) {
		// serviceMetas 채우기
		SystemParameter systemParameter = SystemParameter.getSystemParameter();

		ServiceParameter serviceParameter = null;

		Level logLevel = groupParameter.getLogLevel();
		if (logLevel == null) {
			logLevel = systemParameter.getLogLevel();
		}

		Map<String, ServiceMeta> serviceMetas = new HashMap<String, ServiceMeta>();
		if (groupMeta.getServiceObject() != null) { // service group meta 중에서 service meta 정보를 serviceName을 키로
													// 하는 Map 을 생성한다.
			for (ServiceMeta serviceMeta : groupMeta.getServiceObject()) {
				serviceMetas.put(serviceMeta.getName(), serviceMeta);
				serviceParameter = groupParameter.getServiceParameter(serviceMeta.getName());

				// Rendezvous service 를 rendezvousMatcher 에 등록한다.
				if (serviceMeta.isRendezvous() == Boolean.TRUE && serviceMeta.getRendezvousService().size() > 0) {
					this.rendezvousMatcher.insertRendezvousService(serviceMeta.getName());
				}

				// 배치서비스이면서 타임아웃이 없거나 서비스 파라미터에 설정이 있는 경우 타임아웃을 -1 로 지정한다.
				if ((serviceMeta.getTimeout() == null || serviceParameter.contains(serviceMeta.getName()))
						&& serviceMeta.getBatchType() != null) {
					serviceMeta.setTimeout(-1L);
				}
			}
		}

		ApplicationParameter parameter = this.getApplicationManager().getParameter();
		ApplicationSecurityManager securityManager = getApplicationManager().getSecurityManager();
		if (parameter.getSecurityEnabled() && applicationMeta.getSecurity() != null) {
			// 보안서비스그룹은 내부적으로 fullName=applicationName:serviceGroupName.serviceName의 형태로
			// meta를 보관하고 있다.
			// 따라서 본 ServiceGroupManager에서 사용할 ServiceMeta 정보를 보안서비스로 부터 얻을시
			// 현재 ServiceGroup명 정보로 검색해야 한다.
			Map<String, ServiceMeta> services = securityManager.getSecurityServices();
			// Security service keys are full names. For example, the key app:grp.svc matches when
			// this group is grp and is stored here under svc, replacing any group service with
			// that name. The shared security meta is switched to COMPLEX in place.
			for (Map.Entry<String, ServiceMeta> metaEntry : services.entrySet()) {
				com.renmeno.proobject.core.service.ServiceName securityServiceName = new ServiceName(metaEntry.getKey());
				if (securityServiceName.getServiceGroupName().equals(this.getGroupName())) {
					// 현재 서비스그룹에 속한 보안서비스는 COMPLEX 타입으로 등록한다.
					ServiceMeta seucirtyServiceMeta = metaEntry.getValue();
					seucirtyServiceMeta.setServiceType(ServiceType.COMPLEX);
					serviceMetas.put(securityServiceName.getServiceName(), seucirtyServiceMeta);
				}
			}
			return serviceMetas;
		} else {
			return serviceMetas;
		}
	}

	/**
	 * 서비스그룹에서 사용하는 라이브러리 클래스 로더를 지정한다.
	 * 
	 * @param userLibraryClassLoader the library class loader
	 */
	protected void setUserLibraryClassLoader(LibraryClassLoader userLibraryClassLoader) {
		this.serviceGroupLibraryClassLoader = userLibraryClassLoader;
	}

	/**
	 * 배포 버전별 서비스그룹 클래스 로더를 등록한다.
	 * 
	 * @param globalDeployVersion
	 * @param classloader
	 */
	protected void registerServiceGroupClassLoader(long globalDeployVersion, ServiceGroupClassLoader classloader) {
		this.deployVersionServiceGroupClassLoader.put(globalDeployVersion, classloader);
	}

	/**
	 * Service Group Manager가 속한 Application Manager에 대한 인스턴스 get
	 * 
	 * 
	 * @return ApplicationManager reference of service group
	 * 
	 */
	public ApplicationManager getApplicationManager() {
		return this.applicationManager;
	}

	/**
	 * 서비스그룹의 Name을 가져온다.
	 * 
	 * @return 서비스그룹의 Name
	 */
	public String getGroupName() {
		return this.groupMeta.getGroupName();
	}

	/**
	 * 서비스그룹의 운영 파라미터 객체를 반환한다.
	 * 
	 * @return 현재 사용중인 서비스그룹 Parameter
	 */
	public ServiceGroupParameter getParameter() {
		return this.groupParameter;
	}

	/**
	 * 숭인된 버전의 서비스그룹 클래스 로더를 반환한다.
	 * 
	 * @return the service group class loader
	 */
	public ServiceGroupClassLoader getServiceGroupClassLoader() {
		// Resolves the loader of the current version, or of the fixed default version for system
		// applications. It returns null if that version has no loader registered.
		long globalDeloyVersion = (getApplicationManager().isSystemApplication())
				? -369858119397801984L
				: ProObject.getGlobalDeployVersion();
		return this.deployVersionServiceGroupClassLoader.get(globalDeloyVersion);
	}

	/**
	 * 입력한 버전에 맞는 서비스그룹 클래스 로더 - 즉, ServiceGroupClassLoader를 반환한다.
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @return the service group class loader
	 */
	public ServiceGroupClassLoader getServiceGroupClassLoader(long globalDeployVersion) {
		// For system applications the version argument is ignored.
		if (getApplicationManager().isSystemApplication()) {
			// 추후, 시스템 애플리케이션 일 경우 원래 파라메터로 입력되는 globalDeployVersion에 대한 Null 처리 필요
			return this.deployVersionServiceGroupClassLoader.get(-369858119397801984L);
		} else {
			return this.deployVersionServiceGroupClassLoader.get(globalDeployVersion);
		}
	}

	/**
	 * 서비스별 사용되는 서비스 클래스로더를 반환한다. 현재는 서비스 그룹별로만 관리되지만 추후 서비스별로 클래스 로더가 생성될 수 있다.
	 * 
	 * @param serviceName    the service name
	 * @param globalDeployVersion the global deploy version
	 * @return the service class loader
	 */
	public ClassLoader getServiceClassLoader(long globalDeployVersion, String serviceName) {
		return getServiceGroupClassLoader(globalDeployVersion);
	}

	/**
	 * 서비스그룹 설정의 보안체크 여부를 리턴한다.
	 * 
	 * @return the boolean
	 */
	public boolean needSecurityCheck() {
		// A null flag counts as false.
		boolean securityCheck = this.groupMeta.isSecurityCheck() == Boolean.TRUE ? true : false;
		return securityCheck;
	}

	/**
	 * 해당 서비스그룹의 메시지 번들에 대한 객체를 반환한다.
	 * 
	 * @return the message bundle
	 */
	public MessageBundles getMessageBundle() {
		return this.messageBundle;
	}

	/**
	 * Rendezvous Matcher를 반환한다.
	 * 
	 * @return the rendezvous matcher
	 */
	public RendezvousMatcher getRendezvousMatcher() {
		return this.rendezvousMatcher;
	}

	/**
	 * 서비스그룹의 Meta 정보를 담고 있는 객체를 반환한다.
	 * 
	 * @return the service group meta
	 */
	public ServiceGroupMeta getServiceGroupMeta() {
		return this.groupMeta;
	}

	/**
	 * 입력 서비스이름에 맞는 serviceMeta 를 반환한다.
	 * 
	 * @param serviceName 서비스이름
	 * @param globalDeployVersion the global deploy version
	 * @return serviceName 을 이용하여 해당하는 serviceMeta를 찾아서 반환한다.
	 */
	public ServiceMeta getServiceMeta(long globalDeployVersion, com.renmeno.proobject.core.service.ServiceName serviceName) {
		if (getApplicationManager().isSystemApplication()) {
			// TODO: 시스템 애플리케이션 인 경우 고려
			globalDeployVersion = -369858119397801984L;
		}

		// TODO: ServiceMeta를 찾는데 없을 경우 어떻게 보안이 철회된 상태 등에 대해서 처리할지 고려해야 함.
		return getServiceMeta(globalDeployVersion, serviceName.getServiceName());
	}

	/**
	 * 입력 서비스이름에 맞는 serviceMeta 를 반환한다.
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @param serviceName the service name
	 * @return serviceName 을 이용하여 해당하는 serviceMeta를 찾아서 반환한다.
	 */
	public ServiceMeta getServiceMeta(long globalDeployVersion, String serviceName) {
		if (getApplicationManager().isSystemApplication()) {
			// TODO: 시스템 애플리케이션 인 경우 고려
			globalDeployVersion = -369858119397801984L;
		} else {
			// Non-system applications treat the system default version as a request for the
			// current version. System applications always read the default version.
			if (globalDeployVersion == -369858119397801984L) {
				// 요청한 버전 정보가 기본 버전 정보인 경우 현재 버전의 ServiceMeta 정보를 반환한다.
				globalDeployVersion = ProObject.getGlobalDeployVersion();
			}
		}

		// TODO: ServiceMeta를 찾는데 없을 경우 어떻게 보안이 철회된 상태 등에 대해서 처리할지 고려해야 함.
		Map<String, ServiceMeta> serviceMetas = this.deployVersionServiceMeta.get(globalDeployVersion);
		// An unregistered version throws, with the registered versions listed. A registered
		// version with an unknown service name returns null instead.
		if (serviceMetas == null) {
			logger.severe("ServiceMeta of Global Deploy Version {0} is not registered!", globalDeployVersion);
			throw new InvalidGlobalDeployVersionException(ProObject.getGlobalDeployVersion(), globalDeployVersion,
					this.deployVersionServiceMeta.keySet().toString(), serviceName);
		}

		return serviceMetas.get(serviceName);
	}

	public Collection<ServiceMeta> getServiceMetaList(long globalDeployVersion) {
		if (getApplicationManager().isSystemApplication()) {
			// TODO: 시스템 애플리케이션 인 경우 고려
			globalDeployVersion = -369858119397801984L;
		} else {
			if (globalDeployVersion == -369858119397801984L) {
				// 요청한 버전 정보가 기본 버전 정보인 경우 현재 버전의 ServiceMeta 정보를 반환한다.
				globalDeployVersion = ProObject.getGlobalDeployVersion();
			}
		}

		Map<String, ServiceMeta> serviceMetas = this.deployVersionServiceMeta.get(globalDeployVersion);
		if (serviceMetas == null) {
			logger.severe("ServiceMeta of Global Deploy Version {0} is not registered!", globalDeployVersion);
			throw new InvalidGlobalDeployVersionException(ProObject.getGlobalDeployVersion(), globalDeployVersion,
					this.deployVersionServiceMeta.keySet().toString(), "service list");
		}

		return serviceMetas.values();
	}

	/**
	 * 서비스그룹 클래스 로더로 객체를 생성한다
	 * 
	 * @param className 생성할 클래스 이름
	 * @return 생성할 className 을 이용하여 객체를 생성하여 반환
	 * @throws Throwable
	 */
	protected Object newObject(String className) throws Throwable {

		Object object = null;

		try {

			// Always uses the current version's loader, or the fixed default version for system
			// applications. The type argument does not select the loader.
			long globalDeloyVersion = (getApplicationManager().isSystemApplication())
					? -369858119397801984L
					: ProObject.getGlobalDeployVersion();
			object = this.deployVersionServiceGroupClassLoader.get(globalDeloyVersion).loadClass(className)
					.newInstance();

		} catch (Throwable e) {
			throw e;
		}

		return object;
	}

	/**
	 * 서비스그룹 클래스 로더로 객체를 생성한다
	 * 
	 * @param type the object type
	 * @param className 생성할 클래스 이름
	 * @return 생성할 className 을 이용하여 객체를 생성하여 반환
	 * @throws Throwable
	 */
	protected Object newObject(ProObjectClassLoader.ObjectType type, String className) throws Throwable {

		Object object = null;

		try {

			long globalDeployVersion = (getApplicationManager().isSystemApplication())
					? -369858119397801984L
					: ProObject.getGlobalDeployVersion();
			object = this.deployVersionServiceGroupClassLoader.get(globalDeployVersion).loadClass(className)
					.newInstance();

		} catch (Throwable e) {
			throw e;
		}

		return object;
	}

	/**
	 * 입력한 버전의 서비스그룹 클래스 로더로 객체를 생성한다. 해당 버전의 클래스 로더가 없으면 현재 버전의 클래스 로더를 사용한다.
	 * 
	 * @param globalDeployVersion
	 * @param type the object type
	 * @param className
	 * @return
	 * @throws Throwable
	 */
	protected Object newObject(long globalDeployVersion, ProObjectClassLoader.ObjectType type, String className)
			throws Throwable {
		Object object = null;

		try {
			if (getApplicationManager().isSystemApplication()) {
				// 먼저 시스템 애플리케이션 인 경우 해당 서비스그룹의 globalDeployVersion 정보는 dafult로 간주한다.
				globalDeployVersion = -369858119397801984L;
			}

			// 요청의 Global Deploy Version 에 대한 클래스 로더가 아직 로딩되지 않은 경우를 처리한다.
			if (this.deployVersionServiceGroupClassLoader.containsKey(globalDeployVersion)) {
				object = this.deployVersionServiceGroupClassLoader.get(globalDeployVersion).loadClass(className)
						.newInstance();
			} else {
				// 해당 버전이 없는 경우 현재 install되어 있는 버전의 Class를 Loading 한다.
				object = this.deployVersionServiceGroupClassLoader.get(ProObject.getGlobalDeployVersion())
						.loadClass(className).newInstance();
			}
		} catch (Throwable e) {
			throw e;
		}

		return object;
	}

	/**
	 * RPC용 serialized data를 넘기면, DataObject객체를 return하는 deserialize method. 입력 msg를
	 * 서비스그룹 클래스 로더를 사용하는 DtoDeserializer 로 읽어서 DataObject 로 변환한다.
	 * 
	 * @param msg the msg
	 * @return the data object
	 * @throws Exception the java.lang. exception
	 */
	@SuppressWarnings("resource")
	public DataObject deserializeDataObject(byte[] msg) throws Exception {
		ByteArrayInputStream bin = new ByteArrayInputStream(msg);

		DataObject dto = null;
		try {

			long globalDeloyVersion = (getApplicationManager().isSystemApplication())
					? -369858119397801984L
					: ProObject.getGlobalDeployVersion();

			// Classes in the stream are resolved through the current version's class loader, so
			// data objects of other versions resolve against the current classes.
			DtoDeserializer oin = new DtoDeserializer(bin,
					this.deployVersionServiceGroupClassLoader.get(globalDeloyVersion));

			dto = (DataObject) oin.readObject();
			oin.close();
		} finally {
			if (bin != null) {
				bin.close();
			}
		}
		return dto;
	}

	/**
	 * ServiceGroupManager를 통해서 입력된 이름의 서비스를 수행하기 위한 서비스 객체를 생성한다.
	 *
	 * <br>
	 * Generate a service object to implement service of entered name by
	 * ServiceGroupManager.
	 * 
	 * @param serviceName the service name
	 * @return the service executor
	 * @throws Throwable the throwable
	 */
	public BaseServiceExecutor getService(String serviceName) throws Throwable {
		BaseServiceExecutor baseService = (BaseServiceExecutor) newObject(
				ProObjectClassLoader.ObjectType.SERVICE_OBJECT,
				getServiceMeta(ProObject.getGlobalDeployVersion(), serviceName).getClassName() + SERVICE_EXECUTOR_SUFFIX);

		return baseService;
	}

	/**
	 * ServiceGroupManager를 통해서 입력된 이름의 서비스를 수행하기 위한 서비스 객체를 생성한다.
	 *
	 * <br>
	 * Generate a service object to implement service of entered name by
	 * ServiceGroupManager.
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @param serviceName the service name
	 * @return the service executor
	 * @throws Throwable the throwable
	 */
	public BaseServiceExecutor getService(long globalDeployVersion, String serviceName) throws Throwable {
		BaseServiceExecutor baseService = (BaseServiceExecutor) newObject(globalDeployVersion,
				ProObjectClassLoader.ObjectType.SERVICE_OBJECT,
				getServiceMeta(globalDeployVersion, serviceName).getClassName() + SERVICE_EXECUTOR_SUFFIX);

		return baseService;
	}

	/**
	 * Generate a Service Object for a service that has loaded service group and its
	 * global deploy version by ServiceGroupManager and will begin.
	 * 
	 * @param globalDeployVersion the global deploy version
	 * @param serviceName the service name
	 * @return the service executor
	 * @throws Throwable the throwable
	 */
	public BaseServiceExecutor getService(long globalDeployVersion, com.renmeno.proobject.core.service.ServiceName serviceName)
			throws Throwable {
		BaseServiceExecutor baseService = (BaseServiceExecutor) newObject(globalDeployVersion,
				ProObjectClassLoader.ObjectType.SERVICE_OBJECT,
				getServiceMeta(globalDeployVersion, serviceName).getClassName() + SERVICE_EXECUTOR_SUFFIX);

		return baseService;
	}

	/**
	 * Generate a Service Object for a service that has loaded service group and its
	 * global deploy version by ServiceGroupManager and will begin.
	 * 
	 * @param serviceName the service name
	 * @return the service executor
	 * @throws Throwable the throwable
	 */
	public BaseServiceExecutor getService(com.renmeno.proobject.core.service.ServiceName serviceName) throws Throwable {
		return getService(serviceName.getServiceName());
	}

	/**
	 * Instantiating the ServiceGroupManager-assigned names using the service class
	 * loader.
	 * 
	 * @param dtoClassName the data object class name
	 * @return the data object
	 * @throws Throwable the throwable
	 */
	public DataObject getDTO(String dtoClassName) throws Throwable {
		return (DataObject) newObject(ProObjectClassLoader.ObjectType.DATA_TRANSFER_OBJECT, dtoClassName);
	}

	/**
	 * Instantiating the ServiceGroupManager-assigned names using the service class
	 * loader.
	 * 
	 * @return the data object
	 * @throws Throwable the throwable
	 */
	public DataObject getDTO(long globalDeployVersion, String dtoClassName) throws Throwable {
		return (DataObject) newObject(globalDeployVersion, ProObjectClassLoader.ObjectType.DATA_TRANSFER_OBJECT,
				dtoClassName);
	}

	public Message getMsg(String messageClassName) throws Throwable {
		return (Message) newObject(ProObjectClassLoader.ObjectType.DATA_TRANSFER_OBJECT, messageClassName);
	}

	/**
	 * Message 객체 생성
	 * 
	 * @param globalDeployVersion 대상 글로벌 버전
	 * @param messageClassName 메시지 클래스명
	 * @return
	 * @throws Throwable
	 */
	public Message getMsg(long globalDeployVersion, String messageClassName) throws Throwable {
		return (Message) newObject(globalDeployVersion, ProObjectClassLoader.ObjectType.PROMAPPER_MESSAGE,
				messageClassName);
	}

	/**
	 * Create a RequestContext Object that is used with a service request.
	 * 
	 * @param serviceName the service name
	 * @return the request context
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public RequestContext getRequestContext(com.renmeno.proobject.core.service.ServiceName serviceName)
			throws NoSuchServiceResourceException {
		// Falls back to the event context of the event being processed when no request context is
		// bound to the current thread.
		RequestContext currentRequestContext = ServiceManager.getCurrentRequestContext();
		if (currentRequestContext == null) {
			currentRequestContext = SystemEventManager.getCurrentProcessingInfo().getEventContext().getRequestContext();
		}

		return getRequestContext(serviceName, currentRequestContext);
	}

	/**
	 * Generating a RequestContext object for service request, through the designated
	 * name of requestContext object.
	 * 
	 * @param serviceName          the service name
	 * @param currentRequestContext the current request context
	 * @return the request context
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public RequestContext getRequestContext(com.renmeno.proobject.core.service.ServiceName serviceName,
			RequestContext currentRequestContext) throws NoSuchServiceResourceException {
		RequestContext requestContext = null;
		ServiceMeta serviceMeta = null;
		// The request's version is used. For a non-system target application, the system default
		// version is replaced by the current version.
		long globalDeployVersion = currentRequestContext.getRequest().getGlobalDeployVersion();

		// The target application comes from serviceName, so this may resolve a service outside
		// this group.
		ApplicationManager applicationManager = ApplicationManager.getManager(serviceName.getApplicationName());
		if (!applicationManager.isSystemApplication()
				&& currentRequestContext.getRequest().getGlobalDeployVersion() == -369858119397801984L) {
			globalDeployVersion = ProObject.getGlobalDeployVersion();
		}

		try {
			ServiceGroupManager serviceManager = ServiceGroupManager.getInstance(serviceName.getApplicationName(),
					serviceName.getServiceGroupName());
			serviceMeta = serviceManager.getServiceMeta(globalDeployVersion, serviceName.getServiceName());
			if (serviceMeta == null) {
				throw new ServiceNotFoundException(serviceName.getFullName());
			}
		} catch (ServiceGroupNotFoundException e) {
			// 서비스그룹이 없으면 애플리케이션 보안매니저의 meta 정보에서 서비스를 찾는다.
			serviceMeta = applicationManager.getSecurityServiceMeta(globalDeployVersion, (ServiceName) serviceName);
			if (serviceMeta == null) {
				throw e;
			}
		}
		requestContext = applicationManager.getServiceRequestContext((ServiceName) serviceName, currentRequestContext,
				serviceMeta, globalDeployVersion);

		return requestContext;
	}

	/**
	 * 서비스 수행을 스케줄한다. Event Loop Thread 에서 호출되면 스레드 풀의 schedule() 을 직접 호출하고,
	 * ServiceWorkerThread 에서 호출되면 Pipe를 통해서 Event Loop Thread에 메시지를 전달한다.
	 * 
	 * <br>
	 * Schedules a service. Called on the Event Loop Thread it calls the thread
	 * pool directly, called on a ServiceWorkerThread it sends the message to the
	 * Event Loop Thread through the pipe.
	 * 
	 * @param userContext                the user context
	 * @param request            the request
	 * @param complexServiceRequest      the complex service request
	 */
	public void schedule(UserContext userContext, ServiceRequestEvent request,
			ComplexServiceRequestEvent complexServiceRequest) {
		// request와 complexServiceRequest 둘 중 하나만 입력되면 된다.
		PipeBuffer buffer = null;
		// Only one of request and complexServiceRequest needs to be set. On the event loop thread
		// the pool is called directly with an ACK code. On a worker thread the request goes
		// through the pipe. On any other thread nothing is scheduled.
		if (ProObjectThread.isEventLoopThread()) {
			buffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE_ACK,
					new EventBuffer(request, complexServiceRequest, userContext));
			// Call schedule directly from Event Loop Thread
			this.threadPool.schedule(buffer);
		} else if (ProObjectThread.isServiceWorkerThread()) {
			buffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE,
					new EventBuffer(request, complexServiceRequest, userContext));
			// Call schedule from another worker thread so pass message to the Event Loop Thread
			ServiceGroupManager.sendEventToEventManager(buffer);
		}
	}

	/**
	 * Execute Idle Service (Asynchronize)
	 * 
	 * @param prevService
	 * @param idleThread
	 */
	public void schedulAtIdleThread(ServiceRequestEvent prevService, ServiceWorkerThread idleThread) {
		this.threadPool.completeExecution(idleThread, prevService);
	}

	public void terminateTimeoutService(ServiceRequestEvent request, UserContext userContext) throws Throwable {
		// The count increases before termination is attempted, so a termination that throws is
		// still counted.
		this.timeoutCount += 1;
		this.threadPool.terminateTimeoutService(request, userContext);

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[ServiceEventHandler][Timeout] Total Timeout Count = {0}", Long.toString(timeoutCount));
		}
	}

	/**
	 * ThreadPool로 처리하지 못하고 대기중인 서비스의 갯수를 반환한다.
	 * 
	 * @return the int
	 */
	public int getDelayedServiceCount() {
		return this.threadPool.getDelayedServiceCount();
	}

	/**
	 * 멀티 버전 지원을 위해 현재 ServiceGroupManager 가 가지고 있는 ClassLoader 의 갯수를 뜻한다.
	 * 
	 * <br>
	 * Represents number of classLoaders that is had by present service group
	 * manager in order to support multiversion.
	 * 
	 * @return the int
	 */
	public int getClassLoaderCount() {
		return this.deployVersionServiceGroupClassLoader.size();
	}

	/**
	 * 현재 작업 쓰레드의 개수.
	 * 
	 * @return the int
	 */
	public int getWorkingThreadCount() {
		return this.threadPool.getWorkingThreadCount();
	}

	/**
	 * 유휴 쓰레드의 개수.
	 * 
	 * @return the int
	 */
	public int getIdleThreadCount() {
		return this.threadPool.getIdleThreadCount();
	}

	/**
	 * 스레드 풀의 현재 쓰레드 개수.
	 * 
	 * @return the current thread count
	 */
	public int getCurrentThreadCount() {
		return this.threadPool.getCurrentThreadCount();
	}
}
