/*
 * Turns monitoring trace events into binary messages. Each makeBody_ method builds on a chain of
 * helpers that starts with a guid plus class and method names. Each step then adds fixed-width
 * numbers and UTF-8 strings, every string with a 2-byte length in front. Bodies start in a
 * 1024-byte heap buffer that is copied into a larger one whenever the next write may not fit, so
 * each helper returns the buffer the caller must keep using. A finished body, still in write mode,
 * goes to getTraceByteBuffer, which puts a 7-byte header in front and an end byte after it.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.monitoring.constant.MonitoringType;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * All members are static and package-visible or private; numbers are written in ByteBuffer's
 * default big-endian order.
 */
class TraceSerialization {
    /**
     * Sets the starting capacity of every body buffer and the extra room added each time a body
     * grows.
     */
    private static final int bufferAllocUnit = 1024;

    /**
     * Written into the header's 2-byte version field of every message.
     */
    private static final short VERSION_CURRENT = 1;
    private static final String ENCODING = "UTF-8";

    static final int HEADER_SIZE = 7; // msgLen(4)+version(2)+msgType(1)
    /**
     * Follows the body as the last byte of every message, and msgLen counts it.
     */
    private static final byte MESSAGE_END = (byte) 0xff;

    /**
     * The body must still be in write mode with its position at the end of its data, because flip
     * turns that position into the limit; a body flipped twice would have its limit set to its
     * current position.
     */
    static ByteBuffer getTraceByteBuffer(MonitoringType.TraceType traceType, ByteBuffer body) {
        body.flip();

        // Example: a 100-byte body gives 7 + 100 + 1 = 108, and 108 is also the first int written,
        // so the length counts the header and end byte too.
        int msgLen = HEADER_SIZE
                + body.limit() + 1;
        // The direct buffer is sized exactly to msgLen, so the five puts below fill it completely
        // without any size check.
        ByteBuffer header = ByteBuffer.allocateDirect(msgLen);
        header.putInt(msgLen);
        header.putShort(VERSION_CURRENT);
        header.put(traceType.getValue());
        header.put(body);
        header.put(MESSAGE_END);
        // Leaves position 0 and limit msgLen so the caller can read the whole message from the
        // start.
        header.flip();

        return header;
    }

    /**
     * Layout is the DB common fields, then a 4-byte batchCount, then queryType and sql as
     * length-prefixed strings, in that order.
     */
    static ByteBuffer makeBody_DbFactoryTrace(long guid, String className, String methodName, int parentEuid,
                                              int euid, short callSequence,
                                              int parentEcHashCode, int ecHashCode, byte isSuccess,
                                              Throwable throwable, int parentSequenceId, int sequenceId,
                                              byte isAutoCommit, String dataSourceName, String dbUrl,
                                              int batchCount, String queryType, String sql) {
        ByteBuffer msgBody = makeBody_DBCommonTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId,
                isAutoCommit, dataSourceName, dbUrl);

