/*
 * Adds a DBIO record only after confirming that its alias is not already taken. service runs an
 * alias lookup first and then the insert, both through one shared dof. It wraps the outcome text
 * in a UserServiceOutput.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class ModelDbioCreate implements ServiceObject { 
	
	/**
	 * The lookup and the insert share this dof, so each method sets its own query before it uses
	 * it.
	 */
	ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
	
	@Override
	public Object service(Object input) throws Throwable{
		
		ModelDbioDto dtoIn = (ModelDbioDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		//Must check the alias is unique
		boolean check = checkUniqueDbioAlias(dtoIn.getAlias());
		
		if(!check){
			check = insertModelDbio(dtoIn);
			if(check){
				dtoOut.setValue("Success");
			}else{
				dtoOut.setValue("Fail!");
			}
		}else{
			dtoOut.setValue("DBIO Alias is not unique!");
		}
		
		return dtoOut;
	}
	


	/**
	 * Returns true when a row with this alias is found, so true means the alias is in use and
	 * service skips the insert.
	 */
	public boolean checkUniqueDbioAlias(String alias) {
		dof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_BY_ALIAS);
		dof.setAlias(alias);
		
		if(dof.get()!=null){
			return true;
		}
		return false;
	}
	
	public boolean insertModelDbio(ModelDbioDto dbio) throws ProObjectException {		
		dof.setFullQuery(ModelDbioDof.FULLQUERY.INSERT);
		// A count of zero from add becomes an exception, so this method either returns true or
		// throws.
		if(dof.add(dbio, true)==0){
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
												"[DbioCreate] - Insert DEV_CFG_DSC Fail !!");
		}
		return true;
	}
}
