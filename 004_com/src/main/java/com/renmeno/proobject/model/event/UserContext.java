package com.renmeno.proobject.model.event;

import com.renmeno.proobject.model.network.RequestContext;

import java.util.HashMap;

public abstract class UserContext {
	
	protected RequestContext requestContext;
	protected HashMap<Object, Object> ctxMap;
	
	public UserContext(RequestContext out) {
		this.requestContext = out;
		this.ctxMap = new HashMap<Object,Object>();
	}
	
	/**
	 * The map is shared, not copied, so puts and removes through either context are visible in
	 * both.
	 */
	public UserContext(UserContext clone) {
		this.requestContext = clone.requestContext;
		this.ctxMap = clone.ctxMap;
	}
	
	public RequestContext getRequestContext() {
		return this.requestContext;
	}
	
	/**
     * Store value under the given name.
     * @param name
     * @param value
     */
	public void put(Object name, Object value) {
		this.ctxMap.put(name, value);
	}
	
	/**
     * Get value specified by name parameter from storage
     * @param name
     * @return
     */
	public Object get(Object name) {
		// A null result means either there is no entry or a null was stored. Use containsKey to
		// tell them apart.
		return this.ctxMap.get(name);
	}
	
	/**
     * Remove value specified by name parameter from storage
     * @param name
     */
	public void remove(Object name) {
		this.ctxMap.remove(name);
	}
	
	public boolean containsKey(Object name) {
		return this.ctxMap.containsKey(name);
	}
	
	public boolean containsValue(Object value) {
		return this.ctxMap.containsValue(value);
	}
	
	public abstract long getGUID();
	
	public abstract Event getOriginatingEvent(Event event);
}
