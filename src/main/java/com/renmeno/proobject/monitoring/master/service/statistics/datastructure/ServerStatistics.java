/*
 * Holds the queueing size and tps of one named server together with a link to the DomainStatistics
 * that owns it. Both counters start at 0 and change only through their setters.
 */
package com.renmeno.proobject.monitoring.master.service.statistics.datastructure;

public class ServerStatistics {

    private DomainStatistics domain;
    private String serverName;

    private int queueingSize;
    private int tps;

    public ServerStatistics(DomainStatistics domain, String serverName) {
        this.domain = domain;
        this.serverName = serverName;
    }

    public int getQueueingSize() {
        return queueingSize;
    }

    public void setQueueingSize(int queueingSize) {
        this.queueingSize = queueingSize;
    }

    public int getTps() {
        return tps;
    }

    public void setTps(int tps) {
        this.tps = tps;
    }

    public void updateStatistics(ActiveStatisticsInfo info) {

    }
}
