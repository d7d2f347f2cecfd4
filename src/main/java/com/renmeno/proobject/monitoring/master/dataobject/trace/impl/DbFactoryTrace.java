package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.DbCommonTrace;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DB Factory 수행 Trace Data
 */
@DataObject
public class DbFactoryTrace extends DbCommonTrace {

    /**
     * Trace of one DB factory call. It adds batchCount, queryType and sql to the common DB trace
     * fields, and each of them has its own modified and invalidation flag.
     */
    private static final String DTO_LOGICAL_NAME = "DbFactoryTrace";
    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /** 메시지 수정 여부 */
    private boolean isModified = false;

    /** Batch Count */
    private int batchCount;
    /** <code>batchCount</code> invalidation 여부(리드타임 무효화) */
    private boolean batchCount_invalidation = false;

    /**
     * <code>batchCount</code> 를 직접 세팅한다.(리드타임 무효화)
     * @param invalidation
     *            boolean
     */
    public void setInvalidationBatchCount(boolean invalidation) {
        // The flag is only stored here; setBatchCount neither reads nor changes it.
        this.batchCount_invalidation = invalidation;
    }

    /**
     * <code>batchCount</code> 의 리드타임 무효화 세팅값을 가져온다.
     * @return boolean  
     */
    public boolean isInvalidationBatchCount() {
        return batchCount_invalidation;
    }

    /** <code>batchCount</code> 의 수정여부 */
    private boolean batchCount_modified = false;

    /**
     * <code>batchCount</code> 의 수정여부
     * @return boolean  
     */
    public boolean isModifiedBatchCount() {
        return batchCount_modified;
    }

    /**
     * <code>batchCount</code> 의 수정여부를 미수정으로 바꾼다.
     */
    public void unModifiedBatchCount() {
        this.batchCount_modified = false;
    }

    /**
     * <code>batchCount</code> 을 가져온다
     * @return int  
     */
    public int getBatchCount() {
        return batchCount;
    }

    /**
     * <code>batchCount</code> 의 값을 설정한다.
     * @param batchCount
     *            int
     */
    public void setBatchCount(int batchCount) {
        // Every setter sets both the field flag and the object-wide isModified flag, even when the
        // new value equals the old one.
        this.batchCount = batchCount;
        this.batchCount_modified = true;
        isModified = true;
    }

    /**
     * <code>batchCount</code> 의 값을 설정한다.
     * @param batchCount
     *            Integer
     */
    public void setBatchCount(Integer batchCount) {
        // A null Integer stores 0, so afterwards an unset box and an explicit zero look the same.
        if (batchCount == null) {
            this.batchCount = 0;
        }
        else {
            this.batchCount = batchCount;
        }
        this.batchCount_modified = true;
        isModified = true;
    }

    /**
     * <code>batchCount</code> 의 값을 설정한다.
     * @param batchCount
     *            String
     */
    public void setBatchCount(String batchCount) {
        // Null or empty text stores 0, and other text must parse as a decimal int, e.g. "42" gives
        // 42. Otherwise Integer.parseInt throws NumberFormatException before the value or the
        // flags change.
        if (batchCount == null || batchCount.length() == 0) {
            this.batchCount = 0;
        }
        else {
            this.batchCount = Integer.parseInt(batchCount);
        }
        this.batchCount_modified = true;
        isModified = true;
    }

    /** Query Type */
    private String queryType = null;
    private boolean queryType_nullable = true;

    /**
     * null 허용 여부을 확인한다.
     * @return the boolean  
     */
    public boolean isNullableQueryType() {
        // Always true, because the flag is private and never reassigned.
        return queryType_nullable;
    }

    /** <code>queryType</code> invalidation 여부(리드타임 무효화) */
    private boolean queryType_invalidation = false;

    /**
     * <code>queryType</code> 를 직접 세팅한다.(리드타임 무효화)
     * @param invalidation
     *            boolean
     */
    public void setInvalidationQueryType(boolean invalidation) {
        this.queryType_invalidation = invalidation;
    }

    /**
     * <code>queryType</code> 의 리드타임 무효화 세팅값을 가져온다.
     * @return boolean  
     */
    public boolean isInvalidationQueryType() {
        return queryType_invalidation;
    }

    /** <code>queryType</code> 의 수정여부 */
    private boolean queryType_modified = false;

