/*
 * Builds fixed-layout binary trace messages for event-context, service and business-object, and
 * data-object (session, DB, file) activity, hands each one to sendMessage, then decodes the same
 * buffer back into a readable line for the M_TRACE logger. Each public method computes the message
 * size as a fixed byte count plus the string block from convertStringsToByteArray. It then
 * allocates a direct buffer of exactly that size and writes, in order, the header, one of three
 * static-field blocks, any type-specific bytes, the strings and a 0xff end byte, before calling
 * commonEndOfMethod. The log decoders read fields in the same order the writers put them, so a
 * layout change must be made in the writer, its size constant and the matching decoder together.
 * Each public method catches failures and passes them to
 * ProObjectMonitoringException.treatException.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.monitoring.constant.MonitoringType;
import com.renmeno.proobject.monitoring.constant.MonitoringType.MBatchType;
import com.renmeno.proobject.monitoring.constant.MonitoringType.MMessageType;
import com.renmeno.proobject.monitoring.constant.MonitoringType.MServiceType;
import com.renmeno.proobject.monitoring.exception.NativeCallException;
import com.renmeno.proobject.monitoring.exception.ProObjectMonitoringException;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * NativeCall trace
 */
public class MonitoringTrace {

    /**
     * Charset used to encode every string payload in convertStringsToByteArray.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * First string of every session-start message, written ahead of the data source name and DB
     * URL.
     */
    private static final String DBSESSION = "DBSession";

    ////////////////////////////////////////////////////////////////
    // HEADER Constants
    ////////////////////////////////////////////////////////////////
    //0~3 HEADER_LEN_SIZE, 4~5 MESSAGE VERSION, 6 MESSAGE TYPE
    private static final short VERSION_CURRENT = 0x0001;



    /**
     * Terminator written as the last byte of every message; the decoders leave it out of their
     * string loop and then read it separately.
     */
    private static final byte MESSAGE_END = (byte) 0xff;

    private static final String MLOG_JNI_CALL_FAIL = "MONITORING_JNI_CALL_FAIL";

    private static void sendMessage(ByteBuffer buffer) throws Throwable {
    }


    /**
     * Packs the strings into one block in which each entry is a 2-byte big-endian length followed
     * by its UTF-8 bytes, so "ab" becomes 00 02 61 62 and a null becomes 00 00 with no content.
     * The 64 KiB scratch buffer bounds the whole block; the returned array is a copy of only the
     * used part, and its length is what callers add to their fixed size.
     */
    private static byte[] convertStringsToByteArray(String... strings) {
        // 각 문자열을 2바이트 길이 + 내용으로 기록, 남은 공간을 넘는 문자열은 잘라냄
        ByteBuffer strBuff = ByteBuffer.allocate(65536);

        for (String string : strings) {
            if (string != null) {
                byte[] bytes = string.getBytes(Charset.forName(ENCODING));
                // Remaining room in the scratch buffer; when a string's bytes are not shorter than
                // this, the length is cut to the room minus the 2-byte prefix, so that last entry
                // fills the buffer exactly.
                int curCapacity = strBuff.limit() - strBuff.position();
                int len = (bytes.length < curCapacity) ? bytes.length : curCapacity - Short.BYTES;

                strBuff.putShort((short) len);
                strBuff.put(bytes, 0, len);
                bytes = null;
            } else {
                strBuff.putShort((short) 0);
            }
        }

        // Position equals the number of bytes written, so only those bytes are copied out of the
        // backing array.
        byte[] result = new byte[strBuff.position()];
        System.arraycopy(strBuff.array(), 0, result, 0, result.length);

        strBuff = null;
        return result;
    }

