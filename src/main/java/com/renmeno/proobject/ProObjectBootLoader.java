package com.renmeno.proobject;

import com.google.common.base.Throwables;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.config.ProobjectEngineMonitoring;
import com.renmeno.proobject.config.SystemLogInfo;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelAccepter;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.topic.ProObjectTopic;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ObjectFactory;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.event.EventMonitoringLevel;
import com.renmeno.proobject.meta.event.UserEvent;
import com.renmeno.proobject.model.dbio.DbIoConfigContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

/**
 * ProObject 구동을 위한 Bootloader 이다.<br>
 * boot() 에 HttpServlet 을 전달하여 ProObject 를 구동한다.
 */
public class ProObjectBootLoader {

    /**
     * 서버 시작 중 유지보수를 위한 상수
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
    }

    /**
     * ProObject booting 을 위한 객체<br>
     * ProObjectBootLoader.boot() 를 수행하면 초기화가 되며<br>
     * 구동 완료 이후 객체를 리턴해준다.
     */
    private static ProObjectBootLoader bootLoader = null;

    /**
     * boot() 수행 시 전달받은 servlet <br>
     * ChannelManager 기동 시 사용됨
     */
    private static HttpServlet httpServlet = null;

    /**
     * ProObject 시스템 로거.
     */
    private SystemLogger logger = null;

    /**
     * application 명칭.
     */
    private String applicationName;

    /**
     * ProObject 를 부팅한다
     *
     * @param servlet
     * @return boot loader
     * @throws InstantiationException
     */
    public static ProObjectBootLoader boot(HttpServlet servlet)
                                           throws InstantiationException {

        // Only the first boot() stores its servlet; later calls reuse that servlet and ignore
        // their argument.
        if (httpServlet == null) {
            httpServlet = servlet;
        }

        // This local shadows the static field, which is set only if bootProObject throws nothing.
        // Its early null returns still publish this loader.
        ProObjectBootLoader bootLoader = new ProObjectBootLoader();

        try {
            bootLoader.bootProObject(httpServlet);
        } catch (Exception e) {
            e.printStackTrace();
            // The new exception carries no cause; the original trace is only printed.
            throw new InstantiationException();
        }

        ProObjectBootLoader.bootLoader = bootLoader;

        return bootLoader;
    }

    /**
     * application.xml 를 리로드 해준다.
     *
     * @param applicationConfigFilePath 설정 파일 경로
     * @return the reloaded application meta 를 반환한다.
     */
    public static ApplicationMeta reloadApplicationConfig
        (final String applicationConfigFilePath) throws Exception {
        // Needs a finished boot(), since it goes through the static bootLoader. The file is always
        // read from the home config directory.
        ApplicationMeta applicationMeta = (ApplicationMeta) bootLoader.
        loadConfiguration(ProObjectPath.getProObjectHomePath() + "config/" +
                          ProObjectBootLoader.Constants.APPLICATION_META_FILE,
                          ProObjectBootLoader.Constants.APPLICATION_META,
                          ObjectFactory.class.getClassLoader());
        return applicationMeta;
    }

