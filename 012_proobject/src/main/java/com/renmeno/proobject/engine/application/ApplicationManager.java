/*
 * Keeps a static registry of per-application managers keyed by application name and builds each
 * manager from its application.xml meta. boot records the global deploy version, then initializes
 * the built-in manager, then creates one manager per listed application; a list of exactly one
 * switches to standalone mode. Each manager builds its own class loader, recorded under the deploy
 * version, registers its ApplicationParameter, chooses a message bundle and then adds itself to
 * the registry. Hot deploy runs in two calls: hotDeployPrepare records a version, and
 * hotDeployCommitAll must receive that same version. The commit then walks every registered
 * manager and every service manager inside it.
 */
package com.renmeno.proobject.engine.application;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.type.JdbcSyncType;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.locale.ProObjectMessageBundles;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.BulitinApplicationManager;
import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroupBinary;
import com.renmeno.proobject.engine.system.service.imagelog.EventImageLogWrite;
import com.renmeno.proobject.engine.system.service.imagelog.ImageLogWrite;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationManager {
	
	/**
	 * Fixed names: the built-in application's name, which gets default parameters, and the
	 * service-group name of the async image log.
	 */
	public static class Constant {
		public static final String BUILT_IN_APPLICATION_NAME = "proobject";
		public static final String SERVICEGROUP_ASYNC_IMAGELOG = "imagelog";
	}
	
    /**
     * Static state shared by all managers: the standalone flag and name, the name-to-manager
     * registry, and the prepared and committed deploy versions, where -1 means none.
     */
    private static boolean standAloneApplication                                = false;
    private static String  standAloneApplicationName                            = null;
    private static Map<String, ApplicationManager> applicationManagers = new HashMap<>();
    private static long preparedGlobalDeployVersion = -1L;
    private static long globalDeployVersion = -1L;
    
    private boolean                                   systemApplication;
    private ApplicationMeta                           applicationMeta;
    private ApplicationParameter                      parameter;
    private ApplicationClassLoader                    classLoader;
    private HashMap<Long, ApplicationClassLoader>     gdvClassLoaders;
    private MessageBundles                            messageBundle;
    private Map<String, SystemServiceManager>         serviceManagers;

    /**
     * The version is stored first, because createManager passes this static field to each new
     * manager's constructor.
     */
    public static void boot(long globalDeployVersion, final List<String> applications, final ClassLoader contextClassLoader) throws Throwable {
        ApplicationManager.globalDeployVersion = globalDeployVersion;
        
        BulitinApplicationManager builtinManager = new BulitinApplicationManager(globalDeployVersion, contextClassLoader);
        builtinManager.initializeServiceGroup();
        
        // standAloneApplication is set before loadMeta runs, so loadMeta reads application.xml
        // from the configuration home and ignores its null name. With an empty list, only the
        // built-in manager is created.
        if (applications != null && applications.size() == 1) {
            standAloneApplication = true;
            standAloneApplicationName = applications.get(0);
            createManager(loadMeta(null), contextClassLoader, false);
        }
        else {
            for (String applicationName : applications)
                createManager(loadMeta(applicationName), contextClassLoader, false);
        }
    }

    public static boolean isStandAloneApplication() {
        return standAloneApplication;
    }
    
    public static ApplicationMeta loadMeta(String applicationName) throws Throwable {
        // In standalone mode the file is the configuration home's application.xml; otherwise it is
        // application.xml inside the applicationName folder under the application path.
        File metaRootPath = standAloneApplication? new File(ProObjectPath.getConfigurationHome()) : new File(ProObjectPath.getApplicationPath(), applicationName);
        File metaFile = new File(metaRootPath, "application.xml");
        ApplicationMeta meta = JaxbUtil.unmarshalApplicationMeta(metaFile);
        return meta;
    }
    
    /**
     * The constructor registers the manager in the registry, so it can be looked up before
     * initializeServiceGroup finishes.
     */
    public static ApplicationManager createManager(ApplicationMeta applicationMeta, final ClassLoader contextClassLoader, boolean systemApplication) throws Throwable {
        ApplicationManager manager = new ApplicationManager(globalDeployVersion, applicationMeta, contextClassLoader, systemApplication);
        manager.initializeServiceGroup();
        return manager;
    }

    /**
     * Keyed by the current meta name; a second manager with the same name replaces the first.
     */
    public static void addManager(ApplicationManager applicationManager) {
        applicationManagers.put(applicationManager.getName(), applicationManager);
    }
    
    /**
     * Resolves through standAloneApplicationName; when it is null, a HashMap lookup of null
     * returns null unless a null key was stored.
     */
    public static ApplicationManager getManager() {
        return applicationManagers.get(standAloneApplicationName);
    }

    public static ApplicationManager getManager(String applicationName) {
        return applicationManagers.get(applicationName);
    }
    
    /**
     * Looks up the manager registered under the standalone application's name and returns its
     * parameters.
     */
    public static ApplicationParameter getApplicationParameter(String applicationName) {
        return getManager(standAloneApplicationName).getParameter();
    }
    
    /**
     * Only records the version; nothing takes effect until hotDeployCommitAll is called with the
     * same value.
     */
    public static void hotDeployPrepare(long globalDeployVersion) {
        preparedGlobalDeployVersion = globalDeployVersion;
    }
    
    /**
     * Example: after hotDeployPrepare(7), a call with 7 passes; a second call with 7 throws,
     * because a successful commit resets the prepared value to -1. A mismatch throws before any
     * state changes.
     */
    public static void hotDeployCommitAll(long globalDeployVersion) throws Throwable {
        if (preparedGlobalDeployVersion != globalDeployVersion) {
            throw new ProObjectException("RTE-1000", "GlobalDeployVersionNotValidWhileCommit");
        }
        ProObject.setGlobalDeployVersion(globalDeployVersion);
        ApplicationClassLoader.commitGlobalDeployVersion(globalDeployVersion);
        
        Set<String> serviceGroupNames = applicationManagers.keySet();
        for (String serviceGroupName : serviceGroupNames) {
            ApplicationManager manager = applicationManagers.get(serviceGroupName);
            
            // Entries named system and security are skipped; every other one first commits its
            // binaries, then commits each of its service managers.
            if (!serviceGroupName.equals("system") && !serviceGroupName.equals("security")) {
                DeployServiceGroupBinary.commitHotdeploy(serviceGroupName, globalDeployVersion);
                manager.hotDeployCommit(globalDeployVersion);
            }
        }
        ApplicationManager.globalDeployVersion = globalDeployVersion;
        preparedGlobalDeployVersion = -1L;
    }
    
    protected ApplicationManager(long globalDeployVersion, ApplicationMeta applicationMeta, ClassLoader parentClassLoader, boolean systemApplication) throws Throwable {
        this.applicationMeta = applicationMeta;
        this.systemApplication = systemApplication;

        // The loader starts with no URLs of its own and delegates to the given parent; it is
        // recorded in gdvClassLoaders under the version it was built for.
        this.classLoader = new ApplicationClassLoader(globalDeployVersion, new URL[]{}, parentClassLoader);

        this.gdvClassLoaders = new HashMap<>();
        gdvClassLoaders.put(globalDeployVersion, this.classLoader);
        
        // In standalone mode a user application's meta name replaces the stored standalone name,
        // so getManager() resolves to the key under which this manager is registered below.
        if (standAloneApplication && !systemApplication)
            standAloneApplicationName = applicationMeta.getName();
        
    	// Only the built-in application gets default-constructed parameters; any other application
    	// reads its properties file under the application path.
    	if(applicationMeta.getName().equals(Constant.BUILT_IN_APPLICATION_NAME)) {
    		this.parameter = new ApplicationParameter();
    		ApplicationParameter.addApplicationParameter(Constant.BUILT_IN_APPLICATION_NAME, this.parameter);
    	}else {
    		this.parameter = new ApplicationParameter(ProObjectPath.getApplicationPath()+"config/application.properties");
    		ApplicationParameter.addApplicationParameter(applicationMeta.getName(), this.parameter);
    	}
    	
    	// System applications, and applications with the bundle disabled, share the engine bundle;
    	// otherwise a ProObjectMessageBundles is built from the parameter settings and is also
    	// given the engine bundle.
    	if(systemApplication || !this.parameter.getMessageBundleEnable()) {
    		this.messageBundle = ProObject.getEngineMessageBundle();
    	}else {
    		this.messageBundle =
    				new ProObjectMessageBundles(
    						 this.parameter.getMessageBundleDataSource(),
    						 this.parameter.getMessageBundleLocale(),
    						 this.parameter.getMessageBundleTableName(),
    						 this.parameter.getMessageBundleSchemaName(),
    						 ProObject.getEngineMessageBundle(),
    						 this.parameter.getMessageBundleDatabaseCacheEnable(),
    						 this.parameter.getMessageBundleDatabaseCacheOnInit()
    						);
    	}
    	
        this.serviceManagers = new CopyOnWriteMap();
        
        // Registration is the last step, so a constructor that throws earlier leaves no entry in
        // the registry.
        ApplicationManager.addManager(this);
    }
    
    /**
     * Acts only when the meta has an async image log section and the parameter enables it. A
     * missing sync type means SYNC; any other value goes to valueOf, which throws
     * IllegalArgumentException unless it exactly matches a constant name.
     */
    public void initializeServiceGroup() throws Throwable {
        if((getMeta().getAsyncImageLog() != null)
        		&& getParameter().getAsyncImageLogEnable()){
        	String jdbcSyncTypeValue = getMeta().getAsyncImageLog().getJdbcSyncType();
        	JdbcSyncType jdbcSyncType = (jdbcSyncTypeValue == null) ? JdbcSyncType.SYNC : JdbcSyncType.valueOf(jdbcSyncTypeValue);
        	ServiceGroupMeta asyncImageLogGroup = createAsyncImageLoggingServiceGroup(jdbcSyncType);
        	SystemServiceManager.createServiceManager(this, asyncImageLogGroup);        	
        }
    }

    /**
     * Passes the committed version to every service manager of this application through
     * unDeployCommit.
     */
    private void hotDeployCommit(long globalDeployVersion) {
        Set<String> serviceGroupNames = serviceManagers.keySet();
        for (String serviceGroupName : serviceGroupNames) {
            SystemServiceManager manager = serviceManagers.get(serviceGroupName);
            manager.unDeployCommit(globalDeployVersion);
        }
    }

    public boolean isSystemApplication() {
        return systemApplication;
    }

    public boolean isUserApplication() {
        return !systemApplication;
    }

    public ApplicationMeta getMeta() {
        return applicationMeta;
    }

    /**
     * The registry key stays the name at registration time, so after a rename getName and the key
     * differ.
     */
    public void setMeta(ApplicationMeta applicationMeta) {
        this.applicationMeta = applicationMeta;
    }

    public ApplicationParameter getParameter() {
        return parameter;
    }

    /**
     * Returns the loader built in the constructor; this private field is assigned nowhere else.
     */
    public ApplicationClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Returns null for any version that has no loader recorded.
     */
    public ApplicationClassLoader getClassLoader(long globalDeployVersion) {
        if (gdvClassLoaders.containsKey(globalDeployVersion))
            return gdvClassLoaders.get(globalDeployVersion);
        else
            return null;
    }

    public MessageBundles getMessageBundle() {
        return messageBundle;
    }

    public String getName() {
        return applicationMeta.getName();
    }

    /**
     * Keyed by group name; a manager with an existing group name replaces the earlier one.
     */
    public void addServiceManager(SystemServiceManager systemServiceManager) {
        this.serviceManagers.put(systemServiceManager.getGroupName(), systemServiceManager);
    }

    public SystemServiceManager getServiceManager(String groupName) {
        return serviceManagers.get(groupName);
    }
    
    /**
     * Builds the image-log group with one service: ASYNC selects EventImageLogWrite as an EVENT
     * service, and any other type selects ImageLogWrite as a COMPLEX service.
     */
    protected static ServiceGroupMeta createAsyncImageLoggingServiceGroup(
    		JdbcSyncType jdbcSyncType) {
		ServiceGroupMeta serviceGroupMeta = new ServiceGroupMeta();
		serviceGroupMeta.setGroupName(Constant.SERVICEGROUP_ASYNC_IMAGELOG);
		ServiceMeta imageLogWrite = new ServiceMeta();
		imageLogWrite.setName("AsyncImageLogWrite");
		if(jdbcSyncType == JdbcSyncType.ASYNC) {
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
}
