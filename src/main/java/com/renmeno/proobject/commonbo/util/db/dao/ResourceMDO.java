/*
 * Binds AbstractMDO's generic insert, update, delete, select, paging and count routines to the
 * DEV_RSC table, a sixteen-column table keyed by RESOURCE_ID. The column list and the SQL texts
 * must name the same columns in the same order, since bound values are matched to placeholders by
 * position.
 */
package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;

public class ResourceMDO extends AbstractMDO implements BusinessObject {

    public ResourceMDO(){
        super();
    }

    public ResourceMDO(Connection pdbConn){
        super(pdbConn);
    }

    @Override
    public String getTableName() {
        return "DEV_RSC";
    }

    @Override
    public String getColumnList() {
        // Used by selectPage, which builds "SELECT " + this list + " FROM DEV_RSC" and then
        // appends the caller's where clause with no space, so that clause must start with one.
        return "RESOURCE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, "
    						+ "CREATOR, OWNER, CREATE_TIME, UPDATE_TIME, BUILD_TIME, VERSION_NO, "
    						+ "REVISION, RESOURCE_PATH, RESOURCE_DIV, MODIFIER, USER_COMMENT";
    }
    @Override
    public String getWhereClause() {
        return " WHERE RESOURCE_ID = ?";
    }


    @Override
    public String getInsertSQL() {
        return "INSERT INTO DEV_RSC (RESOURCE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, "
        		+ "DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
        		+ "UPDATE_TIME, BUILD_TIME, VERSION_NO, REVISION, "
        		+ "RESOURCE_PATH, RESOURCE_DIV, MODIFIER, USER_COMMENT) "
        		+ "VALUES (?, ?, ?, ?, "
        		+ "?, ?, ?, ?, "
        		+ "?, ?, ?, ?, "
        		+ "?, ?, ?, ?)";
    }

    @Override
    public String getUpdateSQL() {
        // Fifteen SET placeholders followed by the RESOURCE_ID key make sixteen bound values, so
        // the key value comes last in the array.
        return "UPDATE DEV_RSC SET PHYSICAL_NAME = ?, LOGICAL_NAME = ?, RESOURCE_TYPE = ?, DESCRIPTION = ?, "
        		+ "CREATOR = ?, OWNER = ?, CREATE_TIME = ?, UPDATE_TIME = ?, "
        		+ "BUILD_TIME = ?, VERSION_NO = ?, REVISION = ?, RESOURCE_PATH = ?, "
        		+ "RESOURCE_DIV = ?, MODIFIER = ?, USER_COMMENT = ? WHERE RESOURCE_ID = ?";
    }


    @Override
    public String getDeleteSQL() {
        return "DELETE FROM DEV_RSC WHERE RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL() {
        // The trailing space lets select and selectOne append the caller's where clause directly.
        return "SELECT RESOURCE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, "
						+ "DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
						+ "UPDATE_TIME, BUILD_TIME, VERSION_NO, REVISION, "
						+ "RESOURCE_PATH, RESOURCE_DIV, MODIFIER, USER_COMMENT "
						+ "FROM DEV_RSC ";

    }

    @Override
    public String getSelectSQLByPk() {
        return "SELECT RESOURCE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, "
					    		+ "DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
					    		+ "UPDATE_TIME, BUILD_TIME, VERSION_NO, REVISION, "
					    		+ "RESOURCE_PATH, RESOURCE_DIV, MODIFIER, USER_COMMENT "
					    		+ "FROM DEV_RSC WHERE RESOURCE_ID = ?";
    }
}
