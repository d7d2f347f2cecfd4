/*
 * Aggregates live service traces into per-node or per-resource results for one time bucket. Traces
 * sit in maps nested by server, application, group, service, then tuid. calculate walks these
 * levels according to the caller's conditions. At the level where a condition is empty, it folds
 * everything below into one CalculationUnit built from the prototype given to the constructor.
 * Subclasses supply the per-trace unit, the result object and the data object. The bucket is
 * picked by calculationCount, which must be set before calculate because every per-trace check
 * reads it.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveEndServices;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AssociableUnitFactory extends ActiveCalculationFactory {

    /**
     * Selects which interval bucket the per-trace check accepts; the value stays in effect for all
     * later calls until changed.
     */
    public void setCalculationCount(int calculationCount) {
        this.calculationCount = calculationCount;
    }

    protected int calculationCount = 0;

    protected int interval;
    /**
     * Used as a prototype: each aggregation step calls create on it for a fresh unit, so its own
     * values are not used by this class's walk.
     */
    protected CalculationUnit calculationUnitFactory;

    /**
     * Reference time from which each trace's age is measured, as cutTime minus the trace end time.
     */
    private long cutTime;

    protected long getCutTime(){
        return cutTime;
    }

    AssociableUnitFactory(CalculationUnit customCalculationUnit, long cutTime, int interval){
        // Passes ActiveEndServices.getInstance() up as the store for every subclass.
        super(ActiveEndServices.getInstance());
        calculationUnitFactory = customCalculationUnit;
        this.cutTime = cutTime;
        this.interval = interval;
    }
    /**
     * Turns one trace into a unit for the current bucket; the subclasses here return a zero-weight
     * unit for traces outside the bucket, so those traces add nothing when merged.
     */
    abstract CalculationUnit calculate(ServiceEventTrace trace);

    protected abstract ActiveCommonResult makeConcreteResult(CalculationUnit resultValue, String serverName, String tuid, String appName, String sgName, String soName);


    public abstract DataObject makeDataObject(List<? extends ActiveCommonResult> results, int index);
    @Override
    public List<? extends ActiveCommonResult> calculate(
            PoManagerEnums.MonitoringUnit unit, String[] servers,
            String application, String group, String service
    ) {
        List<ActiveCommonResult> result = new ArrayList<>();
        // NODE walks each listed server in the server-keyed map; RESOURCE walks one map not split
        // by server and reports server as an empty string; any other unit returns an empty list.
        switch (unit){
            case NODE:
                for(String serverName : servers){
                    result.addAll(calculateByServerName(serverName, application, group, service, getActiveServices().getServiceServerResourceMap()));
                }
                break;
            case RESOURCE:
                result.addAll(calculateByApplicationName(application, group, service, "", getActiveServices().getServiceResourceMap()));
                break;
        }

        return result;
    }


    private List<? extends ActiveCommonResult> calculateByServerName(String serverCondition,
                                                                     String applicationCondition, String groupCondition, String serviceCondition,
                                                                     Map<String, Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>>> serverMap) {
        List<ActiveCommonResult> result = new ArrayList<>();
        // A server absent from the map contributes nothing rather than raising an error.
        if (serverMap.containsKey(serverCondition)) {
            Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap = serverMap.get(serverCondition);
            result.addAll(calculateByApplicationName(applicationCondition, groupCondition, serviceCondition, serverCondition, applicationMap));
        }
        return result;
    }

    private List<? extends ActiveCommonResult> calculateByApplicationName(String applicationCondition,
                                                                          String groupCondition, String serviceCondition, String server,
                                                                          Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {
        List<ActiveCommonResult> result = new ArrayList<>();
        // Each condition is read the same way at every level. "*" expands every key and recurses;
        // an empty string aggregates this level and everything below into one result; any other
        // value matches one key exactly and yields nothing when absent. A null condition throws
        // NullPointerException here.
        if (applicationCondition.equals("*")) {
            for (String application : applicationMap.keySet()) {
                Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap = applicationMap.get(application);
                result.addAll(calculateByGroupName(groupCondition, serviceCondition, server, application, groupMap));
            }
        } else if (applicationCondition.isEmpty()) {
            CalculationUnit collection = collectDataInServer(applicationMap);
            // Results whose resultValue is 0 are dropped; for an average this also drops integer
            // averages that round down to 0, such as sum 3 over count 5.
            if (collection.resultValue() != 0) {
                // Tuid is always passed as an empty string, because every result here aggregates
                // over all tuids beneath it.
                result.add(makeConcreteResult(collection, server, "", "", "", ""));
            }
        } else if (applicationMap.containsKey(applicationCondition)) {
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap = applicationMap.get(applicationCondition);
            result.addAll(calculateByGroupName(groupCondition, serviceCondition, server, applicationCondition, groupMap));
        }
        //condition 에 있는 서버만 처리해야한다는 점, 서비스 값에 해당하는 결과값 객체를 반환해야 한다는 점 주의
        return result;
    }

    private List<? extends ActiveCommonResult> calculateByGroupName(String groupCondition, String serviceCondition,
                                                                    String server, String application,
                                                                    Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap) {
        List<ActiveCommonResult> result = new ArrayList<>();
        // With group "*" and service "", each group in the application yields its own aggregated
        // result.
        if (groupCondition.equals("*")) {
            for (String group : groupMap.keySet()) {
                Map<String, Map<String, ServiceEventTrace>> serviceMap = groupMap.get(group);
                result.addAll(calculateByServiceName(serviceCondition, server, application, group, serviceMap));
            }
        } else if (groupCondition.isEmpty()) {
            CalculationUnit collection = collectDataInApplication(groupMap);
            if (collection.resultValue() != 0) {
                result.add(makeConcreteResult(collection, server, "", application, "", ""));
            }
        } else if (groupMap.containsKey(groupCondition)) {
            Map<String, Map<String, ServiceEventTrace>> serviceMap = groupMap.get(groupCondition);
            result.addAll(calculateByServiceName(serviceCondition, server, application, groupCondition, serviceMap));
        }
        return result;
    }

    private List<? extends ActiveCommonResult> calculateByServiceName(String serviceCondition,
                                                                      String server, String application, String group,
                                                                      Map<String, Map<String, ServiceEventTrace>> serviceMap) {
        List<ActiveCommonResult> result = new ArrayList<>();
        // Example: service "*" over a map holding services A and B gives up to two results, one
        // per service, each folding the units of all its tuids.
        if (serviceCondition.equals("*")) {
            for (String service : serviceMap.keySet()) {
                Map<String, ServiceEventTrace> serviceList = serviceMap.get(service);
                CalculationUnit collection = collectDataInService(serviceList);
                if (collection.resultValue() != 0) {
                    result.add(makeConcreteResult(collection, server, "", application, group, service));
                }
            }
        } else if (serviceCondition.isEmpty()) {
            CalculationUnit collection = collectDataInGroup(serviceMap);
            if (collection.resultValue() != 0) {
                result.add(makeConcreteResult(collection, server, "", application, group, ""));
            }
        } else if (serviceMap.containsKey(serviceCondition)) {
            Map<String, ServiceEventTrace> serviceList = serviceMap.get(serviceCondition);
            CalculationUnit collection = collectDataInService(serviceList);
            if (collection.resultValue() != 0) {
                result.add(makeConcreteResult(collection, server, "", application, group, serviceCondition));
            }
        }
        return result;
    }

    /**
     * Nested folds: this merges per-application units, each built from per-group and per-service
     * units, down to one unit per trace, so the final value covers every trace under the server.
     */
    private CalculationUnit collectDataInServer(Map<String, Map<String, Map<String, Map<String, ServiceEventTrace>>>> applicationMap) {
        CalculationUnit result = calculationUnitFactory.create();
        for (String application : applicationMap.keySet()) {
            Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap = applicationMap.get(application);
            result.collect(collectDataInApplication(groupMap));
        }
        return result;
    }

    private CalculationUnit collectDataInApplication(Map<String, Map<String, Map<String, ServiceEventTrace>>> groupMap) {
        CalculationUnit result = calculationUnitFactory.create();
        for (String group : groupMap.keySet()) {
            Map<String, Map<String, ServiceEventTrace>> serviceMap = groupMap.get(group);
            result.collect(collectDataInGroup(serviceMap));
        }
        return result;
    }

    private CalculationUnit collectDataInGroup(Map<String, Map<String, ServiceEventTrace>> serviceMap) {
        CalculationUnit result = calculationUnitFactory.create();
        for (String service : serviceMap.keySet()) {
            Map<String, ServiceEventTrace> traceList = serviceMap.get(service);
            result.collect(collectDataInService(traceList));
        }
        return result;
    }

    /**
     * Leaf of the fold: each tuid's trace passes through the subclass calculate, which applies the
     * bucket check.
     */
    private CalculationUnit collectDataInService(Map<String, ServiceEventTrace> tuidMap) {
        CalculationUnit result = calculationUnitFactory.create();
        for (String tuid : tuidMap.keySet()) {
            ServiceEventTrace trace = tuidMap.get(tuid);
            result.collect(calculate(trace));
        }
        return result;
    }

    /**
     * Half-open bucket test: with interval 1000 and i = 2, ages 2000 through 2999 pass and 3000
     * does not, so each age falls in one bucket; a negative age, from an end time after cutTime,
     * fails for any i of 0 or more.
     */
    protected boolean isValidEndTimeInterval(long endTimeInterval, int i, int interval) {
        return     endTimeInterval >= (i * interval)
                && endTimeInterval < ((i + 1) * interval);
    }
}
