/*
 * Undeploys each service group named in an UnDeployInfo. For each name it runs four steps in turn.
 * It passes the group's directory under the service group home path to
 * UnDeployServiceGroupBinary.unDeploy. It removes the name from the system parameter's service
 * group list, then rebuilds and stores that setting. Finally it undeploys the group from
 * SystemServiceManager. The returned UnDeployResult carries the number of names processed.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.SystemParameterUtil;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployResult;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.io.File;
import java.util.List;

public class UnDeployServiceGroup implements EventServiceObject {

	@Override
	public Object service(Object input, UserContext context) throws Throwable {
		UnDeployResult result = new UnDeployResult();
		UnDeployInfo unDeployInfo = (UnDeployInfo) input;
		int success = 0;
		StringArrayList serviceGroupNameList = unDeployInfo.getServiceGroupNameList();
		for (int i = 0; i < serviceGroupNameList.size(); i++) {

			UnDeployServiceGroupBinary.unDeploy(ProObjectPath.getServiceGroupHomePath() + serviceGroupNameList.get(i) + File.separator);
			SystemParameter systemParameter = SystemParameter.getSystemParameter();
			List<String> serviceGroupList = systemParameter.getServiceGroups();
			// List.remove(Object) drops only the first matching entry. A name missing from the
			// list leaves it unchanged, and the list is still rebuilt and stored.
			serviceGroupList.remove(serviceGroupNameList.get(i));
			String newServiceGruopListConfig = SystemParameterUtil.buildServiceGroupList(serviceGroupList);
			systemParameter.setProperty(SystemParameter.SystemParameterKey.SYSTEM_SERVICEGROUP, newServiceGruopListConfig);
			systemParameter.store();
			SystemServiceManager.unDeploy(serviceGroupNameList.get(i));

			// Incremented only after all steps for a name have finished. An exception from any
			// step ends the loop and propagates, so no count is returned even though earlier names
			// were already processed.
			success++;
		}
		result.setCount(success);
		return result;
	}

}
