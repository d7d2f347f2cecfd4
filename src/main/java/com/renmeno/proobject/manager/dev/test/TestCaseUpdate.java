/*
 * Overwrites an existing test case with the fields of the input TestCaseDto, using TestCaseDof's
 * UPDATE query. It returns "SUCCESS" or "FAIL". Unlike TestCaseCreate, it sets no id, create time
 * or creator on the TestCase. The target row is chosen by the id set on the dof, and update_time
 * is set to the current time.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.test.dof.TestCaseDof;
import com.renmeno.proobject.manager.dev.test.dto.TestCase;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseDto;
import com.renmeno.proobject.model.service.ServiceObject;

public class TestCaseUpdate implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {

		TestCaseDto dtoIn = (TestCaseDto) input;
		
		String tcId = dtoIn.getTestcase_id();
		String currentTime = TimeUtil.getCurrentTime();

		TestCase tc = new TestCase();
		tc.setTestcase_name(dtoIn.getTestcase_name());
		tc.setNode_id(dtoIn.getNode_id());
		tc.setNode_name(dtoIn.getNode_name());
		tc.setApp_resource_id(dtoIn.getApp_resource_id());
		tc.setApplication_name(dtoIn.getApplication_name());
		tc.setSg_resource_id(dtoIn.getSg_resource_id());
		tc.setService_group_name(dtoIn.getService_group_name());
		tc.setResource_id(dtoIn.getResource_id());
		tc.setPhysical_name(dtoIn.getPhysical_name());
		tc.setInput_dto_name(dtoIn.getInput_dto_name());
		tc.setUpdate_time(currentTime);
		tc.setHeader_dto_name(dtoIn.getHeader_dto_name());
		// All three payload strings must be non-null, because getBytes is called on them directly.
		// They are encoded in the same charset that TestCaseListGet uses to decode them.
		tc.setInput_dataBytes(dtoIn.getInput_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setOutput_dataBytes(dtoIn.getOutput_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setHeader_dataBytes(dtoIn.getHeader_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setService_name(dtoIn.getService_name());
		tc.setSuper_dto_name(dtoIn.getSuper_dto_name());

		TestCaseDof dof = new TestCaseDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(TestCaseDof.FULLQUERY.UPDATE);
		
		// The row to update is chosen by this id on the dof, not by a field of the TestCase
		// record.
		dof.setTestcase_id(tcId);

		ServiceResultDto dtoOut = new ServiceResultDto();

		// A 0 return from update is reported as "FAIL"; any other value is reported as "SUCCESS".
		if (dof.update(tc, true) == 0) {
			dtoOut.setValue("FAIL");
		} else {
			dtoOut.setValue("SUCCESS");
		}

		return dtoOut;
	}

}
