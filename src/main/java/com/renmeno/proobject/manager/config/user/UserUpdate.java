/*
 * Updates an existing DEV_USR user. A shared ConfigUserDof first runs SELECT_BY_ID to confirm the
 * id exists and then switches to UPDATE with the whole DTO. A missing user gives a message naming
 * the id instead of an exception, while an update that changes zero rows throws
 * PROMANAGER_UPDATE_EXCEPTION.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.dof.ConfigUserDof;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class UserUpdate implements ServiceObject {
	
	ConfigUserDof dof = new ConfigUserDof(ProManagerPropertyInfo.DataSourceInfo);

	@Override
	public Object service(Object input) throws Throwable {
		ConfigUserDto dtoIn = (ConfigUserDto) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		boolean check = false;
		
		// The existence check must run first, because it and updateUser share the same factory and
		// each sets its own query.
		check = this.checkUserExist(dtoIn.getUser_id());
		if(check){
			this.updateUser(dtoIn);
			dtoOut.setValue("Success");
		}
		else{
			dtoOut.setValue("'"+dtoIn.getUser_id()+"' user is not exist!");
		}
		
		return dtoOut;
	}

	/**
	 * Returns true only when SELECT_BY_ID finds a row for the id.
	 */
	private boolean checkUserExist(String userId) {
		this.dof.setFullQuery(ConfigUserDof.FULLQUERY.SELECT_BY_ID);
		dof.setUser_id(userId);
		
		ConfigUserDto userDto = dof.get();
		if(userDto == null){
			return false;
		}
		else{
			return true;
		}
	}

	private void updateUser(ConfigUserDto dtoIn) throws ProObjectException {
		this.dof.setFullQuery(ConfigUserDof.FULLQUERY.UPDATE);

		// A result of zero affected rows is treated as failure, so "Success" is set only when this
		// call returns without throwing.
		if(dof.update(dtoIn, true) == 0){
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),
										"[UserUpdate] - Update DEV_USR Fail !!");
		}
		
	}

}
