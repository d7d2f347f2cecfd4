/*
 * Boots the runtime engine inside a servlet container and later tears it down. The static boot
 * entry reads an optional boot.xml and builds a system class loader over the system library
 * directory. It then picks a loader instance, either a subclass named in boot.xml or this class,
 * and runs the instance sequence: engine config, system parameters, version, loggers, channel,
 * timer, event and application managers, HTTP handling, port binding, validation, and finally the
 * ready event and event loop. The single static bootLoader field links boot to handleBootFailed,
 * release and getSystemClassLoader. Protected hooks let a subclass replace individual steps, and
 * JAXB helpers load and save configuration files.
 */
package com.renmeno.proobject.engine;

import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.config.boot.BootConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.application.ApplicationManagerFactory;
import com.renmeno.proobject.engine.classloader.SystemClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet.DefaultMultipartRequestHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet.HttpServletEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelAccepter;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.locale.RuntimeMessageBundleCode;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.logger.handler.SystemLoggerFileHandler;
import com.renmeno.proobject.engine.network.NodeAddressManager;
import com.renmeno.proobject.engine.properties.validator.PropertiesValidator;
import com.renmeno.proobject.engine.sequencer.SequencerManger;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.channelevent.http.MultipartRequestHandler;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagecode.EngineLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.BindException;
import java.net.URL;
import java.util.List;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;

/**
 *  ProObject Runtime Engine Boot Loader
 *
 */
public class ProObjectBootLoader {

	/**
	 * File names of configuration files; in this class only APPLICATION_META_FILE is resolved,
	 * against the configuration home by loadApplicationConfig.
	 */
	public static class Constants {
		/** 어플리케이션 설정 파일 명 */
		public static final String APPLICATION_META_FILE = "application.xml";



		/** 서비스 그룹 메타정보 파일 명 */
		public static final String SERVICEGROUP_META_FILE = "servicegroup.xml";

		/** 이벤트 설정 파일 명 */
		public static final String EVENT_META_FILE = "event.xml";

		/** DBIO설정 파일 명 */
		public static final String DBIO_META_FILE = "dbio_config.xml";

		/** 채널 설정 정보 파일 명 */
		public static final String CHANNEL_CONFIG_FILE = "channel.xml";

		/** 토픽  설정 정보 파일 명 */
		public static final String TOPIC_COFIG_FILE = "topic.xml";

		/** 신뢰성 큐  설정 파일 명 */
		public static final String RELIABLE_QUEUE_COFIG_FILE = "reliablequeue.xml";

		/** 원격 서비스 캐시 설정 파일 명 */
		public static final String REMOTE_CACHE_FILE = "remote_service_cache.xml";

		/** 원격 서비스 그룹 메타정보 파일 명 */
		public static final String REMOTE_SERVICEGROUP_META_FILE = "remote_servicegroup.xml";
	}

	/** 현재 동작 중인 부트 로더 */
	private static ProObjectBootLoader bootLoader = null;