        msgBody = checkBufferSize(msgBody, 4);
        msgBody.putInt(batchCount);
        // Shares one 64K scratch buffer per call, so queryType and sql together are cut short if
        // their encoded form would not fit.
        byte[] valBytes = convertStringsToByteArray(queryType, sql);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Same bytes as the factory trace up to the data source name and URL, without batchCount and
     * the query strings.
     */
    static ByteBuffer makeBody_DbSessionTrace(long guid, String className, String methodName, int parentEuid,
                                              int euid, short callSequence,
                                              int parentEcHashCode, int ecHashCode, byte isSuccess,
                                              Throwable throwable, int parentSequenceId, int sequenceId,
                                              byte isAutoCommit, String dataSourceName, String dbUrl) {
        ByteBuffer msgBody = makeBody_DBCommonTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId,
                isAutoCommit, dataSourceName, dbUrl);
        return msgBody;
    }

    /**
     * Same layout as the Bo trace and the end-of-service-context trace; only the trace type later
     * given to getTraceByteBuffer tells them apart.
     */
    static ByteBuffer makeBody_SoTrace(long guid, String className, String methodName, int parentEuid,
                                       int euid, short callSequence,
                                       int parentEcHashCode, int ecHashCode, byte isSuccess,
                                       Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_CpuContentTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Goes through the same chain as makeBody_SoTrace and produces an identical byte layout.
     */
    static ByteBuffer makeBody_BoTrace(long guid, String className, String methodName, int parentEuid,
                                       int euid, short callSequence,
                                       int parentEcHashCode, int ecHashCode, byte isSuccess,
                                       Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_CpuContentTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Uses the service context layout directly: common event fields, error strings, then the two
     * sequence ids.
     */
    static ByteBuffer makeBody_EndServiceContextTrace(long guid, String className, String methodName,
                                                      int parentEuid, int euid, short callSequence,
                                                      int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                      Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_ServiceContextTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Appends an 8-byte globalDeployVersion and then serviceType, applicationName,
     * serviceGroupName and serviceName as length-prefixed strings in that order.
     */
    static ByteBuffer makeBody_ServiceEventTrace(long guid, String className, String methodName,
                                                 int parentEuid, int euid, short callSequence,
                                                 int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                 Throwable throwable, int parentSequenceId, int sequenceId,
                                                 long globalDeployVersion, String serviceType,
                                                 String applicationName, String serviceGroupName, String serviceName) {
        ByteBuffer msgBody = makeBody_ServiceContextTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        msgBody = checkBufferSize(msgBody, 8);
        msgBody.putLong(globalDeployVersion);
        byte[] valBytes = convertStringsToByteArray(serviceType, applicationName, serviceGroupName, serviceName);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Adds startEuid (4 bytes) and timeStamp (8 bytes) after the endpoint fields, which is why 12
     * bytes are reserved.
     */
    static ByteBuffer makeBody_EventContextStart(long guid, String className, String methodName, int channelId,
                                                int ecHashCode, String applicationName, int startEuid,
                                                long timeStamp) {
        ByteBuffer msgBody = makeBody_EventContextEndPoint(guid, className, methodName, channelId, ecHashCode, applicationName);
        msgBody = checkBufferSize(msgBody, 12);
        msgBody.putInt(startEuid);
        msgBody.putLong(timeStamp);
        return msgBody;
    }

    /**
     * Holds only the endpoint fields; the start variant is this layout plus startEuid and
     * timeStamp.
     */
    static ByteBuffer makeBody_EventContextEnd(long guid, String className, String methodName, int channelId,
                                               int ecHashCode, String applicationName) {
        ByteBuffer msgBody = makeBody_EventContextEndPoint(guid, className, methodName, channelId, ecHashCode, applicationName);
        return msgBody;
    }

    /**
     * Builds on the event context fields directly, so unlike the service traces it carries no
     * sequence ids; the three ints reserved as 12 bytes come before applicationName.
     */
    static ByteBuffer makeBody_EventTrace(long guid, String className, String methodName, int parentEuid,
                                          int euid, short callSequence,
                                          int parentEcHashCode, int ecHashCode, byte isSuccess,
                                          Throwable throwable, int originatingEuid, int eventType,
                                          int monitoringLevel, String applicationName) {
        ByteBuffer msgBody = makeBody_EventContextTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable);
        msgBody = checkBufferSize(msgBody, 12);
        msgBody.putInt(originatingEuid);
        msgBody.putInt(eventType);
        msgBody.putInt(monitoringLevel);
        byte[] valBytes = convertStringsToByteArray(applicationName);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Adds a 1-byte isAutoCommit and then dataSourceName and dbUrl strings after the sequence ids.
     */
    private static ByteBuffer makeBody_DBCommonTrace(long guid, String className, String methodName, int parentEuid,
                                                     int euid, short callSequence,
                                                     int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                     Throwable throwable, int parentSequenceId, int sequenceId,
                                                     byte isAutoCommit, String dataSourceName, String dbUrl) {
        ByteBuffer msgBody = makeBody_DoTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        msgBody = checkBufferSize(msgBody, 1); // isAutoCommit is byte type
        msgBody.put(isAutoCommit);
        byte[] valBytes = convertStringsToByteArray(dataSourceName, dbUrl);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Adds no fields; it resolves to the service context layout through
     * makeBody_ServiceLogicTrace.
     */
    private static ByteBuffer makeBody_DoTrace(long guid, String className, String methodName, int parentEuid,
                                               int euid, short callSequence,
                                               int parentEcHashCode, int ecHashCode, byte isSuccess,
                                               Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_ServiceLogicTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Adds no fields; the So and Bo bodies get the service context layout through this step.
     */
    private static ByteBuffer makeBody_CpuContentTrace(long guid, String className, String methodName,
                                                       int parentEuid, int euid, short callSequence,
                                                       int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                       Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_ServiceLogicTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Pass-through step shared by the Do and CPU content chains.
     */
    private static ByteBuffer makeBody_ServiceLogicTrace(long guid, String className, String methodName,
                                                         int parentEuid, int euid, short callSequence,
                                                         int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                         Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_ServiceContextTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable, parentSequenceId, sequenceId);
        return msgBody;
    }

    /**
     * Appends parentSequenceId and sequenceId after the error strings, so every service-level body
     * places them at the same point after the variable-length error fields.
     */
    private static ByteBuffer makeBody_ServiceContextTrace(long guid, String className, String methodName,
                                                           int parentEuid, int euid, short callSequence,
                                                           int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                           Throwable throwable, int parentSequenceId, int sequenceId) {
        ByteBuffer msgBody = makeBody_EventContextTrace(guid, className, methodName, parentEuid,
                euid, callSequence, parentEcHashCode, ecHashCode,
                isSuccess, throwable);
        msgBody = checkBufferSize(msgBody, 8);
        msgBody.putInt(parentSequenceId);
        msgBody.putInt(sequenceId);
        return msgBody;
    }

    /**
     * Common event section: fixed ids and hash codes, the success byte, and then three error
     * strings that are always written, even when throwable is null.
     */
    private static ByteBuffer makeBody_EventContextTrace(long guid, String className, String methodName,
                                                         int parentEuid, int euid, short callSequence,
                                                         int parentEcHashCode, int ecHashCode, byte isSuccess,
                                                         Throwable throwable) {
        ByteBuffer msgBody = makeBody_GuidBaseTrace(guid, className, methodName);
        msgBody = checkBufferSize(msgBody, 19); // 4+4+2+4+4+1 = 19 bytes
        msgBody.putInt(parentEuid);
        msgBody.putInt(euid);
        msgBody.putShort(callSequence);
        msgBody.putInt(parentEcHashCode);
        msgBody.putInt(ecHashCode);
        msgBody.put(isSuccess);
        byte[] valBytes = extractErrorStringFromThrowable(throwable);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Endpoint layout: the guid base, channelId and ecHashCode as two ints, and applicationName;
     * it has no euid, success or error fields.
     */
    private static ByteBuffer makeBody_EventContextEndPoint(long guid, String className, String methodName,
                                                            int channelId, int ecHashCode, String applicationName) {
        ByteBuffer msgBody = makeBody_GuidBaseTrace(guid, className, methodName);
        msgBody = checkBufferSize(msgBody, 8);
        msgBody.putInt(channelId);
        msgBody.putInt(ecHashCode);
        byte[] valBytes = convertStringsToByteArray(applicationName);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * Root of every body: the guid takes the first 8 bytes of a fresh 1024-byte buffer, so no size
     * check is needed before it, and className and methodName follow.
     */
    private static ByteBuffer makeBody_GuidBaseTrace(long guid, String className, String methodName) {
        ByteBuffer msgBody = putTraceInit();
        msgBody.putLong(guid);
        byte[] valBytes = convertStringsToByteArray(className, methodName);
        return putStringBytesOnBuffer(msgBody, valBytes);
    }

    /**
     * strBytes already holds the 2-byte length prefixes, so it is copied as is after the buffer is
     * made large enough.
     */
    private static ByteBuffer putStringBytesOnBuffer(ByteBuffer buffer, byte[] strBytes) {
        buffer = checkBufferSize(buffer, strBytes.length);
        buffer.put(strBytes);
        return buffer;
    }

    /**
     * Grows the buffer when the free space (limit minus position) is at most addSize + 1, so it
     * also grows when exactly addSize + 1 bytes are free.
     */
    private static ByteBuffer checkBufferSize(ByteBuffer buffer, int addSize) {
        // Example: limit 1024, position 1015, addSize 8 gives 1024 <= 1024, so a larger buffer is
        // made.
        if (buffer.limit() <= buffer.position() + addSize + 1) {
            buffer = reallocByteBuffer(buffer, addSize);
        }
        return buffer;
    }

    /**
     * Flipping sets the limit to the bytes written so far; they are copied and the new buffer's
     * position ends right after them, ready for more writes. The returned buffer is always a heap
     * buffer, and callers must use it instead of the flipped old one.
     */
    private static ByteBuffer reallocByteBuffer(ByteBuffer current, int addSize) {
        current.flip();
        // Example: 1020 bytes written and addSize 8 give a new capacity of 1020 + 8 + 1024 = 2052.
        ByteBuffer realloc = ByteBuffer.allocate(current.limit() + addSize + bufferAllocUnit);
        realloc.put(current);
        return realloc;
    }

    private static ByteBuffer putTraceInit() {
        return ByteBuffer.allocate(bufferAllocUnit);
    }

    /**
     * Always yields three strings: a return code, an exception name and a description, in that
     * order.
     */
    private static byte[] extractErrorStringFromThrowable(Throwable throwable) {
        String[] val = new String[3];
        if (throwable == null) {
            // With no throwable, three empty strings encode as three zero lengths, 6 bytes in all.
            val[0] = "";
            val[1] = "";
            val[2] = "";
        } else if (throwable instanceof ProObjectThrowable) {
            val[0] = ((ProObjectThrowable) throwable).getReturnCode();
            val[1] = ((ProObjectThrowable) throwable).getExceptionName();
            val[2] = ((ProObjectThrowable) throwable).getExceptionDescription();
        } else {
            // Any other Throwable gets the JVM_EXCEPTION code and its class name; a null message
            // is written as a zero length.
            val[0] = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
            val[1] = throwable.getClass().getName();
            val[2] = throwable.getMessage();
        }
        return convertStringsToByteArray(val);
    }

    /**
     * 최대 버퍼 64K
     */
    private static byte[] convertStringsToByteArray(String... strArr) {
        // Each call gets its own 65536-byte scratch buffer, which sets the upper bound on the
        // total size of the strings in one call.
        ByteBuffer strBuff = ByteBuffer.allocate(0x010000);
        for (String str : strArr) {
            // A null string is written as a lone zero length, the same bytes as an empty string.
            if (str != null) {
                byte[] serialize = str.getBytes(Charset.forName(ENCODING));
                int curCapacity = strBuff.limit() - strBuff.position();
                // When the encoded bytes do not fit in the space left, they are cut to that space
                // minus 2, leaving room for the length prefix; for example, 100 bytes left and a
                // 150-byte string give a length of 98, which fills the buffer exactly.
                int len = (serialize.length < curCapacity) ? serialize.length : curCapacity - 2;
                strBuff.putShort((short) len);
                strBuff.put(serialize, 0, len);
            } else
                strBuff.putShort((short) 0);
        }

        // Copies only the bytes written; for example ("ab", null) gives 6 bytes: length 2, the two
        // characters, and a zero length.
        byte[] ret = new byte[strBuff.position()];
        System.arraycopy(strBuff.array(), 0, ret, 0, ret.length);
        strBuff.clear();
        return ret;
    }
}
