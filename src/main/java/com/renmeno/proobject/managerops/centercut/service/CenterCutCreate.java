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

/**
 * <pre>
 * Center Cut Job Create Service class
 * </pre>
 * The Class CenterCutCreate.
 * - Request CenterCutCreate Service
 * - Center Cut Job Service에 대한 Input Type을 DB로부터 읽어들여 Center Cut Job 자동등록
 */
public class CenterCutCreate implements ServiceObject<CenterCutDto, ServiceResultDto>{
    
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
     * Method description : CenterCutCreate를 등록하는 서비스
     * 
     * Dto(CenterCutDto)의 Service Name Parameter 수신
     * ServiceName을 Fetch Key로 DB로부터 Service Input Dto 컬럼에 대한 정보 추출	
     * 가져온 Input Dto 정보를 Dto(CenterCutDto)에 추가
     * Dto(CneterCutDto)의 정보를 DB Table(PO_CC_MAIN)에 최종적으로 저장
     * </pre>
     * <pre>
     * @param input : CenterCutDto - CenterCut Job Create를 위한 Dto 객체 
     * @return output : ServiceResultDto - 등록이 성공적으로 이루어졌는지에 대한 결과 확인
     * @throws Throwable : CenterCutCreate 메소드
     * </pre>
     */
    @Override
    public ServiceResultDto service(CenterCutDto input)  throws  Throwable {
        // 데이터 접근 객체 생성
        CenterCutDof dof = new CenterCutDof(DATA_SOURCE);
        ServiceResultDto output = new ServiceResultDto();
        
        // The input DTO class is looked up by service name. If no row matches, the center cut is
        // not created.
        dof.setFullQuery(CenterCutDof.FULLQUERY.SELECT_SVC_INPUTDO);
		dof.setSvc_name(input.getSvc_name());
		CenterCutDto svcInputDo = dof.get();
        
        if(svcInputDo != null)
        {
        	// input_clz always comes from the looked-up input_dto, replacing whatever the caller
        	// sent.
        	input.setInput_clz(svcInputDo.getInput_dto());
        	dof.setFullQuery(CenterCutDof.FULLQUERY.INSERT_CC);
        	// An insert that affects zero rows is treated as failure.
        	if(dof.add(input, true) == 0){
                //서비스 pojo에서는 사용자가 직접 에러 핸들링을 할 수 있습니다.
                throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), 
                		"[CenterCutCreate] - Insert PO_CC_MAIN Fail !!");
        	}
        }
        else
        {
        	// A missing service definition uses the same insert exception code as a failed insert.
        	// Only the message tells the two apart.
        	throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), 
            		"[CenterCutCreate] - Insert PO_CC_MAIN Fail !! - Can't Find Input Do Infomation From DB");
        }
        
        output.setValue("success");
        return output;
    }
}
