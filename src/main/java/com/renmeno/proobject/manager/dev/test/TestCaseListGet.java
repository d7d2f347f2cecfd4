/*
 * Lists one application's test cases, one page at a time. ProManagerDofPager sets paging options
 * on the dof and adds the input's conditions to the app query, and the app id is bound before the
 * rows are fetched. Each TestCase row is copied into a TestCaseDto, with stored byte payloads
 * decoded in the system charset. The list is wrapped in TestCaseDtos, and ProManagerDofPager then
 * adds the paging result to that output.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.manager.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.test.dof.TestCaseDof;
import com.renmeno.proobject.manager.dev.test.dto.TestCase;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseDto;
import com.renmeno.proobject.manager.dev.test.dto.TestCaseDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

public class TestCaseListGet implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {
		
		TestCaseDto dtoIn = (TestCaseDto) input;
		
		TestCaseDof dof = new TestCaseDof(ProManagerPropertyInfo.DataSourceInfo);
		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		
		String query = ProManagerUserQuery.TESTCASEDOF_SELECT_BY_APP.value();
		// The same conditioned query drives both this fetch and setPagingResult, so both apply the
		// same filter.
		String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);
		String appId = dtoIn.getApp_resource_id();

		dof.setUserQuery(queryWithCondition);
		dof.setBindParameter("app_resource_id", appId);
		List<TestCase> testCaseList = dof.getDataObjectList();

		List<TestCaseDto> testCaseDtoList = new ArrayList<TestCaseDto>();

		for(TestCase tc :testCaseList){ 
			TestCaseDto tcDto = new TestCaseDto();
			tcDto.setTestcase_id(tc.getTestcase_id());
			tcDto.setTestcase_name(tc.getTestcase_name());
			tcDto.setNode_id(tc.getNode_id());
			tcDto.setNode_name(tc.getNode_name());
			tcDto.setApp_resource_id(tc.getApp_resource_id());
			tcDto.setApplication_name(tc.getApplication_name());
			tcDto.setSg_resource_id(tc.getSg_resource_id());
			tcDto.setService_group_name(tc.getService_group_name());
			tcDto.setResource_id(tc.getResource_id());
			tcDto.setPhysical_name(tc.getPhysical_name());
			tcDto.setInput_dto_name(tc.getInput_dto_name());
			tcDto.setCreate_time(tc.getCreate_time());
			tcDto.setUpdate_time(tc.getUpdate_time());
			tcDto.setCreator(tc.getCreator());
			tcDto.setHeader_dto_name(tc.getHeader_dto_name());
			// A null stored payload becomes "", so each returned payload string is non-null.
			// Decoding uses the same charset that TestCaseCreate and TestCaseUpdate use to encode.
			tcDto.setInput_data(tc.getInput_dataBytes() !=null ? new String(tc.getInput_dataBytes(), SystemParameter.getSystemParameter().getCharset()): "");
			tcDto.setOutput_data(tc.getOutput_dataBytes() !=null ? new String(tc.getOutput_dataBytes(), SystemParameter.getSystemParameter().getCharset()): "");
			tcDto.setHeader_data(tc.getHeader_dataBytes() !=null ? new String(tc.getHeader_dataBytes(), SystemParameter.getSystemParameter().getCharset()): "");
			tcDto.setService_name(tc.getService_name());
			tcDto.setSuper_dto_name(tc.getSuper_dto_name());

			testCaseDtoList.add(tcDto);
		}

		TestCaseDtos dtoOut = new TestCaseDtos();
		dtoOut.setTestCaseDto(testCaseDtoList);

		// The app id is bound again just before the dof goes to setPagingResult with the same
		// conditioned query.
		dof.setBindParameter("app_resource_id", appId); 

		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);

		return dtoOut;	
	}

}
