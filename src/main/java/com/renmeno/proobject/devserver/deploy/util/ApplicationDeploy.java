/*
 * Sends an application's config files, gathered by DeployFileUtil.configFileSetting, to each node
 * through the asynchronous proobject.system.DeployApplication service, then waits up to 120
 * seconds for every reply. deploy builds one DeployApplicationInfo before the node loop, so every
 * node receives the same payload. On success or failure, deployFinishTime is set first and
 * storeDeployHistory then writes a SUCCESS or FAIL row for each node in nodeList. hotDeploy does
 * nothing.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dof.util.DeployHisDof;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplicationDeploy extends AbstractDeploy {
	private DeployApplicationInfo appDeployInfo = new DeployApplicationInfo();
	private DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
	private List<File> appResources = new ArrayList<File>();
	/**
	 * Starts at -1 so the pre-increment in deploy stores 0 as the application config index.
	 */
	private int appResourceIndex = -1;
	/**
	 * Holds one WaitObject per node call, so deploy can wait on all of them at once.
	 */
	private List<WaitObject> appDeployWoList = new ArrayList<WaitObject>();
	private String appName;
	private String appId;
	private String configDir;
	private String baseDir;
	private List<DeployNodeDTO> nodeList;
	private long gdv;
	private String deployId;
	private String deployFinishTime;
	
	public ApplicationDeploy(String appName, String appResourceId, String appConfigDir, String uploadBaseDir, List<DeployNodeDTO> nodeList,
			long gdv, String deployId) {
		this.appName = appName;
		this.appId = appResourceId;
		this.configDir = appConfigDir;
		this.baseDir = uploadBaseDir;
		this.nodeList = nodeList;
		this.gdv = gdv;
		this.deployId = deployId;
	}

	public void deploy() {
		try {
			// app 의 resource setting
			appDeployInnerInfo.setApplicationName(appName);
			// setConfiguration
			appResources = DeployFileUtil.configFileSetting(configDir, appId, appResources, "application.xml");
			appDeployInnerInfo.setApplicationApplicationConfigindex(++appResourceIndex);
			appDeployInfo.addDeployApplicationInnerInfo(appDeployInnerInfo);

			// Each node gets a fresh request context and its own connection settings, but all
			// nodes receive the same appDeployInfo payload.
			for (DeployNodeDTO node : nodeList) {
				// resource 선언
				String ip = node.getNodeIp();
				String tcpPort = node.getNodeTcpPort();
				String filePort = node.getNodeFilePort();
				RequestContext context = ServiceManager
						.getServiceRequestContext("proobject.system.DeployApplication");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				requestMessage.setUploadBaseDirectory(baseDir); // 서버상에서의 baseDir
				// Each request gets its own copy of the file list.
				requestMessage.setUploadFiles(new ArrayList<File>(appResources));

				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				// A non-numeric port makes Integer.parseInt throw NumberFormatException, and the
				// catch below records that as FAIL for every node.
				networkContext.setPort(Integer.parseInt(tcpPort));
				networkContext.setFilePort(Integer.parseInt(filePort));
				ResourceInfoUtil.setLogable("[ApplicationDeploy][DeployApplication] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
				WaitObject SgDeployWo = ServiceManager.acall(context, "proobject.system.DeployApplication", appDeployInfo);
				appDeployWoList.add(SgDeployWo);
			}
			// WaitObject And
			WaitObject[] woArray = new WaitObject[appDeployWoList.size()];
			appDeployWoList.toArray(woArray);
			// And merges the per-node waits, so a single getReply covers every node.
			WaitObject finalWo = WaitObject.And(woArray);

			// wait up to 120 seconds for all node replies
			ServiceManager.getReply(finalWo, 120 * 1000).get();
		} catch (Throwable e) {
			deployFinishTime = TimeUtil.getCurrentTime();
			storeDeployHistory(ResourceBasicType.APPLICATION.value(), "APPLICATION", "FAIL", "DEPLOY"); 
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			throw new RuntimeException(e);
		}
		// Reached only when the try completes, because the catch always throws. The finish time
		// must be set before storeDeployHistory copies it into each row.
		deployFinishTime = TimeUtil.getCurrentTime();
		storeDeployHistory(ResourceBasicType.APPLICATION.value(), "APPLICATION", "SUCCESS", "DEPLOY"); 
	}

	public void hotDeploy() {
	}
	
	/**
	 * Writes one history row per node. For DEPLOY it also inserts a stat row; for HOTDEPLOY it
	 * updates the stat row matched by appId; any other deployType writes history only. For
	 * example, three nodes with DEPLOY give three history inserts and three stat inserts.
	 */
	private void storeDeployHistory(String resourceType, String deployUnit, String result, String deployType) {
		DeployHisDof hisDof = new DeployHisDof(ConfigUtil.get_CfgMgr_datasource());

		for (DeployNodeDTO node : nodeList) {
			DeployStatDTO rsc = new DeployStatDTO();
			rsc.setDeploy_id(deployId);
			rsc.setNode_id(node.getNodeId());
			rsc.setGlobal_deploy_version(Long.toString(gdv));
			rsc.setResource_id(appId);
			rsc.setPhysical_name(appName);
			rsc.setLogical_name(appName);
			rsc.setResource_type(resourceType);
			rsc.setDeploy_unit(deployUnit);
			rsc.setDeploy_type(deployType);
			rsc.setDeploy_finish_time(deployFinishTime);
			rsc.setDeploy_result(result);
			
			hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_HIS);
			hisDof.add(rsc, true);
			
			if (deployType.equals("DEPLOY")) {
				hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
				hisDof.add(rsc, true);
			} else if (deployType.equals("HOTDEPLOY")) {
				hisDof.setFullQuery(DeployHisDof.FULLQUERY.UPDATE_DEPLOY_STAT);
				hisDof.set_resourceId(rsc.getResource_id());
				hisDof.update(rsc, true);
			}
		}
	}
}
