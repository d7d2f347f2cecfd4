/*
 * Holds the parts of one service request: target URI, method name, service name, path segments as
 * both an array and a map, query parameters and the raw input bytes. The setters store the given
 * references and the getters return them without copying.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import java.util.HashMap;
import java.util.Map;

public class ProObjectRequestBody {

    private String uri;
    
    private String methodName;
    
    /**
     * Starts null, unlike the two maps below.
     */
    private String[] restArray;

    /**
     * Starts as an empty map so getRestMap returns non-null until setRestMap replaces it, possibly
     * with null.
     */
    private Map<String, String> restMap = new HashMap<String, String>();
    
    /**
     * Each key maps to an array, so one parameter name can carry several values.
     */
    private Map<String, String[]> queryString = new HashMap<String, String[]>();

    private String serviceName;
    
    /**
     * Raw payload bytes; their encoding is not interpreted by this class.
     */
    private byte[] input;

    public String getUri() {
        return uri;
    }
    
    public String getMethodName() {
        return methodName;
    }
    
    public String[] getRestArray() {
    	return this.restArray;
    }

    public Map<String, String> getRestMap() {
        return restMap;
    }

    public Map<String, String[]> getQueryString() {
        return queryString;
    }
    
    public String getServiceName() {
        return serviceName;
    }
    
    public byte[] getInput() {
        return this.input;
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

}
