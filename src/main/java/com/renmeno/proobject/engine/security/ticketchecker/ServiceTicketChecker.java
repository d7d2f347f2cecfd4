/*
 * Static security helpers for code running on a service worker thread. Each public method first
 * checks the thread and throws InvalidLayerOperationException on any other thread, before it
 * touches the service context. The address getters read the authentication or authorization server
 * ip and port from the current application's parameters. Permission checks build an
 * AuthorizationInfo for one resource and its actions and ask ApplicationManager which
 * authorization service serves the current request context. That service is invoked through
 * ServiceManager.call, and a ServiceException from the call is rethrown as
 * AuthorizationFailedException.
 */
package com.renmeno.proobject.engine.security.ticketchecker;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.exception.impl.InvalidLayerOperationException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;
import com.renmeno.proobject.engine.exception.security.authorization.AuthorizationFailedException;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ProObjectLayer;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.net.InetSocketAddress;

public class ServiceTicketChecker {
	public static InetSocketAddress getAuthenticationServerAddress() {
	    if(!ProObjectThread.isServiceWorkerThread()) {
            throw new InvalidLayerOperationException(ProObjectLayer.SERVICE);
        }
	    ApplicationManager manager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
	    ApplicationParameter parameter = manager.getParameter();

	    String ip = parameter.getAuthenticationServerIp();
        int port = parameter.getAuthenticationServerPort();

        // InetSocketAddress tries to resolve a host name and marks the address unresolved if that
        // fails. It throws IllegalArgumentException for a null host or a port outside 0 to 65535.
        return new InetSocketAddress(ip, port);
    }

    public static InetSocketAddress getAuhorizationServerAddress() {
        if(!ProObjectThread.isServiceWorkerThread()) {
            throw new InvalidLayerOperationException(ProObjectLayer.SERVICE);
        }
        ApplicationManager manager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
        ApplicationParameter parameter = manager.getParameter();

        String ip = parameter.getAuthorizationServerIp();
        int port = parameter.getAuthorizationServerPort();

        return new InetSocketAddress(ip, port);
    }

    /**
     * A call with exactly one action binds here instead of the varargs overload, because Java
     * prefers the fixed-arity method. Only the first result entry is read.
     */
    public static Boolean hasPermission(String resource, String action) throws ProObjectSecurityException {
    	AuthorizationInfo input = new AuthorizationInfo();
    	input.setResource(resource);
    	input.addAction(action);
    	
		PermissionList permissions = requestAuthorizationService(input);
		
		return permissions.getResultList(0).getPermission();
    }
    
    /**
     * The array has one entry per result the service returns, in the service's order, so its
     * length follows the response rather than the number of actions. For example, actions read and
     * write answered with two entries give [true, false].
     */
    public static Boolean[] hasPermission(String resource, String... actions) throws ProObjectSecurityException {
    	AuthorizationInfo input = new AuthorizationInfo();
		input.setResource(resource);
		input.setAction(actions);
		
		PermissionList permissionList = requestAuthorizationService(input);

		Boolean[] permissions = new Boolean[permissionList.sizeResultList()];
		
		for(int i=0; i<permissionList.sizeResultList();i++) {
			PermissionInfo permission = permissionList.getResultList(i);
			permissions[i] = permission.getPermission();
		}
		
		return permissions;
    }
    
    /**
     * The caller picks the output type; if it is not PermissionList, the unchecked cast only fails
     * as a ClassCastException at the caller's assignment.
     */
    public static <ServiceInput, ServiceOutput> ServiceOutput getPermission(ServiceInput input) throws ProObjectSecurityException {
    	return requestAuthorizationService(input);
    }
	
	private static <ServiceInput, ServiceOutput> ServiceOutput requestAuthorizationService(ServiceInput input ) throws ProObjectSecurityException {
	    // Repeated here because getPermission reaches this method without the checks in the other
	    // public methods.
	    if(!ProObjectThread.isServiceWorkerThread()) {
            throw new InvalidLayerOperationException(ProObjectLayer.SERVICE);
        }

		try {
		    
            ApplicationManager manager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
            RequestContext requestContext = ServiceManager.getCurrentRequestContext();
            // The service is chosen per request, so different requests in one application can
            // reach different authorization services.
            String securityService = manager.getAuthorizationService(requestContext);
            
            // Only ServiceException is converted below; a ClassCastException from this cast, or
            // any other runtime exception, passes through unchanged.
            PermissionList output = (PermissionList) ServiceManager.call(securityService, input);
            
            @SuppressWarnings("unchecked")
			ServiceOutput result = (ServiceOutput) output;
            return result;
        } catch (ServiceException e) {
            throw new AuthorizationFailedException(e);
        }
    }

}
