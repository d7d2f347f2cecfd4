/*
 * Adds one key/value row to a system context table and asks the node to reload that context.
 * SystemContextBO supplies the datasource, schema and table, and the schema and table are
 * substituted into the check and insert query templates. The key is checked first. Only when no
 * row exists is the row inserted, committed and the reload called. Otherwise the result is
 * Duplication and nothing is written.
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

public class SystemContextCreate implements ServiceObject<Object, Object> {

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

		String insertQuery = ProManagerUserQuery.INSERT_SYSTEM_CONTEXT_KEY.value();
		// Schema and table are spliced into the SQL text by string replacement, because
		// identifiers cannot be bind parameters. Key and value are bound.
		String insertQueryWithParams = insertQuery.replace("{SCHEMA}", schema);
		insertQueryWithParams = insertQueryWithParams.replace("{TABLE}", table);

		String checkQuery = ProManagerUserQuery.CHECK_SYSTEM_CONTEXT_KEY.value();
		String checkQueryWithParams = checkQuery.replace("{SCHEMA}", schema);
		checkQueryWithParams = checkQueryWithParams.replace("{TABLE}", table);

		dof.setUserQuery(checkQueryWithParams);
		dof.setBindParameter("key", input.getKey());

		ServiceResultDto output = new ServiceResultDto();

		if (dof.get() == null) {
			dof.setUserQuery(insertQueryWithParams);
			// key is bound again after switching to the insert query, together with value.
			dof.setBindParameter("key", input.getKey());
			dof.setBindParameter("value", input.getValue());

			try {
				dof.add();
			} catch (Exception e) {
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
						"[SystemContextCreate] -- Sql Insert Exception");
			}
			// The commit happens before the reload call, so the row is stored when the node
			// reloads. A failed reload still leaves the row committed and throws instead of
			// returning Success.
			SessionContainer.getInstance().commit();

			output.setValue("Success");
			
			SystemContextUpdateInfo reloadInput = new SystemContextUpdateInfo();
			reloadInput.setApplication(input.getAppName());
			reloadInput.addContextName(input.getSystemContextName());
			systemContextBO.systemContextReloadServiceCall(input.getNode_id(), reloadInput);
		} else {
			output.setValue("Duplication");
		}
		return output;
	}
}
