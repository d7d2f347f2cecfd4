/*
 * Deletes an application by resource ID from three tables in turn: DEV_APP, then DEV_RSC, then
 * DEV_RSC_CON. It returns "success" once each delete has removed at least one row. Each step
 * throws ProObjectException with the delete-failure code when nothing is removed, and the steps
 * after it then do not run.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscConDof;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.dev.overview.dof.ApplicationDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

public class ApplicationDelete implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {

        // Only the resource ID is read from the input; no other field of the DTO is used by this
        // class.
        ApplicationDto dtoIn = (ApplicationDto) input;
        //delete application information
        deleteApp(dtoIn);

        // The ID is read once and passed as a plain string to the two shared-table deletes, while
        // deleteApp takes the whole DTO.
        String appRscId = dtoIn.getResource_id();
        //delete resource information
        deleteRsc(appRscId);

        //delete resource connection information
        deleteRscCon(appRscId);

        //return result
        UserServiceOutput dtoOut = new UserServiceOutput();
        dtoOut.setValue("success");

        return dtoOut;
    }

    /**
     * Purpose   : delete application information in DEV_APP table
     *
     * @param dtoIn ApplicationDto having resource_id information.
     * @throws ProObjectException
     */
    public void deleteApp(ApplicationDto dtoIn) throws ProObjectException{
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.DELETE_APP);
        // The row to remove is chosen by the resource ID set on the factory; remove itself is
        // given no row object.
        dof.setResource_id(dtoIn.getResource_id());
        
        // An unknown ID removes nothing here and fails at this first step, so the DEV_RSC and
        // DEV_RSC_CON deletes are never attempted.
        if(dof.remove(true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(),
                                         "[ApplicationDelete] - delete DEV_APP Fail !!");            
        }
    }

    /**
     * Purpose   : delete resource information in DEV_RSC table
     *
     * @param resourceID resource ID
     * @throws ProObjectException
     */
    public void deleteRsc(String resourceID) throws ProObjectException{
        DevRscDof dof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(DevRscDof.FULLQUERY.DELETE_RSC);
        // Targets the DEV_RSC row that ApplicationCreate inserts with the same resource ID.
        dof.setResource_id(resourceID);
        
        if(dof.remove(true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(),
                                         "[ApplicationDelete] - delete DEV_RSC Fail !!");            
        }
    }

    /**
     * Purpose   : delete resource connection information in DEV_RSC_CON table
     *
     * @param resourceID resource ID
     * @throws ProObjectException
     */
    public void deleteRscCon(String resourceID) throws ProObjectException{
        DevRscConDof dof = new DevRscConDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(DevRscConDof.FULLQUERY.DELECT_META);
        // Removes the metadata row that ApplicationCreate writes under this resource ID with
        // INSERT_META.
        dof.setResource_id(resourceID);
        
        // A zero count fails this last step even though the DEV_APP and DEV_RSC deletes have
        // already run.
        if(dof.remove(true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DELETE_EXCEPTION.getCode(),
                                         "[ApplicationDelete] - delete DEV_RSC_CON Fail !!");            
        }
    }
}
