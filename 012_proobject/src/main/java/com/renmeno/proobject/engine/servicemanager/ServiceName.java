package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;

import java.util.StringTokenizer;

/**
 * 업무 서비스 명칭을 나타내기 위한 객체
 * 
 */
public class ServiceName implements com.renmeno.proobject.core.service.ServiceName {

	/** Full service name. */
	private String fullName;

	/** Application name. */
	private String application;

	/** Service group name. */
	private String serviceGroup;

	/** Service name. */
	private String service;

	/**
	 * Default constructor
	 */
	public ServiceName() {
	}

	/**
	 * Constructor
	 * 
	 * @param serviceName String - application.serviceGroup.serviceName format
	 * @throws ServiceNameFormatException
	 */
	public ServiceName(String serviceName) throws ServiceNameFormatException {
		setServiceName(serviceName);
	}

	/**
	 * Constructor
	 * 
	 * @param application String - the name of application
	 * @param serviceGroup String - the name of serviceGroup
	 * @param service String - the name of service
	 */
	public ServiceName(String application, String serviceGroup, String service) {
		setServiceInfo(application, serviceGroup, service);
	}

	/**
	 * Return service full name
	 * 
	 * @return String - the full name of this service
	 */
	@Override
	public String toString() {
		return fullName;
	}

	/**
	 * Set service name
	 * 
	 * @param serviceName String service name
	 */
	public void setServiceName(String serviceName) {
		parseFullName(serviceName);
	}

	/**
	 * Set the service part and rebuild the full name.
	 * 
	 * @param service String
	 */
	public void setService(String service) {
		this.service = service;
		// Joins with the current application and group; a null part is appended as the text
		// "null", e.g. "null.grp.svc".
		StringBuilder sb = new StringBuilder();
		sb.append(application);
		sb.append(".");
		sb.append(serviceGroup);
		sb.append(".");
		sb.append(service);
		fullName = sb.toString();

	}

	/**
	 * Parse a dot separated service name of one to three parts.
	 * 
	 * @param fullServiceName String
	 * @throws ServiceNameFormatException
	 */
	public void parseFullName(String fullServiceName) throws ServiceNameFormatException {
		// StringTokenizer drops empty parts, so "app..svc" counts as two parts and leading or
		// trailing dots are ignored; an empty or all-dot name counts zero parts and is rejected.
		StringTokenizer token = new StringTokenizer(fullServiceName, ".");
		String[] tokens = new String[3];
		int size = 0;
		while (token.hasMoreTokens()) {
			String part = token.nextToken();
			// extra parts are only counted so the format error below is reported
			if (size < tokens.length) {
				tokens[size] = part;
			}
			size++;
		}

		// One or two parts overwrite just the fields they name and keep the earlier application
		// and group; every form rebuilds fullName.
		switch (size) {
			case 1:
				setService(tokens[0]);
			break;
			case 2:
				this.serviceGroup = tokens[0];
				setService(tokens[1]);
			break;
			case 3:
				setServiceInfo(tokens[0], tokens[1], tokens[2]);
			break;
			default:
				// tokens holds at most the first three parts even when more were counted, e.g.
				// four for "a.b.c.d".
				throw new ServiceNameFormatException(fullServiceName, tokens);
		}
	}



	/**
	 * @param application String
	 * @param serviceGroup String
	 * @param service String
	 */
	
	public void setServiceInfo(String application, String serviceGroup, String service) {
		StringBuilder sb = new StringBuilder();
		sb.append(application);
		sb.append(".");
		sb.append(serviceGroup);
		sb.append(".");
		sb.append(service);
		this.fullName = sb.toString();
		this.application = application;
		this.serviceGroup = serviceGroup;
		this.service = service;
	}

	/**
	 * @return String full service name
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Return application name
	 * 
	 * @return String application name
	 */
	@Override
	public String getApplicationName() {
		return application;
	}

	/**
	 * Return service group name
	 * 
	 * @return String service group name
	 */
	@Override
	public String getServiceGroupName() {
		return serviceGroup;
	}

	/**
	 * Return service name
	 * 
	 * @return String service name
	 */
	@Override
	public String getServiceName() {
		return service;
	}

}
