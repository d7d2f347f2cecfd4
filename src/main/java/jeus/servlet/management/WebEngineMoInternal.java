/*
 * Exposes a web container manager as a JMX managed object. It keeps the object names of child
 * session containers, web listeners and registered web modules, and passes monitoring, session,
 * context, listener and JSP precompile operations on to the manager. The constructor's target is
 * cast to WebContainerManager. Most operations first check one of two resource permissions: info
 * for reads and control for changes. Both are built in makePermissions from the name made in
 * initPermissionName. addChild and removeChild sort children by JEUS type into separate vectors,
 * while web module names go into a concurrent map through addWebModuleObjectName and
 * removeWebModuleObjectName.
 */
package jeus.servlet.management;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.InstanceAlreadyExistsException;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;

import jeus.deploy.deployer.state.ApplicationState;
import jeus.management.ClientSideJMXUtility;
import jeus.management.JMXUtility;
import jeus.management.JeusManagementException;
import jeus.management.j2ee.J2EEManagedObject;
import jeus.management.j2ee.J2EEManagedObjectMBean;
import jeus.management.j2ee.J2EEManagedObjectSupport;
import jeus.management.j2ee.servlet.WebEngineStatsHolder;
import jeus.security.base.SecurityCommonService;
import jeus.security.resource.ResourcePermission;
import jeus.security.util.PermissionMaker;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.connection.AutoScaleReceiver;
import jeus.servlet.connection.Connector;
import jeus.servlet.deployment.WebModuleDeployer;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.ExecutionWrapper;
import jeus.servlet.engine.mapper.MapperResult;
import jeus.servlet.filter.FilterFactory;
import jeus.servlet.jsp.compiler.PreCompiler;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.HostInfo;
import jeus.util.JeusException;
import jeus.util.message.JeusMessageBundles;
import jeus.util.server.constants.SystemAppID;
import jeus.xml.binding.jeusDD.SessionConfigType;