    /**
     * ProObject 를 구동시키기 위해 필요한 것들을 로드한다.<br>
     * <ul>
     * <li>ProObject 설정 파일 로드 proobject.xml</li>
     * <li>Application 설정 파일 로드 application.xml</li>
     * <li>이벤트 설정 파일 설정 로드 event.xml</li>
     * <li>채널 설정 정보 로드 channel.xml</li>
     * <li>채널 매니저 기동</li>
     * <li>이벤트 스케줄러 생성 및 구동</li>
     * <li>ProObject 포트 및 파일 전송 포트 바인딩</li>
     * <li>ProObject 시스템 서비스 매니저 생성 및 구동</li>
     * </ul>
     * <p/>
     *
     * @param servlet
     * @return the point class that manage booting
     */
    private ProObjectBootLoader bootProObject(HttpServlet servlet)
                                              throws Exception {

        String proObjectHomePath = ProObjectPath.getProObjectHomePath();

        logger = SystemLogger.getLogger(SystemLogger.Module.PROOBJECT);

        logger.info("====================== ProObject Booting ======================");
        logger.info(" version  : 7.0.0.0.0");
        logger.info(" License : standard");
        logger.info(" Installed Path : " + proObjectHomePath);
        logger.info("===============================================================");

        // The home path is logged before this check, so a missing one shows as "null" in the
        // banner.
        if (proObjectHomePath == null || proObjectHomePath.equals("")) {
            logger.info("ProObject booting is failed ! : System Path $PROOBJECT_HOME is null!");
            return null;
        }

        // Configuration 파일 로딩 과정
        logger.info(" Starting booting sequence ...");

        // 0. proobject.xml 파일 로딩
        logger.info(" Loading ProObject Configurations ... ");
        // setMonitoringInfo replaces a missing engine monitoring level with OFF.
        ProObjectConfig proobjectConfig = ProObject.loadProObjectConfig
            (proObjectHomePath + "config/");
        this.setMonitoringInfo(proobjectConfig);
        logger.info("   -- proobject.xml ... is loaded");
        List<SystemLogInfo> systemLogs = proobjectConfig.getSystemLogInfo();

        // Called only to create each configured module logger up front; the result is discarded.
        for (SystemLogInfo logInfo : systemLogs) {
            SystemLogger.getLogger(logInfo.getModuleName());
        }

        // 1. application.xml 파일 로딩
        ApplicationMeta applicationMeta = (ApplicationMeta)
            this.loadConfiguration(proObjectHomePath + "config/" +
                                   ProObjectBootLoader.Constants.APPLICATION_META_FILE,
                                   ProObjectBootLoader.Constants.APPLICATION_META,
                                   ObjectFactory.class.getClassLoader());
        logger.info("   -- application.xml ... is loaded");

        // 2. event.xml 파일 로딩
        EventMeta eventMeta = (EventMeta)
            loadConfiguration(proObjectHomePath + "config/" +
                              ProObjectBootLoader.Constants.EVENT_META_FILE,
                              ProObjectBootLoader.Constants.EVENT_META,
                              com.renmeno.proobject.meta.event.ObjectFactory.class.
                              getClassLoader());
        if (eventMeta != null) {
            logger.info("   -- event.xml ... is loaded");
        }
        // Event levels get their OFF default here, before SystemEventManager.boot receives
        // eventMeta.
        this.setMonitoringInfo(eventMeta);

        // 3. channel.xml 파일 로딩
        File channelConfigFile = new File
            (proObjectHomePath + "config/" +
             ProObjectBootLoader.Constants.CHANNEL_CONFIG_FILE);
        // Stays null when channel.xml is absent; ChannelManager.boot then receives null.
        ChannelConfig channelConfig = null;
        if (channelConfigFile.exists()) {
            channelConfig = (ChannelConfig)
                loadConfiguration
                (proObjectHomePath + "config/" +
                 ProObjectBootLoader.Constants.CHANNEL_CONFIG_FILE,
                 ProObjectBootLoader.Constants.CHANNEL_CONFIG,
                 ObjectFactory.class.getClassLoader());
            if (channelConfig != null) {
                logger.info("   -- channel.xml ... is loaded");
            }

            // applicationName is set only when channel.xml exists; otherwise getApplicationName()
            // returns null.
            applicationName = applicationMeta.getApplicationName();
            logger.info(" Booting ProObject(Application : {0}) ...",
                        new Object[] {applicationName});
        } // if

        // 3. Application 클래스 로더 기동
        ApplicationClassLoader.boot
            (Thread.currentThread().getContextClassLoader(),
             applicationMeta.getClassloaderUnit());

        // 4. 채널 생성 및 기동 (서비스 클라이언트/서버로 부터 접속에 대비함)
        logger.info(" -- Booting ChannelManager ...");
        try {
            // Uses the event class loader, so ApplicationClassLoader.boot above must run first.
            ChannelManager.boot
                (ApplicationClassLoader.getEventClassLoader(), servlet,
                 channelConfig);
        } catch (Exception e) {
            logger.info
                (" Failed to boot ChannelManager !\r\n" +
                 Throwables.getStackTraceAsString(e));
            // Failure ends booting without an exception; later steps such as port binding never
            // run.
            return null;
        }
        logger.info(" -- Booting ChannelManager is completed");

        // 5. 이벤트 스케줄러 가동
        logger.info(" -- Booting EventManager ...");
        try {
            TimerManager.boot(); // 타이머 기동
            SystemEventManager.boot(eventMeta, // 이벤트 메니저 기동
                                    ApplicationClassLoader.getEventClassLoader());
        } catch (Exception e) {
            logger.info
                (" -- Booting EvnetManager is failed. please check event manager log.\r\n",
                 new Object[] {e});
            e.printStackTrace();
            return null;
        }
        logger.info(" -- Booting EventManager is completed");

        // 6. ProObject 소켓 절차 생성 및 Bind

        ServerSocketChannel proobjectServer = ServerSocketChannel.open();
        // Tries 6776, then 6777 and so on until a bind succeeds, with no upper limit. The chosen
        // port appears only in the log. Binds on all interfaces.
        int defaultPort = 6776;

        while (true) {
            try {
                proobjectServer.bind(new InetSocketAddress("0.0.0.0", defaultPort));
                logger.info(" -- ProObject Port " + defaultPort
                            + " is bound ...");
                break;
            } catch (BindException e) {
                // Only BindException moves to the next port; any other IOException leaves
                // bootProObject.
                defaultPort++;
            }
        } // while

        // Non-blocking mode is set before the channel is handed to ChannelManager.
        proobjectServer.configureBlocking(false);
        ChannelManager.register
            (proobjectServer, new ProObjectChannelAccepter());

        // 7. 파일 전송을 위한 소켓 File Protocol 생성 및 Bind
        ServerSocketChannel fileProtocolServer = ServerSocketChannel.open();
        // Scanned separately from the ProObject port in the same way, starting at 4444.
        int filePort = NetworkContext.DEFAULT_FILE_PORT;

        while (true) {
            try {
                fileProtocolServer.bind(new InetSocketAddress("0.0.0.0", filePort));
                logger.info(" -- File Port " + filePort + " is bound ...");
                break;
            } catch (BindException e) {
                filePort++;
            }
        }
        fileProtocolServer.configureBlocking(false);
        ChannelManager.register
            (fileProtocolServer,
             new FileTransferChannelAccepter(2048));

        // 8. 토픽(Topic) 설정 및 구동.
        try {
            // topic.xml is optional. Any failure, including a missing file, is ignored here,
            // though loadConfiguration still prints its stack trace.
            TopicConfig topicConfig = (TopicConfig) loadConfiguration
                (proObjectHomePath + "config/" +
                 ProObjectBootLoader.Constants.TOPIC_COFIG_FILE,
                 TopicConfig.class.getPackage().getName(),
                 TopicConfig.class.getClassLoader());
            if (topicConfig != null) {
                ProObjectTopic.boot(topicConfig);
                logger.info(" Booting Topic is completed ...");
            }
        } catch (Exception e) {
            // 무시함.
        }

        // 9. ProObject Application 서비스 서버 부팅 과정
        logger.info(" -- Booting ServiceManager ...");

        // 10. 서비스 매니져를 이용하여 ProObject 시스템 서비스 부팅
        SystemServiceManager.boot(applicationMeta);
        logger.info(" -- Booting ProObject Sytem ServiceManager is completed ...");

        // 11. DBIO config 파일 로딩
        DbIoConfigContext.boot(proObjectHomePath + "config/" +
                               ProObjectBootLoader.Constants.DBIO_META_FILE);

        logger.info(" Booting is completed. ProObject is ready.");

        // Returns the static field, which is still null on the first boot because boot() assigns
        // it after this returns. boot() does not use this value.
        return bootLoader;
    }

