/*
 * Takes one statistics update, logs its counters at INFO level, and inserts it as a row through a
 * StatisticsDof bound to the configuration manager's data source. The insert runs with auto-commit
 * and the INSERT_REQUEST query, and the service returns null rather than echoing its input.
 */
package com.renmeno.proobject.monitoring.master.service.statistics;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.StatisticsDof;
import com.renmeno.proobject.monitoring.master.dataobject.StatisticsUpdate;

import java.sql.Timestamp;
import java.util.logging.Level;

public class StatisticsSubmit implements ServiceObject<StatisticsUpdate, StatisticsUpdate> {
    private ProObjectLogger logger = ServiceLogger.getLogger();

    @Override
    public StatisticsUpdate service(StatisticsUpdate t) throws Throwable {
        String domain = t.getDomain();
        String server = t.getServer();
        int queuecount = t.getQueueingCount();
        int requestcount = t.getRequestCount();
        // The completed-request count is what gets logged as tps.
        int tps = t.getCompleteCount();
        Timestamp time = t.getTime();
        // The guard skips building the argument array and strings when INFO is disabled; time must
        // be non-null whenever it is enabled.
        if (logger.isLoggable(Level.INFO)) {
            logger.info("[StatisticsSubmit] domain : {0} server: {1} queuecount: {2} requestcount: {3} tps: {4} time: {5}",
                    new Object[]{domain, server, Integer.toString(queuecount), Integer.toString(requestcount), Integer.toString(tps), time.toString()});
        }
        String datasource = ConfigOpsMgrUtil.getConfigMgrdatasource();
        StatisticsDof defaultDof = new StatisticsDof(datasource);

        // With auto-commit on, the add below is committed at once and needs no separate commit
        // call.
        defaultDof.setAutoCommit(true);
        defaultDof.setFullQuery(StatisticsDof.FULLQUERY.INSERT_REQUEST);
        defaultDof.add(t, true);

        return null;
    }
}
