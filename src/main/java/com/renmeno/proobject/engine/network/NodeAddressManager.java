package com.renmeno.proobject.engine.network;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class NodeAddressManager.
 */
public class NodeAddressManager {

	/** The instance. */
	private static NodeAddressManager instance;
	
	/** The logger. */
	private ProObjectLogger logger = SystemLogger.getLogger(Module.NODE_ADDRESS_MANAGER);
	
	/** The service metas. */
	private Map<String, ServiceMeta> serviceMetas;
	
	/** The group meta. */
	private ServiceGroupMeta groupMeta;

    /**
     * Instantiates a new node address manager.
     */
    private NodeAddressManager() {
		// Any failure while loading the config leaves an empty service map and a null groupMeta,
		// so getRemoteServiceMeta returns null instead of throwing.
		try {
			groupMeta = loadRemoteServiceGroupMeta();
			serviceMetas = initServiceMeta();
			logger.info("[NodeAddressManager] NodeAddressManager is initialized successfully.");
		} catch (Exception e) {
			serviceMetas = new HashMap<>();
			logger.warning("[NodeAddressManager] Config File(remote_servicegroup.xml) is missing, remote address manager is disabled.");
		}
	}

	/**
	 * Inits the service meta.
	 *
	 * @return the map
	 */
	private Map<String, ServiceMeta> initServiceMeta() {
		Map<String, ServiceMeta> serviceMetas = new HashMap<>();
		if (groupMeta.getServiceObject() != null) {
			for (ServiceMeta serviceMeta : groupMeta.getServiceObject()) {
				serviceMetas.put(serviceMeta.getName(), serviceMeta);
				// Batch services without a timeout get -1. Services with an explicit timeout keep
				// theirs.
				if (serviceMeta.getTimeout() == null && serviceMeta.getBatchType() != null) {
					serviceMeta.setTimeout(-1L);
				}
			}
			return serviceMetas;
		} else {
			return serviceMetas;
		}
	}

	/**
	 * Load remote service group meta from remote_servicegroup.xml file.
	 *
	 * @return the service group meta
	 * @throws Exception Config File is missed
	 */
	private ServiceGroupMeta loadRemoteServiceGroupMeta() throws Exception {
		return JaxbUtil
				.unmarshalServiceGroupMeta(new File(ProObjectPath.getConfigurationHome(), "remote_servicegroup.xml"));
	}
	
	/**
	 * Boot.
	 *
	 * @return the node address manager
	 */
    public static NodeAddressManager boot() {
        return getInstance();
    }
    
	/**
	 * Gets the single instance of NodeAddressManager.
	 *
	 * @return single instance of NodeAddressManager
	 */
    public static NodeAddressManager getInstance() { 
        // Created lazily on first call. boot() simply triggers this.
        if( instance == null ) { 
            instance = new NodeAddressManager(); 
        }
        return( instance); 
    } 
    
	/**
	 * Gets the request context.
	 *
	 * @param serviceName the service name
	 * @return the request context
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public RequestContext getRequestContext(ServiceName serviceName) throws NoSuchServiceResourceException {
        RequestContext currentRequestContext = ServiceManager.getCurrentRequestContext();
        // Outside a service call, the request context of the system event currently being
        // processed is used.
        if( currentRequestContext == null ) {
            currentRequestContext = SystemEventManager.getCurrentProcessingInfo().getEventContext().getRequestContext();
        }
        return getRequestContext(serviceName, currentRequestContext);
	}

	/**
	 * Gets the request context.
	 *
	 * @param serviceName the service name
	 * @param currentRequestContext the current request context
	 * @return the request context
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public RequestContext getRequestContext(ServiceName serviceName,
			RequestContext currentRequestContext) throws NoSuchServiceResourceException {
	    return getRequestContext(serviceName, currentRequestContext, false);
	}
	
	/**
	 * Gets the request context.
	 *
	 * @param serviceName the service name
	 * @param currentRequestContext the current request context
	 * @return the request context
	 * @throws NoSuchServiceResourceException the no such service resource exception
	 */
	public RequestContext getRequestContext(ServiceName serviceName,
			RequestContext currentRequestContext, boolean inheritNetworkContext) throws NoSuchServiceResourceException {
		/* find from ServiceGroupManager cache */
        boolean isRemote = false; 
	    try {
			// The local service group cache is tried first. Only a missing application or service
			// group falls through to the remote address cache, and other failures propagate.
			return ServiceGroupManager.getInstance(serviceName).getRequestContext(serviceName, currentRequestContext, inheritNetworkContext);
		}
		/* if cache has no valid data, try to get application, servicegroup, and service address from remote_address cache**/
		catch(ApplicationNotFoundException | ServiceGroupNotFoundException e) {
		    InetSocketAddress cachedAddress = RemoteNodeAddressCache.getCacheData(serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName());

			NetworkContext networkContext = null;
			
			// With no cached remote address, the original not-found exception is rethrown.
			if(cachedAddress == null) throw e;
			
			logger.info("[NodeAddressManager] successfully find address from RemoteNodeAddressCache!");
			isRemote = true;
			String requestIP = cachedAddress.getAddress().getHostAddress();
			int requestPort = cachedAddress.getPort();
			// Made editable so a channel handler can be bound later by apply, which looks it up by
			// this IP and port.
			networkContext = new NetworkContextImpl(requestIP,	requestPort, null, true);
			// The caller's request is cloned so the remote call does not alter it. Without a
			// caller, a new request is built for the application name.
			ProObjectRequest request = (currentRequestContext == null ? new ProObjectRequest(serviceName.getApplicationName()) : currentRequestContext.getRequest().clone());
			
			ProObjectSession session = (currentRequestContext == null ? null : currentRequestContext.getSession());
			SystemContext systemContext = null;
			if (!isRemote){
	           systemContext = ApplicationManager.getManager((com.renmeno.proobject.engine.servicemanager.ServiceName) serviceName).getSystemContext();
			}
			return new RequestContext(networkContext,
					NetworkContextImpl.LOCAL_NETWORK_CONTEXT, request, session,
					 systemContext);
		}
	}
	
	/**
	 * Gets the remote service meta.
	 *
	 * @param serviceName the service name
	 * @return the remote service meta
	 */
	public ServiceMeta getRemoteServiceMeta(ServiceName serviceName) {
		// Looked up by full service name. Each hit is marked OUTBOUND on the shared meta object
		// itself.
		ServiceMeta serviceMeta = serviceMetas.get(serviceName.getFullName());
		if (serviceMeta != null) {
			serviceMeta.setServiceType(ServiceType.OUTBOUND);
		}
		return serviceMeta;
	}
}
