/*
 * Averages response time over the traces whose end falls in the selected bucket. Each trace
 * becomes a sum-and-count unit, and the base class merges these per requested level. Results carry
 * the raw sum and count rather than the average, and are wrapped with the bucket index in an
 * AverageResponseTime.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.AverageResponseTime;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountResult;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;

import java.util.List;

public class AverageResponseTimeCalculation extends AssociableUnitFactory {

    public AverageResponseTimeCalculation(long cutTime, int interval){
        super(new SumAndCountUnit(),cutTime, interval);
    }


    @Override
    CalculationUnit calculate(ServiceEventTrace trace) {
        // Age of the trace: for example, cutTime 10000 and end time 7500 give 2500, which with
        // interval 1000 lands in bucket 2.
        long endTimeInterval = getCutTime() - trace.getEndTime();
        if (isValidEndTimeInterval(endTimeInterval, calculationCount, interval)) {
            return new SumAndCountUnit(trace.getResponseTime(),1);
        }else{
            // A zero count keeps out-of-bucket traces from affecting either the sum or the count
            // when merged.
            return new SumAndCountUnit(0,0);
        }
    }

    @Override
    protected ActiveCommonResult makeConcreteResult(CalculationUnit resultValue, String serverName, String tuid, String appName, String sgName, String soName) {
        // The cast holds because the base class builds every merged unit from the SumAndCountUnit
        // prototype passed in the constructor.
        SumAndCountUnit sumAndCountResult = (SumAndCountUnit) resultValue;
        SumAndCountResult result = new SumAndCountResult();
        SumAndCount sumAndCount = new SumAndCount();
        sumAndCount.setSum(sumAndCountResult.getSum());
        sumAndCount.setCount(sumAndCountResult.getCount());
        result.setSumAndCount(sumAndCount);
        return makeActiveCommonResult(result, serverName, tuid, appName, sgName, soName);
    }

    @Override
    public DataObject makeDataObject(List<? extends ActiveCommonResult> results, int index) {
        AverageResponseTime averageResponseTime = new AverageResponseTime();
        averageResponseTime.setSumAndCountResultArray((List<SumAndCountResult>) results);
        averageResponseTime.setIndex(index);
        return averageResponseTime;
    }

}
