package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutDof;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.logging.Level;

/**
 * <pre>
 * Center Cut Job Delete Service class
 * </pre>
 * The Class CenterCut Delete.
 * - Request CenterCut Delete Service
 * - Condition Center Cut Delete Job Service에 의한 DB 데이터 삭제
 * 
 */
public class CenterCutDelete implements ServiceObject<CenterCutDto, ServiceResultDto> {
    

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
     * Method description : Center Cut Job 삭제 서비스
     * 
     * 수신된 Dto(CenterCutDto) Parameter 수신
     * Dto(CenterCutDto)에 포함된 Condition을 참조하여 DB 테이블의 데이터 삭제
     * Center Cut Job 실행이 수행된 후 Batch Monitor 실행 시 형성된 데이터에 대한 정리
     * 	1. PO_NODE_CC_SUMR: 각 Batch Job에 의한 Center Cut Job 실행 시 발생하는 Node들의 Performance 정보 누적 테이블
     * 	2. PO_NODE_JOB : 각 Batch Job의 Center Cut Job 실행 시 공유되는 Node정보에 대한 테이블
     * </pre>
     * @param input : CenterCutDto - Center Cut Job 삭제를 위한 Dto 객체
     * @return output : ServiceResultDto - DB로부터 데이터를 삭제 한 이후 서비스 결과 설정을 가진 do객체
     * @throws ProObjectException : CenterCutDelete 메소드
     */
    @Override
    public ServiceResultDto service(CenterCutDto input) throws Throwable {
        // PO_CC_MAIN is deleted first, and that step throws when no row is removed. The node
        // tables are therefore cleaned only after the main row is actually gone.
        ServiceResultDto output = new ServiceResultDto();
        
        //	PO_CC_MAIN Delete 
        deleteCenterCutMain(input);
                
        //	PO_NODE_JOB Partial Delete
        deleteCenterCutNodeJobFromCCid(input.getCc_id());
        
        //	PO_NODE_CC_SUMR Partial Delete
        deleteCenterCutNodeSumrFromCCid(input.getCc_id());        
        
        output.setValue("success");       
        return output;
    }
    
    /**
     * <pre>
     * Method Name : deleteCenterCutNodeJobFromCCid
     * 
     * Method description : Center Cut Job Delete service 과정에서의 PO_NODE_JOB 테이블에 대한 삭제 수행
     * 
     * DAO(CenterCutNodeDof) 생성 
     * DAO(CenterCutNodeDof)를 통하여 DB 접속 정보를 로드하고 DB 접속   	
     * CenterCutServerDto과 DAO(CenterCutNodeDof)에 job_id setting	
     * DAO(CenterCutNodeDof)를 호출하여 DELETE_NODE_JOB_JOBID쿼리 호출
     * </pre>
     * @param job_id : String - Center Cut Job Id
     * @throws ProObjectException : deleteCenterCutNodeJobFromCCid sub 메소드
     */
    private void deleteCenterCutNodeJobFromCCid(String job_id) throws Throwable {
        // PO_NODE_JOB rows are matched with the center cut id used as job_id. CenterCutNodeListGet
        // applies the same mapping when it falls back to PO_NODE_JOB.
        CenterCutNodeDof dof = new CenterCutNodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(CenterCutNodeDof.FULLQUERY.DELETE_NODE_JOB_JOBID);
        dof.setJob_id(job_id);       
        
        CenterCutServerDto input = new CenterCutServerDto();
        input.setJob_id(job_id);
        // Zero deleted rows is only logged, so a center cut with no registered nodes can still be
        // deleted.
        if(dof.remove(input, true)==0){
            //해당 do가 없는 경우에는 그냥 넘어가고 수행계속(force)
            logger.info("[NodeDelete][deleteCenterCutNodeJobFromCCid] Delete Node Job Resource Failed");
        }
    }
    
    /**
     * <pre>
     * Method Name : deleteCenterCutMain
     * 
     * Method description : Center Cut Job Delete service 과정에서의 PO_CC_MAIN 테이블에 대한 삭제 수행
     * 
     * DAO(CenterCutDof) 생성 
     * DAO(CenterCutDof)를 통하여 DB 접속 정보를 로드하고 DB 접속   	
     * Dto(CenterCutDto)으로 부터 cc_id 추출	
     * 해당 cc_id에 해당하는 CenterCutDto선택
     * DELETE_CC쿼리에 의하여 선택된 선택된 Center Cut Job을 PO_CC_MAIN테이블로 부터 삭제
     * </pre>
     * @param input : CenterCutDto - 삭제해야 하는 Center Cut에 대한 정보 입력 된 Dto 객체
     * @throws ProObjectException : deleteCenterCutMain sub 메소드
     */
    private void deleteCenterCutMain(CenterCutDto input) throws Throwable {
        // 데이터 접근 객체 생성
        CenterCutDof dof = new CenterCutDof(DATA_SOURCE);
        
        // 생성된 데이터 접근객체에 삭제 API 호출
        dof.setCc_id(input.getCc_id());
        dof.setFullQuery(CenterCutDof.FULLQUERY.DELETE_CC);
		// Zero deleted rows throws, which aborts the service before either node table is touched.
		if(dof.remove(input, true) == 0){
            //서비스 pojo에서는 사용자가 직접 에러 핸들링을 할 수 있습니다.
            throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), 
            		"[CenterCutDelete] - delete PO_CC_MAIN Fail !!");
        }
    }
    
	/**
     * <pre>
     * Method Name : deleteCenterCutNodeSumrFromCCid
     * 
     * Method description : Center Cut Job Delete service 과정에서의 PO_NODE_CC_SUMR 테이블에 대한 삭제 수행
     * 
     * DAO(CenterCutNodeDof) 생성 
     * DAO(CenterCutNodeDof)를 통하여 DB 접속 정보를 로드하고 DB 접속   	
     * DAO(CenterCutNodeDof)에 cc_id setting	
     * DAO(CenterCutNodeDof)를 호출하여 DELETE_NODE_SUMR_CCID쿼리 호출
     * DAO(CenterCutNodeDof)의 remove 메소드를 통하여 동일한 cc_id에 대해 삭제 수행
     * 
     * </pre>
     * @param cc_id : String - 삭제해야 하는 Center Cut Id
     */
    private void deleteCenterCutNodeSumrFromCCid(String cc_id) {
    	//	PO_NODE_CC_SUMR DAO 생성
    	CenterCutNodeDof dof = new CenterCutNodeDof(ProManagerPropertyInfo.DataSourceInfo);
        // Only cc_id is set, so summary rows are matched by center cut id alone, whatever their
        // cc_exe_id. The deleted count is only logged; zero is not an error.
        dof.setFullQuery(CenterCutNodeDof.FULLQUERY.DELETE_NODE_SUMR_CCID);
        dof.setCc_id(cc_id);
        
        //	PO_NODE_CC_SUMR 삭제 레코드 수 초기화
        int deletedCnt = 0;
        
        //	PO_NODE_CC_SUMR 삭제 레코드 수 할당
        deletedCnt = dof.remove(true);

        if(logger.isLoggable(Level.INFO)){   
			logger.info("[CenterCutDelete][Delete_PO_NODE_CC_SUMR] deleted Count :" + deletedCnt);
		}
    }
}