    /**
     * Runs when this instance is collected. A loader replaced by a later boot() can therefore log
     * this too.
     */
    @Override
    public void finalize() {
        logger.severe("ProObject is terminated abnormaly. This may cause some errors!");
    }

    /**
     * 설정 파일을 구문 분석해준다
     *
     * @param configFilePath 설정 파일 경로
     * @param configClassPath 설정 패키지 경로
     * @param classLoader the class loader 를 지정함
     * @return 설정 파일을 unmarshal 한 객체
     */
    private Object loadConfiguration
        (String configFilePath, String configClassPath, ClassLoader classLoader)
            throws Exception {

        // Failures are printed and rethrown; the stream is closed in every case.
        InputStream configInputStream = null;

        try {
            // A package-based JAXBContext needs an ObjectFactory or jaxb.index in that package,
            // visible through the given class loader.
            JAXBContext jc = JAXBContext.newInstance(configClassPath,
                                                     classLoader);
            Unmarshaller un = jc.createUnmarshaller();
            configInputStream = new FileInputStream(configFilePath);

            // 외부 엔티티는 해석하지 않음
            XMLInputFactory xif = XMLInputFactory.newFactory();
            // External entities in the config XML are not resolved.
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            // Unmarshalling through this reader applies the factory setting above. Passing the
            // stream directly would not.
            return un.unmarshal(xif.createXMLStreamReader(configInputStream));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (configInputStream != null) {
                configInputStream.close();
            }
        }
    }

    /**
     * applicationName getter
     *
     * @return current application name
     */
    public static String getApplicationName() {
        // Throws NullPointerException until a boot() has completed.
        return bootLoader.applicationName;
    }

    /**
     * proobject.xml 의 모니터링 레벨을 설정함<br>
     * 모니터링 레벨이 null 이면 default 값인 OFF 를 설정함.
     *
     * @param proobjectConfig proobject.xml 객체
     */
    private void setMonitoringInfo(ProObjectConfig proobjectConfig) {
        // Only a missing level is replaced; an explicit value is kept.
        if (proobjectConfig.getProobjectEngineMonitoring() == null) {
            proobjectConfig.setProobjectEngineMonitoring
                (ProobjectEngineMonitoring.OFF);
        }

    }

    /**
     * event.xml의 모니터링 레벨을 설정함.<br/>
     * null인 경우 OFF mode로 설정함
     *
     * @param eventMeta event.xml 객체 정보
     */
    private void setMonitoringInfo(EventMeta eventMeta) {
        for (UserEvent event : eventMeta.getEvent()) {
            if (event.getEventMonitoringLevel() == null) {
                event.setEventMonitoringLevel(EventMonitoringLevel.OFF);
            }
        }
    }
}
