/*
 * Lists the resources related to one class from the DevMnrDof data, using the input's
 * physical_name as the class name. "Forward" matches it as the caller class to find what it uses.
 * "Backward" matches it as the callee class to find what uses it. The rows are returned in a
 * DevMnrDtos without paging.
 */
package com.renmeno.proobject.manager.dev.prominer;

import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.manager.common.dof.DevMnrDof;
import com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto;
import com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto;

import java.util.ArrayList;
import java.util.List;

@ServiceObject
public class ProminerResourceDetailGet implements com.renmeno.proobject.model.service.ServiceObject<ProminerRscDto, DevMnrDtos> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public ProminerResourceDetailGet() {
		super();
	}

	@Override
	public DevMnrDtos service(ProminerRscDto input) throws Throwable {
		
		String className = input.getPhysical_name();
		String searchType = input.getSearchType();
		
		DevMnrDof calldepthDof = new DevMnrDof(propertyInfo.DataSourceInfo);
		// The match is exact and case-sensitive, and a null search type throws
		// NullPointerException.
		if (searchType.equals("Forward")) {
		    calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_ALL_RELATED_RSC);
		    calldepthDof.setCallerClass(className);
		}
		else if (searchType.equals("Backward")) {
		    calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_ALL_BACKWORD_RSC);
		    calldepthDof.setCalleeClass(className);
		}
		List<DevMnrDto> callDepthResult = new ArrayList<DevMnrDto>();
		// The empty list created above is discarded and replaced by the query result, which may be
		// null.
		callDepthResult = calldepthDof.getDataObjectList();
		DevMnrDtos output = new DevMnrDtos();
		// A null result leaves the output's list unset.
		if(callDepthResult != null) {
		    output.setDevMnrDto(callDepthResult);
		}

		return output;
	}

}
