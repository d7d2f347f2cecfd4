/*
 * Stores a service name as separate application, service-group and service parts plus optional
 * domain and outproc names, and keeps a derived dotted full name. Every part setter and every
 * parse call rebuilds fullName from the current parts, so toString and hashCode follow them.
 * Domain and outproc are stored but never enter fullName or equality.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;

import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Service name of up to three dot-separated parts, APPLICATION.SERVICEGROUP.SERVICE; fullName is
 * rebuilt whenever parts are set or parsed.
 */
public class ServiceName implements com.renmeno.proobject.core.service.ServiceName {

	private String fullName;

	private String domain;

	private String outproc;

	private String application;

	private String serviceGroup;

	private String service;

	public ServiceName() {

	}

	public ServiceName(String serviceName) throws ServiceNameFormatException {
		this.setService(serviceName);
	}

	public ServiceName(String applicationName, String serviceGroupName, String serviceName) {
		this.setServiceInfo(applicationName, serviceGroupName, serviceName);
	}

	@Override
	public String toString() {
		return this.getFullName();
	}

	/**
	 * Parse failures propagate as unchecked exceptions, since this signature declares none.
	 */
	@Override
	public void setService(String serviceName) {
		this.parseFullName(serviceName);
	}

	@Override
	public void parseFullName(String fullName) throws ServiceNameFormatException {
		// StringTokenizer skips empty tokens, so "grp..svc" yields two parts and a string with no
		// non-dot characters yields none, which the default case rejects; a fourth part throws
		// inside the loop.
		StringTokenizer tokens = new StringTokenizer(fullName, ".");
		int tokenIndex = 0;
		String[] partialName = new String[3];
		while (tokens.hasMoreTokens()) {
			// more than APPLICATION.SERVICEGROUP.SERVICE
			if (tokenIndex == partialName.length) {
				throw new ServiceNameFormatException(fullName);
			}
			partialName[tokenIndex++] = tokens.nextToken();
		}
		switch (tokenIndex) {
			// With one or two parts, the parts not given keep their earlier values: parsing
			// "grp.svc" on a new instance leaves application null and builds "null.grp.svc".
			case 1: { // SERVICE
				this.service = partialName[0];
				this.rebuild();
				break;
			}
			case 2: { // SERVICEGROUP.SERVICE
				this.serviceGroup = partialName[0];
				this.service = partialName[1];
				this.rebuild();
				break;
			}
			case 3: { // APPLICATION.SERVICEGROUP.SERVICE
				this.setServiceInfo(partialName[0], partialName[1], partialName[2]);
				break;
			}
			default: {
				throw new ServiceNameFormatException(fullName);
			}
		}
	}

	@Override
	public void setServiceInfo(String applicationName, String serviceGroupName, String serviceName) {
		this.application = applicationName;
		this.serviceGroup = serviceGroupName;
		this.service = serviceName;
		this.rebuild();
	}

	@Override
	public void setServiceInfo(String domainName, String outprocName, String applicationName, String serviceGroupName, String serviceName) {
		this.domain = domainName;
		this.outproc = outprocName;
		this.setServiceInfo(applicationName, serviceGroupName, serviceName);
	}

	@Override
	public String getDomainName() {
		return domain;
	}

	@Override
	public void setDomainName(String domainName) {
		this.domain = domainName;
	}

	@Override
	public String getOutprocName() {
		return outproc;
	}

	@Override
	public void setOutprocName(String outprocName) {
		this.outproc = outprocName;
	}

	@Override
	public boolean isDomainNameExist() {
		return this.domain != null;
	}

	@Override
	public boolean isOutprocNameExist() {
		return this.outproc != null;
	}

	/**
	 * A null part is appended as the text "null"; a name holding only the service "svc" becomes
	 * "null.null.svc".
	 */
	public void rebuild() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.application);
		sb.append(".");
		sb.append(this.serviceGroup);
		sb.append(".");
		sb.append(this.service);
		this.fullName = sb.toString();
	}

	@Override
	public String getFullName() {
		return fullName;
	}

	@Override
	public String getApplicationName() {
		return application;
	}

	@Override
	public void setApplicationName(String applicationName) {
		// Each part setter rebuilds immediately, so fullName always reflects the three parts.
		this.application = applicationName;
		this.rebuild();
	}

	@Override
	public String getServiceGroupName() {
		return serviceGroup;
	}

	@Override
	public void setServiceGroupName(String serviceGroupName) {
		this.serviceGroup = serviceGroupName;
		this.rebuild();
	}

	@Override
	public String getServiceName() {
		return service;
	}

	@Override
	public void setServiceName(String serviceName) {
		this.service = serviceName;
		this.rebuild();
	}

	@Override
	public int hashCode() {
		// Falls back to the identity hash while fullName is still null, as on a newly constructed
		// instance.
		if (this.getFullName() == null) {
			return super.hashCode();
		} else {
			return this.getFullName().hashCode();
		}
	}

	@Override
	public boolean equals(Object object) {
		// Only instances of this class can be equal; another implementation of the core
		// ServiceName interface with the same parts gives false.
		if (object instanceof ServiceName) {
			return this.equals((ServiceName) object);
		}
		return false;
	}

	/**
	 * Parts are compared null-safely; a name parsed from one or two parts has a null application
	 * and only equals another name with the same null parts.
	 */
	public boolean equals(ServiceName serviceName) {
		if (Objects.equals(this.application, serviceName.getApplicationName()) &&
			Objects.equals(this.serviceGroup, serviceName.getServiceGroupName()) &&
			Objects.equals(this.service, serviceName.getServiceName())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isApplicationNameExist() {
		if (this.application != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isServiceGroupNameExist() {
		if (this.serviceGroup != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isServiceNameExist() {
		if (this.service != null) {
			return true;
		}
		return false;
	}
}
