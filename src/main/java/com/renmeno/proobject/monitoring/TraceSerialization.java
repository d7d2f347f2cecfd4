/*
 * Serializes monitoring trace events into a binary frame. The makeBody_ methods build a body in a
 * growable heap ByteBuffer, and getTraceByteBuffer wraps the finished body with a length, version
 * and type header and an end marker in a direct buffer. Body builders are layered: each calls a
 * more basic builder and appends its own fields, so every body that has a GUID begins with the
 * GUID, class name and method name. Strings are written as a two-byte length followed by UTF-8
 * bytes. All growth goes through checkBufferSize, which may return a new buffer that callers must
 * keep. A body stays in write mode until getTraceByteBuffer flips it.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.monitoring.constant.MonitoringType;
import com.renmeno.proobject.util.consistency.GUID;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

class TraceSerialization {
	/**
	 * Initial capacity of every body buffer, and the extra slack added on each reallocation.
	 */
	private static final int bufferAllocUnit = 1024;
	private static final short VERSION_CURRENT = 1;
	private static final String ENCODING = "UTF-8";
	/**
	 * Frame header length: a 4-byte total length, a 2-byte version and a 1-byte trace type.
	 */
	static final int HEADER_SIZE = 7;
	/**
	 * Single trailing byte (0xFF) that closes every frame; it is counted in the total length.
	 */
	private static final byte MESSAGE_END = -1;

	/**
	 * Frames a body that was filled in write mode. Flipping it makes limit the number of body
	 * bytes, so a 20-byte body gives a total length of 7 + 20 + 1 = 28, and that total is written
	 * first. Fields are big-endian, the ByteBuffer default. The returned direct buffer is flipped,
	 * ready to be read from position 0.
	 */
	static ByteBuffer getTraceByteBuffer(MonitoringType.TraceType traceType, ByteBuffer body) {
		// No frame is produced for event context start and end types; callers receive null and
		// must check for it.
		if (traceType == MonitoringType.TraceType.EC_START || traceType == MonitoringType.TraceType.EC_END) {
			return null;
		}
		body.flip();
		int totalLength = HEADER_SIZE + body.limit() + 1;
		ByteBuffer directBuffer = ByteBuffer.allocateDirect(totalLength);

		directBuffer.putInt(totalLength);
		directBuffer.putShort(VERSION_CURRENT);
		directBuffer.put(traceType.getValue());
		directBuffer.put(body);
		directBuffer.put(MESSAGE_END);

		directBuffer.flip();

		return directBuffer;
	}

	/**
	 * Body is just the length-prefixed UTF-8 home path.
	 */
	static ByteBuffer makeBody_EngineReadyTrace(String poHome) {
		ByteBuffer buffer = putTraceInit();
		byte[] strBytes = convertStringsToByteArray(poHome);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Layout: the common DB body (GUID base, context fields, error strings, sequence ids,
	 * auto-commit flag, data source and URL), then a 4-byte batch count, then the query type and
	 * SQL strings.
	 */
	static ByteBuffer makeBody_DbFactoryTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId, byte isAutoCommit, String dataSourceName, String dbUrl,
			int batchCount, String queryType, String sql) {
		ByteBuffer buffer = makeBody_DBCommonTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId, isAutoCommit, dataSourceName, dbUrl);

		// Reserve room for the int before writing it; the returned buffer may be a new, larger
		// one.
		buffer = checkBufferSize(buffer, Integer.SIZE / 8);
		buffer.putInt(batchCount);

		byte[] strBytes = convertStringsToByteArray(queryType, sql);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Session traces carry only the common DB fields, with nothing appended.
	 */
	static ByteBuffer makeBody_DbSessionTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId, byte isAutoCommit, String dataSourceName, String dbUrl) {

		return makeBody_DBCommonTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId, isAutoCommit, dataSourceName, dbUrl);
	}
	/**
	 * SO traces reach the service-context layout through the CPU content and service logic layers,
	 * which add no fields.
	 */
	static ByteBuffer makeBody_SoTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {

		return makeBody_CpuContentTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);
	}
	/**
	 * BO traces share the SO layout exactly.
	 */
	static ByteBuffer makeBody_BoTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {

		return makeBody_CpuContentTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);
	}
	/**
	 * Same layout as any service-context body.
	 */
	static ByteBuffer makeBody_EndServiceContextTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence,
			int parentEcHashCode, int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {

		return makeBody_ServiceContextTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);
	}
	/**
	 * Service-context body followed by an 8-byte deploy version and four strings: service type,
	 * application, service group and service.
	 */
	static ByteBuffer makeBody_ServiceEventTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId, long globalDeployVersion, String serviceType,
			String applicationName, String serviceGroupName, String serviceName) {
		ByteBuffer buffer = makeBody_ServiceContextTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);

		buffer = checkBufferSize(buffer, Long.SIZE / 8);
		buffer.putLong(globalDeployVersion);

		byte[] strBytes = convertStringsToByteArray(serviceType, applicationName, serviceGroupName, serviceName);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Extends the endpoint body (GUID base, channel id, EC hash code, application name) with a
	 * 4-byte start EUID and an 8-byte timestamp; the 12 bytes are reserved in one check.
	 */
	static ByteBuffer makeBody_EventContextStart(GUID guid, String className, String methodName, int channelId, int ecHashCode, String applicationName, int startEuid,
			long timeStamp) {
		ByteBuffer buffer = makeBody_EventContextEndPoint(guid, className, methodName, channelId, ecHashCode, applicationName);

		buffer = checkBufferSize(buffer, Integer.SIZE / 8 + Long.SIZE / 8);
		buffer.putInt(startEuid);
		buffer.putLong(timeStamp);

		return buffer;
	}
	/**
	 * End marks are the bare endpoint body.
	 */
	static ByteBuffer makeBody_EventContextEnd(GUID guid, String className, String methodName, int channelId, int ecHashCode, String applicationName) {

		return makeBody_EventContextEndPoint(guid, className, methodName, channelId, ecHashCode, applicationName);
	}
	/**
	 * Event-context body (context fields and error strings, without sequence ids) followed by
	 * three ints and the application name.
	 */
	static ByteBuffer makeBody_EventTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int originatingEuid, int eventType, int monitoringLevel, String applicationName) {
		ByteBuffer buffer = makeBody_EventContextTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess, throwable);

		buffer = checkBufferSize(buffer, Integer.SIZE / 8 + Integer.SIZE / 8 + Integer.SIZE / 8);
		buffer.putInt(originatingEuid);
		buffer.putInt(eventType);
		buffer.putInt(monitoringLevel);

		byte[] strBytes = convertStringsToByteArray(applicationName);
		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Service-logic body followed by the deferred application, service group and service strings.
	 */
	static ByteBuffer makeBody_DeferredSoTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId, String deferredApp, String deferredSvcGrp, String deferredSvc) {
		ByteBuffer buffer = makeBody_ServiceLogicTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);

		byte[] strBytes = convertStringsToByteArray(deferredApp, deferredSvcGrp, deferredSvc);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Writes the int straight into the fresh 1024-byte buffer without a size check, since that
	 * capacity already holds it; the service name follows.
	 */
	static ByteBuffer makeBody_DeferredSvcWaitTrace(int waitIndex, String svc) {
		ByteBuffer buffer = putTraceInit();
		buffer.putInt(waitIndex);
		byte[] strBytes = convertStringsToByteArray(svc);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Same layout as the wait trace: a 4-byte flush size, then the service name.
	 */
	static ByteBuffer makeBody_DeferredSvcFlushTrace(int flushSize, String svc) {
		ByteBuffer buffer = putTraceInit();
		buffer.putInt(flushSize);

		byte[] strBytes = convertStringsToByteArray(svc);
		return putStringBytesOnBuffer(buffer, strBytes);
	}

	/**
	 * Adds a one-byte auto-commit flag and the data source name and URL to the DO body.
	 */
	private static ByteBuffer makeBody_DBCommonTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId, byte isAutoCommit, String dataSourceName, String dbUrl) {
		ByteBuffer buffer = makeBody_DoTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess,
				throwable, parentSequenceId, sequenceId);

		buffer = checkBufferSize(buffer, 1);
		buffer.put(isAutoCommit);

		byte[] strBytes = convertStringsToByteArray(dataSourceName, dbUrl);
		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * DO, CPU content and service logic bodies all use the service-context layout unchanged.
	 */
	private static ByteBuffer makeBody_DoTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {
		return makeBody_ServiceLogicTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess, throwable,
				parentSequenceId, sequenceId);
	}
	private static ByteBuffer makeBody_CpuContentTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {
		return makeBody_ServiceLogicTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess, throwable,
				parentSequenceId, sequenceId);
	}
	private static ByteBuffer makeBody_ServiceLogicTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {
		return makeBody_ServiceContextTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess, throwable, parentSequenceId,
				sequenceId);
	}
	/**
	 * Appends the parent and own sequence ids after the event-context fields and error strings, so
	 * the ids come after variable-length strings.
	 */
	private static ByteBuffer makeBody_ServiceContextTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable, int parentSequenceId, int sequenceId) {
		ByteBuffer buffer = makeBody_EventContextTrace(guid, className, methodName, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, isSuccess, throwable);

		buffer = checkBufferSize(buffer, Integer.SIZE / 8 + Integer.SIZE / 8);
		buffer.putInt(parentSequenceId);
		buffer.putInt(sequenceId);

		return buffer;
	}
	/**
	 * The fixed part after the GUID base is 4+4+2+4+4+1 = 19 bytes, reserved in one check; the
	 * three error strings from the throwable follow.
	 */
	private static ByteBuffer makeBody_EventContextTrace(GUID guid, String className, String methodName, int parentEuid, int euid, short callSequence, int parentEcHashCode,
			int ecHashCode, byte isSuccess, Throwable throwable) {
		ByteBuffer buffer = makeBody_GuidBaseTrace(guid, className, methodName);

		buffer = checkBufferSize(buffer, Integer.SIZE / 8 + Integer.SIZE / 8 + Short.SIZE / 8 + Integer.SIZE / 8 + Integer.SIZE / 8 + 1);
		buffer.putInt(parentEuid);
		buffer.putInt(euid);
		buffer.putShort(callSequence);
		buffer.putInt(parentEcHashCode);
		buffer.putInt(ecHashCode);
		buffer.put(isSuccess);

		byte[] strBytes = extractErrorStringFromThrowable(throwable);

		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * Shared by event context start and end: GUID base, then channel id, EC hash code and
	 * application name.
	 */
	private static ByteBuffer makeBody_EventContextEndPoint(GUID guid, String className, String methodName, int channelId, int ecHashCode, String applicationName) {
		ByteBuffer buffer = makeBody_GuidBaseTrace(guid, className, methodName);

		buffer = checkBufferSize(buffer, Integer.SIZE / 8 + Integer.SIZE / 8);
		buffer.putInt(channelId);
		buffer.putInt(ecHashCode);

		byte[] strBytes = convertStringsToByteArray(applicationName);
		return putStringBytesOnBuffer(buffer, strBytes);
	}
	/**
	 * The GUID is encoded in its own call, then the class and method names together; both use the
	 * same length-prefixed form, so the result is three consecutive strings.
	 */
	private static ByteBuffer makeBody_GuidBaseTrace(GUID guid, String className, String methodName) {
		ByteBuffer buffer = putTraceInit();

		byte[] guidBytes = convertStringsToByteArray(guid.toString());
		putStringBytesOnBuffer(buffer, guidBytes);

		byte[] classAndMethodBytes = convertStringsToByteArray(className, methodName);

		return putStringBytesOnBuffer(buffer, classAndMethodBytes);
	}

	/**
	 * Callers must use the returned buffer, since the size check may replace the one passed in.
	 */
	private static ByteBuffer putStringBytesOnBuffer(ByteBuffer buffer, byte[] strBytes) {
		buffer = checkBufferSize(buffer, strBytes.length);
		buffer.put(strBytes);

		return buffer;
	}
	/**
	 * Grows the buffer when the write would leave no spare byte. With limit 1024 and position
	 * 1000, adding 30 gives 1024 <= 1031, so a larger buffer is made. Because of the +1, adding 23
	 * also triggers growth while 22 does not. Relies on write mode, where limit equals capacity.
	 */
	private static ByteBuffer checkBufferSize(ByteBuffer buffer, int addSize) {
		if((buffer.limit() <= buffer.position() + addSize + 1)) {
			buffer = reallocByteBuffer(buffer, addSize);
		}

		return buffer;
	}
	/**
	 * Flipping sets limit to the bytes written, so the new capacity is written bytes + addSize +
	 * 1024, e.g. 1000 + 30 + 1024 = 2054. The old contents are copied and the new buffer's
	 * position stays at their end, ready for more writes; the old buffer is left flipped.
	 */
	private static ByteBuffer reallocByteBuffer(ByteBuffer current, int addSize) {
		current.flip();
		ByteBuffer realloc = ByteBuffer.allocate(current.limit() + addSize + bufferAllocUnit);
		realloc.put(current);

		return realloc;
	}
	
	/**
	 * Every body starts in a heap buffer of 1024 bytes.
	 */
	private static ByteBuffer putTraceInit() {
		return ByteBuffer.allocate(bufferAllocUnit);
	}

	/**
	 * Always encodes exactly three strings (return code, exception name and description), so
	 * readers parse the same shape with or without an error.
	 */
	private static byte[] extractErrorStringFromThrowable(Throwable throwable) {
		String[] result = new String[3];

		// No error gives three empty strings, each written as a zero length.
		if (throwable == null) {
			result[0] = "";
			result[1] = "";
			result[2] = "";
		} else if (throwable instanceof ProObjectThrowable) {
			result[0] = ((ProObjectThrowable) throwable).getReturnCode();
			result[1] = ((ProObjectThrowable) throwable).getExceptionName();
			result[2] = ((ProObjectThrowable) throwable).getExceptionDescription();
		} else {
			result[0] = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
			result[1] = throwable.getClass().getName();
			result[2] = throwable.getMessage();
		}

		return convertStringsToByteArray(result);
	}
	/**
	 * Encodes each value as a 2-byte length and its UTF-8 bytes into a 65536-byte scratch buffer,
	 * and returns only the bytes used. A null value is written as length 0, the same as an empty
	 * string, so a reader cannot tell them apart.
	 */
	private static byte[] convertStringsToByteArray(String...values) {
		ByteBuffer strBuff = ByteBuffer.allocate(65536);
		for(String value: values) {
			if(value != null) {
				byte[] encoded = value.getBytes(Charset.forName(ENCODING));
				int curCapacity = strBuff.limit() - strBuff.position();
				// When the encoded bytes do not fit the remaining space, they are cut to that
				// space minus the 2-byte prefix: with 100 bytes left and 150 to write, 98 bytes go
				// in and the scratch buffer is full.
				int len = encoded.length < curCapacity ? encoded.length : curCapacity - 2;

				strBuff.putShort((short) len);
				strBuff.put(encoded, 0, len);
			} else {
				strBuff.putShort((short) 0);
			}
		}

		// Copies out the used prefix of the backing array, which holds every encoded value in
		// order.
		byte[] result = new byte[strBuff.position()];
		System.arraycopy(strBuff.array(), 0, result, 0, result.length);
		strBuff.clear();

		return result;
	}
}
