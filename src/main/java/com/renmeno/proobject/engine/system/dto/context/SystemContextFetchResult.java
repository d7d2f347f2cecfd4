/*
 * Carries the result of a context fetch as a map from String keys to ContextDataObject values. Its
 * name-based DataObject methods return null or do nothing, so the map is reached through
 * getContexts and setContexts.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.HashMap;
import java.util.Map;

public class SystemContextFetchResult extends DataObject {

	private static final long serialVersionUID = 1L;

	private Map<String, ContextDataObject> contexts;

	/**
	 * Creates an empty HashMap on first call, so this never returns null, even right after
	 * setContexts(null).
	 */
	public Map<String, ContextDataObject> getContexts() {
		if (contexts == null) {
			contexts = new HashMap<String, ContextDataObject>();
		}
		return contexts;
	}

	public void setContexts(Map<String, ContextDataObject> contexts) {
		this.contexts = contexts;
	}

	@Override
	public Map getFieldPropertyMap() {
		return null;
	}

	@Override
	public Object clone() {
		return null;
	}

	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		return null;
	}

	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
	}

}
