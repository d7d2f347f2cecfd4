/*
 * Data holder for one traced call: its Type, START/END State, names, deploy version, start time,
 * SQL and thrown details. The constructor sets the state to START. setEndOfTrace, called from
 * TraceWrapper, switches it to END and returns the last cached elapsed time. The elapsed time is
 * an int clamped at Integer.MAX_VALUE, and startTime is subtracted from
 * System.currentTimeMillis(), so it must be in milliseconds for the result to make sense.
 */
package com.renmeno.proobject.monitoring.demo.datastructure;

/*
 활성화 서비스 개념에서의 정보입니다.

 */
public class Trace {

    public String getApplicationName() {
        return applicationName;
    }

    private Type type;
    /**
     * START from construction, then END through setEndOfTrace or any value through setState.
     */
    private State state;

    private String applicationName;

    private String serviceGroupName;
    private String userIP;
    private long globalDeployVersion;
    private String logicalName;
    private String methodName;

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Cached value written only by getElapsedTime and finalElapsedTime, so it stays 0 until one of
     * them runs.
     */
    private int elapsedTime;

    private String sql;

    private String thrownObject;
    private String thrownMessage;

    public Trace(Type type, String logicalName, String methodName, long startTime) {
        this.type = type;
        this.logicalName = logicalName;
        this.methodName = methodName;
        this.startTime = startTime;
        this.state = State.START;
    }

    /**
     * No final time is computed here. It returns whatever elapsedTime last held, for example 0 if
     * getElapsedTime was never called.
     */
    protected int setEndOfTrace() {
        this.state = State.END;

        return elapsedTime;
    }

    /**
     * With startTime 1000 and endTime 1500 it stores 500. A gap above 2147483647 stores
     * Integer.MAX_VALUE, and a negative gap is kept as it is.
     */
    private int finalElapsedTime(long endTime) {
        long elapsedTimeL = endTime - this.startTime;

        if (elapsedTimeL <= Integer.MAX_VALUE) {
            this.elapsedTime = (int) elapsedTimeL;
        } else {
            this.elapsedTime = Integer.MAX_VALUE;
        }

        return elapsedTime;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getMethodName() {
        return methodName;
    }

    public long getStartTime() {
        return startTime;
    }

    public Type getType() {
        return type;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public String getThrownObject() {
        return thrownObject;
    }

    public void setThrownObject(String thrownObject) {
        this.thrownObject = thrownObject;
    }

    public String getThrownMessage() {
        return thrownMessage;
    }

    public void setThrownMessage(String thrownMessage) {
        this.thrownMessage = thrownMessage;
    }

    public int getElapsedTime() {
        // Recomputed from the wall clock on every call and written back, so reading it changes the
        // value that setEndOfTrace later returns.
        long elapsedTimeL = System.currentTimeMillis() - this.startTime;

        if (elapsedTimeL <= Integer.MAX_VALUE) {
            this.elapsedTime = (int) elapsedTimeL;
        } else {
            this.elapsedTime = Integer.MAX_VALUE;
        }
        return elapsedTime;
    }

    public long getGlobalDeployVersion() {
        return globalDeployVersion;
    }

    public void setGlobalDeployVersion(long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
    }

    /**
     * toString returns the given text rather than relying on the enum's default.
     */
    public enum Type {
        SO("SO"), BO("BO"), DO("DO");

        private String value;

        private Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * toString gives "Start" or "End" instead of the constant names.
     */
    public enum State {
        START("Start"), END("End");

        private String value;

        private State(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
