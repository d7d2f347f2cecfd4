/*
 * Holds the fields of a service response: connection and service identity, a success flag,
 * serialized exception bytes, output bytes, attached files, web headers, raw header bytes, and a
 * response code and message. It is a plain holder with no logic.
 */
package com.renmeno.proobject.network.protocol.prooobject.v1;

import java.util.List;
import java.util.Map;

public class ProObjectProtocolResponseBody{

	private String connectionName;
	
	private String guid;
	
	private String serviceName;

	/**
	 * False by default, so a body that is never set reads as a failure.
	 */
	private boolean success;
	
	private byte[] exception;
	
	private List<String> attatchFiles;
	
	/**
	 * Unlike the request body's map, this one is not initialised, so getWebHeaders returns null
	 * until set.
	 */
	private Map<String, String> webHeaders;
	
	private byte[] header;
	
	/**
	 * Read and written through getOutput and setOutput. The stored array is shared, not copied.
	 */
	private byte[] dto;

	private String responseCode;

	private String responseMsg;

	public String getConnectionName() {
		return connectionName;
	}
	
	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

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
		return this.webHeaders;
	}
	
	public void setWebHeaders(Map<String, String> headers) {
		this.webHeaders = headers;
	}

	public void setOutput(byte[] output) {
		this.dto = output;
	}

	public String getResponseCode() {
		return this.responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	
	public String getResponseMsg() {
		return this.responseMsg;
	}
	
	public void setResponseMsg(String responseMsg) {
		this.responseMsg = responseMsg;
	}

	public byte[] getHeader() {
		return header;
	}

	public void setHeader(byte[] header) {
		this.header = header;
	}
}
