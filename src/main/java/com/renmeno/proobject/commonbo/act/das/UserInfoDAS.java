/*
 * Lists the distinct group-id and database connection-name pairs a user reaches through its
 * groups. The query joins the user, user-group and group-connection tables on USER_ID and GROUP_ID
 * and binds the user's id once. Each row becomes a GroupConnVO. A user with no groups yields an
 * empty list.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.GroupConnVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.GroupConnVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.UserInfoVO;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UserInfoDAS implements BusinessObject 
{
  public static GroupConnVL getUserDatasourceList(UserInfoVO userinfo) throws SQLException   
  {
	GroupConnVL result = new GroupConnVL();
	UserDAO dao = new UserDAO();
	Connection connection = dao.getConnection(); 
	String userId = userinfo.getUserId();
	
	StringBuilder sbQuery = new StringBuilder();
	// DISTINCT collapses repeated (GROUP_ID, DB_CONN_NAME) pairs. For example, two connection rows
	// with the same name under one group come back once. The tabs and spaces inside the strings
	// are only whitespace in the SQL text.
	sbQuery.append("SELECT distinct C.GROUP_ID, C.DB_CONN_NAME ")
	.append("        \t\t \t\t\t    FROM DEV_USR U, DEV_USR_GRP UG, DEV_USR_GRP_DBC C ")
	.append("        \t\t \t\t\t    WHERE U.USER_ID = ? ")
	.append("AND U.USER_ID = UG.USER_ID ")
	.append("AND UG.GROUP_ID = C.GROUP_ID");
	
	String sQuery = sbQuery.toString();
	
	PreparedStatement pstmt = null;
	ResultSet rs = null;
	// Prints the full query text to standard output on every call.
	System.out.println("[selectUserDataSourceQuery] \n: " + sQuery);
	try 
	{
	  pstmt = connection.prepareStatement(sQuery);
	  pstmt.setString(1, userId);
	  rs = pstmt.executeQuery();
	  while (rs.next()) 
	  {
        String groupId = rs.getString("GROUP_ID"); 
        String dbConnName = rs.getString("DB_CONN_NAME"); 
      	GroupConnVO res = new GroupConnVO();
  		res.setGroupId(groupId);
  		res.setDbConnName(dbConnName);
  		result.add(res);
  	  }
	} 
	finally
	{
	  // The result set is closed before its statement; each close is skipped if the step that
	  // creates it never ran.
	  if (rs != null) rs.close();
	  if (pstmt != null) pstmt.close();
	}
	return result;
  }
}
