package com.renmeno.icache.management;

import com.google.common.net.HostAndPort;
import com.renmeno.icache.ICacheManager;
import java.rmi.server.UnicastRemoteObject;
import com.renmeno.transport.unification.UnifiedTransportServer;
import com.renmeno.util.net.NetworkConstants;
import com.renmeno.util.properties.IcacheJMXPropertyValues;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.naming.InitialContext;

/**
 * A ManagamentService controls the Management features of a iCache node.
 * By using iCache's management APIs, users can setup/configure a management
 * environment (e.g., JMX Technology) to gain control of iCache nodes.
 */
public class ManagementService {
	
	/**
	 * General logger.
	 */
	private static Logger logger = Logger.getLogger(ManagementService.class.getName());
	
	/**
	 * Singleton instance.
	 */
	private static ManagementService instance = new ManagementService();
	
	/**
	 * Object name used to register the iCacheManager. 
	 */
	private ObjectName iCacheManagerServiceMBeanName;
	
	/**
	 * isStarted specifies whether the <tt>ManagementService</tt> is started or not. 
	 */
	private volatile boolean isStarted = false;
	
	/**
	 * MBeanServer used by a <tt>ManagementService</tt>
	 */
	private MBeanServer mbeanServer;
	
	/**
	 * JMXConnectorServer 
	 */
	private JMXConnectorServer jmxConnectorServer;

	/**
	 * UnifiedTransportServer for ICacheTransport
	 */
	private UnifiedTransportServer unifiedTransportServer;

	/**
	 * Registry used by RMI.  
	 */
	private Registry registry;
    
    /**
     * A flag indicating whether or not a RMI Registry is created.
     */
    private boolean isRegistryCreated = false;
    
    /**
     * A flag indicating whether or not a MBeanServer is created by this service
     * (as opposed to one supplied through {@link IcacheJMXPropertyValues}).
     */
    private boolean isMBeanServerCreated = true;
	
    /**
     * ManagementService is not allowed to be instantiated from outside. 
     */
	private ManagementService() {}
	
	/**
	 * Getting the singleton instance of {@link ManagementService}
	 * 
	 * @return the singleton {@link ManagementService} instance.
	 */
	public static ManagementService getInstance() {
		return instance;
	}
	
	/**
	 * Get the instance of the {@link MBeanServer}.
	 * 
	 * @return the {@link MBeanServer} instance. 
	 */
	private MBeanServer getMBeanServer(){
		
        
		if(IcacheJMXPropertyValues.mBeanServer != null){ 
			isMBeanServerCreated = false;
			return IcacheJMXPropertyValues.mBeanServer;
		}else{ 
			isMBeanServerCreated = true;
			return MBeanServerFactory.createMBeanServer();
		}
		
	}
	
    /**
	 * Start the ManagementService. Does nothing if it was started already.
	 * 
	 * @param iCacheManager  ICacheManager instance.
	 * @param port  RMI Registry port 
	 * @throws ICacheManagementException  if the ManamementService fails starting up.
	 */
	public synchronized void start(ICacheManager iCacheManager, int port) throws ICacheManagementException {

		if(isStarted) return;
		
		if(logger.isLoggable(Level.INFO)){
			logger.info("Management Service is starting.");
		}
		String host = NetworkConstants.LOCAL_HOSTADDRESS;
	
		// prepare/setup iCache Management environment
		boolean isError = false;
		try{

			// prepare the MBeanServer (or choose the environment-default one.)
			mbeanServer = getMBeanServer();
			
			// create a JMXConnectorServer
			createJMXConnectorServerUsingRmi(host, port,mbeanServer);

			
			// register MBeans
			registerMBean(iCacheManager, mbeanServer);
			
			// start the JMXConnectorServer
			jmxConnectorServer.start();
			if(logger.isLoggable(Level.INFO)){
				logger.info("jmxConnectorServer is starting."); 
			}
			if(logger.isLoggable(Level.FINE)){
				logger.fine("JMXConnectorServer address: " + jmxConnectorServer.getAddress());
			}
			

			
			isStarted = true;
			
			if(logger.isLoggable(Level.INFO)){
				logger.info("Management Service has been started!");
			}
		}
		catch (IOException e) {
			isError = true;
			throw new ICacheManagementException("Failed to start the JMX connector server.", e);					
		}
		catch(ICacheManagementException e){
			isError = true;
			throw e;
		}
		finally{
			if(isError){
				// unregister all the MBeans
				if(mbeanServer != null){
					if(iCacheManagerServiceMBeanName != null && mbeanServer.isRegistered(iCacheManagerServiceMBeanName)){
						try {
							mbeanServer.unregisterMBean(iCacheManagerServiceMBeanName);
						} catch (MBeanRegistrationException e) {
							// should be done properly
						} catch (InstanceNotFoundException e) {
							// should be done properly
						}
					}
					iCacheManagerServiceMBeanName = null;		
					
					mbeanServer = null;
				}
				
				// close the JMXConnectorServer
				if(jmxConnectorServer != null){
					if(jmxConnectorServer.isActive()){
						try {
							jmxConnectorServer.stop();
						} catch (IOException e) {
							// should be done properly.
						}	
					}
					jmxConnectorServer = null;		
				}
				
				// close the registry
				if(registry != null){
					try {
						UnicastRemoteObject.unexportObject(registry, true);
					} catch (NoSuchObjectException e) {
						// should be done properly
					}
					registry = null;
				}

				if(unifiedTransportServer != null) {

					try {
						unifiedTransportServer.stop();
					} catch (Throwable e) {
						// should be done properly.
					}

				}
			}
		}
	}
	
