/*
 * Holds the trace fields guidBaseTraceType, guid, timeStamp, state, className and methodName on
 * top of ProObjectTrace, with per-field change tracking. Each field carries transient nullable,
 * invalidation and modified flags. Each setter stores the value and raises both the field's
 * modified flag and the object-wide isModified. Clone, toString, equals, hashCode, get, set, clear
 * and the tracking methods first handle the parent's part through super, then these six fields. A
 * static ordered map describes each field, parent entries first, for name-based access.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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
 * String fields are nullable and default to null, while timeStamp is a primitive long that
 * defaults to 0.
 */
@DataObject
public class GuidBaseTrace extends ProObjectTrace {
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "GuidBaseTrace";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	/**
	 * Change flag for this level only; isModified() also asks the parent.
	 */
	private transient boolean isModified=false;

	private String guidBaseTraceType=null;

	public boolean isNullableGuidBaseTraceType(){
		return guidBaseTraceType_nullable;
	}

	/**
	 * Only read through isNullableGuidBaseTraceType; nothing here changes it.
	 */
	private transient boolean guidBaseTraceType_nullable = true;

	/**
	 * Set and read only through its accessor pair; no method here consults it.
	 */
	private transient boolean guidBaseTraceType_invalidation=false;

	public void setInvalidationGuidBaseTraceType(boolean invalidation){
		guidBaseTraceType_invalidation = invalidation;
	}

	public boolean isInvalidationGuidBaseTraceType(){
		return guidBaseTraceType_invalidation;
	}

	/**
	 * Raised by every setGuidBaseTraceType call, even when the value is unchanged, and lowered by
	 * unModifiedGuidBaseTraceType or clearAllIsModified.
	 */
	private transient boolean guidBaseTraceType_modified = false;

	public boolean isModifiedGuidBaseTraceType(){
		return guidBaseTraceType_modified;
	}

	/**
	 * Lowers only this field's flag: isModified stays true, so isModified() can still report a
	 * change after every field flag is lowered.
	 */
	public void unModifiedGuidBaseTraceType() { guidBaseTraceType_modified = false; }

	public String getGuidBaseTraceType() {
		return guidBaseTraceType;
	}

	/**
	 * Returns the inherited EMPTY_STRING in place of null, so callers need no null check.
	 */
	public String getNvlGuidBaseTraceType() {
		if ( getGuidBaseTraceType() == null ) {
			return EMPTY_STRING;
		}
		return getGuidBaseTraceType();
	}

	public void setGuidBaseTraceType( String guidBaseTraceType ){
		// Both branches store the argument as given, so null stays null.
		if(guidBaseTraceType == null){
			this.guidBaseTraceType = null;
		}else{
			this.guidBaseTraceType = guidBaseTraceType;
		}
		guidBaseTraceType_modified=true;
		isModified = true;
	}

	private String guid=null;

	public boolean isNullableGuid(){
		return guid_nullable;
	}

	private transient boolean guid_nullable = true;

	private transient boolean guid_invalidation=false;

	public void setInvalidationGuid(boolean invalidation){
		guid_invalidation = invalidation;
	}

	public boolean isInvalidationGuid(){
		return guid_invalidation;
	}

	private transient boolean guid_modified = false;

	public boolean isModifiedGuid(){
		return guid_modified;
	}

	public void unModifiedGuid() { guid_modified = false; }

	public String getGuid() {
		return guid;
	}

	public String getNvlGuid() {
		if ( getGuid() == null ) {
			return EMPTY_STRING;
		}
		return getGuid();
	}

	public void setGuid( String guid ){
		if(guid == null){
			this.guid = null;
		}else{
			this.guid = guid;
		}
		guid_modified=true;
		isModified = true;
	}

	private long timeStamp=0;

	public boolean isNullableTimeStamp(){
		return timeStamp_nullable;
	}

	/**
	 * Unlike the string fields, timeStamp reports itself as not nullable.
	 */
	private transient boolean timeStamp_nullable = false;

	private transient boolean timeStamp_invalidation=false;

	public void setInvalidationTimeStamp(boolean invalidation){
		timeStamp_invalidation = invalidation;
	}

