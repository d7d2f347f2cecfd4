/*
 * Builds the outbound service entries for the authentication, authorization and permission-check
 * plugins from the application's security config, and registers each under its configured full
 * service name in securityServices. The authentication and authorization entries point at fixed
 * sysmaster auth services on the authentication and authorization server addresses. A second
 * permission checker is built for the sysmaster HasPermissionService and kept in a field for
 * getSysMasterPermissionCheckerService. Without a security config the map stays empty and that
 * field stays null.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.engine.system.service.security.HasPermission;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.util.HashMap;

public class ApplicationSecurityManager extends SecurityManager {

	public ApplicationSecurityManager(ApplicationManager manager) {
		this.manager = manager;
		this.config = manager.getMeta().getSecurity();
		this.securityServices = new HashMap<>();

		// With no security config, no entry is built, so getSecurityService returns null for every
		// name.
		if (manager.getMeta().getSecurity() != null) {
			ServiceMeta serviceMeta = null;

			// [plugin-authen-service]
			serviceMeta = initializeSecurityService(
					this.config.getAuthen(), 
					null, null, null, 
					"sysmaster.auth.AuthenticateService", 
					manager.getParameter().getAuthenticationServerIp(),
					manager.getParameter().getAuthenticationServerPort());
			// The key is the configured full name that getSecurityService looks up; if two configs
			// name the same service, the later put replaces the earlier entry.
			this.securityServices.put(this.config.getAuthen().getService(), serviceMeta);

			// [plugin-author-service]
			serviceMeta = initializeSecurityService(
					this.config.getAuthor(), 
					null, null, null, 
					"sysmaster.auth.GetPermissionListService",
					manager.getParameter().getAuthorizationServerIp(), 
					manager.getParameter().getAuthorizationServerPort());
			this.securityServices.put(this.config.getAuthor().getService(), serviceMeta);

			// [plugin-permissionchecker-service]
			// Application
			serviceMeta = initializeSecurityService(this.config.getPermissionChecker(),
					HasPermission.class.getName(), 
					AuthorizationInfo.class.getName(), 
					PermissionList.class.getName(), 
					this.config.getPermissionChecker().getService(),
					manager.getParameter().getPermissionCheckerServerIp(),
					manager.getParameter().getPermissionCheckerServerPort());
			// Only this entry gets a plugin class (HasPermission), and it targets the configured
			// service at the permission-checker server address.
			this.securityServices.put(this.config.getPermissionChecker().getService(), serviceMeta);
			// SysMaster
			this.sysmasterPermissionChecker = initializeSecurityService(
					this.config.getPermissionChecker(),
					null, 
					AuthorizationInfo.class.getName(), 
					PermissionList.class.getName(),
					"sysmaster.auth.HasPermissionService",
					manager.getParameter().getAuthorizationServerIp(),
					manager.getParameter().getAuthorizationServerPort());
			// The "SysMaster" suffix keeps this entry from replacing the application checker
			// stored under the plain name.
			this.securityServices.put(this.config.getPermissionChecker().getService() + "SysMaster",
					this.sysmasterPermissionChecker);
		}
	}

	private ServiceMeta sysmasterPermissionChecker;

	@Override
	public ServiceMeta getSysMasterPermissionCheckerService() {
		return this.sysmasterPermissionChecker;
	}
}
