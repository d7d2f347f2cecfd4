/*
 * Base for client service requests. Subclasses supply the default data-object message type, while
 * this class keeps the target service name, an optional protocol Header and a list of files to
 * attach. Setters return this so calls can chain. The header and the file list are created on
 * first access, so their getters return a usable object instead of null.
 */
package com.renmeno.proobject.client.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ServiceRequest {
	/**
	 * The application, group and service setters all change this one ServiceName. setService
	 * replaces it entirely, discarding any parts that were set earlier.
	 */
	private ServiceName serviceName = new ServiceName();
	private Header header = null;
	private List<File> uplaodFiles = new ArrayList<File>();

	public abstract ProMapperMessageType getDefaultDataObjectMessageType();

	public String getApplicationName() {
		return serviceName.getApplicationName();
	}

	public ServiceRequest setApplicationName(String application) {
		serviceName.setApplicationName(application);
		return this;
	}

	public String getServiceGroupName() {
		return serviceName.getServiceGroupName();
	}

	public ServiceRequest setServiceGroupName(String serviceGroup) {
		serviceName.setServiceGroupName(serviceGroup);
		return this;
	}

	public String getServiceName() {
		return serviceName.getServiceName();
	}

	public ServiceRequest setServiceName(String service) {
		serviceName.setServiceName(service);
		return this;
	}

	public String getService() {
		return serviceName.getFullName();
	}

	public ServiceRequest setService(String service) {
		serviceName = new ServiceName(service);
		return this;
	}

	/**
	 * Creates an empty Header on the first call, so this never returns null. Calling
	 * setHeader(null) simply makes the next call create a fresh one.
	 */
	public Header getHeader() {
		if (header == null) {
			header = new Header();
		}

		return header;
	}

	public ServiceRequest setHeader(Header header) {
		this.header = header;
		return this;
	}

	public ServiceRequest addAttatchFile(File fileToUpload) {
		getAttatchFiles().add(fileToUpload);
		return this;
	}

	/**
	 * Returns the live list, so a caller that adds to it directly changes what the request
	 * carries. addAttatchFile also goes through here and does no null or duplicate check.
	 */
	public List<File> getAttatchFiles() {
		if (uplaodFiles == null) {
			uplaodFiles = new ArrayList<File>();
		}

		return uplaodFiles;
	}
}
