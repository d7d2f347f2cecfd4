/*
 * Builds a new TestCase from a TestCaseDto and inserts it through TestCaseDof's INSERT query. It
 * returns a ServiceResultDto whose value is "SUCCESS" or "FAIL". The id comes from
 * SystemUtil.genTestCaseGuid called with the test case name. The three text payloads are stored as
 * bytes in the system charset.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.test.dof.TestCaseDof;
import com.renmeno.proobject.manager.dev.test.dto.TestCase;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseDto;
import com.renmeno.proobject.model.service.ServiceObject;

public class TestCaseCreate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		TestCaseDto dtoIn = (TestCaseDto) input;

		String tcName = dtoIn.getTestcase_name();
		String tcId = SystemUtil.genTestCaseGuid(tcName, new Object());
		
		// One timestamp fills both create_time and update_time, so a new record starts with equal
		// times.
		String currentTime = TimeUtil.getCurrentTime();

		TestCase tc = new TestCase();
		tc.setTestcase_id(tcId);
		tc.setTestcase_name(tcName);
		tc.setNode_id(dtoIn.getNode_id());
		tc.setNode_name(dtoIn.getNode_name());
		tc.setApp_resource_id(dtoIn.getApp_resource_id());
		tc.setApplication_name(dtoIn.getApplication_name());
		tc.setSg_resource_id(dtoIn.getSg_resource_id());
		tc.setService_group_name(dtoIn.getService_group_name());
		tc.setResource_id(dtoIn.getResource_id());
		tc.setPhysical_name(dtoIn.getPhysical_name());
		tc.setInput_dto_name(dtoIn.getInput_dto_name());
		tc.setCreate_time(currentTime);
		tc.setUpdate_time(currentTime);
		tc.setCreator(dtoIn.getCreator());
		tc.setHeader_dto_name(dtoIn.getHeader_dto_name());
		// Input, output and header data must all be non-null, because getBytes is called on them
		// directly. They are encoded in the configured charset, which TestCaseListGet also uses to
		// decode them.
		tc.setInput_dataBytes(dtoIn.getInput_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setOutput_dataBytes(dtoIn.getOutput_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setHeader_dataBytes(dtoIn.getHeader_data()
				.getBytes(SystemParameter.getSystemParameter().getCharset()));
		tc.setService_name(dtoIn.getService_name());
		tc.setSuper_dto_name(dtoIn.getSuper_dto_name());

		TestCaseDof dof = new TestCaseDof(ProManagerPropertyInfo.DataSourceInfo);
		// The INSERT query must be selected before add is called.
		dof.setFullQuery(TestCaseDof.FULLQUERY.INSERT);

		ServiceResultDto dtoOut = new ServiceResultDto();

		// A 0 return from add is reported as "FAIL"; any other value is reported as "SUCCESS".
		if (dof.add(tc, true) == 0) {
			dtoOut.setValue("FAIL");
		} else {
			dtoOut.setValue("SUCCESS");
		}

		return dtoOut;
	}

}
