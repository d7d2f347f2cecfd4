/*
 * Deletes DEV_CFG_DSC rows by alias for each DTO in a ModelDbioList, one statement per entry, and
 * reports success or the first failure.
 */
package com.renmeno.proobject.manager.config.model.dbio;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioDto;
import com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioList;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

public class ModelDbioListDelete implements ServiceObject{

	static String sqlStatement = "DELETE FROM DEV_CFG_DSC WHERE ALIAS = ? ";

	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
	
	@Override
	public Object service(Object input) throws Throwable {
		ModelDbioList dtoIn = (ModelDbioList)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		ModelDbioDto[] list = dtoIn.getModelDbioDto();
		
		boolean complete = false;
		
		// Stops at the first alias that deletes nothing or throws; rows deleted for earlier
		// entries are not restored here. An empty array skips the loop and reports sucess.
		for( ModelDbioDto modelDbio : list )
		{
			complete = deleteModelDbio(modelDbio);
			if( complete == false)
			{
				dtoOut.setValue("update error");
				return dtoOut;
			}
		}
		dtoOut.setValue("sucess");
		
		return dtoOut;
	}
	
	public boolean deleteModelDbio(ModelDbioDto modelDbio)
	{
		int count_sg = 0;
		try {
			// A SQLException leaves count_sg at 0, so it reads as a failure just like an alias
			// with no matching row.
			count_sg = devqueryrunner.update(sqlStatement, modelDbio.getALIAS());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if(count_sg > 0)
			return true;
		else
			return false;
	}

}
