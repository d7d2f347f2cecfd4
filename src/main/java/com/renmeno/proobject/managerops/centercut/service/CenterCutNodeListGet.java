package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;
import java.util.logging.Level;

/**
 * <pre>
 * Center Cut Node PO_NODE_JOB List Query Service class for Client
 * </pre>
 * The Class CenterCutNodeListGet.
 * - PO_NODE_JOB 테이블에 대한 List Query Service Request 수행 
 * - PO_NODE_CC_SUMR 테이블에 있는 정보 단말에 전달
 * 
 */
public class CenterCutNodeListGet implements ServiceObject<CenterCutServerDto, CenterCutServerDtos>{
    

    /**
     * Field 	- DATA_SOURCE
     */
    private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
    
    /**
     * Field 	- Logger
     */
    // 데이터 접근 객체를 로그출력하기 위해 선언
    private ProObjectLogger logger = ServiceLogger.getLogger();
    
    /**
     * <pre>
     * Method Name : service
     * 
     * Method description : Center Cut Job에 대해 Node 정보 검색
     * 
     * cc_id와 cc_exe_id가 전달된 경우 DB Table(PO_NODE_CC_SUMR)을 먼저 search 수행
     * 가중치가 설정된 Node가 있으면 그 결과를 Dto(CenterCutServerDtos)에 설정
     * 그렇지 않으면 cc_id를 jobId로 설정
     * DAO(CenterCutNodeDof)를 통하여 jobId를 Key로 DB Table(PO_NODE_JOB)을 search 수행     	
     * search 수행 결과를 Dto(CenterCutServerDtos)에 설정
     * </pre>
     * @param input : CenterCutServerDto - Center Cut Job List 가져오기 위한 입력 값을 담은 Dto 객체
     * @return output : CenterCutServerDtos - DB로부터 Node 정보를 가져온 Dto 객체
     * @throws ProObjectException : CenterCutNodeListGet 메소드
     */
    @Override
    public CenterCutServerDtos service(CenterCutServerDto input) throws  Throwable {
    	CenterCutNodeDof dof = new CenterCutNodeDof(DATA_SOURCE);
    	CenterCutServerDtos output = new CenterCutServerDtos();
    	String ccId = null;
    	String ccExeId = null;
    	
    	ccId = input.getCc_id();
    	ccExeId = input.getCc_exe_id();
    	
    	// The summary table is consulted only when both cc_id and cc_exe_id are given. Otherwise
    	// the caller's job_id is used directly against PO_NODE_JOB.
    	if(ccId != null && ccExeId != null) {
    		dof.setFullQuery(CenterCutNodeDof.FULLQUERY.SELECT_ALL_CC_NODE_SUMR);
    		dof.setCc_id(ccId);
    		dof.setCc_exe_id(ccExeId);
    		
    		List<CenterCutServerDto> ccNodeSumrResult = dof.getDataObjectList();
    		for(CenterCutServerDto cc : ccNodeSumrResult) {
    			// The whole summary list is returned as soon as any node has a nonzero weight.
    			// Weights 0,0,2 return all three rows, while all zeros or no rows fall through to
    			// PO_NODE_JOB.
    			if(cc.getNode_weight() != 0) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("[CenterCutNodeListGet] get values from PO_NODE_CC_SUMR");
    				}
    				output.setCenterCutServerDto(ccNodeSumrResult);
    				return output;
    			}
    		}
    		if (logger.isLoggable(Level.INFO)) {
        		logger.info("[CenterCutNodeListGet] No Data in PO_NODE_CC_SUMR -> Get Data From PO_NODE_JOB");
        	}
    		//	PO_NODE_JOB 검색용 JobId 설정 
    		input.setJob_id(ccId);
    	}
        // In the fallback case, job_id now holds the cc_id set just above.
        dof.setFullQuery(CenterCutNodeDof.FULLQUERY.SELECT_ALL_NODE_JOB);
        
        //	PO_NODE_JOB DAO에 전달할 JobId 설정
        dof.setJob_id(input.getJob_id());
        
        List<CenterCutServerDto> searchResult = dof.getDataObjectList();
        
        // No matching rows gives an empty list and a count of 0.
        int node_count = searchResult.size();
        
        output.setCenterCutServerDto(searchResult);

        if(logger.isLoggable(Level.INFO)) {
        	logger.info("[CenterCutNodeListGet] selected total count : " + node_count);
        }
        
        return output;
    }
}
