/*
 * Supplies the SQL texts AbstractMDO uses for DEV_RSC_HIS, which holds one row per version of a
 * resource and copies its descriptive fields, rights and timestamps. It also adds typed wrappers
 * that pair each inherited query with a parser for DevHistoryVO or DevHistoryVL. Rows are keyed by
 * VERSION_ID together with RESOURCE_ID. The insert and both selects list the same 24 columns in
 * one fixed order.
 */
package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevHistoryVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

public class DevHistoryMDO extends AbstractMDO
{
	public DevHistoryMDO()
    {
		super();
    }
	
	public DevHistoryMDO(Connection pdbConn)
	{
		super(pdbConn);
	}

    @Override
    public String getTableName()
    {
        return "DEV_RSC_HIS";
    }

    @Override
    public String getColumnList()
    {
        // Twenty-four columns, listed in the same order as in the insert and both selects, so a
        // change to one list has to be made in all four.
        return "VERSION_ID, RESOURCE_ID, GROUP_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
        		+ "UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, "
        		+ "HISTORY_DIV, PLATFORM, MODIFIER, USER_COMMENT";
    }

    @Override
    public String getWhereClause()
    {
        // Update, delete and the by-PK select all bind VERSION_ID first, then RESOURCE_ID.
        return " WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }

    @Override
    public String getInsertSQL()
    {
        // Twenty-four placeholders bound in column-list order: VERSION_ID is the first parameter
        // and USER_COMMENT the last.
        return "INSERT INTO DEV_RSC_HIS ("
        	 +	"VERSION_ID, RESOURCE_ID, GROUP_ID, FILE_ID, PHYSICAL_NAME, "
        	 +  "LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, CREATOR, OWNER, "
        	 +  "CREATE_TIME, UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, "
        	 +  "IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, "
        	 +  "HISTORY_DIV, PLATFORM, MODIFIER, USER_COMMENT) "
        	 +  "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * Because VERSION_ID is both set and matched, the 1st parameter is its new value and the 24th
     * its current one. Passing the same value in both places leaves the version id unchanged;
     * passing a different first value moves the row to that version.
     */
    @Override
    public String getUpdateSQL()
    {
        // Binds 23 SET values, then VERSION_ID and RESOURCE_ID, 25 parameters in all. RESOURCE_ID
        // is not in the SET list, but VERSION_ID is.
        return "UPDATE DEV_RSC_HIS SET "
        		+ "VERSION_ID = ?, GROUP_ID = ?, FILE_ID = ?, PHYSICAL_NAME = ?, "
        		+ "LOGICAL_NAME = ?, RESOURCE_TYPE = ?, DESCRIPTION = ?, CREATOR = ?, OWNER = ?, "
        		+ "CREATE_TIME = ?, UPDATE_TIME = ?, BUILD_TIME = ?, REVISION = ?, RESOURCE_PATH = ?, "
        		+ "IS_CONTAINER = ?, RESOURCE_DIV = ?, USER_RIGHT = ?, GROUP_RIGHT = ?, OTHER_RIGHT = ?, "
        		+ "HISTORY_DIV = ?, PLATFORM = ?, MODIFIER = ?, USER_COMMENT = ? WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }
    
    @Override
    public String getDeleteSQL()
    {
        // Removes one version row; other versions of the same resource keep their rows.
        return "DELETE FROM DEV_RSC_HIS WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL()
    {
        // Ends with a space, so text appended directly after the table name stays a separate SQL
        // token.
        return "SELECT VERSION_ID, RESOURCE_ID, GROUP_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
        		+ "UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, "
        		+ "HISTORY_DIV, PLATFORM, MODIFIER, USER_COMMENT FROM DEV_RSC_HIS ";
    }

    @Override
    public String getSelectSQLByPk()
    {
       	// Same columns as the plain select, limited to the one row matching both key values.
       	return "SELECT VERSION_ID, RESOURCE_ID, GROUP_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, CREATOR, OWNER, CREATE_TIME, "
        		+ "UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, "
        		+ "HISTORY_DIV, PLATFORM, MODIFIER, USER_COMMENT "
        		+ "FROM DEV_RSC_HIS WHERE VERSION_ID = ? AND RESOURCE_ID = ?";
    }
    
	/**
	 * paVO must carry both VERSION_ID and RESOURCE_ID for the by-PK select to bind.
	 */
	public DevHistoryVO selectByPk(DevHistoryVO paVO) throws SQLException
	{
		return (DevHistoryVO)selectByPk(ResultMgr.getParser(new DevHistoryVO()), paVO);		
    }

	public DevHistoryVO selectOne(DevHistoryVO paVO, String psWhere) throws SQLException
	{
		// Returns a single DevHistoryVO for a caller-supplied condition, using the single-object
		// parser.
		return (DevHistoryVO)selectOne(ResultMgr.getParser(new DevHistoryVO()), paVO, psWhere);	
	}
	
	/**
	 * Uses the list parser, so every matching row, such as every version of one resource, comes
	 * back together.
	 */
	public DevHistoryVL select(DevHistoryVO paVO, String psWhere) throws SQLException
	{
		return (DevHistoryVL)select(ResultMgr.getParser(new DevHistoryVL()), paVO, psWhere);	
	}
	
	/**
	 * Returns one page of rows as a list; page size and page number are passed through unchanged.
	 */
	public DevHistoryVL selectPage(DevHistoryVO paVO, String psWhere, int piPageSize, int piPageNo) throws SQLException
	{
		return (DevHistoryVL)selectPage(ResultMgr.getParser(new DevHistoryVL()), paVO, psWhere, piPageSize, piPageNo);	
	}
}
