/*
 * Forwards every management call to a WebModuleInternal held in a volatile field, so it returns
 * the same results and is subject to the same permission checks, which the target performs. No
 * method adds logic beyond the forwarding; even the permission name comes from the target. The
 * reference must be set through setRealMBeanReference before any forwarding method,
 * initPermissionName included, is called, and it may be replaced later so that subsequent calls
 * reach the new target.
 */
package jeus.servlet.management;

import java.util.Collection;
import java.util.Map;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;

import jeus.deploy.deployer.description.type.JeusModuleType;
import jeus.deploy.deployer.state.ApplicationState;
import jeus.management.JMXManagerException;
import jeus.management.j2ee.J2EEManagedObjectSupport;
import jeus.management.j2ee.servlet.FilterInfo;
import jeus.management.j2ee.servlet.ListenerInfo;
import jeus.management.j2ee.servlet.ServletInfo;
import jeus.management.j2ee.servlet.ThreadStateInfo;
import jeus.management.j2ee.servlet.WebSocketEndpointInfo;
import jeus.util.pool.ThreadPoolInfo;
import jeus.xml.binding.jeusDD.ApplicationType;

public class WebModuleInternalDelegate extends J2EEManagedObjectSupport implements WebModuleInternalDelegateMBean {

	/**
	 * Volatile so a reference set by one thread is seen by management calls on other threads
	 * without locking.
	 */
	private volatile WebModuleInternal realMBeanRef;
	public WebModuleInternalDelegate(ObjectName parent) {
		super(parent);
	}

	/**
	 * Taken from the target so both beans check against the same permission name.
	 */
	protected String initPermissionName() throws JMXManagerException {
		return realMBeanRef.initPermissionName();
	}
	
	/**
	 * Later calls go to whichever target was set last.
	 */
	public void setRealMBeanReference(WebModuleInternal realMBeanRef) {
		this.realMBeanRef = realMBeanRef;
	}

	@Override
	public Collection<ThreadStateInfo> getAsyncBackgroundThreadPoolStates(int mode) {
		return realMBeanRef.getAsyncBackgroundThreadPoolStates(mode);
	}

	@Override
	public Collection<ThreadStateInfo> getAsyncDispatchThreadPoolStates(int mode) {
		return realMBeanRef.getAsyncDispatchThreadPoolStates(mode);
	}

	@Override
	public ThreadPoolInfo getWebSocketAsyncSendThreadPoolInfo(boolean getStackTrace) {
		return realMBeanRef.getWebSocketAsyncSendThreadPoolInfo(getStackTrace);
	}

	public String[] getservlets() {
		return realMBeanRef.getservlets();
	}

	public Collection<String> getServletNames() {
		return realMBeanRef.getServletNames();
	}

	public String getContextGroupObjectName() {
		return realMBeanRef.getContextGroupObjectName();
	}

	public String getContextGroupName() {
		return realMBeanRef.getContextGroupName();
	}

	public String getWebContainerManagerObjectName() {
		return realMBeanRef.getWebContainerManagerObjectName();
	}

	public String getRealDocBase() {
		return realMBeanRef.getRealDocBase();
	}

	public String getContextPath() {
		return realMBeanRef.getContextPath();
	}

	public String getTargetSessionClusterName() {
		return realMBeanRef.getTargetSessionClusterName();
	}

	public String getContextName() {
		return realMBeanRef.getContextName();
	}

	public boolean reload() {
		return realMBeanRef.reload();
	}

	public boolean resumeContext() {
		return realMBeanRef.resumeContext();
	}

	public boolean suspendContext() {
		return realMBeanRef.suspendContext();
	}

	public boolean clearStatContext() {
		return realMBeanRef.clearStatContext();
	}

	@Override
	public boolean suspendServlet(String servletName) {
		return realMBeanRef.suspendServlet(servletName);
	}

	@Override
	public boolean resumeServlet(String servletName) {
		return realMBeanRef.resumeServlet(servletName);
	}

	public boolean terminateServlet(String servletName) {
		return realMBeanRef.terminateServlet(servletName);
	}

	public boolean clearStatServlet(String servletName) {
		return realMBeanRef.clearStatServlet(servletName);
	}

	public boolean restartServlet(String servletName) {
		return realMBeanRef.restartServlet(servletName);
	}

	public void setAutoReload(String enableReload) {
		realMBeanRef.setAutoReload(enableReload);
	}

	public String getAutoReload() {
		return realMBeanRef.getAutoReload();
	}

	public Map<String, ServletInfo> getServlets() {
		return realMBeanRef.getServlets();
	}

	public Map<String, FilterInfo> getFilters() {
		return realMBeanRef.getFilters();
	}

	public Collection<ListenerInfo> getListeners() {
		return realMBeanRef.getListeners();
	}

	public Collection<WebSocketEndpointInfo> getWebSocketEndpoints() {
		return realMBeanRef.getWebSocketEndpoints();
	}

	/**
	 * This and the following deployment, lifecycle and server methods reach members the target
	 * inherits from J2EEModule rather than declares itself.
	 */
	public String getdeploymentDescriptor() throws Exception {
		return realMBeanRef.getdeploymentDescriptor();
	}

	public String getserver() throws Exception {
		return realMBeanRef.getserver();
	}

	public TargetModuleID getTargetModuleID() {
		return realMBeanRef.getTargetModuleID();
	}

	public String getjeusDeploymentPlan() throws Exception {
		return realMBeanRef.getjeusDeploymentPlan();
	}

	public JeusModuleType getModuleType() {
		return realMBeanRef.getModuleType();
	}

	public ApplicationType getApplicationType() {
		return realMBeanRef.getApplicationType();
	}

	/**
	 * Each undeploy overload forwards to the target's matching overload, chosen by the argument
	 * type: none, an int of seconds, or a boolean.
	 */
	public void undeploy() throws Exception {
		realMBeanRef.undeploy();
	}

    public void undeploy(int gracefulTimeSec) throws Exception {
        realMBeanRef.undeploy(gracefulTimeSec);
    }

    public void undeploy(boolean forced) throws Exception {
        realMBeanRef.undeploy(forced);
    }

    public void shutdown() throws Exception {
		realMBeanRef.shutdown();
	}
	
	public boolean isUndeployed() {
		return realMBeanRef.isUndeployed();
	}
	
	public boolean isIsolatedClassloading() {
		return realMBeanRef.isIsolatedClassloading();
	}

	public boolean isSystemApp() {
		return realMBeanRef.isSystemApp();
	}

	public ApplicationState getState( ){
		return realMBeanRef.getState( );		
	}

	/**
	 * The target refreshes its statistics from the context before returning them.
	 */
	public Stats getstats() {
		return realMBeanRef.getstats();
	}
	
	public String[] getjavaVMs() throws Exception {
		return realMBeanRef.getjavaVMs();
	}
	

	public Object getJeusDeploymentDescriptorJaxb(){
		return realMBeanRef.getJeusDeploymentDescriptorJaxb();
	}
	
	public boolean doesDDfileExist() {
		return realMBeanRef.doesDDfileExist();
	}

}