	public boolean isInvalidationTimeStamp(){
		return timeStamp_invalidation;
	}

	private transient boolean timeStamp_modified = false;

	public boolean isModifiedTimeStamp(){
		return timeStamp_modified;
	}

	public void unModifiedTimeStamp() { timeStamp_modified = false; }

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp( long timeStamp ){

		this.timeStamp = timeStamp;
		timeStamp_modified=true;
		isModified = true;
	}

	/**
	 * This overload is the one set("timeStamp", ...) reaches, and it stores a null Long as 0.
	 */
	public void setTimeStamp( Long timeStamp ){

		if(timeStamp == null){
			this.timeStamp = 0;
		}else{
			this.timeStamp = timeStamp;
		}
		timeStamp_modified=true;
		isModified = true;
	}

	public void setTimeStamp( String timeStamp ){

		// Null and "" both mean 0, and any other text goes to Long.parseLong. "1700" gives 1700,
		// while " 5" or "abc" throws NumberFormatException before any flag is raised, leaving the
		// object unchanged.
		if ( timeStamp == null  || timeStamp.length() == 0 ) {
			this.timeStamp = 0;
		} else {
			this.timeStamp = Long.parseLong ( timeStamp );
		}
		timeStamp_modified=true;
		isModified = true;
	}

	private String state=null;

	public boolean isNullableState(){
		return state_nullable;
	}

	private transient boolean state_nullable = true;

	private transient boolean state_invalidation=false;

	public void setInvalidationState(boolean invalidation){
		state_invalidation = invalidation;
	}

	public boolean isInvalidationState(){
		return state_invalidation;
	}

	private transient boolean state_modified = false;

	public boolean isModifiedState(){
		return state_modified;
	}

	public void unModifiedState() { state_modified = false; }

	public String getState() {
		return state;
	}

	public String getNvlState() {
		if ( getState() == null ) {
			return EMPTY_STRING;
		}
		return getState();
	}

	public void setState( String state ){
		if(state == null){
			this.state = null;
		}else{
			this.state = state;
		}
		state_modified=true;
		isModified = true;
	}

	private String className=null;

	public boolean isNullableClassName(){
		return className_nullable;
	}

	private transient boolean className_nullable = true;

	private transient boolean className_invalidation=false;

	public void setInvalidationClassName(boolean invalidation){
		className_invalidation = invalidation;
	}

	public boolean isInvalidationClassName(){
		return className_invalidation;
	}

	private transient boolean className_modified = false;

	public boolean isModifiedClassName(){
		return className_modified;
	}

	public void unModifiedClassName() { className_modified = false; }

	public String getClassName() {
		return className;
	}

	public String getNvlClassName() {
		if ( getClassName() == null ) {
			return EMPTY_STRING;
		}
		return getClassName();
	}

	public void setClassName( String className ){
		if(className == null){
			this.className = null;
		}else{
			this.className = className;
		}
		className_modified=true;
		isModified = true;
	}

	private String methodName=null;

	public boolean isNullableMethodName(){
		return methodName_nullable;
	}

	private transient boolean methodName_nullable = true;

	private transient boolean methodName_invalidation=false;

	public void setInvalidationMethodName(boolean invalidation){
		methodName_invalidation = invalidation;
	}

	public boolean isInvalidationMethodName(){
		return methodName_invalidation;
	}

	private transient boolean methodName_modified = false;

	public boolean isModifiedMethodName(){
		return methodName_modified;
	}

	public void unModifiedMethodName() { methodName_modified = false; }

	public String getMethodName() {
		return methodName;
	}

	public String getNvlMethodName() {
		if ( getMethodName() == null ) {
			return EMPTY_STRING;
		}
		return getMethodName();
	}

	public void setMethodName( String methodName ){
		if(methodName == null){
			this.methodName = null;
		}else{
			this.methodName = methodName;
		}
		methodName_modified=true;
		isModified = true;
	}
	// isModified initialize
	@Override
	public void clearAllIsModified() {
		// The parent's flags are cleared first, then the six field flags and this level's object
		// flag.
		super.clearAllIsModified();
		guidBaseTraceType_modified = false;
		guid_modified = false;
		timeStamp_modified = false;
		state_modified = false;
		className_modified = false;
		methodName_modified = false;
		isModified = false;
	}

