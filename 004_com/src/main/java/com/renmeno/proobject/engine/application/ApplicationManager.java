/*
 * Manages the lifecycle of each deployed application. A static registry maps application names to
 * instances, and each instance owns per-version metadata and class loaders, a channel manager, an
 * event manager, service group managers and other per-application services. boot creates the
 * built-in manager, then the system application managers, then the configured user applications;
 * run later activates channels, deferred-service threads, websockets and queues for every
 * registered manager. Hot deploy is keyed by global deploy version (GDV) and runs as prepare, a
 * commit-ready wait, then commit or rollback, with static wait objects and usage counters
 * coordinating the switch. Hot undeploy of an old GDV becomes ready only once that GDV is no
 * longer current and its running-service counter has dropped to zero.
 */
package com.renmeno.proobject.engine.application;

import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.reliablequeue.QueueConfig;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.core.exception.impl.ConfigurationNotValidException;
import com.renmeno.proobject.core.type.JdbcSyncType;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;
import com.renmeno.proobject.engine.classloader.LibraryClassLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest.ProObjectTcpServerChannelAccepter;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.exception.boot.ApplicationInitializingFailedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueue;
import com.renmeno.proobject.engine.jms.topic.ProObjectTopic;
import com.renmeno.proobject.engine.logger.ApplicationLogger;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundles;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.security.ApplicationSecurityManager;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceManager;
import com.renmeno.proobject.engine.servicemanager.RunningServiceCounter;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.BuiltinApplicationManager;
import com.renmeno.proobject.engine.system.application.SystemApplicationManager;
import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.engine.system.service.imagelog.EventImageLogWrite;
import com.renmeno.proobject.engine.system.service.imagelog.ImageLogWrite;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.engine.websocket.manager.ApplicationWebSocketManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ObjectFactory;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.initializer.ApplicationInitializer;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.impl.InitializerSession;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.manager.application.ApplicationChannelManager;
import com.renmeno.proobject.network.manager.provider.ProviderChannelManager;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;
import com.renmeno.proobject.util.messagebundle.DefaultMessageBundles;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.File;
import java.io.FileFilter;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

/**
 * Each instance registers itself under its application name during init. The static methods fan
 * hot-deploy and undeploy work out over all registered managers, and most of them skip system
 * applications.
 */
public class ApplicationManager {

	// for hot-deploy
	private static Map<Long, WaitObject> globalDeployVersionCommitWait = new HashMap<Long, WaitObject>();
	/**
	 * Holds the GDV passed to boot and stays -1 until boot finishes. hotDeployPrepare creates no
	 * predecessor wait object when the predecessor equals this value, because the boot GDV never
	 * goes through hotDeployCommit.
	 */
	private static long initialGlobalDeployVersion = -1;
	/**
	 * Only boot sets this, and only when single-application mode is requested. Once it is true,
	 * init lets a user application without its own channel.xml fall back to the global one.
	 */
	private static boolean standAloneApplication = false;
	/**
	 * Holds a running-service counter per GDV. Counters are created at boot and on each hot-deploy
	 * commit, and removed on hot-undeploy commit. For a GDV with no entry, increase does nothing
	 * and usage reads as 0.
	 */
	private static Map<Long, RunningServiceCounter> gdvCounter = new HashMap<Long, RunningServiceCounter>();

	// for hot-undeploy
	private static Map<Long, Boolean> hotunDeployRequested = new HashMap<Long, Boolean>();
	/**
	 * Holds wait objects that are signalled with the GDV itself once that version is no longer
	 * current and has no running services. Each is created together with its counter and removed
	 * on hot-undeploy commit.
	 */
	private static Map<Long, WaitObject> hotunDeployWaitObjects = new HashMap<Long, WaitObject>();

	/**
	 * Maps application name to manager. addManager fills it during init, and a failed init removes
	 * the entry again. A second manager with the same name replaces the first. releaseApplication
	 * sets this to null at shutdown.
	 */
	private static Map<String, ApplicationManager> applicationManagers = new CopyOnWriteMap<String, ApplicationManager>();
	private String applicationName;
	private ProObjectLogger logger;

	/**
	 * Set at the very start of init, before any path, GDV or parameter choice reads it.
	 * makeSystemApplication sets it to true again at the end of init.
	 */
	private boolean systemApplication;

	private MessageBundles messageBundle;
	private ApplicationParameter parameter;
	/**
	 * Stores metadata per GDV, so an older running version keeps its settings while a newly
	 * prepared version holds its own. System applications store theirs under the fixed constant
	 * GDV.
	 */
	private Map<Long, ApplicationMeta> applicationMeta = new HashMap<Long, ApplicationMeta>();

	/**
	 * The common library and DTO loaders are created once per manager. Every GDV class loader
	 * shares them, including the ones built during hot deploy.
	 */
	private LibraryClassLoader commonLibClassLoader = null;
	private DataObjectClassLoader commonDtoClassLoader = null;

	/**
	 * Holds the application class loader for each GDV. The no-argument getClassLoader returns the
	 * entry for the current global GDV.
	 */
	private Map<Long, ApplicationClassLoader> classLoaders = new HashMap<Long, ApplicationClassLoader>();

	/**
	 * Maps service group name to its manager. init replaces it with a fresh empty map, and
	 * addServiceManager, removeServiceManager, the hot-deploy steps and release all work through
	 * it.
	 */
	private Map<String, ServiceGroupManager> serviceManagers = new HashMap<String, ServiceGroupManager>();

	private SystemEventManager eventManager;
	private ApplicationChannelManager applicationChannelManager;
	private ApplicationWebSocketManager webSocketManager;
	private ProObjectTopic topic;
	private MessageQueue messageQueue;
	private DeferredServiceManager deferredService;
	private ApplicationSecurityManager securityManager;

	/**
	 * These names identify the built-in application and its system service groups. boot skips the
	 * system-application directory named APPLICATION_SYSTEM because the built-in manager is
	 * created separately.
	 */
	public static class Constant {
		public static final String BUILT_IN_APPLICATION_NAME = "proobject";
		/** Constant of system application name (as {@value #APPLICATION_SYSTEM}) */
		public static final String APPLICATION_SYSTEM = "proobject";
		/** Constant of system servicegroup name (as {@value #SERVICEGROUP_SYSTEM}) */
		public static final String SERVICEGROUP_SYSTEM = "system";
		/** Constant of system image logging servicegroup name (as {@value #SERVICEGROUP_IMAGELOG}) */
		public static final String SERVICEGROUP_IMAGELOG = "imagelog";
	}

	/**
	 * Leaves every field at its default value. The instance cannot serve until init has run.
	 */
	protected ApplicationManager() { }

	/**
	 * Does all of its work in init. init registers the instance in the static registry, so
	 * getManager can find it as soon as construction gets past that step.
	 */
	protected ApplicationManager(long globalDeployVersion, ApplicationMeta applicationMeta, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
		init(globalDeployVersion, applicationMeta, parentClassLoader, systemApplication);
	}

