/*
 * Deletes the test case whose id is in the input TestCaseDto, using TestCaseDof with the DELETE
 * query. It reports "FAIL" when remove returns 0 and "SUCCESS" otherwise.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.test.dof.TestCaseDof;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseDto;
import com.renmeno.proobject.model.service.ServiceObject;

public class TestCaseDelete implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {

		TestCaseDto dtoIn = (TestCaseDto) input;

		String tcId = dtoIn.getTestcase_id();

		TestCaseDof dof = new TestCaseDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(TestCaseDof.FULLQUERY.DELETE);
		// remove takes no record, so the target id must be set on the dof before that call.
		dof.setTestcase_id(tcId);

		ServiceResultDto dtoOut = new ServiceResultDto();

		if(dof.remove(true)==0){
			dtoOut.setValue("FAIL");
		} else {
			dtoOut.setValue("SUCCESS");
		}

		return dtoOut;
	}

}
