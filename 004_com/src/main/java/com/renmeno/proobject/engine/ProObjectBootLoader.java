/*
 * Boots the engine and keeps the booted instance in a static field. The boot sequence resolves the
 * home and application paths, then loads the engine configuration and system.properties. It reads
 * the runtime version from the web archive manifest, creates the per-module loggers and builds a
 * system class loader from the system library folder. It then boots the channel, timer, system
 * event and application managers in that order, binds the ProObject and file-transfer ports,
 * validates properties, and pushes an engine-ready event before starting the event loop. Static
 * helpers unmarshal and marshal JAXB configuration files, and release calls release on the shared
 * managers and drops the held instance.
 */
package com.renmeno.proobject.engine;

import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.SystemClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet.HttpServletEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelAccepter;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.locale.RuntimeMessageBundleCode;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.properties.validator.PropertiesValidator;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagecode.EngineLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Instances are created only through boot, which stores the instance statically before running
 * bootProObject on it.
 */
public class ProObjectBootLoader {

	/**
	 * Names of XML configuration files; APPLICATION_META_FILE is resolved against the
	 * configuration home in loadApplicationConfig.
	 */
	public static class Constants {
		/* Configuration file names */
		public static final String APPLICATION_META_FILE = "application.xml";
		public static final String SERVICEGROUP_META_FILE = "servicegroup.xml";
		public static final String EVENT_META_FILE = "event.xml";
		public static final String DBIO_META_FILE = "dbio_config.xml";
		
		public static final String CHANNEL_CONFIG_FILE = "channel.xml";
		public static final String TOPIC_COFIG_FILE = "topic.xml";
		public static final String RELIABLE_QUEUE_COFIG_FILE = "reliablequeue.xml";
		
		public static final String REMOTE_CACHE_FILE = "remote_service_cache.xml";
	}

	/**
	 * Assigned by boot before bootProObject runs. If boot throws, the partly booted instance stays
	 * here, so getSystemClassLoader can return an instance whose systemClassLoader is still null.
	 * release sets it back to null.
	 */
	private static ProObjectBootLoader bootLoader = null;

	/**
	 * Boot the ProObject
	 * 
	 * @return ProObjectBootLoader instance
	 */
	public static ProObjectBootLoader boot(ClassLoader rootClassLoader, HttpServlet servlet, String[] patchInfos)
			throws Throwable {
		/* Create boot loader */
		bootLoader = new ProObjectBootLoader();

		// Any Throwable from the boot sequence propagates unchanged to the caller. Calling boot
		// again replaces the held instance without calling release.
		bootLoader.bootProObject(rootClassLoader, servlet, patchInfos);
		return bootLoader;
	}
	
	/**
	 * Releases the event and timer managers first, then system parameters, then the message,
	 * data-object and model session stores. bootLoader is cleared last, so getSystemClassLoader
	 * returns null afterwards.
	 */
	public static void release() {
		SystemEventManager.release();
		
		TimerManager.release();
		
		SystemParameter.releaseSystemParameter();
		
		MessageSessionContainer.release();
		SessionContainer.release();
		ProObjectSessionManager.release();
		
		bootLoader = null;
	}
	/**
	 * Load application configuration
	 * 
	 * @return application configuration
	 */
	public static ApplicationMeta loadApplicationConfig() throws Exception {
		// The configuration home comes from ProObjectPath, which bootProObject initialises; it
		// reads system.properties from the same folder.
		ApplicationMeta applicationMeta = JaxbUtil.unmarshalApplicationMeta(new File(ProObjectPath.getConfigurationHome(), Constants.APPLICATION_META_FILE));
		
		return applicationMeta;
	}

	/**
	 * Return the ProObject system classloader.
	 * 
	 * @return ClassLoader
	 */
	public static ClassLoader getSystemClassLoader() {
		// Returns null before boot and after release. When no system library folder existed at
		// boot, it returns the root class loader that was passed in.
		if (bootLoader != null) {
			return bootLoader.systemClassLoader;
		}
		
		return null;
	}

	/** The ProObject system classloader */
	private ClassLoader systemClassLoader = null;

