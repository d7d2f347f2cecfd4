/*
 * A scheduled task bound to one sub coordinator. When it runs, it hands itself to the
 * coordinator's preparedTimeout. It can also return that coordinator, logging the access when the
 * log level is enabled.
 */
package jeus.transaction;

import jeus.transaction.sub.SubCoordinator;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_TM3;
import jeus.util.pool.ScheduleTask;

/**
 * This class is a timer entry for the transaction.
 */
public final class PreparedTimerEntry extends ScheduleTask {
    private static final transient JeusLogger logger =
            (JeusLogger) JeusLogger.getLogger("jeus.transaction");

    private final SubCoordinator coord;

    /**
     * The coordinator is fixed at construction, and getCoordinator returns it as its Coordinator
     * supertype.
     */
    public PreparedTimerEntry(SubCoordinator coord) {
        this.coord = coord;
    }

    /**
     * get transaction coordinator
     */
    public Coordinator getCoordinator() {
        if (logger.isLoggable(JeusMessage_TM3._5202_LEVEL)) {
            logger.logp(JeusMessage_TM3._5202_LEVEL, "TimerEntry", "getCoordinator", JeusMessage_TM3._5202, coord);
        }
        return coord;
    }

    @Override
    public String toString() {
        return coord + " : " + "PreparedTimer";
    }

    @Override
    public void run() {
        try {
            // Any throwable is printed rather than rethrown, so it never propagates out of run.
            coord.preparedTimeout(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
