/*
 * Casts the input to a ConfigDto and, for APPLICATION resources, binds node, resource and property
 * key, picking a second query variant when key_parameter is given. ProManagerDofPager adds
 * ordering to the chosen query, then binds and paging options go onto a ConfigDof before the list
 * is fetched. The same query, input and dof then feed the paging result written into the output.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.managerops.settings.dto.ConfigDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists application properties with ordering and paging. SYSTEM, SERVICE_GROUP and SERVICE_OBJECT
 * return an empty ConfigDtos, and other types are rejected.
 */
public class PropertyGet implements ServiceObject {

  @Override
  public Object service (Object object) throws Throwable {

    // Any input that is not a ConfigDto fails here with a ClassCastException.
    ConfigDto dtoIn = (ConfigDto) object;
    String rscType = dtoIn.getResource_type();
    ConfigDtos dtoOut = new ConfigDtos();
    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

    // The constant comes first, so a null resource type skips this branch, fails all three checks
    // below and is rejected.
    if ("APPLICATION".equals(rscType)) {

      String userQuery = null;
      String queryWithCondition = null;
      Map<String,String> bindParameterMap = new HashMap<>();

      // Set Bind Parameter.
      String nodeId = dtoIn.getNode_id();
      String appId = dtoIn.getResource_id();
      String propertyKey = dtoIn.getProperty_key();
      bindParameterMap.put("node_id", nodeId);
      bindParameterMap.put("resource_id", appId);
      bindParameterMap.put("property_key", propertyKey);


      String keyParameter = dtoIn.getKey_parameter();
      // Null and empty both select the plain query; for example, "" gives CONFIGDOF_SELECT_APP_KEY
      // and binds no key_parameter.
      if (Strings.isNullOrEmpty(keyParameter)) {
        userQuery = ProManagerUserQuery.CONFIGDOF_SELECT_APP_KEY.value();
      } else {
        userQuery = ProManagerUserQuery.CONFIGDOF_SELECT_APP_KEY_PARAMETER.value();
        // key_parameter is bound uppercased, matching the create, update and delete services.
        bindParameterMap.put("key_parameter", keyParameter.toUpperCase());
      }

      // 1. Set Order Condition.
      queryWithCondition = ProManagerDofPager.setConditionOptions(userQuery, dtoIn);

      // 2. getDataObjectList
      dof.setUserQuery(queryWithCondition);
      // Bind parameters and paging options are both set before getDataObjectList, so this fetch
      // uses them.
      ProManagerDofPager.setBindParameter(dof, bindParameterMap);
      // 3. Set Paging
      ProManagerDofPager.setPagingOptions(dof, dtoIn);
      List<ConfigDto> propertyList = dof.getDataObjectList();
      dtoOut.setConfigDto(propertyList);

      // 4. Set Paging Result
      ProManagerDofPager.setBindParameter(dof, bindParameterMap);
      // Receives the same ordered query, input paging fields and dof as the fetch, so its result
      // matches the returned page, and writes it into dtoOut.
      ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
    } else if (!"SYSTEM".equals(rscType)
        && !"SERVICE_GROUP".equals(rscType)
        && !"SERVICE_OBJECT".equals(rscType)) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(),
          "Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    // On the SYSTEM, SERVICE_GROUP and SERVICE_OBJECT paths the dof built above is never queried.
    return dtoOut;
  }

}