	/**
	 * ProObject를 초기화 한다.
	 * @param servlet
	 * @return
	 * @throws Throwable
	 */
	public static ProObjectBootLoader boot(ClassLoader rootClassLoader, HttpServlet servlet, String[] patchInfos) throws Throwable {

		// ProObject Home 을 초기화 시킨다.
		ProObjectPath.initHome();

		// boot.xml 설정을 로딩한다.
		File bootConfigFile = new File(ProObjectPath.getConfigurationHome() + "boot.xml");

		// When boot.xml is absent both stay null, so bootProObject receives a null BootConfig and
		// the default loader class is used.
		BootConfig bootConfig = null;
		String customBootLoader = null;
		if( bootConfigFile.exists() ) {
			// The root class loader is used because the system class loader does not exist yet;
			// loadConfiguration returns null only for a missing file, so a null here after the
			// exists check is treated as a failed unmarshal.
			bootConfig = (BootConfig)loadConfiguration(bootConfigFile.getAbsolutePath(), BootConfig.class.getPackage().getName(), rootClassLoader);
			if( bootConfig == null )
				throw new NullPointerException("BootConfig marshaling is failed!");

			// Fully qualified name of a ProObjectBootLoader subclass, resolved later through the
			// system class loader.
			customBootLoader = bootConfig.getBootloader();
		}

		// 부팅 중에는 별도의 응용명을 지정해준다.
		ProObjectThread.setApplication("proobject");

		ClassLoader systemClassLoader = null;

		/** 시스템 라이브러리 경로를 로딩한다. */
    	File systemLib = new File(ProObjectPath.getSystemLibraryPath());
    	// Classpath is the library directory itself plus every entry listFiles returns, e.g. two
    	// jars give an array of three URLs.
    	if( systemLib.exists() ) {
    		File[] libraries = systemLib.listFiles();
    		URL[] classpaths = new URL[libraries.length + 1];

    		// Slot 0 holds the directory so loose classes and resources placed directly in it are
    		// visible alongside the jars.
    		classpaths[0] = systemLib.toURI().toURL();
    		for( int i = 0; i < libraries.length; ++i ) {
    			classpaths[i + 1] = libraries[i].toURI().toURL();
    		}

    		// rootClassLoader is passed as the parent of the new loader.
    		systemClassLoader = new SystemClassLoader("ProObjectSystemClassLoader", classpaths, rootClassLoader);
    	}
    	// 시스템 라이브러리가 없을 경우 빈 클래스패스로 생성한다.
    	else {
    		systemClassLoader = new SystemClassLoader("ProObjectSystemClassLoader",  new URL[0], rootClassLoader);
    	}

    	// Installed as this thread's context class loader so code resolving classes through the
    	// context loader during boot finds the system libraries.
    	Thread.currentThread().setContextClassLoader(systemClassLoader);

		if( customBootLoader != null ) {
			// The custom class must be loadable by the system class loader and have an accessible
			// no-arg constructor, since newInstance creates it reflectively.
			bootLoader = (ProObjectBootLoader)systemClassLoader.loadClass(customBootLoader).newInstance();
		}
		else
			bootLoader = new ProObjectBootLoader();

		// These fields and the static bootLoader are set before bootProObject runs, so subclass
		// hooks, getSystemClassLoader and getPatchInfos already see them during boot.
		bootLoader.systemClassLoader = systemClassLoader;
		bootLoader.patchInfos = patchInfos;

		// Any Throwable from the sequence propagates out of boot; because bootLoader already
		// points at this instance, handleBootFailed then reaches its onBootFailed.
		bootLoader.bootProObject(bootConfig, systemClassLoader, servlet, patchInfos);

		return bootLoader;
	}

	/**
	 * ProObject 부팅 과정중 실패할 경우, 발생 하는 이벤트를 처리한다.
	 *
	 */
	public static void handleBootFailed(Throwable exception) {

		// Without a loader instance there may be no SystemLogger yet, so the stack trace goes to
		// standard error instead.
		if (bootLoader != null) {
			bootLoader.onBootFailed(exception);
		} else {
			exception.printStackTrace();
		}
	}

	/**
	 * ProObject 모든 자원을 해제 한다.
	 * <br>
	 * ProObjectBootLoader에서 사용하는 자원을 해제 한다.
	 */
	public static void release() {
		// The instance is released before the static field is cleared, because releaseBootLoader
		// reaches releaseResource through bootLoader; the file handler is released even when boot
		// never ran.
		if (bootLoader != null) {
			bootLoader.releaseBootLoader();
			bootLoader = null;
		}
		SystemLoggerFileHandler.release();
	}

	public static ApplicationMeta loadApplicationConfig() throws Exception {
		// Re-reads application.xml from the configuration home on every call; nothing is cached.
		return JaxbUtil.unmarshalApplicationMeta(new File(ProObjectPath.getConfigurationHome(), Constants.APPLICATION_META_FILE));
	}


	/**
	 * Returns null before boot assigns bootLoader and after release clears it.
	 */
	public static ClassLoader getSystemClassLoader() {
		if( bootLoader != null )
			return bootLoader.systemClassLoader;

		return null;
	}

	/**
	 * Assigned by the static boot method rather than a constructor, so custom subclasses receive
	 * it too.
	 */
	private ClassLoader systemClassLoader = null;

	/**
	 * Patch notes handed to boot; bootProObject logs each one and getPatchInfos exposes them to
	 * subclasses.
	 */
	private String[] patchInfos = null;

