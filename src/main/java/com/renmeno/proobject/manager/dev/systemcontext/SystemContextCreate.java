/*
 * Adds one key/value row to a system context's table and then has the node's engine reload that
 * context. It gets the datasource, schema and table through SystemContextBO and fills both query
 * templates with them. It then checks that the key is absent, inserts and commits, and only then
 * calls the reload service. An existing key skips both the insert and the reload and returns
 * "Duplication".
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.manager.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.systemcontext.dof.SystemContextDof;
import com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.service.ServiceObject;

//Create
public class SystemContextCreate implements ServiceObject<Object, Object> {

	@SuppressWarnings({ "unchecked" })
	@Override
	public Object service(Object inDO) throws Throwable {

		// 1. Input Resource
		SystemContextDto input = (SystemContextDto) inDO;
		
		// 2. 필요한 값들을 가져온다.
		String nodeId = input.getNode_id();
		String appId = input.getResource_id();
		String systemContextName = input.getSystemContextName();
		
		SystemContextBO systemContextBO = new SystemContextBO();
		String datasource = systemContextBO.getSystemContextDatasource(nodeId, appId, systemContextName);
		SystemContextTableConfig systemContextTableConfig = systemContextBO.getSystemContextTableConfig(nodeId, appId,
				systemContextName);
		
		String schema = systemContextTableConfig.getSchema();
		String table = systemContextTableConfig.getTable();

		// 3. Insert한다.
		SystemContextDof dof = new SystemContextDof(datasource);

		// {SCHEMA} and {TABLE} are replaced as plain text at every occurrence, because a table
		// name cannot be a bind parameter; schema "APP" and table "CTX" turn {SCHEMA}.{TABLE} into
		// APP.CTX.
		String insertQuery = ProManagerUserQuery.INSERT_SYSTEM_CONTEXT_KEY.value();
		String insertQueryWithParams = insertQuery.replace("{SCHEMA}", schema);
		insertQueryWithParams = insertQueryWithParams.replace("{TABLE}", table);
		
		String checkQuery = ProManagerUserQuery.CHECK_SYSTEM_CONTEXT_KEY.value();
		String checkQueryWithParams = checkQuery.replace("{SCHEMA}", schema);
		checkQueryWithParams = checkQueryWithParams.replace("{TABLE}", table);
				
		dof.setUserQuery(checkQueryWithParams);
		
		// This key binding serves the existence check only; the insert's bindings are set again
		// below together with the value.
		dof.setBindParameter("key", input.getKey());
		

		// 4. 해당 application에 대한 Insert 작업
		ServiceResultDto output = new ServiceResultDto();

		// 4.1. 입력된 key가 중복되었는지 확인한다.
		if(dof.get() == null){
			
			// 4.2. 중복되지 않았으면 추가한다.
			dof.setUserQuery(insertQueryWithParams);

			// Bindings are set again for the insert statement after setUserQuery replaced the
			// check query.
			dof.setBindParameter("key", input.getKey());
			dof.setBindParameter("value", input.getValue());
			
			try {
				dof.add();
			} catch (Exception e) {
				throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
						"[SystemContextCreate] -- Sql Insert Exception");
			}

			// Commits before the reload call so the engine reads the new row; if the reload then
			// fails, the row stays committed and the service throws SERVICE_CALL_FAIL.
			SessionContainer.getInstance().commit();			

			// 4.3. Output value를 저장한다.
			output.setValue("Success");


			// 4.4. node에 있는 engine에 적용하기 위해서 engine의 service를 호출한다. 
			SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
			reloadInput.setApplication(input.getAppName());
			reloadInput.addContextName(input.getSystemContextName());
					
			systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);
			
		}else{
			// 5. 중복된 키에 대해서 적절하게 처리한다.
			output.setValue("Duplication"); 
		}
		// The value is mixed-case "Success" here, while the update and delete services return
		// "SUCCESS"; callers comparing it must expect both forms.
		return output;
	}
}
