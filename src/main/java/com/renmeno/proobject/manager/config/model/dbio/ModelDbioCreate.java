/*
 * Inserts one DEV_CFG_DSC connection record built from a ModelDbioDto and reports the outcome as a
 * text value in a UserServiceOutput. service hands the insert to insertModelDbio and turns its
 * boolean into the reply string.
 */
package com.renmeno.proobject.manager.config.model.dbio;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioDto;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

public class ModelDbioCreate implements ServiceObject{

	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
	
	/**
	 * Built once in the static block; the six placeholders are bound in column order VENDER,
	 * ALIAS, ID, PW, IP, PORT.
	 */
	static String sqlStatement;
	
	static
	{
		StringBuilder sb  = new StringBuilder();

		sb.append(" INSERT INTO DEV_CFG_DSC              ");
		sb.append("   (                              ");
		sb.append("     VENDER,              ");
		sb.append("     ALIAS,            ");
		sb.append("     ID,                 ");
		sb.append("     PW,                     ");
		sb.append("     IP,                     ");
		sb.append("     PORT                 ");
		sb.append("   ) VALUES (?, ?, ?, ?, ?, ?) ");

		sqlStatement = sb.toString();
		
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		ModelDbioDto dtoIn = (ModelDbioDto)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		//1. DB insert
		boolean complete = false;
		complete = insertModelDbio(dtoIn, dtoOut);
		
		// A SQLException message stored by insertModelDbio is overwritten here with FAIL, so
		// callers see only the two outcome strings.
		if(complete)
		{
			dtoOut.setValue("sucess");
			return dtoOut;
		}
		else
			dtoOut.setValue("FAIL");
		
		return dtoOut;
	}
	
	public boolean insertModelDbio(ModelDbioDto ModelDbio, UserServiceOutput dtoOut)
	{
		int count_app = 0;	
		try {
			count_app = devqueryrunner.update(sqlStatement, ModelDbio.getVENDER(), ModelDbio.getALIAS(), ModelDbio.getID(), ModelDbio.getPW(), ModelDbio.getIP(), ModelDbio.getPORT());
		} catch (SQLException e) {
			e.printStackTrace();
			dtoOut.setValue(e.toString());
		}
		
		// count_app stays 0 when update throws, so a failed statement and a zero-row insert both
		// return false.
		if(count_app > 0)//query, update에 성공하면 insert 성공으로 판단
			return true;
		else
			return false;
	}

}