    /**
     * <code>queryType</code> 의 수정여부
     * @return boolean  
     */
    public boolean isModifiedQueryType() {
        return queryType_modified;
    }

    /**
     * <code>queryType</code> 의 수정여부를 미수정으로 바꾼다.
     */
    public void unModifiedQueryType() {
        this.queryType_modified = false;
    }

    /**
     * <code>queryType</code> 을 가져온다
     * @return String  
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * <code>queryType</code> 이 null 이면 빈 문자열을 반환한다.
     * @return String  
     */
    public String getNvlQueryType() {
        if (getQueryType() == null) {
            // Gives EMPTY_STRING in place of null for callers that cannot take null; getQueryType
            // itself still returns null.
            return EMPTY_STRING;
        }
        return getQueryType();
    }

    /**
     * <code>queryType</code> 의 값을 설정한다.
     * @param queryType
     *            String
     */
    public void setQueryType(String queryType) {
        // Both branches store the argument as given, so null stays null and is not turned into an
        // empty string.
        if (queryType == null) {
            this.queryType = null;
        }
        else {
            this.queryType = queryType;
        }
        this.queryType_modified = true;
        isModified = true;
    }

    /** Sql */
    private String sql = null;
    private boolean sql_nullable = true;

    /**
     * null 허용 여부을 확인한다.
     * @return the boolean  
     */
    public boolean isNullableSql() {
        return sql_nullable;
    }

    /** <code>sql</code> invalidation 여부(리드타임 무효화) */
    private boolean sql_invalidation = false;

    /**
     * <code>sql</code> 를 직접 세팅한다.(리드타임 무효화)
     * @param invalidation
     *            boolean
     */
    public void setInvalidationSql(boolean invalidation) {
        this.sql_invalidation = invalidation;
    }

    /**
     * <code>sql</code> 의 리드타임 무효화 세팅값을 가져온다.
     * @return boolean  
     */
    public boolean isInvalidationSql() {
        return sql_invalidation;
    }

    /** <code>sql</code> 의 수정여부 */
    private boolean sql_modified = false;

    /**
     * <code>sql</code> 의 수정여부
     * @return boolean  
     */
    public boolean isModifiedSql() {
        return sql_modified;
    }

    /**
     * <code>sql</code> 의 수정여부를 미수정으로 바꾼다.
     */
    public void unModifiedSql() {
        this.sql_modified = false;
    }

    /**
     * <code>sql</code> 을 가져온다
     * @return String  
     */
    public String getSql() {
        return sql;
    }

    /**
     * <code>sql</code> 이 null 이면 빈 문자열을 반환한다.
     * @return String  
     */
    public String getNvlSql() {
        if (getSql() == null) {
            return EMPTY_STRING;
        }
        return getSql();
    }

    /**
     * <code>sql</code> 의 값을 설정한다.
     * @param sql
     *            String
     */
    public void setSql(String sql) {
        if (sql == null) {
            this.sql = null;
        }
        else {
            this.sql = sql;
        }
        this.sql_modified = true;
        isModified = true;
    }

    /**
     * 리드타임 고려사항과 상관없이 isModified 설정된 모든 값을 해제한다.
     */
    @Override
    public void clearAllIsModified() {
        // Only the modified flags are reset; the field values and the invalidation flags stay as
        // they are.
        this.batchCount_modified = false;
        this.queryType_modified = false;
        this.sql_modified = false;
        this.isModified = false;
    }

    /**
     * isModified 설정된 DataObject 명을 가져오기 위해 오버라이딩된 함수
     */
    @Override
    public List<String> getIsModifiedField() {
        // Names come out in the fixed order batchCount, queryType, sql. The list is new on each
        // call and empty when nothing is marked.
        List<String> modifiedFields = new ArrayList<String>();
        if (batchCount_modified) {
            modifiedFields.add("batchCount");
        }
        if (queryType_modified) {
            modifiedFields.add("queryType");
        }
        if (sql_modified) {
            modifiedFields.add("sql");
        }
        return modifiedFields;
    }

    /**
     * 메시지 수정 여부 가져온다
     * @return boolean  
     */
    @Override
    public boolean isModified() {
        return isModified;
    }

