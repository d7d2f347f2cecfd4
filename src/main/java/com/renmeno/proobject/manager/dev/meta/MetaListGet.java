/*
 * Returns one page of metadata entries. Paging options from the input are set on the factory, and
 * the input's conditions are appended to the base SELECT to make the user query. After the fetch,
 * the same filtered query is passed to the pager to fill in the paging result.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class MetaListGet implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable {
        MetaDto dtoIn = (MetaDto)input;

        MetaDof dof = new MetaDof(ProManagerPropertyInfo.DataSourceInfo);
        
        // set paging info
        ProManagerDofPager.setPagingOptions(dof, dtoIn);

        // set userQuery with conditions
        String query = MetaDof.FULLQUERY.SELECT.value();
        // The filtered string is kept because both the fetch and setPagingResult receive the same
        // text.
        String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);
        
        dof.setUserQuery(queryWithCondition);
        
        // get
        List<MetaDto> list = dof.getDataObjectList();
        
        // set output
        MetaDtos dtoOut = new MetaDtos();
        dtoOut.setMetaDto(list);

        // set total in paging info
        ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
        
        return dtoOut;
    }
}
