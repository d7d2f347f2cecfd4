/*
 * Registers the authentication, authorization and permission-check plugin entries like the
 * sysmaster variant, but every outbound target is the configured service name itself and no plugin
 * class is set on any entry. The entries are stored under the configured full names and use the
 * authentication, authorization and permission-checker server addresses from the application
 * parameters. No sysmaster checker exists here, so asking for it throws.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.util.HashMap;

/**
 * Security manager that uses the configured security plugin services without sysmaster.<br>
 */
public class CustomSecurityManager extends SecurityManager {
	
	public CustomSecurityManager(ApplicationManager manager) {
		this.manager = manager;
		this.config = manager.getMeta().getSecurity();
		this.securityServices = new HashMap<>();

		if (manager.getMeta().getSecurity() != null) {
			ServiceMeta serviceMeta = null;

			// [plugin-authen-service]
			serviceMeta = initializeSecurityService(
					this.config.getAuthen(), 
					null, null, null, 
					this.config.getAuthen().getService(),
					manager.getParameter().getAuthenticationServerIp(),
					manager.getParameter().getAuthenticationServerPort());
			this.securityServices.put(this.config.getAuthen().getService(), serviceMeta);

			// [plugin-author-service]
			serviceMeta = initializeSecurityService(
					this.config.getAuthor(), 
					null, null, null, 
					this.config.getAuthor().getService(),
					manager.getParameter().getAuthorizationServerIp(), 
					manager.getParameter().getAuthorizationServerPort());
			this.securityServices.put(this.config.getAuthor().getService(), serviceMeta);

			// [plugin-permissionchecker-service]
			// Application
			serviceMeta = initializeSecurityService(this.config.getPermissionChecker(),
					null, 
					AuthorizationInfo.class.getName(), 
					PermissionList.class.getName(), 
					this.config.getPermissionChecker().getService(),
					manager.getParameter().getPermissionCheckerServerIp(),
					manager.getParameter().getPermissionCheckerServerPort());
			this.securityServices.put(this.config.getPermissionChecker().getService(), serviceMeta);
		}
	}
	
	/**
	 * Callers must only ask for this when sysmaster use is on, which is when
	 * SecurityManagerFactory builds ApplicationSecurityManager instead.
	 */
	@Override
	public ServiceMeta getSysMasterPermissionCheckerService() {
		throw new UnsupportedOperationException("CustomSecurityManager do not allow use sysmaster");
	}
}
