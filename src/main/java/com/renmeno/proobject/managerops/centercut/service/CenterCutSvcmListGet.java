/*
 * Fetches the center-cut service rows for one center-cut id and execution id. Both ids are bound
 * on a new CenterCutDof, the fixed lookup query by these two ids is set, and the resulting list is
 * returned in a CenterCutDtos. No paging options or paging result are applied.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutDof;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutUserQuery;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class CenterCutSvcmListGet implements ServiceObject<CenterCutDto, CenterCutDtos> {
	
	/** db 정보 */
	private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public CenterCutDtos service(CenterCutDto input) throws Throwable {
		
		String query = null;
		
		CenterCutDof ccDof = new CenterCutDof(DATA_SOURCE);
		CenterCutDtos output = new CenterCutDtos();
		
		// Both input ids are bound as given, with no null or empty check, so whatever the caller
		// sends reaches the query.
		ccDof.setBindParameter("cc_id", input.getCc_id());
		ccDof.setBindParameter("cc_exe_id", input.getCc_exe_id());
		
		query = CenterCutUserQuery.USERQUERY.SELECT_CC_SVCM_BY_CCID_CCEXEID.value();
		ccDof.setUserQuery(query);
		
		List<CenterCutDto> searchResult = ccDof.getDataObjectList();
		output.setCenterCutDtos(searchResult);

		return output;
	}
}
