/*
 * Holds a server name and a list of service names, and tracks per field whether each has been
 * changed since the last reset. Every setter, add and remove turns null into EMPTY_STRING, then
 * raises both the field's modified flag and the object-wide isModified flag; clearAllIsModified
 * lowers them again. Name-based get and set let generic code reach both fields. A static
 * field-property map describes both fields for the mapping engine, and clone, equals, hashCode and
 * toString all work from the same two fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
@DataObject
public class DeferredServiceRequirement extends com.renmeno.proobject.model.dataobject.DataObject{

	public DeferredServiceRequirement() {
		super();
	}

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME =  "DeferredServiceRequirement";
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change flag. Any setter, add or remove raises it, and only clearAllIsModified
	 * lowers it. It is transient, so it is not written out with the object.
	 */
	private transient boolean isModified = false;

	/**
	 * Starts as EMPTY_STRING, and setServerName stores EMPTY_STRING for null, so the setters never
	 * leave this null.
	 */
	private String serverName = EMPTY_STRING;
	private transient boolean serverName_nullable = false;

	public boolean isNullableServerName(){
		return this.serverName_nullable;
	}

	private transient boolean serverName_invalidation = false;

	public void setInvalidationServerName(boolean invalidation){
		this.serverName_invalidation = invalidation;
	}

	public boolean isInvalidationServerName(){
		return this.serverName_invalidation;
	}

	private transient boolean serverName_modified = false;

	public boolean isModifiedServerName(){
		return this.serverName_modified;
	}

	public void unModifiedServerName(){
		this.serverName_modified = false;
	}

	public String getServerName(){
		return this.serverName;
	}

	public String getNvlServerName(){
		if(this.getServerName() == null){
			return EMPTY_STRING;
		}
		return this.getServerName();
	}

	/**
	 * Both modified flags are raised even when the new value equals the current one.
	 */
	public void setServerName(String serverName){
		if(serverName == null){
			this.serverName = EMPTY_STRING;
		}else{
			this.serverName = serverName;
		}

		this.serverName_modified = true;
		this.isModified = true;
	}

	private StringArrayList serviceName = new StringArrayList();

	public StringArrayList getServiceNameList(){
		return this.serviceName;
	}

	private transient boolean serviceName_nullable = false;

	public boolean isNullableServiceName(){
		return this.serviceName_nullable;
	}

	private transient boolean serviceName_invalidation = false;

	public void setInvalidationServiceName(boolean invalidation){
		this.serviceName_invalidation = invalidation;
	}

	public boolean isInvalidationServiceName(){
		return this.serviceName_invalidation;
	}

	private transient boolean serviceName_modified = false;

	public boolean isModifiedServiceName(){
		return this.serviceName_modified;
	}

	public void unModifiedServiceName(){
		this.serviceName_modified = false;
	}

	/**
	 * Empties the list and lowers this field's flag, but leaves the object-wide isModified
	 * untouched.
	 */
	public void clearServiceName(){
		this.serviceName.clear();
		this.serviceName_modified = false;
	}

	public void ensureCapacityServiceName(int minCapacity){
		this.serviceName.ensureCapacity(minCapacity);
	}

	/**
	 * Raises only the field flag, not isModified.
	 */
	public void createServiceName(int _size){
		this.serviceName.create(_size);
		this.serviceName_modified = true;
	}

	/**
	 * Pads with EMPTY_STRING up to and including _index. For example, size 2 and _index 4 appends
	 * at 2, 3 and 4, giving size 5; if _index is already below the size, nothing is added.
	 * isModified is not raised, and it returns this so calls can be chained.
	 */
	public DeferredServiceRequirement fillServiceName(int _index){
		this.ensureCapacityServiceName(_index+1);
		for (int i=this.sizeServiceName(); i<_index+1; i++){
			this.serviceName.add(i, EMPTY_STRING);
			this.serviceName_modified = true;
		}
		return this;
	}

	public int sizeServiceName(){
		return this.serviceName.size();
	}

	public String[] getServiceName(){
		return this.serviceName.toArray();
	}

	public String getServiceName(int _index){
		return this.serviceName.get(_index);
	}

	public String getNvlServiceName(int _index){
		if(this.getServiceName(_index) == null){
			return EMPTY_STRING;
		}
		return this.getServiceName(_index);
	}

	/**
	 * Clears first, so a null array leaves the list empty and returns before any flag is raised.
	 * Null elements are kept as EMPTY_STRING, so {"a", null} becomes ["a", ""].
	 */
	public void setServiceName(String[] serviceName){

		this.serviceName.clear();
		if(serviceName == null){ return;}

		this.serviceName.ensureCapacity(serviceName.length);

		int n = serviceName.length;

		for(int i=0; i<n; i++){
			if(serviceName[i] == null){
				this.serviceName.add(EMPTY_STRING);
			}else{
				this.serviceName.add(serviceName[i]);
			}
		}

		this.serviceName_modified = true;
		this.isModified = true;
	}

	public void setServiceName(int _index, String serviceName){
		if(serviceName == null){
			this.serviceName.set(_index, EMPTY_STRING);
		}else{
			this.serviceName.set(_index, serviceName);
		}

		this.serviceName_modified = true;
		this.isModified = true;
	}

	public void addServiceName(int _index, String serviceName){
		if(serviceName == null){
			this.serviceName.add(_index, EMPTY_STRING);
		}else{
			this.serviceName.add(_index, serviceName);
		}

		this.serviceName_modified = true;
		this.isModified = true;
	}

	public void addServiceName(String serviceName){
		if(serviceName == null){
			this.serviceName.add(EMPTY_STRING);
		}else{
			this.serviceName.add(serviceName);
		}

		this.serviceName_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are raised before the removal runs, so they stay raised even if remove throws.
	 */
	public String removeServiceName(int _index){
		this.serviceName_modified = true;
		this.isModified = true;
		return this.serviceName.remove(_index);
	}

	/**
	 * Resets only the modified flags; the invalidation flags keep their values.
	 */
	@Override
	public void clearAllIsModified(){

		this.serverName_modified = false;
		this.serviceName_modified = false;

		this.isModified = false;

	}

	/**
	 * Names come back in a fixed order, serverName before serviceName, and only for fields whose
	 * flag is raised.
	 */
	@Override
	public List<String> getIsModifiedField(){

		List<String> modifiedFields = new ArrayList<String>();

		if(this.serverName_modified){
			modifiedFields.add("serverName");
		}
		if(this.serviceName_modified){
			modifiedFields.add("serviceName");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified(){
		return this.isModified;
	}

	/**
	 * The copy is filled through setters and adds, so all of its modified flags end up raised, not
	 * cleared.
	 */
	@Override
	public Object clone(){
		DeferredServiceRequirement copyObj = new DeferredServiceRequirement();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredServiceRequirement){

		// Without this guard, copying from itself would run clearServiceName on the source list
		// before reading it, and the list would be lost.
		if(this == _deferredServiceRequirement){
			return;
		}

		// Any argument that is not a DeferredServiceRequirement fails here with
		// ClassCastException.
		DeferredServiceRequirement __deferredServiceRequirement = (DeferredServiceRequirement) _deferredServiceRequirement;

		this.setServerName(__deferredServiceRequirement.getServerName());

		// Clearing first makes the copy replace the current entries rather than append to them.
		this.clearServiceName();
		for(int index=0; index<__deferredServiceRequirement.sizeServiceName(); index++){
			this.addServiceName(index, __deferredServiceRequirement.getServiceName(index));
		}

	}

	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();

		buffer.append("serverName : ").append(this.serverName).append("\n");
		buffer.append("serviceName [");
		for(int index=0; index<this.sizeServiceName(); index++){
			buffer.append("(").append(index).append(") : ").append(this.getServiceName(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * One static LinkedHashMap shared by every instance, in insertion order; both getters return
	 * this same map object.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(2);

	static {
		// Both fields get the same type byte and length 100; only serviceName is also marked as an
		// array, with "100".
		fieldPropertyMap.put("serverName", new com.renmeno.promapper.engine.dto.record.common.FieldProperty.FieldPropertyBuilder("serverName", (byte)0x42).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("serviceName", new com.renmeno.promapper.engine.dto.record.common.FieldProperty.FieldPropertyBuilder("serviceName", (byte)0x42).setLength(100).setDecimal(-1).setArray("100").build());
	}

	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * For serviceName this returns a String[] built by toArray, not the live StringArrayList.
	 * Unknown names throw FieldNotFoundException.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName){
		case "serverName":
			return this.getServerName();
		case "serviceName":
			return this.getServiceName();
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	/**
	 * arg is cast without a check, so a value of the wrong type throws ClassCastException. A null
	 * array for serviceName empties the list without raising any flag.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName){
		case "serverName":
			this.setServerName((String)arg);
			break;
		case "serviceName":
			this.setServiceName((String[])arg);
			break;
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj){

		if(obj == this){
			return true;
		}
		if(  !(obj instanceof DeferredServiceRequirement)){
			return false;
		}
		DeferredServiceRequirement _DeferredServiceRequirement = (DeferredServiceRequirement) obj;

		if(serverName == null){
			if(_DeferredServiceRequirement.getServerName() != null){
				return false;
			}
		}else{
			if( !(serverName.equals(_DeferredServiceRequirement.getServerName()))){
				return false;
			}
		}

		if(serviceName == null){
			if(_DeferredServiceRequirement.getServiceNameList() != null){
				return false;
			}
		}else{
			if( !(serviceName.equals(_DeferredServiceRequirement.getServiceNameList()))){
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;




		result = prime * result + ((serverName == null) ? 0 : serverName.hashCode());


		// No null check is needed here: serviceName is set when the object is built, and no method
		// in this class ever reassigns it.
		result = prime * result + serviceName.hashCode();

		return result;
	}

	/**
	 * Writes only the default serialized form, so the transient flags are not written.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}

}
