/*
 * Holds one record of sixteen string attributes, each paired with a nullable, an invalidation and
 * a modified flag, and moves that record between typed accessors, name-based get/set, maps, a JDBC
 * ResultSet and a static field-property table. Every typed setter stores its value and raises that
 * field's modified flag. Clone, clear, set by name, fromPhysicalMap, fromLogicalMap and nextDto
 * all write through those setters, so they mark fields modified as a side effect. Twelve fields
 * turn null into EMPTY_STRING on set, while schemaName, tableName, encrypt and decimalSize keep
 * null. Apart from clear, which writes its own fields before calling super.clear, the bulk methods
 * handle the inherited CommDTO part first and then add this class's fields.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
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

/**
 * Methods that call their super version extend the CommDTO result with this class's sixteen
 * fields, so a new field must be added to each of them, not only given accessors.
 */
public class MetaInfoDTO extends CommDTO {
	/**
	 *	this class's DTO Logical Name
	 */
	private static final String DTO_LOGICAL_NAME = "MetaInfoDTO";
	
	/**
	 * Returns the same constant for every instance, independent of any field value.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Java serialization compares this value when reading a stream and rejects a stream written
	 * with a different value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *	metaId ( CHAR (512) ) Char Length is 512
	 */
	private String metaId=EMPTY_STRING;
	/**
	 * Never reassigned in this class, so it only reports the rule setMetaId keeps: null input is
	 * stored as EMPTY_STRING.
	 */
	private boolean metaId_nullable = false;
	public boolean isNullableMetaId(){
		return metaId_nullable;
	}
	
