/*
 * Updates one center-cut row from the input through the UPDATE_CC full query, keyed by the input's
 * cc_id set on the DOF. It returns "success" when at least one row changed. A zero update count
 * throws a ProObjectException with the update-failure code instead.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutDof;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDto;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class CenterCutUpdate implements ServiceObject<CenterCutDto, ServiceResultDto>{
	
	/** db 정보 */
	private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public ServiceResultDto service(CenterCutDto input) throws Throwable {
		
		CenterCutDof dof = new CenterCutDof(DATA_SOURCE);
		ServiceResultDto output = new ServiceResultDto();

		dof.setFullQuery(CenterCutDof.FULLQUERY.UPDATE_CC);
		dof.setCc_id(input.getCc_id());
		// A count of 0 throws before the output is filled, so a caller never gets "success" for an
		// update that touched no row.
		if (dof.update(input, true) == 0) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(), "[CenterCutUpdate] - Update PO_CC_MAIN Fail !!");
		}
		
		output.setValue("success");
		return output;
	}
}
