/*
 * Holds the HTTP-specific parts of a service request: the method, web headers, a REST key/value
 * map, multi-valued query parameters, cookies to send and a URI. Its setters return this, so calls
 * can be chained. Data objects default to JSON. The "action" query key is reserved, and adding or
 * setting it in any letter case throws PreventedQueryStringException.
 */
package com.renmeno.proobject.client.network.http;

import com.ning.http.client.cookie.Cookie;
import com.renmeno.proobject.client.exception.PreventedQueryStringException;
import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpServiceRequest extends ServiceRequest {

	private final static String SERVICE_ACTION_KEY_NAME = "action";

	private String method = null;

	private Map<String, List<String>> webHeader = new HashMap<String, List<String>>();

	private String serviceSuffix = null;

	private Map<String, String> restMap = new HashMap<String, String>();

	private Map<String, ArrayList<String>> queryString = new HashMap<String, ArrayList<String>>();

	private List<Cookie> sendCookie = new ArrayList<Cookie>();

	private String uri = null;

	public HttpServiceRequest() {}

	@Override
	public ProMapperMessageType getDefaultDataObjectMessageType() {
		return ProMapperMessageType.JSON;
	}

	public String getMethod() {
		return this.method;
	}

	public HttpServiceRequest setMethod(String method) {
		this.method = method;
		return this;
	}

	public Map<String, List<String>> getWebHeaders() {
		return this.webHeader;
	}

	/**
	 * Values accumulate per key, so adding the same key twice makes HttpConnection.request add
	 * both values as separate headers.
	 */
	public HttpServiceRequest addWebHeader(String key, String value) {
		List<String> list = this.webHeader.get(key);
		if (list == null) {
			list = new ArrayList<String>();
			this.webHeader.put(key, list);
		}
		list.add(value);
		return this;
	}

	public String getServiceNameSuffix() {
		return this.serviceSuffix;
	}

	public HttpServiceRequest setServiceSuffix(String serviceSuffix) {
		this.serviceSuffix = serviceSuffix;
		return this;
	}

	public HttpServiceRequest addREST(String key, String value) {
		this.restMap.put(key, value);
		return this;
	}

	public Set<String> getRESTKeySet() {
		return this.restMap.keySet();
	}

	public String getREST(String key) {
		return this.restMap.get(key);
	}

	/**
	 * Appends to the key's list and keeps earlier values, whereas setQueryString clears the list
	 * first. For example, add("a","1"), add("a","2"), then set("a","3") leaves ["3"].
	 */
	public HttpServiceRequest addQueryString(String key, String value) throws PreventedQueryStringException {
		if(key.compareToIgnoreCase(SERVICE_ACTION_KEY_NAME) == 0)	throw new PreventedQueryStringException();
		ArrayList<String> queryStringValues = this.getQueryStringValueArray(key);
		queryStringValues.add(value);
		return this;
	}

	public HttpServiceRequest setQueryString(String key, String value) throws PreventedQueryStringException {
		if(key.compareToIgnoreCase(SERVICE_ACTION_KEY_NAME) == 0)	throw new PreventedQueryStringException();
		ArrayList<String> queryStringValues = this.getQueryStringValueArray(key);
		queryStringValues.clear();
		queryStringValues.add(value);
		return this;
	}

	public Set<String> getQueryStringkeySet() {
		return this.queryString.keySet();
	}

	/**
	 * An unknown key gets a new empty list that is stored, so calling this alone adds the key to
	 * getQueryStringkeySet. getQueryString, by contrast, returns null for unknown keys.
	 */
	public ArrayList<String> getQueryStringValueArray(String key) {
		ArrayList<String> queryStringValues;
		if(!this.queryString.containsKey(key)){
			queryStringValues = new ArrayList<String>();
			this.queryString.put(key, queryStringValues);
		}else{
			queryStringValues = this.queryString.get(key);
		}
		return queryStringValues;
	}

	public List<String> getQueryString(String key) {
		return this.queryString.get(key);
	}

	/**
	 * Replaces the list that addCookie appends to and that HttpConnection.request iterates, so a
	 * null list makes both of those calls throw.
	 */
	public HttpServiceRequest setSendCookie(ArrayList<Cookie> sendCookie) {
		this.sendCookie = sendCookie;
		return this;
	}

	public HttpServiceRequest addCookie(Cookie cookie) {
		this.sendCookie.add(cookie);
		return this;
	}

	public List<Cookie> getSendCookie() {
		return this.sendCookie;
	}

	public HttpServiceRequest setUri(String uri) {
		this.uri = uri;
		return this;
	}

	public String getUri() {
		return this.uri;
	}
}
