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
public class DevResourceHotDeployMDO extends AbstractMDO {

	/***
	 * Default Constructor
	 */
	public DevResourceHotDeployMDO() {
	};

	/***
	 * Constructor with DBConnection
	 *
	 * @param pdbConn
	 */
	public DevResourceHotDeployMDO(final Connection pdbConn) {
		super(pdbConn);
	}

	/***
	 * Return Table Name
	 *
	 * @return TableName
	 */
	@Override
	public String getTableName() {
		return "DEV_RSC_HOT_DEPLOY";
	}

	/***
	 * Return Column List For Select/Insert/Update/Delete
	 *
	 * @return Column List
	 */
	@Override
	public String getColumnList() {
		// 15 columns; the insert and plain select list them in this order.
		return "RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, CREATOR, MODIFIER, CREATE_TIME, UPDATE_TIME, REVISION,  USER_COMMENT, DEPLOY_TYPE";
	}

	@Override
	public String getWhereClause() {
		// Binds RESOURCE_ID only, while the delete and by-key select statements below take two
		// values.
		return " WHERE RESOURCE_ID = ?";
	}

	/***
	 * Return SQL insert
	 *
	 * @return insert SQL
	 */
	@Override
	public String getInsertSQL() {
		// 15 placeholders, bound in getColumnList order.
		return "INSERT INTO DEV_RSC_HOT_DEPLOY (RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, "
		        + "CREATOR, MODIFIER, CREATE_TIME, UPDATE_TIME, REVISION, USER_COMMENT, DEPLOY_TYPE) "
		        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}

	/***
	 * Return SQL update
	 *
	 * @return update SQL
	 */
	@Override
	public String getUpdateSQL() {
		// GROUP_ID is not in the SET list, so an update leaves it as it is; 13 values are set and
		// RESOURCE_ID is bound last, 14 in all.
		return "UPDATE DEV_RSC_HOT_DEPLOY SET VERSION_ID = ?, FILE_ID = ?,PHYSICAL_NAME = ?, LOGICAL_NAME = ?, RESOURCE_TYPE = ?, " +
				" RESOURCE_PATH = ?, CREATOR = ?, MODIFIER = ?, CREATE_TIME = ?, UPDATE_TIME = ?, REVISION = ?, USER_COMMENT = ?, " +
				"DEPLOY_TYPE = ? WHERE RESOURCE_ID = ?";
	}

	/***
	 * Return SQL delete
	 *
	 * @return delete SQL
	 */
	@Override
	public String getDeleteSQL() {
		// Two values are bound in order: RESOURCE_ID, then FILE_ID.
		return "DELETE FROM DEV_RSC_HOT_DEPLOY WHERE RESOURCE_ID = ? AND FILE_ID = ?";
	}

	/***
	 * Return SQL select
	 *
	 * @return select SQL
	 */
	@Override
	public String getSelectSQL() {
		// The trailing space lets a where clause be appended directly.
		return "SELECT RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, "
		        + "CREATOR, MODIFIER, CREATE_TIME, UPDATE_TIME, REVISION, USER_COMMENT, DEPLOY_TYPE "
		        + "FROM DEV_RSC_HOT_DEPLOY ";
	}

	/***
	 * Return SQL select with PK clause
	 *
	 * @return select SQL
	 */
	@Override
	public String getSelectSQLByPk() {
		// Binds RESOURCE_ID and then FILE_ID.
		return "SELECT RESOURCE_ID, GROUP_ID, VERSION_ID, FILE_ID, PHYSICAL_NAME, LOGICAL_NAME, RESOURCE_TYPE, RESOURCE_PATH, "
				+ "CREATOR, MODIFIER, CREATE_TIME, UPDATE_TIME, REVISION, USER_COMMENT, DEPLOY_TYPE "
				+ "FROM DEV_RSC_HOT_DEPLOY WHERE RESOURCE_ID = ? AND FILE_ID =?";
	}

	/**
	 * Select with PK clause
	 *
	 * @param voValue
	 * @return voValue
	 * @throws SQLException
	 */
	public DevResourceVO selectByPk(final DevResourceVO voValue) throws SQLException {
		// Reads into the same DevResourceVO and DevResourceVL types that DevResourceMDO uses.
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
