/*
 * Deletes an APPLICATION configuration property, then passes the request to
 * PropertyBO.applicaitonParameterUpdateServiceCall in a one-element list. The row is matched on
 * node, resource and property key, plus the upper-cased key parameter when one is given. SYSTEM,
 * SERVICE_GROUP and SERVICE_OBJECT issue no delete and return SUCCESS, while any other type, null
 * included, raises PROMANAGEROPS_INVALID_INPUT.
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

public class PropertyDelete implements ServiceObject {

  @Override
  public Object service (Object object) throws Throwable {

    ConfigDto dtoIn = (ConfigDto) object;

    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
    PropertyBO propertyBO = new PropertyBO();

    List<ConfigDto> serviceCallParameterList = new ArrayList<>();

    String rscType = dtoIn.getResource_type();
    if ("APPLICATION".equals(rscType)) {
      // 1. Delete Action
      String keyParameter = dtoIn.getKey_parameter();
      // A null or empty key parameter selects the delete without the key parameter condition.
      if (Strings.isNullOrEmpty(keyParameter)) {
        dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_APP_KEY);
      } else {
        dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_APP_KEY_PARAMETER);
        // Only the dof gets the upper-cased value; dtoIn, which is passed to PropertyBO later,
        // keeps the caller's case.
        dof.setKey_parameter(keyParameter.toUpperCase());
      }
      dof.setNode_id(dtoIn.getNode_id());
      dof.setResource_id(dtoIn.getResource_id());
      dof.setProperty_key(dtoIn.getProperty_key());

      // The delete query runs through update. Zero affected rows, as for a property that does not
      // exist, raises PROMANAGEROPS_DELETE_EXCEPTION and skips the PropertyBO call.
      if (dof.update(dtoIn, true) == 0) {
        throw new ProObjectException(
            ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
            "[PropertyDelete] DELETE PO_CFG_APP EXCEPTION");
      }

      // 2. Service Call
      // 파라미터가 삭제된 응용에게 입력 값(Service Call)을 전달한다.
      serviceCallParameterList.add(dtoIn);
      propertyBO.applicaitonParameterUpdateServiceCall(serviceCallParameterList);
    } else if (!"SYSTEM".equals(rscType)
        && !"SERVICE_GROUP".equals(rscType)
        && !"SERVICE_OBJECT".equals(rscType)) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(),
          "[PropertyDelete] Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    ServiceResultDto dtoOut = new ServiceResultDto();
    dtoOut.setValue("SUCCESS");

    return dtoOut;
  }

}
