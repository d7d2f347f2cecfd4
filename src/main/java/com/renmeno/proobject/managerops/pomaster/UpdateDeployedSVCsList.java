/*
 * Records each requested service in PO_DEPLOYED_SO unless a row with the same application, service
 * group and service name is already there. For every DTO in the request list, one data object
 * factory is set to the duplicate-check query, given the three key values and asked for a match
 * with get(). Only when get() returns null does it switch to the insert query and add that DTO. A
 * zero insert count stops the loop with a ProObjectException; otherwise the output is marked
 * successful.
 */
package com.renmeno.proobject.managerops.pomaster;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.pomaster.dto.MasterNodeInfoListServiceDTO;
import com.renmeno.proobject.managerops.pomaster.dto.MastserNodeInfoServiceDTO;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

/**
 * Master node의 DB에 최종 SO 배포되고 있음을 기록 하는 함수
 *
 */
@ServiceObject
public class UpdateDeployedSVCsList implements com.renmeno.proobject.model.service.ServiceObject<MasterNodeInfoListServiceDTO, MastserNodeInfoServiceDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public MastserNodeInfoServiceDTO service(MasterNodeInfoListServiceDTO request) throws Throwable {
	    int resultCnt=0;
		// One factory serves the whole loop, so its query and key fields are overwritten on each
		// pass rather than rebuilt.
		UpdateDeployedSVCsListDof doff = new UpdateDeployedSVCsListDof(ProManagerPropertyInfo.DataSourceInfo);
		
		MastserNodeInfoServiceDTO output = new MastserNodeInfoServiceDTO();
		MastserNodeInfoServiceDTO storedSvc;
		
		List<MastserNodeInfoServiceDTO> inputData = request.getMasterNodeInfoServiceDTOList();
		
		for(MastserNodeInfoServiceDTO dto:inputData) 
		{
			// Must be reset on every pass, because an insert on the previous pass left the
			// factory's current SQL set to INSERTSO.
			doff.setFullQuery(UpdateDeployedSVCsListDof.FULLQUERY.CHECKDUPLIC);
			
			doff.setApplicationName(dto.getApplicationName());
			doff.setServiceGroupName(dto.getServiceGroupName());
			doff.setServiceName(dto.getServiceName());
			
			// A null result means no stored row matched all three keys, so this service has not
			// been recorded yet.
			storedSvc = doff.get();
			
			if(storedSvc == null) 
			{
				doff.setFullQuery(UpdateDeployedSVCsListDof.FULLQUERY.INSERTSO);
				resultCnt = doff.add(dto,true);
				
				// A count of 0 means the insert changed no row, which is treated as failure for
				// the whole request.
				if(resultCnt == 0) {
					throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), "[UpdateDeployedSVCsList] - Insert PO_DEPLOYED_SO Fail !!");
				}
			}
		}
		
		// Reached only when every item was either found or inserted; an empty request list also
		// ends here with success and no database work.
		output.setIsSuccess(true);
		
		doff.setAutoCommit(false);
		
		return output;
	}
}
