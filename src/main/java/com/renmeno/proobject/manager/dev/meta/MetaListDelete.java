/*
 * Deletes each listed metadata entry by resource id with DELETE_BY_ID on one shared factory. Any
 * delete affecting zero rows turns the result into FAIL, but the loop still attempts the rest. An
 * empty list reports SUCCESS.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDtos;
import com.renmeno.proobject.model.service.ServiceObject;

public class MetaListDelete implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable { 
        MetaDtos dtoIn = (MetaDtos)input;

        MetaDof dof = new MetaDof(ProManagerPropertyInfo.DataSourceInfo);
        boolean complete = true;
        
        for (MetaDto meta : dtoIn.getMetaDtoList()) {
            // delete each meta by resource id
            dof.setFullQuery(MetaDof.FULLQUERY.DELETE_BY_ID);
            dof.setResource_id(meta.getResource_id());
            // Zero rows means nothing matched that resource id; the flag only records this and
            // does not stop the loop.
            if (dof.remove(true) == 0) {
                complete = false;
            }
        }
        
        ServiceResultDto dtoOut = new ServiceResultDto();
        
        if (complete == true)
            dtoOut.setValue("SUCCESS");
        else
            dtoOut.setValue("FAIL");
        
        return dtoOut;
    }
}
