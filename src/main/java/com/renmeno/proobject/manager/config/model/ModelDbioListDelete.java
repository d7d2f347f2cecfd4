/*
 * Deletes a batch of DBIO records by alias. It reports "Success" only if every delete removed a
 * row, and "Fail" otherwise.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDtos;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class ModelDbioListDelete implements ServiceObject{

	ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
	
	@Override
	public Object service(Object input) throws Throwable {
		
		ModelDbioDtos dtoIn = (ModelDbioDtos) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		boolean complete = deleteDbio(dtoIn.getModelDbioDtoList());		
		if(complete){
			dtoOut.setValue("Success");
		}else{
			dtoOut.setValue("Fail");
		}
		
		return dtoOut;
	}

	/**
	 * Deletes each entry's alias in turn. A zero count sets the result to false, but the loop
	 * keeps going, so the other deletes still stand. An empty list returns true.
	 */
	public boolean deleteDbio(List<ModelDbioDto> list){
		boolean result = true;		
		
		for(ModelDbioDto dbio : list){
			// The query is set again on each pass, on the shared dof, before that entry's alias
			// replaces the previous one.
			dof.setFullQuery(ModelDbioDof.FULLQUERY.DELETE);
			dof.setAlias(dbio.getAlias());
			if(dof.remove(true)==0){
				result = false;
			}
		}
		
		return result;
	}

}
