/*
 * Lists deferred service requests page by page from the request table. The fixed SELECT_ALL text
 * is extended with the pager's condition options. Its {TABLE} placeholder is then replaced with
 * the configured request table, and the result is run as a user query. The same text is afterwards
 * handed to the pager to fill in the paging result, and no bind parameters are set, so rows are
 * filtered only by the condition options.
 */
package com.renmeno.proobject.managerops.deferred.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.deferred.dof.DeferredDof;
import com.renmeno.proobject.managerops.deferred.dto.DeferredDto;
import com.renmeno.proobject.managerops.deferred.dto.DeferredDtos;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeferredServiceListGet implements ServiceObject {
    public static final String DEFAULT_DEFERRED_TABLE = "PO_DEFERRED";

    @Override
    public Object service(Object input) throws Throwable {
        DeferredDto dtoIn = (DeferredDto)input;
        DeferredDof dof = new DeferredDof(ProManagerPropertyInfo.DataSourceInfo);
        // Paging options are set on the factory before the query text is given to it.
        ProManagerDofPager.setPagingOptions(dof, dtoIn);

        String query = DeferredDof.FULLQUERY.SELECT_ALL.value();
        String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);

        String deferredTableName = this.getDeferredTableName();
        // table name -> queryWithCondition(replace)
        queryWithCondition = queryWithCondition.replace("{TABLE}", deferredTableName);
        // query all
        dof.setUserQuery(queryWithCondition);
        DeferredDtos dtoOut = new DeferredDtos();
        // Runs the user query with the paging options set earlier.
        List<DeferredDto> list = dof.getDataObjectList();
        dtoOut.setDeferredDto(list);

        ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);

        return dtoOut;
    }

    /**
     * Uses the same fallback as the history listing but reads the request table: a missing config,
     * or a null or empty request table, yields PO_DEFERRED.
     */
    private String getDeferredTableName() {
        String deferredTableName = null;
        ApplicationManager appMgr = null;
        try {
            appMgr = ApplicationManager.getManager("proobject");
        } catch (ApplicationNotFoundException e) {
            e.printStackTrace();
        }

        ApplicationMeta meta = appMgr.getMeta();
        DeferredServiceConfig deferredConfig = meta.getDeferredService();
        if (null == deferredConfig) {
            deferredTableName = DEFAULT_DEFERRED_TABLE;
        } else {
            deferredTableName = meta.getDeferredService().getRequestTable();
            if (Strings.isNullOrEmpty(deferredTableName))
                deferredTableName = DEFAULT_DEFERRED_TABLE;
        }

        return deferredTableName;
    }

}
