/*
 * Carries a single String value with no null handling. The name-based get and set accept only
 * "value", and the static property map has that one entry.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserServiceOutput extends DataTransferObject {

	private static final long serialVersionUID = -3282478827862957481L;

	
	
	@Override
	public Object clone() {
		return null;
	}
	
	private String value;
	
    public void setValue(String value) {
    	this.value = value;
    }
    
    
    public String getValue() {
    	return this.value;
    }
	
    /**
     * Any name other than "value" throws FieldNotFoundException. set behaves the same way, and it
     * also throws ClassCastException for a non-String.
     */
    public Object get(String fieldName) {
		switch(fieldName){
			case "value" : return this.value;
			default : throw new FieldNotFoundException(fieldName);
		}
    }

    public void set(String fieldName, Object fieldValue) {
		switch(fieldName){
			case "value" : setValue((String) fieldValue); return;
			default : throw new FieldNotFoundException(fieldName);
		}
    }

	/**
	 * A raw, static map shared by all instances. The getter returns the same instance each time.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap<>(1);
    
    static {
    	
		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 8, -1, null, null));
	}

	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

}
