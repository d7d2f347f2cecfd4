/*
 * Changes the value stored under one key in a system context's table and then has the node's
 * engine reload that context. The datasource, schema and table come from SystemContextBO, and the
 * update template is filled with them. Key and value are bound, and the update is committed before
 * the reload call.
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

//Update
public class SystemContextUpdate implements ServiceObject<Object, Object> {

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

		// 3. Update한다.
		SystemContextDof dof = new SystemContextDof(datasource);

		// Placeholders are replaced as literal text with the schema and table taken from the
		// deployed application.xml.
		String query = ProManagerUserQuery.UPDATE_SYSTEM_CONTEXT_VALUE.value();
		String queryWithParameter = query.replace("{SCHEMA}", schema);
		queryWithParameter = queryWithParameter.replace("{TABLE}", table);
		
		dof.setUserQuery(queryWithParameter);
		
		dof.setBindParameter("key", input.getKey());
		dof.setBindParameter("value", input.getValue());
		
		// Update 수행
		try {
			// No lookup precedes the update; the only check on the key is whatever update()
			// enforces.
			dof.update();
		} catch (Exception e) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),
					"[SystemContextUpdate] -- Sql Update Exception");
		}

		// Committing first means the engine reloads the new value; a failed reload then leaves the
		// update in place and throws SERVICE_CALL_FAIL.
		SessionContainer.getInstance().commit();
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		
		
		// 4. node에 있는 engine에 적용하기 위해서 engine의 service를 호출한다. 
		SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
		// The application name, not the resource id, identifies the application to the engine, and
		// the edited context is the only name in the request.
		reloadInput.setApplication(input.getAppName());
		reloadInput.addContextName(input.getSystemContextName());
				
		systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);
		
		
		// 5. output Resource
		return dtoOut;
	}
}
