/*
 * Lists the call relations of one method from the DevMnrDof data. "Forward" looks up the calls
 * made by the given class and method, using them as the caller keys. "Backward" looks up the
 * callers of that class and method, using them as the callee keys. The rows are returned in a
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
public class ProminerMethodDetailGet implements com.renmeno.proobject.model.service.ServiceObject<ProminerRscDto, DevMnrDtos> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public ProminerMethodDetailGet() {
		super();
	}

	@Override
	public DevMnrDtos service(ProminerRscDto input) throws Throwable {
		
		String className = input.getDeclaring_class();
		String methodName = input.getMethod_name();
		String searchType = input.getSearchType();
		
		DevMnrDof calldepthDof = new DevMnrDof(propertyInfo.DataSourceInfo);
		
		// The comparison is exact and case-sensitive, and a null search type throws
		// NullPointerException here.
		if (searchType.equals("Forward")) {
		    calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_METHOD_RELATED_FOR);
		    calldepthDof.setCallerClass(className);
		    calldepthDof.setCallerMethod(methodName);
		}
		else if (searchType.equals("Backward")) {
		    calldepthDof.setFullQuery(DevMnrDof.FULLQUERY.SELECT_METHOD_RELATED_BACK);
		    calldepthDof.setCalleeClass(className);
		    calldepthDof.setCalleeMethod(methodName);
		}
		List<DevMnrDto> callDepthResult = new ArrayList<DevMnrDto>();
		// The empty list created above is replaced by the query result, which may be null.
		callDepthResult = calldepthDof.getDataObjectList();
		DevMnrDtos output = new DevMnrDtos();
		// A null result leaves the output's list unset rather than empty.
		if(callDepthResult != null) {
		    output.setDevMnrDto(callDepthResult);
		}

		return output;
	}

}
