/*
 * Answers a property listing request for one resource type with two lists: every known parameter
 * key with its default value, and the property rows already stored for the resource. service
 * builds a new ConfigDtos from getAllParameters and getExistParameters, called in that order, so
 * an unsupported configType fails in the first with PROMANAGEROPS_DO_EMPTY before any query runs.
 * Known keys come from the log parameter enum, adapted to the type, followed by the enum for that
 * type. Stored rows come from a ConfigDof select filtered by identifiers taken from the first
 * entry of the request's existConfigs.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.LoggableParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.managerops.settings.dto.ConfigDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class PropertyListGet implements ServiceObject {

  /**
   * These values go into the "{0}" placeholder of log parameter keys. SYSTEM and APPLICATION also
   * serve as the configType values matched below, while SERVICE_GROUP and SERVICE_OBJECT are
   * matched as literals.
   */
  public static final String SYSTEM_PARAMETER_PREFIX = "SYSTEM";
  public static final String APPLICATION_PARAMETER_PREFIX = "APPLICATION";
  /**
   * Has no underscore, unlike the SERVICE_GROUP type name, and is used only as placeholder text.
   */
  public static final String SERVICEGROUP_PARAMETER_PREFIX = "SERVICEGROUP";
  /**
   * Joined with "_" as a prefix for SERVICE_OBJECT keys rather than used as a placeholder value.
   */
  public static final String SERVICE_PARAMETER_PREFIX = "SERVICE";

  @Override
  public Object service (Object object) throws Throwable {

    ConfigDtos dtoIn = (ConfigDtos) object;

    ConfigDtos dtoOut = new ConfigDtos();
    dtoOut.setAllConfigs(getAllParameters(dtoIn));
    dtoOut.setExistConfigs(getExistParameters(dtoIn));

    return dtoOut;
  }

  private List<ConfigDto> getAllParameters (ConfigDtos inDto) throws ProObjectException {
    List<ConfigDto> configList = new ArrayList<>();
    String type = inDto.getConfigType();

    if (PropertyListGet.SYSTEM_PARAMETER_PREFIX.equals(type)) {
      // Log parameter keys come first in the list, then the SYSTEM-specific keys. Every "{0}" in a
      // key is replaced by SYSTEM, so a key A{0}B is listed as ASYSTEMB.
      for (LoggableParameter.LogParameterKey prop : LoggableParameter.LogParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey().replace("{0}",
            PropertyListGet.SYSTEM_PARAMETER_PREFIX));
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }

      // Type-specific keys are listed as defined, with no substitution.
      for (SystemParameter.SystemParameterKey prop : SystemParameter.SystemParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey());
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }

    } else if (PropertyListGet.APPLICATION_PARAMETER_PREFIX.equals(type)) {

      for (LoggableParameter.LogParameterKey prop : LoggableParameter.LogParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey().replace("{0}",
            PropertyListGet.APPLICATION_PARAMETER_PREFIX));
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }

      for (ApplicationParameter.ApplicationParameterKey prop
          : ApplicationParameter.ApplicationParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey());
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }
    } else if ("SERVICE_GROUP".equals(type)) {

      for (LoggableParameter.LogParameterKey prop : LoggableParameter.LogParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey().replace("{0}",
            PropertyListGet.SERVICEGROUP_PARAMETER_PREFIX));
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }

      for (ServiceGroupParameter.ServiceGroupParameterKey prop
          : ServiceGroupParameter.ServiceGroupParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey());
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }
    } else if ("SERVICE_OBJECT".equals(type)) {
      for (LoggableParameter.LogParameterKey prop : LoggableParameter.LogParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        // No placeholder is replaced here: SERVICE_ is put in front of the raw key, so key K is
        // listed as SERVICE_K.
        dto.setProperty_key(PropertyListGet.SERVICE_PARAMETER_PREFIX + "_"
            + prop.getKey());
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }

      for (ServiceParameter.ServiceParameterKey prop : ServiceParameter.ServiceParameterKey.values()) {
        ConfigDto dto = new ConfigDto();
        dto.setProperty_key(prop.getKey());
        dto.setDefaultValue(prop.getDefaultValue());
        configList.add(dto);
      }
    } else {
      // Any other configType, null included, lands here, and the code used is
      // PROMANAGEROPS_DO_EMPTY, not the invalid-input code the other property services use.
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(),
          "Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    return configList;
  }

  /**
   * Selects the stored rows for the resource. Only the first element of existConfigs is read, so
   * the request must carry at least one entry that holds the identifiers.
   */
  private List<ConfigDto> getExistParameters (ConfigDtos inDto) throws ProObjectException {
    List<ConfigDto> configList = new ArrayList<>();
    String type = inDto.getConfigType();
    ConfigDto targetDto = inDto.getExistConfigs(0);
    ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

    // Filters grow with the type: SYSTEM by node, APPLICATION by node and resource, and
    // SERVICE_GROUP and SERVICE_OBJECT by node, group and resource with separate queries.
    if (PropertyListGet.SYSTEM_PARAMETER_PREFIX.equals(type)) {
      dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_SYS_PROP);
      dof.setNode_id(targetDto.getNode_id());
      // The list from getDataObjectList replaces the empty list created above.
      configList = dof.getDataObjectList();
    } else if (PropertyListGet.APPLICATION_PARAMETER_PREFIX.equals(type)) {
      dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_PROP);
      dof.setNode_id(targetDto.getNode_id());
      dof.setResource_id(targetDto.getResource_id());
      configList = dof.getDataObjectList();
    } else if ("SERVICE_GROUP".equals(type)) {
      dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_SG_PROP);
      dof.setNode_id(targetDto.getNode_id());
      dof.setGroup_id(targetDto.getGroup_id());
      dof.setResource_id(targetDto.getResource_id());
      configList = dof.getDataObjectList();
    } else if ("SERVICE_OBJECT".equals(type)) {
      dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_RSC_PROP);
      dof.setNode_id(targetDto.getNode_id());
      dof.setGroup_id(targetDto.getGroup_id());
      dof.setResource_id(targetDto.getResource_id());
      configList = dof.getDataObjectList();
    } else {
      throw new ProObjectException(
          ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(),
          "Property Type is invalid. "
              + "(valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
    }

    return configList;
  }
}