    /**
     * Allocates the whole message at once and writes the 7-byte header: total length as int,
     * format version as short, then the message type byte. Because the buffer is exactly
     * totalLength bytes, a size constant that undercounts the later writes makes a put throw
     * BufferOverflowException, which the public caller's catch block handles.
     */
    private static ByteBuffer putHeaderInfos(int totalLength, MonitoringType.MMessageType mMessageType) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalLength);

        buffer.putInt(totalLength);
        buffer.putShort(VERSION_CURRENT);
        buffer.put(mMessageType.getValue());

        return buffer;
    }

    /**
     * Service-context block plus the thread CPU time, 40 bytes in all; with the 7-byte header and
     * the end byte this gives the 48 used by the SO and BO methods.
     */
    private static void putSoStaticInfos(ByteBuffer buffer, long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp) {
        putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);
        buffer.putLong(cpuTimeStamp);
    }

    /**
     * Writes 32 bytes: guid (8), then parent EUID, EUID, parent sequence and sequence (4 each),
     * then timestamp (8). Header 7 + 32 + end byte 1 = 40, the base size of the DO messages.
     */
    private static void putServiceContextStaticInfos(ByteBuffer buffer, long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp) {
        buffer.putLong(guid);

        buffer.putInt(parentEuid);
        buffer.putInt(euid);
        buffer.putInt(parentSequenceId);
        buffer.putInt(sequenceId);

        buffer.putLong(timeStamp);
    }

    /**
     * Writes 24 bytes: guid, parent EUID, EUID and timestamp, with no sequence ids. Header 7 + 24
     * + end byte 1 = 32, the base size of the EC messages.
     */
    private static void putEventStaticInfos(ByteBuffer buffer, long guid, int parentEuid, int euid, long timeStamp) {
        buffer.putLong(guid);

        buffer.putInt(parentEuid);
        buffer.putInt(euid);

        buffer.putLong(timeStamp);
    }

    /**
     * Reads length-prefixed strings from the current position and appends each one in brackets.
     * The loop runs while at least two bytes remain before the limit, which stops it once only the
     * trailing end byte is left for the caller to consume. The cur argument only seeds the first
     * check; the buffer's own position drives the reads.
     */
    private static void buildStringFromBuffer(ByteBuffer buffer, int cur, StringBuilder builder) {
        while (cur < buffer.limit() - 1) {
            int len = buffer.getShort();
            byte[] dst = new byte[len];

            for (int i = 0; i < len; i++) {
                dst[i] = buffer.get();
            }
            builder.append("[" + new String(dst) + "] ");
            cur = buffer.position();
        }
    }

    ////////////////////////////////////////////////////////////////
    // LOG Functions
    ////////////////////////////////////////////////////////////////
    private static void logSoMonitoring(ByteBuffer buffer) {
        // Decodes an SO-layout message into a log line by rewinding to 0 and reading fields in the
        // order putHeaderInfos and putSoStaticInfos wrote them. The length and version are read
        // only to skip past them.
        StringBuilder builder = new StringBuilder();
        buffer.position(0);
        buffer.getInt();
        buffer.getShort();
        builder.append("[TRACE]");

        byte type = buffer.get();
        builder.append("TYPE[" + MMessageType.fromValue(type).toString() + "] ");
        builder.append("GUID[" + buffer.getLong() + "] ");
        builder.append("pEUID[" + buffer.getInt() + "] ");
        builder.append("EUID[" + buffer.getInt() + "] ");
        builder.append("pSID[" + buffer.getInt() + "] ");
        builder.append("SID[" + buffer.getInt() + "] ");
        long timeStamp = buffer.getLong();
        // The date uses a 12-hour clock (hh), and timeStamp % 1000 appends the milliseconds, so a
        // value ending in 1234 gives ":234".
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        builder.append("timeStamp[" + dayTime.format(new Date(timeStamp)) + ":" + timeStamp % 1000 + "] ");
        builder.append("cpuTime[" + buffer.getLong() + "]");

        buildStringFromBuffer(buffer, buffer.position(), builder);

        // Consumes the MESSAGE_END byte that buildStringFromBuffer left, leaving the position at
        // the limit.
        buffer.get();

        MonitoringLogger.getLogger(MonitoringLogger.Module.M_TRACE).fine(builder.toString());
    }


    private static void logDoMonitoring(ByteBuffer buffer) {
        // Same header and static-field decoding as logSoMonitoring but without CPU time, matching
        // the putServiceContextStaticInfos block that the DO writers use.
        StringBuilder builder = new StringBuilder();
        buffer.position(0);
        buffer.getInt();
        buffer.getShort();
        builder.append("[TRACE]");

        byte type = buffer.get();
        builder.append("TYPE[" + MMessageType.fromValue(type).toString() + "] ");
        builder.append("GUID[" + buffer.getLong() + "] ");
        builder.append("pEUID[" + buffer.getInt() + "] ");
        builder.append("EUID[" + buffer.getInt() + "] ");
        builder.append("pSID[" + buffer.getInt() + "] ");
        builder.append("SID[" + buffer.getInt() + "] ");
        long timeStamp = buffer.getLong();
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        builder.append("timeStamp[" + dayTime.format(new Date(timeStamp)) + ":" + timeStamp % 1000 + "] ");

        // Only the session-start, DB-start and file-start fixed bytes are decoded here. For other
        // types, everything after the timestamp is read as length-prefixed strings.
        switch (MMessageType.fromValue(type)) {
            case SC_DO_SESSION_START:
                // Session-start values are appended in enum form without a label, read as
                // methodType then autoCommit, in the order startDoSessionStart writes them.
                builder.append(MonitoringType.MDO_SESSION_METHOD_TYPE.fromValue(buffer.get()));
                builder.append(MonitoringType.MDO_AUTOCOMMIT_TYPE.fromValue(buffer.get()));
                break;
            case SC_DO_DB_START:
                builder.append("methodType[" + buffer.get() + "] ");
                builder.append("autoCommit[" + buffer.get() + "] ");
                builder.append("dbType[" + buffer.get() + "] ");
                // batchCount is the only 4-byte fixed field in a DB-start message and comes after
                // the three type bytes.
                builder.append("batchCount[" + buffer.getInt() + "] ");
                break;
            case SC_DO_FILE_START:
                builder.append("methodType[" + buffer.get() + "] ");
                builder.append("fileType[" + buffer.get() + "] ");
                break;
        }
        buildStringFromBuffer(buffer, buffer.position(), builder);
        buffer.get();
        MonitoringLogger.getLogger(MonitoringLogger.Module.M_TRACE).fine(builder.toString());
    }


    private static void logEventMonitoring(ByteBuffer buffer) {
        // Decodes the event-context layout, which has no sequence ids or CPU time; lines carry a
        // "[TRACE][LOG]" prefix instead of "[TRACE]".
        StringBuilder builder = new StringBuilder();
        buffer.position(0);
        buffer.getInt();
        buffer.getShort();
        builder.append("[TRACE][LOG]");

        byte type = buffer.get();
        builder.append("TYPE[" + MMessageType.fromValue(type).toString() + "] ");
        builder.append("GUID[" + buffer.getLong() + "] ");
        builder.append("pEUID[" + buffer.getInt() + "] ");
        builder.append("EUID[" + buffer.getInt() + "] ");
        long timeStamp = buffer.getLong();
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        builder.append("timeStamp[" + dayTime.format(new Date(timeStamp)) + ":" + timeStamp % 1000 + "] ");

        switch (MMessageType.fromValue(type)) {
            // Only post-service-request has fixed fields after the timestamp: parent sequence,
            // deploy version and the two type bytes. Response success has nothing further, and
            // response fail has only the error strings.
            case EC_POST_SERVICE_REQUEST:
                builder.append("pSEQ[" + buffer.getInt() + "] ");
                builder.append("GDV[" + buffer.getLong() + "] ");
                builder.append("serviceType[" + MServiceType.fromValue(buffer.get()).toString() + "]");
                builder.append("batchType[" + MBatchType.fromValue(buffer.get()).toString() + "]");
                break;
        }
        buildStringFromBuffer(buffer, buffer.position(), builder);
        buffer.get();
        MonitoringLogger.getLogger(MonitoringLogger.Module.M_TRACE).fine(builder.toString());
    }

    ////////////////////////////////////////////////////////////////
    // EC Functions
    ////////////////////////////////////////////////////////////////

    /**
     * @param guid                GUID NO
     * @param parentEuid          MNativeCall를 호출하는 EventContext의 부모 EUID
     * @param euid                MNativeCall를 호출하는 EventContext의 EUID
     * @param timeStamp           event발생 시간
     * @param parentSequenceId    호출하는 ServiceContext의 부모 sequence
     * @param globalDeployVersion EventContext에서 사용하는 Service 배포버전
     * @param serviceMeta         호출하는 ServiceContext에 대한 Meta정보
     * @param _serviceName        호출하는 ServiceContext의 이름
     */
    public static void postServiceRequest(long guid, int parentEuid, int euid, long timeStamp, int parentSequenceId, long globalDeployVersion, ServiceMeta serviceMeta, ServiceName _serviceName) {
        try {
            // Fixed part: header 7 + event block 24 + parent sequence 4 + deploy version 8 +
            // service and batch type bytes 2 + end byte 1 = 46.
            int sizeExceptString = 46;
            // Strings are written in order as application name, service group name, service name;
            // a null _serviceName makes this call throw, and the catch block handles it.
            byte[] strBytes = convertStringsToByteArray(_serviceName.getApplicationName(), _serviceName.getServiceGroupName(), _serviceName.getServiceName());
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.EC_POST_SERVICE_REQUEST);
            putEventStaticInfos(buffer, guid, parentEuid, euid, timeStamp);
            buffer.putInt(parentSequenceId);
            buffer.putLong(globalDeployVersion);
            // Service and batch types from the meta are mapped to their one-byte monitoring codes.
            buffer.put(MServiceType.getType(serviceMeta.getServiceType()).getValue());
            buffer.put(MBatchType.getType(serviceMeta.getBatchType()).getValue());
            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.EVENT);
        } catch (Throwable throwable) {
            // Every failure here, including send failures wrapped by commonEndOfMethod and buffer
            // overflows, goes to treatException rather than out of this method directly.
            ProObjectMonitoringException.treatException(throwable);
        }
    }


    public static void handleServiceResponseSuccess(long guid, int parentEuid, int euid, long timeStamp) {
        try {
            // Header 7 + event block 24 + end byte 1; this message has no string block.
            int sizeExceptString = 32;
            int totalLength = sizeExceptString;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.EC_HANDLE_SERVICE_RESPONSE_SUCCESS);
            putEventStaticInfos(buffer, guid, parentEuid, euid, timeStamp);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.EVENT);

        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }

    public static void handleServiceResponseFail(long guid, int parentEuid, int euid, long timeStamp, Throwable throwable) {
        try {

            int sizeExceptString = 32;

            // Three error strings (code, name, description) follow the static block, and their
            // block length is added to the 32 fixed bytes.
            byte[] strBytes = extractErrorStringFromThrowable(throwable);

            int totalLength = sizeExceptString + strBytes.length;


            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.EC_HANDLE_SERVICE_RESPONSE_FAIL);
            putEventStaticInfos(buffer, guid, parentEuid, euid, timeStamp);
            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.EVENT);

        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);

        }
    }


    ////////////////////////////////////////////////////////////////
    // SO Functions
    ////////////////////////////////////////////////////////////////

    public static void startServiceMethod(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp, String className, String methodName) {
        try {
            // Header 7 + service-context block 32 + CPU time 8 + end byte 1 = 48; class and method
            // name follow as strings.
            int sizeExceptString = 48;
            byte[] strBytes = convertStringsToByteArray(className, methodName);
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_SERVICE_METHOD_START);
            putSoStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp);

            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.SO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    public static void endSoSuccess(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp) {
        try {
            // Same 48-byte fixed part as startServiceMethod, with no strings.
            int sizeExceptString = 48;
            int totalLength = sizeExceptString;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_END_SO_SUCCESS);
            putSoStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp);

            buffer.put(MESSAGE_END);
            commonEndOfMethod(buffer, LogType.SO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);

        }
    }

    public static void endSoFail(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp, Throwable throwable) {
        try {
            int sizeExceptString = 48;

            // Error strings are built before allocation because their length is part of
            // totalLength.
            byte[] strBytes = extractErrorStringFromThrowable(throwable);

            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_END_SO_FAIL);
            putSoStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp);

            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.SO);

        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    ////////////////////////////////////////////////////////////////
    // BO Functions
    ////////////////////////////////////////////////////////////////

    public static void startBizMethod(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp, String className, String methodName) {
        try {
            // Same layout and size as startServiceMethod; only the message type differs.
            int sizeExceptString = 48;
            byte[] strBytes = convertStringsToByteArray(className, methodName);
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_BIZ_METHOD_START);
            putSoStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp);

            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.SO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    /**
     * Business-object ends reuse endSoSuccess, so they are sent as SC_END_SO_SUCCESS with the same
     * 48-byte layout.
     */
    public static void endBoSuccess(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp) {
        endSoSuccess(guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp);
    }

    /**
     * Reuses endSoFail, so the message type is SC_END_SO_FAIL.
     */
    public static void endBoFail(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, long cpuTimeStamp, Throwable throwable) {
        endSoFail(guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp, cpuTimeStamp, throwable);
    }


    ////////////////////////////////////////////////////////////////
    // DO Functions
    ////////////////////////////////////////////////////////////////


    public static void startDoSessionStart(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, MonitoringType.MDO_SESSION_METHOD_TYPE methodType,
                                           MonitoringType.MDO_AUTOCOMMIT_TYPE isAutoCommit, String dataSourceName, String dbUrl) {
        try {
            // Header 7 + service-context block 32 + method and autocommit bytes 2 + end byte 1 =
            // 42; DO messages carry no CPU time.
            int sizeExceptString = 42;
            // DBSESSION is always the first string, followed by the data source name and DB URL.
            byte[] strBytes = convertStringsToByteArray(DBSESSION, dataSourceName, dbUrl);
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_DO_SESSION_START);

            putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);

            buffer.put(methodType.getValue());
            buffer.put(isAutoCommit.getValue());

            buffer.put(strBytes);

            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.DO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    public static void startDoDBStart(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, MonitoringType.MDO_FILE_METHOD_TYPE methodType,
                                      MonitoringType.MDO_AUTOCOMMIT_TYPE isAutoCommit, MonitoringType.MDO_DB_TYPE dbType, int batchCount,
                                      String className, String dataSourceName, String dbUrl, String sql) {
        try {
            // 32 covers the header, guid, EUIDs, sequence ids and end byte; 3 is the method,
            // autocommit and DB type bytes; 4 is the batch count; 8 is the timestamp. That is 47
            // in all.
            int sizeExceptString = 32 + 3 + 4 + 8;
            byte[] strBytes = convertStringsToByteArray(className, dataSourceName, dbUrl, sql);
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_DO_DB_START);

            putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);

            buffer.put(methodType.getValue());
            buffer.put(isAutoCommit.getValue());
            buffer.put(dbType.getValue());
            buffer.putInt(batchCount);

            buffer.put(strBytes);

            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.DO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }

    public static void startDoFileStart(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, MonitoringType.MDO_DB_METHOD_TYPE methodType,
                                        MonitoringType.MDO_FILE_TYPE fileType, String className, String fileName) {
        try {
            // 32 is the same base as in startDoDBStart, 2 is the method and file type bytes, and 2
            // + 6 together make up the 8-byte timestamp, for 42 in all.
            int sizeExceptString = 32 + 2 + 2 + 6;
            byte[] strBytes = convertStringsToByteArray(className, fileName);
            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_DO_FILE_START);
            putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);

            buffer.put(methodType.getValue());
            buffer.put(fileType.getValue());

            buffer.put(strBytes);

            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.DO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    public static void endDoSuccess(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp) {
        try {
            // 32 fixed bytes plus the 8-byte timestamp = 40, the DO base size with no extra
            // fields.
            int sizeExceptString = 32 + 8;
            int totalLength = sizeExceptString;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_END_DO_SUCCESS);
            putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);

            buffer.put(MESSAGE_END);
            commonEndOfMethod(buffer, LogType.DO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }

    public static void endDoFail(long guid, int parentEuid, int euid, int parentSequenceId, int sequenceId, long timeStamp, Throwable throwable) {
        try {
            // The 40-byte base as in endDoSuccess, plus the three error strings.
            int sizeExceptString = 32 + 8;

            byte[] strBytes = extractErrorStringFromThrowable(throwable);

            int totalLength = sizeExceptString + strBytes.length;

            ByteBuffer buffer = putHeaderInfos(totalLength, MMessageType.SC_END_DO_FAIL);
            putServiceContextStaticInfos(buffer, guid, parentEuid, euid, parentSequenceId, sequenceId, timeStamp);

            buffer.put(strBytes);
            buffer.put(MESSAGE_END);

            commonEndOfMethod(buffer, LogType.DO);
        } catch (Throwable thrown) {
            ProObjectMonitoringException.treatException(thrown);
        }
    }


    ////////////////////////////////////////////////////////////////
    // Common Functions
    ////////////////////////////////////////////////////////////////

    private static void commonEndOfMethod(ByteBuffer buffer, LogType logType) throws ProObjectMonitoringException {
        // Sends first and logs afterwards: if sendMessage throws, the error is wrapped in
        // NativeCallException and the log decoding is skipped. The decoders rewind the buffer to
        // position 0, so the caller must have written the full message before this call.
        try {
            sendMessage(buffer);
        } catch (Throwable throwable) {
            throw new NativeCallException(throwable);
        }

        // The LogType passed must match the layout the caller wrote, because each decoder reads a
        // different fixed-field sequence.
        switch (logType) {
            case SO:
                logSoMonitoring(buffer);
                break;
            case DO:
                logDoMonitoring(buffer);
                break;
            case EVENT:
                logEventMonitoring(buffer);
                break;
        }
    }

    /**
     * Turns a failure into three strings. For ProObjectThrowable these are return code, exception
     * name and description; for anything else they are the JVM_EXCEPTION code, class name and
     * message. A null message becomes a zero-length entry, and a null throwable fails on getClass
     * and is handled by the caller's catch block.
     */
    private static byte[] extractErrorStringFromThrowable(Throwable throwable) {

        String[] result = new String[3];
        if (throwable instanceof ProObjectThrowable) {
            result[0] = (((ProObjectThrowable) throwable).getReturnCode());
            result[1] = (((ProObjectThrowable) throwable).getExceptionName());
            result[2] = (((ProObjectThrowable) throwable).getExceptionDescription());
        } else {
            result[0] = (ProObjectExceptionCode.JVM_EXCEPTION.getCode());
            result[1] = (throwable.getClass().getName());
            result[2] = (throwable.getMessage());
        }

        return convertStringsToByteArray(result);
    }

    /**
     * Selects which decoder commonEndOfMethod runs on the sent buffer.
     */
    private enum LogType {
        SO(1),
        DO(3),
        EVENT(5);

        int value;

        LogType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
