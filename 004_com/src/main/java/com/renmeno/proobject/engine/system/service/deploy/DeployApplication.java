/*
 * Deploys the applications listed in a request, adds each to the system parameter's application
 * list, and saves that list. The current request context supplies the uploaded files and transfer
 * key, which DeployApplicationBinary receives for each application. After that, the application's
 * metadata is loaded and its manager created while the thread is tagged with the application name.
 * Each deployed application adds a success flag and a null exception to the result, whose count is
 * set at the end.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class deploys application.
 * 
 */
public class DeployApplication implements EventServiceObject<DeployApplicationInfo, DeployResult> {

	/** logger */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * @platformdescription <p>Implements business process for Application. <p> 
	 * 
	 * @param serviceInput Deploy Application Request List of Input 
     * @param userContext user context
     *  
	 * @return DeployResult 									Deploy Application Execution Result so Send Response 
	 * @throws Throwable
	 */
	public DeployResult service(DeployApplicationInfo serviceInput, UserContext userContext) throws Throwable
	{
		DeployResult dresult = new DeployResult();
		RequestContext rcontext = EventServiceManager.getCurrentRequestContext();
		// The upload list comes from the request of the current request context and may be null,
		// which the check below allows for.
		List<File> uploadFiles = rcontext.getRequest().getUploadFiles();
		
		int successCount = 0;
		
		logger.info("[Deploy][Application] Starting deploy...\r\n    Total Application Number : {0}", serviceInput.getDeployApplicationInnerInfoList().size());
		
		Map<String, File> uploadFileMap = new HashMap<String, File>();
		if(uploadFiles != null) {
			for(int i=0; i<uploadFiles.size(); i++)
				uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
		}
		
		List<DeployApplicationInnerInfo> deployApplications = serviceInput.getDeployApplicationInnerInfoList();
		
		SystemParameter systemParameter = SystemParameter.getSystemParameter();
		// Names appended to this list are what is turned into the stored value below.
		List<String> appNameList = systemParameter.getApplications();
		
		for(DeployApplicationInnerInfo deployApplication : deployApplications)
		{
			logger.info("[Deploy][Application] Deploying Application {0}", deployApplication.getApplicationName());
			
			String appName = deployApplication.getApplicationName();
			// The contains check keeps names unique: with [a] listed, deploying a and b gives [a,
			// b].
			if(!appNameList.contains(appName)) appNameList.add(appName);
			
			DeployApplicationBinary.deploy(appName, deployApplication, rcontext.getRequest().getTransferKey(), uploadFiles);
			
			// The thread carries appName while the manager is created and is reset to null
			// afterwards.
			ProObjectThread.setApplication(appName);
			ApplicationManager.createManager(ApplicationManager.loadMeta(appName), ProObjectBootLoader.getSystemClassLoader(), false);
			ProObjectThread.setApplication(null);
			
			// Result entries line up with deployApplications by position; an exception from any
			// step ends the method before the list is stored.
			dresult.addSuccess(true);
			dresult.addException(null);
			successCount++;
		}
		
		// The whole name list is joined into one value, which is written under the
		// SYSTEM_APPLICATION key and then stored.
		String list = ProObjectParameterUtil.buildList(appNameList);
		
		systemParameter.put(SystemParameter.SystemParameterKey.SYSTEM_APPLICATION.getKey(), list);
		
		systemParameter.store();

		logger.info("[Deploy][Application] Deploy success!");
		
		// Reaching here means every loop pass finished, so the count equals the number of
		// requested applications.
		dresult.setCount(successCount);
		
		return dresult;
	}
}
