/*
 * Binds StatisticsSubmit as the service object; every execute call passes its input to that
 * service and ignores methodName.
 */
package com.renmeno.proobject.monitoring.master.service.statistics;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class StatisticsSubmitExecutor extends ServiceExecutor {
    public StatisticsSubmitExecutor() {
        this.serviceObject = new StatisticsSubmit();
    }

    public Object execute(Object input, String methodName) throws Throwable {
        return this.serviceObject.service(input);
    }
}
