/*
 * A scheduled task that scans the local and the sub coordinator lists on each run. It rolls back,
 * then destroys, each coordinator whose transaction has active-timed out and whose time since
 * begin has reached its own timeout plus a fixed destroy timeout. A failure on one coordinator is
 * logged, and the scan goes on.
 */
package jeus.transaction;

import java.util.Vector;

import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_TM4;
import jeus.util.pool.ScheduleTask;

/**
 * Abnormal transaction will be terminated by CoordinatorCleanupTask
 */
public class CoordinatorCleanupTask extends ScheduleTask {
    private static final JeusLogger logger =
            (JeusLogger) JeusLogger.getLogger("jeus.transaction");

    private final long destroyTimeout;

    /**
     * @param destroyTimeout timeout needed to clear the coordinator if the timeout has already passed
     */
    public CoordinatorCleanupTask(long destroyTimeout) {
        this.destroyTimeout = destroyTimeout;
    }

    /**
     * ScheduleTask.run. Clear the abnormal transactions (active timed out, timeout plus destroy timeout is passed)
     */
    public void run() {
        try {
            // The local list is cleaned before the sub list. Any throwable, including one from
            // fetching a list, is swallowed so it does not leave run.
            cleanup(ThreadContexts.getLocalCoordinatorList());
            cleanup(ThreadContexts.getSubCoordinatorList());
        } catch (Throwable t) {
        }
    }

    private void cleanup(Vector<Coordinator> coordinators) {
        if (coordinators == null) {
            return;
        }

        for (Coordinator coord : coordinators) {
            try {
                GTID gtid = coord.getGTID();
                long elapseSinceBegin =coord.getElapseSinceBegin();
                long timeout = coord.getTimeout();

                // Example: a timeout of 30000 and a destroyTimeout of 60000 give a threshold of
                // 90000. A coordinator at 89999 is kept, and one at 90000 is rolled back and
                // destroyed.
                if (gtid != null && gtid.isActiveTimedOut()
                    && elapseSinceBegin >= (destroyTimeout + timeout)) {

                    if (logger.isLoggable(JeusMessage_TM4._7500_LEVEL)) {
                        logger.log(JeusMessage_TM4._7500_LEVEL, JeusMessage_TM4._7500,
                            new String[] {gtid.toString(),
                            String.valueOf(timeout),
                            String.valueOf(elapseSinceBegin)});
                    }

                    // Rollback errors of these two kinds are ignored, so destroy still runs
                    // afterwards.
                    try {
                        coord.rollback();
                    } catch (IllegalStateException ise) {
                    } catch (TMException e) {
                    }

                    coord.destroy();
                }
            } catch (Throwable t) {
                // This per-coordinator catch keeps one bad entry from stopping the rest of the
                // loop.
                if (logger.isLoggable(JeusMessage_TM4._7501_LEVEL)) {
                    logger.log(JeusMessage_TM4._7501_LEVEL,
                        JeusMessage_TM4._7501, coord, t);
                }
            }
        }
    }
}
