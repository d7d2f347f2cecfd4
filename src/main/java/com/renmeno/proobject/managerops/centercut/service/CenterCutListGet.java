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

/**
 * <pre>
 * Center Cut Job List Service class
 * </pre>
 * The Class CenterCutListGet.
 * - Request CenterCutList Service
 * 
 */
public class CenterCutListGet implements ServiceObject<CenterCutDto, CenterCutDtos>{
    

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
     * Method description : Center Cut Job List search 서비스 수행
     * 
     * Dof(CenterCutDof) 생성 
     * 전달된 Dto(CenterCutDto)으로부터 Paging을 위한 데이터 설정
     * Dto(CenterCutDto)를 매개변수로 하여 Condition SQL을 수행하기 위한 DB userQuery 설정
     * Dto(CenterCutDto)를 매개변수로 하여 Paging SQL을 수행하기 위한 DB userQuery 설정
     * Dof(CenterCutDof)를 통하여 DB 접속 정보를 로드하고 DB 접속   
     * userQuery에 Paging 정보를 설정
     * 수행 결과에 따라 DataObject에 Paging 정보 설정
     * </pre>
     * @param input : CenterCutDto - CenterCutList Info를 담고잇는 Dto 객체
     * @return output : CenterCutDtos - DB로부터 읽은 list 정보를 가진 CenterCutDtos 객체
     * @throws Throwable : CenterCutListGet 메소드
     */
    @Override
    public CenterCutDtos service(CenterCutDto input) throws Throwable {
        
        String query = null;
        CenterCutDof ccDof = new CenterCutDof(DATA_SOURCE);
        CenterCutDtos output = new CenterCutDtos();
        
        //	페이징 정보 설정
        ProManagerDofPager.setPagingOptions(ccDof, input);
        
        //	CENTER CUT JOB LIST USERQUERY 설정
        query = CenterCutUserQuery.USERQUERY.SELECT_ALL_CC.value();
        // The condition options are appended to the base query. This same filtered string is later
        // passed to setPagingResult, so the paging result follows the same filter as the list.
        query = ProManagerDofPager.setConditionOptions(query, input);
        ccDof.setUserQuery(query);
        
        //	CenterCutDof Query 수행 
        List<CenterCutDto> searchResult = ccDof.getDataObjectList();
        
        //	CenterCutDof검색 결과 DataObject로부터 getter Method에 의해 list set
        output.setCenterCutDtos(searchResult);
        
        //	Paging Result 설정
        ProManagerDofPager.setPagingResult(query, input, ccDof, output);
        
        if(logger.isLoggable(Level.INFO)) {
        	// This relies on setPagingResult having filled the paging result DTO, so it must stay
        	// after that call.
        	logger.info("[CenterCutListGet] selected total count : " + output.getPagingResultDto().getTotalNum());
        }
        return output;
    }
}