	/**
	 * The steps depend on each other in order. Paths must exist before configuration is read, and
	 * the global deploy version is set before ApplicationManager.boot receives it. The class
	 * loader is built before the managers boot, and ports are bound only after every manager is
	 * up.
	 */
	@SuppressWarnings("unused")
	private ProObjectBootLoader bootProObject(ClassLoader rootClassLoader, HttpServlet servlet, String[] patchInfos) throws Throwable {
		
		/* Initialize ProObject runtime path */
		ProObjectPath.initHome();
		// The home path is joined directly with "config/", so it must already end with a path
		// separator.
		String proObjectHomePath = ProObjectPath.getProObjectHomePath();
		
		/* ProObject Thread default application */
		ProObjectThread.setApplication("proobject");
		
		/* Load ProObject engine configuration */
		ProObjectConfig proobjectConfig = ProObject.loadProObjectConfig(proObjectHomePath + "config/");
		
		/* Set the application path under working directory */
		ProObjectPath.init(proobjectConfig.getApplicationPath());
		
		/* Load SystemParameter */
		SystemParameter systemParameter = SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome() + "system.properties");
		
		/* Retrieve ProObject version */
		String version = "invalid";
		// version stays "invalid" unless the manifest is read, and that value is passed into the
		// exception. Every failure in this block is reported as RUNTIME_INVALID_RUNTIME_BINARY.
		// That includes a missing manifest stream, a missing "proobject-runtime-war" section
		// (getAttributes returns null, so getValue throws) and a failure while setting the global
		// deploy version.
		try {
			// servlet must be non-null and already initialised with a ServletConfig.
			ServletContext application = servlet.getServletConfig().getServletContext();
			
			InputStream inputStream = application.getResourceAsStream("/META-INF/MANIFEST.MF");
			Manifest manifest = new Manifest(inputStream);
			Attributes attributes = manifest.getAttributes("proobject-runtime-war");
			
			version = attributes.getValue("version");
			
			/* Setup ProObject Version */
			ProObject.setVersion(version);

			/* Setup Global Deploy Version */
			ProObject.setGlobalDeployVersion(systemParameter.getGlobalDeployVersion());
		} catch (Throwable t) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_INVALID_RUNTIME_BINARY, new String[] { version }, t);
		}
		
		/* Setup engine logger */
		String engineLanguage = (proobjectConfig.getLocale() == null) ? "en" : proobjectConfig.getLocale();
		// Each Module's logger is requested once with the engine language, "en" when the config
		// gives no locale, before the first log line is written.
		for (Module module : Module.values()) {
			SystemLogger.getLogger(module, engineLanguage);
		}

		/* Print boot environment to default logger */
		SystemLogger logger = SystemLogger.getLogger(Module.PROOBJECT);
		logger.info("====================== ProObject Booting ======================");
		logger.info(" version  : {0}", version);
		logger.info(" Global Deploy Version : {0}", Long.toString(ProObject.getGlobalDeployVersion()));
		logger.info(" License : standard");
		logger.info(" Installed Path : {0}", proObjectHomePath);
		logger.info(" Application Path : {0}", proobjectConfig.getApplicationPath());
		logger.info("===============================================================");
		
		// Every EngineLog call in this method is guarded by isLoggable with the same code, so the
		// message is built only when its level is enabled.
		if(EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_START)){
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_START);
		}
		/* Load Patch Information */
		for (String patchNote : patchInfos) {
			// patchInfos must be non-null. Each note gets its own framed block, and an empty array
			// logs no patch block.
			logger.info("-------------------- Patch Information ------------------------");
			// Lines are split only on CRLF, so a note with bare LF line ends is logged as a single
			// line.
			String[] patchNoteLines = patchNote.split("\r\n");
			
			for (String patchNoteLine : patchNoteLines) {
				logger.info(patchNoteLine);
			}
			
			logger.info("---------------------------------------------------------------");
		}
		
		
		/* Create ProObject System ClassLoader */
		File systemLib = new File(ProObjectPath.getSystemLibraryPath());
		
		if (systemLib.exists() == true) {
			// Every entry in the folder, file or subfolder, becomes a classpath entry.
			File[] libraries = systemLib.listFiles();
			
			// The folder itself takes index 0 and its entries follow. For example, a folder
			// holding three jars yields four URLs: the folder at 0 and the jars at 1 to 3.
			URL[] classpaths = new URL[libraries.length + 1];
			classpaths[0] = systemLib.toURI().toURL();
			for (int i = 0; i < libraries.length; i++) {
				classpaths[i + 1] = libraries[i].toURI().toURL();
			}
			
			// The root class loader is the parent of the new loader.
			systemClassLoader = new SystemClassLoader("ProObjectSystemClassLoader", classpaths, rootClassLoader);
		} else {
			systemClassLoader = rootClassLoader;
		}
		// Set before the managers boot, so lookups through this thread's context class loader
		// during their boot use the system loader.
		Thread.currentThread().setContextClassLoader(systemClassLoader);
		
		
		/* Boot Channel Manager */
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "ChannelManager");
		}
		// A failure is logged as a module boot failure and rethrown unchanged, which stops the
		// whole boot.
		try {
			ChannelManager.boot(servlet, proobjectConfig.getEngineConfig().getListenerName());
		} catch(Throwable t) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "ChannelManager");
			}
			throw t;
		}
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "ChannelManager");
		}
		
		/* Boot Event Manager */
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "EventManager");
		}
		try {
			// The timer manager boots before the system event manager. Only Exception is caught
			// here, so an Error skips the failure log but still propagates.
			TimerManager.boot();
			SystemEventManager.boot();
		} catch(Exception e) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "EventManager");
			}
			throw e;
		}
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "EventManager");
		}
		
		
		/* Boot Application Manager */
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "Application");
		}
		// The application names come from system.properties.
		List<String> applications = systemParameter.getApplications();
		try {
			// Gets the system class loader built above and the global deploy version set during
			// the version read, so it must run after both.
			ApplicationManager.boot(proobjectConfig.isSingleApplication(), applications, 
					ProObject.getGlobalDeployVersion(), systemClassLoader);
		} catch(Throwable t) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "Application");
			}
			throw t;
		}
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "Application");
		}
		
		
		/* Boot Remote Node Address Cache */
		RemoteNodeAddressCache.boot();

		
		/* Boot File Download Manager */
		HttpServletEventHandler.boot(systemParameter.getWebDownloadFileSizeLimit());
		
		
		/* ProObject start */
		try {
			/* Setup ProObject channel server ports */
			{
				// Binding repeats until it succeeds. When adaptive ports are enabled, each
				// BindException moves to the next port number. Otherwise the BindException is
				// rethrown and boot fails.
				ProObjectChannelAccepter proobjectServer = new ProObjectChannelAccepter();
				/* Setup ProObject port */
				int proobjectPort = (proobjectConfig.getProobjectPort() == null) ? 6776 : proobjectConfig.getProobjectPort();
				// Example: with no port configured and 6776 in use, the first BindException raises
				// the port to 6777 and binding is tried again there.
				while (true) {
					try {
						/* Bind ProObject port */
						proobjectServer.bind(proobjectPort);
						// Logged only after the bind succeeds, so the message shows the port
						// actually in use.
						logger.info(" -- ProObject Port " + proobjectPort + " is bound ...");
						
						/* Register ProObject channel accepter to channel manager */
						proobjectServer.register();
						
						/* If success, break infinite loop */
						break;
					} catch(BindException e) {
						// This is a reference comparison, so an unset (null) setting counts as
						// adaptive; only Boolean.FALSE stops the retry.
						if (proobjectConfig.isAdaptivePort() != Boolean.FALSE) {
							proobjectPort += 1;
						} else {
							throw e;
						}
					}
				}
			}
			
			{
				FileTransferChannelAccepter fileProtocolServer = new FileTransferChannelAccepter(2048);
				// The file-transfer port defaults to 4444 and follows the same adaptive retry rule
				// as the ProObject port.
				int filePort = (proobjectConfig.getFilePort() == null) ? 4444 : proobjectConfig.getFilePort();
				while (true) {
					try {
						/* Bind File transfer port */
						fileProtocolServer.bind(filePort);
						logger.info(" -- File Port " + filePort + " is bound ...");
						
						/* Register file transfer channel accepter to channel manager */
						fileProtocolServer.register();
						
						/* If success, break infinite loop */
						break;
					} catch(BindException e) {
						if (proobjectConfig.isAdaptivePort() != Boolean.FALSE) {
							filePort += 1;
						} else {
							throw e;
						}
					}
				}
			}
			
			/* Clear session cache */
			SessionContainer.clear();
						
		} catch(Throwable t) {
			// Rethrown unchanged, so a bind failure on either port aborts boot before properties
			// validation.
			throw t;
		}
		
		/* Properties Validation*/
		PropertiesValidator validator = new PropertiesValidator(proobjectConfig, systemParameter, logger);
		try {
			// This is a reference comparison with Boolean.TRUE, so a null setting validates in
			// multi-application mode.
			if (proobjectConfig.isSingleApplication() == Boolean.TRUE) {
				validator.validateAll(true);
			} else {
				validator.validateAll(false);
			}
		} catch(Throwable t) {
			// The validation message is logged at info level before the Throwable is rethrown.
			logger.info(t.getMessage());
			throw t;
		}

		try {
			/* Assign Engine Ready */
			EngineReadyEvent event = new EngineReadyEvent(240);
			// The engine-ready event is pushed before the event loop is started.
			SystemEventManager.pushEvent(event, null, EventContext.DUMMY);
			
			SystemEventManager.startEventLoop();	
		} catch(Throwable t) {
			throw t;
		}
		// Monitoring log levels are applied only after the event loop has been started.
		loadMonitoringLogger(systemParameter);
		/* Reset ProObject Thread default application */
		ProObjectThread.setApplication(null);
		
		// The same object as this, because boot assigned it before calling this method.
		return bootLoader;
	}
	
	/**
	 * Wraps the path in a File and delegates to the File overload.
	 */
	public static Object loadConfiguration(String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {
		return loadConfiguration(new File(configFilePath), configClassPath, classLoader);
	}
	
	public static Object loadConfiguration(File configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {
		// A missing file returns null instead of throwing, so callers must handle a null
		// configuration.
		if (configFilePath.exists() == false) {
			return null;
		}
		
		InputStream configInputStream = null;
		try {
			// The context path lists package names, and its classes are resolved through the given
			// class loader, so configuration classes must be visible to that loader.
			JAXBContext jaxbContext = JAXBContext.newInstance(configClassPath, classLoader);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			
			configInputStream = new FileInputStream(configFilePath);
			return unmarshaller.unmarshal(configInputStream);
		} catch(Exception e) {
			// The logger may still be null this early in bootstrap; the error is rethrown either
			// way. The stream is closed in finally whether or not unmarshalling succeeded.
			SystemLogger logger = SystemLogger.getLogger();
			
			/* For bootstrap init */
			if (logger != null) {
				logger.severe("Failed to load configuration {0}!", configFilePath, e);
			}
			
			throw e;
		} finally {
			if (configInputStream != null) {
				configInputStream.close();
			}
		}
	}
	
	/**
	 * Writes formatted UTF-8 XML to the path, replacing any existing file content.
	 */
	public static void saveConfiguration(Object config, String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {
		File file = new File(configFilePath);
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(configClassPath, classLoader);
			Marshaller marshaller = jaxbContext.createMarshaller();
			
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			
			marshaller.marshal(config, file);
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Each monitoring module takes its level from system parameters, except LIBRARY, which is
	 * always set to INFO.
	 */
	private void loadMonitoringLogger(SystemParameter systemParameter) {
		MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).setLevel(systemParameter.getSystemMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL).setLevel(systemParameter.getSystemChannelMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT).setLevel(systemParameter.getSystemEventMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).setLevel(systemParameter.getSystemServiceMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE).setLevel(systemParameter.getSystemTraceMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).setLevel(Level.INFO);
	}
}
