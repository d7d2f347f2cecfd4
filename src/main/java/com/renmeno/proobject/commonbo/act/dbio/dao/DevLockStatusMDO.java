/*
 * Supplies the SQL texts AbstractMDO uses for DEV_RSC_LOC_ST, which records a user, a lock flag, a
 * check mode and a check date against a resource. It adds no typed select wrappers, so reads go
 * through the base class's own methods.
 */
package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;

import java.sql.Connection;

public class DevLockStatusMDO extends AbstractMDO
{
	public DevLockStatusMDO()
    {
		super();
    }
	
	public DevLockStatusMDO(Connection pdbConn)
	{
		super(pdbConn);
	}

    @Override
    public String getTableName()
    {
        return "DEV_RSC_LOC_ST";
    }

    @Override
    public String getColumnList()
    {
        return "RESOURCE_ID, USER_ID, IS_LOCK, CHECK_MODE, CHECK_DATE";
    }

    @Override
    public String getWhereClause()
    {
        // RESOURCE_ID alone is the key, so each statement that filters affects every row holding
        // that resource id.
        return " WHERE RESOURCE_ID = ?";
    }

    @Override
    public String getInsertSQL()
    {
        return "INSERT INTO DEV_RSC_LOC_ST (RESOURCE_ID, USER_ID, IS_LOCK, CHECK_MODE, CHECK_DATE) VALUES (?, ?, ?, ?, ?)";
    }

    @Override
    public String getUpdateSQL()
    {
        // Binds the four SET values first, USER_ID through CHECK_DATE, then RESOURCE_ID as the
        // fifth parameter.
        return "UPDATE DEV_RSC_LOC_ST SET USER_ID = ?, IS_LOCK = ?, CHECK_MODE = ?, CHECK_DATE = ? WHERE RESOURCE_ID = ?";
    }
    
    @Override
    public String getDeleteSQL()
    {
        return "DELETE FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL()
    {
        return "SELECT RESOURCE_ID, USER_ID, IS_LOCK, CHECK_MODE, CHECK_DATE FROM DEV_RSC_LOC_ST ";
    }

    @Override
    public String getSelectSQLByPk()
    {
       	return "SELECT RESOURCE_ID, USER_ID, IS_LOCK, CHECK_MODE, CHECK_DATE FROM DEV_RSC_LOC_ST "
        	+ "WHERE RESOURCE_ID = ?";
    }
}
