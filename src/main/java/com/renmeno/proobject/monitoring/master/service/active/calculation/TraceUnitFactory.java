/*
 * Picks the active service traces that match a monitoring unit and name filters, then turns each
 * one into an IntResult. calculate starts from one of two nested maps held by the shared
 * ActiveAliveServices store. It walks down level by level: server, then application, group,
 * service and finally tuid. At each level a name of "*" or an empty name takes every entry below
 * that point. A name that is not in the map gives an empty list. Subclasses supply
 * selectFromCollection, which the collectors apply after merging each level's lists, and
 * makeIntResult, which converts the traces that remain.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveAliveServices;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TraceUnitFactory extends ActiveCalculationFactory {

    /**
     * Called once for each trace that survives selection, in list order, by makeIntResultArray.
     */
    abstract protected IntResult makeIntResult(ServiceEventTrace service);
    
    /**
     * The collectors call this on every merged list, so a trace can pass through it several times
     * as lists are merged upward from tuid to server.
     */
    abstract protected List<ServiceEventTrace> selectFromCollection(List<ServiceEventTrace> input);

    abstract public DataObject makeDataObject(List<? extends ActiveCommonResult> input);

    /**
     * Every factory reads the same ActiveAliveServices singleton. The constructor is
     * package-private, so only classes in this package can extend this one.
     */
    TraceUnitFactory() {
        super(ActiveAliveServices.getInstance());
    }

    /**
     * NODE starts from the server-keyed map and uses serverNames. RESOURCE starts from the
     * application-keyed map and ignores serverNames, so it covers all servers at once. Example:
     * NODE with servers {"s1","s2"} and application "*" collects each server's whole tree, filters
     * it, then merges and filters the two results again.
     */
    @Override
    public List<? extends ActiveCommonResult> calculate(PoManagerEnums.MonitoringUnit unit, String[] serverNames,
            String applicationName, String groupName, String serviceName) {
        
        List<ServiceEventTrace> result = new ArrayList<ServiceEventTrace>();
        
        switch(unit) {
        case NODE:
            result = calculateTopByServerList(
                    serverNames, applicationName, groupName, serviceName, getActiveServices().getServiceServerResourceMap());
            break;
        case RESOURCE: 
            result = caculateTopNByApplicationName(
                    applicationName, groupName, serviceName, getActiveServices().getServiceResourceMap());
            break;
        // Any other unit leaves the list empty, so the result is an empty list.
        default: break; //nothing
        }
        
        return makeIntResultArray(result);
    }
    
    /**
     * objectName is the application filter. A server name that is not in the map adds nothing, and
     * the merged list is filtered once more at the end. The array itself must not be null, because
     * the for-each loop needs it.
     */
    private List<ServiceEventTrace> calculateTopByServerList(
            String[] serverList,
            String objectName,
            String groupName,
            String serviceName,
            Map<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> serverMap) {

        List<ServiceEventTrace> collection = new ArrayList<ServiceEventTrace>();
        
        for (String server: serverList ) {
            collection.addAll(calculateTopNByServerName(
                    server, objectName, groupName, serviceName, serverMap));
        }
        
        return selectFromCollection(collection);
    }
    
    private List<ServiceEventTrace> calculateTopNByServerName(
            String serverName, 
            String objectName, 
            String groupName, 
            String serviceName,  
            Map<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> serverMap) {

        List<ServiceEventTrace> collection = new ArrayList<ServiceEventTrace>();
        
        // An unknown server gives an empty list. The name filters are compared with equals, so
        // they must not be null.
        if(serverMap.containsKey(serverName)) {
            if(objectName.equals("*") || objectName.isEmpty()){
                return collectTopNInServer(serverMap.get(serverName));
            } else {
                return caculateTopNByApplicationName(                        
                        objectName, groupName, serviceName, serverMap.get(serverName));
            }
        }    

        return collection;
    }
    
    private List<ServiceEventTrace> caculateTopNByApplicationName(
            String applicationName, 
            String groupName, 
            String serviceName, 
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {
        
        List<ServiceEventTrace> result = new ArrayList<ServiceEventTrace>();
        
        // A specific application name narrows the search. With "*" or an empty name, groupName and
        // serviceName are ignored and every trace of every application is collected.
        if(!(applicationName.equals("*") || applicationName.isEmpty())) {
            if(applicationMap.containsKey(applicationName)) {
                return calculateTopNByGroupName(
                        groupName, serviceName, applicationMap.get(applicationName));
            }
            return result;
        } else {
            return collectTopNInServer(applicationMap);
        }
    }

    /**
     * 
     * @param groupName : group
     * @param serviceName : service
     * @param groupMap : map keyed by groupName
     */
    private List<ServiceEventTrace> calculateTopNByGroupName(
        String groupName, 
        String serviceName,
        Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap) {
    
        List<ServiceEventTrace> result = new ArrayList<ServiceEventTrace>();

        // With "*" or an empty group name, serviceName is ignored and every service in the
        // application is collected.
        if(!(groupName.equals("*") || groupName.isEmpty())) {
            if(groupMap.containsKey(groupName)) {
                return calculateTopNByServiceName(
                        serviceName, groupMap.get(groupName));
            }
            return result;
        } else {
            return collectTopNInApplication(groupMap);
        }
    }

    /**
     * 
     * @param serviceName : 서비스 이름
     * @param serviceMap : 서비스 이름 키로 되어있는 Map 
     */
    private List<ServiceEventTrace> calculateTopNByServiceName(
        String serviceName,
        Map<String, Map<String, ServiceEventTrace>> serviceMap) {

        List<ServiceEventTrace> result = new ArrayList<ServiceEventTrace>();

        // A named service returns all of its traces after selection. With "*" or an empty name,
        // every service in the group is collected.
        if(!(serviceName.equals("*") || serviceName.isEmpty())) {
            if(serviceMap.containsKey(serviceName)) {
                return collectTopNInService(serviceMap.get(serviceName));
            }
            return result;
        } else {
            return collectTopNInGroup(serviceMap);
        }        
    }    
    
    /**
     * Merges the filtered lists of all applications under one server, then filters the merged list
     * again.
     */
    private List<ServiceEventTrace> collectTopNInServer(
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {

        List<ServiceEventTrace> collection = new ArrayList<ServiceEventTrace>();
        
        for(String application: applicationMap.keySet()) {
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap = applicationMap.get(application);
            collection.addAll( collectTopNInApplication(groupMap) );
        }
        
        return selectFromCollection(collection);
    }
    
    private List<ServiceEventTrace> collectTopNInApplication(
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap) {
        
        List<ServiceEventTrace> collection = new ArrayList<ServiceEventTrace>();
        
        for(String group : groupMap.keySet()) {
            Map<String, Map<String, ServiceEventTrace>> serviceMap = groupMap.get(group);
            collection.addAll( collectTopNInGroup(serviceMap) );
        }
        
        return selectFromCollection(collection);
    }
    
    private List<ServiceEventTrace> collectTopNInGroup(
            Map<String, Map<String, ServiceEventTrace>> serviceMap) {
        
        List<ServiceEventTrace> collection = new ArrayList<ServiceEventTrace>();
        
        for(String service : serviceMap.keySet()) {
            Map<String, ServiceEventTrace> traceList = serviceMap.get(service);
            collection.addAll( collectTopNInService(traceList) );
        }
    
        return selectFromCollection(collection);
    }
    
    /**
     * Copies the tuid map's values into a list sized to the map. The list follows the HashMap's
     * iteration order, not any ordering by time or value.
     */
    private List<ServiceEventTrace> collectTopNInService(Map<String, ServiceEventTrace> tuidMap) {

        List<ServiceEventTrace> list = new ArrayList<ServiceEventTrace>(tuidMap.size());
        
        for(String tuid: tuidMap.keySet()) {
            list.add(tuidMap.get(tuid));
        }
        
        return selectFromCollection(list);
    }   
        
    /**
     * Keeps the order of the traces, so the i-th result comes from the i-th selected trace.
     */
    private List<? extends ActiveCommonResult> makeIntResultArray(List<ServiceEventTrace> traceList){

        List<IntResult> result = new ArrayList<IntResult>(traceList.size());

        for (int i = 0; i < traceList.size(); i++) {
            result.add(i, makeIntResult(traceList.get(i)));
        }

        return result;
    }
}
