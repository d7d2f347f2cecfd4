/*
 * Starts an undeploy for a list of deploy nodes. service copies each DeployNodeInfoDTO into one
 * UnDeployServiceDTO, calls the UnDeploy service asynchronously, and registers afterUndeployCall
 * as the reverse call for its result. afterUndeployCall waits for that result, logs it, and
 * reports true.
 */
package com.renmeno.proobject.deployserver.service;

import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

import java.util.List;

/**
 * 
 * @category undeploy prepare & commit 서비스를 호출하는 클래스
 * 
 */
public class UnDeployCall implements ServiceObject{

	ProObjectLogger logger = ServiceLogger.getLogger();

	private WaitObject wo 	  = null;

	/**
	 * 입력받은 deployNode 정보를 UnDeployServiceDTO에 추가하여 UnDeploy 서비스를 acall로 호출한다
	 * 
	 */
	public Object service(Object input) throws Throwable {

		List<DeployNodeInfoDTO> deployNodeInfoList = (List<DeployNodeInfoDTO>)input;

		UnDeployServiceDTO inputDto = new UnDeployServiceDTO();

		for (int index=0; index<deployNodeInfoList.size(); ++index) 
		{
			DeployNodeInfoDTO deployNodeInfo = deployNodeInfoList.get(index);
			inputDto.addDeployNodeInfoDTOArray(deployNodeInfo);
		}

		// rcall waits on the WaitObject returned by this asynchronous call.
		wo = ServiceManager.acall("proobject.proobject-deployserver.UnDeploy", inputDto);

		// The L suffix keeps 10 * 60 * 1000 = 600000 milliseconds in long arithmetic.
		return ServiceManager.rcall(wo, "afterUndeployCall", 10 * 60 * 1000L);//10분 timeout 설정

	}

	@RCallReturn
	public Boolean afterUndeployCall(Object input) throws Throwable {

		// The input's value is itself the WaitObject of the UnDeploy call, so get() is applied
		// twice to reach its result.
		WaitObject wo = (WaitObject) ((WaitObject)input).get();

		Object result = null;

		try
		{
			result = wo.get();

			logger.info("result: " + result);
			
		}
		catch(Throwable e)
		{
			logger.severe("[UnDeployCall] afterUndeploy() - " + e);

			throw e;
		}

		logger.info("Undeploy Call is completed.");

		return true;
	}

}
