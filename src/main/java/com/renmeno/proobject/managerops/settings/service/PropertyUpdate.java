/*
 * Updates an APPLICATION configuration property, then passes the request to
 * PropertyBO.applicaitonParameterUpdateServiceCall in a one-element list. The row is matched on
 * node, resource and property key, plus the upper-cased key parameter when one is given, and dtoIn
 * itself is handed to the update call. SYSTEM, SERVICE_GROUP and SERVICE_OBJECT issue no update
 * and return SUCCESS, while any other type, null included, raises PROMANAGEROPS_INVALID_INPUT.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class PropertyUpdate implements ServiceObject {

  @Override
  public Object service (Object object) throws Throwable {

    ConfigDto dtoIn = (ConfigDto) object;

    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
    PropertyBO propertyBO = new PropertyBO();

    List<ConfigDto> serviceCallParameterList = new ArrayList<>();

    String rscType = dtoIn.getResource_type();
    if ("APPLICATION".equals(rscType)) {
      String keyParameter = dtoIn.getKey_parameter();
      // A null or empty key parameter picks the update without a key parameter condition.
      if (Strings.isNullOrEmpty(keyParameter)) {
        dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_APP_KEY);
      } else {
        dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_APP_KEY_PARAMETER);
        // Upper-cased on the dof only; dtoIn, passed on to the update and to PropertyBO, keeps the
        // caller's case.
        dof.setKey_parameter(keyParameter.toUpperCase());
      }
      dof.setNode_id(dtoIn.getNode_id());
      dof.setResource_id(dtoIn.getResource_id());
      dof.setProperty_key(dtoIn.getProperty_key());

      // 1. Update Action
      if (dof.update(dtoIn, true) == 0) {
        // Reached when the update reports zero rows, as when no matching property exists;
        // PropertyBO is then not called.
        throw new ProObjectException(
            ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
            "[PropertyUpdate] UPDATE PO_CFG_APP EXCEPTION");
      }

      // 2. Service Call
      // 파라미터가 수정된 응용에게 수정된 입력 값(Service Call)을 전달한다.
      serviceCallParameterList.add(dtoIn);
      propertyBO.applicaitonParameterUpdateServiceCall(serviceCallParameterList);
    } else if (!"SYSTEM".equals(rscType)
        && !"SERVICE_GROUP".equals(rscType)
        && !"SERVICE_OBJECT".equals(rscType)) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(),
          "[PropertyUpdate] Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    ServiceResultDto dtoOut = new ServiceResultDto();
    dtoOut.setValue("SUCCESS");

    return dtoOut;
  }

}
