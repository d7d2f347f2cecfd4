/*
 * Records a business-object call as a start and an end trace message when BIZOBJECT-level
 * monitoring is valid, taking identifiers from the per-context monitoring state in
 * MonitoringInfoHolder. traceStart captures and stores them and traceEnd reuses them, so both
 * calls must be made on the same instance, in that order.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.util.consistency.GUID;
import java.lang.management.ManagementFactory;

/**
 * 비즈니스 객체에 대하여 모니터링을 위해서 사용하는 객체
 */
public class ProObjectBizObjectTraceInfo {

    /**
     * Identifiers captured by traceStart and reused by traceEnd so both messages carry the same
     * values.
     */
    GUID guid;

    int euid;

    int parentEUID;

    int sequenceId;

    int parentSequenceId;

    public ProObjectBizObjectTraceInfo() {

    }


    public void traceStart() {
        if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.BIZOBJECT)) {
            guid = MonitoringInfoHolder.getEventContextMInfo().get().getGuid();
            parentEUID = MonitoringInfoHolder.getEventContextMInfo().get().getParentEUID();
            euid = MonitoringInfoHolder.getEventContextMInfo().get().getEUID();
            parentSequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getParentSequenceId();
            // getSequenceId increments the context counter before returning it, so this call gets
            // a new sequence number.
            sequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getSequenceId();

            // Makes this call the parent of any nested trace started before traceEnd.
            MonitoringInfoHolder.getServiceContextMInfo().get().setParentSequenceId(sequenceId);

            // Stack frame 2 is normally the caller of traceStart, because frames 0 and 1 are
            // getStackTrace and traceStart themselves.
            MonitoringTrace.startBizMethod(guid, parentEUID, euid, parentSequenceId, sequenceId, System.currentTimeMillis(), ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime(),
                    Thread.currentThread().getStackTrace()[2].getClassName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName());

        }
    }


    public void traceEnd() {
        if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.BIZOBJECT)) {
            MonitoringTrace.endSoSuccess(guid, parentEUID, euid, parentSequenceId, sequenceId, System.currentTimeMillis(), ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime());
            // Passes the parent sequence that traceStart replaced in the service context.
            MonitoringInfoHolder.afterTraceOnServiceContext(parentEUID, euid, parentSequenceId);
        }
    }

}
