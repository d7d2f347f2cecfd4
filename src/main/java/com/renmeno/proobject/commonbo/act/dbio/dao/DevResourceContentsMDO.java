package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * [DevResourceContentsMDO] Value-Object Data Access Operation Class
 */
public class DevResourceContentsMDO extends AbstractMDO {

    /***
     * Default Constructor
     */
    public DevResourceContentsMDO() {
    };
    /***
     * Constructor with DBConnection
     * @param pdbConn
     */
    public DevResourceContentsMDO(Connection pdbConn) {
        super(pdbConn);
    }

    /***
     * Return Table Name
     * @return TableName
     */
    @Override public String getTableName() {
        return "DEV_RSC_CON";
    }

    /***
     * Return Column List For Select/Insert/Update/Delete
     * @return Column List
     */
    @Override public String getColumnList() {
        // Only three columns; the insert, update and select statements in this class list them in
        // this same order.
        return "RESOURCE_ID, META, CONTENT";
    }

    /**
     * The key is RESOURCE_ID alone, so exactly one value is bound.
     */
    @Override public String getWhereClause() {
        return " WHERE RESOURCE_ID = ?";
    }

    /***
     * Return SQL insert
     * @return insert SQL
     */
    @Override public String getInsertSQL() {
        // The three placeholders are bound in getColumnList order.
        return "INSERT INTO DEV_RSC_CON (RESOURCE_ID, META, CONTENT) VALUES (?, ?, ?)";
    }

    /***
     * Return SQL update
     * @return update SQL
     */
    @Override public String getUpdateSQL() {
        // META and CONTENT are bound first and RESOURCE_ID last, which differs from the insert
        // order.
        return "UPDATE DEV_RSC_CON SET META = ?, CONTENT = ? WHERE RESOURCE_ID = ?";
    }

    /***
     * Return SQL delete
     * @return delete SQL
     */
    @Override public String getDeleteSQL() {
        return "DELETE FROM DEV_RSC_CON WHERE RESOURCE_ID = ?";
    }

    /***
     * Return SQL select
     * @return select SQL
     */
    @Override public String getSelectSQL() {
        // The trailing space lets a where clause be appended directly.
        return "SELECT RESOURCE_ID, META, CONTENT FROM DEV_RSC_CON ";
    }

    /***
     * Return SQL select with PK clause
     * @return select SQL
     */
    @Override public String getSelectSQLByPk() {
        return "SELECT RESOURCE_ID, META, CONTENT FROM DEV_RSC_CON WHERE RESOURCE_ID = ?";
    }

    /**
     * Select with PK clause
     * @param voValue
     * @return voValue
     * @throws SQLException
     */
    public DevResourceContentsVO selectByPk(DevResourceContentsVO voValue) throws SQLException {
        // A new empty value object serves as the row template on every call.
        return (DevResourceContentsVO)super.selectByPk(ResultMgr.getParser(new DevResourceContentsVO()), voValue);
    }
    
    /**
     * Select most fitted one row value object with condition
     * @param voValue
     * @param psWhereClause
     * @return voValue
     * @throws SQLException
     */
    public DevResourceContentsVO selectOne(DevResourceContentsVO voValue, String psWhereClause) throws SQLException {
        return (DevResourceContentsVO)super.selectOne(ResultMgr.getParser(new DevResourceContentsVO()), voValue, psWhereClause);
    }

    /**
     * Select value object list matches with parameter
     *
     * @param voValue
     * @param psWhereClause
     * @return voList
     * @throws SQLException
     */
    public DevResourceContentsVL select(DevResourceContentsVO voValue, String psWhereClause) throws SQLException {
        // The list variant uses a VL parser, and the cast below depends on it.
        return (DevResourceContentsVL)super.select(ResultMgr.getParser(new DevResourceContentsVL()), voValue, psWhereClause);
    }

    /**
     * Page select
     *
     * @param voValue
     * @param psWhereClause
     * @param piPageSize
     * @param piPageNo
     * @return voList
     * @throws SQLException
     */
    public DevResourceContentsVL selectPage(DevResourceContentsVO voValue, String psWhereClause, int piPageSize, int piPageNo) throws SQLException {
        return (DevResourceContentsVL)super.selectPage(ResultMgr.getParser(new DevResourceContentsVL()), voValue, psWhereClause, piPageSize, piPageNo);
    }
}
