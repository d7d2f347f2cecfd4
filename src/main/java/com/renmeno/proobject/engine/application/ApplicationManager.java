/*
 * Keeps a static registry of per-application managers keyed by application name, and gives each
 * manager everything tied to a global deploy version (GDV): metadata, class loaders, service group
 * managers, channels, an event manager and a TCP server. boot() builds the built-in, system and
 * configured managers, each of which registers itself during init(), and run() then activates each
 * one. A hot deploy runs hotDeployPrepare, which builds a global DataObject loader and
 * per-application loaders for the new version, and then either hotDeployCommit or
 * hotDeployRollback; a commit signals that version's WaitObject and makes it current. A hot
 * undeploy is driven by a usage counter per GDV: hotUndeployPrepare marks the request, the waiter
 * is signalled once the count of a non-current version reaches zero, and hotUnDeployCommit then
 * drops that version's loaders, counter and wait object. The static maps are shared by every
 * manager, so the order of these calls matters more than which instance makes them.
 */
package com.renmeno.proobject.engine.application;

import com.google.common.base.Strings;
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
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;
import com.renmeno.proobject.engine.classloader.LibraryClassLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.classloader.container.GlobalDataObjectClassLoader;
import com.renmeno.proobject.engine.context.SystemContextLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest.ProObjectTcpServerChannelAccepter;
import com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest.ProObjectTcpServerChannelHandler;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.exception.boot.ApplicationInitializingFailedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueue;
import com.renmeno.proobject.engine.jms.topic.ProObjectTopic;
import com.renmeno.proobject.engine.logger.ApplicationLogger;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundleBucket;
import com.renmeno.proobject.engine.messagebundle.ProObjectMessageBundles;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.security.SecurityManagerFactory;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceManager;
import com.renmeno.proobject.engine.service.deferred.request.DeferredExecute;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.servicemanager.RunningServiceCounter;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.BuiltinApplicationManager;
import com.renmeno.proobject.engine.system.application.SystemApplicationManager;
import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.engine.system.service.imagelog.ImageLogWrite;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployBinaryUtil;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.engine.websocket.manager.ApplicationWebSocketManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.event.ObjectFactory;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.context.SystemContext;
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
import com.renmeno.proobject.util.consistency.GUID;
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
import java.nio.channels.spi.AbstractSelectableChannel;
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
 * ProObject Application을 관리하는 매니저.<br>
 * Static한 영역과 Non-Static한 영역으로 나누어진다.<br>
 * Static한 부분은 기본적으로 Global Manager로써의 역할을 수행한다. 즉, 등록되어 있는 Application들의 관리를 담당한다. 등록되어 있는 Application의 정보는 Application Name을 기반으로 살펴볼 수 있다.<br>
 * Non-Static한 부분은 세부적으로 Application을 관리할 수 있는 부분으로 구성되어 있다.
 * 
 * @see ProObjectThread
 */
public class ApplicationManager {

    /**
     * Fixed names for the built-in application and its system service groups;
     * SERVICEGROUP_IMAGELOG names the group built by createAsyncImageLoggingServiceGroup.
     */
    public static class Constant {
        public static final String BUILT_IN_APPLICATION_NAME = "proobject";
        public static final String APPLICATION_SYSTEM = "proobject";
        public static final String SERVICEGROUP_SYSTEM = "system";
        public static final String SERVICEGROUP_IMAGELOG = "imagelog";
    }

    /**
     * One WaitObject per GDV being deployed; hotDeployCommit sets it to true and hotDeployRollback
     * sets it to false, and hotDeployCommitReady(N) hands out the entry for N-1, so a commit of N
     * can wait on the outcome of N-1.
     */
    private static Map<Long, WaitObject> globalDeployVersionCommitWait;
    /**
     * Stays -1 until boot() finishes, then holds the boot GDV; hotDeployPrepare uses it to skip
     * creating a wait entry for a previous version that was never deployed through prepare.
     */
    private static long initialGlobalDeployVersion;
    private static boolean standAloneApplication;
    /**
     * Running-service count per GDV; created at boot and on each commit, removed by
     * hotUnDeployCommit. A version without an entry is ignored by the increase and decrease
     * methods.
     */
    private static Map<Long, RunningServiceCounter> gdvCounter;
    /**
     * Marker per GDV set by hotUndeployPrepare and consumed once by hotUnDeployCommitReady.
     */
    private static Map<Long, Boolean> hotunDeployRequested;
    /**
     * Wait object per GDV that hotUnDeployReady sets, with the version number as its value, once
     * that version is no longer current and its usage is zero; it is added and removed together
     * with the gdvCounter entry.
     */
    private static Map<Long, WaitObject> hotunDeployWaitObjects;
    /**
     * Stays null until boot() stores it, so the static createManager methods can only run after
     * boot.
     */
    private static ApplicationManagerFactory applicationManagerFactory;
    /**
     * Registry by application name; each manager adds itself early in init() and removes itself
     * again if init() fails, and releaseApplication() sets the field to null.
     */
    private static Map<String, ApplicationManager> applicationManagers;
    /**
     * Key is the redirect URI and method of a service; the value maps a GDV to
     * "application/servicegroup/service".
     */
    private static Map<RedirectInfo, Map<Long, String>> deployVersionRedirectInfo;
    /**
     * One global DataObject loader per GDV, built at boot and in hotDeployPrepare and removed on
     * rollback and on hot-undeploy commit; each application registers its own DataObject loader
     * into it under its name.
     */
    private static Map<Long, GlobalDataObjectClassLoader> globalDataObjectClassLoaders;

    static {
        globalDeployVersionCommitWait = new HashMap<Long, WaitObject>();
        initialGlobalDeployVersion = -1L;
        standAloneApplication = false;

        gdvCounter = new HashMap<Long, RunningServiceCounter>();
        hotunDeployRequested = new HashMap<Long, Boolean>();
        hotunDeployWaitObjects = new HashMap<Long, WaitObject>();

        applicationManagerFactory = null;
        applicationManagers = new CopyOnWriteMap<String, ApplicationManager>();

        deployVersionRedirectInfo = new HashMap<RedirectInfo, Map<Long, String>>();

        globalDataObjectClassLoaders = new HashMap<Long, GlobalDataObjectClassLoader>();
    }

