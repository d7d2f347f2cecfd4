/*
 * Supplies the server name that DomainStatistics uses as its per-server key.
 */
package com.renmeno.proobject.monitoring.master.service.statistics.datastructure;

public class ActiveStatisticsInfo {
    public String getServerName(){
        return null;
    }
}
