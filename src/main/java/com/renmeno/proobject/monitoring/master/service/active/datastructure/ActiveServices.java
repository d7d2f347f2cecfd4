/*
 * Indexes service event traces in memory with three parallel HashMaps: server to tuid;
 * application, group, service to tuid; and server followed by those same four levels. addService
 * is the way in. The first time a server and tuid pair is seen, the same trace object goes into
 * all three maps. Later sightings only copy metrics onto the stored object. Removing one trace
 * clears it from every map and prunes parent maps that become empty, while removing a server drops
 * its entries by key and by scan. The class also keeps the first queue size reported for each
 * server and a network delay read at class load.
 */
package com.renmeno.proobject.monitoring.master.service.active.datastructure;

import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.parameter.PmMasterParameter;
import com.renmeno.proobject.monitoring.master.service.enums.ResourceValueType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ActiveServices {
    
    /**
     * Set once, when the class loads, from the master property file's network delay. Any exception
     * while reading it makes the value 1000.
     */
    static public long NW_DELAY;
    static {
        try {
            NW_DELAY = PmMasterParameter.createSystemParameter(
                    PmMasterParameter.MONITORING_MASTER_PROPERTY_PATH).getNetworkDelay();
        } catch (Exception e) {
            NW_DELAY = 1000;
        }        
    }
    
    /**
     * Maps a server name to its queue size. Only the first value reported for each server is
     * stored.
     */
    private Map<String, Integer> serverQueueInfoMap = new HashMap<String, Integer>();

    //key : serverName, value : HashMap<tuid, ServiceEventTrace>
    private Map<String, Map<String, ServiceEventTrace>> serviceServerTuidMap = 
            new HashMap<String, Map<String, ServiceEventTrace>>();
    // key : applicationName, value : HashMap<groupName, HashMap<BizMethodName,HashMap<tuid,ServiceEventTrace>>>
    private Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> serviceResourceMap = 
            new HashMap<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>();
    //key : serverName, value : HashMap<applicationName, HashMap<groupName,HashMap<BizMethodName,HashMap<tuid,ServiceEventTrace>>>>
    private Map<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> serviceServerResourceMap = 
            new HashMap<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>>();
    
    /**
     * All three getters return the live maps themselves. Callers that change them change this
     * index, and cleanAll replaces the map objects, so references taken earlier keep showing the
     * old contents.
     */
    public Map<String, Map<String, ServiceEventTrace>> getServiceServerTuidMap() {
        return serviceServerTuidMap;
    }

    public Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> getServiceResourceMap() {
        return serviceResourceMap;
    }

    public Map<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> getServiceServerResourceMap() {
        return serviceServerResourceMap;
    }
    
    /**
     * Replaces every map with a new empty one instead of clearing the old ones.
     */
    public void cleanAll() {
        serviceResourceMap = new HashMap<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>();
        serviceServerTuidMap = new HashMap<String, Map<String, ServiceEventTrace>>();
        serviceResourceMap = new HashMap<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>();                      
        serviceServerResourceMap = new HashMap<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>>();                
        serverQueueInfoMap = new HashMap<String, Integer>();
    }
    
    /**
     * Later calls for a server already present are ignored until cleanAll runs.
     */
    public void putServerQueueInfoMap(String input, int queueSize) {
        if(!serverQueueInfoMap.containsKey(input)) {
            serverQueueInfoMap.put(input, queueSize);
        }
    }
    
    /**
     * Keeps both resource views in step. addService calls this only when a trace is new to the
     * server-to-tuid map.
     */
    private void putServiceToResourceAndServerMap(ServiceEventTrace service) {
        putServiceToResourceMap(service);
        putServiceToServerResourceMap(service);
    }
    
    private void putServiceToServerResourceMap(ServiceEventTrace service) {
        putServiceToServerMap(service, serviceServerResourceMap);
    }
    
    private void putServiceToResourceMap(ServiceEventTrace service) {
        putServiceToApplicationMap(service, serviceResourceMap);
    }
    
    /**
     * A known server passes its application map to the application-level insert. An unknown server
     * gets a full new chain of maps. Example: a trace on new server "s1" with app "A", group "G",
     * service "S" and tuid "t" produces s1→A→G→S→t.
     */
    private void putServiceToServerMap(
            ServiceEventTrace service,
            Map<String,Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> serverMap) {
        String serverName = service.getServerName();
        String applicationName = service.getApplicationName();
        String groupName = service.getServiceGroupName();
        String serviceName = service.getServiceName();
        String tuid = service.getTuid();
        
        if(serverMap.containsKey(serverName)) {
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap
            = serverMap.get(serverName);
            putServiceToApplicationMap(service, applicationMap);
        } else {
            
            Map<String,Map<String,Map<String, Map<String, ServiceEventTrace>>>> applicationMap
                = new HashMap<String, Map<String,Map<String, Map<String, ServiceEventTrace>>>>();
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap
                = new HashMap<String, Map<String, Map<String,ServiceEventTrace>>>();
            Map<String, Map<String, ServiceEventTrace>> serviceMap
                = new HashMap<String, Map<String,ServiceEventTrace>>();
            Map<String, ServiceEventTrace> tuidMap = new HashMap<String, ServiceEventTrace>();

            tuidMap.put(tuid, service);
            serviceMap.put(serviceName,tuidMap);                                        
            groupMap.put(groupName, serviceMap);
            applicationMap.put(applicationName, groupMap);
            serverMap.put(serverName, applicationMap);
        }
    }

    /**
     * Creates only the levels that are missing. An existing tuid key is overwritten with the new
     * trace object.
     */
    private void putServiceToApplicationMap(
        ServiceEventTrace service,
        Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {

        String applicationName = service.getApplicationName();
        String groupName = service.getServiceGroupName();
        String serviceName = service.getServiceName();
        String tuid = service.getTuid();
        
        if(applicationMap.containsKey(applicationName)){
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap
                    = applicationMap.get(applicationName);
            if(groupMap.containsKey(groupName)){
                Map<String, Map<String, ServiceEventTrace>> serviceMap
                        = groupMap.get(groupName) ;
                if(serviceMap.containsKey(serviceName)) {
                    Map<String, ServiceEventTrace> tuidMap
                    = serviceMap.get(serviceName);
                    tuidMap.put(tuid, service);
                } else {
                    
                    Map<String, ServiceEventTrace> tuidMap = new HashMap<String, ServiceEventTrace>();
                    tuidMap.put(tuid, service);
                    serviceMap.put(serviceName,tuidMap);                    
                }
            } else {                
                Map<String, Map<String, ServiceEventTrace>> serviceMap
                        = new HashMap<String, Map<String,ServiceEventTrace>>();
                Map<String, ServiceEventTrace> tuidMap = new HashMap<String, ServiceEventTrace>();
                
                tuidMap.put(tuid, service);
                serviceMap.put(serviceName,tuidMap);                    
                groupMap.put(groupName, serviceMap);
            }
        } else {
           
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap
                    = new HashMap<String, Map<String,Map<String, ServiceEventTrace>>>();
            Map<String, Map<String, ServiceEventTrace>> serviceMap
                    = new HashMap<String, Map<String,ServiceEventTrace>>();
            Map<String, ServiceEventTrace> tuidMap = new HashMap<String, ServiceEventTrace>();

            tuidMap.put(tuid, service);
            serviceMap.put(serviceName,tuidMap);                                        
            groupMap.put(groupName, serviceMap);
            applicationMap.put(applicationName, groupMap);
        }
    }
    
    /**
     * Does nothing if any level of the path is missing. After the tuid is removed, each map that
     * becomes empty is removed from its parent, from service up to application. Example: removing
     * the last tuid of the only service in the only group removes the application key as well.
     */
    private void removeServiceFromApplicationMap(
            ServiceEventTrace service,
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {
                
        String applicationName = service.getApplicationName();
        String groupName = service.getServiceGroupName();
        String serviceName = service.getServiceName();
        String tuid = service.getTuid();
        
        if(applicationMap.containsKey(applicationName)){
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap
            = applicationMap.get(applicationName);
            if(groupMap.containsKey(groupName)){
                Map<String, Map<String, ServiceEventTrace>> serviceMap
                        = groupMap.get(groupName) ;
                if(serviceMap.containsKey(serviceName)) {
                    Map<String, ServiceEventTrace> tuidMap
                    = serviceMap.get(serviceName);
                    if(  tuidMap.containsKey(tuid)) {
                        tuidMap.remove(tuid);
                        if(tuidMap.isEmpty()) {
                            serviceMap.remove(serviceName);
                            if(serviceMap.isEmpty()) {
                                groupMap.remove(groupName);
                                if(groupMap.isEmpty()) {
                                    applicationMap.remove(applicationName);                                    
                                }                                   
                            }
                        }
                    }
                }
            }
        }

    }
    
    /**
     * Copies only the eight metric values. Names, tuid and end time on the stored object stay as
     * they were first added.
     */
    private void updateServiceAbstractInfo(
            ServiceEventTrace origin, 
            ServiceEventTrace update) {
        
        origin.setDbQueryTime(update.getDbQueryTime());
        origin.setDbSessionTime(update.getDbSessionTime());
        origin.setCommitCount(update.getCommitCount());
        origin.setRollbackCount(update.getRollbackCount());
        origin.setConnectCount(update.getConnectCount());
        origin.setResponseTime(update.getResponseTime());
        origin.setElapsedTime(update.getElapsedTime());
        origin.setCpuTime(update.getCpuTime());
    }
    
    /**
     * The server-to-tuid map decides whether a trace is new, so the two resource maps are written
     * only once per server and tuid pair. A repeated pair updates the shared object in place, and
     * all three maps see the change.
     */
    public void addService(ServiceEventTrace input) {
        String serverName = input.getServerName();
        String tuid = input.getTuid();
        if(serviceServerTuidMap.containsKey(serverName)) {
            Map<String, ServiceEventTrace> subMap = serviceServerTuidMap.get(serverName);
            if(subMap.containsKey(tuid)) {
                updateServiceAbstractInfo(subMap.get(tuid), input);
            } else {
                subMap.put(tuid, input);
                putServiceToResourceAndServerMap(input);
            }
        } else {

            Map<String, ServiceEventTrace> subMap = new HashMap<String, ServiceEventTrace>();
            subMap.put(tuid, input);
            serviceServerTuidMap.put(serverName, subMap);
            putServiceToResourceAndServerMap(input);
        }
    }
    
    /**
     * Sums the number of tuids on each server, which counts each stored trace once.
     */
    public int getCurrentTracesCount() {
        
        int count = 0;
        for (String serverName : serviceServerTuidMap.keySet()) {
            Map<String, ServiceEventTrace> tracesOnServer = serviceServerTuidMap.get(serverName);
            count += tracesOnServer.size();
        }
        return count;
    }
    
    /**
     * Removes the trace from the tuid map first, then from the two resource maps. Each step
     * returns without changes when the key is absent, so it is harmless to call this for a trace
     * that is not stored.
     */
    public void removeServiceOnAllMap(ServiceEventTrace trace) {
        removeServiceFromServerTuidMap(trace);
        removeServiceFromServerResourceMap(trace);
        removeServiceFromResourceMap(trace);
    }
    
    private void removeServiceFromServerTuidMap(ServiceEventTrace trace) {
        String serverName = trace.getServerName();
        String tuid = trace.getTuid();

        // When a server's last tuid is removed, the server key is removed too, so getTrace and the
        // count loops never see an empty inner map.
        if ( serviceServerTuidMap.containsKey(serverName) ) {
            Map<String, ServiceEventTrace> tuidMap = serviceServerTuidMap.get(serverName);
            if( tuidMap.containsKey(tuid) ) {
                tuidMap.remove(tuid);
                if( tuidMap.isEmpty() ){
                    serviceServerTuidMap.remove(serverName);
                }
            }
        }
    }
    
    private void removeServiceFromServerResourceMap(ServiceEventTrace trace) {
        String serverName = trace.getServerName();
        
        if ( serviceServerResourceMap.containsKey(serverName) ) {
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap
                    = serviceServerResourceMap.get(serverName);        
            removeServiceFromApplicationMap(trace, applicationMap);
            // Prunes the server entry once its application map becomes empty.
            if(applicationMap.isEmpty()) {
                serviceServerResourceMap.remove(serverName);
            }
        }        
    }
    
    private void removeServiceFromResourceMap(ServiceEventTrace trace) {
        removeServiceFromApplicationMap(trace, serviceResourceMap);
        if (serviceResourceMap.isEmpty()) {
            serviceResourceMap.remove(trace.getApplicationName());
        }
    }
    
    /**
     * The two server-keyed maps drop the server by key. The application-keyed map has no server
     * level, so it is scanned for traces whose server name matches. The queue-size entry for the
     * server is kept.
     */
    public void removeServerOnAllMap(String serverName) {
        serviceServerTuidMap.remove(serverName);
        serviceServerResourceMap.remove(serverName);
        removeOnResourceMapByValue(ResourceValueType.SERVER_NAME, serverName);
    }
    
    /**
     * Returns null when no queue size has been recorded for the server.
     */
    public Integer getServerQueueInfo(String serverName){
        if (serverQueueInfoMap.containsKey(serverName)) {
            return serverQueueInfoMap.get( serverName );
        }
        return null;
    }
    
    public ServiceEventTrace getTrace(ServiceEventTrace sample) {
        return getTrace(sample.getServerName(), sample.getTuid());
    }
    
    /**
     * Looks the trace up only in the server-to-tuid map. Returns null if either the server or the
     * tuid is absent.
     */
    public ServiceEventTrace getTrace(String serverName, String tuid) {
        if( serviceServerTuidMap.containsKey( serverName ) 
                && serviceServerTuidMap.get(serverName).containsKey(tuid)){
            return serviceServerTuidMap.get(serverName).get(tuid);
        }
        return null;
    }

    /**
     * The keys to remove are collected first and removed after each loop, so no map is changed
     * while its key set is being iterated. Empty levels are then pruned from the bottom up.
     * Example: if service S1 holds only traces from server x, and S2 holds traces from x and y,
     * removing x deletes S1 and leaves S2 with y's traces.
     */
    private void removeOnResourceMapByValue(ResourceValueType valueType, String value){
                
        List<String> removeCandidateApplications = new ArrayList<String>();
        for (String application: serviceResourceMap.keySet() ){
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap
                    =  serviceResourceMap.get(application);
            
            List<String> removeCandidateGroups = new ArrayList<String>();
            for (String group: groupMap.keySet()) {
                Map<String, Map<String, ServiceEventTrace>> serviceMap = groupMap.get(group);

                List<String> removeCandidateServices = new ArrayList<String>();
                for (String service: serviceMap.keySet() ){
                    Map<String, ServiceEventTrace> tuidMap = serviceMap.get(service);

                    List<String> removeCandidateTuids = new ArrayList<String>();
                    for (String tuid: tuidMap.keySet() ){
                        ServiceEventTrace trace = tuidMap.get(tuid); 
                        if(isCorrectTrace(valueType, value, trace)){
                            removeCandidateTuids.add(tuid);
                        }
                    }

                    for(String targetTuid : removeCandidateTuids) {
                        tuidMap.remove( targetTuid );
                    }
                    if(tuidMap.isEmpty() ) {
                        removeCandidateServices.add(service);
                    }
                }
                
                for(String targetService : removeCandidateServices) {
                    serviceMap.remove(targetService);
                }
                if(serviceMap.isEmpty() ) {
                    removeCandidateGroups.add(group);
                }
            }
            
            for(String targetGroup : removeCandidateGroups) {
                groupMap.remove(targetGroup);
            }
            if(groupMap.isEmpty() ) {
                removeCandidateApplications.add(application);
            }
        }
        
        for(String targetApplication : removeCandidateApplications) {
            serviceResourceMap.remove(targetApplication);
        }
    }
    /**
     * Only SERVER_NAME compares a field. Every other value type returns false, so it matches no
     * trace.
     */
    private boolean isCorrectTrace(ResourceValueType valueType, String value, ServiceEventTrace trace) {
        switch(valueType){
        case SERVER_NAME:
            return trace.getServerName().equals(value);
        default:
            return false;
        }       
    }
}
