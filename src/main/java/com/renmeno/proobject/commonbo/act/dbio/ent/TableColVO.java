/*
 * Describes one column of a database table (table name, column name and a one-byte SQL type code)
 * as a three-column AbstractVO with no primary key. The named setters and getters hold the values.
 * get and set map the index constants onto them and pass any other index to the inherited _get and
 * _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class TableColVO extends AbstractVO implements BusinessObject{

    public final static int TABLE_NM = 0;
    public final static int COL_NM = 1;
    public final static int SQL_TYPE = 2;
    public final static int iSize = 3;

    public static final String sFieldName[] = { "TABLE_NM", "COL_NM", "SQL_TYPE" };
    /**
     * An empty key list; together with the all-"n" sIsPrimaryKey, this makes isPrimaryKey false
     * for every index from 0 to 3.
     */
    public static final int iPrimaryKey[] = {};
    public static final byte byteFieldType[] = { 11,   11,    10};
    public static final String sIsPrimaryKey[] = {"n", "n", "n", ""};

    private String tableNm = null;
    private String colNm = null;
    /**
     * A primitive, so a row whose type was never set reports 0 rather than null.
     */
    private byte sqlType = 0;

    public TableColVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new TableColVO();
    }

    public AbstractVL tempVL() {
        return new TableColVL();
    }

    @Override
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

    /*****************************************************
     * setter, getter method 생성
     *****************************************************/


    public void setTableNm(String pTableNm){
        this.tableNm = pTableNm;
    }
    public void setColNm(String pColNm){
        this.colNm = pColNm;
    }
    public void setSqlType(byte sqlType) {
        this.sqlType = sqlType;
    }

    public String getTableNm(){
        return this.tableNm;
    }
    public String getColNm(){
        return this.colNm;
    }
    public byte getSqlType() {
        return sqlType;
    }
    @Override
    public Object get(int piIdx) {
        switch (piIdx) {
            case TABLE_NM:
                return getTableNm();
            case COL_NM:
                return getColNm();
            case SQL_TYPE:
                // The byte is autoboxed, so index 2 yields a Byte object.
                return getSqlType();
            default:
                return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
            case TABLE_NM:
        	setTableNm((String)poValue);
        	break;
            case COL_NM:
        	setColNm((String)poValue);
        	break;
            case SQL_TYPE:
        	// Unboxes a Byte, so a null value throws NullPointerException and any other Number
        	// type, such as an Integer, throws ClassCastException.
        	setSqlType((Byte)poValue);
        	break;
            default:
        	_set(piIdx, poValue);
        }
    }

    /**
     * Returns count null slots typed TableColVO[].
     */
    public AbstractVO[] newVO(int cloneCount) {
        return new TableColVO[cloneCount];
    }
}
