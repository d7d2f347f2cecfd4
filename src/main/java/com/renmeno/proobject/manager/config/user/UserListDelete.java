/*
 * Deletes every user listed in a ConfigUserDtos by id, one DELETE per entry through a shared
 * ConfigUserDof. If any delete removes no row, the service throws PROMANAGER_DELETE_EXCEPTION
 * after the whole list has been processed; otherwise it returns "Success".
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.user.dof.ConfigUserDof;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class UserListDelete implements ServiceObject{

	ConfigUserDof dof = new ConfigUserDof(ProManagerPropertyInfo.DataSourceInfo);
			
	@Override
	public Object service(Object input) throws Throwable {
		ConfigUserDtos dtoIn = (ConfigUserDtos) input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		boolean complete = deleteUsr(dtoIn.getConfigUserDtoList());
		
		if(complete){
			dtoOut.setValue("Success");
		}
		else{
			dtoOut.setValue("Fail");
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(),
									"[ApplicationDelete] - delete DEV_APP Fail !!");
		}
		
		return dtoOut;
	}

	public boolean deleteUsr(List<ConfigUserDto> list) {
		boolean result = true;
		// A missing id does not stop the loop, because later entries are still deleted and only
		// the flag records the miss; an empty list gives true, and a null list throws
		// NullPointerException.
		for(ConfigUserDto user : list){
			// The query is set again on each pass so that each delete uses the DELETE statement
			// with the current entry's id.
			this.dof.setFullQuery(ConfigUserDof.FULLQUERY.DELETE);
			dof.setUser_id(user.getUser_id());
			if(dof.remove(true) == 0){
				result = false;
			}
		}
		
		return result;
	}

}
