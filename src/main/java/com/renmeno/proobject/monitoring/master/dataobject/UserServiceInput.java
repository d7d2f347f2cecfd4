/*
 * Holds a single string field named value and reaches it both through the typed accessors and
 * through the name-based get and set, which recognise only "value" and throw
 * FieldNotFoundException for any other name. The static field-property map describes that one
 * field to the mapping layer and is shared by every instance. clone builds a new instance and
 * copies the string reference.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Input of the monitoring master's event services: one string value (see UserServiceInputMsgJson/MsgFld).
 */
public class UserServiceInput extends DataTransferObject {

	private static final long serialVersionUID = 1L;

	@Override
	public Object clone() {
		UserServiceInput copyObj = new UserServiceInput();
		copyObj.setValue(this.value);
		return copyObj;
	}

	private String value;

    public void setValue(String value) {
    	this.value = value;
    }

    public String getValue() {
    	return this.value;
    }

    public Object get(String fieldName) {
		switch(fieldName){
			case "value" : return this.value;
			default : throw new FieldNotFoundException(fieldName);
		}
    }

    public void set(String fieldName, Object fieldValue) {
		switch(fieldName){
			// A non-String argument throws ClassCastException here; null passes the cast and
			// clears the value.
			case "value" : setValue((String) fieldValue); return;
			default : throw new FieldNotFoundException(fieldName);
		}
    }

	private static final Map fieldPropertyMap = new LinkedHashMap<>(1);

    static {
		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 256, -1, null, null));
	}

	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

}
