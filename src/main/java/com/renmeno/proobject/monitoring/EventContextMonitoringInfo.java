/*
 * Holds a guid plus a parent and own EUID for one event context, set together by the constructor
 * and then read or replaced field by field through plain getters and setters.
 */
package com.renmeno.proobject.monitoring;

public class EventContextMonitoringInfo {

    private long guid;
    private int parentEUID;
    private int euid;
    
    /**
     * The parent EUID comes before the own EUID here, so swapping the two compiles without any
     * warning.
     */
    public EventContextMonitoringInfo(long guid, int parentEUID, int euid) {
        this.guid = guid;
        this.parentEUID = parentEUID;
        this.euid = euid;
    }

    public long getGuid() {
        return guid;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public int getEUID() {
        return euid;
    }

    public void setEUID(int euid) {
        this.euid = euid;
    }

    public int getParentEUID() {
        return parentEUID;
    }

    public void setParentEUID(int parentEUID) {
        this.parentEUID = parentEUID;
    }

}