	private boolean metaId_invalidation = false;
	/**
	 * Only stores the flag; it is independent of the value and the modified flag, clear and
	 * set_Modified leave it as it is, and clone does not copy it.
	 */
	public void setInvalidationMetaId(boolean invalidation) {
		this.metaId_invalidation = invalidation;
	}
	public boolean isInvalidationMetaId() {
		return this.metaId_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean metaId_modified = false;
 	/**
 	 * Raised by setMetaId and lowered by unModifiedMetaId, clearAllIsModified, set_Modified(false)
 	 * or clear; isModified and getIsModifiedField read it.
 	 */
 	public boolean isModifiedMetaId() {
 		return this.metaId_modified;
 	}
 	/**
 	 * Lowers only this field's flag and keeps the value, so getIsModifiedField stops listing
 	 * "metaId" while get("metaId") still returns the stored string.
 	 */
 	public void unModifiedMetaId() {
 		this.metaId_modified = false;
 	}
 	
	/**
	 * Cannot return null for this field: the initializer and setMetaId store EMPTY_STRING in place
	 * of null.
	 */
	public String getMetaId() {
		return this.metaId;
	}
	
	/**
	 * For this non-nullable field the null branch cannot be reached, so the result equals
	 * getMetaId; the same method matters only for the four nullable fields.
	 */
	public String getNvlMetaId() {
		if (getMetaId()==null) {
			return EMPTY_STRING;
		} else {
			return getMetaId();
		}
	}

	/**
	 * The flag is raised even when nothing changes: on a fresh object, setMetaId(null) leaves the
	 * value at EMPTY_STRING yet makes isModifiedMetaId return true.
	 */
	public void setMetaId(String metaId){
	    if(metaId == null) {
	        this.metaId=EMPTY_STRING;
	    }else {
		this.metaId = metaId;
	    }
		metaId_modified = true;
	}
	
	/**
	 *	physicalName ( CHAR (128) ) Char Length is 128
	 */
	private String physicalName=EMPTY_STRING;
	private boolean physicalName_nullable = false;
	/**
	 * False for this field as well, matching setPhysicalName's replacement of null.
	 */
	public boolean isNullablePhysicalName(){
		return physicalName_nullable;
	}
	
	private boolean physicalName_invalidation = false;
	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}
	public boolean isInvalidationPhysicalName() {
		return this.physicalName_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean physicalName_modified = false;
 	public boolean isModifiedPhysicalName() {
 		return this.physicalName_modified;
 	}
 	public void unModifiedPhysicalName() {
 		this.physicalName_modified = false;
 	}
 	
	public String getPhysicalName() {
		return this.physicalName;
	}
	
	public String getNvlPhysicalName() {
		if (getPhysicalName()==null) {
			return EMPTY_STRING;
		} else {
			return getPhysicalName();
		}
	}

	/**
	 * Stores the string as given, with no trimming or length check; the 128 in the field comment
	 * appears only in the property map entry.
	 */
	public void setPhysicalName(String physicalName){
	    if(physicalName == null) {
	        this.physicalName=EMPTY_STRING;
	    }else {
		this.physicalName = physicalName;
	    }
		physicalName_modified = true;
	}
	
	/**
	 *	logicalName ( CHAR (128) ) Char Length is 128
	 */
	private String logicalName=EMPTY_STRING;
	private boolean logicalName_nullable = false;
	public boolean isNullableLogicalName(){
		return logicalName_nullable;
	}
	
	private boolean logicalName_invalidation = false;
	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}
	public boolean isInvalidationLogicalName() {
		return this.logicalName_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean logicalName_modified = false;
 	public boolean isModifiedLogicalName() {
 		return this.logicalName_modified;
 	}
 	public void unModifiedLogicalName() {
 		this.logicalName_modified = false;
 	}
 	
	public String getLogicalName() {
		return this.logicalName;
	}
	
	public String getNvlLogicalName() {
		if (getLogicalName()==null) {
			return EMPTY_STRING;
		} else {
			return getLogicalName();
		}
	}

	/**
	 * The literal "logicalName" is also the key used by get, set, the maps and nextDto, so
	 * renaming the field means changing those keys as well.
	 */
	public void setLogicalName(String logicalName){
	    if(logicalName == null) {
	        this.logicalName=EMPTY_STRING;
	    }else {
		this.logicalName = logicalName;
	    }
		logicalName_modified = true;
	}
	
	/**
	 *	metaGroup ( CHAR (128) ) Char Length is 128
	 */
	private String metaGroup=EMPTY_STRING;
	private boolean metaGroup_nullable = false;
	public boolean isNullableMetaGroup(){
		return metaGroup_nullable;
	}
	
	private boolean metaGroup_invalidation = false;
	public void setInvalidationMetaGroup(boolean invalidation) {
		this.metaGroup_invalidation = invalidation;
	}
	public boolean isInvalidationMetaGroup() {
		return this.metaGroup_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean metaGroup_modified = false;
 	public boolean isModifiedMetaGroup() {
 		return this.metaGroup_modified;
 	}
 	public void unModifiedMetaGroup() {
 		this.metaGroup_modified = false;
 	}
 	
	public String getMetaGroup() {
		return this.metaGroup;
	}
	
	public String getNvlMetaGroup() {
		if (getMetaGroup()==null) {
			return EMPTY_STRING;
		} else {
			return getMetaGroup();
		}
	}

	/**
	 * Touches only metaGroup and its flag, so the order of setter calls in clone, clear and the
	 * map readers does not affect the result.
	 */
	public void setMetaGroup(String metaGroup){
	    if(metaGroup == null) {
	        this.metaGroup=EMPTY_STRING;
	    }else {
		this.metaGroup = metaGroup;
	    }
		metaGroup_modified = true;
	}
	
	/**
	 *	comments ( CHAR (256) ) Char Length is 256
	 */
	private String comments=EMPTY_STRING;
	private boolean comments_nullable = false;
	public boolean isNullableComments(){
		return comments_nullable;
	}
	
	private boolean comments_invalidation = false;
	public void setInvalidationComments(boolean invalidation) {
		this.comments_invalidation = invalidation;
	}
	public boolean isInvalidationComments() {
		return this.comments_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean comments_modified = false;
 	public boolean isModifiedComments() {
 		return this.comments_modified;
 	}
 	public void unModifiedComments() {
 		this.comments_modified = false;
 	}
 	
	public String getComments() {
		return this.comments;
	}
	
	public String getNvlComments() {
		if (getComments()==null) {
			return EMPTY_STRING;
		} else {
			return getComments();
		}
	}

	/**
	 * The 256 limit is recorded only in the field property map; longer strings are stored
	 * unchanged here.
	 */
	public void setComments(String comments){
	    if(comments == null) {
	        this.comments=EMPTY_STRING;
	    }else {
		this.comments = comments;
	    }
		comments_modified = true;
	}
	
	/**
	 *	fieldType ( CHAR (16) ) Char Length is 16
	 */
	private String fieldType=EMPTY_STRING;
	private boolean fieldType_nullable = false;
	public boolean isNullableFieldType(){
		return fieldType_nullable;
	}
	
	private boolean fieldType_invalidation = false;
	public void setInvalidationFieldType(boolean invalidation) {
		this.fieldType_invalidation = invalidation;
	}
	public boolean isInvalidationFieldType() {
		return this.fieldType_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean fieldType_modified = false;
 	public boolean isModifiedFieldType() {
 		return this.fieldType_modified;
 	}
 	public void unModifiedFieldType() {
 		this.fieldType_modified = false;
 	}
 	
	public String getFieldType() {
		return this.fieldType;
	}
	
	public String getNvlFieldType() {
		if (getFieldType()==null) {
			return EMPTY_STRING;
		} else {
			return getFieldType();
		}
	}

	/**
	 * Same null rule as the other non-nullable setters; the 16 in the field comment is only
	 * recorded in the property map.
	 */
	public void setFieldType(String fieldType){
	    if(fieldType == null) {
	        this.fieldType=EMPTY_STRING;
	    }else {
		this.fieldType = fieldType;
	    }
		fieldType_modified = true;
	}
	
	/**
	 *	length ( CHAR (128) ) Char Length is 128
	 */
	private String length=EMPTY_STRING;
	private boolean length_nullable = false;
	public boolean isNullableLength(){
		return length_nullable;
	}
	
	private boolean length_invalidation = false;
	public void setInvalidationLength(boolean invalidation) {
		this.length_invalidation = invalidation;
	}
	public boolean isInvalidationLength() {
		return this.length_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean length_modified = false;
 	public boolean isModifiedLength() {
 		return this.length_modified;
 	}
 	public void unModifiedLength() {
 		this.length_modified = false;
 	}
 	
	public String getLength() {
		return this.length;
	}
	
	public String getNvlLength() {
		if (getLength()==null) {
			return EMPTY_STRING;
		} else {
			return getLength();
		}
	}

	/**
	 * Length is kept as text, so a value such as "10" stays a String here and in every map;
	 * nextDto also reads it with getString.
	 */
	public void setLength(String length){
	    if(length == null) {
	        this.length=EMPTY_STRING;
	    }else {
		this.length = length;
	    }
		length_modified = true;
	}
	
	/**
	 *	isKey ( CHAR (1) ) Char Length is 1
	 */
	private String isKey=EMPTY_STRING;
	private boolean isKey_nullable = false;
	public boolean isNullableIsKey(){
		return isKey_nullable;
	}
	
	private boolean isKey_invalidation = false;
	public void setInvalidationIsKey(boolean invalidation) {
		this.isKey_invalidation = invalidation;
	}
	public boolean isInvalidationIsKey() {
		return this.isKey_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean isKey_modified = false;
 	public boolean isModifiedIsKey() {
 		return this.isKey_modified;
 	}
 	public void unModifiedIsKey() {
 		this.isKey_modified = false;
 	}
 	
	public String getIsKey() {
		return this.isKey;
	}
	
	public String getNvlIsKey() {
		if (getIsKey()==null) {
			return EMPTY_STRING;
		} else {
			return getIsKey();
		}
	}

	/**
	 * Accepts any string, including ones longer than the single character named in the field
	 * comment.
	 */
	public void setIsKey(String isKey){
	    if(isKey == null) {
	        this.isKey=EMPTY_STRING;
	    }else {
		this.isKey = isKey;
	    }
		isKey_modified = true;
	}
	
	/**
	 *	defaultValue ( CHAR (128) ) Char Length is 128
	 */
	private String defaultValue=EMPTY_STRING;
	private boolean defaultValue_nullable = false;
	public boolean isNullableDefaultValue(){
		return defaultValue_nullable;
	}
	
	private boolean defaultValue_invalidation = false;
	public void setInvalidationDefaultValue(boolean invalidation) {
		this.defaultValue_invalidation = invalidation;
	}
	public boolean isInvalidationDefaultValue() {
		return this.defaultValue_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean defaultValue_modified = false;
 	public boolean isModifiedDefaultValue() {
 		return this.defaultValue_modified;
 	}
 	public void unModifiedDefaultValue() {
 		this.defaultValue_modified = false;
 	}
 	
	public String getDefaultValue() {
		return this.defaultValue;
	}
	
	public String getNvlDefaultValue() {
		if (getDefaultValue()==null) {
			return EMPTY_STRING;
		} else {
			return getDefaultValue();
		}
	}

	/**
	 * A null input becomes EMPTY_STRING, so after set the getter and getNvlDefaultValue return the
	 * same value.
	 */
	public void setDefaultValue(String defaultValue){
	    if(defaultValue == null) {
	        this.defaultValue=EMPTY_STRING;
	    }else {
		this.defaultValue = defaultValue;
	    }
		defaultValue_modified = true;
	}
	
	/**
	 *	schemaName ( CHAR (512) ) Char Length is 512
	 */
	private String schemaName=null;
	/**
	 * True for this field: setSchemaName keeps null and the initial value is null, so callers must
	 * handle null from getSchemaName.
	 */
	private boolean schemaName_nullable = true;
	public boolean isNullableSchemaName(){
		return schemaName_nullable;
	}
	
	private boolean schemaName_invalidation = false;
	public void setInvalidationSchemaName(boolean invalidation) {
		this.schemaName_invalidation = invalidation;
	}
	public boolean isInvalidationSchemaName() {
		return this.schemaName_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean schemaName_modified = false;
 	public boolean isModifiedSchemaName() {
 		return this.schemaName_modified;
 	}
 	public void unModifiedSchemaName() {
 		this.schemaName_modified = false;
 	}
 	
	public String getSchemaName() {
		return this.schemaName;
	}
	
	/**
	 * Here the null branch is reachable: on a fresh object, or after setSchemaName(null),
	 * getSchemaName returns null and this returns EMPTY_STRING.
	 */
	public String getNvlSchemaName() {
		if (getSchemaName()==null) {
			return EMPTY_STRING;
		} else {
			return getSchemaName();
		}
	}

	/**
	 * Both branches store the argument unchanged, so null stays null; the modified flag is still
	 * raised.
	 */
	public void setSchemaName(String schemaName){
	    if(schemaName == null) {
	        this.schemaName=null;
	    }else {
		this.schemaName = schemaName;
	    }
		schemaName_modified = true;
	}
	
	/**
	 *	tableName ( CHAR (512) ) Char Length is 512
	 */
	private String tableName=null;
	/**
	 * Nullable like schemaName; the field starts at null, so toPhysicalMap and toLogicalMap can
	 * put a null value under "tableName".
	 */
	private boolean tableName_nullable = true;
	public boolean isNullableTableName(){
		return tableName_nullable;
	}
	
	private boolean tableName_invalidation = false;
	public void setInvalidationTableName(boolean invalidation) {
		this.tableName_invalidation = invalidation;
	}
	public boolean isInvalidationTableName() {
		return this.tableName_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean tableName_modified = false;
 	public boolean isModifiedTableName() {
 		return this.tableName_modified;
 	}
 	public void unModifiedTableName() {
 		this.tableName_modified = false;
 	}
 	
	public String getTableName() {
		return this.tableName;
	}
	
	public String getNvlTableName() {
		if (getTableName()==null) {
			return EMPTY_STRING;
		} else {
			return getTableName();
		}
	}

	/**
	 * Keeps null, so clear leaves tableName null rather than EMPTY_STRING.
	 */
	public void setTableName(String tableName){
	    if(tableName == null) {
	        this.tableName=null;
	    }else {
		this.tableName = tableName;
	    }
		tableName_modified = true;
	}
	
	/**
	 *	columnName ( CHAR (512) ) Char Length is 512
	 */
	private String columnName=EMPTY_STRING;
	private boolean columnName_nullable = false;
	public boolean isNullableColumnName(){
		return columnName_nullable;
	}
	
	private boolean columnName_invalidation = false;
	public void setInvalidationColumnName(boolean invalidation) {
		this.columnName_invalidation = invalidation;
	}
	public boolean isInvalidationColumnName() {
		return this.columnName_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean columnName_modified = false;
 	public boolean isModifiedColumnName() {
 		return this.columnName_modified;
 	}
 	public void unModifiedColumnName() {
 		this.columnName_modified = false;
 	}
 	
	public String getColumnName() {
		return this.columnName;
	}
	
	public String getNvlColumnName() {
		if (getColumnName()==null) {
			return EMPTY_STRING;
		} else {
			return getColumnName();
		}
	}

	/**
	 * Unlike schemaName and tableName, columnName is non-nullable, so a NULL column read by
	 * nextDto becomes EMPTY_STRING here.
	 */
	public void setColumnName(String columnName){
	    if(columnName == null) {
	        this.columnName=EMPTY_STRING;
	    }else {
		this.columnName = columnName;
	    }
		columnName_modified = true;
	}
	
	/**
	 *	masking ( CHAR (128) ) Char Length is 128
	 */
	private String masking=EMPTY_STRING;
	private boolean masking_nullable = false;
	public boolean isNullableMasking(){
		return masking_nullable;
	}
	
	private boolean masking_invalidation = false;
	public void setInvalidationMasking(boolean invalidation) {
		this.masking_invalidation = invalidation;
	}
	public boolean isInvalidationMasking() {
		return this.masking_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean masking_modified = false;
 	public boolean isModifiedMasking() {
 		return this.masking_modified;
 	}
 	public void unModifiedMasking() {
 		this.masking_modified = false;
 	}
 	
	public String getMasking() {
		return this.masking;
	}
	
	public String getNvlMasking() {
		if (getMasking()==null) {
			return EMPTY_STRING;
		} else {
			return getMasking();
		}
	}

	/**
	 * Stored as plain text; nothing in this class applies masking to any other field.
	 */
	public void setMasking(String masking){
	    if(masking == null) {
	        this.masking=EMPTY_STRING;
	    }else {
		this.masking = masking;
	    }
		masking_modified = true;
	}
	
	/**
	 *	maskingRange ( CHAR (128) ) Char Length is 128
	 */
	private String maskingRange=EMPTY_STRING;
	private boolean maskingRange_nullable = false;
	public boolean isNullableMaskingRange(){
		return maskingRange_nullable;
	}
	
	private boolean maskingRange_invalidation = false;
	public void setInvalidationMaskingRange(boolean invalidation) {
		this.maskingRange_invalidation = invalidation;
	}
	public boolean isInvalidationMaskingRange() {
		return this.maskingRange_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean maskingRange_modified = false;
 	public boolean isModifiedMaskingRange() {
 		return this.maskingRange_modified;
 	}
 	public void unModifiedMaskingRange() {
 		this.maskingRange_modified = false;
 	}
 	
	public String getMaskingRange() {
		return this.maskingRange;
	}
	
	public String getNvlMaskingRange() {
		if (getMaskingRange()==null) {
			return EMPTY_STRING;
		} else {
			return getMaskingRange();
		}
	}

	/**
	 * Kept as one string and not parsed, so any range format is stored as given.
	 */
	public void setMaskingRange(String maskingRange){
	    if(maskingRange == null) {
	        this.maskingRange=EMPTY_STRING;
	    }else {
		this.maskingRange = maskingRange;
	    }
		maskingRange_modified = true;
	}
	
	/**
	 *	encrypt ( CHAR (128) ) Char Length is 128
	 */
	private String encrypt=null;
	/**
	 * Nullable; the initial value is null and equals treats two null values as matching.
	 */
	private boolean encrypt_nullable = true;
	public boolean isNullableEncrypt(){
		return encrypt_nullable;
	}
	
	private boolean encrypt_invalidation = false;
	public void setInvalidationEncrypt(boolean invalidation) {
		this.encrypt_invalidation = invalidation;
	}
	public boolean isInvalidationEncrypt() {
		return this.encrypt_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean encrypt_modified = false;
 	public boolean isModifiedEncrypt() {
 		return this.encrypt_modified;
 	}
 	public void unModifiedEncrypt() {
 		this.encrypt_modified = false;
 	}
 	
	public String getEncrypt() {
		return this.encrypt;
	}
	
	public String getNvlEncrypt() {
		if (getEncrypt()==null) {
			return EMPTY_STRING;
		} else {
			return getEncrypt();
		}
	}

	/**
	 * Keeps null, so toString prints "encrypt : null" for an unset value.
	 */
	public void setEncrypt(String encrypt){
	    if(encrypt == null) {
	        this.encrypt=null;
	    }else {
		this.encrypt = encrypt;
	    }
		encrypt_modified = true;
	}
	
	/**
	 *	decimalSize ( CHAR (128) ) Char Length is 128
	 */
	private String decimalSize=null;
	/**
	 * Nullable like encrypt; the value is text, not a number.
	 */
	private boolean decimalSize_nullable = true;
	public boolean isNullableDecimalSize(){
		return decimalSize_nullable;
	}
	
	private boolean decimalSize_invalidation = false;
	public void setInvalidationDecimalSize(boolean invalidation) {
		this.decimalSize_invalidation = invalidation;
	}
	public boolean isInvalidationDecimalSize() {
		return this.decimalSize_invalidation;
	}
	
	/**
 	 *	Data Modified Check
 	 */
 	private boolean decimalSize_modified = false;
 	public boolean isModifiedDecimalSize() {
 		return this.decimalSize_modified;
 	}
 	public void unModifiedDecimalSize() {
 		this.decimalSize_modified = false;
 	}
 	
	public String getDecimalSize() {
		return this.decimalSize;
	}
	
	public String getNvlDecimalSize() {
		if (getDecimalSize()==null) {
			return EMPTY_STRING;
		} else {
			return getDecimalSize();
		}
	}

	/**
	 * Null is kept, so getNvlDecimalSize returns EMPTY_STRING until a non-null value is set.
	 */
	public void setDecimalSize(String decimalSize){
	    if(decimalSize == null) {
	        this.decimalSize=null;
	    }else {
		this.decimalSize = decimalSize;
	    }
		decimalSize_modified = true;
	}
	
/**
 * Builds the copy with the no-arg constructor and the clone(DataObject) method below, not with
 * Object.clone, so field initializers run first.
 */
public Object clone() {
		MetaInfoDTO copyObj = new MetaInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * The identity check skips self-copy, which would otherwise only rewrite the same values and
	 * raise every modified flag. A DataObject that is not a MetaInfoDTO fails the cast with
	 * ClassCastException. Values go through the setters, so each of this class's modified flags on
	 * the target ends true, and the null rules apply again.
	 */
	public void clone(DataObject _metaInfoDTO) {
		if (this == _metaInfoDTO) return;
        MetaInfoDTO __metaInfoDTO = (MetaInfoDTO)_metaInfoDTO;
        super.clone(__metaInfoDTO);
        setMetaId(__metaInfoDTO.getMetaId());
        setPhysicalName(__metaInfoDTO.getPhysicalName());
        setLogicalName(__metaInfoDTO.getLogicalName());
        setMetaGroup(__metaInfoDTO.getMetaGroup());
        setComments(__metaInfoDTO.getComments());
        setFieldType(__metaInfoDTO.getFieldType());
        setLength(__metaInfoDTO.getLength());
        setIsKey(__metaInfoDTO.getIsKey());
        setDefaultValue(__metaInfoDTO.getDefaultValue());
        setSchemaName(__metaInfoDTO.getSchemaName());
        setTableName(__metaInfoDTO.getTableName());
        setColumnName(__metaInfoDTO.getColumnName());
        setMasking(__metaInfoDTO.getMasking());
        setMaskingRange(__metaInfoDTO.getMaskingRange());
        setEncrypt(__metaInfoDTO.getEncrypt());
        setDecimalSize(__metaInfoDTO.getDecimalSize());
    }
    
	/**
	 * Inherited lines come first, then one "name : value" line per own field; a nullable field
	 * that is null is appended as "null".
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("metaId : ").append(metaId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("metaGroup : ").append(metaGroup).append("\n");
		buffer.append("comments : ").append(comments).append("\n");
		buffer.append("fieldType : ").append(fieldType).append("\n");
		buffer.append("length : ").append(length).append("\n");
		buffer.append("isKey : ").append(isKey).append("\n");
		buffer.append("defaultValue : ").append(defaultValue).append("\n");
		buffer.append("schemaName : ").append(schemaName).append("\n");
		buffer.append("tableName : ").append(tableName).append("\n");
		buffer.append("columnName : ").append(columnName).append("\n");
		buffer.append("masking : ").append(masking).append("\n");
		buffer.append("maskingRange : ").append(maskingRange).append("\n");
		buffer.append("encrypt : ").append(encrypt).append("\n");
		buffer.append("decimalSize : ").append(decimalSize).append("\n");
		return(buffer.toString());
	}
	/**
	 * This Field Property Information is Static Information fieldPropertyMap
	 */
	@SuppressWarnings("unchecked")
	private final static Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent entries plus one slot per own field (16). Parent keys come first in
	 * iteration order. An own name that equals a parent key would overwrite that entry but keep
	 * the parent's position.
	 */
	@SuppressWarnings("unchecked")
	private final static Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 16);
	static {
		// Copies the parent entries once, during class initialization; entries added to the parent
		// map later do not show up here.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The third argument matches the Char Length in each field comment, such as 512 for metaId
		// and 1 for isKey.
		fieldPropertyMap.put("metaId",FieldPropertyFactory.getFieldProperty("metaId",66,512,-1,null,null));
		fieldPropertyMap.put("physicalName",FieldPropertyFactory.getFieldProperty("physicalName",66,128,-1,null,null));
		fieldPropertyMap.put("logicalName",FieldPropertyFactory.getFieldProperty("logicalName",66,128,-1,null,null));
		fieldPropertyMap.put("metaGroup",FieldPropertyFactory.getFieldProperty("metaGroup",66,128,-1,null,null));
		fieldPropertyMap.put("comments",FieldPropertyFactory.getFieldProperty("comments",66,256,-1,null,null));
		fieldPropertyMap.put("fieldType",FieldPropertyFactory.getFieldProperty("fieldType",66,16,-1,null,null));
		fieldPropertyMap.put("length",FieldPropertyFactory.getFieldProperty("length",66,128,-1,null,null));
		fieldPropertyMap.put("isKey",FieldPropertyFactory.getFieldProperty("isKey",66,1,-1,null,null));
		fieldPropertyMap.put("defaultValue",FieldPropertyFactory.getFieldProperty("defaultValue",66,128,-1,null,null));
		fieldPropertyMap.put("schemaName",FieldPropertyFactory.getFieldProperty("schemaName",66,512,-1,null,null));
		fieldPropertyMap.put("tableName",FieldPropertyFactory.getFieldProperty("tableName",66,512,-1,null,null));
		fieldPropertyMap.put("columnName",FieldPropertyFactory.getFieldProperty("columnName",66,512,-1,null,null));
		fieldPropertyMap.put("masking",FieldPropertyFactory.getFieldProperty("masking",66,128,-1,null,null));
		fieldPropertyMap.put("maskingRange",FieldPropertyFactory.getFieldProperty("maskingRange",66,128,-1,null,null));
		fieldPropertyMap.put("encrypt",FieldPropertyFactory.getFieldProperty("encrypt",66,128,-1,null,null));
		fieldPropertyMap.put("decimalSize",FieldPropertyFactory.getFieldProperty("decimalSize",66,128,-1,null,null));
	}

	/**
	 * Returns the shared static map itself, so every instance and getFieldPropertyMapByStatic
	 * return the same object.
	 */
	@SuppressWarnings("unchecked")
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Lets a subclass build its own table from this one during static initialization, as this
	 * class does with CommDTO.getFieldPropertyMapByStatic.
	 */
	@SuppressWarnings("unchecked")
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * This class has no case of its own, so every name goes to the superclass; a null fieldName
	 * throws NullPointerException at hashCode.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();
		switch(hashCode) {
		default : return super.getAbstractArrayList(fieldName);
		}
	}

	/**
	 * Matches on fieldName.hashCode() against case constants, each tied to one getter, and sends
	 * any other hash to super.get. A new field needs a case whose constant equals its name's
	 * hashCode, both here and in set.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();
		switch(hashCode) {
						case -1077562880 :
							return getMetaId();
						case -1474917374 :
							return getPhysicalName();
						case 534601268 :
							return getLogicalName();
						case -1091507334 :
							return getMetaGroup();
						case -602415628 :
							return getComments();
						case 1265211220 :
							return getFieldType();
						case -1106363674 :
							return getLength();
						case 100470997 :
							return getIsKey();
						case -659125328 :
							return getDefaultValue();
						case -448762932 :
							return getSchemaName();
						case -1988717703 :
							return getTableName();
						case -2105661695 :
							return getColumnName();
						case 840178038 :
							return getMasking();
						case 1906354535 :
							return getMaskingRange();
						case -1607257499 :
							return getEncrypt();
						case -1379379470 :
							return getDecimalSize();
			default : return super.get(fieldName);
		}
	}

	/**
	 * Casts arg to String, so a non-String argument throws ClassCastException, while null reaches
	 * the setter and follows that field's null rule. Each break stops fall-through: without the
	 * break after setMetaId, the same arg would also be passed to setPhysicalName.
	 */
	public void set(String fieldName,Object arg) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();
		switch(hashCode) {
						case -1077562880 :
							setMetaId((String)arg);
							break;
						case -1474917374 :
							setPhysicalName((String)arg);
							break;
						case 534601268 :
							setLogicalName((String)arg);
							break;
						case -1091507334 :
							setMetaGroup((String)arg);
							break;
						case -602415628 :
							setComments((String)arg);
							break;
						case 1265211220 :
							setFieldType((String)arg);
							break;
						case -1106363674 :
							setLength((String)arg);
							break;
						case 100470997 :
							setIsKey((String)arg);
							break;
						case -659125328 :
							setDefaultValue((String)arg);
							break;
						case -448762932 :
							setSchemaName((String)arg);
							break;
						case -1988717703 :
							setTableName((String)arg);
							break;
						case -2105661695 :
							setColumnName((String)arg);
							break;
						case 840178038 :
							setMasking((String)arg);
							break;
						case 1906354535 :
							setMaskingRange((String)arg);
							break;
						case -1607257499 :
							setEncrypt((String)arg);
							break;
						case -1379379470 :
							setDecimalSize((String)arg);
							break;
			default : super.set(fieldName,arg);
		}
	}

	public void  clear() {
		// Casting null to String always succeeds, so each setter receives null and applies its own
		// null rule.
		Object arg = null;
		setMetaId((String)arg);
		setPhysicalName((String)arg);
		setLogicalName((String)arg);
		setMetaGroup((String)arg);
		setComments((String)arg);
		setFieldType((String)arg);
		setLength((String)arg);
		setIsKey((String)arg);
		setDefaultValue((String)arg);
		setSchemaName((String)arg);
		setTableName((String)arg);
		setColumnName((String)arg);
		setMasking((String)arg);
		setMaskingRange((String)arg);
		setEncrypt((String)arg);
		setDecimalSize((String)arg);
		// Own fields are reset before the inherited ones; afterward the twelve non-nullable fields
		// hold EMPTY_STRING and the four nullable ones hold null.
		super.clear();
		// Must run last, because every setter above raised its flag; without it a cleared object
		// would report all sixteen fields as modified.
		clearAllIsModified();
	}

	/**
	 * Lowers the flags only; values, invalidation flags and nullable flags stay as they are.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();
		metaId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		metaGroup_modified = false;
		comments_modified = false;
		fieldType_modified = false;
		length_modified = false;
		isKey_modified = false;
		defaultValue_modified = false;
		schemaName_modified = false;
		tableName_modified = false;
		columnName_modified = false;
		masking_modified = false;
		maskingRange_modified = false;
		encrypt_modified = false;
		decimalSize_modified = false;
	}

	/**
	 * Sets every own flag and the inherited ones to the same value, so set_Modified(true) makes
	 * getIsModifiedField list all sixteen own names after the parent's.
	 */
	public void set_Modified(boolean modified) {
		super.set_Modified(modified);
		metaId_modified = modified;
		physicalName_modified = modified;
		logicalName_modified = modified;
		metaGroup_modified = modified;
		comments_modified = modified;
		fieldType_modified = modified;
		length_modified = modified;
		isKey_modified = modified;
		defaultValue_modified = modified;
		schemaName_modified = modified;
		tableName_modified = modified;
		columnName_modified = modified;
		masking_modified = modified;
		maskingRange_modified = modified;
		encrypt_modified = modified;
		decimalSize_modified = modified;
	}

	/**
	 * Builds a new list on each call: inherited names first, then own names in declaration order.
	 * After clearAllIsModified and setLength("10"), the only name this class adds is "length".
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		fieldList.addAll(super.getIsModifiedField());
		if (metaId_modified) fieldList.add("metaId");
		if (physicalName_modified) fieldList.add("physicalName");
		if (logicalName_modified) fieldList.add("logicalName");
		if (metaGroup_modified) fieldList.add("metaGroup");
		if (comments_modified) fieldList.add("comments");
		if (fieldType_modified) fieldList.add("fieldType");
		if (length_modified) fieldList.add("length");
		if (isKey_modified) fieldList.add("isKey");
		if (defaultValue_modified) fieldList.add("defaultValue");
		if (schemaName_modified) fieldList.add("schemaName");
		if (tableName_modified) fieldList.add("tableName");
		if (columnName_modified) fieldList.add("columnName");
		if (masking_modified) fieldList.add("masking");
		if (maskingRange_modified) fieldList.add("maskingRange");
		if (encrypt_modified) fieldList.add("encrypt");
		if (decimalSize_modified) fieldList.add("decimalSize");
		return fieldList;
	}

	/**
	 * The superclass check runs first and any raised flag returns true at once; the result is
	 * false only when every flag is down.
	 */
	public boolean isModified() {
		if (super.isModified()) return true;
		if (metaId_modified) return true;
		if (physicalName_modified) return true;
		if (logicalName_modified) return true;
		if (metaGroup_modified) return true;
		if (comments_modified) return true;
		if (fieldType_modified) return true;
		if (length_modified) return true;
		if (isKey_modified) return true;
		if (defaultValue_modified) return true;
		if (schemaName_modified) return true;
		if (tableName_modified) return true;
		if (columnName_modified) return true;
		if (masking_modified) return true;
		if (maskingRange_modified) return true;
		if (encrypt_modified) return true;
		if (decimalSize_modified) return true;
		return false;
	}

	/**
	 * Fills the metaInfoDTO argument, not this, and only for names present as keys in columnSet;
	 * the map's values are ignored. A SQL NULL comes back from getString as null, so it becomes
	 * EMPTY_STRING in metaId but stays null in tableName. Fields whose keys are absent keep their
	 * value and flag. A key with no matching column makes getString throw SQLException.
	 */
	public void nextDto(Map columnSet, MetaInfoDTO metaInfoDTO, ResultSet dtoRs)  throws SQLException {
		super.nextDto(columnSet, metaInfoDTO, dtoRs);
		if(columnSet.containsKey("metaId")){
			metaInfoDTO.setMetaId(dtoRs.getString("metaId"));
		}
		if(columnSet.containsKey("physicalName")){
			metaInfoDTO.setPhysicalName(dtoRs.getString("physicalName"));
		}
		if(columnSet.containsKey("logicalName")){
			metaInfoDTO.setLogicalName(dtoRs.getString("logicalName"));
		}
		if(columnSet.containsKey("metaGroup")){
			metaInfoDTO.setMetaGroup(dtoRs.getString("metaGroup"));
		}
		if(columnSet.containsKey("comments")){
			metaInfoDTO.setComments(dtoRs.getString("comments"));
		}
		if(columnSet.containsKey("fieldType")){
			metaInfoDTO.setFieldType(dtoRs.getString("fieldType"));
		}
		if(columnSet.containsKey("length")){
			metaInfoDTO.setLength(dtoRs.getString("length"));
		}
		if(columnSet.containsKey("isKey")){
			metaInfoDTO.setIsKey(dtoRs.getString("isKey"));
		}
		if(columnSet.containsKey("defaultValue")){
			metaInfoDTO.setDefaultValue(dtoRs.getString("defaultValue"));
		}
		if(columnSet.containsKey("schemaName")){
			metaInfoDTO.setSchemaName(dtoRs.getString("schemaName"));
		}
		if(columnSet.containsKey("tableName")){
			metaInfoDTO.setTableName(dtoRs.getString("tableName"));
		}
		if(columnSet.containsKey("columnName")){
			metaInfoDTO.setColumnName(dtoRs.getString("columnName"));
		}
		if(columnSet.containsKey("masking")){
			metaInfoDTO.setMasking(dtoRs.getString("masking"));
		}
		if(columnSet.containsKey("maskingRange")){
			metaInfoDTO.setMaskingRange(dtoRs.getString("maskingRange"));
		}
		if(columnSet.containsKey("encrypt")){
			metaInfoDTO.setEncrypt(dtoRs.getString("encrypt"));
		}
		if(columnSet.containsKey("decimalSize")){
			metaInfoDTO.setDecimalSize(dtoRs.getString("decimalSize"));
		}
	}
	
	/**
	 * This Method is Transfer From DTO to DataMap
	 */
	public Map toPhysicalMap() {
		// Reads the fields directly rather than through getNvl, so null values of the nullable
		// fields go into the HashMap as null. Own keys overwrite any inherited entry with the same
		// name.
		Map map = new HashMap();
		map.putAll(super.toPhysicalMap());
		map.put("metaId", metaId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("metaGroup", metaGroup);
		map.put("comments", comments);
		map.put("fieldType", fieldType);
		map.put("length", length);
		map.put("isKey", isKey);
		map.put("defaultValue", defaultValue);
		map.put("schemaName", schemaName);
		map.put("tableName", tableName);
		map.put("columnName", columnName);
		map.put("masking", masking);
		map.put("maskingRange", maskingRange);
		map.put("encrypt", encrypt);
		map.put("decimalSize", decimalSize);
		return map;
	}
	
	/**
	 * This Method is Transfor From DataMap to DTO
	 */
	public void fromPhysicalMap(Map map) {
		// A missing key yields null, which the setters turn into EMPTY_STRING or keep as null.
		// Each own flag is raised even for keys absent from the map, and a non-String value throws
		// ClassCastException.
		super.fromPhysicalMap(map);
		setMetaId((String) map.get("metaId"));
		setPhysicalName((String) map.get("physicalName"));
		setLogicalName((String) map.get("logicalName"));
		setMetaGroup((String) map.get("metaGroup"));
		setComments((String) map.get("comments"));
		setFieldType((String) map.get("fieldType"));
		setLength((String) map.get("length"));
		setIsKey((String) map.get("isKey"));
		setDefaultValue((String) map.get("defaultValue"));
		setSchemaName((String) map.get("schemaName"));
		setTableName((String) map.get("tableName"));
		setColumnName((String) map.get("columnName"));
		setMasking((String) map.get("masking"));
		setMaskingRange((String) map.get("maskingRange"));
		setEncrypt((String) map.get("encrypt"));
		setDecimalSize((String) map.get("decimalSize"));
	}
	
	/**
	 * This Method is Transfer From DTO to DataMap
	 */
	public Map toLogicalMap() {
		// Uses the same keys as toPhysicalMap, since this class's logical and physical names are
		// identical.
		Map map = new HashMap();
		map.putAll(super.toLogicalMap());
		map.put("metaId", metaId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("metaGroup", metaGroup);
		map.put("comments", comments);
		map.put("fieldType", fieldType);
		map.put("length", length);
		map.put("isKey", isKey);
		map.put("defaultValue", defaultValue);
		map.put("schemaName", schemaName);
		map.put("tableName", tableName);
		map.put("columnName", columnName);
		map.put("masking", masking);
		map.put("maskingRange", maskingRange);
		map.put("encrypt", encrypt);
		map.put("decimalSize", decimalSize);
		return map;
	}
	
	/**
	 * This Method is Transfor From DataMap to DTO
	 */
	public void fromLogicalMap(Map map) {
		// Reads the same keys as fromPhysicalMap, with the same null rule and the same raised
		// flags.
		super.fromLogicalMap(map);
		setMetaId((String) map.get("metaId"));
		setPhysicalName((String) map.get("physicalName"));
		setLogicalName((String) map.get("logicalName"));
		setMetaGroup((String) map.get("metaGroup"));
		setComments((String) map.get("comments"));
		setFieldType((String) map.get("fieldType"));
		setLength((String) map.get("length"));
		setIsKey((String) map.get("isKey"));
		setDefaultValue((String) map.get("defaultValue"));
		setSchemaName((String) map.get("schemaName"));
		setTableName((String) map.get("tableName"));
		setColumnName((String) map.get("columnName"));
		setMasking((String) map.get("masking"));
		setMaskingRange((String) map.get("maskingRange"));
		setEncrypt((String) map.get("encrypt"));
		setDecimalSize((String) map.get("decimalSize"));
	}
	
    /**
     * After the identity shortcut and the superclass comparison, each field is compared by value
     * with a null-safe check: a null field matches only a null field on the other object.
     * Modified, invalidation and nullable flags are not compared.
     */
    public boolean equals(MetaInfoDTO obj) {
    	if(obj == this){
            return true;
        }
    	if(!super.equals(obj)){
    		return false;
    	}
    			if(this.metaId != null ? !this.metaId.equals(obj.getMetaId()) : obj.getMetaId() != null){
				return false;
			}
			if(this.physicalName != null ? !this.physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName() != null){
				return false;
			}
			if(this.logicalName != null ? !this.logicalName.equals(obj.getLogicalName()) : obj.getLogicalName() != null){
				return false;
			}
			if(this.metaGroup != null ? !this.metaGroup.equals(obj.getMetaGroup()) : obj.getMetaGroup() != null){
				return false;
			}
			if(this.comments != null ? !this.comments.equals(obj.getComments()) : obj.getComments() != null){
				return false;
			}
			if(this.fieldType != null ? !this.fieldType.equals(obj.getFieldType()) : obj.getFieldType() != null){
				return false;
			}
			if(this.length != null ? !this.length.equals(obj.getLength()) : obj.getLength() != null){
				return false;
			}
			if(this.isKey != null ? !this.isKey.equals(obj.getIsKey()) : obj.getIsKey() != null){
				return false;
			}
			if(this.defaultValue != null ? !this.defaultValue.equals(obj.getDefaultValue()) : obj.getDefaultValue() != null){
				return false;
			}
			if(this.schemaName != null ? !this.schemaName.equals(obj.getSchemaName()) : obj.getSchemaName() != null){
				return false;
			}
			if(this.tableName != null ? !this.tableName.equals(obj.getTableName()) : obj.getTableName() != null){
				return false;
			}
			if(this.columnName != null ? !this.columnName.equals(obj.getColumnName()) : obj.getColumnName() != null){
				return false;
			}
			if(this.masking != null ? !this.masking.equals(obj.getMasking()) : obj.getMasking() != null){
				return false;
			}
			if(this.maskingRange != null ? !this.maskingRange.equals(obj.getMaskingRange()) : obj.getMaskingRange() != null){
				return false;
			}
			if(this.encrypt != null ? !this.encrypt.equals(obj.getEncrypt()) : obj.getEncrypt() != null){
				return false;
			}
			if(this.decimalSize != null ? !this.decimalSize.equals(obj.getDecimalSize()) : obj.getDecimalSize() != null){
				return false;
			}
    	
        return true;
    }

	/**
	 * ObjectOutputStream calls this private hook. defaultWriteObject writes every non-static,
	 * non-transient field, including the modified, invalidation and nullable flags, but not the
	 * static property maps.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Write the active fields of the class.
		stream.defaultWriteObject();
	}

}
