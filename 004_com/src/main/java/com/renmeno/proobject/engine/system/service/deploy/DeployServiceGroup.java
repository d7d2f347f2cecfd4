/*
 * Deploys a batch of service groups into one application and records them in the application's
 * service-group parameter list. The application name is checked first. Each group is then
 * validated, its binaries are deployed with the request's transfer key and uploaded files, its
 * name is added to the list if new, and a ServiceGroupManager is built for it. Every group adds
 * one success flag and one exception entry to the result, in input order. The updated list is
 * stored once, after the loop.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.service.undeploy.UnDeployServiceGroupBinary;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeployServiceGroup implements EventServiceObject<DeployInfo, DeployResult> {
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public DeployResult service(DeployInfo input, UserContext userContext) throws Throwable {
		DeployResult result = new DeployResult();
		
		RequestContext requestContext = EventServiceManager.getCurrentRequestContext();
		
		// An invalid application name throws before anything is deployed or stored, because the
		// name later builds the service-group path.
		if (!isSinglePathSegment(input.getApplicationName())) {
			throw new IllegalArgumentException("Invalid application name : " + input.getApplicationName());
		}
		
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
		int successCount = 0;

		logger.info("[Deploy][SERVICEGROUP] Starting deploy...\r\n    Total Service Group Number : {0}", input.getDeployServiceGroupInfoList().size());
		
		Map<String, File> uploadFileMap = new HashMap<String, File>();
		if (uploadFiles != null) {
			for (int i=0;i<uploadFiles.size();i++) {
				uploadFileMap.put(uploadFiles.get(i).getName(), uploadFiles.get(i));
			}
		}
		
		//application.xml 업데이트
		ApplicationManager applicationManager = ApplicationManager.getManager(input.getApplicationName());
		ApplicationParameter applicationParameter = applicationManager.getParameter();
		// This list is edited in place by the loop and written back whole at the end, so groups
		// already listed stay listed.
		List<String> serviceGroupList = applicationParameter.getServiceGroups();
		
		List<DeployServiceGroupInfo> deployedServiceGroups = input.getDeployServiceGroupInfoList();
		for (DeployServiceGroupInfo deployedServiceGroup : deployedServiceGroups) {
			logger.info("[Deploy][SERVICEGROUP] Deploying Service Group {0}", deployedServiceGroup.getServiceGroup());
			
			// A bad group name records a failure and moves on to the next group. No rollback is
			// needed because nothing was deployed for it.
			if (!isSinglePathSegment(deployedServiceGroup.getServiceGroup())) {
				IllegalArgumentException e = new IllegalArgumentException("Invalid service group name : " + deployedServiceGroup.getServiceGroup());
				logger.severe("[Deploy][SERVICEGROUP] Exception is occured!", e);
				result.addSuccess(false);
				result.addException(Throwables.getStackTraceAsString(e));
				continue;
			}
			
			// Records whether this attempt added the name, so the catch removes only names it
			// added. For example, a failed redeploy of a group that was already listed leaves the
			// list unchanged.
			boolean addedToList = false;
			try {
				DeployServiceGroupBinary.deploy(input.getApplicationName(), deployedServiceGroup, requestContext.getRequest().getTransferKey(), uploadFiles);
				
				// The contains check keeps names unique when an existing group is redeployed.
				if (!serviceGroupList.contains(deployedServiceGroup.getServiceGroup())) {
					serviceGroupList.add(deployedServiceGroup.getServiceGroup());
					addedToList = true;
				}
				
				// If building the manager throws, the name was already added, and the catch takes
				// it back out.
				ServiceGroupManager manager = new ServiceGroupManager(ProObject.getGlobalDeployVersion(), applicationManager, deployedServiceGroup.getServiceGroup());
				logger.info("[Deploy][SERVICEGROUP] Service Group {0} is deployed - GroupName from Instance : {1}", deployedServiceGroup.getServiceGroup(), manager.getGroupName());
				
				result.addSuccess(true);
				// A null entry keeps the exception list parallel to the success flags.
				result.addException(null);
				
				successCount++;
			} catch (Throwable e) {
				logger.severe("[Deploy][SERVICEGROUP] Exception is occured!", e);
				result.addSuccess(false);
				result.addException(Throwables.getStackTraceAsString(e));
				if (addedToList) {
					serviceGroupList.remove(deployedServiceGroup.getServiceGroup());
				}
				
				//롤백 수행
				// A group listed before the attempt keeps its working files.
				if (!serviceGroupList.contains(deployedServiceGroup.getServiceGroup())) {
					UnDeployServiceGroupBinary.unDeploy(ProObjectPath.getServiceGroupPath(input.getApplicationName(),deployedServiceGroup.getServiceGroup()));
				}
			}
		}
		// Runs even when every group failed, so the stored list then matches what was there
		// before.
		String newServiceGruopListConfig = ProObjectParameterUtil.buildList(serviceGroupList);
		
		applicationParameter.put(ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(), newServiceGruopListConfig);
		applicationParameter.store();
		
		logger.info("[Deploy][SERVICEGROUP] Deploy success!");
		
		// Counts successes only. For example, three groups with one bad name give a count of 2 but
		// three result entries.
		result.setCount(successCount);
		return result;
	}
	
	/**
	 * Accepts only one directory name. "orders" passes; null, "", ".", "..", "a/b" and "a\\b" all
	 * fail.
	 */
	private static boolean isSinglePathSegment(String name) {
		return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}

}
