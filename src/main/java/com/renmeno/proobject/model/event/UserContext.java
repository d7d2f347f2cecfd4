/*
 * Carries a request context and a key-value map through event handling; subclasses supply the GUID
 * and how a response event maps back to its originating event.
 */
package com.renmeno.proobject.model.event;

import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;

import java.util.HashMap;

public abstract class UserContext {
	
	protected RequestContext requestContext;

	protected HashMap<Object, Object> ctxMap;
	
	public UserContext(RequestContext requestContext) {
		this.requestContext = requestContext;
		
	    this.ctxMap = new HashMap<Object, Object>();
	}
	
	/**
	 * Copies references only: both contexts share one RequestContext and one HashMap, so a put
	 * through either is visible in the other.
	 */
	public UserContext(UserContext userContext) {
		this.requestContext = userContext.requestContext;
		
		this.ctxMap = userContext.ctxMap;
	}
	
	public RequestContext getRequestContext(){
		return this.requestContext;
	}
	
	public void put(Object key, Object value) {
	    ctxMap.put(key, value);
	}
	
	public Object get(Object key) {
	    return ctxMap.get(key);
	}
	
	public void remove(Object key) {
	    ctxMap.remove(key);
	}
	
	public boolean containsKey(Object key) {
	    return ctxMap.containsKey(key);	
	}
	
	public boolean containsValue(Object value) {
	    return ctxMap.containsValue(value);
	}
	
	public abstract GUID getGUID();
	
	public abstract Event getOriginatingEvent(Event resEvent);
}
