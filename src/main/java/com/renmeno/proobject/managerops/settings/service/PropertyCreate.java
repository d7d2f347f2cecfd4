/*
 * Creates one configuration property record after rejecting duplicates and unknown resource types.
 * service first asks isDuplicatedProperty whether a matching row exists. Then, for APPLICATION
 * only, it inserts dtoIn through ConfigDof and hands dtoIn to
 * PropertyBO.applicaitonParameterUpdateServiceCall in a one-element list. Both methods accept
 * exactly SYSTEM, APPLICATION, SERVICE_GROUP and SERVICE_OBJECT, and any other value, null
 * included, raises PROMANAGEROPS_INVALID_INPUT. For the three non-APPLICATION types no insert is
 * issued, and SUCCESS is returned once the checks pass.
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

public class PropertyCreate implements ServiceObject {

  @Override
  public Object service (Object object) throws Throwable {
    ConfigDto dtoIn = (ConfigDto) object;

    // 1. Duplication Check
    boolean isDuplicated = this.isDuplicatedProperty(dtoIn);
    // The check runs before dtoIn is altered. isDuplicatedProperty upper-cases the key parameter
    // on its own query object, so "dev" and "DEV" count as the same entry.
    if (isDuplicated) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_DUPLICATED_DATA.getCode(),
          "[PropertyCreate] Property already exist.");
    }

    // 2. Property Create
    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
    PropertyBO propertyBO = new PropertyBO();
    List<ConfigDto> serviceCallParameterList = new ArrayList<>();

    String rscType = dtoIn.getResource_type();
    if ("APPLICATION".equals(rscType)) {
      String keyParameter = dtoIn.getKey_parameter();
      // Null and empty key parameters both pick the insert without a key parameter, matching the
      // select chosen in isDuplicatedProperty.
      if (Strings.isNullOrEmpty(keyParameter)) {
        dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_APP_KEY);
      } else {
        dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_APP_KEY_PARAMETER);
        // Written back into dtoIn, so the insert and the later PropertyBO call both see the
        // upper-cased value; for example, "Dev" becomes "DEV".
        dtoIn.setKey_parameter(keyParameter.toUpperCase());
      }

      // A result of zero is taken as no row inserted and aborts before PropertyBO is called.
      if (dof.add(dtoIn, true) == 0) {
        throw new ProObjectException(
            ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
            "[PropertyCreate] INSERT DEV_CFG_APP EXCEPTION");
      }

      serviceCallParameterList.add(dtoIn);
      propertyBO.applicaitonParameterUpdateServiceCall(serviceCallParameterList);
    } else if (!"SYSTEM".equals(rscType)
        && !"SERVICE_GROUP".equals(rscType)
        && !"SERVICE_OBJECT".equals(rscType)) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(),
          "[PropertyCreate] Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    ServiceResultDto dtoOut = new ServiceResultDto();
    dtoOut.setValue("SUCCESS");

    return dtoOut;
  }

  /**
   * Reports whether a row already exists by building a select on a fresh ConfigDof with node,
   * resource and property key from dtoIn, and returns true when get() yields any non-null result.
   */
  public boolean isDuplicatedProperty(ConfigDto dtoIn) throws ProObjectException {
    String rscType = dtoIn.getResource_type();
    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
    if ("APPLICATION".equals(rscType)) {
      String keyParameter = dtoIn.getKey_parameter();
      if (Strings.isNullOrEmpty(keyParameter)) {
        dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY);
      } else {
        dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY_PARAMETER);
        dof.setKey_parameter(keyParameter.toUpperCase());
      }
      dof.setNode_id(dtoIn.getNode_id());
      dof.setResource_id(dtoIn.getResource_id());
      dof.setProperty_key(dtoIn.getProperty_key());
    } else if (!"SYSTEM".equals(rscType)
        && !"SERVICE_GROUP".equals(rscType)
        && !"SERVICE_OBJECT".equals(rscType)) {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT.getCode(),
          "[PropertyCreate] Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    if (dof.get() == null) {
      return false;
    } else {
      return true;
    }
  }

}
