/*
 * Deletes all DEV_RSC_PROP rows of each listed resource id, in list order, with one statement per
 * entry.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaList;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

public class MetaListDelete implements ServiceObject{
	
	/**
	 * Every row sharing the given RESOURCE_ID is removed by one call.
	 */
	static String sqlStatement = "DELETE FROM DEV_RSC_PROP WHERE RESOURCE_ID = ? ";	
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();	
	
	@Override
	public Object service(Object input) throws Throwable {
		MetaList dtoIn = (MetaList) input;

		UserServiceOutput dtoOut = new UserServiceOutput();
		
		MetaDto[] list = dtoIn.getMetaDto();
		
		boolean complete = false;
		
		for(MetaDto dtoMeta : list){
			// The first entry that deletes no rows, or whose statement fails, ends the call with
			// "update error". Deletions already made are not undone here. An empty list returns
			// success.
			complete = deleteDtoMeta(dtoMeta);
			if(!complete){
				dtoOut.setValue("update error");
				return dtoOut;
			}
		}

		dtoOut.setValue("sucess");
		return dtoOut;
	}
	
	public boolean deleteDtoMeta(MetaDto dtoMeta){
		int count_sg = 0;
		try {
			count_sg = devqueryrunner.update(sqlStatement,
					dtoMeta.getRESOURCE_ID());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return count_sg > 0;
	}
}
