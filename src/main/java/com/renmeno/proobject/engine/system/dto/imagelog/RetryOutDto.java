/*
 * Holds one string field, output, with per-field and whole-object modification flags, a nullable
 * flag and an invalidation flag. setOutput is the write path shared by clone and set(String,
 * Object). It maps null to EMPTY_STRING and raises both modification flags. Field metadata lives
 * in a static map shared by all instances, and equality and hashing depend only on output.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class RetryOutDto extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final String DTO_LOGICAL_NAME = "RetryOutDto";
	public String getDtoLogicalName(){
		return RetryOutDto.DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Whole-object flag; setOutput raises it and only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;
	// Fields
	private String output = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	public boolean isNullableOutput(){
		return output_nullable;
	} 
	private boolean output_nullable = false;
	private boolean output_invalidation = false;
	public void setInvalidationOutput(boolean invalidation){
		this.output_invalidation = invalidation;
	} 
	public boolean isInvalidationOutput(){
		return output_invalidation;
	} 
	private boolean output_modified = false;
	public boolean isModifiedOutput(){
		return output_modified;
	} 
	/**
	 * Lowers just the field flag; isModified() stays true until clearAllIsModified runs.
	 */
	public void unModifiedOutput(){
		this.output_modified = false;
	} 

	public String getOutput(){
		return output;
	};
	public String getNvlOutput(){
		if(getOutput() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		return getOutput();
	};

	public void setOutput(String output){
		// Null is stored as EMPTY_STRING, so a call to this setter never leaves output null.
		if(output == null) output = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.output = output;
		output_modified = true;
		this.isModified = true; 

	};

	public void clearAllIsModified(){
		this.output_modified = false;
		this.isModified = false; 
	};
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(output_modified) modifiedFields.add("output"); 

		return modifiedFields;
	}
	
	public boolean isModified(){
		return this.isModified;
	};

	public Object clone(){
		RetryOutDto copyObj = new RetryOutDto();
		// The copy is filled through setOutput, so a fresh clone reports isModified() true and
		// getIsModifiedField() returns ["output"].
		copyObj.clone(this);
		return copyObj;
	};

	public void clone(com.renmeno.proobject.model.dataobject.DataObject src){
		// Copying onto itself returns early; any src that is not a RetryOutDto fails the cast with
		// ClassCastException.
		if (this == src) {
			return;
		}
		RetryOutDto copyObj = (RetryOutDto)src;
		this.setOutput(copyObj.getOutput()); 

	};


	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("output").append(" : ").append(output).append("\n");
		return buffer.toString();
	}

	/**
	 * Static and shared by all instances; both getters return this same map object, with entries
	 * in insertion order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put(	"output"	,	FieldPropertyFactory.getFieldProperty(	"output"																													,	""															,	""				,	""															,	false															,	false												,	false												,	66	,	10000	,	-1	,	null	,	null	)				);
	}
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * @param fieldName
	 * @return value
	 * @throws FieldNotFoundException  
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		switch (fieldName) {
			case "output" :  
				return getOutput();
		}
		// Names are matched case-sensitively; anything other than "output" throws.
		throw new FieldNotFoundException(fieldName);
	}
    /**
     * @param fieldName
     * @param arg
     * @throws FieldNotFoundException  
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
		switch (fieldName) {
			case "output" :  
				// A non-String arg fails the cast with ClassCastException; null passes through and
				// is stored as EMPTY_STRING.
				setOutput((String)arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
    } 

	@Override
	public boolean equals(Object obj) {
		if (obj == this) 
			return true;
		
		if (!(obj instanceof RetryOutDto)) 
			return false;
		
		RetryOutDto cmpObj = (RetryOutDto)obj;
		if (this.output != null ? !this.output.equals(cmpObj.getOutput()) : cmpObj.getOutput() != null) 
			return false;

		return true; 
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result     = 1;

		// Consistent with equals, since only output feeds in; for output "" the result is 31*1+0 =
		// 31.
		result = prime * result + (this.output == null ? 0 : this.output.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Writes every non-transient field, the modification and invalidation flags included.
		out.defaultWriteObject();
	}


}
