/*
 * Read-only lookups on the developer resource, group and connection tables, each done as one
 * parameterised SQL query on a connection taken from a new UserDAO. Every method binds its inputs,
 * walks the ResultSet into a list (value-object lists or plain strings) and closes the ResultSet
 * and statement in a finally block. The methods share no state; JobObjectWorker.upload calls
 * wasSelectResource for its duplicate-name check.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevGroupResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevGroupResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevUserInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevUserResourceAuthVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.GroupConnVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.GroupConnVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ListWorker {

	/******************************************************** 
	 * FUNC : getUserResourceList 
	 * DESC : return user resource list.
	 ********************************************************/
	public static ResourceNodeVL getUserResourceList(ResourceVO input)
			throws SQLException {
		ResourceNodeVL result = new ResourceNodeVL();
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		// Get data
		String userId = input.getOwner();
		String query;
		// Returns non-PROPERTY resources that the user owns or last modified, limited to resources
		// mapped to a group that contains that owner or modifier; DISTINCT drops the repeats that
		// appear when several groups match.
		query = " SELECT  DISTINCT \n" + "  \t\tRES.RESOURCE_ID, \t\t" + // 1
				"RES.RESOURCE_PATH, \t\n" + // 2
				"  \t\tRES.PHYSICAL_NAME, \t\t" + // 3
				"RES.RESOURCE_DIV,  \t\t\n" + // 4
				" \t\t" + "RES.LOGICAL_NAME, \t\t" + // 5
				"RES.RESOURCE_TYPE, \t\n" + // 6
				"  \t\t" + "RES.OWNER, \t\t\t\t\t" + // 7
				"RES.MODIFIER \t,\t\t\t\t\n" + " \t\t"
				+ "RES.REVISION\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + "\n"
				+ "  FROM DEV_RSC RES, DEV_USR_GRP_RSC_MAP GRP_RSC , DEV_USR_GRP USR_GRP  " + "\n"
				+ "  WHERE  \t\tRES.RESOURCE_TYPE <> 'PROPERTY' AND \n"
				+ "  \t\t( RES.OWNER = ? OR RES.MODIFIER = ? )  AND \n "
				+ " \t\tGRP_RSC.RESOURCE_ID = RES.RESOURCE_ID AND \n " + " \t\t( USR_GRP.USER_ID = RES.OWNER "
				+ " OR USR_GRP.USER_ID = RES.MODIFIER) AND  \n " + 
				" \t\tGRP_RSC.GROUP_ID  = USR_GRP.GROUP_ID  \n "
				+ DBUtil.getWithUr();

		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			psmt = con.prepareStatement(query);
			// The same user ID fills both placeholders, the OWNER and MODIFIER tests.
			psmt.setString(1, userId);
			psmt.setString(2, userId);
			rs = psmt.executeQuery();

			while (rs.next()) {
				String resourceId = rs.getString("RESOURCE_ID");
				String resourcePath = rs.getString("RESOURCE_PATH");
				String physicalName = rs.getString("PHYSICAL_NAME");
				String resourceType = rs.getString("RESOURCE_TYPE");
				String resourceDiv = rs.getString("RESOURCE_DIV");
				String logicalName = rs.getString("LOGICAL_NAME");
				String owner = rs.getString("OWNER");
				String modifier = rs.getString("MODIFIER");
				String revision = rs.getString("REVISION");
				
				//Set return VO
				ResourceNodeVO eachResult = new ResourceNodeVO();
				eachResult.setResourceId(resourceId);
				eachResult.setResourcePath(resourcePath);
				eachResult.setPhysicalName(physicalName);
				eachResult.setLogicalName(logicalName);
				eachResult.setResourceType(resourceType);
				// RESOURCE_DIV and MODIFIER are stored through generic set calls, not typed
				// setters.
				eachResult.set("RESOURCE_DIV", resourceDiv);
				eachResult.setOwner(owner);
				eachResult.set("MODIFIER", modifier);
				eachResult.setRevision(revision);

				//Add return VO to vector
				result.add(eachResult);
			}
			//Return value to client
			return result;
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}
		}
	}

	/******************************************************** 
	 * FUNC : getUserDatasourceList 
	 * DESC : return user datasource list.
	 ********************************************************/
	public static GroupConnVL getUserDatasourceList(DevUserInfoVO input)
			throws SQLException {
		GroupConnVL result = new GroupConnVL();
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		// Get data
		String userId = input.getUserId();
		String query;
		// Joins user, user-group and group-connection tables so every connection name of every
		// group the user belongs to comes back once per group.
		query = new StringBuilder("SELECT distinct C.GROUP_ID, C.DB_CONN_NAME         \t\t \t\t\t    FROM DEV_USR U, DEV_USR_GRP UG, DEV_USR_GRP_DBC C         \t\t \t\t\t    WHERE U.USER_ID = ?")
						.append(" AND U.USER_ID = UG.USER_ID AND UG.GROUP_ID = C.GROUP_ID")
						.toString();

		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, userId);
			rs = psmt.executeQuery();

			while (rs.next()) {
				String groupId = rs.getString("GROUP_ID");
				String connName = rs.getString("DB_CONN_NAME");

				//Set return VO
				GroupConnVO eachResult = new GroupConnVO();
				eachResult.setGroupId(groupId);
				eachResult.setDbConnName(connName);

				//Add return VO to vector
				result.add(eachResult);
			}
			//Return value to client
			return result;
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}
		}
	}

	public static DevGroupResourceVL getUserGroupList(
			DevUserResourceAuthVO input) throws SQLException {
		DevGroupResourceVL result = new DevGroupResourceVL();
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		// Get data
		String userId = input.getUserId();
		String resourceId = input.getResourceId();
		
		//SELECT DUG.GROUP_ID, DGR.GROUP_RIGHT
		//FROM (SELECT G.GROUP_ID, G.GROUP_RIGHT FROM DEV_USR_GRP_RSC_MAP G WHERE G.RESOURCE_ID = :?) DGR LEFT OUTER JOIN
		//(SELECT U.GROUP_ID FROM DEV_USR_GRP U WHERE USER_ID = :?) DUG
		//ON DGR.GROUP_ID = DUG.GROUP_ID
		String query = new StringBuilder("SELECT DUG.GROUP_ID, DGR.GROUP_RIGHT FROM ")
											.append("(SELECT G.GROUP_ID, G.GROUP_RIGHT FROM DEV_USR_GRP_RSC_MAP G WHERE G.RESOURCE_ID = ?")
											.append(") DGR LEFT OUTER JOIN ")
											.append("(SELECT U.GROUP_ID FROM DEV_USR_GRP U WHERE USER_ID = ?")	
											.append(") DUG ON DGR.GROUP_ID = DUG.GROUP_ID")
											.toString();

		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			psmt = con.prepareStatement(query);
			// Parameter order follows the query text: resource ID for the inner map select first,
			// then user ID.
			psmt.setString(1, resourceId);
			psmt.setString(2, userId);
			rs = psmt.executeQuery();

			while (rs.next()) {
				String groupId = rs.getString("GROUP_ID");
				String groupRight = rs.getString("GROUP_RIGHT");
			
				DevGroupResourceVO eachResult = new DevGroupResourceVO();
				eachResult.setGroupId(groupId);
				eachResult.setGroupRight(groupRight);
				result.add(eachResult);
			}
			
			return result;
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}
		}
	}
	
	
	/******************************************************** 
	 * FUNC : getUpdatedResourceList
	 * DESC : Get updated resource list from time.
	 ********************************************************/
	public static ResourceNodeVL getUpdatedResourceList(ResourceVO input)
			throws SQLException {
		ResourceNodeVL result = new ResourceNodeVL();
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		// Get data
		String query = new StringBuilder("SELECT * FROM DEV_RSC WHERE UPDATE_TIME >= to_timestamp(?")
						   .append(", 'yy/mm/dd HH24:MI:SS.FF')").toString();
						   
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			psmt = con.prepareStatement(query);
			// The update time is sent as text and parsed by the database's to_timestamp with the
			// 'yy/mm/dd HH24:MI:SS.FF' pattern, so its string form must fit that pattern.
			psmt.setString(1, String.valueOf(input.getUpdateTime()));
			rs = psmt.executeQuery();
			
			while (rs.next()) {
				String resourceId = rs.getString("RESOURCE_ID");
				String resourcePath = rs.getString("RESOURCE_PATH");
				String physicalName = rs.getString("PHYSICAL_NAME");
				String resourceType = rs.getString("RESOURCE_TYPE");
				String resourceDiv = rs.getString("RESOURCE_DIV");
				String logicalName = rs.getString("LOGICAL_NAME");
				String owner = rs.getString("OWNER");
				String modifier = rs.getString("MODIFIER");
				String revision = rs.getString("REVISION");

				//Set return VO
				ResourceNodeVO eachResult = new ResourceNodeVO();
				eachResult.setResourceId(resourceId);
				eachResult.setResourcePath(resourcePath);
				eachResult.setPhysicalName(physicalName);
				eachResult.setLogicalName(logicalName);
				eachResult.setResourceType(resourceType);
				eachResult.set("RESOURCE_DIV", resourceDiv);
				eachResult.setOwner(owner);
				eachResult.set("MODIFIER", modifier);
				eachResult.setRevision(revision);

				//Add return VO to vector
				result.add(eachResult);
			}
			//Return value to client
			return result;
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}
		}
	}
	
	public static ArrayList<String> getGroupListFromResourceID(String resourceID)
			throws SQLException{
		ArrayList<String> result = new ArrayList<String>();
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		String query;
		// Returns each group ID mapped to the resource, in the order the database returns them; an
		// unknown ID gives an empty list.
		query = new StringBuilder("SELECT GROUP_ID FROM DEV_USR_GRP_RSC_MAP WHERE RESOURCE_ID = ?").toString();
		
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, resourceID);
			rs = psmt.executeQuery();

			while (rs.next()) {
				String groupID = rs.getString("GROUP_ID");
				result.add(groupID);
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (psmt != null) {
				psmt.close();
			}
		}
		return result;
	}
	
	/**
	 * Returns true when at least one resource row has this physical name; only the first row is
	 * checked.
	 */
	public static boolean wasSelectResource(String physicalName) throws Exception{
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		String query = " SELECT * FROM DEV_RSC WHERE PHYSICAL_NAME = ?";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		// The statement is prepared and run before the try, so the finally close covers only
		// failures while reading the result.
		psmt = con.prepareStatement(query);
		psmt.setString(1, physicalName);
		rs = psmt.executeQuery();
		
		try {
			if(rs.next()) {
				return true;
			}
			return false;
		} finally {
			DBUtil.tryClose(rs, psmt);
		}
	}
	
	/**
	 * Collects every GROUP_ID row for the user in result order, keeping duplicates; an unknown
	 * user gives an empty list.
	 */
	public static ArrayList<String> wasSelectUserGroupList(String userId) throws Exception{
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		String query = " SELECT * FROM DEV_USR_GRP WHERE USER_ID = ?";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		psmt = con.prepareStatement(query);
		psmt.setString(1, userId);
		rs = psmt.executeQuery();
		
		ArrayList<String> result = new ArrayList<String>();
		
		try {
			while(rs.next()) {
				result.add(rs.getString("GROUP_ID"));
			}
			return result;
		} finally {
			DBUtil.tryClose(rs, psmt);
		}
	}
}
