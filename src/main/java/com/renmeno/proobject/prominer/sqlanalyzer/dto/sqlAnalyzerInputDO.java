/*
 * Holds a single string field, resourceId, and offers copying, a text dump and access to that
 * field by name. Field metadata sits in one static ordered map, filled once by the static block
 * and shared by every instance. get and set pick the field by the hash code of the given name and
 * throw FieldNotFoundException for any other name.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class sqlAnalyzerInputDO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "sqlAnalyzerInputDO";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
		
	private static final long serialVersionUID = 1L;
		
	private String resourceId = null; 

	public String getResourceId() {
		return resourceId;
	}
	

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	
	@Override
	public Object clone() {
		sqlAnalyzerInputDO copyObj = new sqlAnalyzerInputDO();
		// The new copy pulls its field values from this object through the clone(DataObject)
		// overload.
		copyObj.clone(this);
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
		
		if (this == source) return ;
		// A source that is not an sqlAnalyzerInputDO fails here with ClassCastException.
		sqlAnalyzerInputDO dto = (sqlAnalyzerInputDO) source;
		
		setResourceId(dto.getResourceId());
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder ();
		
		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		
		return buffer.toString();
	}
	
	//Field property
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		// Registers resourceId under the key "RESOURCE_ID"; the map's insertion order is the field
		// order.
		fieldPropertyMap.put("resourceId",FieldPropertyFactory.getFieldProperty("RESOURCE_ID", 66, 64, -1, null, null));
	}

	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	// get field
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException here, not FieldNotFoundException.
		switch(fieldName.hashCode()) {
		// "resourceId".hashCode()
		case -1345650231: return getResourceId();
		
		default: throw new FieldNotFoundException(fieldName);
		}
	}
	
	// set field
	public void set(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
		// "resourceId".hashCode()
		case -1345650231: setResourceId((String)value); return;		default: throw new FieldNotFoundException(fieldName);
		}
	}
	
	public boolean equals(sqlAnalyzerInputDO obj) {
		if (obj == this) return true;
		// Two null resourceIds count as equal; otherwise String.equals decides.
		if (resourceId != null ? !resourceId.equals(obj.getResourceId()):
			obj.getResourceId() != null) return false;
		return true;
	}
	

	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Only the default field serialization is written.
		out.defaultWriteObject();
	}
}
