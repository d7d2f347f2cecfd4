/*
 * Lists deferred-history rows page by page, optionally filtered by server name. The query text is
 * chosen by whether server_name is empty and extended with the pager's condition options. Its
 * {TABLE} placeholder is then replaced by the history table from the proobject application's
 * deferred-service config. The server name is bound before the list is fetched, and bound again
 * before the pager builds its paging result from the same text.
 */
package com.renmeno.proobject.managerops.deferred.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.managerops.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.deferred.dof.DeferredHistoryDof;
import com.renmeno.proobject.managerops.deferred.dto.DeferredHistoryDto;
import com.renmeno.proobject.managerops.deferred.dto.DeferredHistoryDtos;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeferredHistoryListGet implements ServiceObject {
    public static final String DEFAULT_DEFERRED_TABLE = "PO_DEFERRED";

    @Override
    public Object service(Object input) throws Throwable {
        DeferredHistoryDto dtoIn = (DeferredHistoryDto) input;

        String query = null;
        String serverName = dtoIn.getServer_name();
        // Null and "" both count as no filter, so SELECT_ALL is used and no bind parameter is set
        // later.
        if (Strings.isNullOrEmpty(serverName)) {
            query = DeferredHistoryDof.FULLQUERY.SELECT_ALL.value();
        } else {
            // The filtered text comes from ProManagerUserQuery, not DeferredHistoryDof.FULLQUERY,
            // and its value is bound by name through setBindParameter.
            query = ProManagerUserQuery.SELECT_DEFERRED_HISTORY_BY_SERVER.value();
        }

        DeferredHistoryDof dof = new DeferredHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
        ProManagerDofPager.setPagingOptions(dof, dtoIn);

        String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);

        String deferredTableName = this.getDeferredTableName();
        // table name -> queryWithCondition(replace)
        queryWithCondition = queryWithCondition.replace("{TABLE}", deferredTableName);

        // query all
        dof.setUserQuery(queryWithCondition);

        // condition options
        this.setBindParameter(dof, serverName);

        DeferredHistoryDtos dtoOut = new DeferredHistoryDtos();

        List<DeferredHistoryDto> list = dof.getDataObjectList();

        dtoOut.setDeferredHistoryDto(list);

        // bind again for the paging result query
        this.setBindParameter(dof, serverName);
        ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);

        return dtoOut;
    }

    /**
     * Falls back to PO_DEFERRED when there is no deferred-service config or when its history table
     * is null or empty; for example, a configured history table of "" yields PO_DEFERRED.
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
            deferredTableName = meta.getDeferredService().getHistoryTable();
            if (Strings.isNullOrEmpty(deferredTableName))
                deferredTableName = DEFAULT_DEFERRED_TABLE;
        }

        return deferredTableName;
    }

    private void setBindParameter(DeferredHistoryDof dof, String serverName) {
        // Binds only a non-empty name, matching how service chooses its query.
        if (!Strings.isNullOrEmpty(serverName))
            dof.setBindParameter("server_name", serverName);
    }

}
