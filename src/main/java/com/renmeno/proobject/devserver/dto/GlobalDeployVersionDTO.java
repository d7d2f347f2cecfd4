package com.renmeno.proobject.devserver.dto;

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
public class GlobalDeployVersionDTO extends com.renmeno.proobject.model.dataobject.DataObject{

	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}

	
	/** GlobalDeployVersionDTO DTO logical name */
	private final static String DTO_LOGICAL_NAME = "GlobalDeployVersionDTO";
	
	private static final long serialVersionUID = 1L;

	private boolean isModified = false; // DTO

	private String global_deploy_version = null;
	private boolean global_deploy_version_nullable = true;

	/**
	 * 필드의 nullable 값를 리턴한다
	 *
	 * @return	nullable 값
	 */
	public boolean isNullableGlobal_deploy_version(){
		return global_deploy_version_nullable;
	}

	private boolean global_deploy_version_invalidation = false;

	/**
	 * 필드의 invalidation 값을 설정한다
	 *
	 * @param	 invalidation	invalidation 파라메터
	 */
	public void setInvalidationGlobal_deploy_version(boolean invalidation){
		this.global_deploy_version_invalidation = invalidation;
	}

	/**
	 * 필드의 invalidation 값을 리턴한다
	 *
	 *@return 	invalidation	invalidation 파라메터
	 */
	public boolean isInvalidationGlobal_deploy_version(){
		return global_deploy_version_invalidation;
	}

	private boolean global_deploy_version_modified = false;

	/**
	 * 필드의 수정플래그를 리턴한다
	 *
	 * @return	수정플래그
	 */
	public boolean isModifiedGlobal_deploy_version(){
		return global_deploy_version_modified;
	}

	/**
	 * 필드의 수정플래그를 변경한다
	 *
	 */
	public void unModifiedGlobal_deploy_version(){
		// Clears only this field's flag. The DTO-wide isModified stays true until
		// clearAllIsModified is called.
		this.global_deploy_version_modified = false;
	}

	/**
	 * 필드의 값을 리턴한다
	 *
	 * @return	field Value
	 */
	public String getGlobal_deploy_version(){
		return this.global_deploy_version;
	}

	/**
	 * 필드의 값을 리턴한다. (null값 치환)
	 *
	 * @return	field Value (null값 치환)
	 */
	public String getNvlGlobal_deploy_version(){
		// A null value is returned as the inherited EMPTY_STRING constant instead.
		if(getGlobal_deploy_version() == null) return EMPTY_STRING;
			else return getGlobal_deploy_version();
	}

	/**
	 * 필드의 값을 설정한다
	 *
	 * @param	global_deploy_version	data
	 */
	public void setGlobal_deploy_version(String global_deploy_version){
		if(global_deploy_version == null){
			this.global_deploy_version = null;
		}else{
			this.global_deploy_version = global_deploy_version;
		}
		// Marks the field and the whole DTO modified on every call, even when the value is
		// unchanged or null. The JSON reader clears these flags after parsing, so values read from
		// a message do not count as modified.
		global_deploy_version_modified = true;
		isModified = true;
	}

	private String version_number = null;
	private boolean version_number_nullable = true;

	/**
	 * 필드의 nullable 값를 리턴한다
	 *
	 * @return	nullable 값
	 */
	public boolean isNullableVersion_number(){
		return version_number_nullable;
	}

	private boolean version_number_invalidation = false;

	/**
	 * 필드의 invalidation 값을 설정한다
	 *
	 * @param	 invalidation	invalidation 파라메터
	 */
	public void setInvalidationVersion_number(boolean invalidation){
		this.version_number_invalidation = invalidation;
	}

	/**
	 * 필드의 invalidation 값을 리턴한다
	 *
	 *@return 	invalidation	invalidation 파라메터
	 */
	public boolean isInvalidationVersion_number(){
		return version_number_invalidation;
	}

	private boolean version_number_modified = false;

	/**
	 * 필드의 수정플래그를 리턴한다
	 *
	 * @return	수정플래그
	 */
	public boolean isModifiedVersion_number(){
		return version_number_modified;
	}

	/**
	 * 필드의 수정플래그를 변경한다
	 *
	 */
	public void unModifiedVersion_number(){
		this.version_number_modified = false;
	}

	/**
	 * 필드의 값을 리턴한다
	 *
	 * @return	field Value
	 */
	public String getVersion_number(){
		return this.version_number;
	}

	/**
	 * 필드의 값을 리턴한다. (null값 치환)
	 *
	 * @return	field Value (null값 치환)
	 */
	public String getNvlVersion_number(){
		if(getVersion_number() == null) return EMPTY_STRING;
			else return getVersion_number();
	}

	/**
	 * 필드의 값을 설정한다
	 *
	 * @param	version_number	data
	 */
	public void setVersion_number(String version_number){
		if(version_number == null){
			this.version_number = null;
		}else{
			this.version_number = version_number;
		}
		version_number_modified = true;
		isModified = true;
	}

	/**
	 * DTO 전체 필드의 수정 플래그를 변경한다
	 *
	 */
	public void clearAllIsModified(){
		global_deploy_version_modified = false;
		version_number_modified = false;
		// The JSON reader calls this after parsing, so a freshly read DTO reports no
		// modifications.
		isModified = false;
	}

	/**
	 * DTO 수정된 필드의 리스트를 반환한다
	 *
	 * @return	String이 담긴 List
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields=new ArrayList<String>();
		// Names are listed in the fixed field order, not the order in which the fields were set.
		if(global_deploy_version_modified) modifiedFields.add("global_deploy_version");
		if(version_number_modified) modifiedFields.add("version_number");
		return modifiedFields;
	}

	/**
	 * DTO의 수정여부를 리턴한다
	 *
	 * @return	항목 중 수정된 값이 하나라도 있는 경우 true, 아닌경우 false
	 */
	public boolean isModified(){
		return isModified;
	}

	@Override
	public Object clone() {
		GlobalDeployVersionDTO copyObj = new GlobalDeployVersionDTO();
		// The copy is filled through the setters, so its modified flags end up true. The nullable
		// and invalidation flags are not copied.
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject aDtoArg) {

		// Copying onto itself returns early and leaves the modified flags untouched.
		if (this == aDtoArg)
			return;

		GlobalDeployVersionDTO aDTO = (GlobalDeployVersionDTO)aDtoArg;

		this.setGlobal_deploy_version(aDTO.getGlobal_deploy_version());
		this.setVersion_number(aDTO.getVersion_number());

	}

	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("global_deploy_version : " + this.global_deploy_version + "\n");
		buffer.append("version_number : " + this.version_number + "\n");

		return buffer.toString();
	}

	/* static map, has field properties */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		// LinkedHashMap keeps insertion order, so iterating the map follows the field order
		// global_deploy_version, then version_number. Its initial capacity of 2 matches the two
		// fields. The map is static and shared by every instance.
		fieldPropertyMap.put("global_deploy_version", FieldPropertyFactory.getFieldProperty("global_deploy_version", "", "", "", false, false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("version_number", FieldPropertyFactory.getFieldProperty("version_number", "", "", "", false, false, false, 66, 64, -1, null, null));
	}

	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	/* static method to get the field property map */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {

		Object obj = null;
		switch (fieldName) {
		case "global_deploy_version":
			obj = getGlobal_deploy_version();
			break;
		case "version_number":
			obj = getVersion_number();
			break;
		default:
			// Field names are matched exactly as declared, and any other name throws.
			throw new FieldNotFoundException(fieldName);
		}
		return obj;
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "global_deploy_version":
			// A non-String argument throws ClassCastException. A null argument passes and clears
			// the field.
			setGlobal_deploy_version((String)arg);
			break;
		case "version_number":
			setVersion_number((String)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		// Only the two values are compared. The modified, nullable and invalidation flags never
		// affect equality.
		if(!(obj instanceof GlobalDeployVersionDTO))
			return false;
		GlobalDeployVersionDTO other = (GlobalDeployVersionDTO) obj;
// global_deploy_version Field Equals
		if (this.global_deploy_version == null) {
			if (other.getGlobal_deploy_version() != null)
				return false;
		} else if (!this.global_deploy_version.equals(other.getGlobal_deploy_version())) {
				return false;
		}
// version_number Field Equals
		if (this.version_number == null) {
			if (other.getVersion_number() != null)
				return false;
		} else if (!this.version_number.equals(other.getVersion_number())) {
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This uses the same two fields as equals, so equal DTOs hash equally. With both fields
		// null, the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((global_deploy_version == null) ? 0 : global_deploy_version.hashCode());
		result = prime * result + ((version_number == null) ? 0 : version_number.hashCode());
		return result;
	}
	
	private void writeObject(ObjectOutputStream ioe) throws IOException {
        ioe.defaultWriteObject();
    }
}
