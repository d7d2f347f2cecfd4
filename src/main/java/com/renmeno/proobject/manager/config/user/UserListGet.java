/*
 * Reads every DEV_USR row with SELECT_ALL and returns the rows wrapped in a ConfigUserDtos; the
 * input is cast but no filter from it is applied.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.config.user.dof.ConfigUserDof;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class UserListGet implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {
		 ConfigUserDto dtoIn = (ConfigUserDto) input;
		 
		// A fresh factory is built on each call, so no query or key state carries over from
		// earlier calls.
		ConfigUserDof dof = new ConfigUserDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigUserDof.FULLQUERY.SELECT_ALL);
		List<ConfigUserDto> list = dof.getDataObjectList();
		
		ConfigUserDtos dtoOut = new ConfigUserDtos();
		dtoOut.setConfigUserDto(list);
		
		return dtoOut;
	}
}
