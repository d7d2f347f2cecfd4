/*
 * Carries one DO field's name, type and key kind, plus the flags that decide where it appears in
 * generated SQL. DoToTableGenUtil fills table; when it moves a NONE field to a key table, it saves
 * the previous table in oldTable and changes the key to FK. QueryGenerator then reads table,
 * oldTable, key, isWritable and isCondition to build statements.
 */
package com.renmeno.proobject.dataobject.model;

/** 
 * DO 파일로부터 생성된 각 필드 객체<br>
 * 키타입이나 그 외의 추가적인 사항들을 들고있다.
 * 
 */
public class FieldModel {

    /**
     * NONE is the default; any other value marks the field as a key in DoModel, and
     * DoToTableGenUtil sets FK when it moves a NONE field to another table.
     */
    public enum FieldKeyType {
        KEY, COMPOSITE, NONE, FK
    }

    /**
     * The two-argument form leaves key at NONE.
     */
    public FieldModel(String name, String type) {
        this.fieldName = name;
        this.fieldType = type;
    }

    public FieldModel(String name, String type, FieldKeyType fieldKeyType) {
        this(name, type);
        this.key = fieldKeyType;
    }

    private String      fieldName;                  // 모델(DO)의 필드(변수) 명
    private String      groupName = null;           // 그룹 명
    /**
     * Null until table conversion runs; QueryGenerator skips fields whose table is null.
     */
    private TableModel  table;                      // 매핑된 테이블 정보
    /**
     * Read by select to build the join predicate for FK fields.
     */
    private TableModel  oldTable;                   // 갱신 전 테이블 정보
    private String      fieldType;                  // 필드 타입 (Attr Type)
    /**
     * Defaults to 0, not null, though the type is Integer.
     */
    private Integer     length = 0;                 // 필드 길이 (Attr Size)
    private boolean     isExceptDb = false;         // DB 동기화 제외 여부
    private FieldKeyType key = FieldKeyType.NONE;   // 매핑된 필드 키 타입
    private boolean     isNullable;       // DB Nullable 여부
    private boolean     isWritable;               // 쓰기(SET) 가능 여부
    private boolean     isReadable;              
    private boolean     isCondition; // WHERE 조건 필드 여부

    public TableModel getOldTable()
    {
        return oldTable;
    }

    public void setOldTable(TableModel oldTable)
    {
        this.oldTable = oldTable;
    }
    
    public String getName()
    {
        return fieldName;
    }

    public void setName(String name)
    {
        this.fieldName = name;
    }

    public String getType()
    {
        return fieldType;
    }

    public void setType(String type)
    {
        this.fieldType = type;
    }

    public FieldKeyType getKey()
    {
        return key;
    }

    public void setKey(FieldKeyType key)
    {
        this.key = key;
    }

    public boolean isNullable()
    {
        return isNullable;
    }

    public void setNullable(boolean isNullable)
    {
        this.isNullable = isNullable;
    }

    public Integer getLength()
    {
        return length;
    }

    public void setLength(Integer length)
    {
        this.length = length;
    }

    public TableModel getTable()
    {
        return table;
    }

    public void setTable(TableModel table)
    {
        this.table = table;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public boolean isExceptDb()
    {
        return isExceptDb;
    }

    public void setExceptDb(boolean isExceptDb)
    {
        this.isExceptDb = isExceptDb;
    }

    public boolean isWritable()
    {
        return isWritable;
    }

    public void setWritable(boolean isSetter)
    {
        this.isWritable = isSetter;
    }

    public boolean isRedable()
    {
        return isReadable;
    }

    public void setRedable(boolean isGetter)
    {
        this.isReadable = isGetter;
    }

    public boolean isCondition()
    {
        return isCondition;
    }

    public void setCondition(boolean isCondition)
    {
        this.isCondition = isCondition;
    }

    @Override
    public String toString()
    {
        // A field not yet mapped prints an empty table name instead of throwing.
        String tableName = table == null ? "" : table.getTableName();

        return "FieldModel [name=" + fieldName + ", table=" + tableName + ", type=" + fieldType + ", key=" + key + ", nullable=" + isNullable
                + "]";
    }

}
