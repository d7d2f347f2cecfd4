/*
 * Adds the name of each system context defined in the stored application.xml for the node and
 * application to the input DTO. It returns that same DTO rather than a new one, and lookup
 * failures surface as SystemContextBO's NO_RESULT exception.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.managerops.systemcontext.dto.SystemContextInfoDto;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class SystemContextNameListGet implements ServiceObject {

	public Object service(Object input) throws Throwable {
		SystemContextInfoDto dtoIn = (SystemContextInfoDto) input;
		String nodeId = dtoIn.getNode_id();
		String appId = dtoIn.getResource_id();
		SystemContextBO systemContextBO = new SystemContextBO();

		List<SystemContextConfig> systemContextList = systemContextBO.getSystemContextConfigList(nodeId, appId);
		for (SystemContextConfig config : systemContextList) {
			dtoIn.addSystemContextName(config.getName());
		}
		return dtoIn;
	}
}