	/**
	 * ProObject 부팅에 필요한 모든 기능을 초기화 한다.
	 *
	 * @throws Throwable
	 */
	private ProObjectBootLoader bootProObject(BootConfig bootConfig, ClassLoader systemClassLoader, HttpServlet servlet, String[] patchInfos) throws Throwable {
		// 부팅 프로세스가 시작되었음을 선언한다.
		this.startBootProcess();

		// ProObject 실행에 필요한 정보를 초기화 시킨다.
		String proObjectHomePath = this.initializeHomePath();

		// 엔진을 초기화 한다.
		ProObjectConfig proobjectConfig = this.initializeEngineConfig(proObjectHomePath);
		// Global engine settings are stored and applied only when a configuration was loaded.
		if( proobjectConfig != null ) {
			ProObject.setProObjectConfig(proobjectConfig);
			ProObject.applyProObjectConfig();
		}

		// 어플리케이션 경로를 확인한다.
		ProObjectPath.init(proobjectConfig.getApplicationPath());

		// 시스템 파라미터를 초기화 한다.
		SystemParameter systemParameter = this.initializeFlowEngineParameter();

		// 프로오브젝트 버전 정보를 읽어 드린다.
		String version = this.initializeVersion(servlet, systemParameter);

		// 로거 파일을 처리한다.
		SystemLogger logger = (SystemLogger)this.initializeLogger(proobjectConfig,  proObjectHomePath, version);
		// The banner can only be written after initializeLogger; the global deploy version shown
		// here was stored by initializeVersion.
		logger.info("====================== ProObject Booting ======================");
		logger.info(" version  : {0}", version);
		logger.info(" Global Deploy Version : {0}", Long.toString(ProObject.getGlobalDeployVersion()));
		logger.info(" License : standard");
		logger.info(" Installed Path : {0}", proObjectHomePath);
		logger.info(" Application Path : {0}",ProObjectPath.getApplicationHomePath());
		logger.info("===============================================================");

		// BootLoader 를 시작
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_START)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_START);
		}

		// Boot Patch 정보를 화면에 출력한다.
		for( String patchNote : patchInfos ) {
			logger.info("-------------------- Patch Information ------------------------");

			// Each note is split on CRLF so a multi-line note is logged line by line; a note using
			// bare LF stays a single log entry.
			for( String patchNoteLine : patchNote.split("\r\n") ) {
				logger.info(patchNoteLine);
			}

			logger.info("---------------------------------------------------------------");

		}

		// ---------------------------------------------------------------------------------------------------------
		// ---------------------------------------------------------------------------------------------------------
		// MANAGER MODULE BOOT!!----------------------------------------------------------------------------------

		// Channel Manager를 초기화 한다
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "ChannelManager");
		}
		// Failures are logged with the module name and rethrown unchanged, so boot stops at the
		// first failing module; the event manager and application steps follow the same pattern.
		try {
			this.initializeChannelManager(servlet, proobjectConfig);
		}
		catch( Throwable e ) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "ChannelManager");
			}
			throw e ;
		}
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "ChannelManager");
		}

		// TimerManager 초기화
		TimerManager.boot();

		// EventManager 초기화 한다.
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "EventManager");
		}
		// The timer manager was booted just before this step, without init or success logging.
		try {
			this.iniailizeEventManager(logger);
		} catch( Exception e ) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "EventManager");
			}
			throw e ;
		}

		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "EventManager");
		}

		// ---------------------------------------------------------------------------------------------------------
		// ---------------------------------------------------------------------------------------------------------
		// Application Manager Boot!!-------------------------------------------------------------------------------
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "Application");
		}
		// Application names come from the system parameters loaded from system.properties.
		List<String> applications = systemParameter.getApplications();
		try {
			// Besides the application manager, this step also boots the remote address cache, node
			// address manager and sequencer.
			this.initializeApplication(proobjectConfig, applications, systemClassLoader);
		} catch( Throwable e ) {
			if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED)) {
				EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED, "Application");
			}
			throw e ;
		}
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS, "Application");
		}

		// MultipartRequestHandler를 초기화 한다.
		MultipartRequestHandler multipartHandler = null;
		// A configured handler class is loaded through the system class loader and built with its
		// public no-arg constructor; a missing class or constructor throws and aborts boot,
		// otherwise DefaultMultipartRequestHandler is used.
		if( StringUtil.isNotEmpty(ProObject.getProObjectConfig().getHttpMultipartHandler()) ) {

			Class<?> multipartHandlerClass = systemClassLoader.loadClass(ProObject.getProObjectConfig().getHttpMultipartHandler());

			Constructor<?> multipartHandlerCstor = multipartHandlerClass.getConstructor();

			multipartHandler = (MultipartRequestHandler)multipartHandlerCstor.newInstance();
		}
		else
			multipartHandler = new DefaultMultipartRequestHandler();

		// HttpServletEventHandler를 초기화 한다.
		HttpServletEventHandler.boot(systemParameter.getWebDownloadFileSizeLimit());
		// The download size limit is applied by boot before the multipart handler is installed.
		HttpServletEventHandler.setMultipartHandler(multipartHandler);


		// 추가프로토콜, 파일 전송 포트 바인딩
		try {
			boolean isBound = false;

			// Proobject Port 바인딩
			ProObjectChannelAccepter proobjectServer = new ProObjectChannelAccepter();
			// Defaults to 6776 when the configuration gives no port.
			int proobjectPort = ((proobjectConfig.getProobjectPort() == null)? 6776 : proobjectConfig.getProobjectPort().intValue());
			isBound = false;
			// On BindException the next port is tried unless the adaptive setting is
			// Boolean.FALSE, so 6776 busy leads to 6777; with FALSE the exception ends boot.
			while( isBound == false ) {
				try {
					proobjectServer.bind(proobjectPort);
					logger.info(" -- ProObject Port " + proobjectPort + " is bound ...");
					// The accepter is registered only after bind succeeds.
					proobjectServer.register();
					isBound = true;
				}
				catch( BindException e ) {
					if( proobjectConfig.isAdaptivePort() != Boolean.FALSE )
						proobjectPort++;
					else
						throw e;
				}
			}

			// File Port 바인딩
			FileTransferChannelAccepter fileProtocolServer = new FileTransferChannelAccepter(2048);
			// Defaults to 4444 and follows the same adaptive retry rule as the ProObject port.
			int filePort = ((proobjectConfig.getFilePort() == null)? 4444 : proobjectConfig.getFilePort().intValue());
			isBound = false;
			while( isBound == false ) {
				try {
					fileProtocolServer.bind(filePort);
					logger.info(" -- File Port " + filePort + " is bound ...");
					fileProtocolServer.register();
					isBound = true;;
				}
				catch( BindException e ) {
					if( proobjectConfig.isAdaptivePort() != Boolean.FALSE )
						filePort++;
					else
						throw e;
				}
			}
		}
		catch( Throwable e ) {
			// Binding failures are rethrown unchanged and abort the rest of boot.
			throw e ;
		}

		// 서비스 메타 유효성 검사
		PropertiesValidator validator = new PropertiesValidator(proobjectConfig, systemParameter, logger);

		try {
			// Single-application mode selects the validateAll(true) path; any other value,
			// including null, uses false.
			if (proobjectConfig.isSingleApplication() == Boolean.TRUE) {
				validator.validateAll(true);
			} else {
				validator.validateAll(false);
			}
		} catch(Throwable e) {
			// The validation message is logged before the exception aborts boot.
			logger.info(e.getMessage());
			throw e;
		}


		// ---------------------------------------------------------------------------------------------------------
		// ---------------------------------------------------------------------------------------------------------

		// 부팅시 에러가 발생하지 않았기 때문에 완료시킨다.
		this.completeBootProcess();

		// 엔진을 Ready 상태로 세팅한다.
		ProObject.setEngineReady(true);

		// 이벤트 루프를 시작한다.
		EngineReadyEvent event = new EngineReadyEvent(Event.EVENT_PROOBJECT_READY);
		// The ready event is queued before the loop starts, so it is among the first events the
		// loop handles.
		SystemEventManager.pushEvent(event, null, EventContext.DUMMY);
		SystemEventManager.startEventLoop();

		// Session container state is cleared after the event loop has started.
		SessionContainer.clear();

		// 모니터링 로거를 생성한다.
		this.loadMonitoringLogger(systemParameter);

		// Clears the "proobject" application name that boot set on this thread at the start.
		ProObjectThread.setApplication(null);

		// Returns the static bootLoader, which boot set to this same instance before calling.
		return bootLoader;
	}

	/**
	 * release BootLoader
	 */
	protected void releaseBootLoader() {

		// Teardown order: applications first, then thread emulation, engine resources and
		// channels, and the log manager last so logging works until the end.
		SystemLogger logger = SystemLogger.getLogger();
		logger.info("==================== ProObject Releasing ======================");
		logger.info(" * Releasing ProObject Runtime Engine ....");
		logger.info("===============================================================");

		logger.info(" * Releasing Applications ....");
		ApplicationManager.releaseApplication();
		logger.info(" * Applications are released ....");

		logger.info(" * Releasing Runtime Engine  ....");
		ProObjectThread.releaseEmulator();
		// Reached through the static field, which release still holds at this point because it is
		// cleared only after this method returns.
		bootLoader.releaseResource();
		ChannelManager.release();

		logger.info(" * Runtime Engine is released ....");
		logger.info("===============================================================");

		ProObjectLogManager.release();
	}

	/**
	 * Release runtime engine resources
	 */
	private void releaseResource(){
		// Event and timer managers stop before parameters and the session and message containers
		// are released.
		SystemEventManager.release();
		TimerManager.release();
		SystemParameter.releaseSystemParameter();
		MessageSessionContainer.release();
		SessionContainer.release();
		ProObjectSessionManager.release();
	}

	/**
	 * JAXB를 이용하여 Configuration 파일을  Load 한다
	 * @param configFilePath
	 * @param configClassPath
	 * @return
	 */
	public static Object loadConfiguration(String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception{
		// Wraps the path in a File and delegates to the File overload.
		return loadConfiguration(new File(configFilePath), configClassPath, classLoader);
	}

	/**
	 * JAXB를 이용하여 Configuration 파일을  Load 한다
	 * @param configFilePath
	 * @param configClassPath
	 * @return
	 */
	public static Object loadConfiguration(File configFilePath, String configClassPath,ClassLoader classLoader) throws Exception{
		// A missing file yields null instead of an exception; callers decide whether that counts
		// as a failure.
		if( configFilePath.exists() == false ) {
			return null;
		}

		InputStream configInputStream = null;
		JAXBContext jc = null;

		try {
			// The context is built from a package name resolved through the given class loader, so
			// that package must carry the JAXB ObjectFactory or jaxb.index.
			jc = JAXBContext.newInstance(configClassPath, classLoader);
			Unmarshaller un = jc.createUnmarshaller();

			configInputStream = new FileInputStream(configFilePath);
			return un.unmarshal(configInputStream);
		} catch (Exception e) {
			SystemLogger logger = SystemLogger.getLogger();
			// The logger may not exist yet, e.g. while boot.xml is read, so logging is skipped in
			// that case; the exception is rethrown either way.
			if (logger != null) logger.severe("Failed to load configuration {0}!", configFilePath,e);

			throw e;
		} finally {
			// The stream is closed in finally after both success and failure.
			if( configInputStream != null )
				configInputStream.close();
		}
	}

	/**
	 * JAXB를 이용하여 Configuration 파일을 저장한다.
	 * @param configFilePath
	 * @param configClassPath
	 */
	public static void saveConfiguration(Object config, String configFilePath, String configClassPath, ClassLoader classLoader) throws Exception {

		File file = new File(configFilePath);
		try {
			// The context comes from the package name and class loader given, as in
			// loadConfiguration.
			JAXBContext jc = JAXBContext.newInstance(configClassPath, classLoader);
			Marshaller ms = jc.createMarshaller();
			// Output is indented and encoded as UTF-8.
			ms.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			ms.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			ms.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			// The object is wrapped in a JAXBElement whose local name is the class's simple name,
			// so it can be marshalled as the root element without being annotated as one.
			QName qName = new QName("com.codenotfound.jaxb.model", config.getClass().getSimpleName());
			JAXBElement<Object> root = new JAXBElement<Object>(qName, Object.class, config);

			ms.marshal(root, file);
		} catch (Exception e) {
			throw e;
		}

		// Logged only after marshal returns and only when a logger exists.
		SystemLogger logger = SystemLogger.getLogger();
		if ( logger != null) logger.severe("sueccesed to save configuration {0}!", configFilePath);
	}


	// -----------------------------------------------------------------------------------------------------------------------

	/**
	 * ProObject Boot loader 가 시작되었음을 선언한다.
	 */
	protected void startBootProcess() throws Throwable{};

	/**
	 * ProObject Boot loader를 완료 시키고 작 동 시킨다.
	 */
	protected void completeBootProcess() throws Throwable{};

	/**
	 * ProObject Boot Loader가 동작하는 과정 중 문제가 발생하면 처리한다.
	 */
	protected void onBootFailed(Throwable exception) {

		// If fetching the logger or logging itself throws, the original boot exception is printed
		// to standard error instead.
		try {
			SystemLogger logger = SystemLogger.getLogger();
			logger.severe("Launching ProObject is failed!", exception);
		}
		catch( Throwable e ) {
			exception.printStackTrace();
		}

	}

	/**
	 * ProObject가 실행시에 필요한 Home 패스를 초기화 한다.
	 */
	protected String initializeHomePath() throws Exception {
		// Home is initialised again here, and its path is passed on to the config and logger
		// steps.
		ProObjectPath.initHome();
		return ProObjectPath.getProObjectHomePath();
	}

	/**
	 * ProObject Configuration을 초기화 한다.
	 */
	protected ProObjectConfig initializeEngineConfig(String proObjectHomePath) throws Exception {
		// The engine configuration is read from the "config/" directory under the home path.
		return ProObject.loadProObjectConfig(proObjectHomePath + "config/");
	}

	/**
	 * FlowEngine 실행 시 필요한 파라미터 값을 Load 한다.
	 */
	protected SystemParameter initializeFlowEngineParameter() throws Exception {
		// System parameters come from system.properties in the configuration home.
		return SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome() + "system.properties");
	}


	/**
	 * 로거 파일을  생성한다.
	 * @return
	 */
	protected Logger initializeLogger(ProObjectConfig proobjectConfig, String homepath, String version) {
		// Creates one SystemLogger per Module in the engine locale, then returns the default
		// logger, which bootProObject casts to SystemLogger.
		String engineLanguage = ProObject.getLocale();
		for(Module module : Module.values()){
			SystemLogger.getLogger(module, engineLanguage);
		}

		return SystemLogger.getLogger();
	}

	/**
	 * 버전 정보를 읽어 드린다.
	 * @param servlet
	 * @param systemParameter
	 * @return
	 */
	protected String initializeVersion(HttpServlet servlet, SystemParameter systemParameter) throws Exception {
		// "invalid" is the value placed in the exception when reading fails before a version is
		// found.
		String version = "invalid";

		try {
			ServletContext application = servlet.getServletConfig().getServletContext();
			// The version is the "version" attribute of the "proobject-runtime-war" manifest
			// section; a missing manifest or section throws, and any Throwable is wrapped as
			// RUNTIME_INVALID_RUNTIME_BINARY.
			InputStream inputStream = application.getResourceAsStream("/META-INF/MANIFEST.MF");
			Manifest  manifest = new Manifest(inputStream);
			version = manifest.getAttributes("proobject-runtime-war").getValue("version");
			ProObject.setVersion(version);
			// The global deploy version is stored here, before the boot banner reads it.
			ProObject.setGlobalDeployVersion(systemParameter.getGlobalDeployVersion());

			return version;
		}
		catch( Throwable e ) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_INVALID_RUNTIME_BINARY, new String[]{ version }, e);
		}
	}

	/**
	 * ChannelManager 에서 초기화 한다.
	 */
	protected void initializeChannelManager(HttpServlet servlet, ProObjectConfig proobjectConfig) throws Throwable {
		// The listener name passed to the channel manager comes from the engine section of the
		// configuration.
		ChannelManager.boot(servlet, proobjectConfig.getEngineConfig().getListenerName());
	}

	/**
	 * EventManager 를 초기화 한다.
	 */
	protected void iniailizeEventManager(Logger logger) throws Throwable {
		// Only boots SystemEventManager; its event loop is started later by bootProObject, after
		// the ready event is queued.
		SystemEventManager.boot();
	}

	/**
	 * Application 들을을 초기화 한다.
	 */
	protected void initializeApplication(ProObjectConfig proobjectConfig, List<String> applications, ClassLoader classLoader) throws Throwable {

		// Applications are booted with the system class loader and the global deploy version set
		// by initializeVersion.
		ApplicationManager.boot(new ApplicationManagerFactory(), proobjectConfig.isSingleApplication(), applications, ProObject.getGlobalDeployVersion(), classLoader);

		// 저장된 Remote Address를 로딩한다.
		RemoteNodeAddressCache.boot();
		NodeAddressManager.boot();
		SequencerManger.boot();
	}

	/**
	 * 모니터링 로거를 초기화 시킨다.
	 */
	protected void loadMonitoringLogger(SystemParameter parameter) {
		// Monitoring log levels come from the system parameters, except LIBRARY, which is fixed at
		// INFO.
		MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).setLevel(parameter.getSystemMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL).setLevel(parameter.getSystemChannelMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT).setLevel(parameter.getSystemEventMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).setLevel(parameter.getSystemServiceMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE).setLevel(parameter.getSystemTraceMonitoringLogLevel());
		MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).setLevel(Level.INFO);
	}

	/**
	 * Returns the notes set by boot; null if this instance was not created through boot.
	 */
	protected String[] getPatchInfos() {

		return this.patchInfos;
	}
}
