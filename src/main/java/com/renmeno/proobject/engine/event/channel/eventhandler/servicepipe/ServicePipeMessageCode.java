/*
 * Byte codes for the messages exchanged over the service pipe, mostly as request and
 * acknowledgement pairs; toByte gives the value written and valueOf maps a received byte back. The
 * values skip 16 to 19, so from TRANSACTION_REQUEST on a code's byte no longer equals its ordinal.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.util.concurrency.ipc.MessageCode;

public enum ServicePipeMessageCode implements MessageCode {
    INVALID((byte) 0),
    PARAMETER_REQUEST((byte) 1),
    PARAMETER_REQUEST_ACK((byte) 2),
    EVENT_REQUEST((byte) 3),
    EVENT_REQUEST_NO_REPLY((byte) 4),
    EVENT_REQUEST_ACK((byte) 5),
    SERVICE_SCHEDULE((byte) 6),
    SERVICE_SCHEDULE_ACK((byte) 7),
    SERVICE_RESPONSE((byte) 8),
    SERVICE_RESPONSE_ACK((byte) 9),
    SERVICE_WORKER_FREE((byte) 10),
    SERVICE_WORKER_FREE_ACK((byte) 11),
    SERVICE_RENDEZVOUS((byte) 12),
    SERVICE_RENDEZVOUS_ACK((byte) 13),
    INFORMATION_REQUEST((byte) 14),
    INFORMATION_RESPONSE((byte) 15),
    TRANSACTION_REQUEST((byte) 20),
    TRANSACTION_RESPONSE((byte) 21);

    /**
     * Byte written to the pipe for this code.
     */
    private byte value;

    /**
     * Matches by stored byte through all constants, so 20 yields TRANSACTION_REQUEST although its
     * ordinal is 16.
     */
    public static ServicePipeMessageCode valueOf(byte index) {
        // byte values are not contiguous, so match on the value first
        for (ServicePipeMessageCode code : values()) {
            if (code.value == index) {
                return code;
            }
        }
        return values()[index];
    }

    ServicePipeMessageCode(byte value) {
        this.value = value;
    }

    @Override
    public byte toByte() {
        return this.value;
    }

}