	/**
	 * Order matters here. Metadata is stored before registration so that every getMeta call below
	 * finds it. Parameters come before the logger, the message bundle and the service groups that
	 * read them. The GDV class loader is built before the event manager and the initializer look
	 * it up.
	 */
	protected void init(long globalDeployVersion, ApplicationMeta applicationMeta, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
		this.applicationName = applicationMeta.getName();

		this.systemApplication = systemApplication;
		// System applications ignore the GDV passed in and use the fixed constant that getMeta and
		// decreaseGlobalDeployVersionUsage also check. Their metadata and class loader therefore
		// always sit under one key, whatever hot deploys happen later.
		if (isSystemApplication()) {
			// 시스템 application은 고정된 GDV 값을 사용
			globalDeployVersion = -369858119397801984L;
		}

		// 메타정보 초기화
		setMeta(globalDeployVersion, applicationMeta);

		// Application Manager 등록
		ApplicationManager.addManager(this);

		// Application Manger만들 때는, 해당 application으로 context전환하여 실행하여야 함.
		String prevApplicationName = ProObjectThread.getApplication();
		// Everything from here runs with the thread's application set to this one, so the loggers,
		// parameters and data sources created now bind to it. If any step fails, the manager is
		// taken out of the registry before the error propagates, and the previous thread context
		// is restored either way.
		try {

			ProObjectThread.setApplication(getName());

			// The parameter object is also published under the application name, which lets other
			// components find it without a manager reference.
			this.parameter = createApplicationParameter();
			ApplicationParameter.addApplicationParameter(applicationMeta.getName(), this.parameter);
			this.logger = ApplicationLogger.getLogger(applicationName);
			this.logger.setLevel(this.parameter.getLogLevel());
			this.logger.info(" -- [APPLICATION : {0}] initializing", getName());

			// DataSource 초기화
			String configPath = getDbioConfigPath();
			// Data sources are registered per application name, from the dbio_config.xml path that
			// getDbioConfigPath chooses by the system flag.
			DataSourceRepository.addRepository(getName(), configPath);

			// EngineClassLoader 생성 - 루트 ServicePack의 event, dto, lib classPath로 구성됨.
			ApplicationClassLoader gdvClassLoader = createApplicationClassLoader(globalDeployVersion, parentClassLoader);
			// The loader is stored under this GDV before anything below resolves classes through
			// getClassLoader(globalDeployVersion).
			addGlobalDeployVersionClassLoader(globalDeployVersion, gdvClassLoader);

			// 1. application의 config/channel.xml을 읽어서 채널 설정을 로딩한다.
			ChannelConfig channelConfig = (ChannelConfig) ProObjectBootLoader.loadConfiguration(ProObjectPath.getApplicationConfigPath(getName()) + "channel.xml", ChannelConfig.class.getPackage().getName(), ObjectFactory.class.getClassLoader());

			// SingleApplication 모드에서의 채널 설정
			// application의 config에 channel.xml이 없는경우 전체 config에서 읽어옴
			if (standAloneApplication && !(isSystemApplication()) && channelConfig == null) {
				// Used only for a user application in single-application mode whose own
				// channel.xml did not load, meaning the loader returned null. System applications
				// never fall back to the global file.
				channelConfig = (ChannelConfig) ProObjectBootLoader.loadConfiguration(ProObjectPath.getConfigurationHome() + "channel.xml", ChannelConfig.class.getPackage().getName(), ObjectFactory.class.getClassLoader());
			}
			
			// Channels resolve their handler classes through this GDV's event class loader.
			// hotDeployCommit later switches them to the loader of the committed GDV.
			this.applicationChannelManager = new ApplicationChannelManager(getName(), channelConfig, gdvClassLoader.getEventClassLoader());
			// 해당 Application의 채널 등록
			ProviderChannelManager.addApplicationChannelManager(getName(), applicationChannelManager);

			// MessageBundle 초기화
			if (!systemApplication && this.parameter.getMessageBundleEnable()) {
				// The database-backed bundle is used only for user applications that enable
				// message bundles. Any construction failure is rethrown as a ProObjectException
				// that carries the application name and the data source.
				String datasource = this.parameter.getMessageBundleDataSource();
				String tableName = this.parameter.getMessageBundleTableName();
				String schemaName = this.parameter.getMessageBundleSchemaName();
				String locale = this.parameter.getMessageBundleLocale();
				try {
					this.messageBundle = new ProObjectMessageBundles(datasource, locale, tableName, schemaName, ProObject.getEngineMessageBundle());
				} catch (Throwable e) {
					throw new ProObjectException(ProObjectExceptionCode.RUNTIME_APPLICATION_MESSAGEBUNDLE_DATASOURCE_NOT_VALID, new String[]{this.getName(), datasource}, e);
				}
				this.logger.info("   -- <MessageBundle> is configured from datasource {0}:{1}, locale {2}", datasource, tableName, locale);
			} else {
				// In every other case the engine bundle is the parent. It is wrapped by a resource
				// bundle named after the application when one can be found.
				this.messageBundle = createMessageBundles(ProObject.getEngineMessageBundle());
			}

			// Starts empty, so lookups by group name see only the groups created during this init.
			this.serviceManagers = new HashMap<String, ServiceGroupManager>();

			File eventMetaFile = null;
			EventMeta eventMeta = null;

			// User applications read event.xml from their own config directory, and system
			// applications read it from the system application config directory.
			if (!isSystemApplication()) {
				eventMetaFile = new File(ProObjectPath.getApplicationConfigPath(getName()), "event.xml");
			} else {
				eventMetaFile = new File(ProObjectPath.getSystemApplicationConfigPath(getName()), "event.xml");
			}

			eventMeta = (EventMeta) ProObjectBootLoader.loadConfiguration(eventMetaFile, EventMeta.class.getPackage().getName(), com.renmeno.proobject.meta.event.ObjectFactory.class.getClassLoader());

			// When event.xml is missing, an empty EventMeta is used, so an application without
			// events still gets an event manager.
			if (eventMeta == null) {
				eventMeta = new EventMeta();
			}

			this.eventManager = SystemEventManager.createEventManager(getName(), eventMeta, this.getClassLoader(globalDeployVersion).getEventClassLoader(), isSystemApplication());
			
			// 부팅 시 실행할 이벤트를 발행
			for (Integer type : getMeta().getOnBootEvent()) {
				// Pushes one EngineReadyEvent for each on-boot type in the metadata. Each event
				// carries a local-to-local request context with an InitializerSession, and its
				// event context uses -1 as the first argument.
				EngineReadyEvent event = new EngineReadyEvent(type);
				RequestContext requestContext = new RequestContext(
						NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
						NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
						new ProObjectRequest(getName()),
						new InitializerSession());
				EventContext eventContext = new EventContext(-1, requestContext);
				SystemEventManager.pushEvent(event, null, eventContext);
			}

			//2. 시스템이 아닌 Application일 경우 TCP 서버 Channel을 만들어준다.
			if (!isSystemApplication()) {
				// Only user applications get a non-blocking TCP server socket, registered below
				// with the channel manager.
				ServerSocketChannel proobjectTcpServer = ServerSocketChannel.open();
				proobjectTcpServer.configureBlocking(false);
				// The port comes from the metadata, or is 2346 when unset. Example: if 2346 is
				// taken and 2347 is free, the first bind throws BindException, the port becomes
				// 2347, the second bind succeeds and 2347 is logged.
				int tcpServerPort = getMeta().getTcpPort() == null ? 2346 : getMeta().getTcpPort();
				
				// port가 이미 사용 중이면 다음 port로 bind를 시도한다.
				while (true) {
					// Only a BindException moves on to the next port. Any other I/O error leaves
					// the loop and fails init.
					try {
						proobjectTcpServer.bind(new InetSocketAddress(tcpServerPort));
						this.logger.config("   -- <TCP Channel> successfully bounded port at {0}", Integer.toString(tcpServerPort));
						break;
					} catch (BindException e) {
						tcpServerPort ++;
					}
				}

				proobjectTcpServer.configureBlocking(false);
				// The accepter gets the application name and the custom header from the metadata
				// that was passed to init.
				ChannelManager.register(proobjectTcpServer, new ProObjectTcpServerChannelAccepter(getName(), applicationMeta.getCustomHeader()));
			}

			// DeferredService Manager 생성
			this.deferredService = new DeferredServiceManager(getName(), getMeta().getDeferredService(), getParameter());

			// SecurityManager 생성
			this.securityManager = new ApplicationSecurityManager(this);

			// ServiceManager(ServiceGroup) 생성
			initializeServiceGroup();

			// Execute Initializer
			executeInitializer(globalDeployVersion);

			// Service groups and the initializer are created before this, so makeSystemApplication
			// marks every group built above.
			if (systemApplication) {
				makeSystemApplication();
			}
		} catch (Throwable e) {
			// Removal is best effort. Any error from it is swallowed so that the original failure
			// is the one rethrown.
			try {
				applicationManagers.remove(getName());
			} catch (Throwable e1) {
			}

			throw e;
		} finally {
			// Restores the caller's thread context on success and on failure alike.
			ProObjectThread.setApplication(prevApplicationName);
		}
	}

