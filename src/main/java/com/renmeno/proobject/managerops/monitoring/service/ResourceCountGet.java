/*
 * Counts applications, service groups and service objects at a scope chosen from the input.
 * service() picks the scope: a non-empty node id gives all three counts on that node, otherwise an
 * application or service group type gives the counts under that resource id, and with neither all
 * three totals are read. Each helper makes a fresh ResourceCountDof and sets the query and
 * parameters again before each get(), reading one count per type. Counts that do not apply to a
 * scope are left unset in the ResourceCountDto.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.managerops.monitoring.dof.ResourceCountDof;
import com.renmeno.proobject.managerops.monitoring.dto.ResourceCountDto;
import com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ResourceCountGet implements ServiceObject{
	@Override
	public Object service(Object input) throws Throwable {
		ResourceInfoDto dtoIn = (ResourceInfoDto) input;
		String nodeID   = dtoIn.getNode_id();
		String rscType  = dtoIn.getResource_type();
		
		ResourceCountDto dtoOut = new ResourceCountDto();
		// Only an exactly empty node id skips the node scope.
		if( !"".equals(nodeID) ) { // nodeID 입력
			dtoOut = getResourceCountByNode(nodeID);
		} else if( !"".equals(rscType) ) { // App | SG
			if( ResourceBasicType.APPLICATION.value().equals(rscType) ) {
				dtoOut = getResourceCountByApp(dtoIn.getResource_id());
			} else if ( ResourceBasicType.SERVICE_GROUP.value().equals(rscType) ) {
				dtoOut = getResourceCountBySg(dtoIn.getResource_id());
			}
		} else { // All Resource
			dtoOut = getAllResourceCount();
		}
		
		return dtoOut;
	}
	
	private ResourceCountDto getAllResourceCount() {
		ResourceCountDof dof = new ResourceCountDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_MONITORING_RSC_CNT_BY_TYPE);
		
		dof.setResource_type(ResourceBasicType.APPLICATION.value());
		// The count is read straight from the row that get() returns.
		int appCnt = dof.get().getCount();
		
		// The query is set again before each type's count, though it has not changed.
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_MONITORING_RSC_CNT_BY_TYPE);
		dof.setResource_type(ResourceBasicType.SERVICE_GROUP.value());
		int sgCnt = dof.get().getCount();
		
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_MONITORING_RSC_CNT_BY_TYPE);
		dof.setResource_type(ResourceBasicType.SERVICE_OBJECT.value());
		int soCnt = dof.get().getCount();
		
		ResourceCountDto output = new ResourceCountDto();
		output.setAppCnt(appCnt);
		output.setSgCnt(sgCnt);
		output.setSoCnt(soCnt);
		
		return output;
	}
	
	private ResourceCountDto getResourceCountByNode(String nodeID) {
		ResourceCountDof dof = new ResourceCountDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_RSC_CNT_BY_TYPE_NODE);
		
		dof.setResource_type(ResourceBasicType.APPLICATION.value());
		dof.setNode_id(nodeID);
		int appCnt = dof.get().getCount();
		
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_RSC_CNT_BY_TYPE_NODE);
		dof.setResource_type(ResourceBasicType.SERVICE_GROUP.value());
		dof.setNode_id(nodeID);
		int sgCnt = dof.get().getCount();
		
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_RSC_CNT_BY_TYPE_NODE);
		dof.setResource_type(ResourceBasicType.SERVICE_OBJECT.value());
		dof.setNode_id(nodeID);
		int soCnt = dof.get().getCount();
		
		ResourceCountDto output = new ResourceCountDto();
		output.setAppCnt(appCnt);
		output.setSgCnt(sgCnt);
		output.setSoCnt(soCnt);
		
		return output;
	}
	
	/**
	 * Application scope fills only the service group and service object counts; the app count
	 * stays unset.
	 */
	private ResourceCountDto getResourceCountByApp(String appID) {
		ResourceCountDof dof = new ResourceCountDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_MONITORING_SG_CNT_BY_APP);
		dof.setGroup_id(appID);
		int sgCnt =dof.get().getCount();
		
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_MONITORING_SO_CNT_BY_APP);
		dof.setGroup_id(appID);
		int soCnt =dof.get().getCount();
		
		ResourceCountDto output = new ResourceCountDto();
		output.setSgCnt(sgCnt);
		output.setSoCnt(soCnt);
		
		return output;
	}
	
	/**
	 * Service group scope fills only the service object count.
	 */
	private ResourceCountDto getResourceCountBySg(String sgID) {
		ResourceCountDof dof = new ResourceCountDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ResourceCountDof.FULLQUERY.SELECT_SERVICE_CNT_BY_SG);
		dof.setGroup_id(sgID);
		int soCnt =dof.get().getCount();
		
		ResourceCountDto output = new ResourceCountDto();
		output.setSoCnt(soCnt);
		
		return output;
	}
}
