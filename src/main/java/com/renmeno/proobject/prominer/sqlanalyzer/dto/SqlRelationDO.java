/*
 * Holds one analyzed SQL statement record: its id, resource id, query type, create and update
 * times, and two large text fields for the query and the original query. Each large text field can
 * hold a JDBC Clob, a String or a Reader, and a per-field byte flag records which String or Reader
 * setter was used last; get by name returns the value that flag selects, while getLobFlag and
 * getLobLength expose the flag and reader length to callers. The typed getters read only the Clob.
 * As in the other data objects, a static FieldProperty map, name-based get and set, clone, equals
 * and toString complete the class.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.sql.Clob;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class SqlRelationDO extends com.renmeno.proobject.model.dataobject.DataObject {

     
    /**
     * dto LogicalName
     */
    private static final String DTO_LOGICAL_NAME = "SqlRelationDO";
    
    /**
     * @serialField serialVersionUID
     * veersion information
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Returns the fixed logical-name constant shared by every instance.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

     /** sqlId - SqlId */
    private String sqlId = null;

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

     /** resourceId - SourceId */
    private String resourceId = null;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

     /** sqlQuery - Query */
    private Clob sqlQuery = null;

    /**
     * Returns the Clob as set; values given through the String or Reader setters are not visible
     * here.
     */
    public Clob getSqlQuery() {
        return sqlQuery;
    }

    /**
     * These four fields are the alternative forms of sqlQuery: the Reader, the String, the
     * declared reader length and the flag, where 0 (the default) selects the Clob, 1 the String, 2
     * a Reader with an int length, 3 a Reader with a long length and 4 a Reader with no length.
     */
    private Reader sqlQueryReader = null;
    private String sqlQueryString = null;
    private long sqlQueryLength;
    private byte sqlQueryFlag;

    /**
     * Opens a new character stream on the Clob on each call, not the Reader stored by
     * setSqlQueryReader; any failure is rethrown as ProObjectRuntimeException with the Clob/Blob
     * failure code.
     */
    public Reader getSqlQueryReader() {
        try {
            return sqlQuery == null ? null : sqlQuery.getCharacterStream();
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    public String getSqlQueryString() {
        try {
            // The inherited checkLength receives the field name and Clob length before extraction,
            // and any exception it raises is rewrapped by the catch below.
            if (sqlQuery != null)
                checkLength("sqlQuery", sqlQuery.length());
            // Clob positions start at 1, so getSubString(1, length) takes the whole text: a
            // 500-character Clob yields characters 1 through 500; the long length is cast to int.
            return sqlQuery == null ? null : sqlQuery.getSubString(1, (int)sqlQuery.length());
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    /**
     * Replaces only the Clob and leaves sqlQueryFlag as it was, so after a String or Reader
     * setter, get still returns that value.
     */
    public void setSqlQuery(Clob sqlQuery) { 
        this.sqlQuery = sqlQuery;
    }

    /**
     * Flag 1 makes get("sqlQuery") return this String instead of the Clob.
     */
    public void setSqlQueryString(String sqlQueryString) { 
        this.sqlQueryString = sqlQueryString;
        this.sqlQueryFlag = 1;        
    } 

    /**
     * Flag 2; the int length is widened and stored in the same long field the long overload uses.
     */
    public void setSqlQueryReader(Reader sqlQueryReader, int sqlQueryLength) { 
        this.sqlQueryReader = sqlQueryReader;
        this.sqlQueryLength = sqlQueryLength;
        this.sqlQueryFlag = 2;
    }

    /**
     * Flag 3; the storage is the same as the int overload, and only the flag lets getLobFlag tell
     * the two apart.
     */
    public void setSqlQueryReader(Reader sqlQueryReader, long sqlQueryLength) { 
        this.sqlQueryReader = sqlQueryReader;
        this.sqlQueryLength = sqlQueryLength;
        this.sqlQueryFlag = 3;
    }

    /**
     * Flag 4 leaves sqlQueryLength unchanged, so getLobLength returns 0 unless an earlier reader
     * setter stored a length.
     */
    public void setSqlQueryReader(Reader sqlQueryReader) { 
        this.sqlQueryReader = sqlQueryReader;
        this.sqlQueryFlag = 4;
    }

     /** queryType - QueryType */
    private String queryType = null;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

     /** createTime - CreateTime */
    private String createTime = null;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

     /** updateTime - UpdateTime */
    private String updateTime = null;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

     /** originalSqlQuery - OriginalQuery */
    private Clob originalSqlQuery = null;

    /**
     * Same Clob-only behaviour as getSqlQuery, for the original query text.
     */
    public Clob getOriginalSqlQuery() {
        return originalSqlQuery;
    }

    /**
     * These mirror the sqlQuery companion fields, with the same flag values 0 to 4.
     */
    private Reader originalSqlQueryReader = null;
    private String originalSqlQueryString = null;
    private long originalSqlQueryLength;
    private byte originalSqlQueryFlag;

    /**
     * Same as getSqlQueryReader, but on the original query Clob.
     */
    public Reader getOriginalSqlQueryReader() {
        try {
            return originalSqlQuery == null ? null : originalSqlQuery.getCharacterStream();
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    /**
     * Same length check and whole-text extraction as getSqlQueryString.
     */
    public String getOriginalSqlQueryString() {
        try {
            if (originalSqlQuery != null)
                checkLength("originalSqlQuery", originalSqlQuery.length());
            return originalSqlQuery == null ? null : originalSqlQuery.getSubString(1, (int)originalSqlQuery.length());
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    /**
     * As with sqlQuery, setting the Clob leaves originalSqlQueryFlag unchanged.
     */
    public void setOriginalSqlQuery(Clob originalSqlQuery) { 
        this.originalSqlQuery = originalSqlQuery;
    }

    /**
     * The flags 1 to 4 set here and in the reader overloads below mean the same as for sqlQuery.
     */
    public void setOriginalSqlQueryString(String originalSqlQueryString) { 
        this.originalSqlQueryString = originalSqlQueryString;
        this.originalSqlQueryFlag = 1;        
    } 

    public void setOriginalSqlQueryReader(Reader originalSqlQueryReader, int originalSqlQueryLength) { 
        this.originalSqlQueryReader = originalSqlQueryReader;
        this.originalSqlQueryLength = originalSqlQueryLength;
        this.originalSqlQueryFlag = 2;
    }

    public void setOriginalSqlQueryReader(Reader originalSqlQueryReader, long originalSqlQueryLength) { 
        this.originalSqlQueryReader = originalSqlQueryReader;
        this.originalSqlQueryLength = originalSqlQueryLength;
        this.originalSqlQueryFlag = 3;
    }

    public void setOriginalSqlQueryReader(Reader originalSqlQueryReader) { 
        this.originalSqlQueryReader = originalSqlQueryReader;
        this.originalSqlQueryFlag = 4;
    }

    /**
     * Builds a new instance and copies into it through clone(DataObject).
     */
    public Object clone() {
        SqlRelationDO copyObj = new SqlRelationDO();              
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _sqlRelationDO) {
        
        // Copying onto itself would change nothing, so it returns before the cast, which would
        // throw ClassCastException for another DataObject type.
        if (this == _sqlRelationDO) return;
        SqlRelationDO __sqlRelationDO = (SqlRelationDO) _sqlRelationDO;


        setSqlId(__sqlRelationDO.getSqlId());
        setResourceId(__sqlRelationDO.getResourceId());
        // Only the Clob reference is copied; the String, Reader, length and flag companions stay
        // at their defaults in the copy, so get on the copy returns the Clob even when the source
        // had flag 1 to 4.
        setSqlQuery(__sqlRelationDO.getSqlQuery());
        setQueryType(__sqlRelationDO.getQueryType());
        setCreateTime(__sqlRelationDO.getCreateTime());
        setUpdateTime(__sqlRelationDO.getUpdateTime());
        setOriginalSqlQuery(__sqlRelationDO.getOriginalSqlQuery());

    }      
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("sqlId : ").append(sqlId).append("\n");
        buffer.append("resourceId : ").append(resourceId).append("\n");
        // Appends String.valueOf of the Clob reference; the String and Reader companions are not
        // printed.
        buffer.append("sqlQuery : ").append(sqlQuery).append("\n");
        buffer.append("queryType : ").append(queryType).append("\n");
        buffer.append("createTime : ").append(createTime).append("\n");
        buffer.append("updateTime : ").append(updateTime).append("\n");
        buffer.append("originalSqlQuery : ").append(originalSqlQuery).append("\n");
        return buffer.toString();
    }

    /**
     * @serialField fieldPropertyMap
     * field property variable
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(7);
    
	/**
	 * Initialize map related to field name and field property
	 */
    static {
        // Key order follows declaration order; the two Clob fields use a different second argument
        // (69) from the string fields (66).
        fieldPropertyMap.put("sqlId",  FieldPropertyFactory.getFieldProperty("SQL_ID", 66, 128, -1, null, null));
        fieldPropertyMap.put("resourceId",  FieldPropertyFactory.getFieldProperty("RESOURCE_ID", 66, 64, -1, null, null));
        fieldPropertyMap.put("sqlQuery",  FieldPropertyFactory.getFieldProperty("SQL_QUERY", 69, 128, -1, null, null));
        fieldPropertyMap.put("queryType",  FieldPropertyFactory.getFieldProperty("QUERY_TYPE", 66, 16, -1, null, null));
        fieldPropertyMap.put("createTime",  FieldPropertyFactory.getFieldProperty("CREATE_TIME", 66, 32, -1, null, null));
        fieldPropertyMap.put("updateTime",  FieldPropertyFactory.getFieldProperty("UPDATE_TIME", 66, 32, -1, null, null));
        fieldPropertyMap.put("originalSqlQuery",  FieldPropertyFactory.getFieldProperty("ORIGINAL_SQL_QUERY", 69, 128, -1, null, null));
    }
    
    /**
     * Get the field property map
	 * @return The field property map
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so changes through it reach every instance.
        return fieldPropertyMap;
    }
    
    /**
     * Get the field property map with static method
	 * @return The field property map
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    public Object get(String fieldName) throws FieldNotFoundException {
        
		// Dispatches on String.hashCode of the name; a null name throws NullPointerException.
		switch (fieldName.hashCode()) {
			case 109677449: //sqlId
				return getSqlId();
			case -1345650231: //resourceId
				return getResourceId();
			case -1061233766: //sqlQuery
				// Chooses by flag: 1 gives the String, 2 to 4 the Reader, and anything else,
				// including the default 0, the Clob; for example, after setSqlQueryReader(r, 100L)
				// the flag is 3 and r is returned.
				return (sqlQueryFlag == 1 ? sqlQueryString : (sqlQueryFlag == 2 || sqlQueryFlag == 3 || sqlQueryFlag == 4) ? sqlQueryReader : sqlQuery);
			case -1806862302: //queryType
				return getQueryType();
			case 1369213417: //createTime
				return getCreateTime();
			case -295931082: //updateTime
				return getUpdateTime();
			case 1880189067: //originalSqlQuery
				// Same flag-based choice as for sqlQuery, using the original query fields.
				return (originalSqlQueryFlag == 1 ? originalSqlQueryString : (originalSqlQueryFlag == 2 || originalSqlQueryFlag == 3 || originalSqlQueryFlag == 4) ? originalSqlQueryReader : originalSqlQuery);
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    /**
     * Only the two large text fields have a flag; any other name, even a valid one such as sqlId,
     * throws FieldNotFoundException.
     */
    public byte getLobFlag(String fieldName) throws FieldNotFoundException {
        
		switch (fieldName.hashCode()) {
			case -1061233766: //sqlQuery
				return sqlQueryFlag;
			case 1880189067: //originalSqlQuery
				return originalSqlQueryFlag;
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    /**
     * Returns the length stored by the int or long reader setters; it is 0 if neither was called,
     * and later setters do not clear it.
     */
    public long getLobLength(String fieldName) throws FieldNotFoundException {
        
		switch (fieldName.hashCode()) {
			case -1061233766: //sqlQuery
				return sqlQueryLength;
			case 1880189067: //originalSqlQuery
				return originalSqlQueryLength;
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        
		switch (fieldName.hashCode()) {
			case 109677449: //sqlId
				setSqlId((String)arg);
				return;
			case -1345650231: //resourceId
				setResourceId((String)arg);
				return;
			case -1061233766: //sqlQuery
				// A String goes to setSqlQueryString (flag 1); anything else is cast to Clob, so a
				// Reader here throws ClassCastException and must use the typed setters, while a
				// null arg stores a null Clob without touching the flag.
				if (arg instanceof String) {
					setSqlQueryString((String)arg);
				} else {
					setSqlQuery((Clob)arg);
				}
				return;
			case -1806862302: //queryType
				setQueryType((String)arg);
				return;
			case 1369213417: //createTime
				setCreateTime((String)arg);
				return;
			case -295931082: //updateTime
				setUpdateTime((String)arg);
				return;
			case 1880189067: //originalSqlQuery
				// Same String-or-Clob routing as for sqlQuery.
				if (arg instanceof String) {
					setOriginalSqlQueryString((String)arg);
				} else {
					setOriginalSqlQuery((Clob)arg);
				}
				return;
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    /**
     * Overload chosen only when the argument's static type is SqlRelationDO; it compares the five
     * string fields and the two Clob references, ignoring the String and Reader companions and the
     * flags.
     */
    public boolean equals(SqlRelationDO obj) { 
        if (obj == this)  return true;
        if (sqlId == null ? obj.getSqlId() != null : !sqlId.equals(obj.getSqlId())) return false;
        if (resourceId == null ? obj.getResourceId() != null : !resourceId.equals(obj.getResourceId())) return false;
        // Clob equality here is whatever the Clob implementation's equals defines.
        if (sqlQuery == null ? obj.getSqlQuery() != null : !sqlQuery.equals(obj.getSqlQuery())) return false;
        if (queryType == null ? obj.getQueryType() != null : !queryType.equals(obj.getQueryType())) return false;
        if (createTime == null ? obj.getCreateTime() != null : !createTime.equals(obj.getCreateTime())) return false;
        if (updateTime == null ? obj.getUpdateTime() != null : !updateTime.equals(obj.getUpdateTime())) return false;
        if (originalSqlQuery == null ? obj.getOriginalSqlQuery() != null : !originalSqlQuery.equals(obj.getOriginalSqlQuery())) return false;
        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes the instance fields with default serialization and adds nothing else.
        stream.defaultWriteObject();
    }
}
