/*
 * Works out which deploy actions a deploy request can offer. It loads the request's resource rows
 * for the given request ID and deploy unit, and reads the unit and group from the first row. It
 * then runs DeployHistoryDof's SELECT_DEPLOY_STATUS query to see whether a status row already
 * exists. A found row yields HOTDEPLOY and none yields DEPLOY, and the distinct action types come
 * back as DeployHisDto entries in a DeployHisDtos.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDeployUnitDof;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDtos;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeployRequestActionGet implements ServiceObject {

	/**
	 * Action strings written into deploy_type of the returned entries.
	 */
	private static final String Deploy = "DEPLOY";
	private static final String HotDeploy = "HOTDEPLOY";
	
	@Override
	public Object service(Object input) throws Throwable {
		DeployRequestHisDto inDto = (DeployRequestHisDto)input;
		//가져와야되는 값들
		String reqID = inDto.getDeploy_request_id();
		String deployUnit = inDto.getDeploy_unit();
		
		List<DeployRequestHisDto> rscList = getRscListDeployUnit(reqID, deployUnit);
		
		return getAllDeployAction(rscList);
	}

	/**
	 * Loads all resource rows of a request by ID, without the deploy-unit filter.
	 */
	private List<DeployRequestHisDto> getRscList(String deployRequestID) {
		DeployRequestHistoryDof dof = new DeployRequestHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_REQ_DETAIL);
		dof.setDeploy_request_id(deployRequestID);
		return dof.getDataObjectList();
	}
	
	/**
	 * Binds both the request ID and the deploy unit on the DOF before the query runs, so only rows
	 * of that unit come back.
	 */
	private List<DeployRequestHisDto> getRscListDeployUnit(String deployRequestID, String DeployUnit) {
		DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_REQ_DETAIL_DEPLOY_UNIT);
		dof.setDeploy_request_id(deployRequestID);
		dof.setDeploy_unit(DeployUnit);
		return dof.getDataObjectList();
	}
	
	private DeployHisDtos getAllDeployAction(List<DeployRequestHisDto> rscList) {
		DeployHisDtos outDto = new DeployHisDtos();
		// Unit and group are read from the first row only, so every row is treated as sharing
		// them. An empty result list makes get(0) throw.
		String deployUnit = rscList.get(0).getDeploy_unit();
		String groupId = rscList.get(0).getGroup_id();
		// For service groups each resource is checked on its own. A resource with a status row
		// adds HOTDEPLOY and one without adds DEPLOY. For example, three rows where two have
		// status give the set {HOTDEPLOY, DEPLOY}.
		if("SERVICE_GROUP".equals(deployUnit)) {
			//배포 유형을 선택할 수 있는 리스트 하나하나 검색해서 있으면 핫배포
			//배포될수있는 방법  리스트에 중복 제거하여 넣기 위해 HashSet 사용 중복 제거를 위해서
			Set<String> actionSet = new HashSet<String>();
			for(DeployRequestHisDto dto : rscList) {
				String sgID = dto.getResource_id();
				DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
				dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_DEPLOY_STATUS);
				dof.setResource_id(sgID);
				if(dof.get() != null) {
					actionSet.add(HotDeploy);
				}else {
					actionSet.add(Deploy);
				}
			}
			//나온 결과 바탕으로 배포유형 리스트 만들기
			for(String actionStr : actionSet) {
				DeployHisDto dto = new DeployHisDto();
				dto.setDeploy_type(actionStr);
				outDto.addDeployHisDto(dto);
			}
		}else if("APPLICATION".equals(deployUnit)) {
			//배포 유형을 선택할 수 있는 리스트
			Set<String> actionSet = new HashSet<String>();
			// Applications follow the same per-resource rule as service groups, with a status
			// check for each resource ID.
			for(DeployRequestHisDto dto : rscList) {
				String sgID = dto.getResource_id();
				DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
				dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_DEPLOY_STATUS);
				dof.setResource_id(sgID);
				if(dof.get() != null) {
					actionSet.add(HotDeploy);
				}else {
					actionSet.add(Deploy);
				}
			}
			//나온 결과 바탕으로 배포유형 리스트 만들기
			for(String actionStr : actionSet) {
				DeployHisDto dto = new DeployHisDto();
				dto.setDeploy_type(actionStr);
				outDto.addDeployHisDto(dto);
			}
			
		}else if("RESOURCE".equals(deployUnit)) {
			//배포 유형을 선택할 수 있는 리스트
			
			DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
			// Resource-level units check the group ID once, not each resource. They can only offer
			// HOTDEPLOY, and with no status row the output stays empty.
			dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_DEPLOY_STATUS);
			dof.setResource_id(groupId);
			if(dof.get() != null) {
				DeployHisDto dto = new DeployHisDto();
				dto.setDeploy_type(HotDeploy);
				outDto.addDeployHisDto(dto);
			}
			
		}else if("APP_RESOURCE".equals(deployUnit)) {
			//배포 유형을 선택할 수 있는 리스트
			DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
			// Same single group-level check as the RESOURCE branch.
			dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_DEPLOY_STATUS);
			dof.setResource_id(groupId);
			if(dof.get() != null) {
				DeployHisDto dto = new DeployHisDto();
				dto.setDeploy_type(HotDeploy);
				outDto.addDeployHisDto(dto);
			}
			
		}
		
		// A deploy unit matching none of the four strings, or a null one, falls through and
		// returns an empty DeployHisDtos.
		return outDto;
	}
}
