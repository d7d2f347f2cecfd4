/*
 * Returns a page of rows from one system context table. The first requested context name selects
 * the datasource, and application.xml supplies the schema and table that fill the select template.
 * Paging and condition options from the input are then applied. The rows and the paging results
 * are placed in a SystemContextDtos.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.systemcontext.dof.SystemContextDof;
import com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDtos;
import com.renmeno.proobject.managerops.systemcontext.dto.SystemContextInfoDto;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.service.ServiceObject;

public class SystemContextListGet implements ServiceObject {

	@SuppressWarnings("unchecked")
	public Object service(Object input) throws Throwable {
		SystemContextInfoDto dtoIn = (SystemContextInfoDto) input;
		String nodeId = dtoIn.getNode_id();
		String appId = dtoIn.getResource_id();
		// At least one context name is required. Only the first is used, and any further names are
		// ignored.
		if (dtoIn.getSystemContextNameList().size() == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT,
					"[SystemContextListGet] System Context Name is not exist!");
		}
		String systemContextName = dtoIn.getSystemContextName(0);

		SystemContextBO systemContextBO = new SystemContextBO();

		String datasource = systemContextBO.getSystemContextDatasource(nodeId, appId, systemContextName);
		SystemContextTableConfig systemContextTableConfig = systemContextBO.getSystemContextTableConfig(nodeId, appId, systemContextName);
		String schema = systemContextTableConfig.getSchema();
		String table = systemContextTableConfig.getTable();

		// A null or empty schema or table is rejected before either is spliced into the query
		// text.
		if (Strings.isNullOrEmpty(schema) || Strings.isNullOrEmpty(table)) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_INPUT,
					"[SystemContextListGet] System Context schema/table is null in application.xml!");
		}

		SystemContextDof dof = new SystemContextDof(datasource);

		// Paging options are set on the dof before the query runs. The same filled query, with its
		// conditions, is later passed to setPagingResult along with this dof.
		ProManagerDofPager.setPagingOptions(dof, dtoIn);

		String query = SystemContextDof.FULLQUERY.SELECT_ALL.value();
		String queryWithParameter = query.replace("{SCHEMA}", schema);
		queryWithParameter = queryWithParameter.replace("{TABLE}", table);

		String queryWithCondition = ProManagerDofPager.setConditionOptions(queryWithParameter, dtoIn);
		dof.setUserQuery(queryWithCondition);

		SystemContextDtos dtoOut = new SystemContextDtos();
		dtoOut.setSystemContextDto(dof.getDataObjectList());
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);

		return dtoOut;
	}
}
