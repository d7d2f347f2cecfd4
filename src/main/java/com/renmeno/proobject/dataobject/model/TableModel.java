/*
 * Collects the FieldModel entries mapped to one table in the order they are added, and getDDL
 * renders them as a single CREATE TABLE statement.
 */
package com.renmeno.proobject.dataobject.model;

import com.renmeno.proobject.dataobject.model.FieldModel.FieldKeyType;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that DoToTableGenUtil builds from DO fields: its name and the fields mapped to it.
 */
public class TableModel {

    private String           tableName;                                  // 테이블 명
    private List<FieldModel> fieldList = new ArrayList<FieldModel>();    // 테이블에 매핑된 필드 목록

    public TableModel(String tableName)
    {
        this.tableName = tableName;
    }

    public String getTableName()
    {
        return tableName;
    }

    public List<FieldModel> getFieldList()
    {
        return fieldList;
    }

    /**
     * CREATE TABLE statement for the mapped fields: each field's type with its length when one is
     * set, NOT NULL unless nullable, and KEY and COMPOSITE fields as the primary key.
     */
    public String getDDL()
    {
        // For table T with a field id of type VARCHAR, length 10, not nullable and KEY, and a
        // field name of type VARCHAR with no length, the result is CREATE TABLE T (id VARCHAR(10)
        // NOT NULL, name VARCHAR, PRIMARY KEY (id)).
        StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(tableName).append(" (");
        List<String> keys = new ArrayList<String>();

        for (int i = 0; i < fieldList.size(); i++) {
            FieldModel field = fieldList.get(i);
            if (i > 0) {
                ddl.append(", ");
            }
            ddl.append(field.getName()).append(' ').append(field.getType());
            // A null or non-positive length leaves the type bare.
            if (field.getLength() != null && field.getLength() > 0) {
                ddl.append('(').append(field.getLength()).append(')');
            }
            if (!field.isNullable()) {
                ddl.append(" NOT NULL");
            }
            if (field.getKey() == FieldKeyType.KEY || field.getKey() == FieldKeyType.COMPOSITE) {
                keys.add(field.getName());
            }
        }
        // With no KEY or COMPOSITE field there is no PRIMARY KEY clause, and an empty field list
        // gives "CREATE TABLE T ()".
        if (!keys.isEmpty()) {
            ddl.append(", PRIMARY KEY (").append(String.join(", ", keys)).append(')');
        }
        return ddl.append(')').toString();
    }
}
