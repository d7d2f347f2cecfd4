/*
 * Supplies the SQL texts AbstractMDO uses for DEV_APPROVE_RETURNS, whose rows are identified by
 * three columns together: RESOURCE_ID, REQUEST_DATE and REQUEST_USER_ID. It also adds typed
 * wrappers that pair each inherited query with a parser for DevApproveReturnsVO or
 * DevApproveReturnsVL. Every key-based statement binds the three key values in that same order.
 */
package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevApproveReturnsVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevApproveReturnsVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

public class DevApproveReturnsMDO extends AbstractMDO
{
	public DevApproveReturnsMDO()
    {
		super();
    }
	
	public DevApproveReturnsMDO(Connection pdbConn)
	{
		super(pdbConn);
	}

    @Override
    public String getTableName()
    {
        return "DEV_APPROVE_RETURNS";
    }

    @Override
    public String getColumnList()
    {
        // Nine columns, listed in the same order as in the insert and both selects; change all
        // four together.
        return "RESOURCE_ID, REQUEST_DATE, REQUEST_USER_ID, COMMENTS, REVISION, APPROVE_DATE, APPROVE, READ_YN, APPROVE_USER_ID";
    }

    @Override
    public String getWhereClause()
    {
        // Composite key: a row is matched only when all three values agree, bound in the order
        // shown.
        return " WHERE RESOURCE_ID = ? AND REQUEST_DATE = ? AND REQUEST_USER_ID = ?";
    }

    @Override
    public String getInsertSQL()
    {
        // Nine placeholders, one per column, in column-list order, so the three key values are
        // bound first.
        return "INSERT INTO DEV_APPROVE_RETURNS (RESOURCE_ID, REQUEST_DATE, REQUEST_USER_ID, COMMENTS, REVISION, APPROVE_DATE, APPROVE, READ_YN, APPROVE_USER_ID) "
        		+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String getUpdateSQL()
    {
        // Binds the six SET values first, COMMENTS through APPROVE_USER_ID, then the three key
        // columns, nine parameters in all. The key columns cannot be changed through this
        // statement.
        return "UPDATE DEV_APPROVE_RETURNS SET COMMENTS = ?, REVISION = ?, APPROVE_DATE = ?, APPROVE = ?, READ_YN = ?, APPROVE_USER_ID = ? "
        		+ "WHERE RESOURCE_ID = ? AND REQUEST_DATE = ? AND REQUEST_USER_ID = ?";
    }
    
    @Override
    public String getDeleteSQL()
    {
        return "DELETE FROM DEV_APPROVE_RETURNS WHERE RESOURCE_ID = ? AND REQUEST_DATE = ? AND REQUEST_USER_ID = ?";
    }

    @Override
    public String getSelectSQL()
    {
        return "SELECT RESOURCE_ID, REQUEST_DATE, REQUEST_USER_ID, COMMENTS, REVISION, APPROVE_DATE, APPROVE, READ_YN, APPROVE_USER_ID FROM DEV_APPROVE_RETURNS ";
    }

    @Override
    public String getSelectSQLByPk()
    {
       	return "SELECT RESOURCE_ID, REQUEST_DATE, REQUEST_USER_ID, COMMENTS, REVISION, APPROVE_DATE, APPROVE, READ_YN, APPROVE_USER_ID "
       		 + "FROM DEV_APPROVE_RETURNS "
       		 + "WHERE RESOURCE_ID = ? AND REQUEST_DATE = ? AND REQUEST_USER_ID = ?";
    }
    
	/**
	 * paVO must carry all three key values, because the by-PK select binds each of them.
	 */
	public DevApproveReturnsVO selectByPk(DevApproveReturnsVO paVO) throws SQLException
	{
		return (DevApproveReturnsVO)selectByPk(ResultMgr.getParser(new DevApproveReturnsVO()), paVO);		
    }

	public DevApproveReturnsVO selectOne(DevApproveReturnsVO paVO, String psWhere) throws SQLException
	{
		// psWhere is the caller's extra condition, passed to the base class together with the
		// value object.
		return (DevApproveReturnsVO)selectOne(ResultMgr.getParser(new DevApproveReturnsVO()), paVO, psWhere);	
	}
	
	public DevApproveReturnsVL select(DevApproveReturnsVO paVO, String psWhere) throws SQLException
	{
		return (DevApproveReturnsVL)select(ResultMgr.getParser(new DevApproveReturnsVL()), paVO, psWhere);	
	}
	
	/**
	 * Returns one page of rows as a list; page size and number are passed through unchanged.
	 */
	public DevApproveReturnsVL selectPage(DevApproveReturnsVO paVO, String psWhere, int piPageSize, int piPageNo) throws SQLException
	{
		return (DevApproveReturnsVL)selectPage(ResultMgr.getParser(new DevApproveReturnsVL()), paVO, psWhere, piPageSize, piPageNo);	
	}
}
