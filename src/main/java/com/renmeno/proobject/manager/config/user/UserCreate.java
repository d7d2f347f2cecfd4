/*
 * Creates a DEV_USR user from a ConfigUserDto after checking that the user id is not already
 * present. The shared ConfigUserDof first runs SELECT_BY_ID, and only if no row is found does it
 * switch to INSERT and add the DTO. The outcome is reported as a text value in a
 * UserServiceOutput.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.dof.ConfigUserDof;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class UserCreate implements ServiceObject{
	
	/**
	 * One factory per service instance, reused by both helper methods; each method sets its own
	 * query before use, so the call order matters.
	 */
	ConfigUserDof dof = new ConfigUserDof(ProManagerPropertyInfo.DataSourceInfo);

	@Override
	public Object service(Object input) throws Throwable {
		
		ConfigUserDto dtoIn = (ConfigUserDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		boolean check = false;
		
		// A true result here means a row with this id already exists, which is why the false
		// branch is the one that inserts.
		check = this.checkUniqueUserId(dtoIn.getUser_id());
		
		if(check == false){
			check = this.insertConfigUser(dtoIn);
			if(check){
				dtoOut.setValue("Success");
			}
			else{
				dtoOut.setValue("Fail");
			}
		}
		else{
			dtoOut.setValue("User Id is not unique!");
		}
		
		return dtoOut;
	}
	
	/**
	 * Returns true when SELECT_BY_ID finds a row, meaning the id is already taken.
	 */
	public boolean checkUniqueUserId(String userId){
		this.dof.setFullQuery(ConfigUserDof.FULLQUERY.SELECT_BY_ID);	
		dof.setUser_id(userId);
		if(dof.get() != null){
			return true;
		}
		else{
			return false;
		}
	}
	
	public boolean insertConfigUser( ConfigUserDto confUsr ) throws ProObjectException{

		this.dof.setFullQuery(ConfigUserDof.FULLQUERY.INSERT);	
		
		// If zero rows are affected, the method throws, so it returns true or throws and never
		// returns false.
		if(dof.add(confUsr, true) == 0){
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
										"[UserCreate] - Insert DEV_USR Fail !!");
		}

		return true;
	}

}
