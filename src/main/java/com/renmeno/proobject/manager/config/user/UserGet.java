/*
 * Looks up one DEV_USR user by id and returns it; if there is no match, it throws
 * ProManagerExceptionCode.PROMANAGER_NO_RESULT rather than returning null.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.config.user.dof.ConfigUserDof;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;

@ServiceObject
public class UserGet implements com.renmeno.proobject.model.service.ServiceObject<ConfigUserDto, ConfigUserDto>{
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	public ConfigUserDto input = null;
	public ConfigUserDto output = null;

	public ConfigUserDof dof = new ConfigUserDof(ProManagerPropertyInfo.DataSourceInfo);

	@Override
	public ConfigUserDto service(ConfigUserDto dtoIn) throws Throwable {
		// input and output are public instance fields, so after a call they keep that call's
		// values until the next call replaces them.
		this.input = (ConfigUserDto) dtoIn.clone();
		
		this.dof.setFullQuery(ConfigUserDof.FULLQUERY.SELECT_BY_ID);
		dof.setUser_id(this.input.getUser_id());
		
		// get returns null when no row matches, and that null is turned into the exception below.
		this.output = this.dof.get();
	
		if(this.output == null){
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(), "[UserGet] - No result in DEV_USR !");
		}

		return this.output;
	}
}
