/*
 * Holds one binary field that can be supplied in three forms: a JDBC Blob, a byte array, or an
 * InputStream with or without a size. A flag byte records which setter ran last, and the generic
 * get, getLobFlag and getLobLength read it to hand back the matching value and length. Every
 * setter raises the object-wide modified flag, and clearAllIsModified lowers it again. Field
 * metadata lives in one static map shared by all instances.
 */
package com.renmeno.proobject.manager.common.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DeployBinaryDto extends com.renmeno.proobject.model.dataobject.DataObject{
	//-----------------------------
	// Constant of DataObject DTO
	//-----------------------------
	private static final String DTO_LOGICAL_NAME = "DeployBinaryDto";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	
	//-----------------------------
	// 값 변화 여부
	//-----------------------------
	private transient boolean isModified = false;
	
	//-----------------------------
	// 필드 
	//-----------------------------	
	/** 
		* 데이터객체 필드명	: app_deploy_description <br> 
		* 필드 한글명	: app_deploy_description <br> 
		* 데이터 타입		: BLOB <br> 
		* 데이터 길이(정밀도)	: 64 <br>
* */
	private Blob app_deploy_description = null;
	private transient boolean app_deploy_description_nullable = true;	
	public boolean isNullableApp_deploy_description() { return app_deploy_description_nullable; };
	/**
	 * This flag is only stored and reported. Nothing else in the class reads it.
	 */
	private transient boolean app_deploy_description_invalidation = false;	
	public void setInvalidationApp_deploy_description(boolean isInvalidation) { this.app_deploy_description_invalidation = isInvalidation; }	
	public boolean isInvalidationApp_deploy_description() { return this.app_deploy_description_invalidation; }
	private transient boolean app_deploy_description_modified = false;
	public boolean isModifiedApp_deploy_description() { return app_deploy_description_modified; }
	public void unModifiedApp_deploy_description() { app_deploy_description_modified = false;};
	public Blob getApp_deploy_description(){ 
		return this.app_deploy_description;
	}
	/**
	 * Only this setter raises the per-field modified flag. So getIsModifiedField lists the field
	 * after a Blob set but not after a bytes or stream set. Resetting the flag to 0 makes get
	 * return the Blob, but any byte array or stream set earlier is still held.
	 */
	public void setApp_deploy_description(Blob obj){ 
		this.app_deploy_description = obj;
		this.app_deploy_description_modified = true;
		isModified = true;
		this.app_deploy_descriptionFlag = 0;
		this.app_deploy_descriptionLength = 0;
	}
	private byte[] app_deploy_descriptionBytes = null;
	private InputStream app_deploy_descriptionInputStream = null;
	private long app_deploy_descriptionLength;
	/**
	 * The codes are 0 for a Blob or nothing set, 1 for bytes, 2 for a stream with an int size, 3
	 * for a stream with a long size and 4 for a stream without a size.
	 */
	private byte app_deploy_descriptionFlag;
	public InputStream getApp_deploy_descriptionInputStream(){
		try{
			// A non-null Blob wins over a stored stream, even if a stream setter ran after it. A
			// failure is rethrown with the DATAOBJECT_BLOB_CLOB_FAIL code and without the original
			// exception.
			return (app_deploy_description == null) ? ((app_deploy_descriptionInputStream == null) ? null : app_deploy_descriptionInputStream) : app_deploy_description.getBinaryStream();
		}catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	public byte[] getApp_deploy_descriptionBytes(){
		try{
			if( app_deploy_description != null ){
				// checkLength is inherited and runs before the length is cast to int. JDBC Blob
				// positions start at 1, so a 10-byte Blob is read with getBytes(1, 10).
				checkLength("app_deploy_description", app_deploy_description.length());
			}
			return (app_deploy_description == null) ? ((app_deploy_descriptionBytes == null) ? null : app_deploy_descriptionBytes) : app_deploy_description.getBytes(1,(int)app_deploy_description.length());
		}catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	/**
	 * The Blob reference is left in place. If it is non-null, getApp_deploy_descriptionBytes still
	 * returns the Blob's contents, while get returns this array.
	 */
	public void setApp_deploy_descriptionBytes(byte[] bytes){ 
		this.app_deploy_descriptionBytes = bytes;
		this.app_deploy_descriptionLength = 0;
		this.app_deploy_descriptionFlag = 1;
		isModified = true;
	}
	/**
	 * The size is kept for getLobLength. Passing 4096 as an int gives flag 2 and length 4096;
	 * passing 4096L uses the long overload and gives flag 3.
	 */
	public void setApp_deploy_descriptionInputStream(InputStream inputStream, int size){
		this.app_deploy_descriptionInputStream = inputStream;
		this.app_deploy_descriptionLength = size;
		this.app_deploy_descriptionFlag = 2;
		isModified = true;
	}
	public void setApp_deploy_descriptionInputStream(InputStream inputStream, long size){
		this.app_deploy_descriptionInputStream = inputStream;
		this.app_deploy_descriptionLength = size;
		this.app_deploy_descriptionFlag = 3;
		isModified = true;
	}
	/**
	 * The generic set uses this overload for streams, so the reported length is 0.
	 */
	public void setApp_deploy_descriptionInputStream(InputStream inputStream){
		this.app_deploy_descriptionInputStream = inputStream;
		this.app_deploy_descriptionLength = 0;
		this.app_deploy_descriptionFlag = 4;
		isModified = true;
	}
	
	//-----------------------------
	// 값변화 초기화
	//-----------------------------
	public void	clearAllIsModified(){
		app_deploy_description_modified = false;
		isModified = false;
	}
	
	//-----------------------------
	// 값변화된 필드 리스트
	//-----------------------------
	public List<String> getIsModifiedField(){
		// With a single tracked field, the list is either empty or holds one name.
		List<String> list = new ArrayList<String>();
		if(app_deploy_description_modified)list.add("app_deploy_description");
		return list;
	}
	//-----------------------------
	// 값변화 여부
	//-----------------------------
	public boolean isModified(){
		return isModified;
	}
	
	//-----------------------------
	// clone
	//-----------------------------
	@Override
	public Object clone(){
		com.renmeno.proobject.manager.common.dto.DeployBinaryDto copyObj = new com.renmeno.proobject.manager.common.dto.DeployBinaryDto();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dto){
		// Copying onto itself returns early. An argument of any other DataObject type fails the
		// cast with a ClassCastException.
		if(this == dto) return;
		DeployBinaryDto targetDto = (DeployBinaryDto) dto;     
		// Copies the Blob reference and the bytes or stream references with their flag and length.
		// Going through the setter also marks the copy as modified.
		this.setApp_deploy_description(targetDto.getApp_deploy_description());
		this.app_deploy_descriptionBytes = targetDto.app_deploy_descriptionBytes;
		this.app_deploy_descriptionInputStream = targetDto.app_deploy_descriptionInputStream;
		// Flag and length must be copied after the setter call, because that setter zeroes both.
		this.app_deploy_descriptionLength = targetDto.app_deploy_descriptionLength;
		this.app_deploy_descriptionFlag = targetDto.app_deploy_descriptionFlag;
	}
	
	//-----------------------------
	// toString
	//-----------------------------
	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		// The Blob is printed through its own toString; a held byte array or stream is not shown.
		buffer.append("app_deploy_description : ");buffer.append(this.app_deploy_description);buffer.append("\n");
		return buffer.toString();
	}
	
	//-----------------------------
	// 필드 속성
	//-----------------------------
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	
	static {
		// The map is static and insertion-ordered. Both getters return this same object, so a
		// change made through either reaches every instance.
		fieldPropertyMap.put("app_deploy_description", FieldProperty.builder()
			.setPhysicalName("app_deploy_description")
			.setLogicalName("app_deploy_description")
			.setType(68)
			.setLength(64)
			.setDecimal(-1)
			.build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap() {
	    return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	
	//-----------------------------
	// 범용 get
	//-----------------------------
	public Object get(String fieldName) throws FieldNotFoundException{
		switch( fieldName ){
			case "app_deploy_description" : 
				// The flag decides, not which values are non-null. For example, with flag 1 the
				// array is returned even when a Blob is also held.
				if( this.app_deploy_descriptionFlag == 1 ){
					return app_deploy_descriptionBytes;
				}else if( this.app_deploy_descriptionFlag == 2 ||this.app_deploy_descriptionFlag == 3 || this.app_deploy_descriptionFlag == 4){
					return app_deploy_descriptionInputStream;
				}else{
					return getApp_deploy_description();
				}
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * The result is the flag left by the last setter, from 0 to 4, for the mapper to pick a write
	 * path.
	 */
	public byte getLobFlag(String fieldName) throws FieldNotFoundException{
		switch( fieldName ){
			case "app_deploy_description" : return app_deploy_descriptionFlag;
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	public long getLobLength(String fieldName) throws FieldNotFoundException{
		switch( fieldName ){
			case "app_deploy_description" : return app_deploy_descriptionLength;
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	
	//-----------------------------
	// 범용 set
	//-----------------------------
	public void set(String fieldName,Object arg) throws FieldNotFoundException{
		switch( fieldName ){
			case "app_deploy_description" : 
				// Dispatch is on the runtime type. A null argument matches neither check, so it
				// goes to the Blob setter, which stores null with flag 0. Any other type fails the
				// Blob cast.
				if( arg instanceof byte[] ){
					setApp_deploy_descriptionBytes((byte[])arg);
				}else if( arg instanceof InputStream ){
					setApp_deploy_descriptionInputStream((InputStream)arg);
				}else{
					setApp_deploy_description((Blob)arg);
				}
				return;
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	
	//-----------------------------
	// 그외
	//-----------------------------
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
		return true;
		if (obj == null)
		return false;
		if (getClass() != obj.getClass())
		return false;
		DeployBinaryDto other = (DeployBinaryDto) obj;
		
		// Only the Blob takes part in equality and hashCode. Two objects holding different byte
		// arrays but no Blob compare equal.
		if (app_deploy_description == null) {
			if (other.getApp_deploy_description() != null)
			return false;
		} else if (!app_deploy_description.equals(other.getApp_deploy_description()))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((app_deploy_description == null) ? 0 : app_deploy_description.hashCode());
		return result;
	}
	
	@Override
	public void clear(){
		// Only the Blob is nulled. After a bytes set, the flag stays 1, so get still returns the
		// array.
		app_deploy_description = null;
		clearAllIsModified();
	}
	
	/**
	 * Every non-transient field is written, including the Blob, array, stream, length and flag.
	 * Writing fails with NotSerializableException if the held Blob or stream object is not
	 * serializable. On reading, the transient flags come back as false, including the nullable one
	 * that starts true here.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}

}
