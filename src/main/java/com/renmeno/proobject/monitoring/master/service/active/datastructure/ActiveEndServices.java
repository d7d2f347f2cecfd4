/*
 * Keeps one shared store of trace maps and adds an age-based purge: cleanUpServices scans every
 * trace in the server-to-tuid map and removes the old ones from all three maps.
 */
package com.renmeno.proobject.monitoring.master.service.active.datastructure;

import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActiveEndServices extends ActiveServices {

    private static ActiveEndServices instance;

    public static ActiveEndServices getInstance() {
        if(instance == null) {
            instance = new ActiveEndServices();
        }
        return instance;
    }
    
    /**
     * A trace is removed if its end time is before cutTime. The candidates are gathered first and
     * removed afterwards, because removing entries from a HashMap while looping over its key set
     * breaks the loop. Returns how many were removed. Example: cutTime 5000 with end times 4000
     * and 6000 removes one trace and returns 1.
     */
    public int cleanUpServices(long cutTime) {
        
        int removed = 0;
        List<ServiceEventTrace> removeCandidates = new ArrayList<ServiceEventTrace>();
        
        Map<String, Map<String, ServiceEventTrace>> 
        serviceServerTuidMap = getServiceServerTuidMap();

        for (String serverName : serviceServerTuidMap.keySet()) {
            Map<String, ServiceEventTrace> tracesOnServer = serviceServerTuidMap.get(serverName);
            for (String tuid: tracesOnServer.keySet()) {
                ServiceEventTrace trace = tracesOnServer.get(tuid);
                if(trace.getEndTime() < cutTime){
                    removeCandidates.add(trace);
                }
            }
        }

        //map들에서 지우기
        for(ServiceEventTrace trace: removeCandidates) {
            removeServiceOnAllMap(trace);
            removed++;
        }
        return removed;
    }
}
