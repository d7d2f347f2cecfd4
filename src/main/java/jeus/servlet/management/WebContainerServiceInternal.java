/*
 * Routes web-engine administration requests (context reload, configuration reads, JSP
 * precompilation, suspending and resuming listeners and servlets, auto-scale notices) to the MBean
 * of the current server or, over JMX, of other servers in the domain. A target equal to the
 * current server name goes through the local MBean server. Any other target is resolved by
 * getTargetServerNames to one server or to a cluster's members. Remote calls first check
 * ManagedServerManager.isRunning, then open a connection under the caller's security Subject.
 * Write operations gather per-server outcomes into maps, reads return the first running server's
 * answer, and notifyAutoScale also keeps an address-to-port table that getWebServerAddressPort
 * exposes.
 */
package jeus.servlet.management;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;

import jeus.descriptor.JEUSConfigurationRoot;
import jeus.descriptor.JEUSDomainDescriptor;
import jeus.management.ClientSideJMXUtility;
import jeus.management.JMXManagerException;
import jeus.management.JMXUtility;
import jeus.management.JeusManagementException;
import jeus.management.enterprise.agent.MBeanServerConnectionManager2;
import jeus.management.j2ee.J2EEManagedObjectMBean;
import jeus.management.j2ee.WebModuleMBean;
import jeus.management.j2ee.servlet.WebEngineMoMBean;
import jeus.security.base.SecurityCommonService;
import jeus.security.base.Subject;
import jeus.server.admin.ManagedServerManager;
import jeus.server.config.Observer;
import jeus.server.service.JEUSService;
import jeus.server.service.JeusLifeCycleService;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.engine.WebContainer;
import jeus.util.HostInfo;
import jeus.util.JeusException;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.util.message.JeusMessage_Admin;
import jeus.util.server.JeusEnvironment;
import jeus.util.server.ServerContext;

/**
 * One shared object serves as the registered MBean, the lifecycle service and the router; its
 * start and stop hooks do nothing, so it is usable as soon as the class loads.
 */
