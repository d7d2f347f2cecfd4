/*
 * Holds one metadata definition as sixteen text properties, addressable by named accessor or by
 * integer index. The index constants, sFieldName and byteFieldType run in parallel, so position i
 * in each describes the same column, and the constructor passes them with an empty key list to
 * AbstractVO. get and set translate an index into the named accessor, and any index outside 0 to
 * 15 goes to the base class's _get or _set. Every column is carried as a String with no conversion
 * in either direction.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class MetaVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = -1947059099089495653L;

	/**
	 * Column indices 0 to 15, each equal to the position of its name in sFieldName and its type
	 * code in byteFieldType, and used as the case labels in get and set.
	 */
	public static final int META_ID                   = 0;
	public static final int PHYSICAL_NAME             = 1;
	public static final int LOGICAL_NAME              = 2;
	public static final int META_GROUP                = 3;
	public static final int COMMENTS                  = 4;
	public static final int FIELD_TYPE                = 5;
	public static final int LENGTH                    = 6;
	public static final int IS_KEY                    = 7;
	public static final int DEFAULT_VALUE             = 8;
	/**
	 * This index is served by setSchemaName and getSchemaName and stored in the schemaName field,
	 * whose name differs from the constant's.
	 */
	public static final int SCHEMA                    = 9;
	public static final int TABLE_NAME                = 10;
	public static final int COLUMN_NAME               = 11;
	public static final int MASKING                   = 12;
	public static final int MASKING_RANGE             = 13;
	public static final int ENCRYPT                   = 14;
	public static final int DECIMAL_SIZE              = 15;

	/**
	 * Column count passed to the base constructor; it equals the number of index constants and the
	 * lengths of sFieldName and byteFieldType.
	 */
	public static final int iSize = 16;

	public static final String[] sFieldName = {
		"META_ID"                
		, "PHYSICAL_NAME"           
		, "LOGICAL_NAME"            
		, "META_GROUP"              
		, "COMMENTS"                
		, "FIELD_TYPE"              
		, "LENGTH"                  
		, "IS_KEY"                    
		, "DEFAULT_VALUE"           
		, "SCHEMA"                  
		, "TABLE_NAME"              
		, "COLUMN_NAME"             
		, "MASKING"                 
		, "MASKING_RANGE"           
		, "ENCRYPT"                 
		, "DECIMAL_SIZE"            
	};

	/**
	 * Empty, so no column is registered as a key with the base class.
	 */
	public static final int[] iPrimaryKey = {};
	/**
	 * All sixteen columns share the same type code, 11.
	 */
	public static final byte[] byteFieldType = {
		11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
		, 11
	};
	/**
	 * Key flags read only by isPrimaryKey; no entry equals "y", so every column reports false.
	 */
	public static final String[] sIsPrimaryKey = {
		"n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, "n"
		, ""
	};

	private String metaId = null;
	private String physicalName = null;
	private String logicalName = null;
	private String metaGroup = null;
	private String comments = null;
	private String fieldType = null;
	private String length = null;
	private String isKey = null;
	private String defaultValue = null;
	private String schemaName = null;
	private String tableName = null;
	private String columnName = null;
	private String masking = null;
	private String maskingRange = null;
	private String encrypt = null;
	private String decimalSize = null;
	
	/**
	 * Passes the column layout to AbstractVO, with the arrays aligned by index.
	 */
	public MetaVO(){
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * Returns a fresh, empty MetaVO; tempVL below pairs it with the MetaVL list type.
	 */
	public AbstractVO tempVO()
	{
		return new MetaVO();
	}
	public AbstractVL tempVL()
	{
		return new MetaVL();
	}
	/**
	 * The comparison with lowercase "y" is case-sensitive and every flag is "n" or empty, so this
	 * returns false; an index beyond the flag array throws ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y");
	}

	public void setMetaId(String pMetaId)
	{
		metaId = pMetaId;
	}
	public void setPhysicalName(String pPhysicalName)
	{
		physicalName = pPhysicalName;
	}
	public void setLogicalName(String pLogicalName)
	{
		logicalName = pLogicalName;
	}
	public void setMetaGroup(String pMetaGroup)
	{
		metaGroup = pMetaGroup;
	}
	public void setFieldType(String pFieldType)
	{
		fieldType = pFieldType;
	}
	public void setLength(String pLength)
	{
		length = pLength;
	}
	public void setDefaultValue(String pDefaultValue)
	{
		defaultValue = pDefaultValue;
	}
	public void setSchemaName(String name)
	{
		this.schemaName = name;
	}
	public void setTableName(String name)
	{
		this.tableName = name;
	}
	public void setColumnName(String name)
	{
		this.columnName = name;
	}
	public void setMasking(String masking)
	{
		this.masking = masking;
	}
	public void setMaskingRange(String maskingRange)
	{
		this.maskingRange = maskingRange;
	}
	public void setEncrypt(String encrypt)
	{
		this.encrypt = encrypt;
	}
	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public void setIsKey(String isKey)
	{
		this.isKey = isKey;
	}
	public void setDecimalSize(String decimalSize)
	{
		this.decimalSize = decimalSize;
	}
	public String getMetaId()
	{
		return metaId;
	}
	public String getPhysicalName()
	{
		return physicalName;
	}
	public String getLogicalName()
	{
		return logicalName;
	}
	public String getMetaGroup()
	{
		return metaGroup;
	}
	public String getFieldType()
	{
		return fieldType;
	}
	public String getLength()
	{
		return length;
	}
	public String getDefaultValue()
	{
		return defaultValue;
	}
	public String getSchemaName()
	{
		return schemaName;
	}
	public String getTableName()
	{
		return tableName;
	}
	public String getColumnName()
	{
		return columnName;
	}
	public String getMasking()
	{
		return masking;
	}
	public String getMaskingRange()
	{
		return maskingRange;
	}
	public String getEncrypt()
	{
		return encrypt;
	}
	public String getComments()
	{
		return comments;
	}

	public String getIsKey()
	{
		return isKey;
	}

	public String getDecimalSize() 
	{
		return decimalSize;
	}

	/**
	 * Reads a column by index and returns the stored String, or null if it was never set; for
	 * example get(10), which is MetaVO.TABLE_NAME, returns getTableName().
	 */
	public Object get(int piIdx)
	{
		switch(piIdx)
		{
			case MetaVO.META_ID               : return this.getMetaId();
			case MetaVO.PHYSICAL_NAME         : return this.getPhysicalName();
			case MetaVO.LOGICAL_NAME          : return this.getLogicalName();
			case MetaVO.META_GROUP            : return this.getMetaGroup();
			case MetaVO.COMMENTS              : return this.getComments();
			case MetaVO.FIELD_TYPE            : return this.getFieldType();
			case MetaVO.LENGTH                : return this.getLength();
			case MetaVO.IS_KEY                : return this.getIsKey();
			case MetaVO.DEFAULT_VALUE         : return this.getDefaultValue();
			case MetaVO.SCHEMA                : return this.getSchemaName();
			case MetaVO.TABLE_NAME            : return this.getTableName();
			case MetaVO.COLUMN_NAME           : return this.getColumnName();
			case MetaVO.MASKING               : return this.getMasking();
			case MetaVO.MASKING_RANGE         : return this.getMaskingRange();
			case MetaVO.ENCRYPT               : return this.getEncrypt();
			case MetaVO.DECIMAL_SIZE          : return this.getDecimalSize();
			default : return _get(piIdx);
		}
	}

	/**
	 * Writes a column by index after casting poValue to String: a non-String value throws
	 * ClassCastException before any field changes, and null clears the property.
	 */
	public void set(int piIdx, Object poValue)
	{
		switch(piIdx)
		{
			case MetaVO.META_ID               : this.setMetaId((String)poValue); break;
			case MetaVO.PHYSICAL_NAME         : this.setPhysicalName((String)poValue); break;
			case MetaVO.LOGICAL_NAME          : this.setLogicalName((String)poValue); break;
			case MetaVO.META_GROUP            : this.setMetaGroup((String)poValue); break;
			case MetaVO.COMMENTS              : this.setComments((String)poValue); break;
			case MetaVO.FIELD_TYPE            : this.setFieldType((String)poValue); break;
			case MetaVO.LENGTH                : this.setLength((String)poValue); break;
			case MetaVO.IS_KEY                : this.setIsKey((String)poValue); break;
			case MetaVO.DEFAULT_VALUE         : this.setDefaultValue((String)poValue); break;
			case MetaVO.SCHEMA                : this.setSchemaName((String)poValue); break;
			case MetaVO.TABLE_NAME            : this.setTableName((String)poValue); break;
			case MetaVO.COLUMN_NAME           : this.setColumnName((String)poValue); break;
			case MetaVO.MASKING               : this.setMasking((String)poValue); break;
			case MetaVO.MASKING_RANGE         : this.setMaskingRange((String)poValue); break;
			case MetaVO.ENCRYPT               : this.setEncrypt((String)poValue); break;
			case MetaVO.DECIMAL_SIZE          : this.setDecimalSize((String)poValue); break;
			default : _set(piIdx, poValue);
		}
	}
	/**
	 * Returns a MetaVO array of the given length with every slot null.
	 */
	public AbstractVO[] newVO(int count)
	{
		return new MetaVO[count];
	}
}
