/*
 * Boots the engine from a servlet in a fixed order. It resolves the home path, loads the engine
 * config and reads the runtime version from the servlet's manifest. It initializes every module
 * logger, then unmarshals the optional event, channel, topic and queue XML through
 * loadConfiguration. It then boots the class loaders, ChannelManager, topic, reliable queue, DBIO,
 * the application with its initializer, the service manager, the optional scheduler and the timer
 * and event managers. Three non-blocking server sockets are bound and registered with
 * ChannelManager, and on-boot events are pushed and run. Static fields keep the latest instance,
 * the first servlet and the logger, which exists only once boot has created it.
 */
package com.renmeno.proobject.engine;

import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.config.ProobjectEngineMonitoring;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.reliablequeue.QueueConfig;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet.HttpServletEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest.ProObjectTcpServerChannelAccepter;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.messagequeue.reliablequeue.ReliableQueue;
import com.renmeno.proobject.engine.messagequeue.topic.ProObjectTopic;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.websocket.ProObjectWebSocketEndpoint;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.event.EventHandlerMeta;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.event.EventMonitoringLevel;
import com.renmeno.proobject.meta.event.ObjectFactory;
import com.renmeno.proobject.meta.event.UserEvent;
import com.renmeno.proobject.model.dbio.DbIoConfigContext;
import com.renmeno.proobject.model.initializer.ApplicationInitializer;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.impl.InitializerSession;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfoMsgFld;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

/**
 * 
 * this class is only for load the proobject container and add related items .
 *
 */
public class ProObjectBootLoader {
	/**
	 * Config file names, resolved under the home path's config directory, and JAXB context package
	 * names passed to loadConfiguration with a matching class loader.
	 */
	public class Constants {
		public static final String APPLICATION_META_FILE = "application.xml";

		public static final String APPLICATION_META = "com.renmeno.proobject.meta.application";

		public static final String EVENT_META_FILE = "event.xml";

		public static final String EVENT_META = "com.renmeno.proobject.meta.event";

		public static final String DBIO_META_FILE = "dbio_config.xml";

		public static final String CHANNEL_CONFIG_FILE = "channel.xml";

		public static final String CHANNEL_CONFIG = "com.renmeno.proobject.config.channel";

		public static final String TOPIC_COFIG_FILE = "topic.xml";

		public static final String RELIABLE_QUEUE_COFIG_FILE = "reliablequeue.xml";

		public static final String REMOTE_CACHE_FILE = "remote_service_cache.xml";
	}

	/**
	 * Replaced by a new instance on every boot call; getApplicationMeta dereferences it, so boot
	 * must have run first.
	 */
	private static ProObjectBootLoader bootLoader = null;
	/**
	 * Set only by the first boot call, and later calls reuse it whatever servlet they pass.
	 */
	private static HttpServlet httpServlet = null;

	/**
	 * Assigned inside bootProObject once all module loggers exist; loadConfiguration and finalize
	 * log through it, so they need boot to have reached that step.
	 */
	private static SystemLogger logger = null;

	/**
	 * Filled during boot when application.xml is present, otherwise lazily by getApplicationMeta.
	 */
	private ApplicationMeta applicationMeta;

	/**
	 * Boots ProObject with the servlet given on the first call.
	 */
	public static ProObjectBootLoader boot(HttpServlet servlet) throws Throwable {
		// A second boot with a different servlet still boots against the first one.
		if (httpServlet == null) {
			httpServlet = servlet;
		}

		// bootLoader must be assigned before bootProObject runs, because bootProObject writes the
		// application meta through the static reference as well as this instance.
		bootLoader = new ProObjectBootLoader();
		bootLoader.bootProObject(httpServlet);
		return bootLoader;
	}

	/**
	 * Resolves application.xml against ProObjectPath.getConfigurationHome(), whereas bootProObject
	 * reads it from the home path's config directory.
	 */
	public static ApplicationMeta loadApplicationConfig() throws Exception {
		// load application
		ApplicationMeta applicationMeta = JaxbUtil.unmarshalApplicationMeta(new File(ProObjectPath.getConfigurationHome(), Constants.APPLICATION_META_FILE));
		return applicationMeta;
	}

	private ProObjectBootLoader bootProObject(HttpServlet servlet) throws Throwable {
		// proobject home
		ProObjectPath.init(null);
		String proObjectHomePath = ProObjectPath.getProObjectHomePath();

		// load proobject & add adaption
		ProObjectConfig proobjectConfig = ProObject.loadProObjectConfig(proObjectHomePath + "config/");
		setMonitoringInfo(proobjectConfig);

		if (proobjectConfig.getApplicationPath() != null) {
			ProObjectPath.init(proobjectConfig.getApplicationPath());
		}

		// Read after the optional re-init, so system.properties comes from whichever configuration
		// home that init selected.
		SystemParameter systemParameter = SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome() + "system.properties");

