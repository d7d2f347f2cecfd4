package com.renmeno.proobject.commonbo.act.dbio.dao;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.util.db.dao.AbstractMDO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * [DevResourceVO] Value-Object Data Access Operation Class
 */
public class DevResourceMDO extends AbstractMDO {

	/***
	 * Default Constructor
	 */
	public DevResourceMDO() {
	};

	/***
	 * Constructor with DBConnection
	 *
	 * @param pdbConn
	 */
	public DevResourceMDO(final Connection pdbConn) {
		super(pdbConn);
	}

	/***
	 * Return Table Name
	 *
	 * @return TableName
	 */
	@Override
	public String getTableName() {
		return "DEV_RSC";
	}

	/***
	 * Return Column List For Select/Insert/Update/Delete
	 *
	 * @return Column List
	 */
	@Override
	public String getColumnList() {
		// 26 columns; the insert, select and by-key select statements repeat them in this order.
		return "RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, CREATOR, OWNER, CREATE_TIME, UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, PLATFORM, MODIFIER, USER_COMMENT, USE_YN, META_FILE_PATH, CONTAINER";
	}

	@Override
	public String getWhereClause() {
		// The key is RESOURCE_ID alone.
		return " WHERE RESOURCE_ID = ?";
	}

	/***
	 * Return SQL insert
	 *
	 * @return insert SQL
	 */
	@Override
	public String getInsertSQL() {
		// 26 placeholders, bound in getColumnList order.
		return "INSERT INTO DEV_RSC (RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, "
				+ "CREATOR, OWNER, CREATE_TIME, UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, USER_RIGHT, "
				+ "GROUP_RIGHT, OTHER_RIGHT, PLATFORM, MODIFIER, USER_COMMENT, USE_YN, META_FILE_PATH, CONTAINER) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}

	/***
	 * Return SQL update
	 *
	 * @return update SQL
	 */
	@Override
	public String getUpdateSQL() {
		// RESOURCE_ID and GROUP_ID are not in the SET list, so GROUP_ID is never changed here.
		// That leaves 24 set values plus the key bound last, 25 in all.
		return "UPDATE DEV_RSC SET VERSION_ID = ?, FILE_ID = ?,PHYSICAL_NAME = ?, LOGICAL_NAME = ?, RESOURCE_TYPE = ?, DESCRIPTION = ?, "
				+ "CREATOR = ?, OWNER = ?, CREATE_TIME = ?, UPDATE_TIME = ?, BUILD_TIME = ?, REVISION = ?, RESOURCE_PATH = ?, IS_CONTAINER = ?, "
				+ "RESOURCE_DIV = ?, USER_RIGHT = ?, GROUP_RIGHT = ?, OTHER_RIGHT = ?, PLATFORM = ?, MODIFIER = ?, USER_COMMENT = ?, "
				+ "USE_YN = ?, META_FILE_PATH = ?, CONTAINER = ? WHERE RESOURCE_ID = ?";
	}

	/***
	 * Return SQL delete
	 *
	 * @return delete SQL
	 */
	@Override
	public String getDeleteSQL() {
		// Removes the row by RESOURCE_ID only.
		return "DELETE FROM DEV_RSC WHERE RESOURCE_ID = ?";
	}

	/***
	 * Return SQL select
	 *
	 * @return select SQL
	 */
	@Override
	public String getSelectSQL() {
		// The trailing space lets a where clause be appended directly.
		return "SELECT RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, "
				+ "CREATOR, OWNER, CREATE_TIME, UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, "
				+ "USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, PLATFORM, MODIFIER, USER_COMMENT, USE_YN, META_FILE_PATH, CONTAINER "
				+ "FROM DEV_RSC ";
	}

	/***
	 * Return SQL select with PK clause
	 *
	 * @return select SQL
	 */
	@Override
	public String getSelectSQLByPk() {
		// A single bound value, RESOURCE_ID.
		return "SELECT RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, DESCRIPTION, "
				+ "CREATOR, OWNER, CREATE_TIME, UPDATE_TIME, BUILD_TIME, REVISION, RESOURCE_PATH, IS_CONTAINER, RESOURCE_DIV, "
				+ "USER_RIGHT, GROUP_RIGHT, OTHER_RIGHT, PLATFORM, MODIFIER, USER_COMMENT, USE_YN, META_FILE_PATH, CONTAINER "
				+ "FROM DEV_RSC WHERE RESOURCE_ID = ?";
	}

	/**
	 * Select with PK clause
	 *
	 * @param voValue
	 * @return voValue
	 * @throws SQLException
	 */
	public DevResourceVO selectByPk(final DevResourceVO voValue) throws SQLException {
		// A new empty value object serves as the row template on every call.
		return (DevResourceVO) super.selectByPk(ResultMgr.getParser(new DevResourceVO()), voValue);
	}

	/**
	 * Select most fitted one row value object with condition
	 *
	 * @param voValue
	 * @param psWhereClause
	 * @return voValue
	 * @throws SQLException
	 */
	public DevResourceVO selectOne(final DevResourceVO voValue, final String psWhereClause) throws SQLException {
		return (DevResourceVO) super.selectOne(ResultMgr.getParser(new DevResourceVO()), voValue, psWhereClause);
	}

	/**
	 * Select value object list matches with parameter
	 *
	 * @param voValue
	 * @param psWhereClause
	 * @return voList
	 * @throws SQLException
	 */
	public DevResourceVL select(final DevResourceVO voValue, final String psWhereClause) throws SQLException {
		// The list variant uses a VL parser, and the cast depends on it.
		return (DevResourceVL) super.select(ResultMgr.getParser(new DevResourceVL()), voValue, psWhereClause);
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
	public DevResourceVL selectPage(final DevResourceVO voValue, final String psWhereClause, final int piPageSize, final int piPageNo) throws SQLException {
		return (DevResourceVL) super.selectPage(ResultMgr.getParser(new DevResourceVL()), voValue, psWhereClause, piPageSize, piPageNo);
	}
}