public class WebContainerServiceInternal extends JEUSService implements
		WebContainerServiceInternalMBean, JeusLifeCycleService {
	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.service.domain.webengine");

	/**
	 * Created eagerly when the class loads; with the private constructor, getInstance is the only
	 * way to reach it.
	 */
	final private static WebContainerServiceInternal instance = new WebContainerServiceInternal();

	private Collection<Observer> observers = new ArrayList<Observer>();
	/**
	 * Keyed by address, so registering the same address again replaces its port, and removal
	 * ignores the port entirely.
	 */
	private Map<String, Integer> addressAndPort = new HashMap<String, Integer>(8);

	private WebContainerServiceInternal() {
		this.setParentType(1);
	}

	/**
	 * Registers the singleton (not necessarily this reference) under type "JeusService" and name
	 * "WebContainerService" below the given parent; a second registration surfaces as the declared
	 * InstanceAlreadyExistsException.
	 */
	public void createMBean(String srvName, ObjectName parent) throws InstanceAlreadyExistsException {
		instance.createMBean(srvName, "JeusService", parent, parentKeyMap, "WebContainerService");
	}

	/**
	 * Builds the permission name by extending the parent MBean's name, so parent "P" and instance
	 * name "N" give "P.WebContainerService.N"; mbs and parentObjectName must already be set,
	 * because the parent is reached through a proxy.
	 */
	protected String initPermissionName() throws JMXManagerException {
		J2EEManagedObjectMBean parent = (J2EEManagedObjectMBean) ClientSideJMXUtility.getProxy(mbs, this.parentObjectName,
				J2EEManagedObjectMBean.class, false);
		return parent.getPermissionName() + "." + this.getJeusType() + "." + this.myNameString;
	}

	public static WebContainerServiceInternal getInstance() {
		return instance;
	}

	public String getJeusType() {
		return "WebContainerService";
	}

	/**
	 * Returns server name to failure message, so an empty map means every target reloaded. In the
	 * local branch, errors propagate to the caller and no map entry is made. In the remote loop,
	 * one bad server never stops the others. A JeusException from the reload records its message,
	 * and any other Throwable is logged first; either way the stored message may be null.
	 */
	public Map<String, String> reloadContext(String targetName, String contextName) throws JeusException {
		if (targetName == null || contextName == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		Map<String, String> failedServerInfos = new HashMap<String, String>();

		// Only an exact server name takes the local path. A cluster name that includes this server
		// goes through the loop, and this server is then reached through the connection manager
		// like any other member.
		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			getLocalWebEngineMBean().reloadContext(contextName);
		} else {
			for (String serverName : this.getTargetServerNames(targetName)) {
				try {
					WebEngineMoMBean remoteWebEngineMBean = null;
					// A null proxy here means the server was not running, because
					// getRemoteWebEngineMBean returns null only in that case.
					if (null == (remoteWebEngineMBean = getRemoteWebEngineMBean(serverName))) {
						if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
							logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
						}
						failedServerInfos.put(serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1301, new Object[]{serverName}));
						continue;
					}
					try {
						remoteWebEngineMBean.reloadContext(contextName);
					} catch (JeusException e) {
						failedServerInfos.put(serverName, e.getMessage());
					}
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1300_LEVEL)) {
						logger.log(JeusMessage_Admin._1300_LEVEL, JeusMessage_Admin._1300, contextName, serverName, th);
					}

					failedServerInfos.put(serverName, th.getMessage());
				}
			}
		}
		return failedServerInfos;
	}

	/**
	 * Asks the members in the order getTargetServerNames lists them and returns the first answer.
	 * Members that are not running are skipped without logging. A connection or lookup exception
	 * from getRemoteWebEngineMBean is not caught, so it ends the search instead of moving on to
	 * the next member. If no member answers, _1314 is thrown.
	 */
	public String getConfiguration(String targetName) throws JeusException {
		if (targetName == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			return getLocalWebEngineMBean().getConfigInfo();
		}

		for (String serverName : getTargetServerNames(targetName)) {
			if (isServerReady(serverName)) {
				WebEngineMoMBean remoteWebEngineMBean = getRemoteWebEngineMBean(serverName);

				if (remoteWebEngineMBean != null) {
					return remoteWebEngineMBean.getConfigInfo();
				}

				if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
					logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
				}
			}
		}
		throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1314));
	}

	/**
	 * Uses the same first-answer search as getConfiguration, but returns the session configuration
	 * text.
	 */
	public String getSessionConfiguration(String targetName) throws JeusException {
		if (targetName == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			return getLocalWebEngineMBean().getSessionConfigInfo();
		}

		for (String serverName : getTargetServerNames(targetName)) {
			if (isServerReady(serverName)) {
				WebEngineMoMBean remoteWebEngineMBean = getRemoteWebEngineMBean(serverName);

				if (remoteWebEngineMBean != null) {
					return remoteWebEngineMBean.getSessionConfigInfo();
				}

				if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
					logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
				}
			}
		}
		throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1314));
	}

	/**
	 * Follows the getConfiguration pattern; hostName is not checked for null and is passed
	 * unchanged to the engine that builds the flow.
	 */
	public List<String> getRequestProcessingFlow(String targetName, String urlPattern, String hostName) throws JeusException {
		if (targetName == null || urlPattern == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			return getLocalWebEngineMBean().getRequestProcessingFlow(urlPattern, hostName);
		}

		for (String serverName : getTargetServerNames(targetName)) {
			if (isServerReady(serverName)) {
				WebEngineMoMBean remoteWebEngineMBean = getRemoteWebEngineMBean(serverName);

				if (remoteWebEngineMBean != null) {
					return remoteWebEngineMBean.getRequestProcessingFlow(urlPattern, hostName);
				}

				if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
					logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
				}
			}
		}
		throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1314));
	}

	/**
	 * Accepts only a single server. A cluster name fails isIndicatingServer and is rejected with
	 * _1316 before any connection is made. A server that is not running falls through to _1314.
	 */
	public Map<String, String> precompileJsps(String serverName, String contextName, String inclusivePaths, String excludedPaths)
			throws JeusManagementException {
		if (serverName == null || contextName == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		if (JeusEnvironment.getCurrentServerName().equals(serverName)) {
			return getLocalWebEngineMBean().precompileJsps(contextName, inclusivePaths, excludedPaths);
		}

		if (!isIndicatingServer(serverName)) {
			throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1316));
		}

		if (isServerReady(serverName)) {
			WebEngineMoMBean remoteWebEngineMBean = getRemoteWebEngineMBean(serverName);

			if (remoteWebEngineMBean != null) {
				return remoteWebEngineMBean.precompileJsps(contextName, inclusivePaths, excludedPaths);
			}

			if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
				logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
			}
		}
		throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1314));

	}

	/**
	 * Result has two maps keyed by server: successes map to the connector id, failures to a
	 * message. A false return from the engine records _1322, a stopped server records _1301, and
	 * an exception is logged with _1302 and records its message.
	 */
	public Map<String, Map<String, String>> suspendWebtobListener(String targetName, String connectorId) throws JeusException {
		if (targetName == null || connectorId == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		Map<String, String> succeededServerInfos = new HashMap<String, String>();
		Map<String, String> failedServerInfos = new HashMap<String, String>();

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			if (getLocalWebEngineMBean().suspendWebtobListener(connectorId)) {
				this.putResultToMap(succeededServerInfos, targetName, connectorId);
			} else {
				this.putResultToMap(failedServerInfos, targetName,
						JeusMessageBundles.getMessage(JeusMessage_Admin._1322, new Object[]{connectorId}));
			}
		} else {
			for (String serverName : getTargetServerNames(targetName)) {
				try {
					WebEngineMoMBean remoteWebEngineMBean = null;
					if (null == (remoteWebEngineMBean = getRemoteWebEngineMBean(serverName))) {
						if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
							logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
						}
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1301, new Object[]{serverName}));
						continue;
					}
					if(remoteWebEngineMBean.suspendWebtobListener(connectorId)) {
						this.putResultToMap(succeededServerInfos, serverName, connectorId);						
					} else {
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1322, new Object[]{connectorId}));
					}
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1302_LEVEL)) {
						logger.log(JeusMessage_Admin._1302_LEVEL, JeusMessage_Admin._1302, connectorId, serverName, th);
					}

					this.putResultToMap(failedServerInfos, serverName, th.getMessage());
				}
			}
		}

		// Callers must read the maps under these exact key strings, and the same keys are used by
		// all four suspend and resume methods.
		Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
		result.put("SUCCEEDED", succeededServerInfos);
		result.put("FAILDED", failedServerInfos);
		return result;
	}

	/**
	 * Mirrors suspendWebtobListener, using _1321 for a false return and _1303 when logging
	 * exceptions.
	 */
	public Map<String, Map<String, String>> resumeWebtobListener(String targetName, String connectorId) throws JeusException {
		if (targetName == null || connectorId == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		Map<String, String> succeededServerInfos = new HashMap<String, String>();
		Map<String, String> failedServerInfos = new HashMap<String, String>();

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			if (getLocalWebEngineMBean().resumeWebtobListener(connectorId)) {
				this.putResultToMap(succeededServerInfos, targetName, connectorId);
			} else {
				this.putResultToMap(failedServerInfos, targetName,
						JeusMessageBundles.getMessage(JeusMessage_Admin._1321, new Object[]{connectorId}));
			}
		} else {
			for (String serverName : getTargetServerNames(targetName)) {
				try {
					WebEngineMoMBean remoteWebEngineMBean = null;
					if (null == (remoteWebEngineMBean = getRemoteWebEngineMBean(serverName))) {
						if (logger.isLoggable(JeusMessage_Admin._1301_LEVEL)) {
							logger.log(JeusMessage_Admin._1301_LEVEL, JeusMessage_Admin._1301, serverName);
						}
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1301, new Object[]{serverName}));
						continue;
					}
					if(remoteWebEngineMBean.resumeWebtobListener(connectorId)) {
						this.putResultToMap(succeededServerInfos, serverName, connectorId);						
					} else {
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1321, new Object[]{connectorId}));
					}
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1303_LEVEL)) {
						logger.log(JeusMessage_Admin._1303_LEVEL, JeusMessage_Admin._1303, connectorId, serverName, th);
					}

					this.putResultToMap(failedServerInfos, serverName, th.getMessage());
				}
			}
		}

		Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
		result.put("SUCCEEDED", succeededServerInfos);
		result.put("FAILDED", failedServerInfos);
		return result;
	}

	/**
	 * Works on the web module registered under the context name instead of on the engine. A false
	 * return from suspendServlet records _1318, and an exception is logged with _1306 together
	 * with servlet, context and server.
	 */
	public Map<String, Map<String, String>> suspendServlet(String targetName, String context, String servlet) throws JeusException {
		if (targetName == null || context == null || servlet == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		Map<String, String> succeededServerInfos = new HashMap<String, String>();
		Map<String, String> failedServerInfos = new HashMap<String, String>();

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			WebModuleMBean webModule = getLocalWebModuleMBean(context);
			if (webModule != null) {
				if (webModule.suspendServlet(servlet)) {
					this.putResultToMap(succeededServerInfos, targetName, servlet);
				} else {
					this.putResultToMap(failedServerInfos, targetName,
							JeusMessageBundles.getMessage(JeusMessage_Admin._1318, new Object[]{servlet}));
				}
			} else {
				// No module is registered for this context locally, which is reported with _1308
				// and the servlet name.
				if (logger.isLoggable(JeusMessage_Admin._1308_LEVEL)) {
					logger.log(JeusMessage_Admin._1308_LEVEL, JeusMessage_Admin._1308, servlet);
				}
				this.putResultToMap(failedServerInfos, targetName,
						JeusMessageBundles.getMessage(JeusMessage_Admin._1308, new Object[]{servlet}));
			}
		} else {
			for (String serverName : getTargetServerNames(targetName)) {
				try {
					// Null means either that the server is not running or that no module matches
					// the context; both cases fall into the same _1308 report.
					WebModuleMBean remoteWebModuleMBean = getRemoteWebModuleMBean(serverName, context);
					if (remoteWebModuleMBean != null) {
						if (remoteWebModuleMBean.suspendServlet(servlet)) {
							this.putResultToMap(succeededServerInfos, serverName, servlet);
						} else {
							this.putResultToMap(failedServerInfos, serverName,
									JeusMessageBundles.getMessage(JeusMessage_Admin._1318, new Object[]{servlet}));
						}
					} else {
						if (logger.isLoggable(JeusMessage_Admin._1308_LEVEL)) {
							logger.log(JeusMessage_Admin._1308_LEVEL, JeusMessage_Admin._1308, servlet);
						}
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1308, new Object[]{servlet}));
					}
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1306_LEVEL)) {
						logger.log(JeusMessage_Admin._1306_LEVEL, JeusMessage_Admin._1306, servlet, context, serverName, th);
					}

					this.putResultToMap(failedServerInfos, serverName, th.getMessage());
				}
			}
		}

		Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
		result.put("SUCCEEDED", succeededServerInfos);
		result.put("FAILDED", failedServerInfos);
		return result;
	}

	/**
	 * Mirrors suspendServlet, using _1317 for a false return and _1307 when logging exceptions.
	 */
	public Map<String, Map<String, String>> resumeServlet(String targetName, String context, String servlet) throws JeusException {
		if (targetName == null || context == null || servlet == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1315));
		}

		Map<String, String> succeededServerInfos = new HashMap<String, String>();
		Map<String, String> failedServerInfos = new HashMap<String, String>();

		if (JeusEnvironment.getCurrentServerName().equals(targetName)) {
			WebModuleMBean webModule = getLocalWebModuleMBean(context);
			if (webModule != null) {
				if (webModule.resumeServlet(servlet)) {
					this.putResultToMap(succeededServerInfos, targetName, servlet);
				} else {
					this.putResultToMap(failedServerInfos, targetName,
							JeusMessageBundles.getMessage(JeusMessage_Admin._1317, new Object[]{servlet}));
				}
			} else {
				if (logger.isLoggable(JeusMessage_Admin._1308_LEVEL)) {
					logger.log(JeusMessage_Admin._1308_LEVEL, JeusMessage_Admin._1308, servlet);
				}
				this.putResultToMap(failedServerInfos, targetName,
						JeusMessageBundles.getMessage(JeusMessage_Admin._1308, new Object[]{servlet}));
			}
		} else {
			for (String serverName : getTargetServerNames(targetName)) {
				try {
					WebModuleMBean remoteWebModuleMBean = getRemoteWebModuleMBean(serverName, context);
					if (remoteWebModuleMBean != null) {
						if (remoteWebModuleMBean.resumeServlet(servlet)) {
							this.putResultToMap(succeededServerInfos, serverName, servlet);
						} else {
							this.putResultToMap(failedServerInfos, serverName,
									JeusMessageBundles.getMessage(JeusMessage_Admin._1317, new Object[]{servlet}));
						}
					} else {
						if (logger.isLoggable(JeusMessage_Admin._1308_LEVEL)) {
							logger.log(JeusMessage_Admin._1308_LEVEL, JeusMessage_Admin._1308, servlet);
						}
						this.putResultToMap(failedServerInfos, serverName,
								JeusMessageBundles.getMessage(JeusMessage_Admin._1308, new Object[]{servlet}));
					}
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1307_LEVEL)) {
						logger.log(JeusMessage_Admin._1307_LEVEL, JeusMessage_Admin._1307, servlet, context, serverName, th);
					}

					this.putResultToMap(failedServerInfos, serverName, th.getMessage());
				}
			}
		}

		Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
		result.put("SUCCEEDED", succeededServerInfos);
		result.put("FAILDED", failedServerInfos);
		return result;
	}

	/**
	 * A null map silently drops the result, and a second entry for the same server overwrites the
	 * first.
	 */
	private void putResultToMap(Map<String, String> targetMap, String server, String result) {
		if (targetMap != null) {
			targetMap.put(server, result);
		}
	}

	/**
	 * Acts only on the container of the JVM running this code; the context path is not routed to
	 * any other server.
	 */
	public void enableAdminPurposeWebContext(String contextPath) {
		WebContainerManager containerManager = WebContainer.getInstance().getContainerManager();
		containerManager.addAdminPurposeWebContext(contextPath);
	}

	public void disableAdminPurposeWebContext(String contextPath) {
		WebContainerManager containerManager = WebContainer.getInstance().getContainerManager();
		containerManager.removeAdminPurposeWebContext(contextPath);
	}

	/**
	 * True only for names in the domain's server list, so cluster names and unknown names give
	 * false.
	 */
	private boolean isIndicatingServer(String targetName) {
		JEUSDomainDescriptor domainDescriptor = JEUSConfigurationRoot.getInstance().getDomainDescriptor();
		List<String> allServerNames = domainDescriptor.getAllServerNames();
		return allServerNames.contains(targetName);
	}

	/**
	 * A server name wins over a cluster name: if a server and a cluster share a name, only that
	 * server is returned. A cluster "c" with members s1 and s2 gives [s1, s2]. An unknown name
	 * leaves the list empty and throws IllegalArgumentException with _1309. Because this runs
	 * before each caller's per-server try block, that exception reaches the caller instead of a
	 * result map.
	 */
	private List<String> getTargetServerNames(String targetName) throws IllegalArgumentException {
		List<String> targetServerNames = new ArrayList<String>();

		JEUSDomainDescriptor domainDescriptor = JEUSConfigurationRoot.getInstance().getDomainDescriptor();
		List<String> allServerNames = domainDescriptor.getAllServerNames();

		if (allServerNames.contains(targetName)) {
			targetServerNames.add(targetName);
		} else {
			targetServerNames.addAll(domainDescriptor.getServerNamesFromClusterName(targetName));
		}

		if (targetServerNames.isEmpty()) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Admin._1309,
					new Object[]{targetName}));
		}

		return targetServerNames;
	}

	/**
	 * Queries every web module on the local MBean server and wraps an IOException in a
	 * JeusManagementException that names the context.
	 */
	private WebModuleMBean getLocalWebModuleMBean(String context) throws JeusManagementException {
		MBeanServerConnection localMBeanServer = MBeanServerConnectionManager2.getInstance().getLocalMBeanServer();

		ObjectName[] objectNames = null;
		try {
			objectNames = JMXUtility.queryWebModules(localMBeanServer);
		} catch (IOException ioe) {
			throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1312,
					new Object[]{context}), ioe);
		}

		for (ObjectName targetObjectName : objectNames) {
			// The context is matched exactly against the name key of the ObjectName, and the
			// first match in the order queryWebModules returns is used.
			// No match yields null, which callers report as module not found.
			if (context.equals(targetObjectName.getKeyProperty("name"))) {
				// The proxy is created without notification-broadcaster support, so only
				// WebModuleMBean methods can be called on it.
				return MBeanServerInvocationHandler.newProxyInstance(localMBeanServer, targetObjectName,
						WebModuleMBean.class, false);
			}
		}

		return null;
	}

	/**
	 * Opens a connection for the server's host info and the current Subject, then runs the same
	 * name-key match as the local lookup. It returns null both when the server is not running and
	 * when no module matches.
	 */
	private WebModuleMBean getRemoteWebModuleMBean(String serverName, String context) throws JeusManagementException {
		ServerContext serverContext = JeusEnvironment.currentServerContext();

		if (isServerReady(serverName)) {
			HostInfo serverHostInfo = serverContext.getServerHostInfo(serverName);
			Subject currentSubject = SecurityCommonService.getCurrentSubject();
			MBeanServerConnection connection = null;
			try {
				connection = MBeanServerConnectionManager2.getInstance().get(serverHostInfo, currentSubject);
			} catch (IOException e) {
				throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1313), e);
			}

			ObjectName[] objectNames = null;
			try {
				objectNames = JMXUtility.queryWebModules(connection);
			} catch (IOException ioe) {
				throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1312,
						new Object[]{context}), ioe);
			}

			for (ObjectName targetObjectName : objectNames) {
				if (context.equals(targetObjectName.getKeyProperty("name"))) {
					return MBeanServerInvocationHandler.newProxyInstance(connection, targetObjectName,
							WebModuleMBean.class, false);
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Looks up the web engine registered for the current server name; lookup failures arrive
	 * already rewrapped by getTargetObjectName.
	 */
	private WebEngineMoMBean getLocalWebEngineMBean() throws JeusManagementException {
		MBeanServerConnection localMBeanServer = MBeanServerConnectionManager2.getInstance().getLocalMBeanServer();
		ObjectName targetObjectName = this.getTargetObjectName(localMBeanServer, JeusEnvironment.getCurrentServerName());
		return MBeanServerInvocationHandler.newProxyInstance(localMBeanServer, targetObjectName, WebEngineMoMBean.class,
				false);
	}

	/**
	 * Returns null only when the server is not running. A failure to connect raises _1313, and a
	 * missing engine raises _1323, so callers cannot tell those two apart from a stopped server by
	 * the return value alone.
	 */
	private WebEngineMoMBean getRemoteWebEngineMBean(String serverName) throws JeusManagementException {
		ServerContext serverContext = JeusEnvironment.currentServerContext();

		/* get WebEngineMBean */
		if (isServerReady(serverName)) {
			HostInfo serverHostInfo = serverContext.getServerHostInfo(serverName);
			Subject currentSubject = SecurityCommonService.getCurrentSubject();
			MBeanServerConnection connection = null;
			try {
				connection = MBeanServerConnectionManager2.getInstance().get(serverHostInfo, currentSubject);
			} catch (IOException e) {
				throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1313), e);
			}

			ObjectName targetObjectName = this.getTargetObjectName(connection, serverName);

			return MBeanServerInvocationHandler.newProxyInstance(connection, targetObjectName,
					WebEngineMoMBean.class, false);
		} else {
			return null;
		}
	}

	/**
	 * Rewraps the lookup failure in a message that names the server, keeping the original
	 * exception as the cause.
	 */
	private ObjectName getTargetObjectName(MBeanServerConnection connection, String targetServer)
			throws JeusManagementException {
		try {
			return JMXUtility.queryWebEngine(connection, targetServer);
		} catch (JeusManagementException jme) {
			throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_Admin._1323,
					new Object[]{targetServer}), jme);
		}
	}

	/**
	 * Readiness means the managed-server registry reports the server as running, and every remote
	 * path is gated on this check.
	 */
	private boolean isServerReady(String serverName) {
		return ManagedServerManager.isRunning(serverName);
	}

	public void startService() {
	}

	public void stopService() {
	}

	/**
	 * Always reports true; setStartOnBoot ignores its argument, so this value never changes.
	 */
	public boolean isStartOnBoot() {
		return true;
	}

	public void setStartOnBoot(boolean start) {
	}

	/**
	 * Uses the runtime class name, which is "WebContainerServiceInternal" for the singleton.
	 */
	public String getServiceName() {
		return getClass().getSimpleName();
	}

	public void notifyAutoScale(int type, String address, int port) throws JeusException {
		// type 1 registers the address, type 0 deregisters it
		if (type == 1) {
			this.addressAndPort.put(address, port);
		} else if (type == 0) {
			this.addressAndPort.remove(address);
		}
		// Every server in the domain is notified, whatever type was given; types other than 0 and
		// 1 leave the table unchanged but are still broadcast. Notifying the local server is not
		// guarded, so an exception there ends the loop for the servers after it. Remote failures
		// are logged with _1324 and skipped, and servers that are not running are skipped
		// silently.
		List<String> allServerNames = getAllServerNames();
		for (String serverName : allServerNames) {
			if (JeusEnvironment.getCurrentServerName().equals(serverName)) {
				WebEngineMoMBean localWebEngineMBean = getLocalWebEngineMBean();
				localWebEngineMBean.notifyAutoScale(type, address, port);
			} else {
				try {
					WebEngineMoMBean remoteWebEngineMBean = getRemoteWebEngineMBean(serverName);
					if (remoteWebEngineMBean == null) {
						continue;
					}
					remoteWebEngineMBean.notifyAutoScale(type, address, port);
				} catch (Throwable th) {
					if (logger.isLoggable(JeusMessage_Admin._1324_LEVEL)) {
						logger.log(JeusMessage_Admin._1324_LEVEL, JeusMessage_Admin._1324, serverName, th);
					}
				}
			}
		}
	}

	/**
	 * Returns the descriptor's list as it is, with no filtering by running state.
	 */
	private List<String> getAllServerNames() throws IllegalArgumentException {
		JEUSDomainDescriptor domainDescriptor = JEUSConfigurationRoot.getInstance().getDomainDescriptor();
		List<String> allServerNames = domainDescriptor.getAllServerNames();
		return allServerNames;
	}

	/**
	 * Returns the live table rather than a copy, so the caller sees later notifyAutoScale updates,
	 * and any changes the caller makes go straight into the service's table.
	 */
	public Map<String, Integer> getWebServerAddressPort() throws JeusException {
		return this.addressAndPort;
	}

}