    /**
     * Order matters: the counter, undeploy wait object and global DataObject loader of the boot
     * version must exist before any manager is built, because init() registers the application's
     * loader into that global loader. The built-in manager comes first, then each system
     * application directory, then the configured applications, and initialGlobalDeployVersion is
     * recorded last.
     */
    public static void boot(ApplicationManagerFactory factory, Boolean isSingleApplication, List<String> applications, long globalDeployVersion, ClassLoader contextClassLoader)
            throws Throwable {
        // Only the Boolean.TRUE instance switches the mode on; null or FALSE leave
        // standAloneApplication false.
        if (isSingleApplication == Boolean.TRUE) {
            standAloneApplication = true;
        }

        // Without these entries, increaseGlobalDeployVersionUsage would ignore the boot version
        // and hotUnDeployReady would return without signalling for it.
        gdvCounter.put(globalDeployVersion, new RunningServiceCounter());
        hotunDeployWaitObjects.put(globalDeployVersion, new WaitObject());

        GlobalDataObjectClassLoader globalDataObjectClassLoader = new GlobalDataObjectClassLoader(globalDeployVersion, ProObjectBootLoader.getSystemClassLoader());
        globalDataObjectClassLoaders.put(globalDeployVersion, globalDataObjectClassLoader);

        File systemApplicationHome = new File(ProObjectPath.getSystemApplicationPath());
        List<File> systemApplications = new ArrayList<File>();
        if (systemApplicationHome.exists() && !ProObjectPath.getApplicationHomePath().equals(ProObjectPath.getSystemApplicationPath())) {
            // only try to build system application manager if it differ on engine home and the directory exist
            File[] systemApplicationsFiles = systemApplicationHome.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Only directories count as system applications; plain files under the system
                    // application home are ignored.
                    return pathname.isDirectory();
                }
            });

            for (File systemApplication : systemApplicationsFiles) {
                // The directory named like the built-in application is skipped because
                // BuiltinApplicationManager.create() builds that one separately below.
                if (systemApplication.getName().equals("proobject"))
                    continue;
                systemApplications.add(systemApplication);
            }
        }

        // Built before the other managers; its name is left as the thread's application at the end
        // of boot, and run() restores to that name.
        ApplicationManager builtinManager = BuiltinApplicationManager.create();

        for (File systemApplication : systemApplications) {
            if (systemApplication.getName().equals("proobject"))
                continue;
            // The thread's application is set to the name while the manager is built, so code
            // running during construction sees it, and cleared afterwards; the new instance is not
            // stored in this method.
            ProObjectThread.setApplication(systemApplication.getName());
            new SystemApplicationManager(systemApplication.getName());
            ProObjectThread.setApplication(null);
        }

        int applicationCount = 0;
        // In single-application mode only the first name is used, and a warning is logged when
        // more are given. Example: ["a","b"] builds a manager for "a" only. An empty list in this
        // mode makes applications.get(0) throw.
        if (isSingleApplication == Boolean.TRUE) {
            if (applications.size() > 1) {
                SystemLogger
                        .getLogger()
                        .warning(
                                "[AppliationManager] ProObject is configured as Single-Application Mode, but runtime configurations is tried to running {0} applications",
                                applications.size());
            }
            applicationCount = 1;
        } else {
            applicationCount = applications.size();
        }

        // A null factory falls back to a default ApplicationManagerFactory, which the static
        // createManager methods then use.
        applicationManagerFactory = factory;

        if (applicationManagerFactory == null) {
            applicationManagerFactory = new ApplicationManagerFactory();
        }

        // Each configured name becomes a user (non-system) manager; an exception from any init()
        // stops boot and propagates, leaving the later names unbuilt.
        for (int i = 0; i < applicationCount; i++) {
            String applicationName = applications.get(i);
            ProObjectThread.setApplication(applicationName);
            createManager(applicationName, contextClassLoader, false);
            ProObjectThread.setApplication(null);
        }

        ProObjectThread.setApplication(builtinManager.getName());

        // Set only after all managers are built, so a failed boot leaves it at -1.
        initialGlobalDeployVersion = globalDeployVersion;
    }

    /**
     * Activates every registered manager with the thread's application set to that manager's name.
     * If one activate() throws, the later managers stay inactive and the thread's application is
     * not restored.
     */
    public static void run() throws Throwable {
        Collection<ApplicationManager> managers = applicationManagers.values();

        String defaultApplication = ProObjectThread.getApplication();

        for (ApplicationManager manager : managers) {
            ProObjectThread.setApplication(manager.getName());
            manager.activate();
        }

        ProObjectThread.setApplication(defaultApplication);
    }

    /**
     * A failed release is logged and the loop goes on with the next manager. The registry is set
     * to null afterwards, so no static lookup by name can follow this call.
     */
    public static void releaseApplication() {
        Collection<ApplicationManager> managers = applicationManagers.values();

        for (final ApplicationManager manager : managers) {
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
     * Reads the application's application.xml through init() and uses the engine's current GDV;
     * the manager is already registered by the time it is returned, or removed again if init()
     * threw.
     */
    public static ApplicationManager createManager(String applicationName, ClassLoader contextClassLoader, boolean systemApplication) throws Throwable {
        ApplicationManager manager = applicationManagerFactory.createManager();
        manager.init(ProObject.getGlobalDeployVersion(), applicationName, contextClassLoader, systemApplication);
        return manager;
    }

    /**
     * Same as the name-based variant, but with metadata that the caller has already loaded.
     */
    public static ApplicationManager createManager(ApplicationMeta applicationMeta, ClassLoader contextClassLoader, boolean systemApplication)
            throws Throwable {
        ApplicationManager manager = applicationManagerFactory.createManager();
        manager.init(ProObject.getGlobalDeployVersion(), applicationMeta, contextClassLoader, systemApplication);
        return manager;
    }

    /**
     * A manager with the same name replaces the earlier one.
     */
    public static void addManager(ApplicationManager applicationManager) {
        applicationManagers.put(applicationManager.getName(), applicationManager);
    }

    public static ApplicationManager getManager(ServiceName currentServiceName) throws ApplicationNotFoundException {
        return getManager(currentServiceName.getApplicationName());
    }

    /**
     * Throws ApplicationNotFoundException rather than returning null, so callers need no null
     * check.
     */
    public static ApplicationManager getManager(String applicationName) throws ApplicationNotFoundException {
        ApplicationManager manager = applicationManagers.get(applicationName);
        if (manager == null) {
            throw new ApplicationNotFoundException(applicationName);
        }
        return manager;
    }

    public static Set<String> getApplicationNames() {
        return applicationManagers.keySet();
    }

    /**
     * Throws ApplicationNotFoundException for an unknown name, like getManager.
     */
    public static ApplicationParameter getApplicationParameter(String applicationName) throws ApplicationNotFoundException {
        return ApplicationManager.getManager(applicationName).getParameter();
    }

    /**
     * 특정 GDV에 대한 전역 DataObject ClassLoader를 가져온다.
     * 
     * @param globalDeployVersion
     * @return
     */
    public static GlobalDataObjectClassLoader getGlobalDataObjectClassLoader(long globalDeployVersion) {

        // special GDV that always resolves to the latest version
        if (globalDeployVersion == -369858119397801984L) {
            return globalDataObjectClassLoaders.get(ProObject.getGlobalDeployVersion());
        }

        // Any other version returns its own loader, or null if it was never prepared or was
        // already removed by a rollback or an undeploy commit.
        return globalDataObjectClassLoaders.get(globalDeployVersion);
    }

    /**
     * Paired with decreaseGlobalDeployVersionUsage around running a service under a GDV; a version
     * without a counter (never committed, or already undeployed) is ignored silently.
     */
    public static void increaseGlobalDeployVersionUsage(long globalDeployVersion) {

        RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);
        if (counter != null) {
            int currentCount = counter.increase();
            if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
                SystemLogger.getLogger(Module.EVENT_MANAGER).fine("[EventChain][GDV-{0}] GDV Usage is increased (Current Usage : {1})",
                        Long.toString(globalDeployVersion), currentCount);
            }
        }

    }

    /**
     * Returns the remaining usage; the special GDV and versions without a counter return 0 without
     * changing anything. Example: GDV 5 was replaced by 6, and the last service on 5 finishes: the
     * count goes 1 to 0, and hotUnDeployReady(5) signals any undeploy waiting on 5.
     */
    public static int decreaseGlobalDeployVersionUsage(long globalDeployVersion) {

        if (globalDeployVersion == -369858119397801984L) {
            return 0;
        }

        RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);
        if (counter == null) {
            return 0;
        }

        int currentCount = counter.decerease();
        if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
            SystemLogger
                    .getLogger(Module.EVENT_MANAGER)
                    .fine("[EventChain][GDV-{0}] GDV Usage is decreased (Current Usage : {1})", ProObjectVersion.globalDeployVersionToString(globalDeployVersion),
                            currentCount);
        }
        // The check excludes negative versions such as the initial -1.
        if (currentCount == 0 && globalDeployVersion >= 0) {
            hotUnDeployReady(globalDeployVersion);
        }

        return currentCount;

    }

    /**
     * Returns 0 for a version without a counter, the same as an idle one.
     */
    public static int getGlobalDeployVersionUsage(long globalDeployVersion) {

        RunningServiceCounter counter = gdvCounter.get(globalDeployVersion);
        if (counter == null) {
            return 0;
        }

        return counter.getCount();
    }

    /**
     * Hot-Deploy 준비<br>
     * 준비를 위해서는 다음의 과정을 거친다.
     * <ol>
     * <li>Global Deploy Version을 Commit하기 위해 Listen할 WaitObject 생성
     * <li>해당 GDV의 전역 DataObject ClassLoader 생성
     * <li>Application Package별로 Hot-Deploy Prepare 과정 진입
     * </ol>
     * 
     * @param globalDeployVersion
     * @param deployApplicationInnerInfo Application 내부(DataObject & Library) 변화에 대한 정보가 있는 DTO
     * @param hotDeployServiceGroupBinaryInfos
     * @throws Throwable
     */
    public static void hotDeployPrepare(long globalDeployVersion, DeployApplicationInnerInfo deployApplicationInnerInfo,
            HotDeployServiceGroupBinaryInfo[] hotDeployServiceGroupBinaryInfos) throws Throwable {

        // The entry for this version is created if absent; hotDeployCommit later sets it to true,
        // or hotDeployRollback sets it to false.
        WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
        if (waitObject == null) {
            waitObject = new WaitObject();
            globalDeployVersionCommitWait.put(globalDeployVersion, waitObject);
        }

        // An entry for N-1 is created unless N-1 is the boot version. Example: booted at 10,
        // preparing 11 finds no entry for 10 and creates none, so hotDeployCommitReady(11) returns
        // null; preparing 12 without an entry for 11 creates one that the commit or rollback of 11
        // later sets.
        WaitObject prevVersionWaitObject = globalDeployVersionCommitWait.get(globalDeployVersion - 1);
        if (prevVersionWaitObject == null && (initialGlobalDeployVersion != (globalDeployVersion - 1))) {
            prevVersionWaitObject = new WaitObject();
            globalDeployVersionCommitWait.put(globalDeployVersion - 1, prevVersionWaitObject);
        }

        // Must exist before the per-application prepare below, because
        // addGlobalDeployVersionClassLoader registers each user application's DataObject loader
        // into the loader of this version; an earlier loader for the same version is replaced.
        GlobalDataObjectClassLoader globalDataObjectClassLoader = new GlobalDataObjectClassLoader(globalDeployVersion, ProObjectBootLoader.getSystemClassLoader());
        globalDataObjectClassLoaders.put(globalDeployVersion, globalDataObjectClassLoader);

        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);
            // User applications build new per-version loaders and prepare their groups from their
            // directory under the application home. System applications get no new loader; their
            // existing DataObject loader, kept under the special GDV, is only registered into the
            // new global loader.
            if (manager.isSystemApplication() == false) {
                File tempApplicationHome = new File(ProObjectPath.getApplicationHomePath(), manager.getName());
                manager.applicationHotDeployPrepare(globalDeployVersion, deployApplicationInnerInfo, hotDeployServiceGroupBinaryInfos, tempApplicationHome);
            } else {
                globalDataObjectClassLoaders.get(globalDeployVersion).registerClassLoader(manager.getName(), manager.getClassLoader(-369858119397801984L).getDataObjectClassLoader());
            }
        }
    }

    /**
     * Returns the wait entry of the previous version, or null when none was created, for example
     * when the previous version is the boot version.
     */
    public static WaitObject hotDeployCommitReady(long globalDeployVersion) {
        return globalDeployVersionCommitWait.get(globalDeployVersion - 1);
    }

    /**
     * For user applications reactivate(N) rebuilds channels, deferred service, WebSocket, queues
     * and the event manager before their groups commit; system applications only commit their
     * groups. The current GDV is switched only on the last line, so during the loop getMeta() and
     * getClassLoader() without a version still answer with the previous version.
     */
    public static void hotDeployCommit(long globalDeployVersion) throws Throwable {

        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);

            if (manager.isSystemApplication() == false) {
                manager.reactivate(globalDeployVersion);
            }
            manager.applicationHotDeployCommit(globalDeployVersion);
        }

        // From here on, usage of N is counted and N can later be hot-undeployed.
        gdvCounter.put(globalDeployVersion, new RunningServiceCounter());
        hotunDeployWaitObjects.put(globalDeployVersion, new WaitObject());

        WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
        if (waitObject == null) {
            // A missing entry means prepare was never run for N; this throw comes after the
            // managers above were already reactivated and committed, and the current GDV is left
            // unchanged.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT, new String[] {
                    Long.toString(globalDeployVersion), ProObject.getGlobalDeployVersionAsString() });
        }

        waitObject.set(true);
        ProObject.setGlobalDeployVersion(globalDeployVersion);
    }

    /**
     * Does nothing once N is already current, so a rollback cannot undo a commit. Otherwise it
     * drops N's global loader, the per-application loaders and the group state, then signals
     * false; a missing wait entry, meaning prepare never ran, throws.
     */
    public static void hotDeployRollback(long globalDeployVersion) {

        if (ProObject.getGlobalDeployVersion() == globalDeployVersion) {
            return;
        }

        // 현재까지의 GDV를 반영할 ClassLoader 삭제
        globalDataObjectClassLoaders.remove(globalDeployVersion);

        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);
            if (manager.isSystemApplication() == false) {
                manager.applicationHotDeployRollback(globalDeployVersion);
            }
        }

        WaitObject waitObject = globalDeployVersionCommitWait.get(globalDeployVersion);
        if (waitObject == null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT);
        }

        waitObject.set(false);
    }

    /**
     * Marks the request and returns the wait object the caller should block on; it is already set
     * if N is idle and not current, and it is null if N has no entry (never committed, or already
     * undeployed).
     */
    public static WaitObject hotUndeployPrepare(long globalDeployVersion) {

        hotunDeployRequested.put(globalDeployVersion, Boolean.TRUE);

        hotUnDeployReady(globalDeployVersion); // Counter is 0이면 즉시 Wait Object를 Notify함

        return hotunDeployWaitObjects.get(globalDeployVersion);

    }

    /**
     * The current GDV is never signalled, so the live version cannot be undeployed. A version is
     * signalled once, and only when its usage is zero; the gdvCounter lookup has no null check,
     * since counter and wait object are always added and removed together.
     */
    public static void hotUnDeployReady(long globalDeployVersion) {
        WaitObject waitObject = hotunDeployWaitObjects.get(globalDeployVersion);

        if (waitObject == null) {
            return;
        }

        if (globalDeployVersion != ProObject.getGlobalDeployVersion()) {
            if (waitObject.isDone() == false && gdvCounter.get(globalDeployVersion).getCount() == 0) {
                waitObject.set(globalDeployVersion);

                if (SystemLogger.getLogger(Module.EVENT_MANAGER).isLoggable(Level.FINE)) {
                    SystemLogger.getLogger(Module.EVENT_MANAGER).fine("[EventChain][GDV-{0}] Hot-Undeploy is possible from now on.", Long.toString(globalDeployVersion));
                }
            }

        }
    }

    /**
     * True only once for each hotUndeployPrepare, because remove consumes the marker; a second
     * call returns false.
     */
    public static boolean hotUnDeployCommitReady(long globalDeployVersion) {

        if (hotunDeployRequested.remove(globalDeployVersion) != null) {
            return true;
        }

        return false;
    }

    /**
     * After this the version has no loaders, counter or wait object, so later usage calls for it
     * are ignored and hotUndeployPrepare for it returns null.
     */
    public static void hotUnDeployCommit(long globalDeployVersion) throws Throwable {

        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);
            if (manager.isSystemApplication() == false) {
                manager.applicationHotUnDeployCommit(globalDeployVersion);
            }
        }

        globalDataObjectClassLoaders.remove(globalDeployVersion);

        hotunDeployWaitObjects.remove(globalDeployVersion);
        gdvCounter.remove(globalDeployVersion);

    }

    /**
     * undeploy 제거
     * 
     * @param application
     * @param servicegroup
     */
    public static void unDeploy(String application, String servicegroup) {
        // Only user applications with a matching name are affected, and an unknown application
        // does nothing; the group must exist in it, because removeServiceManager calls release on
        // the map result directly.
        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);
            if (manager.isSystemApplication() == false && manager.getName().equals(application)) {
                manager.removeServiceManager(servicegroup);
            }
        }
    }

    /**
     * undeploy를 위해 해당 서비스 그룹의 사용이 끝날 때까지 기다릴 WaitObject를 반환한다.
     * 
     * @param application
     * @param servicegroup
     * @return
     */
    public static WaitObject unDeployReady(String application, String servicegroup) throws Throwable {
        // Returns null when no user application has that name; the group must exist, since its
        // manager is used without a null check.
        WaitObject wo = null;
        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);
            if (manager.isSystemApplication() == false && manager.getName().equals(application)) {
                wo = manager.getServiceManager(servicegroup).unDeployReady();
            }
        }

        return wo;
    }

    /**
     * 해당 서비스 그룹의 undeploy를 설정한다.
     * 
     * @param application
     * @param servicegroup
     * @throws Throwable
     */
    public static void unDeploySet(String application, String servicegroup) throws Throwable {

        // Same lookup rules as unDeployReady: only a user application with a matching name, and
        // the group must exist.
        for (String managerName : applicationManagers.keySet()) {
            ApplicationManager manager = applicationManagers.get(managerName);

            if (manager.isSystemApplication() == false && manager.getName().equals(application)) {
                manager.getServiceManager(servicegroup).unDeploySet();
            }
        }

    }

    /**
     * Writes to the static map shared by all applications. Only services that have both a redirect
     * URI and a redirect method get an entry.
     */
    public void initRedirectMap(String application, String serviceGroup, Long gdv, Map<String, ServiceMeta> serviceMetas) {

        for (Map.Entry<String, ServiceMeta> metaEntry : serviceMetas.entrySet()) {
            ServiceMeta servicemeta = metaEntry.getValue();

            if (servicemeta.getRedirectUri() != null && servicemeta.getRedirectMethod() != null) {
                RedirectInfo info = new RedirectInfo(servicemeta.getRedirectUri(), servicemeta.getRedirectMethod());
                // Each entry is a fresh one-version map that replaces any earlier one for the same
                // key. Example: (/a, GET) put for GDV 3 and then for GDV 4 gives "app/grp/svc" for
                // 4 and null for 3.
                HashMap<Long, String> value = new HashMap<Long, String>();
                value.put(gdv, application + "/" + serviceGroup + "/" + servicemeta.getName());
                deployVersionRedirectInfo.put(info, value);
            }
        }

    }

    /**
     * Returns null when the URI and method have no entry, or when the entry was recorded for a
     * different GDV.
     */
    public String getRedirectService(long gdv, String aliasUri, String method) {

        RedirectInfo info = new RedirectInfo(aliasUri, method);
        if (deployVersionRedirectInfo.get(info) != null) {
            return deployVersionRedirectInfo.get(info).get(gdv);
        }

        return null;
    }

    private String applicationName;
    private boolean systemApplication;
    /**
     * Metadata per GDV; a system application stores its metadata under the special GDV.
     */
    private Map<Long, ApplicationMeta> applicationMeta;
    /**
     * Class loaders per GDV, added by init() and hot-deploy prepare and removed by rollback and
     * undeploy commit; release() sets the field to null.
     */
    private Map<Long, ApplicationClassLoader> classLoaders;
    private MessageBundles messageBundle;
    private ApplicationParameter parameter;
    /**
     * Group managers by group name, read by activation, hot deploy, undeploy and release.
     */
    private Map<String, ServiceGroupManager> serviceManagers;
    private SystemEventManager eventManager;
    private ApplicationChannelManager applicationChannelManager;
    /**
     * Only user applications open this server; it stays null for system applications and is kept
     * open across reactivate().
     */
    private ServerSocketChannel proobjectTcpServer;
    private ProObjectTcpServerChannelAccepter proobjectTcpServerAccepter;
    private ApplicationWebSocketManager webSocketManager;
    private ProObjectTopic topic;
    private MessageQueue messageQueue;
    private DeferredServiceManager deferredService;
    private com.renmeno.proobject.engine.security.SecurityManager securityManager;
    /**
     * Master copy; getSystemContext() hands out read-only clones of it.
     */
    private SystemContext systemContext;

    private ProObjectLogger logger;

    /**
     * Only creates the per-version maps; the manager has no name, loader or meta until init()
     * runs, which the static createManager methods call right after the factory.
     */
    protected ApplicationManager() {
        applicationMeta = new HashMap<Long, ApplicationMeta>();
        classLoaders = new HashMap<Long, ApplicationClassLoader>();
        serviceManagers = new HashMap<String, ServiceGroupManager>();
    }

    /**
     * Runs init() at once, so the instance is already in the registry when construction returns,
     * or removed again if init() threw.
     */
    protected ApplicationManager(long globalDeployVersion, ApplicationMeta applicationMeta, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
        this();
        init(globalDeployVersion, applicationMeta, parentClassLoader, systemApplication);
    }

    /**
     * 로딩할 ApplicationMeta 정보를 ProObjectPath.getApplicationConfigPath()(CONFIG_HOME/{ApplicationName}/application.xml)로 부터 읽어들인다.
     * 
     * @return
     * @throws Exception
     */
    protected ApplicationMeta loadMeta(String applicationName) throws Exception {
        // Resolves application.xml in the application's configuration directory; hot-deploy
        // prepare calls this again to read the metadata of the new version.
        File metaRootPath = new File(ProObjectPath.getApplicationConfigPath(applicationName));
        File metaFile = new File(metaRootPath, "application.xml");
        return loadMeta(metaFile);
    }

    /**
     * Application의 Meta 정보를 읽어들인다.
     * 
     * @param applicationMetaFile
     * @return
     * @throws Exception
     */
    protected ApplicationMeta loadMeta(File applicationMetaFile) throws Exception {

        // Any JAXB parse failure propagates to the caller of init() or of hot-deploy prepare.
        return JaxbUtil.unmarshalApplicationMeta(applicationMetaFile);
    }

    /**
     * Application Meta(application.xml)를 읽어들인 후에 그 설정들을 참조하여, Initialize를 수행한다.
     * 
     * @param applicationName
     */
    @SuppressWarnings("unchecked")
    protected void init(long globalDeployVersion, String applicationName, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
        ApplicationMeta meta = loadMeta(applicationName);
        init(globalDeployVersion, meta, parentClassLoader, systemApplication);
    }

    /**
     * 주어진 Application Meta 파일을 읽어들인 후에 그 설정들을 참조하여, Initialize를 수행한다.
     * 
     * @param applicationMetaFile
     */
    @SuppressWarnings({ "unchecked" })
    protected void init(long globalDeployVersion, File applicationMetaFile, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
        ApplicationMeta meta = loadMeta(applicationMetaFile);
        init(globalDeployVersion, meta, parentClassLoader, systemApplication);
    }

    /**
     * Builds the manager in a fixed order: name and meta, registration, parameters, logger, binary
     * cleanup, data source, class loader, channel manager, system context, message bundle, event
     * manager, boot events, TCP server, security, deferred service, service groups and
     * initializer. Each step relies on the earlier ones, for example the boot events need the
     * system context. On any failure the registration is removed and the error rethrown, and the
     * thread's application is restored either way.
     */
    @SuppressWarnings("unchecked")
    protected void init(long globalDeployVersion, ApplicationMeta applicationMeta, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {

        this.applicationName = applicationMeta.getName();
        this.systemApplication = systemApplication;

        // Keying a system application under the special GDV makes getMeta() and the per-version
        // lookups find it regardless of the current version.
        if (isSystemApplication()) {
            // system applications always use the latest GDV
            globalDeployVersion = -369858119397801984L;
        }

        this.setMeta(globalDeployVersion, applicationMeta);

        // Registered before anything that can fail, so lookups by name already work during
        // initialization; the catch below undoes it.
        ApplicationManager.addManager(this);

        String prevApplicationName = ProObjectThread.getApplication();
        try {
            ProObjectThread.setApplication(getName());

            // Published globally under the application name before the groups are built;
            // initializeServiceGroup takes the group list from it.
            parameter = createApplicationParameter();
            ApplicationParameter.addApplicationParameter(applicationMeta.getName(), parameter);

            // 각 어플리케이션마다 로깅하기 위해 logger변경
            logger = ApplicationLogger.getLogger(applicationName);
            logger.info(" -- [APPLICATION : {0}] initializing", getName());

            if (isSystemApplication() == false) {
                logger.info("      -- Cleaning useless binaries...", getName());
                // User applications clean their binary directories against the current GDV before
                // the class loaders are built from those directories.
                UnDeployBinaryUtil.upVersioningApplicationBaseDirectory(ProObject.getGlobalDeployVersion(), getName(), true);
            }

            // Registers the data sources from dbio_config.xml under the application name; this has
            // to come before the message bundle reads its data source.
            String configPath = getDbioConfigPath();
            DataSourceRepository.addRepository(getName(), configPath);

            // The loader is stored under the version chosen above, and its DataObject loader is
            // registered into a global loader that must already exist.
            ApplicationClassLoader gdvClassLoader = createApplicationClassLoader(globalDeployVersion, parentClassLoader);
            addGlobalDeployVersionClassLoader(globalDeployVersion, gdvClassLoader);

            // The channel manager loads its handlers through this version's event class loader and
            // is then published under the application name.
            ChannelConfig channelConfig = loadChannelConfig();
            applicationChannelManager = new ApplicationChannelManager(getName(), channelConfig, gdvClassLoader.getEventClassLoader());
            ProviderChannelManager.addApplicationChannelManager(getName(), applicationChannelManager);

            initializeSystemContext();

            // Bundles backed by a database are used only by user applications with the parameter
            // enabled. A configured dataobjectfactory class is built with the data source name,
            // otherwise a configured bundle class is built with its no-argument constructor; a
            // messageBundle element with neither throws, and no element at all keeps the default
            // bundle with a null factory.
            if (systemApplication == false && parameter.getMessageBundleEnable()) {
                String datasource = parameter.getMessageBundleDataSource();
                String tableName = parameter.getMessageBundleTableName();
                String schemaName = parameter.getMessageBundleSchemaName();
                String locale = parameter.getMessageBundleLocale();

                messageBundle = new ProObjectMessageBundles();
                DBDataObjectFactory<ProObjectMessageBundleBucket> dataObjectFactory = null;

                if (applicationMeta.getMessageBundle() != null) {
                    String dof = applicationMeta.getMessageBundle().getDataobjectfactory();
                    String clz = applicationMeta.getMessageBundle().getClazz();

                    if (dof != null) {
                        dataObjectFactory = (DBDataObjectFactory<ProObjectMessageBundleBucket>) getClassLoader().loadClass(dof).getDeclaredConstructor(String.class)
                                .newInstance(datasource);
                    } else if (clz != null) {
                        // The custom class must extend ProObjectMessageBundles, since both this
                        // line and initialize below cast to it.
                        messageBundle = (ProObjectMessageBundles) getClassLoader().loadClass(clz).newInstance();
                    } else {
                        throw new ProObjectException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, "Application Custom Message Bundle dof or Class not found");
                    }
                }

                try {
                    ((ProObjectMessageBundles) messageBundle).initialize(datasource, locale, tableName, schemaName, ProObject.getEngineMessageBundle(), dataObjectFactory);
                } catch (Throwable e) {
                    // A failed initialize is wrapped with the application name and data source, so
                    // the error message points at the setting to check.
                    throw new ProObjectException(ProObjectExceptionCode.RUNTIME_APPLICATION_MESSAGEBUNDLE_DATASOURCE_NOT_VALID,
                            new String[] { getName(), datasource }, e);
                }
                logger.info("   -- <MessageBundle> is configured from datasource {0}:{1}, locale {2}", datasource, tableName, locale);
            } else {
                // Otherwise an application resource bundle is layered over the engine bundle, or
                // the engine bundle is used alone.
                messageBundle = createMessageBundles(ProObject.getEngineMessageBundle());
            }

            // Replaced with a fresh map just before the event manager and groups are built, so
            // groups from any earlier state are discarded.
            serviceManagers = new HashMap<String, ServiceGroupManager>();
            eventManager = initializeEventManager(loadEventMeta(), globalDeployVersion);

            // System Event Push
            for (Integer type : getMeta().getOnBootEvent()) {
                EngineReadyEvent event = new EngineReadyEvent(type);
                RequestContext requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, new ProObjectRequest(
                        getName()), new InitializerSession(), getSystemContext());
                SystemEventManager.pushEvent(event, null, new EventContext(new GUID(ProObject.getProObjectConfig().getServerName()), requestContext));
            }

            // Only for USER application ProObject will bind its own TCP/IP Channel
            if (isSystemApplication() == false) {
                // The port is the configured one, or 2346 when none is set, and it is raised by
                // one after each BindException until a bind succeeds. Example: configured 7000
                // with 7000 and 7001 in use binds 7002.
                proobjectTcpServer = ServerSocketChannel.open();
                proobjectTcpServer.configureBlocking(false);
                int tcpServerPort = getMeta().getTcpPort() == null ? 2346 : getMeta().getTcpPort() + 0;
                while (true) {
                    try {
                        proobjectTcpServer.bind(new InetSocketAddress(tcpServerPort));
                        logger.config("   -- <TCP Channel> successfully bounded port at {0}", Integer.toString(tcpServerPort));
                        break;
                    } catch (BindException e) {
                        tcpServerPort++;
                    }
                }
                proobjectTcpServer.configureBlocking(false);

                // The accepter carries the application's custom header and is registered with
                // ChannelManager, which then accepts connections on this port for the application.
                proobjectTcpServerAccepter = new ProObjectTcpServerChannelAccepter(getName(), applicationMeta.getCustomHeader());
                ChannelManager.register(proobjectTcpServer, proobjectTcpServerAccepter);
            }

            // One security manager per application, built after the channels and system context.
            securityManager = SecurityManagerFactory.getInstance(this);

            DeferredServiceConfig defConfig = getMeta().getDeferredService();
            // A DeferredServiceManager is built only when a deferred config is present and its
            // queue name is null or empty; its thread is started later by activate().
            if (null != defConfig && Strings.isNullOrEmpty(defConfig.getDeferredQueueName())) {
                deferredService = new DeferredServiceManager(this, getMeta().getDeferredService(), getParameter());
            }

            // Groups are built only after everything they may look up on this manager exists, and
            // the initializer runs only after the groups.
            initializeServiceGroup();
            executeInitializer(globalDeployVersion);

            if (systemApplication == true) {
                // Called only after the groups exist, so each of them is also marked as a system
                // group.
                makeSystemApplication();
            }

        } catch (Throwable e) {
            // A failure while deregistering is swallowed so that the original error reaches the
            // caller.
            try {
                applicationManagers.remove(getName());
            } catch (Throwable th) {
            }
            throw e;
        } finally {
            ProObjectThread.setApplication(prevApplicationName);
        }
    }

    // 채널, Deferred 서비스, 서비스 그룹, WebSocket, 메시지 큐를 활성화시킨다.
    public void activate() throws Throwable {
        // Channels configured for this application start first, then the deferred thread if a
        // manager was built, the service groups, WebSocket and the message queues.
        ChannelManager.getProviderChannelManager().activeConfiguredChannel(getName());

        DeferredServiceManager deferredServiceManager = getDeferredServiceManager();
        if (deferredServiceManager != null) {
            deferredServiceManager.startThread();
        }
        activateServiceGroup();
        enableWebSocket();
        enableMessageQueue();
    }

    /**
     * System applications read dbio_config.xml from the system application config path, user
     * applications from their own config path.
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
     * System applications get an empty parameter set; user applications read
     * application.properties from their config path.
     */
    protected ApplicationParameter createApplicationParameter() throws Exception {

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
     * Application DataObject를 다루는 ClassLoader를 생성한다.<br>
     * {@link ProObjectPath#getApplicationCommonDtoPath(String)} 폴더의 클래스패스로부터 {@link DataObjectClassLoader}를 생성한다.
     * 
     * @param parentClassLoader
     * @return
     * @throws MalformedURLException
     */
    protected DataObjectClassLoader createCommonDtoClassLoader(long globalDeployVersion, ClassLoader parentClassLoader) throws MalformedURLException {
        // The DataObject loader is built from the common DTO directory and tagged with the
        // application name and GDV.
        URL[] commonDtoClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getApplicationCommonDtoPath(applicationName));
        return new DataObjectClassLoader(getName(), globalDeployVersion, commonDtoClassPaths, parentClassLoader);
    }

    /**
     * Application Library를 다루는 ClassLoader를 생성한다.<br>
     * {@link ProObjectPath#getApplicationCommonLibPath(String)} 폴더의 클래스패스로부터 {@link LibraryClassLoader}를 생성한다.
     * 
     * @param parentClassLoader
     * @return
     * @throws MalformedURLException
     */
    protected LibraryClassLoader createCommonLibClassLoader(long globalDeployVersion, ClassLoader parentClassLoader, DataObjectClassLoader commonDtoClassLoader)
            throws MalformedURLException {
        // The library loader is built from the common lib directory and is given the DTO loader
        // built just before it.
        URL[] commonLibClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getApplicationCommonLibPath(applicationName));
        return new LibraryClassLoader(getName(), commonLibClassPaths, parentClassLoader, commonDtoClassLoader);
    }

    /**
     * Application Event Channel을 다루는 ClassLoader를 생성하기 위한 클래스패스의 URL 들을 생성합니다.<br>
     * 
     * @return event classpath URLs
     * @throws Throwable
     */
    protected URL[] buildEventClassLoaderClassPaths() throws Throwable {
        // The event classpath is the event home plus its channel and event subdirectories; system
        // applications use the system event home.
        URL[] urls = null;
        if (isSystemApplication()) {
            urls = ProObjectClassLoader.buildMultiClassPaths(ProObjectPath.getSystemApplicationEventHomePath(applicationName), ProObjectPath
                    .getSystemApplicationEventHomePath(applicationName) + "channel", ProObjectPath.getSystemApplicationEventHomePath(applicationName) + "event");
        } else {
            urls = ProObjectClassLoader.buildMultiClassPaths(ProObjectPath.getApplicationEventHomePath(applicationName), ProObjectPath
                    .getApplicationEventHomePath(applicationName) + "channel", ProObjectPath.getApplicationEventHomePath(applicationName) + "event");
        }

        return urls;
    }

    /**
     * Application classloader를 생성한다.<br>
     * {@link DataObjectClassLoader}, {@link LibraryClassLoader}, event 클래스패스와 전역 DataObject ClassLoader로 {@link ApplicationClassLoader}를 구성한다.
     * 
     * @return
     */
    protected ApplicationClassLoader createApplicationClassLoader(long globalDeployVersion, ClassLoader parentClassLoader) throws Throwable {
        // The DTO loader is built first because the library loader takes it as an argument.
        DataObjectClassLoader commonDtoClassLoader = createCommonDtoClassLoader(globalDeployVersion, parentClassLoader);
        LibraryClassLoader commonLibClassLoader = createCommonLibClassLoader(globalDeployVersion, parentClassLoader, commonDtoClassLoader);
        URL[] eventClassPaths = buildEventClassLoaderClassPaths();

        ClassLoader globalDataObjectClassLoader = null;

        // Both special values take the current version's global loader; any other version must
        // already have its own global loader, or null is passed on.
        if (globalDeployVersion == 772930286047461376L || globalDeployVersion == -369858119397801984L) {
            // 특수 GDV는 가장 마지막 GDV의 전역 데이터오브젝트 클래스로더를 사용한다.
            globalDataObjectClassLoader = globalDataObjectClassLoaders.get(ProObject.getGlobalDeployVersion());
        } else {
            globalDataObjectClassLoader = globalDataObjectClassLoaders.get(globalDeployVersion);
        }

        return new ApplicationClassLoader(globalDeployVersion, applicationName, commonLibClassLoader, commonDtoClassLoader,
                eventClassPaths, parentClassLoader, globalDataObjectClassLoader);
    }

    /**
     * The bundle is looked up by application name, in the parent's locale, through the current
     * loader. ResourceBundle.getBundle throws MissingResourceException when nothing matches, which
     * the catch turns into returning the parent unchanged.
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
            // Application 고유의 메시지 번들이 없으면 무시하고 상위 번들을 사용한다.
        }

        return messageBundle;
    }

    /**
     * Only runs when the metadata names an initializer class, which is loaded through this
     * version's loader and built with its no-argument constructor.
     */
    private void executeInitializer(long globalDeployVersion) throws ProObjectException {
        ApplicationMeta meta = getMeta();

        if (meta.getInitializer() != null) {
            try {
                ApplicationInitializer initializer = (ApplicationInitializer) getClassLoader(globalDeployVersion).loadClass(meta.getInitializer()).newInstance();

                // An initializer that returns false fails the whole application init(), with no
                // cause attached.
                if (initializer.init() == false) {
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

    /**
     * Application Meta에 지정된 SystemContext 설정을 이용하여 API System Context를 초기화한다.
     * 
     * @throws Exception
     */
    public void initializeSystemContext() throws Exception {
        // Built from the metadata's SystemContext settings and the application parameters, through
        // the current loader.
        SystemContext systemContext = SystemContextLoader.initializeSystemContext(getClassLoader(), getMeta().getSystemContext(), null, getParameter());
        initializeSystemContext(systemContext);
    }

    /**
     * Replaces the master copy; later getSystemContext() calls clone this one.
     */
    public void initializeSystemContext(SystemContext systemContext) throws Exception {
        this.systemContext = systemContext;
    }

    /**
     * Event Manager 생성
     * 
     * @param eventMeta
     *            Event Manager 생성에 필요한 Meta 정보
     * @return
     * @throws Exception
     */
    protected SystemEventManager initializeEventManager(EventMeta eventMeta, long globalDeployVersion) throws Exception {
        // The event manager loads its handlers through the event class loader of the given
        // version, so a reactivate(N) rebuilds it against N.
        return SystemEventManager.createEventManager(getName(), eventMeta, getClassLoader(globalDeployVersion).getEventClassLoader(), isSystemApplication());
    }

    /**
     * Application Parameter 상의 serviceGroup 관련 정보에 의거하여 ServiceGroupManager들을 초기화.<br>
     * 로드 및 초기화에 실패한 ServiceGroup이 있을 경우, 해당 Application 전체의 초기화가 실패하며, 즉시 에러를 반환함.
     * 
     * @throws Throwable
     */
    public void initializeServiceGroup() throws Throwable {

        // All group metadata is loaded before any group manager is created, so a bad
        // servicegroup.xml fails before any group is built.
        List<String> serviceGroups = getParameter().getServiceGroups();
        List<ServiceGroupMeta> serviceGroupMeta = new ArrayList<ServiceGroupMeta>(serviceGroups.size());

        for (String groupName : serviceGroups) {
            ServiceGroupMeta groupMeta = loadServiceGroupMeta(groupName);
            serviceGroupMeta.add(groupMeta);
        }

        // A deferred fetch server adds its own group, "proobject-deferred", with a COMPLEX
        // DeferredExecute service and an OUTBOUND DeferredRequest service that has no class.
        if (getMeta().getDeferredService() != null && getParameter().isDeferredServiceFetchServer() == Boolean.TRUE) {
            // Deferred 서비스를 fetch 하는 서버라면, 자체 Deferred Execute/Request 서비스 구성
            ServiceGroupMeta deferred = new ServiceGroupMeta();
            deferred.setGroupName("proobject-deferred");

            ServiceMeta executor = new ServiceMeta();
            executor.setName("DeferredExecute");
            executor.setClassName(DeferredExecute.class.getName());
            executor.setInputDto(DeferredServiceRequest.class.getName());
            executor.setOutputDto(DeferredServiceRequest.class.getName());
            executor.setServiceType(ServiceType.COMPLEX);
            deferred.getServiceObject().add(executor);

            ServiceMeta requester = new ServiceMeta();
            requester.setName("DeferredRequest");
            requester.setServiceType(ServiceType.OUTBOUND);
            deferred.getServiceObject().add(requester);

            serviceGroupMeta.add(deferred);
        }

        for (ServiceGroupMeta groupMeta : serviceGroupMeta) {
            createServiceGroupManager(groupMeta);
        }

        // The jdbc sync type defaults to SYNC, and an unknown name makes valueOf throw
        // IllegalArgumentException. This group is created through ServiceGroupManager directly, so
        // an override of createServiceGroupManager does not see it.
        if (getMeta().getImageLog() != null && getParameter().getImageLogEnable() == true) {
            String jdbcSyncTypeValue = getMeta().getImageLog().getJdbcSyncType();
            JdbcSyncType jdbcSyncType = (jdbcSyncTypeValue == null) ? JdbcSyncType.SYNC : JdbcSyncType.valueOf(jdbcSyncTypeValue);
            ServiceGroupMeta asyncImageLogGroup = createAsyncImageLoggingServiceGroup(jdbcSyncType);
            ServiceGroupManager.createServiceManager(this, asyncImageLogGroup);
        }
    }

    /**
     * EventMeta 객체를 생성하여 반환한다. Application 설정에 Event Configuration이 없을 경우, 빈 eventMeta를 생성하여 반환한다.
     * 
     * @return
     * @throws Exception
     */
    protected EventMeta loadEventMeta() throws Exception {
        // System applications read event.xml from the system application config path; a null
        // result from the loader becomes an empty EventMeta, so the event manager is always built.
        File eventMetaFile = null;
        EventMeta eventMeta = null;

        if (isSystemApplication() == false) {
            eventMetaFile = new File(ProObjectPath.getApplicationConfigPath(getName()), "event.xml");
        } else {
            eventMetaFile = new File(ProObjectPath.getSystemApplicationConfigPath(getName()), "event.xml");
        }

        eventMeta = (EventMeta) ProObjectBootLoader.loadConfiguration(eventMetaFile, EventMeta.class.getPackage().getName(), ObjectFactory.class.getClassLoader());

        if (eventMeta == null) {
            eventMeta = new EventMeta();
        }

        return eventMeta;
    }

    /**
     * ServiceGroup Metadata를 읽어서 servicegroup 폴더의 servicegroup.xml파일에 있는 데이터들을 읽어들인다.
     * 
     * @param groupName
     * @return
     * @throws Exception
     */
    protected ServiceGroupMeta loadServiceGroupMeta(String groupName) throws Exception {
        // Without a servicegroup.xml the group gets a bare meta with only its name, so a missing
        // file is not an error.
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
            // If there is no servicegroup.xml in servicegroup's config folder, it may be a ProObject built-in service
            groupMeta = new ServiceGroupMeta();
            groupMeta.setGroupName(groupName);
        }

        return groupMeta;
    }

    /**
     * ServiceGroupMeta를 토대로 ServiceGroupManager를 생성한다.
     * 
     * @param groupMeta
     * @throws Throwable
     */
    protected ServiceGroupManager createServiceGroupManager(ServiceGroupMeta groupMeta) throws Throwable {
        // Overridable hook used for every group from the parameter list and for the deferred
        // group.
        return ServiceGroupManager.createServiceManager(this, groupMeta);
    }

    /**
     * Activates every group in serviceManagers, in the map's iteration order.
     */
    private void activateServiceGroup() throws Throwable {
        for (ServiceGroupManager groupManager : serviceManagers.values()) {
            groupManager.activate();
        }
    }

    /**
     * Rebuilt on each call from the metadata's WebSocket config, so reactivate() replaces the
     * earlier manager.
     */
    private void enableWebSocket() throws Throwable {
        webSocketManager = new ApplicationWebSocketManager(getName(), getMeta().getWebSocket());
    }

    /**
     * topic.xml and reliablequeue.xml are read from the application config path, or from the
     * system config path for system applications; each object is built and initialize() is called
     * on it, on every activation.
     */
    private void enableMessageQueue() throws Throwable {
        // Memory Topic

        String configHome = ProObjectPath.getApplicationConfigPath(getName());
        if (isSystemApplication()) {
            configHome = ProObjectPath.getSystemConfigPath();
        }

        TopicConfig topicConfig = (TopicConfig) ProObjectBootLoader.loadConfiguration(configHome + "topic.xml", TopicConfig.class.getPackage().getName(),
                TopicConfig.class.getClassLoader());
        topic = new ProObjectTopic(getName(), topicConfig);
        topic.initialize();

        QueueConfig queueConfig = (QueueConfig) ProObjectBootLoader.loadConfiguration(configHome + "reliablequeue.xml", QueueConfig.class.getPackage().getName(),
                QueueConfig.class.getClassLoader());
        messageQueue = new MessageQueue(getName(), queueConfig);
        messageQueue.initialize();
    }

    /**
     * Asynchronous Image Logging Service를 처리하기 위한 시스템 서비스 그룹 metadata를 생성하여 반환한다.
     * 
     * @return
     */
    private ServiceGroupMeta createAsyncImageLoggingServiceGroup(JdbcSyncType jdbcSyncType) {
        // Marked as a system group, with one COMPLEX service that takes AsyncImageLogInput and
        // returns an EmptyDataObject.
        ServiceGroupMeta serviceGroupMeta = new ServiceGroupMeta();
        serviceGroupMeta.setGroupName(Constant.SERVICEGROUP_IMAGELOG);
        serviceGroupMeta.setSystem(true);

        ServiceMeta imageLogWrite = new ServiceMeta();
        imageLogWrite.setName("AsyncImageLogWrite");
        imageLogWrite.setClassName(ImageLogWrite.class.getName());
        imageLogWrite.setServiceType(ServiceType.COMPLEX);
        imageLogWrite.setInputDto(AsyncImageLogInput.class.getName());
        imageLogWrite.setOutputDto(EmptyDataObject.class.getName());
        imageLogWrite.setTimeout(-1L); // Disable timeout.

        serviceGroupMeta.getServiceObject().add(imageLogWrite);

        return serviceGroupMeta;
    }

    /**
     * Re-reads application.xml and stores it under the new version, then builds the version's
     * loader with the same parent as the current loader, not the current loader itself. Each
     * existing group prepares from prepareApplicationHome/servicegroup/<group>/config; groups
     * missing from serviceManagers are not visited.
     */
    private void applicationHotDeployPrepare(long globalDeployVersion, DeployApplicationInnerInfo deployApplicationInnerInfo,
            HotDeployServiceGroupBinaryInfo[] hotDeployServiceGroupBinaryInfos, File prepareApplicationHome) throws Throwable {

        ApplicationMeta meta = loadMeta(getName());
        applicationMeta.put(globalDeployVersion, meta);

        // The current version's loader must exist, since only its parent is taken from it.
        ApplicationClassLoader latestClassLoader = classLoaders.get(ProObject.getGlobalDeployVersion());

        ApplicationClassLoader gdvClassLoader = createApplicationClassLoader(globalDeployVersion, latestClassLoader.getParent());
        addGlobalDeployVersionClassLoader(globalDeployVersion, gdvClassLoader);

        if (deployApplicationInnerInfo != null) {
            // The changed DTO and lib paths are kept on the new loader so that a later undeploy
            // commit can load them into the newer loaders.
            gdvClassLoader.rememberHotDeployedDtoAndLibBinaryPaths(deployApplicationInnerInfo.getModifiedDtoClassPaths(), deployApplicationInnerInfo
                    .getModifiedLibClassPaths());
        }

        for (String serviceGroupName : serviceManagers.keySet()) {
            File serviceGroupsHome = new File(prepareApplicationHome, "servicegroup");
            File serviceGroupHome = new File(serviceGroupsHome, serviceGroupName);
            File serviceGroupConfigHome = new File(serviceGroupHome, "config");

            ServiceGroupManager serviceManager = getServiceManager(serviceGroupName);

            // Arrays.binarySearch needs the array sorted by service group name, with the
            // comparator treating the element as the info and the key as a String. Example: groups
            // ["a","c"] and key "c" give 1; key "b" gives a negative index, so that group is
            // prepared with null; a null array gives -1.
            int targetServiceGroupIndex = hotDeployServiceGroupBinaryInfos == null ? -1 : Arrays.binarySearch(hotDeployServiceGroupBinaryInfos, serviceGroupName,
                    new Comparator<Object>() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            HotDeployServiceGroupBinaryInfo info = (HotDeployServiceGroupBinaryInfo) o1;
                            return info.getServiceGroup().compareTo((String) o2);
                        }
                    });

            if (targetServiceGroupIndex >= 0) {
                // HotDeployBinaryInfo가 있다면, 그 정보를 이용해서 ServiceGroup을 hot-deploy한다.
                HotDeployServiceGroupBinaryInfo info = hotDeployServiceGroupBinaryInfos[targetServiceGroupIndex];
                serviceManager.hotDeployPrepare(globalDeployVersion, meta, serviceGroupConfigHome, info);
            } else {
                serviceManager.hotDeployPrepare(globalDeployVersion, meta, serviceGroupConfigHome, null);
            }
        }
    }

    /**
     * Commits N on each group; the loaders were already swapped by reactivate() for user
     * applications.
     */
    private void applicationHotDeployCommit(long globalDeployVersion) {
        Set<String> serviceGroupNames = serviceManagers.keySet();
        for (String serviceGroupName : serviceGroupNames) {

            ServiceGroupManager manager = serviceManagers.get(serviceGroupName);
            manager.hotDeployCommit(globalDeployVersion);
        }
    }

    /**
     * The loader of N is dropped first, then each group rolls back N.
     */
    private void applicationHotDeployRollback(long globalDeployVersion) {
        removeGlobalDeployVersionClassLoader(globalDeployVersion);

        Set<String> serviceGroupNames = serviceManagers.keySet();
        for (String serviceGroupName : serviceGroupNames) {

            ServiceGroupManager manager = serviceManagers.get(serviceGroupName);
            manager.hotDeployRollback(globalDeployVersion);
        }
    }

    /**
     * Drops N's loader, then loads its hot-deployed DTO and lib binaries through the loaders of
     * the versions from N up to the current one, exclusive. Example: N=5 with current 8 visits 5,
     * 6 and 7; 5 was already removed, so only 6 and 7 load them. The base directory is then
     * versioned from N+1 and each group commits the undeploy.
     */
    private void applicationHotUnDeployCommit(long globalDeployVersion) throws Throwable {

        ApplicationClassLoader undeployClassLoader = removeGlobalDeployVersionClassLoader(globalDeployVersion);

        if (undeployClassLoader != null) {
            String[] commonDtoBinaries = undeployClassLoader.getHotDeployedCommonDtoBinaryPaths();
            String[] commonLibBinaries = undeployClassLoader.getHotDeployedCommonLibBinaryPaths();

            // Undeploy하려는 GDV 이후의 ClassLoader들에 hot-deployed binary를 미리 load해 둔다.
            for (long version = globalDeployVersion; version < ProObject.getGlobalDeployVersion(); version++) {
                ApplicationClassLoader classLoader = classLoaders.get(version);
                if (classLoader != null) {
                    if (commonDtoBinaries != null) {
                        for (String serviceGroupBinary : commonDtoBinaries) {
                            classLoader.loadClass(serviceGroupBinary);
                        }
                    }

                    if (commonLibBinaries != null) {
                        for (String dataobjectBinary : commonLibBinaries) {
                            classLoader.loadClass(dataobjectBinary);
                        }
                    }
                }
            }
        }

        UnDeployBinaryUtil.upVersioningApplicationBaseDirectory(globalDeployVersion + 1, getName(), false);

        Set<String> serviceGroupNames = serviceManagers.keySet();
        for (String serviceGroupName : serviceGroupNames) {

            ServiceGroupManager manager = serviceManagers.get(serviceGroupName);
            manager.hotUnDeployCommit(globalDeployVersion);
        }

    }

    /**
     * Releases the deferred service, channels and groups, unregisters the DataObject loader from
     * the current global loader and removes the parameters; the class loader and group maps are
     * then null, so the manager cannot be used again.
     */
    public void release() {
        SystemLogger.getLogger(Module.PROOBJECT).info("[Application] Releaseing Application [{0}]", getName());

        if (deferredService != null) {
            deferredService.release();
        }

        applicationChannelManager.release();

        for (ServiceGroupManager manager : serviceManagers.values()) {
            manager.release();
        }
        globalDataObjectClassLoaders.get(ProObject.getGlobalDeployVersion()).unregisterClassLoader(getName());
        ApplicationParameter.removeApplicationParameter(getName());
        classLoaders = null;
        serviceManagers = null;
    }

    /**
     * Deferred service and channels are released, then rebuilt; the service groups keep their worker
     * threads, so the calls they are running or have queued still get their replies. The channel
     * manager and event manager use the loader of the given version.
     */
    public void reactivate(long globalDeployVersion) throws Throwable {

        String prevApplicationName = ProObjectThread.getApplication();
        try {
            ProObjectThread.setApplication(getName());
            SystemLogger.getLogger(Module.PROOBJECT).info("[Application] hotActivating Application [{0}]", getName());

            // Released and cleared now, and rebuilt only at the end. During a commit getMeta()
            // still answers with the previous version, because hotDeployCommit switches the
            // current GDV after this call.
            if (deferredService != null) {
                deferredService.release();
            }
            deferredService = null;

            // The application's TCP channel stays open through the release and moves to the new
            // channel manager: this runs on the selector thread, so a port closed here is freed only
            // after it returns and could not be bound again. The connections it accepted and the
            // pipes of the groups' worker threads move too, and the groups keep their workers, so
            // that the calls in flight are answered and the clients can go on calling.
            applicationChannelManager.removeRegisteredChannel(proobjectTcpServer);
            Map<AbstractSelectableChannel, ChannelHandlable> kept = applicationChannelManager.removeRegisteredChannels(ProObjectTcpServerChannelHandler.class);
            kept.putAll(applicationChannelManager.removeRegisteredChannels(ServicePipeHandler.class));
            applicationChannelManager.release();
            applicationChannelManager = null;

            SystemLogger.getLogger(Module.PROOBJECT).info("[Application] hotActivating Application [{0}]", getName());

            // The new channel manager reads channel.xml again and uses N's event class loader;
            // once it is published, the TCP server and the kept channels are registered on it.
            applicationChannelManager = new ApplicationChannelManager(getName(), loadChannelConfig(), getClassLoader(globalDeployVersion).getEventClassLoader());
            ProviderChannelManager.addApplicationChannelManager(getName(), applicationChannelManager);
            applicationChannelManager.addRegisteredChannel(proobjectTcpServer, proobjectTcpServerAccepter);
            for (Map.Entry<AbstractSelectableChannel, ChannelHandlable> channel : kept.entrySet()) {
                applicationChannelManager.addRegisteredChannel(channel.getKey(), channel.getValue());
            }

            // 서비스 그룹, WebSocket, 메시지 큐를 다시 활성화시킨다.
            activateServiceGroup();
            enableWebSocket();
            enableMessageQueue();

            // Rebuilt from event.xml read again, with N's event class loader.
            eventManager = initializeEventManager(loadEventMeta(), globalDeployVersion);

            DeferredServiceConfig defConfig = getMeta().getDeferredService();
            if (null != defConfig && Strings.isNullOrEmpty(defConfig.getDeferredQueueName())) {
                deferredService = new DeferredServiceManager(this, getMeta().getDeferredService(), getParameter());
            }

            // The thread starts only when the check above built a manager.
            if (getDeferredServiceManager() != null) {
                getDeferredServiceManager().startThread();
            }
        } catch (Throwable e) {
            throw e;
        } finally {
            ProObjectThread.setApplication(prevApplicationName);
        }
    }

    @Override
    public String toString() {
        // Lists the group names separated by commas, in the map's iteration order.
        String string = "[ApplicationManager : " + getName() + "]\r\n" + "   - Current ServiceGroups : {\r\n";

        for (Iterator<ServiceGroupManager> it = serviceManagers.values().iterator(); it.hasNext();) {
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
     * Also marks each existing group as a system group; init() calls it only after the groups are
     * built.
     */
    protected void makeSystemApplication() {
        systemApplication = true;
        for (ServiceGroupManager serviceManager : serviceManagers.values()) {
            serviceManager.makeSystemServiceManager();
        }
    }

    /**
     * System applications read the special-GDV entry and user applications read the entry of the
     * current GDV; null when nothing is stored there.
     */
    public ApplicationMeta getMeta() {
        if (isSystemApplication()) {
            return getMeta(-369858119397801984L);
        } else {
            return getMeta(ProObject.getGlobalDeployVersion());
        }
    }

    public ApplicationMeta getMeta(long globalDeployVersion) {
        return applicationMeta.get(globalDeployVersion);
    }

    /**
     * Overwrites any metadata already stored for that version.
     */
    public void setMeta(long globalDeployVersion, ApplicationMeta applicationMeta) {
        this.applicationMeta.put(globalDeployVersion, applicationMeta);
    }

    public ApplicationParameter getParameter() {
        return parameter;
    }

    /**
     * 현재 Application의 ClassLoader를 반환한다.<br>
     * 
     * @return
     */
    public ApplicationClassLoader getClassLoader() {
        // The current version's loader, or null when none is stored under that key.
        return classLoaders.get(ProObject.getGlobalDeployVersion());
    }

    /**
     * Stores the loader, then registers its DataObject loader into the global loader of the same
     * version for user applications, or of the current version for system applications; that
     * global loader must already exist.
     */
    public ApplicationClassLoader addGlobalDeployVersionClassLoader(long globalDeployVersion, ApplicationClassLoader classLoader) throws Exception {
        classLoaders.put(globalDeployVersion, classLoader);
        if (!isSystemApplication()) {
            globalDataObjectClassLoaders.get(globalDeployVersion).registerClassLoader(getName(), classLoader.getDataObjectClassLoader());
        } else {
            globalDataObjectClassLoaders.get(ProObject.getGlobalDeployVersion()).registerClassLoader(getName(), classLoader.getDataObjectClassLoader());
        }

        return classLoader;
    }

    /**
     * Returns the removed loader, or null if none was stored for that version.
     */
    public ApplicationClassLoader removeGlobalDeployVersionClassLoader(long globalDeployVersion) {
        return classLoaders.remove(globalDeployVersion);
    }

    /**
     * Application에 해당하는 GlobalDeployVersion에 따른 ApplicationClassLoader를 반환한다.
     * 
     * @param globalDeployVersion
     * @return ApplicationClassLoader
     */
    public ApplicationClassLoader getClassLoader(long globalDeployVersion) {

        // Exact key lookup; the special GDV is not mapped to the current version here.
        return classLoaders.get(globalDeployVersion);
    }

    /**
     * Reads channel.xml from the application config path using the JAXB package of ChannelConfig.
     */
    public ChannelConfig loadChannelConfig() throws Exception {
        return (ChannelConfig) ProObjectBootLoader.loadConfiguration(ProObjectPath.getApplicationConfigPath(getName()) + "channel.xml",
                ChannelConfig.class.getPackage().getName(), com.renmeno.proobject.meta.application.ObjectFactory.class.getClassLoader());
    }

    public MessageBundles getMessageBundle() {
        return messageBundle;
    }

    public ProObjectLogger getLogger() {
        return logger;
    }

    public String getName() {
        return applicationName;
    }

    // =========================================================================
    // Service Manager
    // =========================================================================

    public void addServiceManager(ServiceGroupManager serviceGroupManager) {

        // A group with the same name replaces the earlier one.
        serviceManagers.put(serviceGroupManager.getGroupName(), serviceGroupManager);
    }

    public ServiceGroupManager getServiceManager(String groupName) {
        return serviceManagers.get(groupName);
    }

    /**
     * Releases the group, removes it and unregisters its parameters; the group must exist, since
     * release is called on the map result directly.
     */
    public void removeServiceManager(String groupName) {
        serviceManagers.get(groupName).release();
        serviceManagers.remove(groupName);
        getParameter().unregisterServiceGroupParameter(groupName);
        ServiceLogger.getLogger().info("removed groupName for undeploy" + getServiceManager(groupName));
    }

    public SystemEventManager getEventManager() {
        return eventManager;
    }

    // =========================================================================
    // Channel Manager
    // =========================================================================
    public ApplicationChannelManager getChannelManager() {
        return applicationChannelManager;
    }

    public ApplicationWebSocketManager getWebSocketManager() {
        return webSocketManager;
    }

    public MessageQueue getReliableQueue() {
        return messageQueue;
    }

    public ProObjectTopic getTopic() {
        return topic;
    }

    public DeferredServiceManager getDeferredServiceManager() {
        return deferredService;
    }

    public com.renmeno.proobject.engine.security.SecurityManager getSecurityManager() {
        return securityManager;
    }

    // =========================================================================
    // Security
    // =========================================================================
    /**
     * 적법한 request에 대한 authorization을 위해 사용자가 지정한 서비스 명을 반환
     * 
     * @param requestContext
     * @return
     */
    public String getAuthorizationService(RequestContext requestContext) {
        // Uses the GDV carried by the request, which getServiceRequestContext stamps on each
        // request it builds.
        return getAuthorizationService(requestContext.getRequest().getGlobalDeployVersion());
    }

    /**
     * 적법한 request에 대한 authorization을 위해 사용자가 지정한 서비스 명을 반환
     * 
     * @param globalDeployVersion
     * @return
     */
    public String getAuthorizationService(long globalDeployVersion) {

        // A missing link anywhere in the chain (no meta for the version, no security, no author
        // element) gives a NullPointerException, which turns into null.
        try {
            return getMeta(globalDeployVersion).getSecurity().getAuthor().getService();
        } catch (NullPointerException e) {
            // security setting is not configured
        }

        return null;
    }

    /**
     * 적법한 request에 대한 permission check를 위해 사용자가 지정한 서비스 명을 반환
     * 
     * @param requestContext
     * @return
     */
    public String getPermissionCheckerService(RequestContext requestContext) {
        // Uses the GDV stamped on the request, like getAuthorizationService.
        return getPermissionCheckerService(requestContext.getRequest().getGlobalDeployVersion());
    }

    public String getPermissionCheckerService(long globalDeployVersion) {

        try {
            // As above: any missing link in the chain gives null.
            return getMeta(globalDeployVersion).getSecurity().getPermissionChecker().getService();
        } catch (NullPointerException e) {
            // security setting is not configured
        }

        return null;
    }

    public ServiceMeta getSecurityServiceMeta(long globalDeployVersion, ServiceName serviceName) {

        // Looked up by the service's full name in this application's security manager.
        return securityManager.getSecurityService(serviceName.getFullName());
    }

    public SystemContext getSystemContext() {
        // Each caller gets its own clone marked read-only, so the master copy is not changed
        // through it.
        SystemContext systemContextClone = (SystemContext) systemContext.clone();
        systemContextClone.setReadOnly();

        return systemContextClone;
    }

    /**
     * COMPLEX and EVENT services become local calls with message types NONE, carrying the caller's
     * request clone and session when given. OUTBOUND services target the configured IP and port
     * with JSON as the default message type. Any other type throws a NullPointerException whose
     * cause is a ConfigurationNotValidException.
     */
    public RequestContext getServiceRequestContext(ServiceName serviceName, RequestContext currentRequestContext, ServiceMeta serviceMeta, long globalDeployVersion,
            boolean inheritNetworkContext) {

        RequestContext requestContext = null;

        ServiceType requestServiceType = serviceMeta.getServiceType();

        String requestIP = null;
        int requestPort = -1;

        switch (requestServiceType) {
        case COMPLEX:
        case EVENT:
            ProObjectRequest request = (currentRequestContext == null) ? new ProObjectRequest(serviceName.getApplicationName()) : currentRequestContext.getRequest().clone();
            ProObjectSession session = (currentRequestContext == null) ? null : currentRequestContext.getSession();

            request.setRequestMessageType(ProMapperMessageType.NONE);
            request.setResponseMessageType(ProMapperMessageType.NONE);

            NetworkContext networkContext = NetworkContextImpl.LOCAL_NETWORK_CONTEXT;
            // With inheritance, the context takes the caller's IP address and port; otherwise it
            // stays local.
            if (inheritNetworkContext && currentRequestContext != null) {
                NetworkContext parent = currentRequestContext.getRequester();
                networkContext = new NetworkContextImpl(parent.getIPAddress(), parent.getPort(), null, false);
            }

            requestContext = new RequestContext(networkContext, networkContext, request, session, getSystemContext());
            break;
        case OUTBOUND:
            requestIP = serviceMeta.getOutboundIp();
            // A missing outbound port becomes -1; the channel event handler name is taken from the
            // service metadata.
            requestPort = serviceMeta.getOutboundPort() == null ? -1 : serviceMeta.getOutboundPort();

            networkContext = new NetworkContextImpl(requestIP, requestPort, null, true);
            networkContext.setChannelEventHandlerName(serviceMeta.getOutboundChannelEventHandler());

            request = (currentRequestContext == null) ? new ProObjectRequest(serviceName.getApplicationName()) : currentRequestContext.getRequest().clone();
            session = (currentRequestContext == null) ? null : currentRequestContext.getSession();
            requestContext = new RequestContext(networkContext, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, request, session, getSystemContext());

            ProMapperMessageType outboundMessageType = ProMapperMessageType.JSON;

            if (serviceMeta.getOutboundMessage() != null) {
                // valueOf throws IllegalArgumentException for a name that is not a
                // ProMapperMessageType.
                outboundMessageType = ProMapperMessageType.valueOf(serviceMeta.getOutboundMessage());
            }

            request.setRequestMessageType(outboundMessageType);
            request.setResponseMessageType(outboundMessageType);
            break;
        default:
            RuntimeException exception = new NullPointerException();
            ConfigurationNotValidException configInvalid = new ConfigurationNotValidException("servicegroup.xml", requestServiceType.toString(), ServiceType.values()
                    .toString());
            exception.initCause(configInvalid);
            throw exception;
        }

        // Every request is stamped with the GDV, so later security and meta lookups resolve
        // against that version.
        requestContext.getRequest().setGlobalDeployVersion(globalDeployVersion);

        return requestContext;
    }

    /**
     * Returns the map itself, not a copy.
     */
    public Map<String, ServiceGroupManager> getServiceManagers() {
        return serviceManagers;
    }

}
