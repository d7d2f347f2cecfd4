/*
 * Updates an APPLICATION configuration property row and then pushes the new value to its node
 * through PropertyBO. The update query is chosen by whether a key parameter is given. SYSTEM,
 * SERVICE_GROUP and SERVICE_OBJECT return SUCCESS without any change, and other types throw
 * invalid input.
 */
package com.renmeno.proobject.manager.dev.settings;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.settings.dof.ConfigDof;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

public class PropertyUpdate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		ConfigDto dtoIn = (ConfigDto)input;
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		PropertyBO propertyBO = new PropertyBO();

		// ApplicaitonParamterUpdate Service 입력을 위한 리스트 (APPLICAITON 타입이 아닌 경우 리스트는 빈채로 PASS)
		List<ConfigDto> serviceCallParameterList = new ArrayList<ConfigDto>();


		String rscType = dtoIn.getResource_type();

		if("SYSTEM".equals(rscType)) {
			// 현재 사용하지않음


		}else if("APPLICATION".equals(rscType)) {

			String keyParameter = dtoIn.getKey_parameter();

			if(Strings.isNullOrEmpty(keyParameter)) {
				dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_APP_KEY);
			}else {
				dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_APP_KEY_PARAMETER);
				// Matching uses the upper-cased key parameter, the form the create service stores.
				dof.setKey_parameter(keyParameter.toUpperCase());
			}

			dof.setNode_id(dtoIn.getNode_id());
			dof.setResource_id(dtoIn.getResource_id());
			dof.setProperty_key(dtoIn.getProperty_key());

			// Zero affected rows means no row matched; the exception is raised before the node is
			// contacted.
			if(dof.update(dtoIn,true) == 0) {
				throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(), "[PropertyUpdate] UPDATE DEV_CFG_APP EXCEPTION");
			}

			// The node receives the input dto's key and value, so it gets the value the caller
			// sent.
			serviceCallParameterList.add(dtoIn);

			//ApplicaitonParameterUpdate  Service 호출
			propertyBO.applicaitonParameterUpdateServiceCall(serviceCallParameterList);

		}else if("SERVICE_GROUP".equals(rscType)) {

		}else if("SERVICE_OBJECT".equals(rscType)) {

		}else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT.getCode(),
					"[PropertyUpdate] Property Type is invalid. (valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
		}

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		return dtoOut;
	}
}
