/*
 * Picks the top N traces under a chosen sorting type and turns each into an IntResult holding the
 * matching metric. The sorting type drives both the comparator used for ordering and the metric
 * copied into each result. The list of results is wrapped into an ActiveTopN that also records the
 * type and N.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopN;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;
import com.renmeno.proobject.monitoring.master.util.ServiceAbstractDoComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActiveTopNCalculation extends TraceUnitFactory {
    private PoManagerEnums.SortingType sortingType;
    private int numOfTopN;
    /**
     * Built once from sortingType, which is only set in the constructor, so the ordering and the
     * metric read in makeIntResult always refer to the same type.
     */
    private Comparator<ServiceEventTrace> comparator;

    public ActiveTopNCalculation(PoManagerEnums.SortingType sortingType, int numOfTopN) {
        this.sortingType = sortingType;
        this.numOfTopN = numOfTopN;
        comparator = new ServiceAbstractDoComparator(sortingType);
    }

    @Override
    protected List<ServiceEventTrace> selectFromCollection(List<ServiceEventTrace> list) {
        // Sorts the caller's list in place, so the caller sees the new order afterwards.
        Collections.sort(list,comparator);
        // Takes the first N after sorting; with N = 5 and 3 traces, loopSize becomes 3, and an
        // empty list gives an empty result.
        int loopSize = numOfTopN;
        if(list.size() < numOfTopN) {
            loopSize = list.size();
        }
        List<ServiceEventTrace> result = new ArrayList<>(loopSize);
        for(int i = 0; i < loopSize; i++) {
            result.add(i,list.get(i));
        }

        return result;
    }

    @Override
    public DataObject makeDataObject(List<? extends ActiveCommonResult> intResults) {
        ActiveTopN activeTopN = new ActiveTopN();
        activeTopN.setSortingType(sortingType.toString());
        // Records the requested N, not the number of entries actually returned.
        activeTopN.setNum(numOfTopN);
        activeTopN.setIntResultArray((List<IntResult>) intResults);
        return activeTopN;
    }


    @Override
    protected IntResult makeIntResult(ServiceEventTrace trace) {
        int value = 0;
        IntResult result = new IntResult();
        // Any sorting type without a case here leaves value at 0.
        switch (sortingType){
            case ELAPSED_TIME:
                value = trace.getResponseTime();
                break;
            case CPU_USAGE_BY_PERCENT:
                value = trace.getCpuUsage();
                break;
            case CPU_USAGE_BY_TIME:
                value = trace.getCpuTime();
                break;
            case DB_QUERY_TIME:
                value = trace.getDbQueryTime();
                break;
        }
        makeActiveCommonResult(result, trace.getServerName(),
                trace.getTuid(), trace.getApplicationName(),
                trace.getServiceGroupName(), trace.getServiceName());
        result.setValue(value);
        return result;

    }
}
