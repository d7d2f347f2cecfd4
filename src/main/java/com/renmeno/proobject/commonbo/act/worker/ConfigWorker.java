/*
 * Reads and writes configuration rows in the DEV_CFG_CONT table, each keyed by a config group and
 * config name, using plain JDBC over a connection obtained from a new UserDAO for each call.
 * Delete first checks that the row exists and only then issues the DELETE. Insert stores the
 * contents as bytes. Select reads the FILE_CONTENT column back through Java object deserialization
 * into a SourceFileVL. SQL, I/O and deserialization errors propagate to the caller.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ConfigWorker {
	
	public static void deleteConfig(ConfigVO inputVo) throws SQLException{
		
		UserDAO userDao = new UserDAO();
		// Set only when the existence query returns a row, so deleting a missing key runs no
		// DELETE.
		boolean deleteFlag = false;
		
		String existCheckQuery = new StringBuilder(" SELECT CONFIG_GROUP FROM DEV_CFG_CONT ")
								   .append("WHERE CONFIG_GROUP = ? ")
								   .append("AND CONFIG_NAME = ?").toString();
		
		String deleteQuery = new StringBuilder(" DELETE FROM DEV_CFG_CONT ")
				   .append("WHERE CONFIG_GROUP = ? ")
				   .append("AND CONFIG_NAME = ?").toString();
		
		Connection con = userDao.getConnection();
		
		PreparedStatement existPsmt = null;
		ResultSet rs = null;
		
		// The statement is prepared and run before the try, so an exception here skips the finally
		// and nothing opened here is closed.
		existPsmt = con.prepareStatement(existCheckQuery);
		existPsmt.setString(1, inputVo.getConfigGroup());
		existPsmt.setString(2, inputVo.getConfigName());
		rs = existPsmt.executeQuery();
		try{
			if(rs.next()){
				Logger.debug(new StringBuilder("exist config : ").append(inputVo.getConfigName()).toString());
				deleteFlag = true;
			}
		}finally{
			if(existPsmt != null) existPsmt.close();
			if(rs != null) rs.close();
		}
		
		
		
		if(deleteFlag){
			Logger.debug(new StringBuilder("deleteConfigQuery : ").append(deleteQuery).toString());
			PreparedStatement psmt = null;
			psmt = con.prepareStatement(deleteQuery);
			psmt.setString(1, inputVo.getConfigGroup());
			psmt.setString(2, inputVo.getConfigName());
			try{
				// Both key columns bind the same group and name as the check, so the count logged
				// is the number of rows removed under that key.
				int retVal = psmt.executeUpdate();
				Logger.debug(new StringBuilder("deleteCnt : ").append(retVal).toString());
			}finally{
				if(psmt != null) psmt.close();
			}
		}
	}
	
	public static void insertConfig(ConfigVO inputVo) throws SQLException{
		
		UserDAO userDao = new UserDAO();
		
		String insertQuery = " INSERT INTO DEV_CFG_CONT(CONFIG_GROUP, " +
				                                        "CONFIG_NAME, " +
				                                        "USE_YN, " +
				                                        "DESCRIPTION, " +
				                                        "FILE_CONTENT ) " +
				             "VALUES  ( ?, ?, ?, ?, ? )";
		
		
		// Values are listed in the same order as the INSERT columns, since they appear to be bound
		// by position.
		ArrayList insertValue = new ArrayList();
		insertValue.add(inputVo.getConfigGroup());
		insertValue.add(inputVo.getConfigName());
		insertValue.add(inputVo.getUseYn());
		insertValue.add(inputVo.getDescription());
		// The contents are stored as the bytes of getContents(), so a null contents value throws
		// before the connection is opened.
		insertValue.add(inputVo.getContents().getBytes());
		
		Connection con = userDao.getConnection();
		PreparedStatement psmt = null;
		try{
			psmt = con.prepareStatement(insertQuery);
			
			
			// The statement prepared above is passed in along with the SQL and values; only the
			// returned count is used here, and it is logged.
			int retVal = DBUtil.insertOrUpdateExecuteQuery(psmt, con, insertQuery, insertValue);
			
			Logger.debug(new StringBuilder("insertCnt : ").append(retVal).toString());
			
		}finally{
			if(psmt != null) psmt.close();
		}
	}

	public static ConfigVL selectConfig(ConfigVO inputVo) throws SQLException, IOException, ClassNotFoundException{
	
		UserDAO userDao = new UserDAO();
		
		ConfigVL result = new ConfigVL();
				
		String selectQuery = new StringBuilder(" SELECT CONFIG_GROUP , ")
								 .append("CONFIG_NAME, USE_YN, DESCRIPTION, FILE_CONTENT ")
								 .append("FROM  ")
								 .append("DEV_CFG_CONT ")
								 .append("WHERE CONFIG_GROUP = ? ").toString();
		// The CONFIG_NAME condition follows the group condition, matching the order of the two
		// bound parameters.
		selectQuery += "AND CONFIG_NAME = ?";
		Connection con = userDao.getConnection();
		
		Logger.debug(new StringBuilder("selectConfigQuery : ").append(selectQuery).toString());
		PreparedStatement psmt = null;
		
		psmt = con.prepareStatement(selectQuery);
		psmt.setString(1, inputVo.getConfigGroup());
		psmt.setString(2, inputVo.getConfigName());
		
		ResultSet rs = null;
		try{
			rs = psmt.executeQuery();
			
			
			// Every matching row is collected, so a key with no row yields an empty ConfigVL
			// rather than null.
			while(rs.next()){
				ConfigVO configVo = new ConfigVO();
				configVo.setConfigGroup(rs.getString("CONFIG_GROUP"));
				configVo.setConfigName(rs.getString("CONFIG_NAME"));
				configVo.setUseYn(rs.getString("USE_YN"));
				configVo.setDescription(rs.getString("DESCRIPTION"));
				InputStream is = null;
				ObjectInputStream ois = null;
				try{
					is = rs.getBinaryStream("FILE_CONTENT");
					// FILE_CONTENT must hold a Java-serialized object graph. Otherwise the
					// ObjectInputStream constructor or readObject throws, and the exception ends
					// the whole select.
					ois = new ObjectInputStream(is);
					
					
					// The cast fails with ClassCastException if the stored object is not a
					// SourceFileVL.
					configVo.setContents( (SourceFileVL)ois.readObject());
				}finally{
					if(is != null) is.close();
					if(ois != null) ois.close();
				}
				
				result.add(configVo);
			}
			
			return result;
		} finally {
			if(psmt != null) psmt.close();
		}
	}
}
