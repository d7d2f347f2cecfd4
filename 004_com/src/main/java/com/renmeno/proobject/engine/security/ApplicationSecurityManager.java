/*
 * Builds the outbound ServiceMeta entries an application uses to reach its security services, from
 * the security section of the application's meta and the server addresses in its parameters. If
 * that section is null, the map stays empty and the sysmaster permission checker stays null.
 * Otherwise four entries are stored: authentication, authorization, the permission checker, and a
 * sysmaster permission checker. The first three are keyed by their configured service string. The
 * sysmaster permission checker is keyed by the permission checker string plus "SysMaster" and is
 * also kept in its own field. Lookups by full name then go through the shared map.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.engine.system.service.security.HasPermission;
import com.renmeno.proobject.meta.application.SecurityConfig;
import com.renmeno.proobject.meta.application.SecurityServiceConfig;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;

import java.util.HashMap;
import java.util.Map;

public class ApplicationSecurityManager {

	private ApplicationManager manager; 
	private SecurityConfig config;
	private Map<String, ServiceMeta> securityServices;
	private ServiceMeta sysmasterPermissionChecker;
	
	public ApplicationSecurityManager(ApplicationManager manager) {
		this.manager = manager;
		this.config = manager.getMeta().getSecurity();
		this.securityServices = new HashMap<String, ServiceMeta>();
		
		if (manager.getMeta().getSecurity() != null) {
			ServiceMeta serviceMeta = null;
			// create meta for Senario security services.
			serviceMeta = initializeSecurityService(config.getAuthen(), null, null, null, "sysmaster.auth.AuthenticateService", manager.getParameter().getAuthenticationServerIp(), manager.getParameter().getAuthenticationServerPort());
			// The key is the raw configured service string, while the meta's name is only the
			// parsed service-name part. If two configs name the same service, the later put
			// replaces the earlier entry.
			securityServices.put(config.getAuthen().getService(), serviceMeta);
			
			serviceMeta = initializeSecurityService(config.getAuthor(), null, null, null, "sysmaster.auth.GetPermissionListService", manager.getParameter().getAuthorizationServerIp(), manager.getParameter().getAuthorizationServerPort());
			securityServices.put(config.getAuthor().getService(), serviceMeta);
			
			// Only this entry gets a service class and DTO types. Its outbound target is its own
			// configured service name, at the permission checker server address.
			serviceMeta = initializeSecurityService(config.getPermissionChecker(), HasPermission.class.getName(), AuthorizationInfo.class.getName(), PermissionList.class.getName(), config.getPermissionChecker().getService(), manager.getParameter().getPermissionCheckerServerIp(), manager.getParameter().getPermissionCheckerServerPort() );
			securityServices.put(config.getPermissionChecker().getService(), serviceMeta);
			
			// create meta for sysmaster permission checker.
			sysmasterPermissionChecker = initializeSecurityService(config.getPermissionChecker(), null, AuthorizationInfo.class.getName(), PermissionList.class.getName(), "sysmaster.auth.HasPermissionService", manager.getParameter().getAuthorizationServerIp(), manager.getParameter().getAuthorizationServerPort() );
			// The "SysMaster" suffix keeps this entry from overwriting the permission checker
			// stored under the plain name.
			securityServices.put(config.getPermissionChecker().getService() + "SysMaster", sysmasterPermissionChecker);
			
		}
	}

	/**
	 * Reads only the service name from securityConfig; every other field comes from the arguments,
	 * and a null argument leaves that field null. Each meta is OUTBOUND with its security check
	 * turned off.
	 */
	protected ServiceMeta initializeSecurityService(SecurityServiceConfig securityConfig, 
			 String defaultServiceClass,
			 String defaultInputDto,
			 String defaultOutputDto,
			 String defaultOutboundTargetService,
			 String defaultOutboundIp, int defaultOutboundPort) {
		
		// Parses the configured full name with the engine's ServiceName so that only its
		// service-name part is stored as the meta's name.
		ServiceName serviceName = new com.renmeno.proobject.engine.servicemanager.ServiceName(securityConfig.getService());
		
		ServiceMeta service = null;
		service = new ServiceMeta();
		service.setName(serviceName.getServiceName());
		service.setSecurityCheck(Boolean.FALSE);
		service.setServiceType(ServiceType.OUTBOUND);
		service.setOutboundIp(defaultOutboundIp);
		service.setOutboundPort(defaultOutboundPort);
		service.setOutboundTargetService(defaultOutboundTargetService);
		service.setClassName(defaultServiceClass);
		service.setInputDto(defaultInputDto);
		service.setOutputDto(defaultOutputDto);
		
		return service;
	}

	public ApplicationManager getManager() {
		return manager;
	}

	public SecurityConfig getConfig() {
		return config;
	}

	/**
	 * Returns the field itself, so changes made through it affect later lookups.
	 */
	public Map<String, ServiceMeta> getSecurityServices() {
		return securityServices;
	}
	
	/**
	 * Returns null for a name that no entry was stored under.
	 */
	public ServiceMeta getSecurityService(String fullName) {
		return securityServices.get(fullName);
	}

	public ServiceMeta getSysMasterPermissionCheckerService() {
		return sysmasterPermissionChecker;
	}
}