	/**
	 * Returns the dbio_config.xml path under the system or the user application config directory,
	 * chosen by the system flag.
	 */
	protected String getDbioConfigPath() {
		String configPath = null;
		if (isSystemApplication()) {
			configPath = ProObjectPath.getSystemApplicationConfigPath(getName()) + "dbio_config.xml";
		} else {
			configPath = ProObjectPath.getApplicationConfigPath(getName()) + "dbio_config.xml";
		}
		
		return configPath;
	}

	/**
	 * System applications get a default parameter object that reads no file. User applications
	 * read application.properties from their config directory.
	 */
	protected ApplicationParameter createApplicationParameter() {
		ApplicationParameter parameter = null;
		if (isSystemApplication()) {
			parameter = new ApplicationParameter();
		} else {
			String applicationParameterPath = ProObjectPath.getApplicationConfigPath(getName()) + "application.properties";
			parameter = new ApplicationParameter(applicationParameterPath);

		}
		
		return parameter;
	}

	/**
	 * Each loader is built only if it is not already set, so later calls for new GDVs reuse the
	 * first pair. The DTO loader must exist first because the library loader receives it as an
	 * argument.
	 */
	protected void createCommonClassLoader(long globalDeployVersion, ClassLoader parentClassLoader) throws MalformedURLException {
		// common.dto class loader 생성
		if (getCommonDtoClassLoader() == null) {
			URL[] commonDtoClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getApplicationCommonDtoPath(this.applicationName));
			setCommonDtoClassLoader(new DataObjectClassLoader(getName(), globalDeployVersion, commonDtoClassPaths, parentClassLoader));
		}

