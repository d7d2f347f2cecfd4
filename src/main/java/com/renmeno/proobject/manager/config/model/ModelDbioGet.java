/*
 * Service that loads one configuration record by alias through a ModelDbioDof and returns it. It
 * fails with a no-result ProObjectException when the factory finds nothing.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

public class ModelDbioGet implements ServiceObject {

	/**
	 * Shared by every call on this instance. service sets both the full query and the alias before
	 * each get.
	 */
	ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
	
	@Override
	public Object service(Object input) throws Throwable {

		ModelDbioDto dtoIn = (ModelDbioDto) input;
		ModelDbioDto dtoOut = null;
		
		dof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_BY_ALIAS);
		dof.setAlias(dtoIn.getAlias());
		
		dtoOut = dof.get();
		if(dtoOut!=null){
			return dtoOut;
		}else{
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(),
					"[DbioGet] - No result in DEV_CFG_DSC !");
		}
	}

}
