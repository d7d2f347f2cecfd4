/*
 * Holds three string fields, appName, sgName and soName, and tracks which of them have been set
 * since the last reset. Each field has its own modified flag, and there is also an object-wide
 * isModified flag. The setters map null to EMPTY_STRING and raise both flags, and
 * clearAllIsModified lowers them all. Fields can also be read and written by name through get and
 * set, and FIELD_PROPERTY_MAP describes the same three names in declaration order. equals and
 * hashCode compare only the three values, never the flags.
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
public class ResourceCommon extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "ResourceCommon";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private final static long serialVersionUID = 1L;

	/**
	 * Object-wide flag raised by any setter; the per-field unModified methods do not lower it,
	 * only clearAllIsModified does.
	 */
	private boolean isModified =  false;

	private  String    appName = EMPTY_STRING;     //appName
	private  boolean   appName_nullable = false;  //appName

	public boolean isNullableAppName(){
		return this.appName_nullable;
	}

	private  boolean   appName_invalidation = false;

	public void setInvalidationAppName(boolean invalidation){
		this.appName_invalidation = invalidation;
	}
	public boolean isInvalidationAppName() {
		return this.appName_invalidation;
	}

	private  boolean    appName_modified = false; //appName

	public boolean isModifiedAppName(){
		return appName_modified;
	}
	/**
	 * Lowers only this field's flag, so isModified() can stay true after all three field flags
	 * have been cleared this way.
	 */
	public void unModifiedAppName(){
		this.appName_modified = false;
	}



	public String getAppName()
	{
		return this.appName;
	}

	/**
	 * Returns EMPTY_STRING when the field is null, otherwise the field itself.
	 */
	public String getNvlAppName()
	{
		if(this.getAppName() == null) {
			return EMPTY_STRING;
		}
		return this.getAppName();
	}

	public void setAppName(String _appName)
	{
		// A null argument is replaced by EMPTY_STRING, and the field is marked modified even when
		// the new value equals the old one.
		if(_appName == null) {
			this.appName = EMPTY_STRING;
		}
		else {
			this.appName = _appName;
		}
		this.appName_modified = true;
		isModified = true;
	}

	private  String    sgName = EMPTY_STRING;     //sgName
	private  boolean   sgName_nullable = false;  //sgName

	public boolean isNullableSgName(){
		return this.sgName_nullable;
	}

	private  boolean   sgName_invalidation = false;

	public void setInvalidationSgName(boolean invalidation){
		this.sgName_invalidation = invalidation;
	}
	public boolean isInvalidationSgName() {
		return this.sgName_invalidation;
	}

	private  boolean    sgName_modified = false; //sgName

	public boolean isModifiedSgName(){
		return sgName_modified;
	}
	public void unModifiedSgName(){
		this.sgName_modified = false;
	}



	public String getSgName()
	{
		return this.sgName;
	}

	public String getNvlSgName()
	{
		if(this.getSgName() == null) {
			return EMPTY_STRING;
		}
		return this.getSgName();
	}

	public void setSgName(String _sgName)
	{
		if(_sgName == null) {
			this.sgName = EMPTY_STRING;
		}
		else {
			this.sgName = _sgName;
		}
		this.sgName_modified = true;
		isModified = true;
	}

	private  String    soName = EMPTY_STRING;     //soName
	private  boolean   soName_nullable = false;  //soName

	public boolean isNullableSoName(){
		return this.soName_nullable;
	}

	private  boolean   soName_invalidation = false;

	public void setInvalidationSoName(boolean invalidation){
		this.soName_invalidation = invalidation;
	}
	public boolean isInvalidationSoName() {
		return this.soName_invalidation;
	}

	private  boolean    soName_modified = false; //soName

	public boolean isModifiedSoName(){
		return soName_modified;
	}
	public void unModifiedSoName(){
		this.soName_modified = false;
	}



	public String getSoName()
	{
		return this.soName;
	}

	public String getNvlSoName()
	{
		if(this.getSoName() == null) {
			return EMPTY_STRING;
		}
		return this.getSoName();
	}

	public void setSoName(String _soName)
	{
		if(_soName == null) {
			this.soName = EMPTY_STRING;
		}
		else {
			this.soName = _soName;
		}
		this.soName_modified = true;
		isModified = true;
	}

	/**
	 * Resets all three field flags and the object-wide flag; ResourceCommonMsgJson calls this
	 * after filling an object so that the object starts out unmodified.
	 */
	public void clearAllIsModified() {
		appName_modified = false; //appName
		sgName_modified = false; //sgName
		soName_modified = false; //soName
		isModified = false;
	}

	/**
	 * Builds a new list on each call, in the fixed order appName, sgName, soName; the list is
	 * empty when no field is flagged.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();

		if(appName_modified){ //appName
			modifiedFields.add("appName");
		}
		if(sgName_modified){ //sgName
			modifiedFields.add("sgName");
		}
		if(soName_modified){ //soName
			modifiedFields.add("soName");
		}
		return modifiedFields;
	}

	public boolean isModified(){
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through the setters, so, unlike a freshly unmarshalled object, it
		// reports all three fields as modified.
		ResourceCommon copyObj = new ResourceCommon();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceCommon) {
		// Copying onto itself is skipped; an argument that is not a ResourceCommon makes the cast
		// throw ClassCastException, and for a subclass argument only these three fields are
		// copied.
		if (this == _resourceCommon) return;
		ResourceCommon __resourceCommon = (ResourceCommon)_resourceCommon;

		//appName header fields
		this.setAppName(__resourceCommon.getAppName());
		//sgName header fields
		this.setSgName(__resourceCommon.getSgName());
		//soName header fields
		this.setSoName(__resourceCommon.getSoName());
	}

	@Override
	public String toString() {
		// Puts each field on its own line as "name : value", so appName "web" gives "appName :
		// web\n".
		StringBuilder buffer = new StringBuilder();
		buffer.append("appName").append(" : ").append(this.appName).append("\n");
		buffer.append("sgName").append(" : ").append(this.sgName).append("\n");
		buffer.append("soName").append(" : ").append(this.soName).append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by every instance and returned directly by both accessors, so a change made through
	 * either accessor affects all instances; LinkedHashMap keeps the appName, sgName, soName
	 * order.
	 */
	private static final Map<String, FieldProperty> FIELD_PROPERTY_MAP = new LinkedHashMap<String, FieldProperty>(3);
	static{
		FIELD_PROPERTY_MAP.put("appName", FieldPropertyFactory.getFieldProperty("appName","","","",false,false,false,66,100,-1,null,null));
		FIELD_PROPERTY_MAP.put("sgName", FieldPropertyFactory.getFieldProperty("sgName","","","",false,false,false,66,100,-1,null,null));
		FIELD_PROPERTY_MAP.put("soName", FieldPropertyFactory.getFieldProperty("soName","","","",false,false,false,66,100,-1,null,null));
	}

	/**
	 * FieldProperty
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return FIELD_PROPERTY_MAP;
	}

	/**
	 * FieldProperty Static
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return FIELD_PROPERTY_MAP;
	}

	/**
	 * getter
	 *
	 * @param fieldName
	 * @return Value of a field of this object with given fieldName.
	 * @throws FieldNotFoundException
	 *             If this method does not have field of the given fieldName.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Names are matched exactly and case-sensitively; any other name throws
		// FieldNotFoundException.
		switch (fieldName) {
			case "appName":
				return getAppName(); //appName
			case "sgName":
				return getSgName(); //sgName
			case "soName":
				return getSoName(); //soName
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * setter
	 *
	 * @param fieldName
	 * @param arg
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "appName":
				// arg must be a String or null; another type makes the cast throw
				// ClassCastException, and null becomes EMPTY_STRING through the setter.
				setAppName((String)arg); //appName
				break;
			case "sgName":
				setSgName((String)arg); //sgName
				break;
			case "soName":
				setSoName((String)arg); //soName
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof lets a subclass instance equal a plain ResourceCommon that has the same three
		// values; the modified and invalidation flags are not compared.
		if (!(obj instanceof ResourceCommon))
			return false;
		ResourceCommon other = (ResourceCommon) obj;
		if (!(appName != null ? appName.equals(other.getAppName()) : (other.getAppName() == null)))
			return false;
		if (!(sgName != null ? sgName.equals(other.getSgName()) : (other.getSgName() == null)))
			return false;
		if (!(soName != null ? soName.equals(other.getSoName()) : (other.getSoName() == null)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields in order, so swapped values give different hashes: with all three
		// set to "a" (hash 97) the steps are 31*1+97=128, 31*128+97=4065 and 31*4065+97=126112.
		final int prime = 31;
		int result = 1;
		result = prime * result + (appName == null ? 0 : appName.hashCode() );//appName
		result = prime * result + (sgName == null ? 0 : sgName.hashCode() );//sgName
		result = prime * result + (soName == null ? 0 : soName.hashCode() );//soName
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes every non-static, non-transient field, so the modified,
		// nullable and invalidation flags travel with the values.
		stream.defaultWriteObject();
	}

}