	// Specifies whether fields have changed through the Get and Set functions.
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		
		// Parent field names come first, then this class's in declaration order. For example,
		// after only setGuid and setState, the list ends with "guid", "state".
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());
		
		if ( guidBaseTraceType_modified ) modifiedFields.add("guidBaseTraceType");
		if ( guid_modified ) modifiedFields.add("guid");
		if ( timeStamp_modified ) modifiedFields.add("timeStamp");
		if ( state_modified ) modifiedFields.add("state");
		if ( className_modified ) modifiedFields.add("className");
		if ( methodName_modified ) modifiedFields.add("methodName");
		return modifiedFields;
	}

	@Override	
	public boolean isModified(){
		// A change at the parent level makes the whole object count as modified, even if none of
		// these six fields was set.
		if ( super.isModified() )
			return true;
		return isModified;
	}	

	/**
	 * DataObject clone
	 */
	@Override
	public Object clone() {
		GuidBaseTrace copyObj = new GuidBaseTrace();
		// The copy is filled through the setters, so every field of the new object comes out
		// flagged modified.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the fields of the given DataObject into this one.
	 */
	@Override	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _guidBaseTrace) {
		// Copying an object onto itself is skipped, and an argument that is not a GuidBaseTrace
		// throws ClassCastException at the cast.
		if (this == _guidBaseTrace ) return;

		GuidBaseTrace __guidBaseTrace = (GuidBaseTrace)_guidBaseTrace ;
		super.clone(__guidBaseTrace);
		setGuidBaseTraceType(__guidBaseTrace.getGuidBaseTraceType());
		setGuid(__guidBaseTrace.getGuid());
		// Resolves to the primitive long overload, since the getter returns long.
		setTimeStamp(__guidBaseTrace.getTimeStamp());
		setState(__guidBaseTrace.getState());
		setClassName(__guidBaseTrace.getClassName());
		setMethodName(__guidBaseTrace.getMethodName());

	}

	/**
	 * 	toString
	 * 	 DTO LOG print Message
	 */
	@Override	
	public String toString(){
		StringBuilder buffer =new StringBuilder();
		// Parent output comes first, then one "name : value" line per field, with null strings
		// printed as "null".
		buffer.append(super.toString());
		buffer.append("guidBaseTraceType : ").append(guidBaseTraceType).append("\n");
		buffer.append("guid : ").append(guid).append("\n");
		buffer.append("timeStamp : ").append(timeStamp).append("\n");
		buffer.append("state : ").append(state).append("\n");
		buffer.append("className : ").append(className).append("\n");
		buffer.append("methodName : ").append(methodName).append("\n");
		return buffer.toString();
	}

	// generate fieldProperty Map

	private final static Map<String, FieldProperty> parentfieldPropertyMap = ProObjectTrace.getFieldPropertyMapByStatic();

	/**
	 * Capacity covers the parent's entries plus these six. LinkedHashMap keeps insertion order, so
	 * iteration lists parent fields before this class's.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 6);
	static {
		// Static initializers run in textual order, so parentfieldPropertyMap is already assigned
		// when this block copies it.
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// All six entries share length 100 and decimal -1, and the type is 66 for the five string
		// fields and 131 for timeStamp.
		fieldPropertyMap.put("guidBaseTraceType", FieldProperty.builder()
				.setPhysicalName("guidBaseTraceType")
				.setLogicalName("guidBaseTraceType")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("guid", FieldProperty.builder()
				.setPhysicalName("guid")
				.setLogicalName("guid")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("timeStamp", FieldProperty.builder()
				.setPhysicalName("timeStamp")
				.setLogicalName("timeStamp")
				.setType(131)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("state", FieldProperty.builder()
				.setPhysicalName("state")
				.setLogicalName("state")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("className", FieldProperty.builder()
				.setPhysicalName("className")
				.setLogicalName("className")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("methodName", FieldProperty.builder()
				.setPhysicalName("methodName")
				.setLogicalName("methodName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// This accessor and the static one return the same map object, shared by every instance.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Get Filed 유무에 따른 Object return
	 * @param fieldName
	 * @return Object
	 * @throws FieldNotFoundException
	 */
	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Unmatched names fall through to the parent, and timeStamp comes back boxed as a Long.
		switch(fieldName){
			
			case "guidBaseTraceType":
				return this.getGuidBaseTraceType();
			case "guid":
				return this.getGuid();
			case "timeStamp":
				return this.getTimeStamp();
			case "state":
				return this.getState();
			case "className":
				return this.getClassName();
			case "methodName":
				return this.getMethodName();
			default:
				return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName){
			
			case "guidBaseTraceType":
				this.setGuidBaseTraceType((String)arg);
				break;
			case "guid":
				this.setGuid((String)arg);
				break;
			case "timeStamp":
				// arg must be a Long or null: an Integer or String throws ClassCastException, and
				// null becomes 0 through setTimeStamp(Long).
				this.setTimeStamp((Long)arg);
				break;
			case "state":
				this.setState((String)arg);
				break;
			case "className":
				this.setClassName((String)arg);
				break;
			case "methodName":
				this.setMethodName((String)arg);
				break;
			default:
				super.set(fieldName, arg);
				break;
		}
	}

	@Override
	public boolean equals(Object obj){
		if (this == obj )
			return true;
		if(obj == null)
			return false;
		if(obj instanceof GuidBaseTrace == false)
			return false;
		// The parent comparison runs before the field checks, so objects differing only in parent
		// fields are unequal.
		if(super.equals(obj) == false)
			return false;
		GuidBaseTrace _GuidBaseTrace = (GuidBaseTrace)obj;
		
		// Each string field matches when both sides are null or both hold equal text.
		if(guidBaseTraceType == null){
			if(_GuidBaseTrace.getGuidBaseTraceType() != null)
				return false;
		}else if(!guidBaseTraceType.equals(_GuidBaseTrace.getGuidBaseTraceType())){
			return false;
		}
		
		if(guid == null){
			if(_GuidBaseTrace.getGuid() != null)
				return false;
		}else if(!guid.equals(_GuidBaseTrace.getGuid())){
			return false;
		}
		
		if(timeStamp != _GuidBaseTrace.getTimeStamp())
			return false;
		
		if(state == null){
			if(_GuidBaseTrace.getState() != null)
				return false;
		}else if(!state.equals(_GuidBaseTrace.getState())){
			return false;
		}
		
		if(className == null){
			if(_GuidBaseTrace.getClassName() != null)
				return false;
		}else if(!className.equals(_GuidBaseTrace.getClassName())){
			return false;
		}
		
		if(methodName == null){
			if(_GuidBaseTrace.getMethodName() != null)
				return false;
		}else if(!methodName.equals(_GuidBaseTrace.getMethodName())){
			return false;
		}
		return true;
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts from the parent's hash, which equal objects also share, since equals requires the
		// parent parts to match.
		result = prime * result + super.hashCode();
		result = prime * result + (guidBaseTraceType == null ? 0 : guidBaseTraceType.hashCode());
		result = prime * result + (guid == null ? 0 : guid.hashCode());
		// Folds the 64-bit value into an int by XOR-ing its high and low halves, as Long.hashCode
		// does.
		result = prime * result + (int) (timeStamp ^ (timeStamp >>> 32));
		result = prime * result + (state == null ? 0 : state.hashCode());
		result = prime * result + (className == null ? 0 : className.hashCode());
		result = prime * result + (methodName == null ? 0 : methodName.hashCode());
		return result;
	}

	@Override
	public void clear(){
		// Direct field writes bypass the setters and raise no flags. The parent then clears its
		// part, and clearAllIsModified lowers any flag already raised.
		guidBaseTraceType=null;
		guid=null;
		timeStamp=0;
		state=null;
		className=null;
		methodName=null;
		super.clear();
		clearAllIsModified();
	}
	/**
	 * Only the non-transient values are written. Field initializers do not run on deserialization,
	 * so all transient flags come back false, the nullable ones included.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
