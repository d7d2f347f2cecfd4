/*
 * Returns a page of APPLICATION configuration properties for a node and resource. It picks a
 * stored user query by whether a key parameter is given and adds the caller's condition options.
 * It binds node, resource, key and the optional key parameter, then reads one page and fills the
 * paging info on the same ConfigDtos. SYSTEM, SERVICE_GROUP and SERVICE_OBJECT return an empty
 * ConfigDtos; other types throw invalid input.
 */
package com.renmeno.proobject.manager.dev.settings;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.settings.dof.ConfigDof;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyListGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		ConfigDto dtoIn = (ConfigDto)input;
		String rscType = dtoIn.getResource_type();
		ConfigDtos dtoOut = new ConfigDtos();
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		if("SYSTEM".equals(rscType)) {
			// 현재 사용하지않음

		}else if("APPLICATION".equals(rscType)) {

			String userQuery = null;
			String queryWithCondition = null;
			Map<String, String> bindParameterMap = new HashMap<String, String>();

			String nodeId = dtoIn.getNode_id();
			String appId = dtoIn.getResource_id();
			String propertyKey = dtoIn.getProperty_key();
			// node_id, resource_id and property_key are always bound, even when null.
			bindParameterMap.put("node_id",nodeId);
			bindParameterMap.put("resource_id",appId);
			bindParameterMap.put("property_key",propertyKey);

			String keyParameter = dtoIn.getKey_parameter();

			if(Strings.isNullOrEmpty(keyParameter)) {
				userQuery = ProManagerUserQuery.CONFIGDOF_SELECT_APP_KEY.value();
			}else {
				userQuery = ProManagerUserQuery.CONFIGDOF_SELECT_APP_KEY_PARAMETER.value();
				// The key parameter is bound as given, without upper-casing.
				bindParameterMap.put("key_parameter",keyParameter);
			}

			queryWithCondition = ProManagerDofPager.setConditionOptions(userQuery, dtoIn);

			dof.setUserQuery(queryWithCondition);
			ProManagerDofPager.setBindParameter(dof, bindParameterMap);
			// Paging options (offset and data size) are applied after the query and binds and
			// before the list is read.
			ProManagerDofPager.setPagingOptions(dof, dtoIn); //set offset, datasize
			List<ConfigDto> propertyList = dof.getDataObjectList();
			dtoOut.setConfigDto(propertyList); //set return dto

			//PAGER SETTING
			ProManagerDofPager.setBindParameter(dof, bindParameterMap);
			ProManagerDofPager.setPagingResult(queryWithCondition,dtoIn, dof, dtoOut); //set PagingInfoDto

		}else if("SERVICE_GROUP".equals(rscType)) {

		}else if("SERVICE_OBJECT".equals(rscType)) {

		}else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT.getCode(), "Property Type is invalid. (valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");

		}

		return dtoOut;
	}
}
