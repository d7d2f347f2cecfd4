/*
 * Looks up configuration entries in DEV_CFG_CONT by group and name and returns them as a ConfigVL,
 * turning each stored FILE_CONTENT into a SourceFileVL through Java object deserialization. Errors
 * are not caught here: SQL, I/O and class-loading failures reach the caller.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ConfigVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ConfigDAS implements BusinessObject{
	
	public static ConfigVL selectConfig(ConfigVO inputVo) throws SQLException, IOException, ClassNotFoundException{
		
		ConfigVL result = new ConfigVL();
		
		String selectQuery = " SELECT CONFIG_GROUP , CONFIG_NAME, USE_YN, DESCRIPTION, FILE_CONTENT " +
				 			 "FROM  DEV_CFG_CONT "+
				 			 "WHERE CONFIG_GROUP = ? " +
				 			 		"AND CONFIG_NAME = ?";
		
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();

		System.out.println("selectConfigQuery : "+selectQuery);
		PreparedStatement psmt=null;
		// Preparing happens before the try, so a failure here leaves nothing for the finally block
		// to close.
		psmt = con.prepareStatement(selectQuery);
		
		ResultSet rs = null;
		try{
			psmt.setString(1, inputVo.getConfigGroup());
			psmt.setString(2, inputVo.getConfigName());
			
			rs = psmt.executeQuery();
			// Every matching row becomes one ConfigVO, and no match gives an empty list.
			while(rs.next()) {
				
				ConfigVO configVo = new ConfigVO();
				
				configVo.setConfigGroup(rs.getString("CONFIG_GROUP"));
				configVo.setConfigName(rs.getString("CONFIG_NAME"));
				configVo.setUseYn(rs.getString("USE_YN"));
				configVo.setDescription(rs.getString("DESCRIPTION"));
				InputStream is = null;
				ObjectInputStream ois = null;
				try{
					is = rs.getBinaryStream("FILE_CONTENT");
					if(is != null){
						ois = new ObjectInputStream(is);
						// The stored bytes must hold a serialized SourceFileVL, or the cast
						// throws.
						SourceFileVL sVl = (SourceFileVL)ois.readObject();
						configVo.setContents(sVl);
					}
					else{
						// A null FILE_CONTENT column gives a ConfigVO with null contents rather
						// than an error.
						configVo.setContents(null);
					}
				}
				finally{
					if(is!=null) is.close();
					if(ois!=null) ois.close();
				}
				
				result.add(configVo);
			}
		}finally{
			if(psmt != null) psmt.close();
		}
		
		return result;
	}

}
