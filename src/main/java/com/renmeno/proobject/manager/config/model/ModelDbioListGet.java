/*
 * Returns every DBIO record. The shared dof runs its select-all query, and the resulting list is
 * placed in a new ModelDbioDtos for the caller.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class ModelDbioListGet implements ServiceObject {

	ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
	
	@Override
	public Object service(Object input) throws Throwable {
		
		ModelDbioDto dtoIn = (ModelDbioDto) input;
		ModelDbioDtos dtoOut = new ModelDbioDtos();
		
		//all select
		dof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_ALL);
		// The list from getDataObjectList is handed on as returned, with no filtering or sorting
		// here.
		List<ModelDbioDto> list = dof.getDataObjectList();		
		dtoOut.setModelDbioDto(list); 
		return dtoOut;
	}
}
