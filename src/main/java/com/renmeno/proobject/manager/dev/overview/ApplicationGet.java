/*
 * Looks up one DEV_APP row by the resource ID from the input DTO and returns it as an
 * ApplicationDto. It throws ProObjectException with the no-result code when no row matches.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.dev.overview.dof.ApplicationDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

public class ApplicationGet implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {

        ApplicationDto dtoIn = (ApplicationDto) input;
        
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_BY_RESOURCE_ID);
        dof.setResource_id(dtoIn.getResource_id());
        
        ApplicationDto dtoOut = dof.get();
        // get returns null on no match, and that is turned into an exception, so callers receive
        // either a row or an error, never null.
        if(null == dtoOut){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT.getCode(),
                                         "[ApplicationGet] - No result in DEV_APP !");              
        }
        
        return dtoOut;
    }
}
