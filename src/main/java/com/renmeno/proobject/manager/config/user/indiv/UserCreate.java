/*
 * Adds a user row to DEV_USR only if no existing row has the same USER_ID. service casts its input
 * to ConfigUserDto, calls checkUniqueUserId, and then calls insertConfigUser. The outcome is
 * returned as a status string in UserServiceOutput. The insert statement is built once in a static
 * block and shared by every instance, and the password is hashed before it is bound.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;

public class UserCreate implements ServiceObject
{
	// sql statement
	static String sqlStatement;
	// query runner - dev db
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();

	static {
		// The five placeholders are bound in insertConfigUser, in order: id, name, hashed
		// password, email and mobile phone.
		StringBuilder statement = new StringBuilder();
		statement.append(" INSERT INTO DEV_USR              ");
		statement.append("   (                              ");
		statement.append("     USER_ID,              ");
		statement.append("     USER_NAME,            ");
		statement.append("     USER_PASSWD,                 ");
		statement.append("     EMAIL,                     ");
		statement.append("     MOBILE_PHONE                     ");
		statement.append("   ) VALUES (?, ?, ?, ?, ?) ");

		sqlStatement = statement.toString();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object service(Object input) throws Throwable {
		ConfigUserDto dtoIn = (ConfigUserDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		boolean complete = false;
		
		// check user id
		if(checkUniqueUserId(dtoIn)) {
			// insert a new tuple of user
			complete = insertConfigUser(dtoIn);
			if(complete == true) {
				dtoOut.setValue("sucess");
			}
			else {
				dtoOut.setValue("FAIL");
			}
		}
		else {
			// This is also reached when the count query throws, because checkUniqueUserId then
			// returns false.
			dtoOut.setValue("User Id is not unique!");
		}
		
		return dtoOut;
	}
	
	//check the user id
	public boolean checkUniqueUserId(ConfigUserDto dtoIn)
	{
		try
		{
			ResultSetHandler<Long> rshLon = new ResultSetCountHandler();
			// A count of 1 means the id is already taken, so the method returns false.
			long totalRowCount = devqueryrunner.query("SELECT COUNT(*) FROM DEV_USR WHERE USER_ID= ? ", rshLon, dtoIn.getUSER_ID()); 

			// if the user id exists
			if(totalRowCount != 0){
				return false;	
			}
			else{
				return true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			// A failed query counts as not unique, so no insert is attempted.
			return false;
		}
	}
	
	public boolean insertConfigUser(ConfigUserDto dev_URS) {
		// update count
		int count_app = 0;
		
		try 
		{
			// insert query
			count_app = devqueryrunner.update(sqlStatement, dev_URS.getUSER_ID(), dev_URS.getUSER_NAME(), PasswordHash.hash(dev_URS.getUSER_PASSWD()), dev_URS.getEMAIL(), dev_URS.getMOBILE_PHONE());
		} 
		catch (SQLException e) {
			e.printStackTrace();
		}

		// update returns the number of affected rows; it stays 0 after a caught SQLException,
		// which yields false and "FAIL".
		return count_app > 0; 
	}	
}
