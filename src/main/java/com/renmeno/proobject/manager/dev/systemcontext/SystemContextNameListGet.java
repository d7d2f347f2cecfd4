/*
 * Lists the names of the system contexts declared in the deployed application.xml for a node and
 * application. The names are appended after any names the input DTO already holds, and that same
 * DTO is returned. It fails with NO_RESULT when no deploy history or XML is found.
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextInfoDto;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

//Read - List
public class SystemContextNameListGet implements ServiceObject {

	@SuppressWarnings({ "unchecked" })
	@Override
	public Object service(Object input) throws Throwable {

		// 1. Input Resource
		SystemContextInfoDto dtoIn = (SystemContextInfoDto) input;

		// 2. 필요한 값들을 가져온다.
		String nodeId = dtoIn.getNode_id();
		String appId = dtoIn.getResource_id();
		SystemContextBO systemContextBO = new SystemContextBO();
		
		List<SystemContextConfig> systemContextList = systemContextBO.getSystemContextConfigList(nodeId, appId);
		
		// 3. output Resource 추가
		for( SystemContextConfig systemContext : systemContextList ){
			dtoIn.addSystemContextName(systemContext.getName());
		}
		
		// 4. output Resource
		return dtoIn;
	}
}
