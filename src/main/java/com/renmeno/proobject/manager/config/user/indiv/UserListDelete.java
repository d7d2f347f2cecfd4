/*
 * Deletes a batch of users from DEV_USR in the dev database, one DELETE by USER_ID for each entry
 * of the input ConfigUserList. Once every entry has been removed, it returns a UserServiceOutput
 * carrying a success text.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserList;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

public class UserListDelete implements ServiceObject
{
	// sql statement
	static String sqlStatement = "DELETE FROM DEV_USR WHERE USER_ID = ? ";
	// get dev database
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
	@Override
	public Object service(Object input) throws Throwable 
	{
		ConfigUserList dtoIn = (ConfigUserList)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		ConfigUserDto[] list = dtoIn.getConfigUserDto();//get an array of ConfigUserDto
		boolean complete = false;

		//delete multiple configuration users
		for(ConfigUserDto ConfigUser : list )
		{
			complete = deleteConfigUser(ConfigUser);//delete a configuration user
			if(!complete) 
				throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),"SqlUpdateException");
		}

		dtoOut.setValue("sucess");
		return dtoOut;
	}
	/**
	 * Returns true only when at least one row was removed; an SQLException is printed and counts
	 * as zero rows.
	 */
	public boolean deleteConfigUser(ConfigUserDto ConfigUser) 
	{
		int count_sg = 0; 
		
		try
		{
			//delete query
			count_sg = devqueryrunner.update(sqlStatement, ConfigUser.getUSER_ID());
		} 
		catch (SQLException e)
		{
			e.printStackTrace();
		}

		return count_sg > 0; 
	}
}
