/*
 * Holds the application manager, its security config and a map from full service name to outbound
 * ServiceMeta, which subclasses fill in their constructors. initializeSecurityService builds one
 * such outbound entry, and the lookups and getSysMasterPermissionCheckerService read what the
 * subclass stored.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.meta.application.SecurityConfig;
import com.renmeno.proobject.meta.application.SecurityServiceConfig;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;

import java.util.Map;

public abstract class SecurityManager {
	protected ApplicationManager manager;
	protected SecurityConfig config;
	protected Map<String, ServiceMeta> securityServices;

	/**
	 * Leaves every field null, so a subclass constructor must set manager, config and
	 * securityServices before any getter is used.
	 */
	protected SecurityManager() {
	}

	/**
	 * Of securityConfig, only the service string is read: it is parsed into a ServiceName and its
	 * short name becomes the entry name. Every other field comes from the arguments as given,
	 * nulls included.
	 */
	protected ServiceMeta initializeSecurityService(
			SecurityServiceConfig securityConfig, 
			String defaultServiceClass,
			String defaultInputDto, String defaultOutputDto,
			String defaultOutboundTargetService, String defaultOutboundIp, int defaultOutboundPort) {

		// Full Name Parser 
		ServiceName serviceName = new com.renmeno.proobject.engine.servicemanager.ServiceName(securityConfig.getService());

		ServiceMeta service = new ServiceMeta();
		
		service.setName(serviceName.getServiceName());
		// The security entries themselves skip the security check.
		service.setSecurityCheck(Boolean.FALSE);
		service.setServiceType(ServiceType.OUTBOUND);

		
		// Outbound Service : Authen, Author, Permission Checker
		service.setOutboundIp(defaultOutboundIp);
		service.setOutboundPort(defaultOutboundPort);
		service.setOutboundTargetService(defaultOutboundTargetService); 
		service.setClassName(defaultServiceClass); // Plugin Service Class

		service.setInputDto(defaultInputDto); // InputDto Meta 정보
		service.setOutputDto(defaultOutputDto); // OutputDto Meta 정보
		

		return service;
	}

	public ApplicationManager getManager() {
		return manager;
	}

	public SecurityConfig getConfig() {
		return config;
	}

	/**
	 * Returns the map itself, so changes made by a caller show in later lookups.
	 */
	public Map<String, ServiceMeta> getSecurityServices() {
		return securityServices;
	}

	/**
	 * Returns null for a name that was never registered.
	 */
	public ServiceMeta getSecurityService(String fullName) {
		return this.securityServices.get(fullName);
	}
	
	public abstract ServiceMeta getSysMasterPermissionCheckerService();
}
