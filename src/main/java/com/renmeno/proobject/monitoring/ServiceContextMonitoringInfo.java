/*
 * Keeps a fixed parent sequence id and a running sequence id that acts as a counter, so each read
 * hands out a new number.
 */
package com.renmeno.proobject.monitoring;

public class ServiceContextMonitoringInfo {

    private int sequenceId;
    private int parentSequenceId;
    
    public ServiceContextMonitoringInfo(int parentSequenceId, int sequenceId) {
        this.parentSequenceId = parentSequenceId;
        this.sequenceId = sequenceId;
    }

    /**
     * Each call returns the stored value and then increments it. At Integer.MAX_VALUE the counter
     * resets to 0 first, so MAX_VALUE is never returned: a stored MAX_VALUE-1 is returned, and the
     * next call returns 0.
     */
    public int getSequenceId() {
        if (sequenceId >= Integer.MAX_VALUE) {
            sequenceId = 0;
        }
        return sequenceId++;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public int getParentSequenceId() {
        return parentSequenceId;
    }

    public void setParentSequenceId(int parentSequenceId) {
        this.parentSequenceId = parentSequenceId;
    }
}
