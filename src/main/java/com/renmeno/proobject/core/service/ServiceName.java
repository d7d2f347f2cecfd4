/*
 * Declares the contract for an object holding up to five separately settable name parts: domain,
 * outproc, application, service group and service. Each part can be set alone, through a bulk
 * setServiceInfo call, or by parsing a full name, and each has an existence query.
 */
package com.renmeno.proobject.core.service;

/**
 * 서비스의 이름을 나타내는 객체. domain, outproc, application, servicegroup, service 의 각각의 이름을 가지고 있다.
 * 이러한 이름값은 개별적으로 존재할 수 있다.
 *
 */
public interface ServiceName {

	static final String DS = "@";
	static final String OS = "::";
	static final String PS = ".";
	
	public void setService(String serviceName);
	
	/**
	 * Declares a checked Exception, so every caller must catch or rethrow it.
	 */
	public void parseFullName(String fullName) throws Exception;
	
	public void setServiceInfo(String domainName, String outprocName, String applicationName, String serviceGroupName, String serviceName);
	
	/**
	 * This overload takes no application or service group name.
	 */
	public void setServiceInfo(String domainName, String outprocName, String serviceName);
	
	public String getFullName();
	
	public String getDomainName();
	
	public void setDomainName(String domainName);
	
	public String getOutprocName();
	
	public void setOutprocName(String outprocName);
	
	public String getApplicationName();
	
	public void setApplicationName(String applicationName);

	public String getServiceGroupName();
	
	public void setServiceGroupName(String serviceGroupName);
	
	public String getServiceName();
	
	public void setServiceName(String serviceName);
	
	/**
	 * These queries let callers tell which of the name parts are present before reading them.
	 */
	public boolean isDomainNameExist();
	
	public boolean isOutprocNameExist();
	
	public boolean isApplicationNameExist();
	
	public boolean isServiceGroupNameExist();
	
	public boolean isServiceNameExist();
	
}
