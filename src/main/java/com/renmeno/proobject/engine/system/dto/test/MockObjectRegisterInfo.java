/*
 * Holds five text values (a service name, an input and output, and their message class names) for
 * registering a mock object, and tracks which of them have been changed since the last reset. Each
 * value has a setter that turns null into EMPTY_STRING and raises both its own modified flag and
 * the object-wide isModified flag. clearAllIsModified and clear lower those flags again. The
 * static fieldPropertyMap describes the same five fields in the same order that get, set,
 * getIsModifiedField, toString, equals and hashCode use. Only the five strings are serialized;
 * every flag is transient.
 */
package com.renmeno.proobject.engine.system.dto.test;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object holding the service name and the input/output messages used to register a mock object.
 */
@DataObject
  public class MockObjectRegisterInfo extends com.renmeno.proobject.model.dataobject.DataObject {
  
  /**
   * The value is the four-character text "null", not a null reference, so getDtoLogicalName
   * returns a usable string.
   */
  private static final String DTO_LOGICAL_NAME = "null";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	private static final long serialVersionUID = 1L;
	/**
	 * This flag is raised by any of the five setters and is lowered only by clearAllIsModified or
	 * clear, so it can stay true after every per-field flag has been reset.
	 */
	private transient boolean isModified = false;
	
	private String serviceName = EMPTY_STRING;
	/**
	 * No method in this class changes this flag. A constructed instance reports true until
	 * something outside this class alters it.
	 */
	private transient boolean serviceName_nullable = true; 
	public boolean isNullableServiceName() { return this.serviceName_nullable; }
	/**
	 * This flag is only stored and returned. Nothing else in this class reads it.
	 */
	private transient boolean serviceName_invalidation = false; 
	public void setInvalidationServiceName(boolean invalidation){ this.serviceName_invalidation = invalidation; }
	public boolean isInvalidationServiceName(){ return this.serviceName_invalidation; }
	private transient boolean serviceName_modified = false; 
	public boolean isModifiedServiceName(){ return this.serviceName_modified; }
	/**
	 * Only this field's flag is lowered. For example, setServiceName("a") followed by
	 * unModifiedServiceName() leaves isModified() true while getIsModifiedField() is empty.
	 */
	public void unModifiedServiceName(){ this.serviceName_modified = false; }
	public String getServiceName(){ return this.serviceName; }
	/**
	 * The setters and clear store EMPTY_STRING in place of null, so in normal use this returns the
	 * same value as getServiceName. The null branch only matters if the field got null some other
	 * way.
	 */
	public String getNvlServiceName(){
		if( getServiceName() == null ) return EMPTY_STRING;  
		else return getServiceName(); 
	}
	public void setServiceName(String serviceName){ 
		if( serviceName == null) this.serviceName = EMPTY_STRING;
		else this.serviceName = serviceName;
		// The flag is raised even when the new value equals the old one, so setting a field to its
		// current value still counts as a change.
		this.serviceName_modified = true; 
		this.isModified = true; 
	}
	private String input = EMPTY_STRING;
	private transient boolean input_nullable = true; 
	public boolean isNullableInput() { return this.input_nullable; }
	private transient boolean input_invalidation = false; 
	public void setInvalidationInput(boolean invalidation){ this.input_invalidation = invalidation; }
	public boolean isInvalidationInput(){ return this.input_invalidation; }
	private transient boolean input_modified = false; 
	public boolean isModifiedInput(){ return this.input_modified; }
	public void unModifiedInput(){ this.input_modified = false; }
	public String getInput(){ return this.input; }
	public String getNvlInput(){
		if( getInput() == null ) return EMPTY_STRING;  
		else return getInput(); 
	}
	public void setInput(String input){ 
		// A null argument is stored as EMPTY_STRING, so get("input") afterwards returns
		// EMPTY_STRING rather than null.
		if( input == null) this.input = EMPTY_STRING;
		else this.input = input;
		this.input_modified = true; 
		this.isModified = true; 
	}
	private String inputMsgClass = EMPTY_STRING;
	private transient boolean inputMsgClass_nullable = true; 
	public boolean isNullableInputMsgClass() { return this.inputMsgClass_nullable; }
	private transient boolean inputMsgClass_invalidation = false; 
	public void setInvalidationInputMsgClass(boolean invalidation){ this.inputMsgClass_invalidation = invalidation; }
	public boolean isInvalidationInputMsgClass(){ return this.inputMsgClass_invalidation; }
	private transient boolean inputMsgClass_modified = false; 
	public boolean isModifiedInputMsgClass(){ return this.inputMsgClass_modified; }
	public void unModifiedInputMsgClass(){ this.inputMsgClass_modified = false; }
	public String getInputMsgClass(){ return this.inputMsgClass; }
	public String getNvlInputMsgClass(){
		if( getInputMsgClass() == null ) return EMPTY_STRING;  
		else return getInputMsgClass(); 
	}
	public void setInputMsgClass(String inputMsgClass){ 
		if( inputMsgClass == null) this.inputMsgClass = EMPTY_STRING;
		else this.inputMsgClass = inputMsgClass;
		this.inputMsgClass_modified = true; 
		this.isModified = true; 
	}
	private String output = EMPTY_STRING;
	private transient boolean output_nullable = true; 
	public boolean isNullableOutput() { return this.output_nullable; }
	private transient boolean output_invalidation = false; 
	public void setInvalidationOutput(boolean invalidation){ this.output_invalidation = invalidation; }
	public boolean isInvalidationOutput(){ return this.output_invalidation; }
	private transient boolean output_modified = false; 
	public boolean isModifiedOutput(){ return this.output_modified; }
	public void unModifiedOutput(){ this.output_modified = false; }
	public String getOutput(){ return this.output; }
	public String getNvlOutput(){
		if( getOutput() == null ) return EMPTY_STRING;  
		else return getOutput(); 
	}
	public void setOutput(String output){ 
		if( output == null) this.output = EMPTY_STRING;
		else this.output = output;
		this.output_modified = true; 
		this.isModified = true; 
	}
	
	private String outputMsgClass = EMPTY_STRING;
	private transient boolean outputMsgClass_nullable = true; 
	public boolean isNullableOutputMsgClass() { return this.outputMsgClass_nullable; }
	private transient boolean outputMsgClass_invalidation = false; 
	public void setInvalidationOutputMsgClass(boolean invalidation){ this.outputMsgClass_invalidation = invalidation; }
	public boolean isInvalidationOutputMsgClass(){ return this.outputMsgClass_invalidation; }
	private transient boolean outputMsgClass_modified = false; 
	public boolean isModifiedOutputMsgClass(){ return this.outputMsgClass_modified; }
	public void unModifiedOutputMsgClass(){ this.outputMsgClass_modified = false; }
	public String getOutputMsgClass(){ return this.outputMsgClass; }
	public String getNvlOutputMsgClass(){
		if( getOutputMsgClass() == null ) return EMPTY_STRING;  
		else return getOutputMsgClass(); 
	}
	public void setOutputMsgClass(String outputMsgClass){ 
		if( outputMsgClass == null) this.outputMsgClass = EMPTY_STRING;
		else this.outputMsgClass = outputMsgClass;
		this.outputMsgClass_modified = true; 
		this.isModified = true; 
	}
	/**
	 * Lowers every per-field flag and the object-wide flag. The stored values are left unchanged.
	 */
	@Override
	public void clearAllIsModified() {
		this.serviceName_modified = false;
		this.input_modified = false;
		this.inputMsgClass_modified = false;
		this.output_modified = false;
		this.outputMsgClass_modified = false;
		isModified = false;
	}
	@Override
	public List<String> getIsModifiedField() {
		// Names are added in declaration order. For example, setOutput(null) then setInput("x")
		// gives ["input", "output"], with output holding EMPTY_STRING.
		List<String> modifiedFields = new ArrayList<String>();
		if( this.serviceName_modified ) modifiedFields.add("serviceName");
		if( this.input_modified ) modifiedFields.add("input");
		if( this.inputMsgClass_modified ) modifiedFields.add("inputMsgClass");
		if( this.output_modified ) modifiedFields.add("output");
		if( this.outputMsgClass_modified ) modifiedFields.add("outputMsgClass");
		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return this.isModified;
	}
	@Override
	public Object clone() {
		// Values are copied through the setters, so the returned copy has isModified() true and
		// all five names in getIsModifiedField(), whatever flags the source had.
		MockObjectRegisterInfo copyObj = new MockObjectRegisterInfo();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _mockObjectRegisterInfo){
		// Copying onto itself returns early, leaving the modified flags untouched instead of
		// marking every field as changed.
		if(this == _mockObjectRegisterInfo){
			return;
		}
		// Any other DataObject subtype fails here with a ClassCastException before any field is
		// copied.
		MockObjectRegisterInfo __mockObjectRegisterInfo = (MockObjectRegisterInfo) _mockObjectRegisterInfo;
		this.setServiceName(__mockObjectRegisterInfo.getServiceName());
		this.setInput(__mockObjectRegisterInfo.getInput());
		this.setInputMsgClass(__mockObjectRegisterInfo.getInputMsgClass());
		this.setOutput(__mockObjectRegisterInfo.getOutput());
		this.setOutputMsgClass(__mockObjectRegisterInfo.getOutputMsgClass());
	}
	@Override
	public String toString() {
		// Writes one "name : value" line per field in declaration order, and each line, including
		// the last, ends with a newline.
		StringBuilder buffer = new StringBuilder();
		buffer.append("serviceName").append(" : ").append(this.serviceName).append("\n");
		buffer.append("input").append(" : ").append(this.input).append("\n");
		buffer.append("inputMsgClass").append(" : ").append(this.inputMsgClass).append("\n");
		buffer.append("output").append(" : ").append(this.output).append("\n");
		buffer.append("outputMsgClass").append(" : ").append(this.outputMsgClass).append("\n");
		return buffer.toString();
	}
	
	/**
	 * One shared map serves every instance and is returned directly by both accessors, so any
	 * change a caller makes to it is seen everywhere. LinkedHashMap keeps the five entries in
	 * insertion order, which matches the order used by the other per-field methods.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
	
	static {
		// All five entries use the same type code, a length of 256 and a decimal value of -1. The
		// physical and logical names are the field names.
		fieldPropertyMap.put("serviceName"
			, FieldProperty.builder()
			.setPhysicalName(			"serviceName")
			.setLogicalName(			"serviceName")
			.setType(					66)
			.setLength(					256)
			.setDecimal(				-1)
			.build());
		fieldPropertyMap.put("input"
			, FieldProperty.builder()
			.setPhysicalName(			"input")
			.setLogicalName(			"input")
			.setType(					66)
			.setLength(					256)
			.setDecimal(				-1)
			.build());
		fieldPropertyMap.put("inputMsgClass"
			, FieldProperty.builder()
			.setPhysicalName(			"inputMsgClass")
			.setLogicalName(			"inputMsgClass")
			.setType(					66)
			.setLength(					256)
			.setDecimal(				-1)
			.build());
		fieldPropertyMap.put("output"
			, FieldProperty.builder()
			.setPhysicalName(			"output")
			.setLogicalName(			"output")
			.setType(					66)
			.setLength(					256)
			.setDecimal(				-1)
			.build());
		fieldPropertyMap.put("outputMsgClass"
			, FieldProperty.builder()
			.setPhysicalName(			"outputMsgClass")
			.setLogicalName(			"outputMsgClass")
			.setType(					66)
			.setLength(					256)
			.setDecimal(				-1)
			.build());
	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return MockObjectRegisterInfo.fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return MockObjectRegisterInfo.fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName makes this String switch throw NullPointerException rather than
		// FieldNotFoundException.
		switch(fieldName) {
			case "serviceName" : { return this.getServiceName(); }
			case "input" : { return this.getInput(); }
			case "inputMsgClass" : { return this.getInputMsgClass(); }
			case "output" : { return this.getOutput(); }
			case "outputMsgClass" : { return this.getOutputMsgClass(); }
		}
		// Reached only when the name matches none of the five cases. The match is exact and
		// case-sensitive, so "ServiceName" ends up here.
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			// A non-String argument throws ClassCastException. A null argument goes through the
			// setter and becomes EMPTY_STRING while still raising the modified flags.
			case "serviceName" : { this.setServiceName((String) arg); return; }
			case "input" : { this.setInput((String) arg); return; }
			case "inputMsgClass" : { this.setInputMsgClass((String) arg); return; }
			case "output" : { this.setOutput((String) arg); return; }
			case "outputMsgClass" : { this.setOutputMsgClass((String) arg); return; }
		}
		throw new FieldNotFoundException(fieldName);
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The exact class is compared rather than using instanceof, so an instance of a subclass
		// is never equal to an instance of this class.
		if (getClass() != obj.getClass()) return false;
		MockObjectRegisterInfo _MockObjectRegisterInfo = (MockObjectRegisterInfo) obj;
		// Only the five string values are compared. Modified, nullable and invalidation flags play
		// no part, so a freshly changed object can equal one that has been reset.
		if (this.serviceName == null) { if (_MockObjectRegisterInfo.getServiceName() != null) return false; }
		else if (!this.serviceName.equals(_MockObjectRegisterInfo.getServiceName())) return false;
		if (this.input == null) { if (_MockObjectRegisterInfo.getInput() != null) return false; }
		else if (!this.input.equals(_MockObjectRegisterInfo.getInput())) return false;
		if (this.inputMsgClass == null) { if (_MockObjectRegisterInfo.getInputMsgClass() != null) return false; }
		else if (!this.inputMsgClass.equals(_MockObjectRegisterInfo.getInputMsgClass())) return false;
		if (this.output == null) { if (_MockObjectRegisterInfo.getOutput() != null) return false; }
		else if (!this.output.equals(_MockObjectRegisterInfo.getOutput())) return false;
		if (this.outputMsgClass == null) { if (_MockObjectRegisterInfo.getOutputMsgClass() != null) return false; }
		else if (!this.outputMsgClass.equals(_MockObjectRegisterInfo.getOutputMsgClass())) return false;

		return true;
	}
	@Override
	public int hashCode() {
		// Combines the same five fields that equals compares, so equal objects get equal hashes. A
		// null field contributes 0, and with every field empty the result depends only on the hash
		// of EMPTY_STRING.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
		result = prime * result + ((this.input == null) ? 0 : this.input.hashCode());
		result = prime * result + ((this.inputMsgClass == null) ? 0 : this.inputMsgClass.hashCode());
		result = prime * result + ((this.output == null) ? 0 : this.output.hashCode());
		result = prime * result + ((this.outputMsgClass == null) ? 0 : this.outputMsgClass.hashCode());

		return result;
	}
	@Override
	public void clear() {
		// Values are assigned directly instead of through the setters, so clearing does not raise
		// any modified flag. The call to clearAllIsModified then leaves isModified() false.
		this.serviceName = EMPTY_STRING;
		this.input = EMPTY_STRING;
		this.inputMsgClass = EMPTY_STRING;
		this.output = EMPTY_STRING;
		this.outputMsgClass = EMPTY_STRING;

		clearAllIsModified();
	}

	
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes only the non-transient fields, which are the five strings. The nullable,
		// invalidation and modified flags are not written.
		stream.defaultWriteObject();
	}
}
