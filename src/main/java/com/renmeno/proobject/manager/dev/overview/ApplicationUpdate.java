package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.common.dto.DevRscDto;
import com.renmeno.proobject.manager.dev.overview.dof.ApplicationDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * Updates an application's DEV_APP row and its DEV_RSC row, both chosen by the resource ID in the
 * input.
 */
public class ApplicationUpdate implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {
        ApplicationDto dtoIn = (ApplicationDto) input;
        //check physical name duplicated
        if(isDuplicatedPhysicalName(dtoIn)){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DUPLICATED_DATA.getCode(),
                                         "[ApplicationUpdate] Physical Name is duplicated !");
        }

        //update application information
        updateApp(dtoIn);
        //update resource information
        updateRsc(dtoIn);

        //return result
        UserServiceOutput dtoOut = new UserServiceOutput();
        dtoOut.setValue("success");

        return dtoOut;
    }
    /**
     * Purpose   : check duplicated physical name in DEV_APP table
     * 
     * @param dtoIn ApplicationDto having application information.
     * @return boolean true = duplicated, false = not duplicated
     */
    private boolean isDuplicatedPhysicalName(ApplicationDto dtoIn){
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_BY_PHYSICAL_NAME);
        dof.setPhysical_name(dtoIn.getPhysical_name());
        
        ApplicationDto appDto = dof.get();
        // Counts as a duplicate only when a row with this name belongs to another application.
        if(appDto != null && !appDto.getResource_id().equals(dtoIn.getResource_id())){
            //physical name가 update 되면서 다른 application의 physical name과 중복되는 경우
            return true;//duplicated
        }
        
        return false;
    }

    /**
     * Purpose   : update application information in DEV_APP table
     *
     * @param dtoIn ApplicationDto having application information.
     * @throws ProObjectException
     */
    private void updateApp(ApplicationDto dtoIn) throws ProObjectException{
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.UPDATE_APP);
        dof.setResource_id(dtoIn.getResource_id());
        
        // Zero updated rows is raised as an update exception and skips the DEV_RSC update. This
        // includes an unknown resource ID.
        if(dof.update(dtoIn, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(),
                                         "[ApplicationUpdate] - Update DEV_APP Fail !!");            
        }
    }

    /**
     * Purpose   : update resource information in DEV_RSC table
     *
     * @param dtoIn ApplicationDto having application information
     * @throws ProObjectException
     */
    public void updateRsc(ApplicationDto dtoIn) throws ProObjectException{
        DevRscDof dof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);

        // The update time is taken here. Creator and create time are not set on this DTO.
        String currentTime = TimeUtil.getCurrentTime();
        
        DevRscDto rscDto = new DevRscDto();
        rscDto.setPhysical_name(dtoIn.getPhysical_name());
        rscDto.setLogical_name(dtoIn.getLogical_name());
        rscDto.setDescription(dtoIn.getDescription());
        rscDto.setUpdate_time(currentTime);
        
        // The resource ID goes on the dof, not the DTO, and selects the row that UPDATE_RSC
        // changes.
        dof.setResource_id(dtoIn.getResource_id());
        dof.setFullQuery(DevRscDof.FULLQUERY.UPDATE_RSC);
        
        // UPDATE_RSC runs through add, and a zero count is reported with the insert exception
        // code.
        if(dof.add(rscDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ApplicationUpdate] - Update DEV_RSC Fail !!");            
        }
    }
}
