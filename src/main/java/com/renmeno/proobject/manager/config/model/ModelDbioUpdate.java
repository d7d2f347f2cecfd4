/*
 * Updates an existing DBIO record found by its alias. service looks the alias up through the
 * shared dof and then runs the update and writes "Success". If the alias is not found, it names
 * the missing alias in its output. Both steps set the dof query first.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class ModelDbioUpdate implements ServiceObject {
	
	ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
	
	@Override
	public Object service(Object input) throws Throwable {

		ModelDbioDto dtoIn = (ModelDbioDto)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
	    boolean check = checkDbioExist(dtoIn.getAlias());
	    
		if(check){
			updateDbio(dtoIn);
			dtoOut.setValue("Success");		
		}else{
			// For alias "abc" the output reads 'abc' DBIO is not exist!, and no update is run.
			dtoOut.setValue("'" + dtoIn.getAlias() + "' DBIO is not exist!");		
		}
		
		return dtoOut;
	}
	
	private boolean checkDbioExist(String alias) {
		dof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_BY_ALIAS);
		dof.setAlias(alias);
		ModelDbioDto dbioDto = dof.get();
		if(dbioDto != null) return true;
		return false;
	}	
	
	private void updateDbio(ModelDbioDto dtoIn) throws ProObjectException {
		dof.setFullQuery(ModelDbioDof.FULLQUERY.UPDATE);
		// An update count of zero throws, so service never writes "Success" for an update that
		// changed no row.
		if(dof.update(dtoIn, true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(), 
			"[DbioUpdate] - Update DEV_CFG_DSC Fail !!");
		}	
	}	
}
