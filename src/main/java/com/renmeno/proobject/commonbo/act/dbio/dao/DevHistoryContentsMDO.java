/*
 * Supplies the SQL texts AbstractMDO uses for DEV_RSC_HIS_CON, which holds META and CONTENT for
 * one version of one resource. It also adds typed wrappers that pair each inherited query with a
 * parser for DevHistoryContentsVO or DevHistoryContentsVL. Rows are keyed by VERSION_ID and
 * RESOURCE_ID together.
 */
package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryContentsVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryContentsVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

public class DevHistoryContentsMDO extends AbstractMDO
{
	public DevHistoryContentsMDO()
    {
		super();
    }
	
	public DevHistoryContentsMDO(Connection pdbConn)
	{
		super(pdbConn);
	}

    @Override
    public String getTableName()
    {
        return "DEV_RSC_HIS_CON";
    }

    @Override
    public String getColumnList()
    {
        return "VERSION_ID, RESOURCE_ID, META, CONTENT";
    }

    @Override
    public String getWhereClause()
    {
        // Both key columns are bound, VERSION_ID first; matching on RESOURCE_ID alone would span
        // every version of the resource.
        return " WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }

    @Override
    public String getInsertSQL()
    {
        // Parameter order follows the column list: VERSION_ID, RESOURCE_ID, META, CONTENT.
        return "INSERT INTO DEV_RSC_HIS_CON (VERSION_ID, RESOURCE_ID, META, CONTENT) VALUES (?, ?, ?, ?)";
    }

    @Override
    public String getUpdateSQL()
    {
        // Only META and CONTENT can change. They are bound first, then VERSION_ID and RESOURCE_ID,
        // four parameters in all.
        return "UPDATE DEV_RSC_HIS_CON SET META = ?, CONTENT = ? WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }
    
    @Override
    public String getDeleteSQL()
    {
        return "DELETE FROM DEV_RSC_HIS_CON WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL()
    {
        return "SELECT VERSION_ID, RESOURCE_ID, META, CONTENT FROM DEV_RSC_HIS_CON ";
    }

    @Override
    public String getSelectSQLByPk()
    {
       	return "SELECT VERSION_ID, RESOURCE_ID, META, CONTENT FROM DEV_RSC_HIS_CON "
        	+ "WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }
    
	/**
	 * paVO must carry both VERSION_ID and RESOURCE_ID for the by-PK select to bind.
	 */
	public DevHistoryContentsVO selectByPk(DevHistoryContentsVO paVO) throws SQLException
	{
		return (DevHistoryContentsVO)selectByPk(ResultMgr.getParser(new DevHistoryContentsVO()), paVO);		
    }

	public DevHistoryContentsVO selectOne(DevHistoryContentsVO paVO, String psWhere) throws SQLException
	{
		return (DevHistoryContentsVO)selectOne(ResultMgr.getParser(new DevHistoryContentsVO()), paVO, psWhere);	
	}
	
	/**
	 * Uses the list parser, so every matching row is returned; selectOne uses the single-object
	 * parser instead.
	 */
	public DevHistoryContentsVL select(DevHistoryContentsVO paVO, String psWhere) throws SQLException
	{
		return (DevHistoryContentsVL)select(ResultMgr.getParser(new DevHistoryContentsVL()), paVO, psWhere);	
	}
	
	/**
	 * Page size and page number are passed through unchanged to the base class.
	 */
	public DevHistoryContentsVL selectPage(DevHistoryContentsVO paVO, String psWhere, int piPageSize, int piPageNo) throws SQLException
	{
		return (DevHistoryContentsVL)selectPage(ResultMgr.getParser(new DevHistoryContentsVL()), paVO, psWhere, piPageSize, piPageNo);	
	}
}
