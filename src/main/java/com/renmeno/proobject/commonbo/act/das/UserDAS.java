/*
 * For each resource in the input list, runs the statement named "selectUserIdPass" from the
 * commonbo SQL package and copies the first matching row into a new result list. Each copy holds
 * the resource fields and the user id, password and name. A resource with no type is given one,
 * derived from its path and physical name, before it is queried. An input with no match adds
 * nothing, so the result can be shorter than the input and its positions need not line up with it.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

public class UserDAS 
{
	/**
	 * Resolved once when the class loads; statement names are appended to this prefix to load
	 * their SQL text.
	 */
	private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");
	
	public ResourceVL selectUserIdPass(ResourceVL paResourceVL)
		throws Exception
	{
		UserDAO user = new UserDAO();
        Connection con = user.getConnection();

        String sSql = SQLResource.load(sSqlPkg + "selectUserIdPass");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        ResourceVL rslt = new ResourceVL();
        try {
       		for (int x=0; x < paResourceVL.size(); x++) {
       			ResourceVO eachRsc = (ResourceVO)paResourceVL.get(x);
       			// The derived type is written into the caller's object, so the input list is
       			// changed. The type must be non-null because it is the third query parameter.
       			if (eachRsc.getResourceType() == null) {
       				eachRsc.setResourceType(WasResourceUtil.getResourceExtType(eachRsc.getResourcePath(), eachRsc.getPhysicalName()).toString());
       			}
       			psmt = con.prepareStatement(sSql);
       			// Binds resource path, physical name and resource type in that order. A fresh
       			// statement is prepared on every pass of the loop.
       			rs = DBUtil.executeQuery(psmt, con, sSql, Arrays.asList(new String[] {eachRsc.getResourcePath(),eachRsc.getPhysicalName(),eachRsc.getResourceType().toString()}));
       			// Only the first row is read; any further matching rows are ignored.
       			if (rs.next())
       			{
       				ResourceVO eachResourceVO = new ResourceVO();
       				eachResourceVO.setResourceId(rs.getString("RESOURCE_ID"));
       				eachResourceVO.setResourcePath(rs.getString("RESOURCE_PATH"));
       				eachResourceVO.setPhysicalName(rs.getString("PHYSICAL_NAME"));
       				eachResourceVO.setResourceType(rs.getString("RESOURCE_TYPE"));
       				// These columns have no dedicated setters on the value object, so they are
       				// stored under their column names through the generic set.
       				eachResourceVO.set("RESOURCE_DIV", rs.getString("RESOURCE_DIV"));
       				eachResourceVO.set("USER_ID", rs.getString("USER_ID"));
       				eachResourceVO.set("USER_PASSWD", rs.getString("USER_PASSWD"));
       				eachResourceVO.set("USER_NAME", rs.getString("USER_NAME"));
       				
       				rslt.add(eachResourceVO);
       						
       			}
       			// Closing each pass's statement and result set here keeps them from piling up over
       			// a long input list. The finally block still closes the last pair when a query
       			// throws.
       			if (psmt != null) {
       				psmt.close();
       			}
       			if (rs != null ) {
       				rs.close();
       			}
       		}
        } finally {
        	if (rs != null) rs.close();
        	if (psmt != null) psmt.close();
        }
		
		return rslt;
		
	}

}
