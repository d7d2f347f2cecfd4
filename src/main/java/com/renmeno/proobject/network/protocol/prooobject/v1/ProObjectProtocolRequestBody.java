/*
 * Holds the fields of a service request body: connection, session and service identity, REST path
 * pieces, query parameters and web headers, raw header and input bytes, attached files, and
 * transaction settings. It has no behaviour of its own. Each getter returns the stored object
 * itself and each setter stores the given reference.
 */
package com.renmeno.proobject.network.protocol.prooobject.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProObjectProtocolRequestBody {
	private String connectionName;
	
	private String guid;
	
	private String sessionKey;
	
	private String uri;
	
	private String methodName;

	/**
	 * Stays null until set, unlike the three maps below.
	 */
	private String [] restArray;
	/**
	 * The three maps start empty, so their getters return non-null until a setter replaces them,
	 * possibly with null. Callers that add entries to a returned map change this body.
	 */
	private Map<String, String> restMap = new HashMap<String, String>();
	private Map<String, String[]> queryString = new HashMap<String, String[]>();
	private Map<String, String> webHeaders = new HashMap<String, String>();

	private String serviceName;
	
	/**
	 * Raw bytes; this class does not interpret them, and they stay null until set.
	 */
	private byte[] header;
	
	/**
	 * The request payload as bytes. getInput returns the same array that was passed to setInput.
	 */
	private byte[] input;
	
	private String transferKey;
	
	/**
	 * Null until set. There is no empty default as there is for the maps.
	 */
	private List<String> attatchFiles;
	
	/**
	 * Off by default. The transactionId and transactionScope fields stay null unless set.
	 */
	private boolean includeTransaction = false;
	
	private byte[] transactionId;
	
	private String transactionScope;
	
	/**
	 * Both flags start true, so a new body counts as beginner and decider until a setter clears
	 * them.
	 */
	private boolean transactionBeginer = true;
	private boolean transactionDecider = true;
	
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
	
	public String getSessionKey() {
		return this.sessionKey;
	}

	public void setSessionKey(String key) {
		this.sessionKey = key;
	}

	public String getUri() {
		return uri;
	}

	public String getMethodName() {
		return methodName;
	}

	public String[] getRestArray() {
		return restArray;
	}

	public Map<String, String> getRestMap() {
		return restMap;
	}

	public Map<String, String[]> getQueryString() {
		return queryString;
	}

	public Map<String, String> getWebHeaders() {
		return webHeaders;
	}
	
	public void setWebHeaders(Map<String, String> headers) {
		this.webHeaders = headers;
	}

	public String getServiceName() {
		return serviceName;
	}
	
	public byte[] getHeader() {
		return header;
	}

	public void setHeader(byte[] header) {
		this.header = header;
	}

	public byte[] getInput() {
		return input;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setRestArray(String[] restArray) {
		this.restArray = restArray;
	}

	public void setRestMap(Map<String, String> restMap) {
		this.restMap = restMap;
	}

	public void setQueryString(Map<String, String[]> queryString) {
		this.queryString = queryString;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setInput(byte[] inputDTO) {
		this.input = inputDTO;
	}
	
	public String getTransferKey() {
		return this.transferKey;
	}
	
	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}
	
	public List<String> getAttatchFiles() {
		return this.attatchFiles;
	}
	
	public void setAttatchFiles(List<String> attatchFiles) {
		this.attatchFiles = attatchFiles;
	}
	
	public boolean isIncludeTransaction() {
		return this.includeTransaction;
	}
	
	public void setIncludeTransaction(boolean includeTransaction) {
		this.includeTransaction = includeTransaction;
	}
	
	public byte[] getTransactionId() {
		return this.transactionId;
	}
	
	public void setTransactionId(byte[] transactionContext) {
		this.transactionId = transactionContext;
	}
	
	public String getTransactionScope() {
		return this.transactionScope;
	}
	
	public void setTransactionScope(String transactionScope) {
		this.transactionScope = transactionScope;
	}
	
	public boolean isTransactionBeginer() {
		return this.transactionBeginer;
	}
	
	public void setTransactionBeginer(boolean transcationBeginer) {
		this.transactionBeginer = transcationBeginer;
	}
	
	public boolean isTransactionDecider() {
		return this.transactionDecider;
	}
	
	public void setTransactionDecider(boolean transctionDecider) {
		this.transactionDecider = transctionDecider;
	}
}
