/*
 * Exposes one deployed web module's runtime to management clients: it reports servlet, filter,
 * listener and WebSocket endpoint details, session and request statistics and async worker thread
 * states, and lets an operator reload the module or restart, suspend, resume, terminate and clear
 * statistics of single servlets. Nearly every query and action reaches the module through the
 * Context given to setContext, so that context must be set before those calls return real data.
 * Most public methods first check one of two resource permissions that makePermissions builds from
 * a name derived from the parent bean. Child object names passed to addChild and removeChild are
 * also kept locally so getservlets can filter them by type.
 */
package jeus.servlet.management;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.InstanceAlreadyExistsException;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;
import javax.websocket.server.ServerEndpointConfig;

import jeus.deploy.deployer.description.type.JeusModuleType;
import jeus.management.ClientSideJMXUtility;
import jeus.management.JMXUtility;
import jeus.management.j2ee.J2EEManagedObject;
import jeus.management.j2ee.J2EEManagedObjectMBean;
import jeus.management.j2ee.J2EEModule;
import jeus.management.j2ee.WebModuleMBean;
import jeus.management.j2ee.servlet.FilterInfo;
import jeus.management.j2ee.servlet.ListenerInfo;
import jeus.management.j2ee.servlet.ServletInfo;
import jeus.management.j2ee.servlet.ThreadStateInfo;
import jeus.management.j2ee.servlet.WebModuleStatsHolder;
import jeus.management.j2ee.servlet.WebSocketEndpointInfo;
import jeus.management.j2ee.statistics.CountStatisticHolder;
import jeus.security.base.SecurityCommonService;
import jeus.security.util.PermissionMaker;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.deployment.descriptor.ContextDescriptor;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.ServletWrapper;
import jeus.servlet.engine.WebRequestStatistic;
import jeus.servlet.engine.WebThread;
import jeus.servlet.filter.FilterConfigImpl;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.servlet.websocket.ServerContainerManagementView;
import jeus.util.JeusRuntimeException;
import jeus.util.pool.ThreadPoolInfo;

public class WebModuleInternal extends J2EEModule implements WebModuleInternalMBean {

	private Context context;
	private String webContainerManagerObjectName;
	/**
	 * Object names of every child passed to addChild, in insertion order; getservlets later keeps
	 * only those whose j2eeType key is Servlet.
	 */
	private Vector<ObjectName> servlets = new Vector<ObjectName>();
	/**
	 * Created once in the constructor; getstats overwrites its values from the context on each
	 * call rather than building new holders.
	 */
	private WebModuleStatsHolder webStats;
	/**
	 * Permissions the installed policy grants to code from the fixed location file:/jeus/web/ with
	 * no certificates, computed once when the class loads and shared by all instances through
	 * getDefaultPermissions.
	 */
	private static final PermissionCollection defaultPermissions;

	/**
	 * Guards read-only queries and setWebContainerManagerObjectName, while the control permission
	 * below guards state-changing actions and both auto-reload accessors; both stay null until
	 * makePermissions runs.
	 */
	private Permission webModuleInfoPermission;
	private Permission webModuleControlPermission;

	static {
		// A static final field must be assigned or the initializer must fail, so the checked
		// MalformedURLException is rethrown as the unchecked JeusRuntimeException.
		try {
			defaultPermissions = Policy.getPolicy().getPermissions(
					new CodeSource(new URL("file:/jeus/web/"),
							(Certificate[])null));
		} catch(MalformedURLException e) {
			throw new JeusRuntimeException(e);
		}
	}

	private WebModuleInternal(final ObjectName parent) {
		super(parent);
		// All eight statistics are created up front so getstats can set values on them directly;
		// getRequestCount and getProcessingTime still recreate theirs lazily if missing.
		webStats = new WebModuleStatsHolder();
		webStats.createAllSessionsSize();
		webStats.createActiveSessionsSize();
		webStats.createPassivateSessionsSize();
		webStats.createLocalSessionsSize();
		webStats.createTotalRequestCount();
		webStats.createSuccessfulRequestCount();
		webStats.createProcessingTime();
		webStats.createAsynchronousProcessingCount();
	}

	/**
	 * Builds the instance, records its parent, then registers it as a WebModule named moduleName,
	 * letting InstanceAlreadyExistsException from registration propagate to the caller.
	 */
	public static J2EEManagedObject createMBean(String moduleName, String packagedTime, ObjectName parent) throws InstanceAlreadyExistsException {
		WebModuleInternal object = new WebModuleInternal(parent);
		// Set before createMBean so parentObjectName is already available to initPermissionName.
		object.parentObjectName = parent;
		return object.createMBean(moduleName, packagedTime, null, "WebModule", parent, WebModuleMBean.parentKeyMap, null);
	}

