/*
 * Carries the result of a service call: the service name, a success flag, the exception and the
 * output as raw bytes, attached file names and web headers. Unlike the request body, webHeaders
 * and attatchFiles start as null, and the dto field is read and written through getOutput and
 * setOutput.
 */
package com.renmeno.proobject.network.protocol.prooobject.v1;

import java.util.List;
import java.util.Map;

public class ProObjectProtocolResponseBody {
	
	private String serviceName;

	/**
	 * False until set.
	 */
	private boolean success;

	private byte[] exception;
	
	private List<String> attatchFiles;

	private Map<String, String> webHeaders;

	private byte[] dto;

	public String getServiceName() {
		return serviceName;
	}

	public boolean isSuccess() {
		return success;
	}

	public byte[] getException() {
		return exception;
	}

	public List<String> getAttatchFiles() {
		return this.attatchFiles;
	}

	public byte[] getOutput() {
		return dto;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setException(byte[] throwable) {
		this.exception = throwable;
	}

	public void setAttatchFiles(List<String> attatchFiles) {
		this.attatchFiles = attatchFiles;
	}

	public Map<String, String> getWebHeaders() {
		return webHeaders;
	}

	public void setWebHeaders(Map<String, String> webHeaders) {
		this.webHeaders = webHeaders;
	}

	public void setOutput(byte[] output) {
		this.dto = output;
	}

}