	/**
	 * Stop the management service.
	 * 
	 */
	public synchronized void stop() {
		
		if(!isStarted) return;
		
		// try to close all the related objects.
		try {
			// close the JMXConnectorServer 
			if(jmxConnectorServer != null){
				if(jmxConnectorServer.isActive()){
					try {
						jmxConnectorServer.stop();
					} catch (IOException e) {
						// should be done properly
					}	
				}
				
				jmxConnectorServer = null;
			}
			
			// unexport registry
			if(registry != null){
				try {
					UnicastRemoteObject.unexportObject(registry, true);
				} catch (NoSuchObjectException e) {
					// should be done properly
				}
				
				registry = null;
			}

			if(unifiedTransportServer != null) {
				try {
					unifiedTransportServer.stop();
				} catch (Throwable e) {
					//should be done properly
				}

			}
			// release the MBeanServer
			if(mbeanServer != null){
				if(iCacheManagerServiceMBeanName != null && mbeanServer.isRegistered(iCacheManagerServiceMBeanName)){
					try {
						mbeanServer.unregisterMBean(iCacheManagerServiceMBeanName);
					} catch (MBeanRegistrationException e) {
						// should be done properly
					} catch (InstanceNotFoundException e) {
						// should be done properly
					}
				}
				iCacheManagerServiceMBeanName = null;
				if(isMBeanServerCreated){
					MBeanServerFactory.releaseMBeanServer(mbeanServer);
				}
				mbeanServer = null;
			}
			
			if(logger.isLoggable(Level.INFO)){
				logger.info("ManagementService has been stopped.");
			}
		}
		finally{
			isStarted = false;
		}
	}
	
	
	
	/**
	 * Create a JMXConnectorServer. It has no authentication, so its registry and connector accept
	 * connections from this machine only.
	 */
	private void createJMXConnectorServerUsingRmi(String host, int port, MBeanServer mbs) throws ICacheManagementException{

        HostAndPort hostAndPort = HostAndPort.fromParts(host, port);
        RMIServerSocketFactory localOnlySocketFactory = new LocalOnlyServerSocketFactory();
        
		try {
            if(!isRegistryCreated || registry == null){
    			// create a RMI Registry
    				registry = LocateRegistry.createRegistry(port, null, localOnlySocketFactory);
                    isRegistryCreated = true;    				
            }
			
			// create a JMXServiceURL
			JMXServiceURL url =
			    new JMXServiceURL("service:jmx:rmi:///jndi/rmi://"
			                + hostAndPort.toString() + "/jndi/infini-cache");

			
			// create an environments map
			Map<String, Object> env = new HashMap<String, Object>();

			env.put(InitialContext.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
			env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, localOnlySocketFactory);

			// create a JMXConnectorServer
			jmxConnectorServer =
					JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbs);
			
		}

		catch (MalformedURLException e) {
						throw new ICacheManagementException(e);
		} 
		catch (RemoteException e) {
			throw new ICacheManagementException("Failed to create a RMI registry.", e);
		}
		catch (IOException e) {
			throw new ICacheManagementException("An exception has occured while creating a JMX connector server.", e);
		}
	}

	/**
	 * Register a default MBean instance. 
	 * By default, iCache will provide a set of generic MBeans to allow users to control the iCache node. 
	 * Currently, it is only an iCacheManagerServiceMBean.
	 * 
	 * @param iCacheManager
	 * @throws ICacheManagementException
	 */
	private void registerMBean(ICacheManager iCacheManager, MBeanServer mbeanServer)throws ICacheManagementException {
		
		// icache manager
		ICacheManagerService icacheManagerService = new ICacheManagerService(iCacheManager);
		try {
			ObjectName name = ManagementUtil.getObjectName(icacheManagerService, iCacheManager.getMyNode());
			iCacheManagerServiceMBeanName = name;
			mbeanServer.registerMBean(icacheManagerService, name);
		}
		catch(Exception e){
			throw new ICacheManagementException("Failed to register the MBean.", e);
		}
	}

	/**
	 * Server sockets that keep a connection only when it comes from an address of this machine.
	 */
	private static class LocalOnlyServerSocketFactory implements RMIServerSocketFactory {

		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port) {
				@Override
				public Socket accept() throws IOException {
					Socket socket = super.accept();
					InetAddress remoteAddress = socket.getInetAddress();
					if(remoteAddress != null && (remoteAddress.isLoopbackAddress() || NetworkInterface.getByInetAddress(remoteAddress) != null)){
						return socket;
					}
					socket.close();
					throw new IOException("The management service accepts connections from this machine only, not from " + remoteAddress);
				}
			};
		}
	}
}
