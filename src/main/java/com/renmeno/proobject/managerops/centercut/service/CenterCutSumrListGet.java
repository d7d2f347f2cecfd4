/*
 * Lists center-cut summary rows one page at a time. Paging options from the input go on a new
 * CenterCutDof, and a query is chosen by which ids are given. ProManagerDofPager then adds the
 * input's conditions to that query, and the rows are fetched into the output. The same DOF and
 * final query are passed to setPagingResult to fill the paging result, whose total count is
 * logged.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutDof;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutUserQuery;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDtos;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;
import java.util.logging.Level;

public class CenterCutSumrListGet implements ServiceObject<CenterCutDto, CenterCutDtos>{

	/** db 정보 */
	private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public CenterCutDtos service(CenterCutDto input) throws Throwable {
		
		String query = null;
		
		CenterCutDof ccDof = new CenterCutDof(DATA_SOURCE);
		CenterCutDtos output = new CenterCutDtos();
		
		ProManagerDofPager.setPagingOptions(ccDof, input);
		
		String ccExeId = input.getCc_exe_id();
		String ccId = input.getCc_id();
		// The int status becomes a string, such as "15". When an id is missing, only that exact
		// value picks the by-status query; any other status lists all summaries.
		String status = Integer.toString(input.getCc_status());
		
		// The query for one center-cut id and execution id is used only when both ids are
		// non-null. If either is null, a list-all query is chosen and no id is bound.
		if(ccId == null || ccExeId == null) {
			if(status != null) {
				if(status.equals("15")) {
					query = CenterCutUserQuery.USERQUERY.SELECT_ALL_CC_SUMR_BY_STATUS.value();
				}else {
					query = CenterCutUserQuery.USERQUERY.SELECT_ALL_CC_SUMR.value();
				}
			}else {
				query = CenterCutUserQuery.USERQUERY.SELECT_ALL_CC_SUMR.value();
			}
		} else {
			ccDof.setBindParameter("cc_id", ccId);
			ccDof.setBindParameter("cc_exe_id", ccExeId);
			query = CenterCutUserQuery.USERQUERY.SELECT_CC_SUMR_BY_CCID_CCEXEID.value();
		}
		
		query = ProManagerDofPager.setConditionOptions(query, input);
		ccDof.setUserQuery(query);
		
		List<CenterCutDto> searchResult = ccDof.getDataObjectList();
		output.setCenterCutDtos(searchResult);
		
		// When both ids were given, they are bound again on the same DOF before it goes with the
		// query to setPagingResult.
		if(ccId != null && ccExeId != null) {
			ccDof.setBindParameter("cc_id", ccId);
			ccDof.setBindParameter("cc_exe_id", ccExeId);
		}
		
		//페이징 결과 설정
		ProManagerDofPager.setPagingResult(query, input, ccDof, output);
		
		if(logger.isLoggable(Level.INFO)) {
			logger.info("[CenterCutSumrListGet] selected total count : "+output.getPagingResultDto().getTotalNum());
		}

		return output;
	}
}
