/*
 * Updates a user's name, email, mobile phone and, when one is given, password in the dev database,
 * and reports success only if at least one row changed. The statement is built per call: a
 * password that is empty or a single space keeps the stored one, and any other password is hashed
 * before it is bound. A SQL error and zero affected rows raise the same update exception.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

public class UserUpdate implements ServiceObject
{
	
	// get the dev database
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();

	@Override
	public Object service(Object input) throws Throwable
	{
		ConfigUserDto dtoIn = (ConfigUserDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();

		// Sql statement
		StringBuilder statement = new StringBuilder();
		int count_app = 0;

		// getUSER_PASSWD() must not be null, since the equals calls below would throw a
		// NullPointerException that the SQLException catch does not handle.
		try 
		{
			// decide whether the user set new password
			if(!dtoIn.getUSER_PASSWD().equals("") && !dtoIn.getUSER_PASSWD().equals(" ")){
				// The placeholders bind in order: name, hashed password, email, phone, then the id
				// in the WHERE clause.
				statement.append(" UPDATE DEV_USR SET        ");
				statement.append(" USER_NAME=?, ");
				statement.append(" USER_PASSWD=?, ");
				statement.append(" EMAIL=?, ");
				statement.append(" MOBILE_PHONE=? ");
				statement.append(" WHERE USER_ID = ?  ");
				String sqlStatement = statement.toString();

				//to query with 5 fields sequentially (avoid sql injection)
				count_app = devqueryrunner.update(sqlStatement, dtoIn.getUSER_NAME(), PasswordHash.hash(dtoIn.getUSER_PASSWD()), dtoIn.getEMAIL(), dtoIn.getMOBILE_PHONE() , dtoIn.getUSER_ID());
			}
			else {
				statement.append(" UPDATE DEV_USR SET        ");
				statement.append(" USER_NAME=?, ");
				statement.append(" EMAIL=?, ");
				statement.append(" MOBILE_PHONE=? ");
				statement.append(" WHERE USER_ID = ?  ");
				String sqlStatement = statement.toString();
				
				
				//to query with 4 fields sequentially (avoid sql injection)
				count_app = devqueryrunner.update(sqlStatement, dtoIn.getUSER_NAME(), dtoIn.getEMAIL(), dtoIn.getMOBILE_PHONE() , dtoIn.getUSER_ID());
			
			}
		} 
		// throws exception if update failed
		catch (SQLException e) 
		{
			e.printStackTrace();
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),"SqlUpdateException");
		}

		// A count of zero, for example from an unknown USER_ID, is reported with the same code and
		// message as a SQL error.
		if(count_app > 0){
			dtoOut.setValue("sucess");
			return dtoOut;
		}
		else{
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),"SqlUpdateException");
		}
	}
}
