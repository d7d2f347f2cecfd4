/*
 * Reads system parameter values for a list of requested keys and returns each value together with
 * the application and key from its request entry. All values come from the shared system parameter
 * set. The application field is copied through unchanged and plays no part in the lookup.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetResult;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

/**
 * SystemParameter Get Service Implementation<br>
 *
 */
public class SystemParameterGet
  implements ServiceObject<SystemParameterGetInfo, SystemParameterGetResult> {

  /**
     * @platformdescription <p>Implements business process for SystemParameterGet.<p>
     *
     * @param input Application Parameter Request List of Response
     * @return SystemParameterGetResult Application Parameter Information of Response
     * @throws Throwable
     */
  public SystemParameterGetResult service(SystemParameterGetInfo input) throws Throwable {
    SystemParameterGetResult output = new SystemParameterGetResult();
    List parameterInput = input.getParameterList();
    SystemParameter systemParameter = SystemParameter.getSystemParameter();
    // Without a system parameter set, a configuration-load exception naming system.properties is
    // thrown before any key is read.
    if(systemParameter == null) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, new String[] {"system.properties"});
    }
    for(int i=0; i<parameterInput.size(); i++) {
      // The list is raw, so each element is cast to SystemParameterGetInnerInfo; any other element
      // type fails with ClassCastException.
      String application = ((SystemParameterGetInnerInfo)parameterInput.get(i)).getApplication();
      String key = ((SystemParameterGetInnerInfo)parameterInput.get(i)).getKey();
      // The output holds one entry per request entry in the same order, with whatever getProperty
      // returns for that key as the value.
      String value = systemParameter.getProperty(key);
	    ParameterChangeInfo innerOutPut = new ParameterChangeInfo();
      innerOutPut.setApplication(application);
      innerOutPut.setKey(key);
      innerOutPut.setValue(value);
      output.addParameter(innerOutPut);
    }

    return output;
  }

}
