/*
 * Fetches one metadata entry by resource id from the manager datasource using SELECT_BY_RSCID. A
 * null or empty id is rejected with PROMANAGER_INVALID_INPUT before any query runs.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;

public class MetaGet implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable {
        MetaDto dtoIn = (MetaDto)input;

        String resourceId = dtoIn.getResource_id();
        if (Strings.isNullOrEmpty(resourceId)) {
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT, "[MetaGet] resource_id is null or empty");
        }
        
        MetaDof dof = new MetaDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(MetaDof.FULLQUERY.SELECT_BY_RSCID);
        dof.setResource_id(resourceId);
        MetaDto dtoOut = dof.get();
        
        return dtoOut;
    }
}
