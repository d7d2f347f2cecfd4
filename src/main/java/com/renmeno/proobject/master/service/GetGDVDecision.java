package com.renmeno.proobject.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.util.GdvManageMstDof;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.GdvManageDTO;

/**
 * The Class GetGDVDecision.
 */
/* 두개의 gdv값을 비교하고 true또는 false로 리턴하는 Service Object */
@ServiceObject
public class GetGDVDecision implements com.renmeno.proobject.model.service.ServiceObject<GdvManageDTO, GdvManageDTO> {
 
    /** The logger. */
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * Service.
     *
     * @param Input the input
     * @return the gdv manage DTO
     * @throws Throwable the throwable
     */
    @Override
    public GdvManageDTO service( GdvManageDTO Input ) throws Throwable {
        
        // 1. gdv 값 받음
        String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
        GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
        // 배치하고자하는 gdv
        long inputGdv = Input.getGlobalDeployVersion();
        
        // 2. Select문 돌려서 gdv값 비교
        gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.SELECTDECIS);
        // The same version is passed twice: as a long and as its decimal string. For example, 15
        // is set as 15 and as "15".
        gdvDof.setGlobalDeployVersion(inputGdv);
        gdvDof.setTempGdvNum(Long.toString(inputGdv));
        // The result is dereferenced directly, so the query must return a row.
        GdvManageDTO result = gdvDof.get();
 
        // 3. 결과값 set
        Input.setDecision(result.getDecision());
        
        // 4. 전체 결과 Return
        return Input;
    }// end of service
    
    
}
