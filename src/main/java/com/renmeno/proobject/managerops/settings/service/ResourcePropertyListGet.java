/*
 * Serves a filtered, paged read of resource property rows, taking bind values, paging options and
 * conditions from one incoming ConfigDto. A single ConfigDof gets the four filters bound, the
 * paging options, and the stored query with conditions appended; it runs the query, then the pager
 * fills the total fields using the same DOF.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dof.ConfigUserQuery;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.managerops.settings.dto.ConfigDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class ResourcePropertyListGet implements ServiceObject {

	@Override	
	public Object service(Object obj) throws Throwable {
		
		// The caller must pass a ConfigDto; any other type fails here with ClassCastException.
		ConfigDto dtoIn = (ConfigDto) obj;
			
		return getResourceProperty(dtoIn);
	}
	
	private ConfigDtos getResourceProperty(ConfigDto dtoIn) {
		
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		String userQuery = ConfigUserQuery.SELECT_RSC_PROP_BY_KEY_RSCTYPE.value();
		
		setBindParameter(dof,dtoIn);
		
		ProManagerDofPager.setPagingOptions(dof,dtoIn);
		
		// The conditioned query text is kept so setPagingResult can reuse it for the totals below.
		String queryWithCondition = ProManagerDofPager.setConditionOptions(userQuery,dtoIn);
		
		dof.setUserQuery(queryWithCondition);
		
		ConfigDtos dtoOut = new ConfigDtos();
		
		/*데이터 개수 설정*/
		List<ConfigDto> list = dof.getDataObjectList();
		dtoOut.setExistConfigs(list);
		
		// Totals are computed only when rows came back; an empty page returns with just the empty
		// list set. The filters are bound again so the totals run with the same parameters.
		if(list.size() != 0) {
			setBindParameter(dof,dtoIn);
			ProManagerDofPager.setPagingResult(queryWithCondition,dtoIn,dof,dtoOut);
		}
		
		return dtoOut;
	}
	
	private void setBindParameter(ConfigDof dof, ConfigDto dto) {
		/* 공통 조건*/
		dof.setBindParameter("resource_type", dto.getResource_type());
		dof.setBindParameter("node_id",dto.getNode_id());
		dof.setBindParameter("group_id", dto.getGroup_id());
		dof.setBindParameter("property_key", dto.getProperty_key());
	}

}
