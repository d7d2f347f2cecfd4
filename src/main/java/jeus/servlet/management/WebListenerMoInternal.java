/*
 * Exposes one connector as a JMX managed object. It reads the port, the secure flag and the
 * timeouts from the connector and its connection descriptor, lets the two timeouts be changed, and
 * suspends or resumes the connector's thread pools when it is a WebtoBConnector. Every child MBean
 * is treated as a thread pool and kept in a vector for lookup by name. Reads need the info
 * permission and changes need the control permission; both are built from the parent's permission
 * name extended with this listener's own name.
 */
package jeus.servlet.management;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.management.InstanceAlreadyExistsException;
import javax.management.ObjectName;

import jeus.management.ClientSideJMXUtility;
import jeus.management.JMXUtility;
import jeus.management.JeusManagementException;
import jeus.management.j2ee.J2EEManagedObject;
import jeus.management.j2ee.J2EEManagedObjectMBean;
import jeus.management.j2ee.J2EEManagedObjectSupport;
import jeus.management.j2ee.servlet.WJPConnectionInfo;
import jeus.security.base.SecurityCommonService;
import jeus.security.resource.ResourcePermission;
import jeus.security.util.PermissionMaker;
import jeus.servlet.connection.Connector;
import jeus.servlet.connection.WebtoBConnector;
import jeus.servlet.engine.ThreadPoolManager;
import jeus.servlet.engine.WebtoBThreadPoolManager;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.JeusException;
import jeus.util.message.JeusMessageBundles;

public class WebListenerMoInternal extends J2EEManagedObjectSupport implements
	WebListenerMoInternalMBean {
    /**
     * Cast from the constructor's target; its descriptor is captured once into desc, and the
     * timeout getters and setters all work on that one object.
     */
    private Connector target;

    private ConnectionDescriptor desc;
    
    /**
     * Set by createMBean before registration; it stays null if the object is built some other way.
     */
    private String type;

    /**
     * Raw Vector holding the ObjectName of every child, all treated as thread pools.
     */
    private Vector threadPools;
    
	private ResourcePermission webListenerInfoPermission;
	private ResourcePermission webListenerControlPermission;
    

    public WebListenerMoInternal(Object target, ObjectName parent) {
	super(parent);
	threadPools = new Vector();
	this.target = (Connector) target;
	this.desc = this.target.getConnectionDescriptor();

    }

    public String[] getThreadPools() throws Exception{
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerInfoPermission);
	return JMXUtility.getAsStringArray(threadPools);
    }
  
    public ObjectName getPoolByName(String poolId) {
        
        // Linear scan comparing each pool's "name" key exactly; returns null when nothing matches.
        Enumeration elements = this.threadPools.elements();
        
        while (elements.hasMoreElements()) {
            ObjectName objName = (ObjectName) elements.nextElement();
            if (objName.getKeyProperty("name").equals(poolId)) {
                return objName;
            }
        }
        return null;
    }

    @Override
    public Collection<WJPConnectionInfo> getWJPConnectionInformations() throws JeusManagementException {
        // Always throws; this listener offers no WJP connection details.
        throw new JeusManagementException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1551));
    }

    public String getType() throws Exception {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerInfoPermission);
    	return this.type;
    }
    
    public static J2EEManagedObject createMBean(String mBeanName, ObjectName parent, Object target, String _type)
	    throws InstanceAlreadyExistsException {
	WebListenerMoInternal object = new WebListenerMoInternal(target, parent);
	// The type is stored before registration, so it can be read as soon as the MBean exists under
	// JEUS type WebListener.
	object.setType(_type);
	return (J2EEManagedObject) object.createMBean(mBeanName,
		"JeusService", parent, parentKeyMap, "WebListener");
    }
    
    @Override
    protected String initPermissionName()
    {
    	J2EEManagedObjectMBean module = (J2EEManagedObjectMBean)ClientSideJMXUtility.getProxy(
    			mbs,parentObjectName,J2EEManagedObjectMBean.class,false);
    	String name = module.getPermissionName();
		// For example, a parent name "p.web" and an MBean name "l1" give "p.web.webListener.l1",
		// so each listener gets its own permissions.
		name = name+".webListener."+myNameString;
		return name;
    }
    
    @Override
    protected void makePermissions()
    {
    	super.makePermissions();
    	webListenerInfoPermission = PermissionMaker.makeResourcePermission(permissionName, "webListenerInfo");
    	webListenerControlPermission = PermissionMaker.makeResourcePermission(permissionName, "webListenerControl");
    }

    public void setType(String _type) {
	this.type = _type;    
    }
    
    public void addChild(ObjectName pChild) {
	// No type test is made, unlike the engine; every child counts as a thread pool.
	threadPools.add(pChild);
	super.addChild(pChild);
    }

    public void removeChild(ObjectName pChild) {
	threadPools.remove(pChild);
	super.removeChild(pChild);
    }
    
    public int getPort() throws Exception 
    {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerInfoPermission);
		return target.getPort();
    }
    
    public boolean isSecure() {
	return (target.isSecure());
    }

    public int getpostdataReadTimeout() {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerInfoPermission);
	return desc.getPostdataReadTimeout();
    }

    public int getreadTimeout() {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerInfoPermission);
	return desc.getReadTimeout();
    }
    
    /**
     * Always 0; the matching setter ignores its value.
     */
    public long getreconnectTimeout() {
	return 0;
    }

    public void setpostdataReadTimeout(int value) {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerControlPermission);
	// Writes into the descriptor obtained from the connector at construction; the value is not
	// range-checked here.
	desc.setPostdataReadTimeout(value);
    }

    public void setreadTimeout(int value) {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerControlPermission);
	desc.setReadTimeout(value);
    }
    
    @Deprecated
    public void setreconnectTimeout(long value) {
	return;
    }
    
    public void suspend() throws JeusException {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerControlPermission);
        // For a WebtoBConnector, each thread pool manager is cast to WebtoBThreadPoolManager and
        // suspended in array order, and a JeusException from one pool ends the loop. Any other
        // connector type is left unchanged without error.
        if (target instanceof WebtoBConnector) {
            ThreadPoolManager[] tpools = target.getThreadPoolManager();
            for (ThreadPoolManager tpool : tpools) {
                WebtoBThreadPoolManager tpm = (WebtoBThreadPoolManager) tpool;
                tpm.suspend();
            }
        }
    }

    public void resume() {
    	SecurityCommonService.checkPermissionWithRuntimeException(webListenerControlPermission);
        // Walks the pools the same way as suspend, calling resume on each one.
        if (target instanceof WebtoBConnector) {
            ThreadPoolManager[] tpools = target.getThreadPoolManager();
            for (ThreadPoolManager tpool : tpools) {
                WebtoBThreadPoolManager tpm = (WebtoBThreadPoolManager) tpool;
                tpm.resume();
            }
        }
    }
}
