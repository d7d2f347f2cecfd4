/*
 * Forwards one deploy request to the master services and, when the master reports success, deletes
 * that request's pending history records. service copies the first history entry's group and
 * request details into instance fields, then picks a builder by deploy type and deploy unit. Each
 * builder fills a master DTO, calls ServiceManager.call with one fixed service name, and rethrows
 * call failures as ProObjectException. Hot deploys of service groups and applications go to nodes
 * that already hold the resource; a normal deploy to the requested nodes follows only after the
 * hot deploy succeeds. setDeployAcceptServiceInput must run before any builder, because the
 * builders read the fields it sets.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDeployUnitDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployInfoDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeployRequestToMaster implements ServiceObject {
	/**
	 * Master service names passed to ServiceManager.call; each builder method uses exactly one of
	 * them.
	 */
	private static final String MasterSgDeployAcceptService 		= "proobject.proobject-master.SgDeployAccept"; 
	private static final String MasterSgHotDeployAcceptService 		= "proobject.proobject-master.SgHotDeployAccept"; 
	private static final String MasterAppDeployAcceptService 	= "proobject.proobject-master.AppDeployAccept"; 
	private static final String MasterAppHotDeployAcceptService 	= "proobject.proobject-master.AppHotDeployAccept"; 
	private static final String MasterClzHotDeployAcceptService = "proobject.proobject-master.ClzHotDeployAccept"; 
	
	/**
	 * Per-request values set by setDeployAcceptServiceInput from the first history entry and the
	 * request description, then read by every builder; they stay on the instance until the next
	 * call overwrites them.
	 */
	private String GroupName = null;
	private String GroupID = null;
	private String DeployRequestID = null;
	private String description = null;	

	@Override
	public Object service(Object input) throws Throwable {

		// The input must hold at least one history entry, since entry 0 supplies the deploy unit,
		// request id and group data for the whole request.
		DeployInfoDto inDto = (DeployInfoDto) input;

		setDeployAcceptServiceInput(inDto); //parsing

		String deployType = inDto.getDeploy_type();
		String deployUnit = inDto.getDeployRequestHisDto(0).getDeploy_unit();

		ServiceResultDto outDto = new ServiceResultDto();
		DeployHistoryMstListDTO MasterServiceOutput = null;
		
		// DEPLOY accepts only SERVICE_GROUP and APPLICATION and rejects any other unit as invalid
		// input; HOTDEPLOY handles four units.
		if ("DEPLOY".equals(deployType)) {
			if ("SERVICE_GROUP".equals(deployUnit)) {
				MasterServiceOutput = sgDeploy(inDto);
			} else if ("APPLICATION".equals(deployUnit)) {
				MasterServiceOutput = appDeploy(inDto);
			} else {
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(), "[DeployRequestToMaster] Deploy action is not allowed if deploy unit is RESOURCE");
			}
		} else if ("HOTDEPLOY".equals(deployType)) {
			// check Deployed Node existence when even hot deploy case 
			if ("SERVICE_GROUP".equals(deployUnit)) {
				// The hot deploy targets nodes found by getDeployedNodeList. When it succeeds and
				// the request lists nodes, its result is replaced by the normal deploy's result,
				// so the final outcome reflects the second call. For example, a hot deploy success
				// with node_id ["n1"] followed by a failed deploy ends as FAIL.
				MasterServiceOutput = sgHotDeploy(inDto);
				if(MasterServiceOutput.getIsSuccess()){
					if(inDto.getNode_id().length != 0){
						MasterServiceOutput = sgDeploy(inDto);
						if(!MasterServiceOutput.getIsSuccess()){
							outDto.setErrorMessage("Hot Deploy is success, But Deploy is fail !");
						}
					}
				}
			} else if ("APPLICATION".equals(deployUnit)) {
				MasterServiceOutput = appHotDeploy(inDto);
				if(MasterServiceOutput.getIsSuccess()){
					if(inDto.getNode_id().length != 0){
						MasterServiceOutput = appDeploy(inDto);
						if(!MasterServiceOutput.getIsSuccess()){
							outDto.setErrorMessage("Hot Deploy is success, But Deploy is fail !");
						}
					}
				}
			} else if ("RESOURCE".equals(deployUnit)) {
				// RESOURCE and APP_RESOURCE share one path, and clzHotDeploy sends every history
				// entry, not only entry 0.
				MasterServiceOutput = clzHotDeploy(inDto);
			} else if ("APP_RESOURCE".equals(deployUnit)) {
				MasterServiceOutput = clzHotDeploy(inDto);
			}
		}
		
		// Cleanup uses entry 0's request id; removeDeployRequestHistory throws when either delete
		// removes no rows, so a master success can still end in an exception.
		if(MasterServiceOutput.getIsSuccess()){
			outDto.setValue("SUCCESS");
			removeDeployRequestHistory(inDto.getDeployRequestHisDto(0).getDeploy_request_id(), inDto.getDeployRequestHisDto(0).getDeploy_unit());
		}
		else{
			outDto.setValue("FAIL");
			outDto.setErrorMessage(MasterServiceOutput.getErrorMsg());
		}
		
		return outDto;
	}
	
	/**
	 * Group name, group id and request id come from entry 0 only, and description comes from the
	 * request itself.
	 */
	private void setDeployAcceptServiceInput(DeployInfoDto inDto) throws ProObjectException {
		DeployRequestHisDto requestRscDto = inDto.getDeployRequestHisDto(0);
		GroupName = requestRscDto.getGroup_name();
		GroupID = requestRscDto.getGroup_id();
		DeployRequestID = requestRscDto.getDeploy_request_id();
		description = inDto.getDescription();
	}

	/**
	 * Targets exactly the node ids listed in the request; with an empty node_id array the master
	 * receives no node ids.
	 */
	private DeployHistoryMstListDTO appDeploy(DeployInfoDto requestInfo) throws Throwable {
		DeployRequestHisDto appDto = requestInfo.getDeployRequestHisDto(0);
		AppDeployDTO masterServiceInput = new AppDeployDTO();
		
		masterServiceInput.setDeployRequestId(DeployRequestID);
		masterServiceInput.setApplicationName(appDto.getPhysical_name());
		masterServiceInput.setAppResourceId(appDto.getResource_id());
		masterServiceInput.setDescription(description);
		masterServiceInput.setSvcFlag(requestInfo.getSvcFlag());

		for(String nodeID : requestInfo.getNode_id()){
			masterServiceInput.addNodeId(nodeID);
		}

		DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
		try {
			masterServiceOutput = (DeployHistoryMstListDTO)ServiceManager.call(MasterAppDeployAcceptService, masterServiceInput);
		}catch (Exception e) {
			// Any exception inside the try, including a failed cast of the call result, becomes
			// PROMANAGEROPS_MASTER_SERVICE_FAIL with only the cause's message appended to the
			// text.
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(), "[DeployRequestToMaster] Master Service Call Fail - AppDeployAccept : " + e.getMessage());
		}
		
		return masterServiceOutput;
	}

	/**
	 * The application-name and resource-id slots carry the group's name and id. A single
	 * SgDeployDTO carries entry 0's resource id and physical name.
	 */
	private DeployHistoryMstListDTO sgDeploy(DeployInfoDto requestInfo) throws Throwable {
		SgDeployListDTO masterServiceInput = new SgDeployListDTO();
		
		masterServiceInput.setDeployRequestId(DeployRequestID);
		masterServiceInput.setApplicationName(GroupName);
		masterServiceInput.setAppResourceId(GroupID);
		masterServiceInput.setDescription(description);
		masterServiceInput.setSvcFlag(requestInfo.getSvcFlag());

		DeployRequestHisDto sgDto = requestInfo.getDeployRequestHisDto(0);
		SgDeployDTO sg = new SgDeployDTO();
		sg.setSgResourceId(sgDto.getResource_id());
		sg.setServiceGroupName(sgDto.getPhysical_name());
		
		masterServiceInput.addSgDeployDTO(sg);
		
		for(String nodeID : requestInfo.getNode_id()){
			masterServiceInput.addNodeId(nodeID);
		}

		DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
		try {
			masterServiceOutput = (DeployHistoryMstListDTO)ServiceManager.call(MasterSgDeployAcceptService, masterServiceInput);
		}catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(), "[DeployRequestToMaster] Master Service Call Fail - SgDeployAccept" + e.getMessage());
		}
		
		return masterServiceOutput;
	}

	/**
	 * Same payload as appDeploy, but target nodes come from the deploy-node query on the
	 * application's resource id instead of the request's node list.
	 */
	private DeployHistoryMstListDTO appHotDeploy(DeployInfoDto requestInfo) throws Throwable {
		
		AppDeployDTO masterServiceInput = new AppDeployDTO();
		
		DeployRequestHisDto appDto = requestInfo.getDeployRequestHisDto(0);
		
		masterServiceInput.setDeployRequestId(DeployRequestID);
		masterServiceInput.setApplicationName(appDto.getPhysical_name());
		masterServiceInput.setAppResourceId(appDto.getResource_id());
		masterServiceInput.setDescription(description);
		masterServiceInput.setSvcFlag(requestInfo.getSvcFlag());

		for(NodeDto nodeDto : getDeployedNodeList(appDto.getResource_id())) {
			masterServiceInput.addNodeId(nodeDto.getNode_id());
		}
		
		DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
		try {
			masterServiceOutput = (DeployHistoryMstListDTO)ServiceManager.call(MasterAppHotDeployAcceptService, masterServiceInput);
		}catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(), "[DeployRequestToMaster] Master Service Call Fail - AppHotDeployAccept" + e.getMessage());
		}
		
		return masterServiceOutput;
	}

	/**
	 * Mirrors sgDeploy, except that target nodes are the ones already holding entry 0's resource,
	 * as returned by getDeployedNodeList.
	 */
	private DeployHistoryMstListDTO sgHotDeploy(DeployInfoDto requestInfo) throws Throwable {
		
		SgDeployListDTO masterServiceInput = new SgDeployListDTO();
		
		masterServiceInput.setDeployRequestId(DeployRequestID);
		masterServiceInput.setApplicationName(GroupName);
		masterServiceInput.setAppResourceId(GroupID);
		masterServiceInput.setDescription(description);
		masterServiceInput.setSvcFlag(requestInfo.getSvcFlag());

		DeployRequestHisDto sgDto = requestInfo.getDeployRequestHisDto(0);
		SgDeployDTO sg = new SgDeployDTO();
		sg.setSgResourceId(sgDto.getResource_id());
		sg.setServiceGroupName(sgDto.getPhysical_name());
		
		masterServiceInput.addSgDeployDTO(sg);
		
		for(NodeDto nodeDto : getDeployedNodeList(sgDto.getResource_id())) {
			masterServiceInput.addNodeId(nodeDto.getNode_id());
		}
	
		DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
		try {
			masterServiceOutput = (DeployHistoryMstListDTO)ServiceManager.call(MasterSgHotDeployAcceptService, masterServiceInput);
		}catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(), "[DeployRequestToMaster] Master Service Call Fail - SgHotDeployAccept" + e.getMessage());
		}	
		
		return masterServiceOutput;
	}
	

	/**
	 * One ClzDeployDTO per history entry, each carrying only a resource id. Group name and id come
	 * from the shared fields, and the target nodes are the ones given in the request.
	 */
	private DeployHistoryMstListDTO clzHotDeploy(DeployInfoDto requestInfo) throws Throwable {

		ClzDeployListDTO masterServiceInput = new ClzDeployListDTO();
		
		masterServiceInput.setDeployRequestId(DeployRequestID);
		masterServiceInput.setGroupName(GroupName);
		masterServiceInput.setGroupId(GroupID);
		masterServiceInput.setDescription(description);
		masterServiceInput.setSvcFlag(requestInfo.getSvcFlag());

		for(DeployRequestHisDto clzDto : requestInfo.getDeployRequestHisDtoList()) {
			ClzDeployDTO clz = new ClzDeployDTO();
			clz.setResourceId(clzDto.getResource_id());
			masterServiceInput.addClzDeployDTO(clz);
		}
		
		for(String nodeID : requestInfo.getNode_id()){
			masterServiceInput.addNodeId(nodeID);
		}
	
		DeployHistoryMstListDTO masterServiceOutput = new DeployHistoryMstListDTO();
		try {
			masterServiceOutput = (DeployHistoryMstListDTO)ServiceManager.call(MasterClzHotDeployAcceptService, masterServiceInput);
		}catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_MASTER_SERVICE_FAIL.getCode(), "[DeployRequestToMaster] Master Service Call Fail - ClzHotDeployAccept" + e.getMessage());
		}	
		
		return masterServiceOutput;
	}
	
	/**
	 * Runs SELECT_DEPLOY_NODE filtered by resource id; it is called with both service group and
	 * application resource ids.
	 */
	private List<NodeDto> getDeployedNodeList(String sgID) {
		
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_DEPLOY_NODE);
		dof.setResource_id(sgID);
		
		return dof.getDataObjectList();
	}
	
	/**
	 * Deletes in two steps on one dof, DELETE_REQ then DELETE_REQ_BIN, both keyed on the request
	 * id. A zero count from the first step throws before the second step runs.
	 */
	private void removeDeployRequestHistory(String deployRequestID, String deployUnit) throws ProObjectException {
		DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof(ProManagerPropertyInfo.DataSourceInfo);

		dof.setFullQuery(DeployRequestHistoryDeployUnitDof.FULLQUERY.DELETE_REQ);
		dof.setDeploy_request_id(deployRequestID);
		int deleteCount = dof.remove(true);
		if (deleteCount == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), "[DeployRequestToMaster] - Delete fail deployRequestId[" + deployRequestID + "]  PO_RSC_DEPLOY_REQUEST_HIS");
		}

		dof.setFullQuery(DeployRequestHistoryDeployUnitDof.FULLQUERY.DELETE_REQ_BIN);
		dof.setDeploy_request_id(deployRequestID);
		deleteCount = dof.remove(true);
		if (deleteCount == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), "[DeployRequestToMaster] - Delete fail deployRequestId[" + deployRequestID + "]  PO_RSC_DEPLOY_REQUEST_HIS_BIN");
		}
	}
}
