/*
 * Holds one table reference found in an analyzed SQL statement: the statement id, clause type,
 * table name and schema name, all as Strings. Fields are reached either through the typed getters
 * and setters or by name through get and set, which switch on the name's hash and throw
 * FieldNotFoundException for unknown names. A static, insertion-ordered FieldProperty map is built
 * once at class load and shared by all instances. clone copies every field through the setters,
 * and equals compares them with null-tolerant checks.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class SqlTableDO extends com.renmeno.proobject.model.dataobject.DataObject {

     
    /**
     * dto LogicalName
     */
    private static final String DTO_LOGICAL_NAME = "SqlTableDO";
    
    /**
     * @serialField serialVersionUID
     * veersion information
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Returns the fixed logical-name constant, so the result is the same for every instance.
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

     /** clauseType - ClauseType */
    private String clauseType = null;

    public String getClauseType() {
        return clauseType;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = clauseType;
    }

     /** tableName - TableName */
    private String tableName = null;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

     /** schemaName - SchemaName */
    private String schemaName = null;

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    /**
     * Creates a fresh instance and fills it through clone(DataObject), so both clone forms copy
     * the same four fields.
     */
    public Object clone() {
        SqlTableDO copyObj = new SqlTableDO();              
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _sqlTableDO) {
        
        // Copying onto itself would change nothing, so the self case returns before the cast.
        if (this == _sqlTableDO) return;
        // The cast throws ClassCastException when the argument is a different DataObject subclass.
        SqlTableDO __sqlTableDO = (SqlTableDO) _sqlTableDO;


        setSqlId(__sqlTableDO.getSqlId());
        setClauseType(__sqlTableDO.getClauseType());
        setTableName(__sqlTableDO.getTableName());
        setSchemaName(__sqlTableDO.getSchemaName());

    }      
    
    @Override
    public String toString() {
        // Builds one "name : value" line per field, each ending in a newline; a null field prints
        // as "null".
        StringBuilder buffer = new StringBuilder();
        buffer.append("sqlId : ").append(sqlId).append("\n");
        buffer.append("clauseType : ").append(clauseType).append("\n");
        buffer.append("tableName : ").append(tableName).append("\n");
        buffer.append("schemaName : ").append(schemaName).append("\n");
        return buffer.toString();
    }

    /**
     * @serialField fieldPropertyMap
     * field property variable
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(4);
    
	/**
	 * Initialize map related to field name and field property
	 */
    static {
        // Keys must match the names accepted by get and set and stay in this order when the map is
        // iterated; a new field needs an entry here as well as cases in get and set.
        fieldPropertyMap.put("sqlId",  FieldPropertyFactory.getFieldProperty("SQL_ID", 66, 128, -1, null, null));
        fieldPropertyMap.put("clauseType",  FieldPropertyFactory.getFieldProperty("CLAUSE_TYPE", 66, 32, -1, null, null));
        fieldPropertyMap.put("tableName",  FieldPropertyFactory.getFieldProperty("TABLE_NAME", 66, 64, -1, null, null));
        fieldPropertyMap.put("schemaName",  FieldPropertyFactory.getFieldProperty("SCHEMA_NAME", 66, 64, -1, null, null));
    }
    
    /**
     * Get the field property map
	 * @return The field property map
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, not a copy, so any change made through it reaches
        // every instance.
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
        
		// Dispatches on String.hashCode of the name, so a new field needs its name's hash as the
		// case label; a null name throws NullPointerException.
		switch (fieldName.hashCode()) {
			case 109677449: //sqlId
				return getSqlId();
			case 1489322313: //clauseType
				return getClauseType();
			case -1988717703: //tableName
				return getTableName();
			case -448762932: //schemaName
				return getSchemaName();
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        
		switch (fieldName.hashCode()) {
			case 109677449: //sqlId
				// Each case casts arg to String, so a non-String value fails with
				// ClassCastException, while null simply clears the field.
				setSqlId((String)arg);
				return;
			case 1489322313: //clauseType
				setClauseType((String)arg);
				return;
			case -1988717703: //tableName
				setTableName((String)arg);
				return;
			case -448762932: //schemaName
				setSchemaName((String)arg);
				return;
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }

    /**
     * Overloads Object.equals rather than overriding it, so it is picked only when the argument's
     * static type is SqlTableDO; the identity check returns early for an instance compared with
     * itself.
     */
    public boolean equals(SqlTableDO obj) { 
        if (obj == this)  return true;
        // A pair counts as equal when both are null or equals holds, and the first field that
        // differs returns false.
        if (sqlId == null ? obj.getSqlId() != null : !sqlId.equals(obj.getSqlId())) return false;
        if (clauseType == null ? obj.getClauseType() != null : !clauseType.equals(obj.getClauseType())) return false;
        if (tableName == null ? obj.getTableName() != null : !tableName.equals(obj.getTableName())) return false;
        if (schemaName == null ? obj.getSchemaName() != null : !schemaName.equals(obj.getSchemaName())) return false;
        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes the instance fields with default serialization and adds nothing else.
        stream.defaultWriteObject();
    }
}
