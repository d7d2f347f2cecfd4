/*
 * Carries the decoded fields of a service request: target URI, method and service name, REST path
 * values, query parameters, web headers, raw input bytes, attached file names and transaction
 * settings. It only stores values. Getters return the stored objects themselves, so changes made
 * through a returned map or array show up in this body.
 */
package com.renmeno.proobject.network.protocol.prooobject.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProObjectProtocolRequestBody {
	
	private String sessionKey;
	
	private String  uri;
	
	private String methodName;

	/**
	 * Null until set, unlike restMap.
	 */
	private String[] restArray;

	/**
	 * The three maps start as empty HashMaps, so their getters return non-null unless a setter has
	 * passed in null.
	 */
	private Map<String, String> restMap = new HashMap<String, String>();

	/**
	 * Each query parameter name maps to an array, so a repeated parameter keeps all of its values.
	 */
	private Map<String, String[]> queryString = new HashMap<String, String[]>();

	private Map<String, String> webHeaders = new HashMap<String, String>();
	
	private String serviceName;

	/**
	 * setInput keeps the caller's array itself, not a copy.
	 */
	private byte[] input;
	
	private String transferKey;
	
	/**
	 * Null until set; no empty list is created.
	 */
	private List<String> attatchFiles;
	
	/**
	 * No transaction is included by default, while transactionBeginer and transactionDecider both
	 * default to true.
	 */
	private boolean includeTransaction = false;
	
	private byte[] transactionId;
	
	private String transactionScope;
	
	private boolean transactionBeginer = true;
	
	private boolean transactionDecider = true;

	public String getSessionKey() {
		return sessionKey;
	}
	
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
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
	
	public void setWebHeaders(Map<String, String> webHeaders) {
		this.webHeaders = webHeaders;
	}

	public String getServiceName() {
		return serviceName;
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
		return transferKey;
	}

	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}

	public List<String> getAttatchFiles() {
		return attatchFiles;
	}

	public void setAttatchFiles(List<String> attatchFiles) {
		this.attatchFiles = attatchFiles;
	}

	public boolean isIncludeTransaction() {
		return includeTransaction;
	}

	public void setIncludeTransaction(boolean includeTransaction) {
		this.includeTransaction = includeTransaction;
	}

	public byte[] getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(byte[] transactionContext) {
		this.transactionId = transactionContext;
	}

	public String getTransactionScope() {
		return transactionScope;
	}

	public void setTransactionScope(String transactionScope) {
		this.transactionScope = transactionScope;
	}

	public boolean isTransactionBeginer() {
		return transactionBeginer;
	}

	public void setTransactionBeginer(boolean transcationBeginer) {
		this.transactionBeginer = transcationBeginer;
	}

	public boolean isTransactionDecider() {
		return transactionDecider;
	}

	public void setTransactionDecider(boolean transctionDecider) {
		this.transactionDecider = transctionDecider;
	}

}