    /**
     * 객체복사기능을 지원한다.
     * 
     * @return Object 복사된 객체
     */
    @Override
    public Object clone() {
        // Copies through the setters, so the copy reports all three fields and isModified as
        // modified. Invalidation flags are not copied.
        DbFactoryTrace copyObj = new DbFactoryTrace();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * 특정 객체를 clone한다.
     * 
     * @param _dbFactoryTrace
     *            clone할 DbFactoryTrace
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _dbFactoryTrace) {
        // Copying onto itself does nothing. Any other argument must be a DbFactoryTrace, or the
        // cast throws ClassCastException.
        if (this == _dbFactoryTrace) {
            return;
        }

        DbFactoryTrace __dbFactoryTrace = (DbFactoryTrace) _dbFactoryTrace;

        // Parent fields are copied first, then the three fields of this class.
        super.clone(__dbFactoryTrace);

        this.setBatchCount(__dbFactoryTrace.getBatchCount());
        this.setQueryType(__dbFactoryTrace.getQueryType());
        this.setSql(__dbFactoryTrace.getSql());
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());

        buffer.append("batchCount").append(" : ").append(this.batchCount).append("\n");
        buffer.append("queryType").append(" : ").append(this.queryType).append("\n");
        buffer.append("sql").append(" : ").append(this.sql).append("\n");

        return buffer.toString();
    }

    /** FieldPropertyMap : 특정 Message의 field별 property를 지정한다. */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = DbCommonTrace.getFieldPropertyMapByStatic();
    /**
     * Capacity is the parent's entry count plus the three fields added below. Linked order keeps
     * the parent fields first, then batchCount, queryType, sql.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 3);

    static {
        // This works because parentfieldPropertyMap is declared above and static initializers run
        // in text order. Keys put afterwards replace any parent entry of the same name.
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        fieldPropertyMap.put("batchCount", FieldPropertyFactory.getFieldProperty("batchCount", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("queryType", FieldPropertyFactory.getFieldProperty("queryType", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("sql", FieldPropertyFactory.getFieldProperty("sql", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    /**
     * getFieldPropertyMap(fieldPropertyMap 리턴)
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it affects every
        // instance.
        return fieldPropertyMap;
    }

    /**
     * getFieldPropertyMapByStatic(fieldPropertyMap 리턴)
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * get 메소드 공동 사용
     * 
     * @param fieldName
     * 
     * @return fields value
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Names not listed here go to the parent, which decides what happens for unknown names.
        switch (fieldName) {
            case "batchCount" :
                return getBatchCount();
            case "queryType" :
                return getQueryType();
            case "sql" :
                return getSql();
            default :
                return super.get(fieldName);
        }
    }

    /**
     * set 메소드 공동 사용
     * 
     * @param fieldName
     * @param arg
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "batchCount" :
                // The cast selects the Integer overload, so null becomes 0. A non-Integer argument
                // such as a Long or a String throws ClassCastException.
                setBatchCount((Integer) arg);
                break;
            case "queryType" :
                setQueryType((String) arg);
                break;
            case "sql" :
                setSql((String) arg);
                break;
            default :
                super.set(fieldName, arg);
        }
    }

    /**
     * equals
     * {@inheritDoc}  
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DbFactoryTrace)) {
            return false;
        }
        // Parent fields must match first. Only the three values are compared here, never the
        // modified or invalidation flags.
        if (!super.equals(obj)) {
            return false;
        }

        DbFactoryTrace _DbFactoryTrace = (DbFactoryTrace) obj;

        if (this.batchCount != _DbFactoryTrace.getBatchCount()) {
            return false;
        }
        if (this.queryType != null ? !this.queryType.equals(_DbFactoryTrace.getQueryType()) : _DbFactoryTrace.getQueryType() != null) {
            return false;
        }
        if (this.sql != null ? !this.sql.equals(_DbFactoryTrace.getSql()) : _DbFactoryTrace.getSql() != null) {
            return false;
        }

        return true;
    }

    /**
     * hashCode
     * {@inheritDoc}  
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;

        result = prime * result + super.hashCode();
        // Uses the same fields that equals compares, so equal objects get equal hashes. With
        // super.hashCode() 0, batchCount 2 and both strings null: 31, then 963, then 29853, then
        // 925443. Large values wrap silently.
        result = prime * result + this.batchCount;
        result = prime * result + (this.queryType == null ? 0 : this.queryType.hashCode());
        result = prime * result + (this.sql == null ? 0 : this.sql.hashCode());

        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes every non-static, non-transient field, including the modified and invalidation
        // flags, so a deserialized copy keeps them.
        stream.defaultWriteObject();
    }
}
