/*
 * Supplies the SQL texts AbstractMDO uses to read and write DEV_APP_ATR, which holds key and value
 * rows for an application resource. It also adds typed wrappers that pair each inherited query
 * with a parser for ApplicationAttributeVO or its list type. The wrappers only cast what the base
 * methods return, so the parser passed in decides the result's type.
 */
package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.ApplicationAttributeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ApplicationAttributeVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

public class DevAppAtrMDO extends AbstractMDO
{
	public DevAppAtrMDO()
    {
		super();
    }
	
	/**
	 * Uses the given connection; the no-argument constructor leaves the connection choice to the
	 * base class.
	 */
	public DevAppAtrMDO(Connection pdbConn)
	{
		super(pdbConn);
	}

    @Override
    public String getTableName()
    {
        return "DEV_APP_ATR";
    }

    @Override
    public String getColumnList()
    {
        return "APP_RESOURCE_ID, KEY, VALUE";
    }

    @Override
    public String getWhereClause()
    {
        // APP_RESOURCE_ID is the only key column here, so a statement using it matches every
        // attribute row of that resource. For example, deleting a resource with three attributes
        // removes all three rows.
        return " WHERE APP_RESOURCE_ID = ?";
    }

    @Override
    public String getInsertSQL()
    {
        return "INSERT INTO DEV_APP_ATR (APP_RESOURCE_ID, KEY, VALUE) VALUES (?, ?, ?) ";
    }

    @Override
    public String getUpdateSQL()
    {
        // Binds KEY and VALUE first, then APP_RESOURCE_ID as the third parameter.
        return "UPDATE DEV_APP_ATR SET KEY = ?, VALUE = ? WHERE APP_RESOURCE_ID = ?";
    }
    
    @Override
    public String getDeleteSQL()
    {
        return "DELETE FROM DEV_APP_ATR WHERE APP_RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL()
    {
        // Ends with a space, so text appended directly after the table name stays a separate SQL
        // token.
        return "SELECT APP_RESOURCE_ID, KEY, VALUE FROM DEV_APP_ATR ";
    }

    @Override
    public String getSelectSQLByPk()
    {
       	return "SELECT APP_RESOURCE_ID, KEY, VALUE FROM DEV_APP_ATR "
        	+ "WHERE APP_RESOURCE_ID = ?";
    }
    
	public ApplicationAttributeVO selectByPk(ApplicationAttributeVO paVO) throws SQLException
	{
		return (ApplicationAttributeVO)selectByPk(ResultMgr.getParser(new ApplicationAttributeVO()), paVO);		
    }

	public ApplicationAttributeVO selectOne(ApplicationAttributeVO paVO, String psWhere) throws SQLException
	{
		return (ApplicationAttributeVO)selectOne(ResultMgr.getParser(new ApplicationAttributeVO()), paVO, psWhere);	
	}
	
	/**
	 * Uses the list parser, so every matching row is returned, whereas selectOne uses the
	 * single-object parser.
	 */
	public ApplicationAttributeVL select(ApplicationAttributeVO paVO, String psWhere) throws SQLException
	{
		return (ApplicationAttributeVL)select(ResultMgr.getParser(new ApplicationAttributeVL()), paVO, psWhere);	
	}
	
	/**
	 * Page size and page number are passed through unchanged to the base class.
	 */
	public ApplicationAttributeVL selectPage(ApplicationAttributeVO paVO, String psWhere, int piPageSize, int piPageNo) throws SQLException
	{
		return (ApplicationAttributeVL)selectPage(ResultMgr.getParser(new ApplicationAttributeVL()), paVO, psWhere, piPageSize, piPageNo);	
	}
}
