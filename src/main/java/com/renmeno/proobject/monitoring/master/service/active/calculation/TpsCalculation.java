/*
 * Counts the traces whose end falls in the selected bucket. Each trace yields a sum of 1 or 0, and
 * the base class adds these per requested level. Each count goes into an IntResult, and the
 * results are wrapped with the bucket index in a Tps.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.Tps;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;

import java.util.List;

public class TpsCalculation extends AssociableUnitFactory {

    public TpsCalculation(long cutTime, int interval){
        super(new SumUnit(), cutTime, interval);
    }

    @Override
    CalculationUnit calculate(ServiceEventTrace trace) {
        long endTimeInterval = getCutTime() - trace.getEndTime();
        if (isValidEndTimeInterval(endTimeInterval, calculationCount, interval)) {
            // The reported value is a plain count of traces, not divided by the interval length.
            return new SumUnit(1);
        }else{
            return new SumUnit(0);
        }
    }

    @Override
    protected ActiveCommonResult makeConcreteResult(CalculationUnit resultValue, String serverName, String tuid, String appName, String sgName, String soName) {
           SumUnit sumResult = (SumUnit) resultValue;
            IntResult result = new IntResult();
            // Carries the raw count; the base class has already dropped counts of 0.
            result.setValue(sumResult.getSum());
            return makeActiveCommonResult(result, serverName, tuid, appName, sgName, soName);
    }

    @Override
    public DataObject makeDataObject(List<? extends ActiveCommonResult> results, int index) {
       Tps tps = new Tps();
       tps.setIntResultArray((List<IntResult>) results);
       tps.setIndex(index);
       return tps;
    }
}
