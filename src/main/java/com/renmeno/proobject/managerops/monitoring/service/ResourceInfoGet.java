/*
 * Builds a three-level tree of resources: every application read from the data source, the service
 * groups of each application, and the service objects of each group. service drives it. getAppList
 * runs one query for the applications. For each application, getSgList queries its groups by the
 * application's resource id, and for each group getServiceList queries service-object resources by
 * the group's resource id. Each level copies only the id, physical name and logical name from the
 * query rows into new DTOs, so one call runs 1 + A + G queries for A applications and G groups.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.managerops.common.dof.ResourceStatusDof;
import com.renmeno.proobject.managerops.common.dto.ResourceDto;
import com.renmeno.proobject.managerops.monitoring.dof.MonitoringResourceInfoDof;
import com.renmeno.proobject.managerops.monitoring.dto.AppInfoDto;
import com.renmeno.proobject.managerops.monitoring.dto.AppInfoDtos;
import com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto;
import com.renmeno.proobject.managerops.monitoring.dto.SgInfoDto;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/** 
 *  설치된 전체 AP를 조회하고, 각 AP내의 SG 및 각 SG내의 SO 리소스 정보를 모아서 반환한다.
*/
public class ResourceInfoGet implements ServiceObject {
	
	/**
	 * The input is not read; each call returns a new AppInfoDtos built from the current database
	 * contents.
	 */
	@Override
	public Object service(Object input) throws Throwable {
		AppInfoDtos dtoOut = new AppInfoDtos();
		List<AppInfoDto> appList = getAppList();
		
		for(AppInfoDto appDto : appList) {
			List<SgInfoDto> sgList = getSgList(appDto.getResource_id());
			
			// A group with no service objects is still added, carrying an empty list; an
			// application with no groups is still added to the output.
			for(SgInfoDto sgDto : sgList) {
				List<ResourceInfoDto> serviceList = getServiceList(sgDto.getResource_id());
				sgDto.setServiceInfoDtos(serviceList);
				appDto.addSgInfoDtos(sgDto);
			}
			
			dtoOut.addAppInfoDtos(appDto);
		}
		
		return dtoOut;
	}
	
	private List<AppInfoDto> getAppList(){
		// A new factory per call means the query and parameters set here start from a fresh
		// object.
		MonitoringResourceInfoDof dof = new MonitoringResourceInfoDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(MonitoringResourceInfoDof.FULLQUERY.SELECT_APP);
		
		List<AppInfoDto> appList = new ArrayList<AppInfoDto>();
		AppInfoDto appDto;
		
		for(ResourceDto resource : dof.getDataObjectList()) {
			appDto = new AppInfoDto();
			
			appDto.setResource_id(resource.getResource_id());
			appDto.setPhysical_name(resource.getPhysical_name());
			appDto.setLogical_name(resource.getLogical_name());
			
			appList.add(appDto);
		}
		
		return appList;
	}
	
	private List<SgInfoDto> getSgList(String appID){
		MonitoringResourceInfoDof dof = new MonitoringResourceInfoDof(ProManagerPropertyInfo.DataSourceInfo);
		// The group id bound here is the application's resource id, so the rows are the service
		// groups belonging to that application.
		dof.setFullQuery(MonitoringResourceInfoDof.FULLQUERY.SELECT_SG_BY_GROUPID);
		dof.setGroup_id(appID);
		
		List<SgInfoDto> sgList = new ArrayList<SgInfoDto>();
		SgInfoDto sgDto;
		
		for(ResourceDto resource : dof.getDataObjectList()) {
			sgDto = new SgInfoDto();
			
			sgDto.setResource_id(resource.getResource_id());
			sgDto.setPhysical_name(resource.getPhysical_name());
			sgDto.setLogical_name(resource.getLogical_name());
			
			sgList.add(sgDto);
		}
		
		return sgList;
	}
	
	private List<ResourceInfoDto> getServiceList(String sgID){
		ResourceStatusDof dof = new ResourceStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ResourceStatusDof.FULLQUERY.SELECT_RSC_BY_GROUPID);
		// The resource type limits the rows to service objects, and the group id is the service
		// group's resource id.
		dof.setResource_type(ResourceBasicType.SERVICE_OBJECT.value());
		dof.setGroup_id(sgID);
		
		List<ResourceInfoDto> serviceList = new ArrayList<ResourceInfoDto>();
		ResourceInfoDto serviceDto;
		
		for(ResourceDto resource : dof.getDataObjectList()) {
			serviceDto = new ResourceInfoDto();
			
			serviceDto.setResource_id(resource.getResource_id());
			serviceDto.setPhysical_name(resource.getPhysical_name());
			serviceDto.setLogical_name(resource.getLogical_name());
			
			serviceList.add(serviceDto);
		}
		
		return serviceList;
	}
}
