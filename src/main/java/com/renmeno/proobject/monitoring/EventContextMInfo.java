/*
 * Holds the tracing identifiers of one event context: a GUID, its own and its parent's EUID, a
 * call sequence number, and its own and its parent's context hash codes. Every value is set once
 * in the constructor and afterwards only read through the getters.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.util.consistency.GUID;

public class EventContextMInfo {
    private GUID guid;
    private int parentEUID;
    private int euid;
    private short callSequence;
    private int parentEcHashCode;
    private int ecHashCode;

    public EventContextMInfo(GUID guid, int parentEUID, int euid, short callSequence, int parentEcHashCode, int ecHashCode) {
        this.guid = guid;
        this.parentEUID = parentEUID;
        this.euid = euid;
        this.callSequence = callSequence;
        this.parentEcHashCode = parentEcHashCode;
        this.ecHashCode = ecHashCode;
    }

    public GUID getGuid() {
        return guid;
    }

    public int getEUID() {
        return euid;
    }

    public int getParentEUID() {
        return parentEUID;
    }

    public short getCallSequence() {
        return callSequence;
    }

    public int getParentEcHashCode() {
        return parentEcHashCode;
    }

    public int getEcHashCode() {
        return ecHashCode;
    }
}
