/*
 * Deploys one service group's build binaries and config file to nodes in one of two ways: a full
 * deploy through proobject.system.DeployServiceGroup on the given nodes, or a two-phase hot deploy
 * across every node from the ALL_TEST_NODE_LIST query. Both paths first call commonSetting to
 * build the DeployInfo payload and the file list, then make asynchronous per-node calls, merge the
 * waits with WaitObject.And and wait up to 120 seconds. A hot deploy runs prepare on all nodes,
 * waits, then runs commit on all nodes and waits again. It then records history and sends a
 * no-reply UnDeployCall. History rows cover only the given nodeList.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.devserver.dof.util.DeployHisDof;
import com.renmeno.proobject.devserver.dof.util.DeployRscDof;
import com.renmeno.proobject.devserver.dof.util.NodeInfoDof;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceDeploy extends AbstractDeploy {	
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	private DeployInfo deployInfo;
	/**
	 * Appended to on each commonSetting call and never cleared, while deployInfo and sgInfo are
	 * recreated each time.
	 */
	private List <DeployServiceGroupInfo> deploySgInfos;
	private DeployServiceGroupInfo sgInfo;
	/**
	 * Shared file list sent to the nodes. commonSetting only appends to it, first the binaries and
	 * then the config file.
	 */
	private List<File> resources;
	/**
	 * Starts at -1 and holds the last used position in resources. getBuildBinary advances it past
	 * the binaries, and commonSetting then pre-increments it for the config file.
	 */
	private int resourceIndex;
	private List<WaitObject> deployWoList;
	private String appName;
	private String appId;
	private String sgName;	
	private String sgId;
	private String configDir;
	private String baseDir;
	private List<DeployNodeDTO> nodeList;
	/**
	 * Supplied by the caller. storeDeployHistory appends a service group row to it on every call,
	 * so the caller's list grows.
	 */
	private List<DeployStatDTO> resourceList;
	private String classTempDir;
	private long gdv;
	private String deployId;
	private String deployFinishTime;
	// upload
	private String configFilePath;
	// prepare
	private List<WaitObject> prepareWoList = new ArrayList<WaitObject>();
	/**
	 * Keeps only the most recent prepare WaitObject; prepareWoList holds all of them.
	 */
	private WaitObject propareWo = null;
	// commit
	private List<WaitObject> commitWoList = new ArrayList<WaitObject>();
	private WaitObject commitWo = null;
	
	public ResourceDeploy(String appName,String appResourceId, String sgName, String sgResourceId, String sgConfigDir, 
			String uploadBaseDir,  List<DeployNodeDTO> nodeList, List<DeployStatDTO> resourceList, String classTempDir,
			long gdv, String deployId, String configFilePath) {
		this.deployInfo = new DeployInfo();
		this.deploySgInfos = new ArrayList<DeployServiceGroupInfo>();
		this.resources = new ArrayList<File>();
		this.resourceIndex = -1;
		this.deployWoList = new ArrayList<WaitObject>();
		
		this.appName = appName;
		this.appId = appResourceId;
		this.sgName = sgName;
		this.sgId = sgResourceId;		
		this.configDir = sgConfigDir;
		this.baseDir = uploadBaseDir;
		this.nodeList = nodeList;
		this.resourceList = resourceList;
		this.classTempDir = classTempDir;
		this.gdv = gdv;
		this.deployId = deployId;
		this.configFilePath = configFilePath;
	}

	/**
	 * Unlike ApplicationDeploy, the success history is written inside the try, so an error while
	 * storing SUCCESS rows is caught and FAIL rows are written as well.
	 */
	public void deploy() {
		try {
			//공용으로 사용되는 자원 setting
			commonSetting();
			for (DeployNodeDTO node : nodeList) {
				// resource info setting
				String ip = node.getNodeIp();
				String tcpPort = node.getNodeTcpPort();
				String filePort = node.getNodeFilePort();
			
				// DeployServiceGroup call
				RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployServiceGroup");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				requestMessage.setUploadBaseDirectory(baseDir);
				// Each request gets its own copy of the file list.
				requestMessage.setUploadFiles(new ArrayList<File>(resources));

				// NetworkContext Setting ex) Connection Info
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(Integer.parseInt(tcpPort));
				// A non-numeric port throws NumberFormatException, which the catch records as
				// FAIL.
				networkContext.setFilePort(Integer.parseInt(filePort));
				ResourceInfoUtil.setLogable("[SgDeployAccept][DeployServiceGroup] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
				WaitObject SgDeployWo = ServiceManager.acall(context, "proobject.system.DeployServiceGroup", deployInfo);
				deployWoList.add(SgDeployWo);
			}
			// WaitObject And
			WaitObject[] woArray = new WaitObject[deployWoList.size()];
			deployWoList.toArray(woArray);
			// And merges the per-node waits, so the single getReply below covers every node.
			WaitObject finalWo = WaitObject.And(woArray);
			// wait up to 120 seconds for all node replies
			ServiceManager.getReply(finalWo, 120 * 1000).get();
			deployFinishTime = TimeUtil.getCurrentTime();
			storeDeployHistory("RESOURCE", "SUCCESS", "DEPLOY"); 
		} catch (Throwable e) {
			deployFinishTime = TimeUtil.getCurrentTime();
			storeDeployHistory("RESOURCE", "FAIL", "DEPLOY"); 
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Prepare and commit both go to every node from the ALL_TEST_NODE_LIST query. Only nodes whose
	 * id is in nodeList get files uploaded, and only nodeList nodes get history rows.
	 */
	public void hotDeploy() {
		try {
			// 전체 노드리스트
			NodeInfoDof nodeDof = new NodeInfoDof(ConfigUtil.get_CfgMgr_datasource());
			nodeDof.setFullQuery(NodeInfoDof.FULLQUERY.ALL_TEST_NODE_LIST);

			// Copied into a List so the same nodes can be walked for prepare, again for commit,
			// and passed to undeploy.
			ForwardList<DeployNodeDTO> allNodeForwardList = nodeDof.getForwardList();
			List<DeployNodeDTO> allNodeList = new ArrayList<DeployNodeDTO>();
			for (DeployNodeDTO node : allNodeForwardList) {
				allNodeList.add(node);
			}
			// 선택된 노드id리스트
			List<String> nodeIdList = new ArrayList<String>();
			for(DeployNodeDTO node : nodeList){
				nodeIdList.add(node.getNodeId());
			}
			
			// HOTDEPLOY를 위한 PREPARE수 행
			commonSetting();
			for (DeployNodeDTO node : allNodeList) {
				// resource info setting
				String ip = node.getNodeIp();
				String tcpPort = node.getNodeTcpPort();
				String filePort = node.getNodeFilePort();
			
				// HotdeployPrepare call
				RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				
				// 업로드를 진행할 노드 선택
				if(nodeIdList.contains(node.getNodeId())){
					requestMessage.setUploadBaseDirectory(baseDir);
					requestMessage.setUploadFiles(new ArrayList<File>(resources));
				}
				
				// NetworkContext Setting ex) Connection Info
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(Integer.parseInt(tcpPort));
				networkContext.setFilePort(Integer.parseInt(filePort));
				ResourceInfoUtil.setLogable("[ResourceDeploy][HotDeployPrepare] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
				propareWo = ServiceManager.acall(context, "proobject.system.HotdeployPrepare", deployInfo);
				prepareWoList.add(propareWo);
			}
			// WaitObject And
			WaitObject[] prepareWoArray = new WaitObject[prepareWoList.size()];
			prepareWoList.toArray(prepareWoArray);
			WaitObject finalPrepareWo = WaitObject.And(prepareWoArray);
			// wait up to 120 seconds for all node replies
			ServiceManager.getReply(finalPrepareWo, 120 * 1000).get();
			
			// HOTDEPLOY를 위한 COMMIT수행
			HotDeployCommitInfo commit = new HotDeployCommitInfo();
			// The commit payload carries only the global deploy version.
			commit.setValue(gdv);
			
			for (DeployNodeDTO node : allNodeList) { // 노드리스트만큼 for
				// resource info setting
				String ip = node.getNodeIp();
				String tcpPort = node.getNodeTcpPort();
				String filePort = node.getNodeFilePort();
			
				// HotdeployCommit call
				RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployCommit");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				
				// NetworkContext Setting ex) Connection Info
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(Integer.parseInt(tcpPort));
				networkContext.setFilePort(Integer.parseInt(filePort));
				ResourceInfoUtil.setLogable("[ResourceDeploy][HotDeployCommit] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
				commitWo = ServiceManager.acall(context, "proobject.system.HotdeployCommit", commit);
				commitWoList.add(commitWo);
			}
			// WaitObject And
			WaitObject[] commitWoArray = new WaitObject[commitWoList.size()];
			commitWoList.toArray(commitWoArray);
			WaitObject finalCommitWo = WaitObject.And(commitWoArray);
			// wait up to 120 seconds for all node replies
			ServiceManager.getReply(finalCommitWo, 120 * 1000).get();
			
			deployFinishTime = TimeUtil.getCurrentTime();
			// History is stored before undeploy, and undeploy only logs its own errors, so it
			// cannot turn a completed hot deploy into FAIL rows.
			storeDeployHistory("RESOURCE", "SUCCESS", "HOTDEPLOY"); 
			
			undeploy(allNodeList);		// proobject.proobject-devserver.UnDeployCall 호출

		} catch (Throwable e) {
			deployFinishTime = TimeUtil.getCurrentTime();
			storeDeployHistory("RESOURCE", "FAIL", "HOTDEPLOY"); 
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Rebuilds deployInfo and sgInfo and appends build binaries, then the config file, to
	 * resources. The config index follows the binaries: if getBuildBinary returns 2, the config
	 * index becomes 3. Exceptions are logged and rethrown.
	 */
	private void commonSetting() {
		try {
			//Initialize
			deployInfo = new DeployInfo();
			// A fresh sgInfo is created, but the objects added to deploySgInfos by earlier calls
			// stay in the list that deployInfo receives.
			sgInfo = new DeployServiceGroupInfo();
			
			sgInfo.setServiceGroup(sgName);
			resourceIndex = DeployFileUtil.getBuildBinary(classTempDir , resourceIndex , sgInfo , resources);
			deploySgInfos.add(sgInfo);
			//setConfiguration
			DeployFileUtil.sgConfigFileSetting(configDir, sgId, resources, "servicegroup.xml", configFilePath);
			sgInfo.setServiceGroupConfigPathIndex(++resourceIndex);
			// app 의 resource setting
			deployInfo.setApplicationName(appName);
			deployInfo.setDeployServiceGroupInfo(deploySgInfos);
			deployInfo.setGlobalDeployVersion(gdv);
		} catch(Throwable e) {
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			// The caller's own catch wraps this RuntimeException again before rethrowing.
			throw new RuntimeException(e);
		}
	}
	
	private void hotDeployPrepare() {
		
	}
	
	private void hotDeployCommit() {
		
	}
	
	/**
	 * Builds one DeployNodeInfoDTO per node with the global deploy version and connection details,
	 * then sends the whole list in a single call that expects no reply. Errors are logged and not
	 * rethrown.
	 */
	private void undeploy(List<DeployNodeDTO> deployNodeList) {
		try {
			List<DeployNodeInfoDTO> deployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();
			DeployNodeInfoDTO nodeInfo = null;
			for (DeployNodeDTO node : deployNodeList) {
				nodeInfo = new DeployNodeInfoDTO();
				nodeInfo.setGlobalDeployVersion(gdv);
				nodeInfo.setNodeIp(node.getNodeIp());
				nodeInfo.setNodeFilePort(node.getNodeFilePort());
				nodeInfo.setNodeTcpPort(node.getNodeTcpPort());
				deployNodeInfoList.add(nodeInfo);
			}
			ServiceManager.acall_noreply("proobject.proobject-devserver.UnDeployCall", deployNodeInfoList);
		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
		}
	}
	
	/**
	 * Appends a service group row to resourceList, then for each node and each resource overwrites
	 * the shared fields on that DTO and inserts a history row. The same DTO objects are reused
	 * across nodes, so each insert carries the current node id. For example, 2 nodes and 3
	 * supplied resources plus the service group row give 8 history inserts.
	 */
	private void storeDeployHistory(String deployUnit, String result, String deployType) {
		DeployHisDof hisDof = new DeployHisDof(ConfigUtil.get_CfgMgr_datasource());
		DeployStatDTO sg = new DeployStatDTO();
		sg.setResource_id(sgId);
		sg.setPhysical_name(sgName);
		sg.setLogical_name(sgName);
		sg.setResource_type(ResourceBasicType.SERVICE_GROUP.value());
		sg.setGroup_id(appId);
		sg.setGroup_name(appName); 
		// Runs on every call, so each call adds another service group row to resourceList.
		resourceList.add(sg);
		
		for (DeployNodeDTO node : nodeList) {
			for (DeployStatDTO rsc : resourceList) {
				rsc.setDeploy_id(deployId);
				rsc.setNode_id(node.getNodeId());
				rsc.setGlobal_deploy_version(Long.toString(gdv));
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
					// insert when the resource has no deploy record yet, otherwise update it
					DeployRscDof rscDof = new DeployRscDof(ConfigUtil.get_CfgMgr_datasource());
					// The lookup is keyed by resource id alone, the same query isDeployed uses, so
					// the node id plays no part in choosing insert or update.
					rscDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY);
					rscDof.set_resourceId(rsc.getResource_id());
					if (rscDof.get() == null) {
						hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
						hisDof.add(rsc, true);
					} else {
						hisDof.setFullQuery(DeployHisDof.FULLQUERY.UPDATE_DEPLOY_STAT);
						hisDof.set_resourceId(rsc.getResource_id());
						hisDof.update(rsc, true);
					}
				}
			}
		}		
	}
}
