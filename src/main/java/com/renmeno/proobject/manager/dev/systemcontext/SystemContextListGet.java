/*
 * Returns one page of rows from a system context's table. Only the first name in the input's name
 * list is used, and its datasource, schema and table come from SystemContextBO. Paging options go
 * on the data object, and the select template is filled with the schema and table before sort and
 * condition options are appended. The fetched rows and the paging results are returned in
 * SystemContextDtos.
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.systemcontext.dof.SystemContextDof;
import com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos;
import com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextInfoDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.service.ServiceObject;

//Read - List
public class SystemContextListGet implements ServiceObject {

	@SuppressWarnings({ "unchecked" })
	@Override
	public Object service(Object input) throws Throwable {

		// 1. Input Resource
		SystemContextInfoDto dtoIn = (SystemContextInfoDto) input;

		// 2. 필요한 값들을 가져온다.
		String nodeId = dtoIn.getNode_id();
		String appId = dtoIn.getResource_id();
		
		// 현재는 하나의 System Context를 다루므로
		if( dtoIn.getSystemContextNameList().size() == 0){
			// An empty name list is rejected because index 0 is read next.
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT,
					"[SystemContextListGet] System Context Name is not exist!");
		}
		
		String systemContextName = dtoIn.getSystemContextName(0);
		
		SystemContextBO systemContextBO = new SystemContextBO();
		String datasource = systemContextBO.getSystemContextDatasource(nodeId, appId, systemContextName);
		SystemContextTableConfig systemContextTableConfig = systemContextBO.getSystemContextTableConfig(nodeId, appId,
				systemContextName);
		
		String schema = systemContextTableConfig.getSchema();
		String table = systemContextTableConfig.getTable();

		// 3. Select한다.
		if (Strings.isNullOrEmpty(schema) || Strings.isNullOrEmpty(table)) {
			// A blank schema or table from application.xml fails here with INVALID_INPUT before
			// any query text is built from it.
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT,
					"[SystemContextListGet] System Context schema/table is null in application.xml!");
		} else {
			
			// Paging Info Setting
			SystemContextDof dof = new SystemContextDof(datasource);
			// Paging options are set on the data object before the query text exists; the query
			// itself is only assigned below.
			ProManagerDofPager.setPagingOptions(dof, dtoIn);
			
			// 기본 쿼리 + 스키마 + 테이블
			String query = SystemContextDof.FULLQUERY.SELECT_ALL.value();
			String queryWithParameter = query.replace("{SCHEMA}", schema);
			queryWithParameter = queryWithParameter.replace("{TABLE}", table);
			
			// Sort Info Setting
			String queryWithCondition = ProManagerDofPager.setConditionOptions(queryWithParameter, dtoIn);
			dof.setUserQuery(queryWithCondition);

			// 4. Output Resource 
			SystemContextDtos dtoOut = new SystemContextDtos();	
			dtoOut.setSystemContextDto(dof.getDataObjectList());
			
			// Gets the same conditioned query used for the fetch, along with the input and the
			// data object, to fill the output's paging fields.
			ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
			
			return dtoOut;
			
		}		
	}
}
