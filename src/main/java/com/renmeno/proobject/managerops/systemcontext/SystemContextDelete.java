/*
 * Removes one key from a system context table and asks the node to reload that context. The
 * datasource, schema and table are resolved through SystemContextBO and spliced into the delete
 * query template. The key is then bound, the delete runs and is committed, and the reload service
 * is called for the node.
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

public class SystemContextDelete implements ServiceObject<Object, Object> {

	@SuppressWarnings("unchecked")
	public Object service(Object inDO) throws Throwable {
		SystemContextDto input = (SystemContextDto) inDO;
		String nodeId = input.getNode_id();
		String appId = input.getResource_id();
		String systemContextName = input.getSystemContextName();
		SystemContextBO systemContextBO = new SystemContextBO();
		String datasource = systemContextBO.getSystemContextDatasource(nodeId, appId, systemContextName);
		SystemContextTableConfig systemContextTableConfig = systemContextBO.getSystemContextTableConfig(nodeId, appId, systemContextName);
		String schema = systemContextTableConfig.getSchema();
		String table = systemContextTableConfig.getTable();
		
		SystemContextDof dof = new SystemContextDof(datasource);

		String query = ProManagerUserQuery.DELETE_SYSTEM_CONTEXT_KEY.value();
		String queryWithParameter = query.replace("{SCHEMA}", schema);
		queryWithParameter = queryWithParameter.replace("{TABLE}", table);

		dof.setUserQuery(queryWithParameter);
		dof.setBindParameter("key", input.getKey());

		try {
			// No existence check or row count is made, so deleting an absent key still reports
			// SUCCESS. Only an Exception maps to DELETE_EXCEPTION.
			dof.remove();
		} catch (Exception e) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
					"[SystemContextDelete] -- Sql Delete Exception");
		}
		// The commit precedes the reload, so the node reloads without the removed row. If the
		// reload call fails, the delete stays committed and its exception replaces the SUCCESS
		// result.
		SessionContainer.getInstance().commit();

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");
		
		SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
		reloadInput.setApplication(input.getAppName());
		reloadInput.addContextName(input.getSystemContextName());
		systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);
		
		return dtoOut;
	}

}