	/**
	 * Asks the parent bean, through a JMX proxy, for its own permission name and appends
	 * ".webmodule." and this module's name; a parent name "domain.server" and module "shop" give
	 * "domain.server.webmodule.shop".
	 */
	public String initPermissionName() {
		J2EEManagedObjectMBean parent = (J2EEManagedObjectMBean) ClientSideJMXUtility
				.getProxy(mbs, parentObjectName, J2EEManagedObjectMBean.class, false);
		return parent.getPermissionName() + ".webmodule." + myNameString;
	}

	@Override
	protected void makePermissions() {
		super.makePermissions();
		webModuleInfoPermission = PermissionMaker.makeResourcePermission( permissionName , "webModuleInfo");
		webModuleControlPermission = PermissionMaker.makeResourcePermission( permissionName , "webModuleControl");
	}

	public String[] getservlets() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
		List<ObjectName> servletList = new ArrayList<ObjectName>();

		// Only children whose j2eeType key equals Servlet are kept, and they are returned as the
		// string forms of their object names.
		for(ObjectName servlet: servlets) {
			String servletType = servlet.getKeyProperty("j2eeType");
			if (servletType.equals("Servlet"))
			servletList.add(servlet);
		}
		return JMXUtility.getAsStringArray(servletList);
	}

	/**
	 * Reads names from a snapshot of the context's servlet wrappers rather than from the
	 * registered child object names.
	 */
	public Collection<String> getServletNames() {
		Collection<String> names = new ArrayList<String>();
		Collection<ServletWrapper> servlets = context.getServletManager().getServletWrappersSnapshot();
		for (ServletWrapper servletWrapper : servlets) {
			names.add(servletWrapper.getName());
		}
		return names;
	}

	public String getWebContainerManagerObjectName() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
		return webContainerManagerObjectName;
	}

	public void setWebContainerManagerObjectName(String _webContainerManagerObjectName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
		webContainerManagerObjectName = _webContainerManagerObjectName;
	}

	/**
	 * No longer used. Returns null.
	 */
	@Deprecated
	public String getContextGroupObjectName() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
		return null;
	}
	
	/**
	 * No longer used. Returns contextGroup.
	 */
	@Deprecated
	public String getContextGroupName() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
		return "contextGroup";
	}

    public PermissionCollection getDefaultPermissions() {
		return defaultPermissions;
	}

    public JeusModuleType getModuleType() {
		SecurityCommonService.checkPermissionWithRuntimeException(getModuleTypePermission);
		return deployer.getModuleType();
	}

	@Override
	protected void setAdditionalNameProperties(Map prop) {
		prop.put("WebEngine", WebContainerManager.ENGINE_NAME);
		super.setAdditionalNameProperties(prop);
	}

	@Override
	public void addChild(ObjectName pChild) {
		// Kept here as well as in the superclass so getservlets has a local list to filter.
		servlets.addElement(pChild);
		super.addChild(pChild);
	}

	/**
	 * Removes a child from the children kept by this WebModule.
	 */
	@Override
	public void removeChild(ObjectName pChild) {
		servlets.remove(pChild);
		super.removeChild(pChild);
	}

	public Stats getstats() {
		SecurityCommonService.checkPermissionWithRuntimeException(getstatsPermission);
		
		// Without a context the holders keep whatever values they last had, and a stats value is
		// still returned.
		if(context != null){
			// Session counts come from the container manager of the context's virtual host, while
			// request counts and times come from the context's own request statistic.
			WebContainerManager webContainerMngr = context.getVirtualHost().getContainerManager();
			webStats.getAllSessionsSize().setValue(webContainerMngr.getAllSessionsSize(context));
			webStats.getActiveSessionsSize().setValue(webContainerMngr.getActiveSessionsSize(context));
			webStats.getPassivateSessionsSize().setValue(webContainerMngr.getPassivateSessionsSize(context));
			webStats.getLocalSessionsSize().setValue(webContainerMngr.getLocalSessionsSize(context));

            WebRequestStatistic webRequestStatistic = context.getWebRequestStatistic();
			webStats.getRequestCount().setValue(webRequestStatistic.getTotalRequestCount());
			webStats.getSuccessfulRequestCount().setValue(webRequestStatistic.getSucessfulRequestCount());
			webStats.getProcessingTime().setValue(webRequestStatistic.getTotalSuccessfulProcessingTime());
			webStats.getAsynchronousProcessingCount().setValue(webRequestStatistic.getTotalAsynchronousProcessingCount());
		}
		
		return webStats.toValueObject();
	}
	
	/**
	 * Double-checked lazy creation: the unsynchronized read returns an existing holder, otherwise
	 * the read is repeated under the lock on webStats so concurrent callers of this method do not
	 * both create one; null only when webStats is null.
	 */
	public CountStatisticHolder getRequestCount() {
		if (webStats == null) {
			return null;
		}
		
		CountStatisticHolder stat = webStats.getRequestCount();
		if (stat != null) {
			return stat;
		}

		synchronized (webStats) {
			stat = webStats.getRequestCount();
			if (stat != null) {
				return stat;
			}
			return webStats.createTotalRequestCount();
		}
	}

	/**
	 * Same double-checked pattern as getRequestCount, applied to the processing-time holder.
	 */
	public CountStatisticHolder getProcessingTime() {
		if (webStats == null) {
			return null;
		}
		
		CountStatisticHolder stat = webStats.getProcessingTime();
		if (stat != null) {
			return stat;
		}
		
		synchronized (webStats) {
			stat = webStats.getProcessingTime();
			if (stat != null) {
				return stat;
			}
			return webStats.createProcessingTime();
		}
	}

	public String getRealDocBase() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleInfoPermission);
        // Null when no context has been set.
        if (context != null) {
            return context.getDocumentBase();
        }
        return null;
    }

	public String getContextPath() {
		return context.getContextPath();
	}

	public String getContextName() {
		return context.getContextName();
	}

	public String getTargetSessionClusterName() {
		return context.getTargetSessionClusterName();
	}

    /**
     * Returns false when no context is set or the reload throws; a thrown failure is logged
     * together with the context name.
     */
    public boolean reload() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		try {
			if (context == null) {
				return false;
			}
			return context.execReload(false);
		} catch(Exception e) {
			if( logger.isLoggable(JeusMessage_WebContainer0._1550_LEVEL) ){
	    		logger.log(JeusMessage_WebContainer0._1550_LEVEL, JeusMessage_WebContainer0._1550, new Object[] { context.getContextName() }, e);
			}

			return false;
		}
	}

    /**
     * Context-level resume and suspend are not supported here and always report false.
     */
    public boolean resumeContext() {
        return false;
    }

    public boolean suspendContext() {
        return false;
    }

    /**
     * Clears per-servlet statistics first and then the context's own; returns false only when no
     * context is set.
     */
    public boolean clearStatContext() {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		if (context == null) {
			return false;
		}
		context.getServletManager().clearServletStats();
		context.clearStatistic();
		return true;
	}

	/**
	 * Terminates the servlet first, logs when termination reports false but goes on to restart
	 * anyway; any exception is logged and turned into false.
	 */
	public boolean restartServlet(String servletName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		try {
			boolean result = context.terminateServlet(servletName);
			if (result == false) {
				if (logger.isLoggable(JeusMessage_WebContainer0._1507_LEVEL)) {
					logger.log(JeusMessage_WebContainer0._1507_LEVEL, JeusMessage_WebContainer0._1507, new Object[] { "restart", servletName });
				}
			}
			return context.restartServlet(servletName);
		} catch (Exception e) {
			if (logger.isLoggable(JeusMessage_WebContainer0._1507_LEVEL)) {
				logger.log(JeusMessage_WebContainer0._1507_LEVEL, JeusMessage_WebContainer0._1507, new Object[] { "restart", servletName }, e);
			}
			return false;
		}
	}

	@Override
	public boolean resumeServlet(String servletName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		// An unknown servlet name yields no wrapper and a false result.
		ServletWrapper wrapper = context.getServletByName(servletName);
		if (wrapper != null) {
			return wrapper.execResume();
		}
		return false;
	}

	@Override
	public boolean suspendServlet(String servletName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		ServletWrapper wrapper = context.getServletByName(servletName);
		if (wrapper != null) {
			return wrapper.execSuspend();
		}
		return false;
	}

	public boolean terminateServlet(String servletName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		// The context's result is returned as is.
		return context.terminateServlet(servletName);
	}

	public boolean clearStatServlet(String servletName) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		// Returns true once the named servlet's statistics are cleared, false when no servlet has
		// that name.
		ServletWrapper wrapper = context.getServletByName(servletName);
		if (wrapper != null) {
			wrapper.clearStatistic();
			return true;
		}
		return false;
	}

	public void setAutoReload(String enableReload) {
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		ContextDescriptor ctxDesc = context.getContextDescriptor();
		// Boolean.valueOf is true only for "true" in any letter case, so "TRUE" enables auto
		// reload while "yes", "1" or null disable it.
		ctxDesc.setAutoReload(Boolean.valueOf(enableReload));
	}

	public String getAutoReload() {
		// Reading the setting needs the control permission, the same as changing it.
		SecurityCommonService.checkPermissionWithRuntimeException(webModuleControlPermission);
		ContextDescriptor ctxDesc = context.getContextDescriptor();
		return ctxDesc.getAutoReload();
	}

	public Map<String, ServletInfo> getServlets() {
		// Keyed by servlet name from a snapshot of the wrappers; if two wrappers shared a name,
		// the later one's info would replace the earlier.
		Map<String, ServletInfo> allServlets = new HashMap<>();
		Collection<ServletWrapper> servlets = context.getServletManager().getServletWrappersSnapshot();
		for (ServletWrapper servletWrapper : servlets) {
			allServlets.put(servletWrapper.getName(), servletWrapper.getServletInfo());
		}
		return allServlets;
	}

	public Map<String, FilterInfo> getFilters() {
		// Maps each filter name to the FilterInfo of its configuration in the servlet manager's
		// filter config map.
		Map<String, FilterInfo> allFilters = new HashMap<>();
		Map<String, FilterConfigImpl> filterConfigMap = context.getServletManager().getFilterConfigMap();
		for (Map.Entry<String, FilterConfigImpl> entry : filterConfigMap.entrySet()) {
			FilterConfigImpl filterConfig = entry.getValue();
			allFilters.put(entry.getKey(), filterConfig.getFilterInfo());
		}
		return allFilters;
	}

	public Collection<ListenerInfo> getListeners() {
		return context.getListenerManager().getAllListenerInfos();
	}

	public Collection<WebSocketEndpointInfo> getWebSocketEndpoints()  {
		ServerContainerManagementView managementView = context.getWebSocketServerContainerManagementView();
		// Empty list when the context has no WebSocket server container view; otherwise one entry
		// per endpoint configuration, giving the endpoint class name and its path.
		if (managementView == null) {
			return Collections.emptyList();
		}

		List<WebSocketEndpointInfo> infos = new ArrayList<WebSocketEndpointInfo>();
		for (Object serverEndpointConfigObject : managementView.getServerEndpointConfigs()) {
			// The view hands out plain objects, so each is cast to ServerEndpointConfig before
			// reading class and path.
			ServerEndpointConfig serverEndpointConfig = (ServerEndpointConfig) serverEndpointConfigObject;
			WebSocketEndpointInfo info = new WebSocketEndpointInfo();
			info.setClassName(serverEndpointConfig.getEndpointClass().getName());
			info.setPath(serverEndpointConfig.getPath());
			infos.add(info);
		}
		return infos;
	}
	
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}


	@Override
	public Collection<ThreadStateInfo> getAsyncBackgroundThreadPoolStates(int mode) {
		return getThreadStateInfos(mode, context.getAsyncBackgroundProcessorPool().getWorkerThreadsSnapshot());
	}

	/**
	 * Each worker is cast to WebThread and asked for its state in the given mode; a thread that is
	 * not a WebThread or whose lookup throws is skipped, so the result can hold fewer entries than
	 * the pool has threads.
	 */
	private Collection<ThreadStateInfo> getThreadStateInfos(int mode, Set<Thread> threads) {
		// A HashSet, so state infos that are equal by their equals method collapse into one entry.
		Collection<ThreadStateInfo> infos = new HashSet<ThreadStateInfo>();
		for (Thread worker : threads) {
			try {
				WebThread webThread = (WebThread)worker;
				infos.add(webThread.getThreadStateInfo(mode));
			} catch (Throwable t) {
				// skip
			}
		}

		return infos;
	}

	@Override
	public Collection<ThreadStateInfo> getAsyncDispatchThreadPoolStates(int mode) {
		return getThreadStateInfos(mode, context.getAsyncDispatcherPool().getWorkerThreadsSnapshot());
	}

	@Override
	public ThreadPoolInfo getWebSocketAsyncSendThreadPoolInfo(boolean getStackTrace) {
		ServerContainerManagementView managementView = context.getWebSocketServerContainerManagementView();
		// Null when the context has no WebSocket server container view.
		if (managementView == null) {
			return null;
		}
		return managementView.getSnapshotOfAsyncSendWorkerThreads(getStackTrace);
	}

	public Object getJeusDeploymentDescriptorJaxb(){
		return context.getJeusWebDD();
	}
	
	public boolean doesDDfileExist(){
		return context.getContextDescriptor().isDDfileExist();
	}
}
