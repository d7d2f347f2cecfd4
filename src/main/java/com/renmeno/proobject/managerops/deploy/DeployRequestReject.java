/*
 * Rejects a pending deploy request. It deletes the request's rows from the request table and its
 * BIN table, then writes one REJECTED deploy history record per input row. It reports SUCCESS or
 * FAIL in a ServiceResultDto. The delete uses only the first input row's request ID, while the
 * history insert walks every row. Either step throws ProObjectException when a statement affects
 * no rows, so such failures leave service by exception.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtos;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class DeployRequestReject implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DeployRequestHisDtos dtoIn = (DeployRequestHisDtos)input;
		ServiceResultDto dtoOut = new ServiceResultDto();
		// Only row 0 supplies the request ID for the deletes, so an empty input list fails here.
		boolean deleteResult = deleteDeployRequest(dtoIn.getDeployRequestHisDto(0));
		
		// History is written only after both deletes have run.
		if(deleteResult) {
			boolean insertResult = insertRejectHistory(dtoIn);
			
			if(insertResult) {
				dtoOut.setValue("SUCCESS");
			}else {
				dtoOut.setValue("FAIL");
			}
			
			
		}else {
			dtoOut.setValue("FAIL");
		}
		return dtoOut;
	}

	/**
	 * Removes the request row first and then its BIN row, using the same request ID. A zero count
	 * from remove throws a delete exception, so the BIN delete never runs if the first delete
	 * matched nothing.
	 */
	private boolean deleteDeployRequest(DeployRequestHisDto targetDto) throws ProObjectException {
		DeployRequestHistoryDof dof = new DeployRequestHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.DELETE_REQ);
		dof.setDeploy_request_id(targetDto.getDeploy_request_id());
		
		if(dof.remove(true) == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), "[DeployRequestReject] - Delete PO_RSC_DEPLOY_REQUEST_HIS Fail !!");
		}
		
		dof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.DELETE_REQ_BIN);
		dof.setDeploy_request_id(targetDto.getDeploy_request_id());
		
		if(dof.remove(true) == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), "[DeployRequestReject] - Delete PO_RSC_DEPLOY_REQUEST_HIS_BIN Fail !!");
		}
		
		return true;
	}

	private boolean insertRejectHistory(DeployRequestHisDtos targetDtos) throws ProObjectException {
		// One DOF is reused for every row, and INSERT_HIS is set again before each add.
		DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		
		for (DeployRequestHisDto reqDto : targetDtos.getDeployRequestHisDtoList()) {
			DeployHisDto hisDto = convertDeployRequestToHistory(reqDto);
			
			// Marks the entry as a rejection. All other fields come from the copy in
			// convertDeployRequestToHistory.
			hisDto.setDeploy_result("REJECTED");
			
			dof.setFullQuery(DeployHistoryDof.FULLQUERY.INSERT_HIS);
			// A zero insert count throws at that row and stops the loop before any later rows.
			if(dof.add(hisDto, true) == 0) {
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
						"[DeployRequestReject] - Insert PO_RSC_DEPLOY_HIS Fail !!");
			}
		}
		
		return true;
	}

	/**
	 * Copies the request's project, resource, group and distributor fields into a new history
	 * record, with a freshly generated deploy ID.
	 */
	private DeployHisDto convertDeployRequestToHistory(DeployRequestHisDto deployRequest) {
		DeployHisDto history = new DeployHisDto();
		
		// The time is read once, so the generated deploy ID and deploy_finish_time are based on
		// the same value.
		String currentTime = TimeUtil.getCurrentTime();
		
		String deployID = SystemUtil.genDeployHistoryGuid(currentTime, new Object() ,deployRequest, new Object());
		history.setDeploy_id(deployID);
		
		history.setDeploy_request_id(deployRequest.getDeploy_request_id());
		history.setDeploy_request_name(deployRequest.getDeploy_request_name());
		
		history.setProject_name(deployRequest.getProject_name());
		history.setBuild_number(deployRequest.getBuild_number());
		history.setResource_id(deployRequest.getResource_id());
		
		history.setPhysical_name(deployRequest.getPhysical_name());
		history.setLogical_name(deployRequest.getLogical_name());
		history.setResource_type(deployRequest.getResource_type());
		history.setResource_path(deployRequest.getResource_path());
		
		history.setResource_version_id(deployRequest.getResource_version_id());
		history.setResource_file_id(deployRequest.getResource_file_id());
		
		history.setGroup_id(deployRequest.getGroup_id());
		history.setGroup_name(deployRequest.getGroup_name());
		history.setDeploy_unit(deployRequest.getDeploy_unit());
		
		history.setDistributor(deployRequest.getDistributor());
		history.setDescription(deployRequest.getDescription());
		
		history.setDeploy_finish_time(currentTime);
		
		return history;
	}
	
}
