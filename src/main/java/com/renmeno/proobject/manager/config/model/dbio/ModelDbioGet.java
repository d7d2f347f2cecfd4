/*
 * Looks up one DEV_CFG_DSC row by alias and maps its columns onto a new ModelDbioDto through a
 * DbUtils BeanHandler.
 */
package com.renmeno.proobject.manager.config.model.dbio;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;

public class ModelDbioGet implements ServiceObject{

	static String sqlStatement;
	
	static
	{
		StringBuilder sb  = new StringBuilder();

		sb.append(" SELECT *                 ");
		sb.append(" FROM DEV_CFG_DSC      ");
		sb.append(" WHERE ALIAS = ?  ");

		sqlStatement = sb.toString();
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		ModelDbioDto dtoIn = (ModelDbioDto) input;
		ModelDbioDto dtoOut = new ModelDbioDto();
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		ResultSetHandler rsh = new BeanHandler(ModelDbioDto.class);
		
		try {
			
			// BeanHandler yields null when no row matches, so the caller then gets null; with
			// several matches only the first row is mapped.
			dtoOut = (ModelDbioDto)devqueryrunner.query( sqlStatement, rsh, dtoIn.getALIAS() );
			
		} catch (SQLException e) {
			e.printStackTrace();
			// On a SQLException dtoOut is still the empty DTO made above, so the exception text
			// travels back in its value field.
			dtoOut.setValue(e.toString());
		}
		
		return dtoOut;
	}

}
