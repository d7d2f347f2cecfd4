/*
 * Rewrites the DEV_CFG_DSC row whose ALIAS matches the input DTO, setting all six columns from
 * that DTO, and returns a UserServiceOutput.
 */
package com.renmeno.proobject.manager.config.model.dbio;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioDto;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class ModelDbioUpdate implements ServiceObject{

	static String sqlStatement;
	
	static
	{
		StringBuilder sb  = new StringBuilder();

		sb.append(" UPDATE DEV_CFG_DSC SET        ");
		sb.append(" VENDER=?,       ");
		sb.append(" ALIAS=?, ");
		sb.append(" ID=?, ");
		sb.append(" PW=?, ");
		sb.append(" IP=?, ");
		sb.append(" PORT=? ");
		sb.append(" WHERE ALIAS = ?  ");

		sqlStatement = sb.toString();
	}
	@Override
	public Object service(Object input) throws Throwable {
		ModelDbioDto dtoIn = (ModelDbioDto)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		new BeanHandler(ModelDbioDto.class);
		int count_app = 0;
		
		try {
			// getALIAS supplies both the SET value and the WHERE key, so the matched row keeps its
			// alias; the alias itself cannot be changed through this call.
			count_app = devqueryrunner.update(sqlStatement, dtoIn.getVENDER(), dtoIn.getALIAS(), dtoIn.getID(), dtoIn.getPW(), dtoIn.getIP(), dtoIn.getPORT(), dtoIn.getALIAS());
		} catch (SQLException e) {
			e.printStackTrace();
			dtoOut.setValue(e.toString());
		}
		
		// Only a positive row count sets sucess; with no matching row this method leaves the value
		// unset, and after a SQLException it holds the exception text.
		if(count_app > 0)
		{
			dtoOut.setValue("sucess");
			return dtoOut;
		}
		else
		{
			return dtoOut;
		}
	}

}
