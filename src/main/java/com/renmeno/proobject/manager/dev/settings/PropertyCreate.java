/*
 * Creates a configuration property: it rejects duplicates, inserts an APPLICATION property row and
 * then pushes it to its node through PropertyBO. The duplicate check and the insert choose their
 * query by whether a key parameter is given, so keyed and unkeyed properties are stored and
 * matched separately. SYSTEM, SERVICE_GROUP and SERVICE_OBJECT pass validation but write nothing
 * and still return SUCCESS. Any other resource type, including null, is rejected as invalid input.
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

public class PropertyCreate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		ConfigDto dtoIn = (ConfigDto)input;

		// The duplicate check runs first, so an existing property never reaches the insert; it
		// also throws on an unknown resource type.
		if(isDuplicatedProperty(dtoIn)) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DUPLICATED_DATA.getCode(), "[PropertyCreate] Property already exist.");
		}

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
				dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_APP_KEY);
			}else {
				dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_APP_KEY_PARAMETER);
				// The key parameter is stored upper-cased, matching the upper-cased value the
				// duplicate check searches with.
				dtoIn.setKey_parameter(keyParameter.toUpperCase());
			}

			// A zero row count from the insert is treated as failure, and the node is not updated.
			if(dof.add(dtoIn,true) == 0) {
				throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(), "[PropertyCreate] INSERT DEV_CFG_APP EXCEPTION");
			}

			// The node is notified only after the row is written, with the same dto that was
			// inserted.
			serviceCallParameterList.add(dtoIn);

			//ApplicaitonParameterUpdate  Service 호출
			propertyBO.applicaitonParameterUpdateServiceCall(serviceCallParameterList);


		}else if("SERVICE_GROUP".equals(rscType)) {

		}else if("SERVICE_OBJECT".equals(rscType)) {

		}else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT.getCode(), "[PropertyCreate] Property Type is invalid. (valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");

		}

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		return dtoOut;
	}

	/**
	 * Returns true when a matching row exists; for APPLICATION the lookup uses node id, resource
	 * id, property key and, when present, the upper-cased key parameter.
	 */
	public boolean isDuplicatedProperty (ConfigDto dtoIn) throws ProObjectException {

		String rscType = dtoIn.getResource_type();
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		if("SYSTEM".equals(rscType)) {
			// 현재 사용하지않음

		}else if("APPLICATION".equals(rscType)) {

			String keyParameter = dtoIn.getKey_parameter();

			if(Strings.isNullOrEmpty(keyParameter)) {
				dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY);
			}else {
				dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY_PARAMETER);
				dof.setKey_parameter(keyParameter.toUpperCase());
			}

			dof.setNode_id(dtoIn.getNode_id());
			dof.setResource_id(dtoIn.getResource_id());
			dof.setProperty_key(dtoIn.getProperty_key());

		}else if("SERVICE_GROUP".equals(rscType)) {

		}else if("SERVICE_OBJECT".equals(rscType)) {

		}else {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT.getCode(), "[PropertyCreate] Property Type is invalid. (valid type : SYSTEM, APPLICATION, SERVICE_GROUP, SERVICE_OBJECT)");
		}

		if(dof.get() == null) {
			return false;
		}

		return true;
	}

}
