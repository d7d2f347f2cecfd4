/*
 * Holds three nullable strings, readerClass, processorClass and writerClass, each paired with a
 * modified flag, an invalidation flag and a nullable flag. Every setter marks its field modified,
 * and so does every bulk path that goes through the setters (clone, set, nextDto, fromPhysicalMap,
 * fromLogicalMap). isModified and getIsModifiedField therefore report which fields were assigned
 * since the last reset by clear, clearAllIsModified or an unModified method. Fields can also be
 * reached by name, through plain maps and from a JDBC ResultSet row, and a static map lists
 * per-field metadata in declaration order.
 */
package com.renmeno.proobject.batch.info;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ETLTaskInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "ETLTaskInfo";	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}	

	// Nullable
	private String readerClass = null; // getter에서 NVL을 위해 초기값 null
	/**
	 * Always true, since it has no setter; the processor and writer fields follow the same
	 * pattern.
	 */
	private boolean readerClass_nullable = true;
	public boolean isNullableReaderClass()
	{
		return readerClass_nullable;
	}
	/**
	 * Only stored and reported; nothing in this class reads it when getting, setting or copying.
	 */
	private boolean readerClass_invalidation = false;
	public void setInvalidationReaderClass(boolean cond)
	{
		readerClass_invalidation = cond;
	}
	public boolean isInvalidationReaderClass()
	{
		return readerClass_invalidation;
	}
	private boolean readerClass_modified = false;
	public boolean isModifiedReaderClass()
	{
		return readerClass_modified;
	}
	public void unModifiedReaderClass()
	{
		readerClass_modified = false;
	}	

	public String getReaderClass() { 
		return readerClass; 
	}	
	/**
	 * Returns the superclass constant EMPTY_STRING in place of null, so this accessor never
	 * returns null.
	 */
	public String getNvlReaderClass(){
		if(getReaderClass() == null) return EMPTY_STRING;
		return getReaderClass();
	}

	/**
	 * Stores the argument as is, null included, and marks the field modified even when the new
	 * value equals the old one.
	 */
	public void setReaderClass(String readerClass) {	
		if(readerClass == null) this.readerClass = null;
		else this.readerClass = readerClass;
			
		this.readerClass_modified = true;
	}

	// Nullable
	private String processorClass = null; // getter에서 NVL을 위해 초기값 null
	private boolean processorClass_nullable = true;
	public boolean isNullableProcessorClass()
	{
		return processorClass_nullable;
	}
	private boolean processorClass_invalidation = false;
	public void setInvalidationProcessorClass(boolean cond)
	{
		processorClass_invalidation = cond;
	}
	public boolean isInvalidationProcessorClass()
	{
		return processorClass_invalidation;
	}
	private boolean processorClass_modified = false;
	public boolean isModifiedProcessorClass()
	{
		return processorClass_modified;
	}
	public void unModifiedProcessorClass()
	{
		processorClass_modified = false;
	}	

	public String getProcessorClass() { 
		return processorClass; 
	}	
	public String getNvlProcessorClass(){
		if(getProcessorClass() == null) return EMPTY_STRING;
		return getProcessorClass();
	}

	public void setProcessorClass(String processorClass) {	
		if(processorClass == null) this.processorClass = null;
		else this.processorClass = processorClass;
			
		this.processorClass_modified = true;
	}

	// Nullable
	private String writerClass = null; // getter에서 NVL을 위해 초기값 null
	private boolean writerClass_nullable = true;
	public boolean isNullableWriterClass()
	{
		return writerClass_nullable;
	}
	private boolean writerClass_invalidation = false;
	public void setInvalidationWriterClass(boolean cond)
	{
		writerClass_invalidation = cond;
	}
	public boolean isInvalidationWriterClass()
	{
		return writerClass_invalidation;
	}
	private boolean writerClass_modified = false;
	public boolean isModifiedWriterClass()
	{
		return writerClass_modified;
	}
	public void unModifiedWriterClass()
	{
		writerClass_modified = false;
	}	

	public String getWriterClass() { 
		return writerClass; 
	}	
	public String getNvlWriterClass(){
		if(getWriterClass() == null) return EMPTY_STRING;
		return getWriterClass();
	}

	public void setWriterClass(String writerClass) {	
		if(writerClass == null) this.writerClass = null;
		else this.writerClass = writerClass;
			
		this.writerClass_modified = true;
	}

	@Override
	public Object clone() {
		ETLTaskInfo copyObj = new ETLTaskInfo();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Copies through the setters, so all three modified flags of the copy end up true whatever the
	 * source's flags were, and invalidation flags are not copied. Copying from itself returns at
	 * once with the flags unchanged, and a source that is not an ETLTaskInfo fails the cast with
	 * ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		if(this == other) return;
		
		ETLTaskInfo copyObj = (ETLTaskInfo)other;
		
		// readerClass
		this.setReaderClass(copyObj.getReaderClass());
		// processorClass
		this.setProcessorClass(copyObj.getProcessorClass());
		// writerClass
		this.setWriterClass(copyObj.getWriterClass());
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();	
		buffer.append("readerClass : ").append(readerClass).append("\n");
		buffer.append("processorClass : ").append(processorClass).append("\n");
		buffer.append("writerClass : ").append(writerClass).append("\n");
		return buffer.toString();
	}
	
	/**
	 * 필드 메타정보
	 */
	private static final Map fieldPropertyMap;
	
	
	static
	{
		// All three entries are built with identical arguments; the LinkedHashMap keeps insertion
		// order, so iteration yields reader, processor, writer.
		fieldPropertyMap = new LinkedHashMap(3);
		fieldPropertyMap.put("readerClass", FieldPropertyFactory.getFieldProperty("readerClass", 66, 10, -1, null, null));
		fieldPropertyMap.put("processorClass", FieldPropertyFactory.getFieldProperty("processorClass", 66, 10, -1, null, null));
		fieldPropertyMap.put("writerClass", FieldPropertyFactory.getFieldProperty("writerClass", 66, 10, -1, null, null));
		
	}
	
	@Override
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * With only a default branch, every call throws FieldNotFoundException whatever the name.
	 */
	public Object getAbstractArrayList( String fieldName ) throws FieldNotFoundException {
		switch( fieldName.hashCode() ){
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}		
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Only the hash of fieldName is compared with fixed constants, so any name whose hash
		// matches a case selects that field and any other hash throws FieldNotFoundException. A
		// null fieldName fails with NullPointerException at hashCode.
		switch(fieldName.hashCode())
		{
			case 368403061:
				return getReaderClass();
			case 1307998214:
				return getProcessorClass();
			case -2040666939:
				return getWriterClass();
		default:			
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	public void set(String fieldName, Object obj) throws FieldNotFoundException {
		switch(fieldName.hashCode())
		{
			case 368403061: {
				// A non-String value fails the cast with ClassCastException; null is accepted and
				// stored.
				setReaderClass((String) obj);
				break;
			}
			case 1307998214: {
				setProcessorClass((String) obj);
				break;
			}
			case -2040666939: {
				setWriterClass((String) obj);
				break;
			}
			default:			
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	public void clear() {
		// The setters mark each field modified, so clearAllIsModified must run after them; in the
		// other order, clear would leave all three fields reported as modified.
		String qtype = null;
		setReaderClass(qtype);
		setProcessorClass(qtype);
		setWriterClass(qtype);
		clearAllIsModified();
	}
	
	public void clearAllIsModified() {
		this.readerClass_modified = false;
		this.processorClass_modified = false;
		this.writerClass_modified = false;
	}

	public void set_Modified(boolean cond) {
		this.readerClass_modified = cond;
		this.processorClass_modified = cond;
		this.writerClass_modified = cond;
	}
	
	/**
	 * 변경된 필드 알려주기 위해 추가
	 */
	public List getIsModifiedField() {
		// Names are added in declaration order: if only writerClass was set the list is
		// ["writerClass"], and if nothing was set it is empty.
		List fieldList = new ArrayList();
		if(this.readerClass_modified) fieldList.add("readerClass");
		if(this.processorClass_modified) fieldList.add("processorClass");
		if(this.writerClass_modified) fieldList.add("writerClass");
		return fieldList;
	}
	
	/**
	 * 필드가 변경되었는지 알려준다.
	 */
	public boolean isModified() {
		if(readerClass_modified) return true;
		if(processorClass_modified) return true;
		if(writerClass_modified) return true;
		return false;
	}
	/**
	 * resultSet -> DTO
	 */
	public void nextDto(Map columnSet, ETLTaskInfo qr, ResultSet dtoRs) throws SQLException {
		// Fills qr, not this object, and only for names present as keys of columnSet. An absent
		// column leaves that field and its flag unchanged, and SQL NULL arrives from getString as
		// null and is stored as null.
		if(columnSet.containsKey("readerClass"))
		{
			qr.setReaderClass(dtoRs.getString("readerClass"));
		}
	if(columnSet.containsKey("processorClass"))
		{
			qr.setProcessorClass(dtoRs.getString("processorClass"));
		}
	if(columnSet.containsKey("writerClass"))
		{
			qr.setWriterClass(dtoRs.getString("writerClass"));
		}
	}
	/**
	 * DTO객체 -> Map
	 */
	public Map toPhysicalMap() {
		// Null fields are put as null values, so all three keys are always present; toLogicalMap
		// builds the same keys and values.
		Map map = new HashMap();
		map.put("readerClass", readerClass);
		map.put("processorClass", processorClass);
		map.put("writerClass", writerClass);
		return map;
	}
	/**
	 * Map -> DTO객체
	 */
	public void fromPhysicalMap(Map map) {
		// A missing key gives null, which is stored and still marks the field modified; a
		// non-String value throws ClassCastException.
		setReaderClass((String) map.get("readerClass"));
		setProcessorClass((String) map.get("processorClass"));
		setWriterClass((String) map.get("writerClass"));
	}
	/**
	 * DTO객체 -> Map
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("readerClass", readerClass);
		map.put("processorClass", processorClass);
		map.put("writerClass", writerClass);
		return map;
	}
	/**
	 * Map -> DTO객체
	 */
	public void fromLogicalMap(Map map) {
		setReaderClass((String) map.get("readerClass"));
		setProcessorClass((String) map.get("processorClass"));
		setWriterClass((String) map.get("writerClass"));
	}
	/**
	 * equal 체크
	 */
	public boolean equals(ETLTaskInfo obj) {
		// This method overloads rather than overrides Object.equals, so it is chosen only when the
		// argument's static type is ETLTaskInfo. Fields are compared null-safely, with two nulls
		// counting as equal, and the flags are ignored.
		if (obj == this) return true;
		if(this.readerClass != null ? !this.readerClass.equals(obj.getReaderClass()) : obj.getReaderClass() != null){
		       return false;
        } 
		if(this.processorClass != null ? !this.processorClass.equals(obj.getProcessorClass()) : obj.getProcessorClass() != null){
		       return false;
        } 
		if(this.writerClass != null ? !this.writerClass.equals(obj.getWriterClass()) : obj.getWriterClass() != null){
		       return false;
        } 
		return true;
	}
	private void writeObject(ObjectOutputStream s) throws IOException {
        // The default serialized form includes every instance field, the flags as well as the
        // values.
        s.defaultWriteObject();
	}
	
}
