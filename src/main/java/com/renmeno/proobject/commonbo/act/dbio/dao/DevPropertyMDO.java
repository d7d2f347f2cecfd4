package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * [DevPropertyMDO] Value-Object Data Access Operation Class
 */
public class DevPropertyMDO extends AbstractMDO {

	/**
	 * Read once when the class loads, so every instance shares the value and a later configuration
	 * change is not seen.
	 */
	protected static boolean isDb2 = ConfigUtil.get_CfgMgr_isDB2();

    /**
     * <p>DB2에 대하여 UR(Uncommitted Read) 모드로 수행하기 위해 쿼리에 append로 추가할 절을 리턴한다</p>
     * <p>DB2가 아닐 경우 공백만 리턴한다</p>
     */
    private String getWithUr() {
        // Padded with spaces on both sides so it can be appended straight after the previous SQL
        // token without merging into it.
        if (isDb2)
            return " WITH UR ";
        // Non-DB2 databases get a single space, so the SQL built by concatenation stays valid.
        return " ";
    }

	/***
     * Default Constructor
     */
    public DevPropertyMDO() {
    };
    /***
     * Constructor with DBConnection
     * @param pdbConn
     */
    public DevPropertyMDO(Connection pdbConn) {
        super(pdbConn);
    }

    /***
     * Return Table Name
     * @return TableName
     */
    @Override public String getTableName() {
        return "DEV_RSC_PROP";
    }

    /***
     * Return Column List For Select/Insert/Update/Delete
     * @return Column List
     */
    @Override public String getColumnList() {
        // The same 18 columns appear in this order in the insert and select statements; keep all
        // of them aligned when adding or moving a column.
        return "RESOURCE_ID, SEQ, FIELD_TYPE, PHYSICAL_NAME, LOGICAL_NAME, INCLUDE, NODE_TYPE, META_ID, REFERENCE_ID, REVISION, LENGTH, ARRAY, COMMENTS,   IS_KEY, IS_INDEX, ALLOW_NULL, DB_TYPE,   DEFAULT_VALUE";
    }

    /**
     * The key is composite, so callers bind two values, RESOURCE_ID first and then SEQ.
     */
    @Override public String getWhereClause() {
        // The leading space lets this clause be appended directly after a table name.
        return " WHERE RESOURCE_ID = ? AND SEQ = ?";
    }

    /***
     * Return SQL insert
     * @return insert SQL
     */
    @Override public String getInsertSQL() {
        // The 18 placeholders follow the getColumnList order.
        return "INSERT INTO DEV_RSC_PROP (RESOURCE_ID, SEQ, FIELD_TYPE, PHYSICAL_NAME, LOGICAL_NAME, INCLUDE, NODE_TYPE, META_ID, REFERENCE_ID, REVISION, LENGTH, ARRAY, COMMENTS,   IS_KEY, IS_INDEX, ALLOW_NULL, DB_TYPE,   DEFAULT_VALUE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?) ";
    }

    /***
     * Return SQL update
     * @return update SQL
     */
    @Override public String getUpdateSQL() {
        // Sets the 16 non-key columns first and binds the key last: 16 + 2 = 18 values, with
        // RESOURCE_ID and SEQ in the last two positions.
        return "UPDATE DEV_RSC_PROP SET FIELD_TYPE = ?, PHYSICAL_NAME = ?, LOGICAL_NAME = ?, INCLUDE = ?, NODE_TYPE = ?, META_ID = ?, REFERENCE_ID = ?, REVISION = ?, LENGTH = ?, ARRAY = ?, COMMENTS = ?,   IS_KEY = ?, IS_INDEX = ?, ALLOW_NULL = ?, DB_TYPE = ?,   DEFAULT_VALUE = ? WHERE RESOURCE_ID = ? AND SEQ = ?";
    }

    /***
     * Return SQL delete
     * @return delete SQL
     */
    @Override public String getDeleteSQL() {
        return "DELETE FROM DEV_RSC_PROP WHERE RESOURCE_ID = ? AND SEQ = ?";
    }

    /***
     * Return SQL select
     * @return select SQL
     */
    @Override public String getSelectSQL() {
        // The trailing space lets a where clause be appended without further padding.
        return "SELECT RESOURCE_ID, SEQ, FIELD_TYPE, PHYSICAL_NAME, LOGICAL_NAME, INCLUDE, NODE_TYPE, META_ID, REFERENCE_ID, REVISION, LENGTH, ARRAY, COMMENTS,   IS_KEY, IS_INDEX, ALLOW_NULL, DB_TYPE,  DEFAULT_VALUE FROM DEV_RSC_PROP ";
    }

    /***
     * Return SQL select with PK clause
     * @return select SQL
     */
    @Override public String getSelectSQLByPk() {
        return "SELECT RESOURCE_ID, SEQ, FIELD_TYPE, PHYSICAL_NAME, LOGICAL_NAME, INCLUDE, NODE_TYPE, META_ID, REFERENCE_ID, REVISION, LENGTH, ARRAY, COMMENTS,   IS_KEY, IS_INDEX, ALLOW_NULL, DB_TYPE,   DEFAULT_VALUE FROM DEV_RSC_PROP WHERE RESOURCE_ID = ? AND SEQ = ?";
    }

    /**
     * Select with PK clause
     * @param voValue
     * @return voValue
     * @throws SQLException
     */
    public DevPropertyVO selectByPk(DevPropertyVO voValue) throws SQLException {
        // A new empty value object is passed to getParser on every call to serve as the row
        // template, so no state carries over between calls.
        return (DevPropertyVO)super.selectByPk(ResultMgr.getParser(new DevPropertyVO()), voValue);
    }
    /**
     * Select most fitted one row value object with condition
     * @param voValue
     * @param psWhereClause
     * @return voValue
     * @throws SQLException
     */
    public DevPropertyVO selectOne(DevPropertyVO voValue, String psWhereClause) throws SQLException {
        return (DevPropertyVO)super.selectOne(ResultMgr.getParser(new DevPropertyVO()), voValue, psWhereClause);
    }

    /**
     * Select value object list matches with parameter
     * @param voValue
     * @param psWhereClause
     * @return voList
     * @throws SQLException
     */
    public DevPropertyVL select(DevPropertyVO voValue, String psWhereClause) throws SQLException {
        // List queries use the VL parser and single-row queries use the VO parser; the cast
        // depends on this pairing.
        return (DevPropertyVL)super.select(ResultMgr.getParser(new DevPropertyVL()), voValue, psWhereClause);
    }

    /**
     * Page select
     * @param voValue
     * @param psWhereClause
     * @param piPageSize
     * @param piPageNo
     * @return voList
     * @throws SQLException
     */
    public DevPropertyVL selectPage(DevPropertyVO voValue, String psWhereClause, int piPageSize, int piPageNo) throws SQLException {
        // Page size and page number go to the base class unchanged.
        return (DevPropertyVL)super.selectPage(ResultMgr.getParser(new DevPropertyVL()), voValue, psWhereClause, piPageSize, piPageNo);
    }
}
