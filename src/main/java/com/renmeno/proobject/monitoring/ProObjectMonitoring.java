package com.renmeno.proobject.monitoring;

import com.google.common.base.Throwables;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProObjectMonitoring {

    private static final String ENCODING = "UTF-8";

    /**
     * Fixed part of every message: 4 length + 1 type + 8 guid + 16 for four ids + 8 timestamp + 1
     * end marker = 38 bytes.
     */
    private static final int COMMON_MESSAGE_SIZE = 38;

    // start
    private static final byte MTYPE_SERVICE_START = 0x10;
    
    public static final byte MTYPE_SERVICE_CALL = 0x11;
    public static final byte MTYPE_SERVICE_ACALL = 0x12;
    public static final byte MTYPE_SERVICE_RCALL = 0x13;
    public static final byte MTYPE_SERVICE_FORWARD_CALL = 0x14;
    public static final byte MTYPE_SERVICE_RENDEZVOUS_CALL = 0x15;
    
    private static final byte MTYPE_BIZ_METHOD_START = 0x20;
    
    private static final byte MTYPE_EVENT_START = 0x40;
    
    // end
    private static final byte MTYPE_END_SUCCESS = 0x01;
    private static final byte MTYPE_END_FAIL = 0x02; 
    
    private static final byte MTYPE_END_OF_MESSAGE = (byte) 0xFF;
    
    private static final String MLOG_JNI_CALL_FAIL="MONITORING_JNI_CALL_FAIL";
    private static final String MLOG_LOG_MODULE_FAIL="MONITORING LOG MODULE IS NOT CONFIGURED ON ProObject.xml";
    
    /**
     * Types with no case here, such as MTYPE_EVENT_START or an unmatched callType byte, come back
     * as "NOTHING".
     */
    public static String getTypeToString(byte type){
    	switch(type){
    	case MTYPE_SERVICE_START : return "MTYPE_SERVICE_START";
    	
    	case MTYPE_SERVICE_CALL : return "MTYPE_SERVICE_CALL";
    	case MTYPE_SERVICE_ACALL: return "MTYPE_SERVICE_ACALL";
    	case MTYPE_SERVICE_RCALL: return "MTYPE_SERVICE_RCALL";
    	case MTYPE_SERVICE_FORWARD_CALL: return "MTYPE_SERVICE_FORWARD_CALL";
    	case MTYPE_SERVICE_RENDEZVOUS_CALL: return "MTYPE_SERVICE_RENDEZVOUS_CALL";
    	
    	case MTYPE_BIZ_METHOD_START : return "MTYPE_BIZ_METHOD_START";
    	case MTYPE_END_SUCCESS : return "MTYPE_END_SUCCESS";
    	case MTYPE_END_FAIL : return "MTYPE_END_FAIL";
    	default: return "NOTHING";
    	}
    }
    
    private static void sendMessage(ByteBuffer message) throws Throwable{
    }

    /**
     * Packs each string as a 2-byte length followed by its UTF-8 bytes. A null string is written
     * as length 0, the same as an empty string. Example: "ab" gives 00 02 61 62.
     */
    private static byte[] convertStringsToByteArray(String... param) {
        // we initially allocate 64KB
        ByteBuffer strBuff = ByteBuffer.allocate(65536);

        for (String str : param) {
            if (str != null) {
                byte[] serialize = str.getBytes(Charset.forName(ENCODING));
                // A string longer than 65535 bytes is cut to its first 65535 bytes so that its
                // length fits the 2-byte prefix.
                int len = serialize.length < 65536 ? serialize.length : 65535;

                // if buffer will be overflowed, allocate more space
                if (strBuff.position() + len + 2 > strBuff.limit()) {
                    byte[] result = new byte[strBuff.position()];
                    System.arraycopy(strBuff.array(), 0, result, 0, result.length);
                    // The new capacity covers the bytes written so far plus the largest possible
                    // entry (65535 + 2 prefix), so one grow per string is always enough.
                    strBuff = ByteBuffer.allocate(strBuff.position() + 65536 + 3);
                    strBuff.put(result);
                    result = null;
                }

                // A length of 65535 is stored as the short -1. Readers must read it as unsigned,
                // as logMonitoring does with & 0xFFFF.
                strBuff.putShort((short) len);
                strBuff.put(serialize, 0, len);
                serialize = null;
            }
            else {
                int len = 0;
                strBuff.putShort((short) len);
            }
        }

        byte[] result = new byte[strBuff.position()];
        System.arraycopy(strBuff.array(), 0, result, 0, result.length);
        strBuff = null;
        return result;
    }

    /**
     * Writes 32 bytes in a fixed order. logMonitoring reads them back in this same order, so the
     * two must change together.
     */
    private static void putStaticInfos(ByteBuffer buffer, long guid, int parentRequestId, int requestId,
            int parentSequenceId, int sequenceId, long timeStamp) {
        buffer.putLong(guid);
        buffer.putInt(parentRequestId);
        buffer.putInt(requestId);
        buffer.putInt(parentSequenceId);
        buffer.putInt(sequenceId);
        buffer.putLong(timeStamp);
    }

    /**
     * Decodes a finished message back into text and prints it to stdout. It rewinds to position 0
     * first, so it does not depend on where the buffer was left.
     */
    private static void logMonitoring(ByteBuffer buffer) {
    	StringBuilder builder=new StringBuilder();
    	buffer.position(0);
    	// skip the total length
    	buffer.getInt();
    	builder.append("[TRACE]");
    	builder.append("mTYPE["+getTypeToString(buffer.get())+"] ");
    	builder.append("GUID["+buffer.getLong()+"] ");
    	builder.append("pEUID["+buffer.getInt()+"] ");
    	builder.append("EUID["+buffer.getInt()+"] ");
    	builder.append("pSID["+buffer.getInt()+"] ");
    	builder.append("SID["+buffer.getInt()+"] ");
    	long timeStamp=buffer.getLong();
    	SimpleDateFormat dayTime= new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    	// The millisecond part is appended after the seconds. Example: a timestamp ending in 1500
    	// gives ":500".
    	builder.append("timeStamp["+dayTime.format(new Date(timeStamp))+":"+timeStamp%1000+"] ");
        int cur=buffer.position();
    	// Stops one byte short of the limit so the trailing end marker is not read as a length.
    	while(cur < buffer.limit()-1){
        	int len=buffer.getShort() & 0xFFFF;
    		byte[] dst=new byte[len];
    		for(int i=0 ; i<len ; i++){
    			dst[i]=buffer.get();
    		}
        	builder.append("["+new String(dst)+"] ");
        	cur=buffer.position();
    	}
    	
    	buffer.get();
    	
    	
    	System.out.println(builder.toString());
    	
    }
    
    /**
     * trace method call when a service start.
     * @param guid : guid
     * @param parentRequestId : parent request id
     * @param requestId : request id
     * @param parentSequenceId : parent sequence id
     * @param sequenceId : sequence id 
     * @param timeStamp : timestamp
     * @param className : interface class name
     * @param applicationName : application name
     * @param svcGroupName : service group name
     */
    public static void traceStartService(long guid, int parentRequestId, int requestId, int parentSequenceId,
            int sequenceId, long timeStamp, String className, String applicationName, String svcGroupName) {

        byte[] strBytes = convertStringsToByteArray(className, applicationName, svcGroupName);

        // The total includes the length field itself and the end marker. Example: "A", "B" and
        // null give 3 + 3 + 2 = 8 string bytes, for a total of 46.
        int totalSize = COMMON_MESSAGE_SIZE + strBytes.length;
        // The buffer is sized exactly, and the puts below fill it to capacity. Any added field
        // must also be added to totalSize.
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);

        buffer.putInt(totalSize);
        buffer.put(MTYPE_SERVICE_START);
        putStaticInfos(buffer, guid, parentRequestId, requestId, parentSequenceId, sequenceId, timeStamp);
        buffer.put(strBytes);
        buffer.put(MTYPE_END_OF_MESSAGE);

        commonEndOfMethod(buffer);
    }

    /**
     * trace method call when a service end successfully
     * @param guid : guid
     * @param parentRequestId : parent request id
     * @param requestId : request id
     * @param parentSequenceId : parent sequence id
     * @param sequenceId : sequence id 
     * @param timeStamp : timestamp
     */
    public static void traceEndSuccess(long guid, int parentRequestId, int requestId, int parentSequenceId, int sequenceId,
            long timeStamp) {

        int totalSize = COMMON_MESSAGE_SIZE;
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);

        buffer.putInt(totalSize);
        buffer.put(MTYPE_END_SUCCESS);
        putStaticInfos(buffer, guid, parentRequestId, requestId, parentSequenceId, sequenceId, timeStamp);
        buffer.put(MTYPE_END_OF_MESSAGE);

        commonEndOfMethod(buffer);
    }

    /**
     * trace method call when a service end abnormally
     * @param guid : guid
     * @param parentRequestId : parent request id
     * @param requestId : request id
     * @param parentSequenceId : parent sequence id
     * @param sequenceId : sequence id 
     * @param timeStamp : timestamp
     * @param throwable : exception from business logic
     */
    public static void traceEndFail(long guid, int parentRequestId, int requestId, int parentSequenceId,
            int sequenceId, long timeStamp, Throwable throwable) {

        // throwable must not be null. A null here throws into the caller, because it fails before
        // commonEndOfMethod can catch anything.
        byte[] strBytes = convertStringsToByteArray(throwable.getClass().getName(),
                Throwables.getStackTraceAsString(throwable));

        int totalSize = COMMON_MESSAGE_SIZE + strBytes.length;
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);

        buffer.putInt(totalSize);
        buffer.put(MTYPE_END_FAIL);
        putStaticInfos(buffer, guid, parentRequestId, requestId, parentSequenceId, sequenceId, timeStamp);
        buffer.put(strBytes);
        buffer.put(MTYPE_END_OF_MESSAGE);

        commonEndOfMethod(buffer);
    }

    /**
     * trace method call when call another method or service
     * @param guid : guid
     * @param parentRequestId : parent request id
     * @param requestId : request id
     * @param parentSequenceId : parent sequence id
     * @param sequenceId : sequence id 
     * @param timeStamp : timestamp
     * @param targetService : target service
     * @param callType : call type
     */
    public static void traceStartServiceCall(long guid, int parentRequestId, int requestId, int parentSequenceId,
            int sequenceId, long timeStamp, String targetService, byte callType) {

        byte[] strBytes = convertStringsToByteArray(targetService);

        int totalSize = COMMON_MESSAGE_SIZE + strBytes.length;
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);

        buffer.putInt(totalSize);
        // callType is written as given, with no check against the MTYPE_SERVICE_* constants.
        buffer.put(callType);
        putStaticInfos(buffer, guid, parentRequestId, requestId, parentSequenceId, sequenceId, timeStamp);
        buffer.put(strBytes);
        buffer.put(MTYPE_END_OF_MESSAGE);

        commonEndOfMethod(buffer);
    }

    /**
     * trace method call when a business method start.
     * @param guid : guid
     * @param parentRequestId : parent request id
     * @param requestId : request id
     * @param parentSequenceId : parent sequence id
     * @param sequenceId : sequence id 
     * @param timeStamp : timestamp
     * @param className : business object name
     * @param methodName : called method name
     */
    public static void traceStartBizMethod(long guid, int parentRequestId, int requestId, int parentSequenceId,
            int sequenceId, long timeStamp, String className, String methodName) {

        byte[] strBytes = convertStringsToByteArray(className, methodName);

        int totalSize = COMMON_MESSAGE_SIZE + strBytes.length;
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);

        buffer.putInt(totalSize);
        buffer.put(MTYPE_BIZ_METHOD_START);
        putStaticInfos(buffer, guid, parentRequestId, requestId, parentSequenceId, sequenceId, timeStamp);
        buffer.put(strBytes);
        buffer.put(MTYPE_END_OF_MESSAGE);

        commonEndOfMethod(buffer);
    }

    /**
     * Sends first, then logs. Every Throwable from either step is swallowed, so tracing never
     * breaks the traced call, and a failed send is still logged.
     */
    private static void commonEndOfMethod(ByteBuffer buffer) {
        try {
            sendMessage(buffer);
        }
        catch (Throwable ignore) {
        }
        try {
            logMonitoring(buffer);
        }
        catch (Throwable ignore2) {
        }
    }
}