public class WebEngineMoInternal extends J2EEManagedObjectSupport implements
    WebEngineMoInternalMBean
{

    /**
     * Receives every forwarded operation; set once from the constructor's target, which must be a
     * WebContainerManager or the cast throws ClassCastException.
     */
    private WebContainerManager webContainerManager;

    /**
     * Children whose JEUS type is SessionContainer, SessionContainerCentral or
     * SessionContainerP2P; a Vector, so each add, remove and read is synchronized per call.
     */
    private Vector<ObjectName> sessionContainers;
    
    /**
     * Reused on every getstats call; only total and free memory are refreshed before it is turned
     * into a value object.
     */
    private WebEngineStatsHolder webEngineStats;

    /**
     * Keyed by context name; a ConcurrentHashMap, so modules can be registered and listed from
     * different threads without outside locking.
     */
    private Map<String, ObjectName> contextNames;

    /**
     * Children of JEUS type WebListener, searched by their "name" key in getListenerByName.
     */
    private Vector<ObjectName> webListeners;

    /**
     * Shared factory used only to build the filter chain in getRequestProcessingFlow.
     */
    private static final FilterFactory FILTER_FACTORY = FilterFactory.getInstance();
    
	/**
	 * Info gates read operations and control gates changes; both are null until makePermissions
	 * runs.
	 */
	private ResourcePermission webEngineInfoPermission;
	private ResourcePermission webEngineControlPermission;
    
    /**
     * The parent name goes to the superclass; the collections and the stats holder are created
     * before the target is cast.
     */
    public WebEngineMoInternal(Object target, ObjectName parent)
    {
	super(parent);
	sessionContainers = new Vector<ObjectName>();
	contextNames = new ConcurrentHashMap<String, ObjectName>();
	webListeners = new Vector<ObjectName>();
	webContainerManager = (WebContainerManager) target;
	webEngineStats = new WebEngineStatsHolder();
    }
    
    /**
     * Context groups are not tracked, so this and the other deprecated group accessors return
     * empty arrays, empty vectors, null or false without touching the manager.
     */
    @Deprecated
    public String[] getContextGroups() {
        return new String[0];
    }
    
    @Deprecated
    public ObjectName getContextGroup(String ctxGrpName) {
        return null;
    }
    
    @Deprecated
    public String[] getDestroyedGroups() {
        return new String[0];
    }
    
    @Deprecated
    public String[] getWebtConnectionGroup() {
        return new String[0];
    }

    /**
     * Builds the object and registers it through the superclass under JEUS type WebEngine, using
     * parentKeyMap from the superclass; a duplicate name surfaces as
     * InstanceAlreadyExistsException.
     */
    public static J2EEManagedObject createMBean(String mBeanName, ObjectName parent, Object target)
	    throws InstanceAlreadyExistsException {
	WebEngineMoInternal object = new WebEngineMoInternal(target, parent);
	return (J2EEManagedObject) object.createMBean(mBeanName, "JeusService", parent, parentKeyMap, "WebEngine");
    }

    @Override
    public void addChild(ObjectName pChild)
    {
	String lType = (String)JMXUtility.getJeusType(pChild);
	// All three session container types share one list; WebListener children get their own list,
	// and any other type is kept only by the superclass.
	if(lType.equals("SessionContainer") 
		|| lType.equals("SessionContainerCentral")
		|| lType.equals("SessionContainerP2P")){
	    sessionContainers.add(pChild);
	}
	if(lType.equals("WebListener")){
	    webListeners.add(pChild);
	}
	super.addChild(pChild);
    }

    @Override
    public void removeChild(ObjectName pChild)
    {
	String lType = (String)JMXUtility.getJeusType(pChild);	
	// Removal mirrors addChild; Vector.remove leaves the list unchanged when the name is absent.
	if(lType.equals("WebListener")){
	    webListeners.remove(pChild);
	}
	if(lType.equals("SessionContainer") 
		|| lType.equals("SessionContainerCentral")
		|| lType.equals("SessionContainerP2P")){
	    sessionContainers.remove(pChild);
	}
	super.removeChild(pChild);
    }
    
    @Override
    protected String initPermissionName()
    {
    	// Asks the parent MBean, through a proxy over the superclass's server connection, for its
    	// permission name and appends ".web", so a parent name "p" yields "p.web".
    	J2EEManagedObjectMBean module = (J2EEManagedObjectMBean)ClientSideJMXUtility.getProxy(mbs,
    			parentObjectName, J2EEManagedObjectMBean.class, false);
		String name = module.getPermissionName();
		name = name+".web";
		return name;
    }
    
    @Override
    protected void makePermissions()
    {
    	// The superclass runs first so that permissionName and the inherited permissions,
    	// including getstatsPermission, exist before the two engine permissions are built.
    	super.makePermissions();
    	webEngineInfoPermission = PermissionMaker.makeResourcePermission(permissionName, "webEngineInfo");
    	webEngineControlPermission = PermissionMaker.makeResourcePermission(permissionName, "webEngineControl");
    }

    @Override
    public String getConfigInfo()
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
    	// Returns the whole container descriptor serialized as a string; needs info permission.
    	return ((WebContainerManager) webContainerManager).getWebContainerDescriptor().getDescriptorAsString();
    }

    @Override
    public String getSessionConfigInfo()
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
    	// Returns only the session configuration part of the same descriptor as a string.
    	return ((WebContainerManager) webContainerManager).getWebContainerDescriptor().getSessionConfigAsString();
    }

    public Stats getstats() {
    	SecurityCommonService.checkPermissionWithRuntimeException(getstatsPermission);
        // Memory figures are read from the current JVM Runtime at call time; all other counters in
        // the holder are returned as they stand.
        Runtime rt = Runtime.getRuntime();
        webEngineStats.getTotalMemory().setValue(rt.totalMemory());
        webEngineStats.getFreeMemory().setValue(rt.freeMemory());
        return webEngineStats.toValueObject();
    }
    
    @Deprecated
    public boolean getServerStatus() {
        return false;
    }
    
    /**
     * The monitoring getters and setters pass a fixed index to the manager: 3 for class reload, 2
     * for session and 0 for thread pool. A getter and its setter must use the same index.
     */
    public long getcheckClassReload()
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
	return ((WebContainerManager) webContainerManager)
		.getMonitoringPeriod(3);
    }

    public long getcheckSession()
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
	return ((WebContainerManager) webContainerManager)
		.getMonitoringPeriod(2);
    }

    public long getcheckThreadPool()
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
    	return ((WebContainerManager) webContainerManager)
    		.getMonitoringPeriod(0);
    }
    
    public void setcheckClassReload(long period)
    {
    	// Setters need control permission, not info, and pass the period through to the manager
    	// without checking it.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
	((WebContainerManager) webContainerManager).setMonitoringPeriod(period,
		3);
    }

    public void setcheckSession(long period)
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
	((WebContainerManager) webContainerManager).setMonitoringPeriod(period,
		2);
    }

    public void setcheckThreadPool(long period)
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
    	((WebContainerManager) webContainerManager).setMonitoringPeriod(period,
    		0);
    }
    
    public String[] getWebModules() throws Exception{
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
        // Works on a copy of the map's values, so removing through the iterator never deletes
        // entries from contextNames.
        Collection<ObjectName> objectNames = new ArrayList<ObjectName>(contextNames.values());
        Iterator<ObjectName> iterator = objectNames.iterator();
        
        while (iterator.hasNext()) {
            ObjectName objectName = iterator.next();
            String keyProperty = objectName.getKeyProperty("name");
            // The JSON command application is always hidden, matched exactly on the "name" key;
            // the webadmin check below ignores case and applies only on the admin server.
            if (SystemAppID.JSONCOMMAND.id.equals(keyProperty)) {
                iterator.remove();
            }
            else if (webContainerManager.isAdminServer()) {
                // remove webadmin context from the admin server
                if (keyProperty.equalsIgnoreCase(SystemAppID.WEBADMIN.id)) {
                    iterator.remove();
                }
            }
        }
        // The result follows the copy's iteration order, which comes from the map and is not
        // sorted.
        return JMXUtility.getAsStringArray(objectNames);
    }


    public String[] getSessionContainers() throws Exception{
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
	    // Returns the session container names in the order they were added.
	    return JMXUtility.getAsStringArray(sessionContainers);
    }
    
    public String[] getWebListeners() throws Exception{
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineInfoPermission);
	    return JMXUtility.getAsStringArray(webListeners);
    }
    
    public void addWebModuleObjectName(String contextName, ObjectName objectName){
	// Replaces any name stored earlier for the same context.
	contextNames.put(contextName, objectName);	
    }
    
    public ObjectName getContextByName(String contextName) {
	// Returns null when no module is registered under that context name.
	return (ObjectName)contextNames.get(contextName);	
    }
    
    public void setSessionTimeout(String timeout) {
    	// Needs control permission; the timeout string goes to the manager unparsed.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
    	// Any exception from the manager is caught and dropped, so the call returns normally
    	// whether or not the timeout was applied.
    	try {
            webContainerManager.setSessionTimeout(timeout);
        } catch (Exception e) {
        }
    }

    public String getSessionTimeout() {

        // Reads the timeout from the descriptor's session config; a timeout of 30 comes back as
        // "30", and an empty string means no session config is present.
        SessionConfigType sessionDescType = (webContainerManager).getWebContainerDescriptor().getSessionDescType();


        if(sessionDescType != null)
            return ""+sessionDescType.getTimeout();

        return "";
    }
    
    public ObjectName getListenerByName(String listenerId) {
        
        // Linear scan comparing each listener's "name" key exactly; returns null when nothing
        // matches.
        Enumeration elements = this.webListeners.elements();
        
        while (elements.hasMoreElements()) {
            ObjectName objName = (ObjectName) elements.nextElement();
            if (objName.getKeyProperty("name").equals(listenerId)) {
                return objName;
            }
        }
        return null;
    }
    
    public void removeWebModuleObjectName(String contextName){
	// Removing an unknown context name leaves the map unchanged.
	contextNames.remove(contextName);
    }
    
    @Deprecated
    public boolean reload() {
        return false;
    }
    
    public boolean reloadContext(String contextName) throws JeusManagementException {
    	// An unknown name raises IllegalArgumentException instead of returning false. A failed
    	// reload is logged, then rethrown wrapped in JeusManagementException with the context name
    	// in the message.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Context context = webContainerManager.getContextByName(contextName);

        if (context != null) {
            try {
                context.execReloadWithException(false);
                return true;
            } catch (Exception e) {
                if (logger.isLoggable(JeusMessage_WebContainer0._1550_LEVEL)) {
                    logger.log(JeusMessage_WebContainer0._1550_LEVEL, JeusMessage_WebContainer0._1550,
                            contextName, e);
                }
                throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1550,
                        new Object[]{contextName}), e);
            }

        } else {
            throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1549,
                    new Object[]{contextName}));
        }
    }
    
    @Deprecated
    public boolean restartContext(String contextName) {
        return false;
    }
    
    public boolean resumeContext(String contextName) {
    	// Returns false for an unknown context, and for a module deployed inside an EAR, which is
    	// logged and left untouched.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Context context = webContainerManager.getContextByName(contextName);
        if (context == null) {
            return false;
        }
        
        WebModuleDeployer webModuleDeployer = context.getDeployer();
        if (webModuleDeployer.getEARDeployer() != null) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1554_LEVEL)) {
                logger.log(JeusMessage_WebContainer0._1554_LEVEL, JeusMessage_WebContainer0._1554,
                        new Object[]{context.getContextName()});
            }
            return false;
        }

        try {
            // Only a deployer in DISTRIBUTED state is started; a deployer in any other state still
            // gives true without any action.
            if(webModuleDeployer.getState() == ApplicationState.DISTRIBUTED)
                webModuleDeployer.start();
            return true;
        } catch (Exception e) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1508_LEVEL)) {
			    logger.log(JeusMessage_WebContainer0._1508_LEVEL, 
				    JeusMessage_WebContainer0._1508, new Object[]{"resume", contextName}, e);
		    }
        }

        return false;
    }
    
    public boolean suspendContext(String contextName) {
    	// Mirrors resumeContext but also returns false when the context has no deployer, and stops
    	// the deployer whatever its current state.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Context context = webContainerManager.getContextByName(contextName);
        if (context == null) {
            return false;
        }
        WebModuleDeployer webModuleDeployer = context.getDeployer();
        if(webModuleDeployer == null)
            return false;
        if (webModuleDeployer.getEARDeployer() != null) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1553_LEVEL)) {
			    logger.log(JeusMessage_WebContainer0._1553_LEVEL, 
				    JeusMessage_WebContainer0._1553, new Object[]{context.getContextName()});
		    }
            return false;
        }
        
        try {
            webModuleDeployer.stop();
            return true;
        } catch (Exception e) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1508_LEVEL)) {
			    logger.log(JeusMessage_WebContainer0._1508_LEVEL, 
				    JeusMessage_WebContainer0._1508, new Object[]{"suspend", contextName}, e);
		    }
        }

	return false;
    }
    
    
    public boolean clearStatContext(String contextName) {
    	// Clears both the per-servlet statistics and the context's own statistics; returns false
    	// only when the name is unknown.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Context context = webContainerManager.getContextByName(contextName);
        if (context != null) {
            context.getServletManager().clearServletStats();
            context.clearStatistic();
            return true;
        }
        return false;
    }
    
    public boolean clearStatContexts() {
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        // Walks the snapshot list the manager returns, then returns true in every case, even when
        // there are no contexts.
        Collection<Context> contexts = webContainerManager.getSnapshotContextList();
        for(Context context : contexts){
            context.getServletManager().clearServletStats();
            context.clearStatistic();
        }
        return true;
    }
    
    @Deprecated
    public boolean terminateContext(String contextName) {
        return false;
    }
    
    public boolean resumeWebtobListener(String listenerId) {
    	// Acts only when the connector for this id has listener type exactly "WebtobConnector"; a
    	// null connector map, an unknown id or another type gives false. The connector's MBean
    	// must be a WebListenerMoInternal, whose resume also checks its own control permission.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Map<String, Connector> connectors = webContainerManager.getConnectors();
        if(connectors == null) 
            return false;
        
        Connector connector = (Connector)connectors.get(listenerId);
        if (connector == null) {
            return false;
        }
        
        if (!connector.getListenerType().equals("WebtobConnector")) {
            return false;
        }
        
        WebListenerMoInternal mbean = (WebListenerMoInternal)connector.getMBean();
        
        try {
            mbean.resume(); 
            return true;
        } catch (Exception e) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1509_LEVEL)) {
			    logger.log(JeusMessage_WebContainer0._1509_LEVEL, 
				    JeusMessage_WebContainer0._1509, new Object[]{"resume", listenerId}, e);
		    }
            // A resume failure is logged with the action "resume" and the listener id, and
            // reported as false.
            return false;
        }
    }
    
    public boolean suspendWebtobListener(String listenerId) throws JeusException {
    	// Uses the same lookup and type test as resumeWebtobListener, then calls suspend on the
    	// listener's MBean.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
        Map<String, Connector> connectors = webContainerManager.getConnectors();
        if(connectors == null) 
            return false;
        
        Connector connector = (Connector)connectors.get(listenerId);
        if (connector == null) {
            return false;
        }
        
        if (!connector.getListenerType().equals("WebtobConnector")) {
            return false;
        }
        
        WebListenerMoInternal mbean = (WebListenerMoInternal)connector.getMBean();
        
        // A JeusException from the listener's suspend is caught here, logged with the action
        // "suspend" and turned into false.
        try {
            mbean.suspend(); 
            return true;
        } catch (Exception e) {
        	if (logger.isLoggable(JeusMessage_WebContainer0._1509_LEVEL)) {
			    logger.log(JeusMessage_WebContainer0._1509_LEVEL, 
				    JeusMessage_WebContainer0._1509, new Object[]{"suspend", listenerId}, e);
		    }
            return false;
        }
    }

    @Deprecated
    public Vector<String> getContextGroupNames() {
        return new Vector<String>();
    }
    
    @Deprecated
    public boolean suspendContextGroup(String groupName) {
        return false;
    }
    
    @Deprecated
    public boolean resumeContextGroup(String groupName) {
        return false;
    }
    
    @Deprecated
    public boolean clearStatContextGroup(String groupName) {
        return false;
    }
    
    @Deprecated
    public boolean restartContextGroup(String groupName) {
        return false;
    }
    
    @Deprecated
    public boolean terminateContextGroup(String groupName) {
        return false;
    }

	@Override
	public List<String> getRequestProcessingFlow(String urlPattern, String hostName) throws JeusManagementException {
		// Finds the context that serves the URL, strips the context segment and any query or path
		// parameters, and asks that context for the matching servlet. The result lists the filters
		// that apply, followed by the servlet's name. A null pattern or an unmatched context
		// raises IllegalArgumentException.
		if (urlPattern == null) {
			throw new IllegalArgumentException(
					JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1573));
		}
		HostInfo hostInfo = hostName != null ? new HostInfo(hostName) : null;
		Context context = webContainerManager.getContextByPath(hostInfo, urlPattern, null);
		if (context == null) {
			throw new IllegalArgumentException(
					JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1574));
		}

		// urlPattern은 /context-name/application-part-path, ...의 형태
		int index = urlPattern.indexOf('/', 1);
		// With no slash after the first character, the pattern names only a context, so there is
		// no path to map; for example, "/shop" gives an empty list.
		if (index < 0) {
			return Collections.emptyList();
		}

		// For example, "/shop/cart;jsessionid=x?id=1" becomes "/cart;jsessionid=x?id=1", is cut at
		// '?' to "/cart;jsessionid=x", then cut at ';' to "/cart".
		String revisedUrlPattern = urlPattern.substring(index);
		index = revisedUrlPattern.indexOf('?');
		if (index > 0) {
			revisedUrlPattern = revisedUrlPattern.substring(0, index);
			int semicolonIndex = revisedUrlPattern.indexOf(';');
			if (semicolonIndex > 0) {
				revisedUrlPattern = revisedUrlPattern.substring(0, semicolonIndex);
			}
		}

		MapperResult<ExecutionWrapper> result = context.getServletManager().lookupServlet(revisedUrlPattern);
		// Requests handled by the resource servlet have no filter flow.
		if (result != null && !result.wrapper().getName().equals("jeus.servlet.servlets.ResourceServlet")) {
			// The factory's list is appended to directly, so the servlet name is always the last
			// entry.
			List<String> requestFlow = FILTER_FACTORY.getRequestFilterFlow(revisedUrlPattern, result.wrapper());
			requestFlow.add(result.wrapper().getName());
			return requestFlow;
		}
		return Collections.emptyList();
	}

    @Override
    public Map<String, String> precompileJsps(String contextName, String inclusivePaths, String excludedPaths)
            throws JeusManagementException {
    	// Needs control permission. A null name or unknown context raises
    	// IllegalArgumentException, and a context with JSP disabled raises
    	// JeusManagementException.
    	SecurityCommonService.checkPermissionWithRuntimeException(webEngineControlPermission);
    	if (contextName == null) {
            throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1575));
        }

        Context context = webContainerManager.getContextByName(contextName);
        if (context == null) {
            throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1574));
        }

        if (!context.enableJSP()) {
            throw new JeusManagementException(
                    JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3049, new Object[]{contextName}));
        }

        Map<String, String> outputList = null;
        // excludedPaths goes to the PreCompiler constructor and inclusivePaths to preCompile; the
        // map preCompile returns is handed back unchanged.
        PreCompiler precompiler = new PreCompiler(context, excludedPaths);
        if (inclusivePaths != null) {
            outputList = precompiler.preCompile(inclusivePaths);
        } else {
            outputList = precompiler.preCompile(null);
        }

        return outputList;
    }

    @Override
    public void notifyAutoScale(int type, String address, int port)
    {
        // Logs the event with its type, address and port before notifying any receiver.
        if (logger.isLoggable(JeusMessage_WebContainer0._1070_LEVEL)) {
            logger.log(JeusMessage_WebContainer0._1070_LEVEL, JeusMessage_WebContainer0._1070,
                    new Object[]{Integer.valueOf(type), address, Integer.valueOf(port)});
        }

        List<AutoScaleReceiver> autoScaleReceviers = webContainerManager.getAutoScaleReceviers();
        for (AutoScaleReceiver receiver: autoScaleReceviers) {
            // Type 0 is a web server scale-in and 1 a web server scale-out, the only case that
            // passes the port; 2 and 3 are scale-in and scale-out by address, and any other type
            // reaches no receiver.
            if (type == 0)
                receiver.webServerScaleIn(address);
            else if (type == 1)
                receiver.webServerScaleOut(address, port);
            else if (type == 2)
                receiver.scaleIn(address);
            else if (type == 3)
                receiver.scaleOut(address);
        }
    }
}
