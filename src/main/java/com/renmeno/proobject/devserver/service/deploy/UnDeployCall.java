/*
 * Wraps a list of node descriptions in an UnDeployServiceDTO and calls the UnDeploy service
 * asynchronously. It then registers afterUndeployCall as the callback for that call's WaitObject
 * with timeout -1.
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

import java.util.List;

public class UnDeployCall implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	private WaitObject wo = null;

	@Override
	public Object service(Object input) throws Throwable {		
		// Input must be a List of DeployNodeInfoDTO; each entry is added in list order.
		List<DeployNodeInfoDTO>deployNodeInfoList = (List<DeployNodeInfoDTO>)input;
		
		UnDeployServiceDTO inputDto = new UnDeployServiceDTO();
		
		for(int index=0; index<deployNodeInfoList.size(); index++) {
			DeployNodeInfoDTO deployNodeInfo = deployNodeInfoList.get(index);
			inputDto.addDeployNodeInfoDTOArray(deployNodeInfo);
		}
		wo =  ServiceManager.acall("proobject.proobject-devserver.UnDeploy", inputDto);
		return ServiceManager.rcall(wo, "afterUndeployCall", -1L);
	}
	
	@RCallReturn
	public Boolean afterUndeployCall(Object input)  throws Throwable {
		// The callback input is a WaitObject whose value is a further WaitObject, and the UnDeploy
		// result comes from that inner one.
		WaitObject wo = (WaitObject)((WaitObject)input).get();
		try {
			Object result= wo.get();
			logger.info("result: " + result);
		}catch(Throwable e) {
			// Failures are logged and rethrown, so true is returned only after the inner get
			// succeeds.
			logger.severe("[UnDeployCall] afterUndeploy() - " + e);
			throw e;
		}
		logger.info("Undeploy Call is completed.");
		return true;
		
	}

}
