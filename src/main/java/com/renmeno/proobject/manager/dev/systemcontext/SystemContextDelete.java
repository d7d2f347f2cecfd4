/*
 * Removes one key from a system context's table and then has the node's engine reload that
 * context. The datasource, schema and table come from SystemContextBO. The delete template is
 * filled with the schema and table, the key is bound, and the delete is committed before the
 * reload call.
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

//Delete
public class SystemContextDelete implements ServiceObject<Object, Object> {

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

		// 3. Delete한다.
		SystemContextDof dof = new SystemContextDof(datasource);

		// String.replace swaps every {SCHEMA} and {TABLE} as literal text; the values come from
		// the deployed application.xml, not from the request.
		String query = ProManagerUserQuery.DELETE_SYSTEM_CONTEXT_KEY.value();
		String queryWithParameter = query.replace("{SCHEMA}", schema);
		queryWithParameter = queryWithParameter.replace("{TABLE}", table);
		
		dof.setUserQuery(queryWithParameter);

		dof.setBindParameter("key", input.getKey());
		
		// Delete 수행
		try {
			// No prior lookup is made; whether a missing key is an error depends only on what
			// remove() does.
			dof.remove();
		} catch (Exception e) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(),
					"[SystemContextDelete] -- Sql Delete Exception");
		}

		// The delete is committed before the reload, so a failed reload call leaves the row
		// deleted and the service throws SERVICE_CALL_FAIL.
		SessionContainer.getInstance().commit();
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		// 4. node에 있는 engine에 적용하기 위해서 engine의 service를 호출한다. 
		SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
		// The reload request names the application by its name, not by the resource id used for
		// the lookups above.
		reloadInput.setApplication(input.getAppName());
		reloadInput.addContextName(input.getSystemContextName());
				
		systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);
		
		// 5. output Resource
		return dtoOut;
	}
}
