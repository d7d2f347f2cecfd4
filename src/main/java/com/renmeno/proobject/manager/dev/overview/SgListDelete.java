/*
 * Deletes service groups in bulk. For every entry in the incoming ServiceGroupDtos list it runs
 * three deletes keyed by that entry's resource id, each through a freshly built data-object
 * factory on the manager data source. It then returns a UserServiceOutput holding "success". Each
 * helper throws ProObjectException with the delete exception code when its delete removes no rows,
 * which ends the request at that entry.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscConDof;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.dev.overview.dof.ServiceGroupDof;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDto;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

public class SgListDelete implements ServiceObject {

	@Override
	public Object service(Object objIn) throws Throwable {
		ServiceGroupDtos dtoIn = (ServiceGroupDtos) objIn;
		Iterator<ServiceGroupDto> dtoIt = dtoIn.getServiceGroupDtoList().iterator();
		ServiceGroupDto dto = null;
		String resource_id = null;
		// Per entry the order is deleteSg, then deleteRsc, then deleteRscCon. An empty list runs
		// no deletes and still reports success.
		while (dtoIt.hasNext()) {
			dto = dtoIt.next();
			resource_id = dto.getResource_id();
			this.deleteSg(resource_id);
			this.deleteRsc(resource_id);
			this.deleteRscCon(resource_id);
		}
		UserServiceOutput dtoOut = new UserServiceOutput();
		dtoOut.setValue("success");
		
		return dtoOut;
	}
	
	public void deleteSg(String resource_id) throws ProObjectException {
		ServiceGroupDof sgDof = new ServiceGroupDof(ProManagerPropertyInfo.DataSourceInfo);
		sgDof.setFullQuery(ServiceGroupDof.FULLQUERY.DELETE_SG);
		sgDof.setResource_id(resource_id);
		if (sgDof.remove(true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(), "[SgListDelete] - delete DEV_SG Fail !!");
		}
	}
	
	public void deleteRsc(String resource_id) throws ProObjectException {
		DevRscDof rscDof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);
		rscDof.setFullQuery(DevRscDof.FULLQUERY.DELETE_RSC);
		rscDof.setResource_id(resource_id);
		if (rscDof.remove(true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(), "[SgListDelete] - delete DEV_RSC Fail !!");
		}
	}
	
	/**
	 * This delete must remove at least one row, so an entry with no match for the DELECT_META
	 * query fails the whole request. By then the two earlier deletes for that id have already run.
	 */
	public void deleteRscCon(String resource_id) throws ProObjectException {
		DevRscConDof rscConDof = new DevRscConDof(ProManagerPropertyInfo.DataSourceInfo);
		rscConDof.setFullQuery(DevRscConDof.FULLQUERY.DELECT_META);
		rscConDof.setResource_id(resource_id);
		if (rscConDof.remove(true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(), "[SgListDelete] - delete DEV_RSC_CON Fail !!");
		}
	}
}
