/*
 * Holds a parent sequence number and a running sequence number: getSequenceId advances the running
 * number and returns it on each call, while getCurrentSeuquenceID only reads it.
 */
package com.renmeno.proobject.monitoring;

public class ServiceContextMInfo {
    private int sequenceId;
    private int parentSequenceId;

    public ServiceContextMInfo(int parentSequenceId, int sequenceId){
        this.parentSequenceId = parentSequenceId;
        this.sequenceId = sequenceId;
    }

    /**
     * Changes state on every call: a stored -1 first becomes 0 and then 1 is stored and returned,
     * so 0 is skipped; any other value n is stored and returned as n + 1.
     */
    public int getSequenceId() {
        if(sequenceId == -1){
            sequenceId++;
        }
        ++sequenceId;
        return sequenceId;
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

    public int getCurrentSeuquenceID() {
        return sequenceId;
    }
}
