/*
 * Traces data object factory queries through one shared DofMonitoringManager whose only state is
 * per thread. traceDofStart reads the event and service monitoring contexts, issues a sequence id,
 * keeps the parent and new ids in a ThreadLocal and records the start. Later, traceDofEndSuccess
 * or traceDofEndException reads that pair back, clears it and records the end. Start and end must
 * therefore run on one thread, in that order.
 */
package com.renmeno.proobject.dataobject.monitoring;

import com.renmeno.proobject.monitoring.EventContextMInfo;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringTrace;
import com.renmeno.proobject.monitoring.ServiceContextMInfo;
import com.renmeno.proobject.monitoring.constant.MonitoringType;

import java.util.List;

/**
 * Gives the manager that traces a data object factory's queries: a DB factory start record when
 * the query runs and the matching end record (success or failure) when it returns, under the
 * current event and service monitoring context. Without that context nothing is traced.
 */
public class DofMonitoringLoaderFactory {

    /**
     * One instance serves all threads; the per-query state lives in its ThreadLocal, not in the
     * instance.
     */
    private static final DofMonitoringManager MANAGER = new DofMonitoringManager();

    public static DofMonitoringManager getManager() {
        return MANAGER;
    }

    public static class DofMonitoringManager {

        /** sequence ids of the queries started on this thread and not ended yet */
        private final ThreadLocal<int[]> started = new ThreadLocal<int[]>();

        public void traceDofStart(List<String> parameters, String className, String query, String dataSourceName) {
            EventContextMInfo event = MonitoringInfoHolder.getEventContextMInfo().get();
            ServiceContextMInfo service = MonitoringInfoHolder.getServiceContextMInfo().get();
            if (event == null || service == null) {
                return;
            }
            int parentSequenceId = service.getParentSequenceId();
            // The start record carries the service's current parent sequence id and a newly issued
            // one, and storing both lets the end record name the same pair. A second start on this
            // thread before its end replaces the pair, so only the latest start is ended.
            int sequenceId = service.issueSequenceId();
            started.set(new int[] { parentSequenceId, sequenceId });
            MonitoringTrace.startDbFactory(event.getGuid(), event.getParentEUID(), event.getEUID(), event.getCallSequence(),
                    event.getParentEcHashCode(), event.getEcHashCode(), parentSequenceId, sequenceId,
                    MonitoringType.DO_DB_METHOD.NONE, MonitoringType.DO_AUTOCOMMIT.FALSE, MonitoringType.DO_QUERY_TYPE.NONE, 0,
                    className, dataSourceName, null, com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameters));
        }

        public void traceDofEndSuccess(String className, String dataSourceName) {
            traceDofEnd(null);
        }

        public void traceDofEndException(String className, Throwable th, String dataSourceName) {
            traceDofEnd(th);
        }

        private void traceDofEnd(Throwable th) {
            EventContextMInfo event = MonitoringInfoHolder.getEventContextMInfo().get();
            int[] ids = started.get();
            // An end with no recorded start, or with the event context gone, records nothing.
            if (event == null || ids == null) {
                return;
            }
            // The pair is cleared before tracing, so a repeated end call for the same query finds
            // no pair and returns.
            started.remove();
            if (th == null) {
                MonitoringTrace.endDoSuccess(event.getGuid(), event.getParentEUID(), event.getEUID(), event.getCallSequence(),
                        event.getParentEcHashCode(), event.getEcHashCode(), ids[0], ids[1]);
            } else {
                MonitoringTrace.endDoFail(event.getGuid(), event.getParentEUID(), event.getEUID(), event.getCallSequence(),
                        event.getParentEcHashCode(), event.getEcHashCode(), ids[0], ids[1], th);
            }
        }
    }
}
