/*
 * Updates one system context value in the table that backs that context, then asks the node to
 * reload the context. The node id, resource id and context name from the input DTO select a
 * datasource and a schema/table config through SystemContextBO. The schema and table are spliced
 * into the stored update query, the key and value are bound, the update runs and the session is
 * committed. Only after the commit is the reload requested for the same node, and a
 * ServiceResultDto holding "SUCCESS" is returned.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.managerops.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.systemcontext.dof.SystemContextDof;
import com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * SystemContext 값 수정 서비스 클래스
 */
public class SystemContextUpdate implements ServiceObject<Object, Object>{

	/**
	 * 서비스 실행
	 * 
	 * @param inDO 입력 DataObject
	 * @throws Throwable
	 * @return Object 출력 객체(Value Object)
	 */
	@Override
	public Object service(Object inDO) throws Throwable {		
		SystemContextDto input = (SystemContextDto) inDO;
		String nodeId = input.getNode_id();
		String appId = input.getResource_id();
		String systemContextName = input.getSystemContextName();
		
		SystemContextBO systemContextBO = new SystemContextBO();
		// The same BO instance resolves the datasource here, the table config next, and the reload
		// call at the end.
		String datasource = systemContextBO.getSystemContextDatasource(nodeId, appId, systemContextName);

		SystemContextTableConfig systemContextTableConfig = systemContextBO.getSystemContextTableConfig(nodeId, appId, systemContextName);
		String schema = systemContextTableConfig.getSchema();
		String table = systemContextTableConfig.getTable();
		
		SystemContextDof dof = new SystemContextDof(datasource);
		
		String query = ProManagerUserQuery.UPDATE_SYSTEM_CONTEXT_VALUE.value();
		// The query text carries {SCHEMA} and {TABLE} placeholders, which are filled by plain text
		// replacement, while the key and value go through named bind parameters below.
		String queryWithParameter = query.replace("{SCHEMA}", schema);
		queryWithParameter = queryWithParameter.replace("{TABLE}", table);
		
		dof.setUserQuery(queryWithParameter);
		dof.setBindParameter("key", input.getKey());
		dof.setBindParameter("value", input.getValue());

		try{
            dof.update();
		}catch(Exception e) {
			throw new ProObjectException (ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
					"[SystemContextUpdate] -- Sql Update Exception");
		}

		// The commit comes after a successful update and before the reload request, so the context
		// is reloaded only once the new value is committed; any update failure has already left as
		// a ProObjectException with the update error code.
		SessionContainer.getInstance().commit();
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		// The reload names the application by input.getAppName(), while the lookups above used the
		// resource id.
		SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
		reloadInput.setApplication(input.getAppName());
		reloadInput.addContextName(input.getSystemContextName());
		systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);

		return dtoOut;
	}

}
