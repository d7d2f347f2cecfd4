/*
 * Declares start and stop operations, each with an optional argument array, plus state queries,
 * and an enum that gives each lifecycle state a fixed integer code.
 */
package jeus.sessionmanager.servlet.spi;

public interface LifeCycle {
    void start() throws Throwable;
    void start(Object[] args) throws Throwable;

    void stop() throws Throwable;
    void stop(Object[] args) throws Throwable;

    boolean isRunning();
    boolean isStarted();
    boolean isStarting();
    boolean isStopping();
    boolean isFailed();

    enum LifeCycleState {
        /**
         * FAILED maps to -1, the only negative code; the other states run from 0 to 3.
         */
        FAILED(-1),
        STOPPED(0),
        STARTING(1),
        STARTED(2),
        STOPPING(3);

        private int intValue;

        LifeCycleState(int value) {
            this.intValue = value;
        }

        public int intValue() {
            return this.intValue;
        }
    }
}