		// version loading
		String version = "invalid";
		// The version is taken from the manifest section "proobject-runtime-war", key "version".
		// Any failure here aborts the boot, including a missing section, where getAttributes
		// returns null and the next call throws.
		try {
			ServletContext application = servlet.getServletConfig().getServletContext();
			InputStream inputStream = application.getResourceAsStream("/META-INF/MANIFEST.MF");
			Manifest manifest = new Manifest(inputStream);

			Attributes attr = manifest.getAttributes("proobject-runtime-war");
			version = attr.getValue("version");
			ProObject.setVersion(version);
			ProObject.setGlobalDeployVersion(systemParameter.getGlobalDeployVersion());
		} catch (Throwable e) {
			// The reported version stays "invalid" unless the manifest was read before the
			// failure, for example when only setting the global deploy version failed.
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_INVALID_RUNTIME, new String[] { version }, e);
		}

		// logging
		String engineLanguage = proobjectConfig.getLocale() == null ? "en" : proobjectConfig.getLocale();
		// Every module logger is created up front with the configured locale, defaulting to "en"
		// when none is set, before any single logger is fetched.
		for (Module module : Module.values()) {
			SystemLogger.getLogger(module, engineLanguage); // force initialize
		}

		logger = SystemLogger.getLogger(Module.PROOBJECT);

		logger.info("====================== ProObject Booting ======================");
		logger.info(" version  : {0}", version);
		logger.info(" License : standard");
		logger.info(" Installed Path : {0}", proObjectHomePath);
		logger.info("===============================================================");
		logger.info("PROOBJECT_BOOT_START");

		// load proobject configure
		EventMeta eventMeta = (EventMeta) loadConfiguration(proObjectHomePath + "config/" + Constants.EVENT_META_FILE, Constants.EVENT_META, ObjectFactory.class.getClassLoader());
		if (eventMeta != null) {
			logger.info("   -- " + Constants.EVENT_META_FILE + " ... is loaded");
			setMonitoringInfo(eventMeta);
		}

		// A null result is still passed to ChannelManager.initialize later, so a missing
		// channel.xml does not stop the boot here.
		ChannelConfig channelConfig = (ChannelConfig) loadConfiguration(proObjectHomePath + "config/" + Constants.CHANNEL_CONFIG_FILE, Constants.CHANNEL_CONFIG,
		        com.renmeno.proobject.meta.application.ObjectFactory.class.getClassLoader());
		if (channelConfig != null) {
			logger.info("   -- " + Constants.CHANNEL_CONFIG_FILE + " ... is loaded");
		}

		// The application class loader becomes the thread's context loader.
		// ApplicationManager.boot below receives it through getContextClassLoader, so this must
		// happen first.
		ApplicationClassLoader.boot(systemParameter.getGlobalDeployVersion(), Thread.currentThread().getContextClassLoader());
		Thread.currentThread().setContextClassLoader(ApplicationClassLoader.getApplicationClassLoader());
		logger.info(" -- Booting ChannelManager ...");
		try {
			// Only boots the manager here. It is initialized with channelConfig after the event
			// manager and receives the server sockets at the end.
			ChannelManager.boot(servlet, ApplicationClassLoader.getEventClassLoader(), proobjectConfig.getEngineConfig().getListenerName());
		} catch (Throwable e) {
			logger.severe("Failed to booting ChannelManager!");
			throw e;
		}
		logger.info(" -- Booting ChannelManager is completed");

		// topic
		try {
			// A missing topic.xml skips the topic. A parse failure is logged here and also inside
			// loadConfiguration, then rethrown.
			TopicConfig topicConfig = (TopicConfig) loadConfiguration(proObjectHomePath + "config/" + Constants.TOPIC_COFIG_FILE, TopicConfig.class.getPackage().getName(), TopicConfig.class.getClassLoader());
			if (topicConfig != null) {
				ProObjectTopic.boot(topicConfig);
				logger.info(" Booting Topic is completed ...");
			}
		} catch (Throwable e) {
			logger.severe("Topic Initializing is failed!", e);
			throw e;
		}

		// reliable queue
		try {
			QueueConfig queueConfig = (QueueConfig) loadConfiguration(proObjectHomePath + "config/" + Constants.RELIABLE_QUEUE_COFIG_FILE, QueueConfig.class.getPackage().getName(),
			        QueueConfig.class.getClassLoader());
			if (queueConfig != null) {
				ReliableQueue.boot(queueConfig);
				logger.info(" Booting ReliableQueue is completed ...");
			}
		} catch (Throwable e) {
			logger.severe("ReliableQueue Initializing is failed!", e);
			throw e;
		}

		// load dbio configuration context
		try {
			// Only a missing DBIO file is tolerated; any other failure propagates and stops the
			// boot.
			DbIoConfigContext.boot(proObjectHomePath + "config/" + Constants.DBIO_META_FILE);
		} catch (FileNotFoundException e) {
			logger.warning("DBIO Configuration is missing! DBIO won't working.");
		}

		// load application
		try {
			// An unmarshal failure caused by a missing file leaves applicationMeta null and boot
			// continues without an application; any other cause is rethrown.
			applicationMeta = JaxbUtil.unmarshalApplicationMeta(new File(proObjectHomePath + "config/", Constants.APPLICATION_META_FILE));
			// When called through boot, bootLoader is this same instance, so both references hold
			// the same meta.
			bootLoader.applicationMeta = applicationMeta;
			logger.info("   -- ProObject(Application : {0}) is loaded ...", applicationMeta.getName());
		} catch (UnmarshalException e) {
			if (e.getCause() instanceof FileNotFoundException) {
				logger.warning("Application is not loaded. ProObject has no application to execute!");
			} else {
				throw e;
			}
		}

		// With no application, the application manager, initializer and service manager are all
		// skipped.
		if (applicationMeta != null) {
			logger.info(" -- Booting Applications ...");

			// application
			List<String> applications = new ArrayList<String>();
			applications.add(applicationMeta.getName());
			ApplicationManager.boot(systemParameter.getGlobalDeployVersion(), applications, Thread.currentThread().getContextClassLoader());
			ApplicationManager applicationManager = ApplicationManager.getManager();

			applicationManager.setMeta(applicationMeta);

			// initializer
			if (applicationMeta.getInitializer() != null) {
				try {
					// The initializer class is loaded through the application class loader and
					// created with its no-argument constructor. A false return throws inside this
					// try, so the catch rewraps it and the cause of the thrown exception is that
					// first ProObjectException.
					ApplicationInitializer initializer = (ApplicationInitializer) ApplicationClassLoader.getApplicationClassLoader().loadClass(applicationMeta.getInitializer()).newInstance();
					if (!initializer.init()) {
						throw new ProObjectException(ProObjectExceptionCode.RUNTIME_APPLICATION_INIT_FAILED, new String[] { applicationMeta.getName(), applicationMeta.getInitializer() });
					}

				} catch (Throwable e) {
					logger.severe("Application Initializing is failed!", e);
					throw new ProObjectException(ProObjectExceptionCode.RUNTIME_APPLICATION_INIT_FAILED, new String[] { applicationMeta.getName(), applicationMeta.getInitializer() }, e);
				}
			}

			// system service manager
			try {
				SystemServiceManager.boot(applicationManager);
			} catch (Throwable e) {
				logger.severe("Booting servicemanager is failed!", e);
				throw e;
			}

			logger.info(" -- Booting ProObject Sytem ServiceManager is completed ...");
		}

		//for Scheduler
		if(ProObject.getProObjectConfig().getScheduleConfig() != null){
			setScheduleEventAndBoot(eventMeta, applicationMeta);
		}
		
		// timer and event manager
		logger.info(" -- Booting EventManager ...");

		try {
			// SystemEventManager receives eventMeta, so it must boot after the schedule event and
			// handler have been added to it.
			TimerManager.boot();
			SystemEventManager.boot(eventMeta, ApplicationClassLoader.getEventClassLoader());
		} catch (Exception e) {
			logger.severe(" -- Booting EventManager is failed. please check event manager log.\r\n", e);
			throw e;
		}

		logger.info(" -- Booting EventManager is completed");

		// Channel Manager
		try {
			ChannelManager.initialize(channelConfig);
		} catch (Exception e) {
			logger.severe(" Failed to boot ChannelManager !\r\n", e);
			throw e;
		}

		// Web(Http) Servlet
		HttpServletEventHandler.boot(systemParameter.getWebDownloadFileSizeLimit());

		// Web Socket Endpoint
		ProObjectWebSocketEndpoint.boot(applicationMeta == null ? new ArrayList<>() : applicationMeta.getWebSocket());

		// Set Exception Info

		ExceptionInfoMsgFld.setExceptionMessageLength(systemParameter.getResponseExceptionMessageLength());

		// ProObject Tcp Server Port
		try {
			// The TCP listener binds on all interfaces, using port 2346 unless tcpPort is
			// configured.
			ServerSocketChannel proobjectTcpServer = ServerSocketChannel.open();
			proobjectTcpServer.configureBlocking(false);
			int tcpServerPort = (proobjectConfig.getTcpPort() == null) ? 2346 : proobjectConfig.getTcpPort();

			// On a BindException with adaptive ports enabled, the port is incremented and retried
			// until a bind succeeds. For example, if 2346 is busy it tries 2347, then 2348. If the
			// flag is null or false, the first BindException is thrown.
			while (true) {
				try {
					proobjectTcpServer.bind(new InetSocketAddress("0.0.0.0", tcpServerPort));
					logger.info(" -- ProObject Tcp Server Port " + tcpServerPort + " is bound ...");
					break;
				} catch (java.net.BindException e) {
					if (proobjectConfig.isAdaptivePort() == null || proobjectConfig.isAdaptivePort() == false) {
						throw e;
					} else {
						tcpServerPort++;
					}
				}
			}

			/**
			 * Tcp Nio listen !
			 */
			proobjectTcpServer.configureBlocking(false);
			// The accepter receives the application's custom header, or null when no application
			// was loaded.
			ChannelManager.register(proobjectTcpServer, new ProObjectTcpServerChannelAccepter(applicationMeta == null ? null : applicationMeta.getCustomHeader()));
		} catch (Throwable e) {
			// Any failure while opening, binding or registering is rethrown wrapped in
			// RuntimeException, which ends the boot.
			throw new RuntimeException(e);
		}

		try {
			// ProObject Port
			ServerSocketChannel proobjectServer = ServerSocketChannel.open();
			proobjectServer.configureBlocking(false);

			// Uses the same adaptive-port loop as the TCP listener, defaulting to 6776.
			int defaultPort = (proobjectConfig.getProobjectPort() == null) ? 6776 : proobjectConfig.getProobjectPort();

			while (true) {
				try {
					proobjectServer.bind(new InetSocketAddress("0.0.0.0", defaultPort));
					logger.info(" -- ProObject Port " + defaultPort + " is bound ...");
					break;
				} catch (java.net.BindException e) {
					if (proobjectConfig.isAdaptivePort() == null || proobjectConfig.isAdaptivePort() == false) {
						throw e;
					} else {
						defaultPort++;
					}
				}
			}

			/**
			 * ProObject nio listen !
			 */
			proobjectServer.configureBlocking(false);
			ChannelManager.register(proobjectServer, new ProObjectChannelAccepter());

			// File Port
			ServerSocketChannel fileProtocolServer = ServerSocketChannel.open();
			fileProtocolServer.configureBlocking(false);

			// Same adaptive-port rule, defaulting to 4444. The file listener shares this try with
			// the ProObject port, so a failure in either is wrapped in one RuntimeException.
			int filePort = (proobjectConfig.getFilePort() == null) ? 4444 : proobjectConfig.getFilePort();
			while (true) {
				try {
					fileProtocolServer.bind(new InetSocketAddress("0.0.0.0", filePort));
					logger.info(" -- File Port " + filePort + " is bound ...");
					break;
				} catch (java.net.BindException e) {
					if (proobjectConfig.isAdaptivePort() == null || proobjectConfig.isAdaptivePort() == false) {
						throw e;
					} else {
						filePort++;
					}
				}
			}

			/**
			 * file transfer nio listen !
			 */
			fileProtocolServer.configureBlocking(false);
			ChannelManager.register(fileProtocolServer, new FileTransferChannelAccepter(2048));
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}

		// Each on-boot event type becomes an EngineReadyEvent pushed with a local RequestContext,
		// an InitializerSession and -1 for the context values. When a schedule config exists, type
		// 80 is among them because setScheduleEventAndBoot added it.
		if (applicationMeta != null && applicationMeta.getOnBootEvent().size() > 0) {
			for (Integer type : applicationMeta.getOnBootEvent()) {
				EngineReadyEvent event = new EngineReadyEvent(type);
				RequestContext requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, new ProObjectRequest(), new InitializerSession());
				SystemEventManager.getInstance().pushEvent(event, new EventContext(-1L, -1, -1, requestContext));
			}

			// Runs only after every on-boot event has been queued, and only when at least one
			// exists.
			SystemEventManager.getInstance().runEventLoop();
		}

		// Closing the session container is the last step before the success log, whether or not an
		// application was loaded.
		SessionContainer.getInstance().close();

		logger.info("PROOBJECT_BOOT_SUCESS");
		return bootLoader;
	}

	/**
	 * Logs at severe level when the garbage collector finalizes an instance, which may happen to
	 * an instance replaced by a later boot call.
	 */
	@Override
	public void finalize() {
		logger.severe("ProObject is terminated abnormaly. This may cause some errors!");
	}

	/**
	 * Returns null without parsing when the file does not exist. Otherwise it builds a JAXBContext
	 * from the context path and class loader, unmarshals the file and returns the root object. The
	 * stream is closed in finally, and failures are logged and rethrown.
	 */
	public static Object loadConfiguration(String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {
		File file = new File(configFilePath);
		if (!file.exists()) {
			return null;
		}

		InputStream configInputStream = null;
		try {
			JAXBContext jc = JAXBContext.newInstance(configClassPath, classLoader);
			Unmarshaller un = jc.createUnmarshaller();

			configInputStream = new FileInputStream(configFilePath);
			Object obj = un.unmarshal(configInputStream);
			return obj;
		} catch (Exception e) {
			logger.severe("Failed to load configuration {0}!", configFilePath, e);
			throw e;
		} finally {
			if (configInputStream != null) {
				configInputStream.close();
			}
		}
	}

	/**
	 * Writes the object as indented UTF-8 XML, replacing any existing file. The stack trace is
	 * printed, then the exception is rethrown.
	 */
	public static void saveConfiguration(Object config, String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {
		File file = new File(configFilePath);
		try {
			JAXBContext jc = JAXBContext.newInstance(configClassPath, classLoader);
			Marshaller ms = jc.createMarshaller();
			ms.setProperty("jaxb.formatted.output", Boolean.TRUE);
			ms.setProperty("jaxb.encoding", "UTF-8");
			ms.marshal(config, file);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Lazily loads application.xml from the configuration home when boot found none. A load
	 * failure is swallowed and null is returned, so callers must handle null.
	 */
	public static ApplicationMeta getApplicationMeta() {
		if (bootLoader.applicationMeta == null) {
			synchronized (ProObjectBootLoader.class) {
				try {
					bootLoader.applicationMeta = loadApplicationConfig();
				} catch (Exception e) {
				}
			}
		}

		return bootLoader.applicationMeta;
	}

	/**
	 * Leaves a configured monitoring setting unchanged and fills in OFF only when it is missing.
	 */
	private void setMonitoringInfo(ProObjectConfig proobjectConfig) {
		if (proobjectConfig.getProobjectEngineMonitoring() == null) {
			proobjectConfig.setProobjectEngineMonitoring(ProobjectEngineMonitoring.OFF);
		}
	}

	/**
	 * Gives each event without a monitoring level the level OFF, so later code sees a non-null
	 * level for every event.
	 */
	private void setMonitoringInfo(EventMeta eventMeta) {
		for (UserEvent event : eventMeta.getEvent()) {
			if (event.getEventMonitoringLevel() == null) {
				event.setEventMonitoringLevel(EventMonitoringLevel.OFF);
			}
		}
	}

	/**
	 * Registers a schedule master event and its handler, both under id 80, and adds 80 to the
	 * application's on-boot events. The three uses of 80 must match for the handler to receive the
	 * event. This runs before SystemEventManager.boot, which is what picks them up.
	 */
	private void setScheduleEventAndBoot(EventMeta eventMeta, ApplicationMeta applicationMeta){
		//register ScheduleMasterEvent
		//register ScheduleMasterEventHandler
		UserEvent userEvent = new UserEvent();
		userEvent.setId(80);
		userEvent.setName("ScheduleMasterEvent");
		userEvent.setClassName("com.renmeno.proobject.schedule.master.event.ScheduleMasterEvent");
		userEvent.setEventMonitoringLevel(EventMonitoringLevel.OFF);
		
		EventHandlerMeta eventHandlerMeta = new EventHandlerMeta();
		eventHandlerMeta.setName("ScheduleMasterEventHandler");
		eventHandlerMeta.setClassName("com.renmeno.proobject.schedule.master.event.ScheduleMasterEventHandler");
		eventHandlerMeta.setEventId(80);
		
		eventMeta.getEventHandler().add(eventHandlerMeta);
		eventMeta.getEvent().add(userEvent);
		
		applicationMeta.getOnBootEvent().add(80);
	}
}
