package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserDto;
import com.renmeno.proobject.manager.config.user.indiv.dto.ConfigUserList;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class UserListGet implements ServiceObject
{
	//static sql statement
	static String sqlStatement;

	static 
	{
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT USER_ID, USER_NAME, USER_DIV, TEAM_LEADER, DEPT_CODE, EMAIL, MOBILE_PHONE, DESCRIPTION ");
		statement.append(" FROM DEV_USR                    "); // select every field but the password
		sqlStatement = statement.toString();
	}

	@Override
	public Object service(Object input) throws Throwable 
	{
		ApplicationDto dtoIn = (ApplicationDto) input;
		ConfigUserList dtoOut = new ConfigUserList();

		//get dev database from the query runner
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		ResultSetHandler<Long> rrsh = new ResultSetCountHandler();
		//count the users
		long totalRowCount = devqueryrunner.query("SELECT COUNT(*) FROM DEV_USR ", rrsh);

		if(totalRowCount == 0)
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(),"QueryResultIsEmpty");

		try
		{
			//make beans list for the fields of the previous sql
			ResultSetHandler <List<ConfigUserDto>> rsh = new BeanListHandler<ConfigUserDto>(ConfigUserDto.class);
			//get a list of user bean from query runner
			List<ConfigUserDto> list = devqueryrunner.query(sqlStatement, rsh);
			for(ConfigUserDto ConfigUserInfo : list)
			{
				//add it to Dto (bean list)
				dtoOut.addConfigUserDto(ConfigUserInfo);
			}
			return dtoOut;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