		// common.lib class loader 생성
		if (getCommonLibClassLoader() == null) {
			URL[] commonLibClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getApplicationCommonLibPath(this.applicationName));
			setCommonLibClassLoader(new LibraryClassLoader(getName(), commonLibClassPaths, parentClassLoader, this.commonDtoClassLoader));
		}
	}

	/**
	 * The class path is the event home plus its channel and event subdirectories. The system or
	 * the user event home is chosen by the system flag.
	 */
	protected URL[] buildEventClassLoaderClassPaths() throws Throwable {
		URL[] urls = null;

		if (isSystemApplication()) {
			urls = ProObjectClassLoader
					.buildMultiClassPaths(ProObjectPath.getSystemApplicationEventHomePath(this.applicationName),
							ProObjectPath.getSystemApplicationEventHomePath(this.applicationName) + "channel",
							ProObjectPath.getSystemApplicationEventHomePath(this.applicationName) + "event");
		} else {
			urls = ProObjectClassLoader.buildMultiClassPaths(ProObjectPath.getApplicationEventHomePath(this.applicationName),
					ProObjectPath.getApplicationEventHomePath(this.applicationName) + "channel",
					ProObjectPath.getApplicationEventHomePath(this.applicationName) + "event");
		}

		return urls;
	}

	/**
	 * Builds one GDV's loader from the shared common loaders and the event class paths, under the
	 * given parent.
	 */
	protected ApplicationClassLoader createApplicationClassLoader(long globalDeployVersion, ClassLoader parentClassLoader) throws Throwable {
		/************************************************* Common Classloader 생성 ****************************************************************************/
		createCommonClassLoader(globalDeployVersion, parentClassLoader);

		/************************************************* Application Root Classloader 생성 ****************************************************************************/
		URL[] eventClassPaths = buildEventClassLoaderClassPaths();
		ApplicationClassLoader applicationClassLoader = new ApplicationClassLoader(globalDeployVersion, this.applicationName, commonLibClassLoader, commonDtoClassLoader, eventClassPaths, parentClassLoader);

		return applicationClassLoader;
	}

	/**
	 * Returns the parent unchanged when no resource bundle named after the application loads in
	 * the parent's locale, because the lookup error is swallowed. The lookup uses the class loader
	 * of the current global GDV.
	 */
	protected MessageBundles createMessageBundles(MessageBundles parent) {
		Locale parentLocale = parent.getResourceBundle().getLocale();
		MessageBundles messageBundle = parent;
		try {
			ResourceBundle resourceBundle = ResourceBundle.getBundle(getName(), parentLocale, getClassLoader());
			if (resourceBundle != null) {
				messageBundle = new DefaultMessageBundles(resourceBundle, parent);
			}
		} catch (Throwable e) {
		}

		return messageBundle;
	}

	/**
	 * Does nothing when no initializer is configured. Otherwise it loads the class from this GDV's
	 * loader, creates it with its no-argument constructor and calls init(). A false result, or any
	 * failure to load, create or run it, ends as ApplicationInitializingFailedException.
	 */
	private void executeInitializer(long globalDeployVersion) throws ProObjectException {
		ApplicationMeta meta = getMeta();
		if (meta.getInitializer() != null) {
			try {
				ApplicationInitializer initializer = (ApplicationInitializer) getClassLoader(globalDeployVersion).loadClass(meta.getInitializer()).newInstance();

				if (!initializer.init()) {
					throw new ApplicationInitializingFailedException(getName(), meta.getInitializer(), null);
				}
			} catch (ApplicationInitializingFailedException e) {
				throw e;
			} catch (Throwable e) {
				SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Application Initializing is failed!", e);
				throw new ApplicationInitializingFailedException(getName(), meta.getInitializer(), e);
			}
		}
	}

	// ServiceGroup ServiceManager들 생성
	public void initializeServiceGroup() throws Throwable {
		// Group names come from the parameters. For each name, servicegroup.xml is read if the
		// file exists; otherwise a bare meta carrying only the name is used, so every listed group
		// is passed to createServiceManager.
		List<String> serviceGroups = this.getParameter().getServiceGroups();

		List<ServiceGroupMeta> serviceGroupMeta = new ArrayList<ServiceGroupMeta>(serviceGroups.size());
		for (String groupName : serviceGroups) {
			File serviceGroupMetaFile = null;
			if (isSystemApplication()) {
				serviceGroupMetaFile = new File(ProObjectPath.getSystemServiceGroupConfigPath(getName(), groupName), "servicegroup.xml");
			} else {
				serviceGroupMetaFile = new File(ProObjectPath.getServiceGroupConfigPath(getName(), groupName), "servicegroup.xml");
			}

			ServiceGroupMeta groupMeta = null;

			if (serviceGroupMetaFile.exists()) {
				groupMeta = JaxbUtil.unmarshalServiceGroupMeta(serviceGroupMetaFile);
			} else {
				groupMeta = new ServiceGroupMeta();
				groupMeta.setGroupName(groupName);
			}
			
			serviceGroupMeta.add(groupMeta);
		}

		// All group metas are loaded before any manager is created, so an unreadable
		// servicegroup.xml fails before any group is built.
		for (ServiceGroupMeta groupMeta : serviceGroupMeta) {
			ApplicationManager manager = this;
			ServiceGroupManager.createServiceManager(manager, groupMeta);
		}

		// ImageLog Related service
		if (getMeta().getImageLog() != null && getParameter().getImageLogEnable()) {
			// The image-log group is added only when the metadata has an image-log section and the
			// parameter enables it. An unset sync type means SYNC, and a name that matches no
			// constant makes valueOf throw IllegalArgumentException.
			String jdbcSyncTypeValue = getMeta().getImageLog().getJdbcSyncType();
			JdbcSyncType jdbcSyncType = (jdbcSyncTypeValue == null) ? JdbcSyncType.SYNC : JdbcSyncType.valueOf(jdbcSyncTypeValue);

			ServiceGroupMeta asyncImageLogGroup = createAsyncImageLoggingServiceGroup(jdbcSyncType);
			ServiceGroupManager.createServiceManager(this, asyncImageLogGroup);
		}
	}

	/**
	 * Called from run, after boot, using the websocket section of the current metadata.
	 */
	private void enableWebSocket() throws Throwable {
		this.webSocketManager = new ApplicationWebSocketManager(getName(), getMeta().getWebSocket());
	}

	/**
	 * Builds the topic and the reliable queue from topic.xml and reliablequeue.xml in the
	 * application config. System applications get neither, so their getTopic and getReliableQueue
	 * return null.
	 */
	private void enableMessageQueue() throws Throwable {
		if (!isSystemApplication()) {
			String configHome = ProObjectPath.getApplicationConfigPath(getName());
	
			TopicConfig topicConfig = (TopicConfig) ProObjectBootLoader.
					loadConfiguration(configHome + "topic.xml", TopicConfig.class.getPackage().getName(), TopicConfig.class.getClassLoader());
			this.topic = new ProObjectTopic(getName(), topicConfig);
	
			QueueConfig queueConfig = (QueueConfig) ProObjectBootLoader
					.loadConfiguration(configHome + "reliablequeue.xml", QueueConfig.class.getPackage().getName(), QueueConfig.class.getClassLoader());
			this.messageQueue = new MessageQueue(getName(), queueConfig);
		}
	}

	/**
	 * Builds in memory a system group named imagelog with one service, AsyncImageLogWrite. ASYNC
	 * selects the event-type writer and any other sync type selects the complex-type writer. Both
	 * use the same DTOs and a timeout of -1.
	 */
	private ServiceGroupMeta createAsyncImageLoggingServiceGroup(JdbcSyncType jdbcSyncType) {
		ServiceGroupMeta serviceGroupMeta = new ServiceGroupMeta();
		serviceGroupMeta.setGroupName("imagelog");
		serviceGroupMeta.setSystem(true);
	
		ServiceMeta imageLogWrite = new ServiceMeta();
		imageLogWrite.setName("AsyncImageLogWrite");
	
		if (jdbcSyncType == JdbcSyncType.ASYNC) {
			imageLogWrite.setClassName(EventImageLogWrite.class.getName());
			imageLogWrite.setServiceType(ServiceType.EVENT);
		} else {
			imageLogWrite.setClassName(ImageLogWrite.class.getName());
			imageLogWrite.setServiceType(ServiceType.COMPLEX);
		}
	
		imageLogWrite.setInputDto(AsyncImageLogInput.class.getName());
		imageLogWrite.setOutputDto(EmptyDataObject.class.getName());
		imageLogWrite.setTimeout(-1L);
		serviceGroupMeta.getServiceObject().add(imageLogWrite);
	
		return serviceGroupMeta;
	}

	/**
	 * Prepares one application. It reloads application.xml under the new GDV, builds that GDV's
	 * class loader, then prepares each existing group from
	 * prepareApplicationHome/servicegroup/<group>/config.
	 */
	private void applicationHotDeployPrepare(long globalDeployVersion, HotDeployServiceGroupBinaryInfo[] hotDeployServiceGroupBinaryInfos, File prepareApplicationHome)
			throws Throwable {
		// ApplicationMeta 를 로딩해서 application메타정보의 버전별 구분을 위해 globalDeployVersion을 map의 key로..
		ApplicationMeta meta = ApplicationManager.loadMeta(getName());
		this.applicationMeta.put(globalDeployVersion, meta);

		// 새 버전의 classloader를 생성하여 map에 담아둠
		ApplicationClassLoader latestClassLoader = this.classLoaders.get(ProObject.getGlobalDeployVersion());
		// The parent is taken from the current GDV's loader, so the old and new versions share the
		// same parent and, through createCommonClassLoader, the same common loaders.
		ApplicationClassLoader gdvClassLoader = createApplicationClassLoader(globalDeployVersion, latestClassLoader.getParent());
		this.addGlobalDeployVersionClassLoader(globalDeployVersion, gdvClassLoader);

		// 모든 servicegroupmanager의 prepare를 실행
		for (String serviceGroupName : this.serviceManagers.keySet()) {
			File serviceGroupsHome = new File(prepareApplicationHome, "servicegroup");
			File serviceGroupHome = new File(serviceGroupsHome, serviceGroupName);
			File serviceGroupConfigHome = new File(serviceGroupHome, "config");

			ServiceGroupManager serviceManager = getServiceManager(serviceGroupName);
			// binarySearch needs the info array sorted by service group name in ascending order.
			// The comparator casts its arguments in this way because Arrays.binarySearch passes
			// the array element first and the search key second. A group that is not found
			// receives null info.
			int targetServiceGroupIndex = Arrays.binarySearch(hotDeployServiceGroupBinaryInfos, serviceGroupName, new Comparator<Object>() {
				@Override
				public int compare(Object o1, Object o2) {
					HotDeployServiceGroupBinaryInfo info = (HotDeployServiceGroupBinaryInfo) o1;
					return info.getServiceGroup().compareTo((String) o2);
				}
			});
			if (targetServiceGroupIndex >= 0) {
				HotDeployServiceGroupBinaryInfo info = hotDeployServiceGroupBinaryInfos[targetServiceGroupIndex];
				serviceManager.hotDeployPrepare(globalDeployVersion, meta, serviceGroupConfigHome, info);
			} else {
				serviceManager.hotDeployPrepare(globalDeployVersion, meta, serviceGroupConfigHome, null);
			}
		}
	}

	/**
	 * Commits every service group for the GDV. The metadata and class loader stored during prepare
	 * stay in place.
	 */
	private void applicationHotDeployCommit(long globalDeployVersion) {
		Set<String> serviceGroupNames = this.serviceManagers.keySet();
		for (String serviceGroupName : serviceGroupNames) {
			ServiceGroupManager manager = this.serviceManagers.get(serviceGroupName);
			manager.hotDeployCommit(globalDeployVersion);
		}
	}

	/**
	 * Drops the class loader prepared for the GDV, then asks each group to roll back that version.
	 */
	private void applicationHotDeployRollback(long globalDeployVersion) {
		removeGlobalDeployVersionClassLoader(globalDeployVersion);

		Set<String> serviceGroupNames = this.serviceManagers.keySet();
		for (String serviceGroupName : serviceGroupNames) {
			ServiceGroupManager manager = this.serviceManagers.get(serviceGroupName);
			manager.hotDeployRollback(globalDeployVersion);
		}
	}

	/**
	 * Removes the old GDV's class loader, then asks each group to commit the undeploy of that
	 * version.
	 */
	private void applicationHotUnDeployCommit(long globalDeployVersion) throws Throwable {
		removeGlobalDeployVersionClassLoader(globalDeployVersion);

		Set<String> serviceGroupNames = this.serviceManagers.keySet();
		for (String serviceGroupName : serviceGroupNames) {
			ServiceGroupManager manager = this.serviceManagers.get(serviceGroupName);
			manager.hotUnDeployCommit(globalDeployVersion);
		}
	}

	/**
	 * Must run before run(). It registers the boot GDV, creates the built-in manager, then the
	 * system application managers, then the user applications, and each is constructed under its
	 * own thread context.
	 */
	public static void boot(Boolean isSingleApplication, List<String> applications, long globalDeployVersion, ClassLoader contextClassLoader) throws Throwable {
		if (isSingleApplication == Boolean.TRUE) {
			standAloneApplication = true;
		}

		// The boot GDV gets its counter and undeploy wait object here because it never passes
		// through hotDeployCommit.
		gdvCounter.put(globalDeployVersion, new RunningServiceCounter());
		hotunDeployWaitObjects.put(globalDeployVersion, new WaitObject());

		// 시스템 application 디렉토리 수집
		File systemApplicationHome = new File(ProObjectPath.getSystemApplicationPath());
		List<File> systemApplications = new ArrayList<File>();

		// System applications are collected only when their directory exists and is not the user
		// application home. The directory named proobject is excluded because
		// BuiltinApplicationManager creates that manager.
		if (systemApplicationHome.exists() && !ProObjectPath.getApplicationHomePath().equals(ProObjectPath.getSystemApplicationPath())) {
			File[] systemApplicationsFiles = systemApplicationHome.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return pathname.isDirectory();
				}
			});
			for (File systemApplication : systemApplicationsFiles) {
				if (!systemApplication.getName().equals(Constant.APPLICATION_SYSTEM)) {
					systemApplications.add(systemApplication);
				}
			}
		}

		ApplicationManager builtinManager = BuiltinApplicationManager.create(); // 시스템 application 중 proobject, 바로 빌트인 application

		for (File systemApplication : systemApplications) {
			// proobject의 builtinApplication의 경우 생성할 때 알아서 등록됨.
			if (!systemApplication.getName().equals(Constant.APPLICATION_SYSTEM)) {
				// Each system manager is constructed under its own application context, which is
				// then cleared.
				ProObjectThread.setApplication(systemApplication.getName());
				new SystemApplicationManager(systemApplication.getName());
				ProObjectThread.setApplication(null);
			}
		}

		int applicationCount = 0;
		if (isSingleApplication == Boolean.TRUE) {
			if (applications.size() > 1) {
				SystemLogger.getLogger().warning("[AppliationManager] ProObject is configured as Single-Application Mode, but runtime configurations is tried to running {0} applications", applications.size());
			}
			// Single-application mode creates only the first listed application and logs a warning
			// if more were listed. Example: with three names given, only applications.get(0) is
			// created.
			applicationCount = 1;
		} else {
			applicationCount = applications.size();
		}

		// 해당 application 생성
		for (int i = 0; i < applicationCount; i++) {
			String applicationName = applications.get(i);
			ProObjectThread.setApplication(applicationName);
			ApplicationManager.createManager(ApplicationManager.loadMeta(applicationName), contextClassLoader, false);
			ProObjectThread.setApplication(null);
		}

		// Leaves the thread context on the built-in application. The initial GDV is recorded only
		// after all managers exist.
		ProObjectThread.setApplication(builtinManager.getName());
		initialGlobalDeployVersion = globalDeployVersion;
	}

	/**
	 * Depends on boot having registered the managers. For each manager it switches the thread
	 * context, activates the configured channels, starts the deferred-service thread, then enables
	 * websockets and queues. The original context is restored at the end.
	 */
	public static void run() throws Throwable {
		Collection<ApplicationManager> managers = applicationManagers.values();
		String defaultApplication = ProObjectThread.getApplication();

		for (ApplicationManager manager : managers) {
			ProObjectThread.setApplication(manager.getName());
			ChannelManager.getProviderChannelManager().activeConfiguredChannel(manager.getName());

			manager.getDeferredService().startThread();
			manager.enableWebSocket();
			manager.enableMessageQueue();
		}

		ProObjectThread.setApplication(defaultApplication);
	}

	/**
	 * Releases each manager under its own context, logging any failure and moving on to the next,
	 * then drops the whole registry. The thread context is left on the last manager processed.
	 */
	public static void releaseApplication() {
		Collection<ApplicationManager> managers = applicationManagers.values();
		for (ApplicationManager manager : managers) {
			try {
				ProObjectThread.setApplication(manager.getName());
				manager.release();
			} catch (Throwable e) {
				ChannelEventLogger.getLogger().severe("[ApplicationManager][{0}] Failed to release!", manager.getName(), e);
			}
		}

		applicationManagers = null;
	}

	public static boolean isStandAloneApplication() {
		return standAloneApplication;
	}

	/**
	 * Reads application.xml from the application's config directory. Unmarshalling errors
	 * propagate to the caller.
	 */
	public static ApplicationMeta loadMeta(String applicationName) throws Throwable {
		File metaRootPath = new File(ProObjectPath.getApplicationConfigPath(applicationName));
		File metaFile = new File(metaRootPath, "application.xml");

		ApplicationMeta meta = JaxbUtil.unmarshalApplicationMeta(metaFile);
		return meta;
	}

	/**
	 * Uses the current global GDV. For system applications, init replaces it with the fixed
	 * constant.
	 */
	public static ApplicationManager createManager(ApplicationMeta applicationMeta, ClassLoader contextClassLoader, boolean systemApplication) throws Throwable {
		ApplicationManager manager = new ApplicationManager(ProObject.getGlobalDeployVersion(), applicationMeta, contextClassLoader, systemApplication);
		return manager;
	}

	public static void addManager(ApplicationManager applicationManager) {
		// Keyed by getName, so a manager registered under an existing name replaces the earlier
		// one.
		applicationManagers.put(applicationManager.getName(), applicationManager);
	}

	public static ApplicationManager getManager(ServiceName currentServiceName) throws ApplicationNotFoundException {
		// Resolves the manager through the application part of the service name.
		return getManager(currentServiceName.getApplicationName());
	}

	public static ApplicationManager getManager(String applicationName) throws ApplicationNotFoundException {
		// Throws ApplicationNotFoundException rather than returning null when the name is not
		// registered.
		ApplicationManager manager = applicationManagers.get(applicationName);
		
		if (manager == null) {
			throw new ApplicationNotFoundException(applicationName);
		}
		
		return manager;
	}

	public static ApplicationParameter getApplicationParameter(String applicationName) throws ApplicationNotFoundException {
		return getManager(applicationName).getParameter();
	}

	/**
	 * GlobalDeployVersion 을 이 Application Instance 에서 사용하고 있음을 기록
	 * @param globalDeployVersion - 실행되며 사용할 GlobalDeployVersion
	 */
	public static void increaseGlobalDeployVersionUsage(long globalDeployVersion) {
		// A GDV with no counter is ignored. Only GDVs registered by boot or hotDeployCommit are
		// counted.
		RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);

		if (counter != null) {
			int currentCount = counter.increase();
			if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
				SystemLogger.getLogger(Module.EVENT_MANAGER).fine(
						"[EventChain][GDV-{0}] GDV Usage is increased (Current Usage : {1})", Long.toString(globalDeployVersion),
						currentCount);
			}
		}
	}

	/**
	 * GlobalDeployVersion 을 이 Application Instance 에서 사용하고 있음을 기록 완료
	 * @param globalDeployVersion - 실행을 완료한 GlobalDeployVersion
	 */
	public static int decreaseGlobalDeployVersionUsage(long globalDeployVersion) {
		// 시스템 application의 GDV는 집계하지 않는다
		if (globalDeployVersion == -369858119397801984L) {
			// The system applications' fixed GDV is never counted, so 0 is returned at once.
			return 0;
		}

		RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);
		if (counter == null) {
			// A GDV that was never registered, or that has already been undeployed, reports 0.
			return 0;
		}

		int currentCount = counter.decerease();
		if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
			SystemLogger.getLogger(Module.EVENT_MANAGER).fine(
					"[EventChain][GDV-{0}] GDV Usage is decreased (Current Usage : {1})",
					ProObjectVersion.globalDeployVersionToString(globalDeployVersion), currentCount);
		}

		// When a non-negative GDV reaches zero, undeploy readiness is checked again. Example: with
		// GDV 7 superseded by 8 and two services still running, the second decrease returns 0 and
		// calls hotUnDeployReady(7), which signals 7's wait object.
		if (currentCount == 0 && globalDeployVersion >= 0) {
			hotUnDeployReady(globalDeployVersion);
		}

		return currentCount;
	}

	/**
	 * 주어진 GlobalDeployVersion을 현재 이 Application Instance 에서 사용중인 채번을 확인한다
	 * @param globalDeployVersion - 체크할 GlobalDeployVersion
	 * @return 주어진 GlobalDeployVersion 을 현재 사용중인 채번
	 */
	public static int getGlobalDeployVersionUsage(long globalDeployVersion) {
		// Returns 0 for a GDV that has no counter.
		RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);
		if (counter == null) {
			return 0;
		}

		return counter.getCount();
	}

	/**
	 * Hot-Deploy 프로세스 과정 중 첫 번째 타입인 Prepare 를 수행한다.
	 * 타겟 GlobalDeployVersion의 ApplicationMeta 및 ClassLoader 를 생성하여 변경후 설정에 따라 할당된 다른 객체들을 prepare 한다. 
	 * - GlobalDeployVersionCommitWait 객체를 생성한다.
	 * @param globalDeployVersion - 다음 시작을 목표로 하여 Prepare 할 GlobalDeployVersion
	 * @param hotDeployServiceGroupBinaryInfos - 배포 대상 ServiceGroup 정보
	 * @param tempApplicationHome - Prepare 할 Application Home
	 * @throws Throwable - Prepare 중 에러가 날 경우
	 */
	public static void hotDeployPrepare(long globalDeployVersion, HotDeployServiceGroupBinaryInfo[] hotDeployServiceGroupBinaryInfos, File tempApplicationHome) throws Throwable {
		// 다음 버전과 이전 버전의 WaitObject를 세팅
		WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
		// An existing wait object is reused, so a repeated prepare keeps the objects already
		// handed out.
		if (waitObject == null) {
			waitObject = new WaitObject();
			globalDeployVersionCommitWait.put(globalDeployVersion, waitObject);
		}

		// The predecessor's entry is what hotDeployCommitReady for this GDV waits on. Example:
		// after booting at 5, preparing 6 creates no entry for 5, so hotDeployCommitReady(6)
		// returns null. Preparing 7 finds the entry for 6 already made by 6's prepare.
		WaitObject prevVersionWaitObject = globalDeployVersionCommitWait.get(globalDeployVersion - 1);
		if (prevVersionWaitObject == null && initialGlobalDeployVersion != globalDeployVersion - 1) {
			prevVersionWaitObject = new WaitObject();
			globalDeployVersionCommitWait.put(globalDeployVersion - 1, prevVersionWaitObject);
		}

		// prepare(globalDeployVersion)
		for (String managerName : applicationManagers.keySet()) {
			// Only user applications are prepared. An error stops the loop and propagates, and
			// applications prepared before it keep their prepared state.
			ApplicationManager manager = applicationManagers.get(managerName);
			if (!manager.isSystemApplication()) {
				manager.applicationHotDeployPrepare(globalDeployVersion, hotDeployServiceGroupBinaryInfos, tempApplicationHome);
			}
		}
	}

	/**
	 * Hot-Deploy 프로세스 과정을 Commit 하기 전에 준비되었는지 확인할 수 있는 WaitObject를 반환한다.
	 * @param globalDeployVersion - 체크할 GlobalDeployVersion
	 * @return Commit 가능함을 알 수 있는 WaitObject
	 */
	public static WaitObject hotDeployCommitReady(long globalDeployVersion) {
		// Returns the entry for GDV-1, which hotDeployCommit of GDV-1 sets to true. The result is
		// null when GDV-1 is the boot GDV or was never prepared.
		WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion - 1);

		return waitObject;
	}

	/**
	 * Hot-Deploy 프로세스 과정 중 세 번째 타입인 Commit 을 수행한다.
	 * 이전 글로벌 배포버전에 사용되던 설정들을 변경후 설정으로 교체하고 해당 버전에서 실행될 Group 의 서비스중인 채번을 관리할 수 있도록 WaitObject 와 Counter 객체를 생성한다.
	 * 또한 Hot-Undeploy 프로세스를 위한 객체를 생성한다.
	 * @param globalDeployVersion
	 */
	public static void hotDeployCommit(long globalDeployVersion) {
		// Each user application's channels switch to the new GDV's event loader, then every
		// manager, system ones included, commits its groups. Only after that are the counter and
		// wait objects updated and the global GDV advanced.
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);

			if (!manager.isSystemApplication()) {
				// 목표 globalDeployVersion의 event classloader로 application 채널을 갱신
				manager.getChannelManager().hotDeploy(manager.getClassLoader(globalDeployVersion).getEventClassLoader());
			}

			// commit(globalDeployVersion)
			manager.applicationHotDeployCommit(globalDeployVersion);
		}

		// The counter exists before the global GDV switches, so services started under the new
		// version have a counter to increase.
		gdvCounter.put(globalDeployVersion, new RunningServiceCounter());
		hotunDeployWaitObjects.put(globalDeployVersion, new WaitObject());

		WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
		if (waitObject == null) {
			// A missing wait object means this GDV was never prepared. The error reports both the
			// target GDV and the current one.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT, new String[] { Long.toString(globalDeployVersion), ProObject.getGlobalDeployVersionAsString() });
		}
		// commitReady 상태를 반환
		waitObject.set(true);
		ProObject.setGlobalDeployVersion(globalDeployVersion);
	}

	/**
	 * Hot-Deploy 프로세스 과정 중 롤백 시 이전 버전으로의 롤백을 위해 사용된 객체들을 Prepare 시점의 상태로 되돌린다.
	 * - WaitObject를 false 상태로 만든다.
	 * @param globalDeployVersion - 롤백할 GlobalDeployVersion
	 */
	public static void hotDeployRollback(long globalDeployVersion) {
		// Rolling back the GDV that is already current is a no-op, so a committed version is never
		// rolled back here.
		if (ProObject.getGlobalDeployVersion() == globalDeployVersion)
			return;
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);

			if (!manager.isSystemApplication()) {
				// rollback(globalDeployVersion)
				manager.applicationHotDeployRollback(globalDeployVersion);
			}

		}

		// The wait object is set to false instead of true, which tells waiters that this version
		// will not be committed.
		WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
		if (waitObject == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT);
		}
		waitObject.set(false);
	}

	/**
	 * Hot-Undeploy 프로세스의 첫 번째 타입인 Prepare 를 수행하기 위한 객체 생성
	 * @param globalDeployVersion - Prepare 할 GlobalDeployVersion
	 * @return Hot-Undeploy 가 가능해짐을 알 수 있는 WaitObject
	 */
	public static WaitObject hotUndeployPrepare(long globalDeployVersion) {
		// Marks the request, then checks readiness at once. If the version is not current and
		// idle, its wait object is signalled now; otherwise the last
		// decreaseGlobalDeployVersionUsage signals it later. Returns null when the GDV has no wait
		// object.
		hotunDeployRequested.put(globalDeployVersion, true);
		hotUnDeployReady(globalDeployVersion);
		
		WaitObject waitObject = hotunDeployWaitObjects.get(globalDeployVersion);
		return waitObject;
	}

	/**
	 * 주어진 GlobalDeployVersion 이 현재 버전이 아니고 사용중인 채번이 없는지 확인하여 Hot-Undeploy 가 가능한 상태인지 확인한다.
	 * @param globalDeployVersion - 체크할 GlobalDeployVersion
	 */
	public static void hotUnDeployReady(long globalDeployVersion) {
		WaitObject waitObject = hotunDeployWaitObjects.get(globalDeployVersion);
		// A GDV with no wait object is unknown or already undeployed.
		if (waitObject == null) {
			return;
		}

		// The current GDV is never ready. A wait object that is already done is not set again, and
		// readiness is signalled with the GDV value itself.
		if (globalDeployVersion != ProObject.getGlobalDeployVersion()) {
			if (!waitObject.isDone()) {
				if (gdvCounter.get(globalDeployVersion).getCount() == 0) {
					waitObject.set(globalDeployVersion);
					if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
						SystemLogger.getLogger(Module.EVENT_MANAGER).fine("[EventChain][GDV-{0}] Hot-Undeploy is possible from now on.", Long.toString(globalDeployVersion));
					}
				}
			}
		}
	}

	/**
	 * Hot Undeploy 가 가능한 상태인지 확인한다.
	 * @param globalDeployVersion
	 * @return 처리가 가능 여부
	 */
	public static boolean hotUnDeployCommitReady(long globalDeployVersion) {
		// Consumes the request mark, so a second call for the same GDV returns false.
		if (hotunDeployRequested.remove(globalDeployVersion) != null) {
			return true;
		}

		return false;
	}

	/**
	 * Hot-Undeploy 프로세스의 세 번째 타입인 Commit 을 수행하여 해당 GlobalDeployVersion을 시스템에서 제거한다.
	 * - Group 별 해당 서비스 채번 사용을 위한 RunningServiceCounter 를 제거한다.
	 * - Hot-Undeploy 프로세스의 Ready 상태를 표시하는 WaitObject를 제거한다.
	 * @param globalDeployVersion - 제거할 GlobalDeployVersion
	 * @throws Throwable - Commit 중 에러가 날 경우
	 */
	public static void hotUnDeployCommit(long globalDeployVersion) throws Throwable {
		// User applications drop their loaders and commit the group undeploy. Then the counter and
		// wait object are removed, so later usage calls ignore this GDV.
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);
			if (!manager.isSystemApplication()) {
				manager.applicationHotUnDeployCommit(globalDeployVersion);
			}
		}
		
		hotunDeployWaitObjects.remove(globalDeployVersion);
		gdvCounter.remove(globalDeployVersion);
	}

	/**
	 * Removes the named group only from the user application with a matching name. A system
	 * application, or a name that matches nothing, leaves all managers unchanged.
	 */
	public static void unDeploy(String application, String servicegroup) {
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);

			if (!manager.isSystemApplication() && manager.getName().equals(application)) {
				manager.removeServiceManager(servicegroup);
			}
		}
	}

	/**
	 * Returns the wait object from the group's unDeployReady, or null when no user application has
	 * the given name.
	 */
	public static WaitObject unDeployReady(String application, String servicegroup) throws Throwable {
		WaitObject wo = null;
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);
			
			if (!manager.isSystemApplication() && manager.getName().equals(application)) {
				wo = manager.getServiceManager(servicegroup).unDeployReady();
			}
		}
		
		return wo;
	}

	/**
	 * Forwards unDeploySet to the named group of the matching user application only.
	 */
	public static void unDeploySet(String application, String servicegroup) throws Throwable {
		for (String managerName : applicationManagers.keySet()) {
			ApplicationManager manager = applicationManagers.get(managerName);
			if (!manager.isSystemApplication() && manager.getName().equals(application)) {
				manager.getServiceManager(servicegroup).unDeploySet();
			}
		}
	}

	/**
	 * Releases in this order: the deferred service, then the channels, then each group, then the
	 * parameter registration. Afterwards the loader and group maps are set to null, so the
	 * instance cannot be used again.
	 */
	public void release() {
		SystemLogger.getLogger(Module.PROOBJECT).info("[Application] Releaseing Application [{0}]", getName());
		
		this.deferredService.release();
		this.applicationChannelManager.release();

		for (ServiceGroupManager manager : this.serviceManagers.values()) {
			manager.release();
		}
		ApplicationParameter.removeApplicationParameter(getName());

		this.classLoaders = null;
		this.serviceManagers = null;
	}

	@Override
	public String toString() {
		// Example output: "[ApplicationManager : app]\r\n   - Current ServiceGroups : {a, b}".
		String string = "[ApplicationManager : " + getName() + "]\r\n";
		string += "   - Current ServiceGroups : {\r\n";
		Iterator<ServiceGroupManager> it = this.serviceManagers.values().iterator();
		while (it.hasNext()) {
			string += it.next().getGroupName();
			if (it.hasNext()) {
				string += ", ";
			}
		}
		string += "}";
		return string;
	}

	public boolean isSystemApplication() {
		return systemApplication;
	}

	public boolean isUserApplication() {
		return !systemApplication;
	}

	/**
	 * Sets the flag and turns every current group into a system service manager. Groups added
	 * after this call are not marked by it.
	 */
	protected void makeSystemApplication() {
		this.systemApplication = true;

		for (ServiceGroupManager serviceManager : this.serviceManagers.values()) {
			serviceManager.makeSystemServiceManager();
		}
	}

	/**
	 * System applications always read the fixed constant GDV. User applications read the current
	 * global GDV, so after a commit they see the metadata stored during prepare.
	 */
	public ApplicationMeta getMeta() {
		if (isSystemApplication()) {
			return getMeta(-369858119397801984L);
		}

		return getMeta(ProObject.getGlobalDeployVersion());
	}

	public ApplicationMeta getMeta(long globalDeployVersion) {
		return this.applicationMeta.get(globalDeployVersion);
	}

	public void setMeta(long globalDeployVersion, ApplicationMeta applicationMeta) {
		this.applicationMeta.put(globalDeployVersion, applicationMeta);
	}

	public ApplicationParameter getParameter() {
		return this.parameter;
	}

	public LibraryClassLoader getCommonLibClassLoader() {
		return this.commonLibClassLoader;
	}

	protected void setCommonLibClassLoader(LibraryClassLoader commonLibClassLoader) {
		this.commonLibClassLoader = commonLibClassLoader;
	}

	public DataObjectClassLoader getCommonDtoClassLoader() {
		return this.commonDtoClassLoader;
	}

	protected void setCommonDtoClassLoader(DataObjectClassLoader commonDtoClassLoader) {
		this.commonDtoClassLoader = commonDtoClassLoader;
	}

	public ApplicationClassLoader getClassLoader() {
		// Returns null when no loader is stored for the current global GDV.
		return classLoaders.get(ProObject.getGlobalDeployVersion());
	}

	public ApplicationClassLoader addGlobalDeployVersionClassLoader(long globalDeployVersion, ApplicationClassLoader classLoader) throws Exception {
		// Replaces any loader already stored for that GDV.
		classLoaders.put(globalDeployVersion, classLoader);
		return classLoader;
	}

	public ApplicationClassLoader removeGlobalDeployVersionClassLoader(long globalDeployVersion) {
		// Returns the removed loader, or null if none was stored for that GDV.
		ApplicationClassLoader classLoader = classLoaders.remove(globalDeployVersion);
		return classLoader;
	}

	public ApplicationClassLoader getClassLoader(long globalDeployVersion) {
		return classLoaders.get(globalDeployVersion);
	}

	public MessageBundles getMessageBundle() {
		return this.messageBundle;
	}

	public String getName() {
		return this.applicationName;
	}

	public void addServiceManager(ServiceGroupManager serviceGroupManager) {
		this.serviceManagers.put(serviceGroupManager.getGroupName(), serviceGroupManager);
	}

	public ServiceGroupManager getServiceManager(String groupName) {
		return this.serviceManagers.get(groupName);
	}

	public void removeServiceManager(String groupName) {
		// The group is released before it is removed, and its parameters are unregistered as well.
		// The group must exist.
		this.serviceManagers.get(groupName).release();
		this.serviceManagers.remove(groupName);
		getParameter().unregisterServiceGroupParameter(groupName);
		
		ServiceLogger.getLogger().info("removed groupName for undeploy" + getServiceManager(groupName));
	}

	public SystemEventManager getEventManager() {
		return eventManager;
	}

	public ApplicationChannelManager getChannelManager() {
		return applicationChannelManager;
	}

	public ApplicationWebSocketManager getWebSocketManager() {
		return this.webSocketManager;
	}

	public MessageQueue getReliableQueue() {
		return this.messageQueue;
	}

	public ProObjectTopic getTopic() {
		return this.topic;
	}

	public DeferredServiceManager getDeferredService() {
		return deferredService;
	}

	public ApplicationSecurityManager getSecurityManager() {
		return securityManager;
	}

	public String getAuthorizationService(RequestContext requestContext) {
		// Uses the GDV carried by the request, so a request started under an older version reads
		// that version's metadata.
		return getAuthorizationService(requestContext.getRequest().getGlobalDeployVersion());
	}

	public String getAuthorizationService(long globalDeployVersion) {
		try {
			// A null anywhere along meta, then security, then author is caught and gives null.
			// This includes the case where no metadata exists for the GDV. Example: an
			// application.xml with no security section yields null.
			String serviceName = this.getMeta(globalDeployVersion).getSecurity().getAuthor().getService();
			return serviceName;
		} catch (NullPointerException e) {
			return null;
		}
	}

	public String getPermissionCheckerService(RequestContext requestContext) {
		return getPermissionCheckerService(requestContext.getRequest().getGlobalDeployVersion());
	}

	public String getPermissionCheckerService(long globalDeployVersion) {
		try {
			// Follows the same rule as the authorization lookup: a null link in the
			// permission-checker chain makes the result null.
			String serviceName = this.getMeta(globalDeployVersion).getSecurity().getPermissionChecker().getService();

			return serviceName;
		} catch (NullPointerException e) {
			return null;
		}
	}
	
	public ServiceMeta getSecurityServiceMeta(long globalDeployVersion, ServiceName serviceName) {
		// Looks the service up in the security manager by the service's full name.
		ServiceMeta serviceMeta = this.securityManager.getSecurityService(serviceName.getFullName());
		return serviceMeta;
	}

	/**
	 * Builds the request context for calling another service, based on that service's type, and
	 * stamps it with the given GDV.
	 */
	public RequestContext getServiceRequestContext(ServiceName serviceName, RequestContext currentRequestContext, ServiceMeta serviceMeta, long globalDeployVersion) {
		RequestContext requestContext = null;

		ServiceType requestServiceType = serviceMeta.getServiceType();

		String requestIP = null;
		int requestPort = -1;

		switch (requestServiceType) {
			case COMPLEX :
			case EVENT :
				// Local calls use clone() of the caller's request when there is one, keep the
				// caller's session, and set both message types to NONE.
				ProObjectRequest request = (currentRequestContext == null) ? new ProObjectRequest(serviceName.getApplicationName()) : currentRequestContext.getRequest().clone();
				ProObjectSession session = (currentRequestContext == null) ? null : currentRequestContext.getSession();
				request.setRequestMessageType(ProMapperMessageType.NONE);
				request.setResponseMessageType(ProMapperMessageType.NONE);
				requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, request, session);
				break;
			case OUTBOUND:
				// Outbound calls get a remote network context built from the meta's IP and port,
				// with -1 when the port is unset, plus the meta's channel event handler name.
				requestIP = serviceMeta.getOutboundIp();
				requestPort = (serviceMeta.getOutboundPort() == null) ? -1 : serviceMeta.getOutboundPort();

				NetworkContext networkContext = new NetworkContextImpl(requestIP, requestPort, null, true);
				networkContext.setChannelEventHandlerName(serviceMeta.getOutboundChannelEventHandler());

				request = (currentRequestContext == null) ? new ProObjectRequest(serviceName.getApplicationName()) : currentRequestContext.getRequest().clone();
				session = (currentRequestContext == null) ? null : currentRequestContext.getSession();
				requestContext = new RequestContext(networkContext, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, request, session);
				// JSON is the default. Otherwise the meta's outbound message name is resolved with
				// valueOf, which throws for an unknown name.
				ProMapperMessageType outboundMessageType = ProMapperMessageType.JSON;
				if (serviceMeta.getOutboundMessage() != null) {
					outboundMessageType = ProMapperMessageType.valueOf(serviceMeta.getOutboundMessage());
				}
				request.setRequestMessageType(outboundMessageType);
				request.setResponseMessageType(outboundMessageType);
				break;
			default :
				// Any other service type throws a NullPointerException whose cause is a
				// ConfigurationNotValidException naming servicegroup.xml and the type.
				RuntimeException exception = new NullPointerException();
				ConfigurationNotValidException configInvalid = new ConfigurationNotValidException("servicegroup.xml", requestServiceType.toString(), ServiceType.values().toString());
				exception.initCause(configInvalid);
				throw exception;
		}

		// Every handled case stamps the GDV onto the request, replacing any value copied from the
		// caller's request.
		requestContext.getRequest().setGlobalDeployVersion(globalDeployVersion);
		return requestContext;
	}

	public Map<String, ServiceGroupManager> getServiceManagers() {
		// Returns the live map itself, so changes made through it affect this manager.
		return serviceManagers;
	}
}
