/*
 * Sends monitoring trace records to a native agent. Each public method picks a TraceType and has
 * TraceSerialization build a body ByteBuffer from its arguments. It then combines that body with
 * the trace type through getTraceByteBuffer and passes the result to commonEndOfMethod, which
 * sends it through NativeSender. Start events have one body builder per kind (event context,
 * service request, SO, BO, DB session, DB factory). Every end event goes through
 * endServiceContextTrace, which chooses between an SC_END and an SC_CPU_CONTENT_END record. Any
 * Throwable raised while building a record goes to ProObjectMonitoringException.treatException,
 * and the FINEST log lines sit outside those try blocks.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.monitoring.constant.MonitoringType;
import com.renmeno.proobject.monitoring.exception.NativeCallException;
import com.renmeno.proobject.monitoring.exception.ProObjectMonitoringException;
import com.renmeno.proobject.monitoring.jni.NativeSender;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;
import java.util.logging.Level;

public class MonitoringTrace {
	/**
	 * One logger serves all trace methods. Every log call is guarded by a FINEST check, so the
	 * argument array is only built when that level is enabled.
	 */
	private static final MonitoringLogger logger = MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE);
	/**
	 * Passed to NativeSender.getInstance on every send to choose the native agent library.
	 */
	private static final String agentLibraryName = "proobject-monitoring-agent";

	/* 이벤트 JNI 모듈*/
	private static void sendMessage(final ByteBuffer buff) throws Throwable {
		NativeSender.getInstance(agentLibraryName).sendMessage(buff);
	}

	public static void engineReady() { 
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.ENGINE_READY;
		try {
			// ENGINE_READY carries no body, so a zero-capacity direct buffer is passed as the
			// body.
			final ByteBuffer buff = ByteBuffer.allocateDirect(0);// no content
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][engineReady]");
		}
	}

	public static void eventContextStart(final long guid, final String channelName, final String methodName, final int channelId, final int ecHashCode, final String applicationName, final int startEUID, final long timeStamp) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.EC_START;

		try {
			// The start record includes startEUID and timeStamp, which the end record built in
			// eventContextEnd does not carry. The log line below leaves out timeStamp.
			final ByteBuffer buff = TraceSerialization.makeBody_EventContextStart(guid, channelName, methodName, channelId, ecHashCode, applicationName, startEUID, timeStamp);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][eventContextStart][{0}][{1}][{2}][{3}][{4}][{5}][{6}]", guid, channelName, methodName, channelId, ecHashCode, applicationName, startEUID);
		}
	}

	public static void eventContextEnd(final long guid, final String channelName, final String methodName, final int channelId, final int ecHashCode, final String applicationName) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.EC_END;

		try {
			final ByteBuffer buff = TraceSerialization.makeBody_EventContextEnd(guid, channelName, methodName, channelId, ecHashCode, applicationName);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][eventContextEnd][{0}][{1}][{2}][{3}][{4}][{5}]", guid, channelName, methodName, channelId, ecHashCode, applicationName);
		}
	}

	public static void handleEvent(final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode, 
			final String className, final String methodName, final String applicationName, 
			final int eventType, final int originatingEuid, final int monitoringLevel, final boolean isSuccess, final Throwable throwable) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.EC_HANDLE_EVENT;

		try {
			// The body builder takes its arguments in a different order from this method's
			// signature: className and methodName come right after guid, and applicationName comes
			// last. Keep that order when adding fields.
			final ByteBuffer buff = TraceSerialization.makeBody_EventTrace(
					guid, className, methodName, 
					parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					MonitoringType.MBooleanType.fromBool(isSuccess), throwable, originatingEuid, eventType, monitoringLevel, applicationName);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][handleEvent][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}]", 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					className, methodName, originatingEuid, monitoringLevel, isSuccess);
		}
	}

	/**
	 * _serviceName must not be null, because the FINEST log dereferences it outside the try block.
	 */
	public static void handleServiceRequest(final long guid, final String channelName, final String methodName, final int parentEUID, final int euid, final short callSequence, final int parentEcHashCode, final int ecHashCode, final int parentSequenceId, final int sequenceId, 
			final long globalDeployVersion, final ServiceMeta serviceMeta, final ServiceName _serviceName) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_START_SERVICE_EVENT;
		try {
			// At request time the outcome is not known, so the success flag is MBooleanType.NONE
			// and no throwable is sent. The service type comes from serviceMeta, and the
			// application, service group and service names come from _serviceName.
			final ByteBuffer buff = TraceSerialization.makeBody_ServiceEventTrace(
					guid, channelName, methodName,
					parentEUID, euid, callSequence,
					parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null,
					parentSequenceId, sequenceId, globalDeployVersion,
					serviceMeta.getServiceType().value(), _serviceName.getApplicationName(), _serviceName.getServiceGroupName(), _serviceName.getServiceName());
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][handleServiceRequest][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}.{10}.{11}]", 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					channelName, parentSequenceId, globalDeployVersion,
					_serviceName.getApplicationName(), _serviceName.getServiceGroupName(), _serviceName.getServiceName());
		}
	}

	public static void startServiceMethod(final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final String className, final String methodName) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_START_SO;
		try {
			// SO start records carry the shared id fields plus the parent and current sequence
			// ids. They use NONE and no throwable, because the outcome is reported later by
			// endSoSuccess or endSoFail.
			final ByteBuffer buff = TraceSerialization.makeBody_SoTrace(
					guid, className, methodName,
					parentEUID, euid, callSequence, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null,
					parentSequenceId, sequenceId);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][startServiceMethod][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}]", 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					parentSequenceId, sequenceId, className, methodName);
		}
	}

	public static void startBizMethod(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode, 
			final int parentSequenceId, final int sequenceId, 
			final String className, final String methodName) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_START_BO;
		try {
			// Same layout as startServiceMethod, but built by makeBody_BoTrace and tagged
			// SC_START_BO. The matching end call is endBoSuccess or endBoFail.
			final ByteBuffer buff = TraceSerialization.makeBody_BoTrace(
					guid, className, methodName,
					parentEUID, euid, callSequence, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null,
					parentSequenceId, sequenceId);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][startBizMethod][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}]", 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					parentSequenceId, sequenceId, className, methodName);
		}
	}
	
	public static void startDbSession(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode, 
			final int parentSequenceId, final int sequenceId, 
			final MonitoringType.DO_SESSION_METHOD methodName, final MonitoringType.DO_AUTOCOMMIT isAutoCommit,
			final String dataSourceName, final String dbUrl) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_START_DB_SESSION;
		// DB session records use this fixed class name. The method is sent as the enum's
		// getValue(), while the log shows its name().
		final String className = "DBSession";
		try {
			final ByteBuffer buff = TraceSerialization.makeBody_DbSessionTrace(
					guid, className, methodName.getValue(),
					parentEUID, euid, callSequence, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null,
					parentSequenceId, sequenceId, 
					isAutoCommit.getValue(), dataSourceName, dbUrl);
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][startDbSession][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}]", 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					parentSequenceId, sequenceId, className, methodName.name(), dataSourceName, dbUrl);
		}
	}
	
	public static void startDbFactory(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode, 
			final int parentSequenceId, final int sequenceId, 
			final MonitoringType.DO_DB_METHOD methodName, final MonitoringType.DO_AUTOCOMMIT isAutoCommit, final MonitoringType.DO_QUERY_TYPE queryType, final int batchCount,
			final String className, final String dataSourceName, final String dbUrl, final String sql) {
		final MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_START_DB_FACTORY;
		try {
			// Unlike the session record, the factory record also carries batchCount, the query
			// type value and the SQL text, and the caller supplies className. The autocommit flag
			// and query type are sent as their getValue() codes.
			final ByteBuffer buff = TraceSerialization.makeBody_DbFactoryTrace(
					guid, className, methodName.getValue(),
					parentEUID, euid, callSequence, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null,
					parentSequenceId, sequenceId, 
					isAutoCommit.getValue(), dataSourceName, dbUrl, batchCount, queryType.getValue(), sql); 
			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][startDbFactory][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}][{12}][{13}]",
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,
					parentSequenceId, sequenceId, className, methodName.name(), dataSourceName, dbUrl, batchCount, sql);
		}
	}
	
	public static void startDoFileStart(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode, 
			final int parentSequenceId, final int sequenceId, 
			final MonitoringType.DO_FILE_METHOD methodType, final MonitoringType.DO_FILE_TYPE fileType,
			final String className, final String fileName) {
	}

	public static void handleServiceResponseSuccess(final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId) {
		// Service responses end with a plain SC_END record because this flag is false. The method
		// name string is used only in the log line.
		final boolean isCpuContentMonitoring = false;
		endServiceContextTraceSuccess(isCpuContentMonitoring, "handleServiceResponseSuccess", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId);
	}

	public static void handleServiceResponseFail(final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final Throwable throwable) {
		final boolean isCpuContentMonitoring = false;
		endServiceContextTraceFail(isCpuContentMonitoring, "handleServiceResponseFail", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, throwable);
	}

	public static void endSoSuccess(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId) {
		// SO ends pass true, so endServiceContextTrace sends SC_CPU_CONTENT_END instead of SC_END.
		// BO ends do the same; DO ends and service responses do not.
		final boolean isCpuContentMonitoring = true;
		endServiceContextTraceSuccess(isCpuContentMonitoring, "endSoSuccess", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId);
	}

	public static void endSoFail(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final Throwable throwable) {
		final boolean isCpuContentMonitoring = true;
		endServiceContextTraceFail(isCpuContentMonitoring, "endSoFail", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, throwable);
	}

	public static void endBoSuccess(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId) {
		final boolean isCpuContentMonitoring = true;
		// BO ends, like SO ends, ask for the CPU content record.
		endServiceContextTraceSuccess(isCpuContentMonitoring, "endBoSuccess", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId);
	}

	public static void endBoFail(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final Throwable throwable) {
		final boolean isCpuContentMonitoring = true;
		endServiceContextTraceFail(isCpuContentMonitoring, "endBoFail", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, throwable);
	}

	public static void endDoSuccess(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId) {
		// DO ends share the plain SC_END record with service responses.
		final boolean isCpuContentMonitoring = false;
		endServiceContextTraceSuccess(isCpuContentMonitoring, "endDoSuccess", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId);
	}

	public static void endDoFail(final long guid, 
			final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final Throwable throwable) {
		final boolean isCpuContentMonitoring = false;
		endServiceContextTraceFail(isCpuContentMonitoring, "endDoFail", guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, throwable);
	}

	/**
	 * Shared by the four failure ends. It sends with isSuccess false and the given throwable, then
	 * logs with methodNameForLog as the first placeholder so each caller's name appears in the
	 * line. The throwable goes only into the record, not the log.
	 */
	private static void endServiceContextTraceFail(final boolean isCpuContentMonitoring, final String methodNameForLog, 
			final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, final Throwable throwable) {
		endServiceContextTrace(isCpuContentMonitoring, guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, false, throwable);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}]", methodNameForLog, 
					guid, parentEUID, euid, callSequence,
					parentEcHashCode, ecHashCode, parentSequenceId, sequenceId);
		}
	}

	/**
	 * Counterpart of the failure path, used by the four success ends. It passes isSuccess true and
	 * a null throwable.
	 */
	private static void endServiceContextTraceSuccess(final boolean isCpuContentMonitoring, final String methodNameForLog, 
			final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId) {

		endServiceContextTrace(isCpuContentMonitoring, guid, 
				parentEUID, euid, callSequence, 
				parentEcHashCode, ecHashCode,	
				parentSequenceId, sequenceId, true, null);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[TRACE][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}]", methodNameForLog, 
					guid, parentEUID, euid, callSequence, 
					parentEcHashCode, ecHashCode,	
					parentSequenceId, sequenceId);
		}
	}

	private static void endServiceContextTrace(final boolean isCpuContentMonitoring, 
			final long guid, final int parentEUID, final int euid, final short callSequence, 
			final int parentEcHashCode, final int ecHashCode,
			final int parentSequenceId, final int sequenceId, 
			final boolean isSuccess, final Throwable throwable) {
		// Example: endSoFail passes true, so traceType becomes SC_CPU_CONTENT_END;
		// handleServiceResponseFail passes false, so it keeps SC_END.
		MonitoringType.TraceType traceType = MonitoringType.TraceType.SC_END;
		if (isCpuContentMonitoring) {
			traceType = MonitoringType.TraceType.SC_CPU_CONTENT_END;
		}
		try {
			// End records carry null class and method names. Only the ids, the sequence ids, the
			// outcome and the throwable are filled.
			final ByteBuffer buff = TraceSerialization.makeBody_EndServiceContextTrace(guid, null, null,
					parentEUID, euid, callSequence, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.fromBool(isSuccess), throwable,
					parentSequenceId, sequenceId);

			final ByteBuffer ntvBuff = TraceSerialization.getTraceByteBuffer(traceType, buff);
			commonEndOfMethod(ntvBuff);
		} catch (final Throwable t) {
			ProObjectMonitoringException.treatException(t);
		}
	}

	private static void commonEndOfMethod(final ByteBuffer ntvBuff) throws Throwable {
		try {
			sendMessage(ntvBuff);
		} catch (final Throwable t) {
			// Send failures are wrapped in NativeCallException before reaching treatException.
			// Serialization failures in the callers reach treatException unwrapped, so the two can
			// be told apart.
			ProObjectMonitoringException.treatException(new NativeCallException(t));
		}
	}
}
