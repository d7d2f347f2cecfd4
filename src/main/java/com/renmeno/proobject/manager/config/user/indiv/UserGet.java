/*
 * Loads one developer user's profile from the dev database by user id and maps the returned row
 * onto a ConfigUserDto through a bean handler.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class UserGet implements ServiceObject
{
	// Sql statement
	static String sqlStatement;

	/**
	 * Runs once when the class loads, and every call shares the result; its single placeholder
	 * takes the user id.
	 */
	static 
	{
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT USER_ID, USER_NAME, USER_DIV, TEAM_LEADER, DEPT_CODE, EMAIL, MOBILE_PHONE, DESCRIPTION "); // all but the password
		statement.append(" FROM DEV_USR         ");
		statement.append(" WHERE USER_ID = ?  ");
		sqlStatement = statement.toString();
	}

	@Override
	public Object service(Object input) throws Throwable {
		ConfigUserDto dtoIn = (ConfigUserDto) input;
		ConfigUserDto dtoOut = new ConfigUserDto();
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		ResultSetHandler<ConfigUserDto> rsh = new BeanHandler<ConfigUserDto>(ConfigUserDto.class);

		try 
		{
			// BeanHandler fills matching properties from the first row and yields null when no row
			// matches; on SQLException the empty DTO created above is returned instead.
			dtoOut = devqueryrunner.query(sqlStatement, rsh, dtoIn.getUSER_ID());
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
		return dtoOut;
	}
}
