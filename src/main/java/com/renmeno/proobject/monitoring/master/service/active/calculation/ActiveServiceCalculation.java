/*
 * Maps each service trace to an IntResult whose value is its response time, tagged with the
 * trace's server, tuid, application, service group and service names. Selection passes the
 * collection through untouched, and makeDataObject wraps the resulting list in an ActiveService.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveService;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;

import java.util.List;

/**
 * Reports every trace as it is, using its response time as the value, with no ranking or limit.
 */
public class ActiveServiceCalculation extends TraceUnitFactory {

    @Override
    protected IntResult makeIntResult(ServiceEventTrace trace) {
        IntResult result = new IntResult();
        int value = trace.getResponseTime();
        makeActiveCommonResult(result, trace.getServerName(),
                trace.getTuid(), trace.getApplicationName(),
                trace.getServiceGroupName(), trace.getServiceName());
        result.setValue(value);
        return result;

    }

    @Override
    protected List<ServiceEventTrace> selectFromCollection(List<ServiceEventTrace> collection) {
        // Returns the same list instance, so every trace is kept in its given order, with no
        // sorting or cap as in ActiveTopNCalculation.
        return collection;
    }

    @Override
    public DataObject makeDataObject(List<? extends ActiveCommonResult> intResults) {
        ActiveService activeService = new ActiveService();
        // The generic cast is unchecked at runtime, so the list must hold only IntResult elements,
        // as makeIntResult produces.
        activeService.setIntResultArray((List<IntResult>) intResults);
        return activeService;
    }
}
