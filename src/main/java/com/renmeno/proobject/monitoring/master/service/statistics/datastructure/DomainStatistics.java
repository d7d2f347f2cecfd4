/*
 * Keeps one ServerStatistics per server name within a single domain. Entries are created on the
 * first update for a server, and later updates for that name reuse the same entry.
 */
package com.renmeno.proobject.monitoring.master.service.statistics.datastructure;

import java.util.HashMap;
import java.util.Map;

public class DomainStatistics {

    private String domainName;
    private Map<String, ServerStatistics> serverStatistics;

    public DomainStatistics(String domainName) {
        this.domainName = domainName;
        this.serverStatistics = new HashMap<>();
    }

    public void updateServerStatics(ActiveStatisticsInfo info) {
        // The server name is the map key; HashMap also accepts a null key.
        ServerStatistics stat = serverStatistics.get(info.getServerName());
        if (stat == null) {
            stat = new ServerStatistics(this, info.getServerName());
            serverStatistics.put(info.getServerName(), stat);
        }

        stat.updateStatistics(info);
    }

    /**
     * Sums queueing sizes over all servers, for example 3 + 5 gives 8; with no servers it returns
     * 0.
     */
    public int getTotalQueueingSize() {
        int queueingSize = 0;

        for (Map.Entry<String, ServerStatistics> entry : serverStatistics.entrySet()) {
            queueingSize += entry.getValue().getQueueingSize();
        }

        return queueingSize;
    }
}
