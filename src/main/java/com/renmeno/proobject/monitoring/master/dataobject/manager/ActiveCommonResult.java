/*
 * Extends ResourceCommon with two string fields, tuid and nodeName, and tracks changes to them the
 * same way the parent's scheme does. Setters turn null into EMPTY_STRING and raise the field flag
 * and isModified. Name-based get and set, clone, equals, hashCode and toString handle these two
 * fields and pass everything else to the parent. The static property map starts as a copy of the
 * parent's entries and then has the two new fields appended.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class ActiveCommonResult extends ResourceCommon {

	private static final String DTO_LOGICAL_NAME = "ActiveCommonResult";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	/**
	 * These flags are not transient, so default serialization carries them along with the values.
	 */
	private boolean isModified = false;
	private String tuid = EMPTY_STRING; 
	private boolean tuid_nullable = false;
	public boolean isNullableTuid() {
		return tuid_nullable;
	}

	private boolean tuid_invalidation = false;
	public void setInvalidationTuid(boolean invalidation)
	{
		tuid_invalidation = invalidation;
	}
	public boolean isInvalidationTuid()
	{
		return tuid_invalidation;
	}
	private boolean tuid_modified = false;
	private String nodeName = EMPTY_STRING; 
	private boolean nodeName_nullable = false;
	public boolean isNullableNodeName() {
		return nodeName_nullable;
	}

	private boolean nodeName_invalidation = false;
	public void setInvalidationNodeName(boolean invalidation)
	{
		nodeName_invalidation = invalidation;
	}
	public boolean isInvalidationNodeName()
	{
		return nodeName_invalidation;
	}
	private boolean nodeName_modified = false;

	public boolean isModifiedTuid() {
		return tuid_modified;
	}

	public void unModifiedTuid(){
		tuid_modified = false;
	}

	public String getTuid()
	{
		return tuid;
	}

	/**
	 * Returns EMPTY_STRING whenever the stored value is null.
	 */
	public String getNvlTuid() {
		if (getTuid() == null) {
			return EMPTY_STRING;
		}
		return getTuid();
	}
	 
	/**
	 * Null is stored as EMPTY_STRING and still counts as a modification.
	 */
	public void setTuid(String tuid)
	{
		if (tuid == null)
		{
			this.tuid = EMPTY_STRING;
		} 
		else
		{
			this.tuid = tuid;
		}
		tuid_modified = true;
		isModified = true;
	}

	public boolean isModifiedNodeName() {
		return nodeName_modified;
	}

	public void unModifiedNodeName(){
		nodeName_modified = false;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public String getNvlNodeName() {
		if (getNodeName() == null) {
			return EMPTY_STRING;
		}
		return getNodeName();
	}
	 
	public void setNodeName(String nodeName)
	{
		if (nodeName == null)
		{
			this.nodeName = EMPTY_STRING;
		} 
		else
		{
			this.nodeName = nodeName;
		}
		nodeName_modified = true;
		isModified = true;
	}
	@Override
	public void clearAllIsModified() {
		tuid_modified = false;
		nodeName_modified = false;
		isModified = false;
	}
	@Override
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(tuid_modified){
			modifiedFields.add("tuid");
		}
		if(nodeName_modified){
			modifiedFields.add("nodeName");
		}
		return modifiedFields;
	}
	@Override
	public boolean isModified(){
		return isModified;
	}
	@Override
	public Object clone() {
		ActiveCommonResult copyObj = new ActiveCommonResult();
		copyObj.clone(this);
		return copyObj;
	}
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeCommonResult){
		if(this == _activeCommonResult){
			return;
		}
		ActiveCommonResult __activeCommonResult = (ActiveCommonResult)_activeCommonResult;
		// The parent's fields are copied first, then the two local ones through the setters, so
		// the copy's tuid and nodeName flags both end up true.
		super.clone(__activeCommonResult);
		setTuid(__activeCommonResult.getTuid());
		setNodeName(__activeCommonResult.getNodeName());

	}

	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("tuid : ").append(tuid).append("\n");
		buffer.append("nodeName : ").append(nodeName).append("\n");

		return buffer.toString();
	}

	/**
	 * This must stay above the static block because static initializers run in text order; placed
	 * after it, putAll would receive null and class initialization would fail with
	 * NullPointerException.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ResourceCommon.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// Sized for the parent's entries plus two. Parent keys come first in iteration order, and
		// a parent key named tuid or nodeName would be overwritten here.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+2);
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("tuid", FieldPropertyFactory.getFieldProperty("tuid","","","",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("nodeName", FieldPropertyFactory.getFieldProperty("nodeName","","","",false,false,false,66,100,-1,null,null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return ActiveCommonResult.fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return ActiveCommonResult.fieldPropertyMap;
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		Object obj = null;

		switch (fieldName){
		case "tuid": obj = getTuid(); break;
		case "nodeName": obj = getNodeName(); break;
		// Any name other than tuid or nodeName is resolved by ResourceCommon.get, which decides
		// how an unknown name is handled.
		default: obj = super.get(fieldName); break;
		}

		return obj;
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName){
		// arg is cast to String, so a value of another type throws ClassCastException; null ends
		// up as EMPTY_STRING.
		case "tuid": setTuid((String)arg); break;
		case "nodeName": setNodeName((String)arg); break;
		default: super.set(fieldName, arg); break;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof ActiveCommonResult)) {
			return false;
		}

		// The instanceof test runs first, so the parent comparison only ever sees
		// ActiveCommonResult instances.
		if(!super.equals(obj)) return false;

		ActiveCommonResult _ActiveCommonResult = (ActiveCommonResult)obj;
		if(tuid != null ?  !tuid.equals(_ActiveCommonResult.getTuid()) : _ActiveCommonResult.getTuid() != null) return false;
		if(nodeName != null ?  !nodeName.equals(_ActiveCommonResult.getNodeName()) : _ActiveCommonResult.getNodeName() != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With parent hash 1, tuid hash 2 and nodeName hash 3: 31+1=32, then 31*32+2=994, then
		// 31*994+3=30817.
		result = prime * result + (super.hashCode());
		result = prime * result + ((tuid == null)?0:tuid.hashCode());
		result = prime * result + ((nodeName == null)?0:nodeName.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
