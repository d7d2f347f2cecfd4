/*
 * Compares two service traces on the single integer metric that the SortingType chosen at
 * construction selects.
 */
package com.renmeno.proobject.monitoring.master.util;

import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;

import java.util.Comparator;

/**
 * Orders service traces in descending order of the chosen sorting metric.
 */
public class ServiceAbstractDoComparator implements Comparator<ServiceEventTrace> {

    private PoManagerEnums.SortingType sortingType;

    public ServiceAbstractDoComparator(PoManagerEnums.SortingType sortingType) {
        this.sortingType = sortingType;
    }

    @Override
    public int compare(ServiceEventTrace o1, ServiceEventTrace o2) {
        switch (sortingType) {
            case ELAPSED_TIME:
                // The arguments are swapped to sort largest first. With response times of 120 for
                // o1 and 300 for o2, the result is positive, so o1 sorts after o2.
                return Integer.compare(o2.getResponseTime(), o1.getResponseTime());
            case CPU_USAGE_BY_PERCENT:
                return Integer.compare(o2.getCpuUsage(), o1.getCpuUsage());
            case CPU_USAGE_BY_TIME:
                return Integer.compare(o2.getCpuTime(), o1.getCpuTime());
            case DB_QUERY_TIME:
                return Integer.compare(o2.getDbQueryTime(), o1.getDbQueryTime());
            // Every pair compares equal here, so a stable sort such as List.sort keeps the input
            // order.
            case NONE:
            default:
                return 0;
        }
    }
}
