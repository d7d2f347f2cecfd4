/*
 * Turns runtime events into binary trace messages and passes each to a native agent library. These
 * include engine start, event context start and end, event handling, service requests, deferred
 * service calls, and service, business and DB object start and end. Most public methods follow one
 * path: TraceSerialization builds a type-specific body, getTraceByteBuffer wraps it under a
 * TraceType, and commonEndOfMethod sends it through NativeSender. Failures are caught and passed
 * to ProObjectMonitoringException.treatException, then a FINEST log line echoes the inputs. All
 * end-of-context methods share one private path that picks between two end trace types by a flag.
 * The only state is static: the logger and the library name.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.monitoring.constant.MonitoringType;
import com.renmeno.proobject.monitoring.exception.NativeCallException;
import com.renmeno.proobject.monitoring.exception.ProObjectMonitoringException;
import com.renmeno.proobject.monitoring.jni.NativeSender;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.util.consistency.GUID;

import java.nio.ByteBuffer;
import java.util.logging.Level;

public class MonitoringTrace {

	/**
	 * Shared by every method; each finest call is guarded by isLoggable so the varargs array and
	 * message are not built when FINEST is off.
	 */
	private static MonitoringLogger logger = MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE);

	/**
	 * Passed to NativeSender.getInstance on every send to select the native agent library that
	 * receives the trace bytes.
	 */
	private static final String agentLibraryName = "proobject-monitoring-agent";

	/**
	 * Looked up first as a JVM system property and, if that is missing or blank, as an environment
	 * variable.
	 */
	private static final String PROOBJECT_HOME_KEY = "PROOBJECT_HOME";

	/**
	 * Looks up the sender on every call rather than caching it. It declares Throwable so
	 * native-side failures reach the catch in commonEndOfMethod.
	 */
	private static void sendMessage(ByteBuffer buffer) throws Throwable {
		NativeSender.getInstance(agentLibraryName).sendMessage(buffer);
	}

	/**
	 * Sends one ENGINE_READY trace whose body carries the resolved home directory.
	 */
	public static void engineReady() {
		MonitoringType.TraceType type = MonitoringType.TraceType.ENGINE_READY;
		try {
			// The system property wins when it is non-blank. A value of "  " or a missing property
			// falls back to the environment. If both are absent, poHome stays null and is logged
			// and serialized as null.
			String poHome = "";
			poHome = System.getProperty(PROOBJECT_HOME_KEY);
			if (null == poHome || poHome.trim().equals("")) {
				poHome = System.getenv(PROOBJECT_HOME_KEY);
			}

			logger.info("PROOBJECT_HOME : " + poHome);
			ByteBuffer body = TraceSerialization.makeBody_EngineReadyTrace(poHome);

			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);

			// A send failure is wrapped and handled inside commonEndOfMethod. The catch below
			// mainly sees serialization failures, unwrapped.
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		// Reached once the try block has finished or its failure has been handled, so the log line
		// does not prove the trace was delivered.
		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][engineReady]");
	}

	/**
	 * Sends an EC_START trace for an event context identified by gid, thread id and context hash
	 * code. cpuId goes into the body but is left out of the FINEST log.
	 */
	public static void eventContextStart(GUID gid, String fullQuilifyClassName, String methodName, int tid, int ecHashCode, String pname, int euid, long cpuId) {
		MonitoringType.TraceType type = MonitoringType.TraceType.EC_START;

		try {
			ByteBuffer body = TraceSerialization.makeBody_EventContextStart(gid, fullQuilifyClassName, methodName, tid, ecHashCode, pname, euid, cpuId);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][eventContextStart][{0}][{1}][{2}][{3}][{4}][{5}][{6}]", gid, fullQuilifyClassName, methodName, tid, ecHashCode, pname, euid);
	}

	/**
	 * Counterpart of eventContextStart with the same identifying fields but no euid or cpuId, sent
	 * as EC_END.
	 */
	public static void eventContextEnd(GUID gid, String fullQuilifyClassName, String methodName, int tid, int ecHashCode, String pname) {
		MonitoringType.TraceType type = MonitoringType.TraceType.EC_END;

		try {
			ByteBuffer body = TraceSerialization.makeBody_EventContextEnd(gid, fullQuilifyClassName, methodName, tid, ecHashCode, pname);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][eventContextEnd][{0}][{1}][{2}][{3}][{4}][{5}]", gid, fullQuilifyClassName, methodName, tid, ecHashCode, pname);
	}

	/**
	 * Records the outcome of handling one event. isOK becomes an MBooleanType through fromBool,
	 * and th travels in the body. The serializer takes ecClass and ecMethod first and eventName
	 * last, so argument order here differs from the parameter order.
	 */
	public static void handleEvent(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, String ecClass, String ecMethod, String eventName,
								   int eventType, int originator, int eventPriority, boolean isOK, Throwable th) {
		MonitoringType.TraceType type = MonitoringType.TraceType.EC_HANDLE_EVENT;

		try {
			ByteBuffer body = TraceSerialization.makeBody_EventTrace(gid, ecClass, ecMethod, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					MonitoringType.MBooleanType.fromBool(isOK), th, originator, eventType, eventPriority, eventName);

			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][handleEvent][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					ecClass, ecMethod, originator, eventPriority, isOK);
	}

	/**
	 * Sends SC_START_SERVICE_EVENT when a service request begins. The outcome is fixed to
	 * MBooleanType.NONE with no throwable because no result exists yet. The service type and the
	 * application, service group and service names are flattened into separate body fields.
	 */
	public static void handleServiceRequest(GUID gid, String fullQuilifyClassName, String methodName,int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode,
			int callerCallSequence, int senderCallSequence, long startTime, ServiceMeta svcMeta, ServiceName svcName) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_START_SERVICE_EVENT;

		try {
			// svcMeta and svcName are dereferenced inside the try, so a null there is handled by
			// treatException. The FINEST log below reads svcName outside the try, so it must be
			// non-null whenever FINEST is enabled.
			ByteBuffer body = TraceSerialization.makeBody_ServiceEventTrace(gid, fullQuilifyClassName, methodName, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					MonitoringType.MBooleanType.NONE.getValue(), null,
					callerCallSequence, senderCallSequence, startTime,
					svcMeta.getServiceType().value(),
					svcName.getApplicationName(),
					svcName.getServiceGroupName(),
					svcName.getServiceName());

			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][handleServiceRequest][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}.{10}.{11}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					fullQuilifyClassName, callerCallSequence, startTime,
					svcName.getApplicationName(),
					svcName.getServiceGroupName(),
					svcName.getServiceName() );
	}

	/**
	 * Records a deferred service-object call between parent and current SO sequence numbers, with
	 * the target application, service group and service as strings. The outcome is NONE with no
	 * throwable.
	 */
	public static void deferred(GUID gid,  String fullQuilifyClassName, String methodName,int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode,
			int parentSoSequence, int soSequence, String toApp, String toSg, String toService) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_DEFERRED_SO;

		try {
			ByteBuffer body = TraceSerialization.makeBody_DeferredSoTrace(gid, fullQuilifyClassName, methodName, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					MonitoringType.MBooleanType.NONE.getValue(), null, parentSoSequence, soSequence, toApp, toSg, toService);

			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][deferred][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}.{10}.{11}.{12}]", gid, fullQuilifyClassName, methodName,caller, sender, trxCount, parentEcHashCode, ecHashCode,
					parentSoSequence, soSequence, toApp, toSg, toService);
	}

	/**
	 * Reports how many deferred services are currently waiting in the given deferred session.
	 */
	public static void addWaitingDeferredSVC(int currentDeferredSVCNumber, String deferredSessionID) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_DEFERRED_WAIT;

		try {
			ByteBuffer body = TraceSerialization.makeBody_DeferredSvcWaitTrace(currentDeferredSVCNumber, deferredSessionID);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][deferredADD][{0}][{1}]", deferredSessionID, currentDeferredSVCNumber);
	}

	/**
	 * Reports the count by which the waiting deferred services exceeded a threshold when the
	 * session is flushed. It is serialized as SC_DEFERRED_FLUSH.
	 */
	public static void flushWaitingDeferredSVC(int thresholdExceedingNumber, String deferredSessionID) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_DEFERRED_FLUSH;

		try {
			ByteBuffer body = TraceSerialization.makeBody_DeferredSvcFlushTrace(thresholdExceedingNumber, deferredSessionID);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][deferredADD][{0}][{1}]", deferredSessionID, thresholdExceedingNumber);
	}

	/**
	 * Marks the start of a service object, linking it to its parent by the SO sequence pair. It is
	 * closed later by endSoSuccess or endSoFail with the same sequences.
	 */
	public static void startServiceMethod(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSoSequence, int soSequence, String ecClass, String ecMethod) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_START_SO;

		try {
			ByteBuffer body = TraceSerialization.makeBody_SoTrace(gid, ecClass, ecMethod, caller, sender, trxCount, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null, parentSoSequence, soSequence);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][startServiceMethod][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSoSequence, soSequence, ecClass, ecMethod);
	}

	/**
	 * Same shape as startServiceMethod but for a business object under SC_START_BO. It is closed
	 * by endBoSuccess or endBoFail.
	 */
	public static void startBizMethod(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentBoSequence, int boSequence, String ecClass, String ecMethod) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_START_BO;

		try {
			ByteBuffer body = TraceSerialization.makeBody_BoTrace(gid, ecClass, ecMethod, caller, sender, trxCount, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null, parentBoSequence, boSequence);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][startBizMethod][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentBoSequence, boSequence, ecClass, ecMethod);
	}

	/**
	 * Marks a DB session operation. The class slot is fixed to "DBSession" and the method slot
	 * takes the numeric value of the session call enum. The autocommit mode goes in as its enum
	 * value alongside the alias and URL.
	 */
	public static void startDbSession(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentDoSequence, int doSequence,
			MonitoringType.DO_SESSION_METHOD call, MonitoringType.DO_AUTOCOMMIT dbAutoCommit, String dbsAlias, String dbsUrl) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_START_DB_SESSION;
		String ecClass = "DBSession";

		try {
			ByteBuffer body = TraceSerialization.makeBody_DbSessionTrace(gid, ecClass, call.getValue(), caller, sender, trxCount, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null, parentDoSequence, doSequence, dbAutoCommit.getValue(), dbsAlias, dbsUrl);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][startDbSession][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentDoSequence, doSequence, ecClass, call.name(), dbsAlias, dbsUrl);
	}

	/**
	 * Marks a DB factory call, converting the call, autocommit and query-type enums to their
	 * numeric values. The SQL text and batch count are appended after the connection fields. The
	 * matching end is endDoSuccess or endDoFail.
	 */
	public static void startDbFactory(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentDoSequence, int doSequence,
			MonitoringType.DO_DB_METHOD call, MonitoringType.DO_AUTOCOMMIT dbAutoCommit, MonitoringType.DO_QUERY_TYPE queryType, int batchCount, String ecClass, String dbsAlias,
			String dbsUrl, String sql) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_START_DB_FACTORY;

		try {
			ByteBuffer body = TraceSerialization.makeBody_DbFactoryTrace(gid, ecClass, call.getValue(), caller, sender, trxCount, parentEcHashCode, ecHashCode, MonitoringType.MBooleanType.NONE.getValue(), null, parentDoSequence, doSequence, dbAutoCommit.getValue(), dbsAlias, dbsUrl, batchCount, queryType.getValue(), sql);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][startDbFactory][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][{10}][{11}][{12}][{13}]", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentDoSequence, doSequence, ecClass, call.name(), dbsAlias, dbsUrl, batchCount, sql);
	}

	public static void startDoFileStart(long gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentDoSequence, int doSequence,
			MonitoringType.DO_FILE_METHOD fileOp, MonitoringType.DO_FILE_TYPE fileType, String ecClass, String ecMethod) {

	}

	/**
	 * Service responses are closed as plain SC_END (flag false), the same as DO ends. SO and BO
	 * ends use SC_CPU_CONTENT_END. The method name string only feeds the FINEST log.
	 */
	public static void handleServiceResponseSuccess(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSoSequence, int soSequence) {
		endServiceContextTraceSuccess(false, "handleServiceResponseSuccess", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSoSequence, soSequence);
	}

	public static void handleServiceResponseFail(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSoSequence, int soSequence, Throwable th) {
		endServiceContextTraceFail(false, "handleServiceResponseFail", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSoSequence, soSequence, th);
	}

	/**
	 * Passes true so the end is sent as SC_CPU_CONTENT_END. endBoSuccess and endBoFail do the
	 * same.
	 */
	public static void endSoSuccess(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSoSequence, int soSequence) {
		endServiceContextTraceSuccess(true, "endSoSuccess", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSoSequence, soSequence);
	}

	public static void endSoFail(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSoSequence, int soSequence, Throwable th) {
		endServiceContextTraceFail(true, "endSoFail", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSoSequence, soSequence, th);
	}

	public static void endBoSuccess(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentBoSequence, int boSequence) {
		endServiceContextTraceSuccess(true, "endBoSuccess", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentBoSequence, boSequence);
	}

	public static void endBoFail(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentBoSequence, int boSequence, Throwable th) {
		endServiceContextTraceFail(true, "endBoFail", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentBoSequence, boSequence, th);
	}

	/**
	 * Passes false, so DB object ends go out as SC_END like service responses.
	 */
	public static void endDoSuccess(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentDoSequence, int doSequence) {
		endServiceContextTraceSuccess(false, "endDoSuccess", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentDoSequence, doSequence);
	}

	public static void endDoFail(GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentDoSequence, int doSequence, Throwable th) {
		endServiceContextTraceFail(false, "endDoFail", gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentDoSequence, doSequence, th);
	}

	/**
	 * Fail path: sends the end trace with isOK false and the caught throwable, then logs under the
	 * caller's method name. The throwable is serialized but not logged.
	 */
	private static void endServiceContextTraceFail(boolean isCpuContentTrace, String methodName, GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode,
			int parentSVCSequence, int svcSequence, Throwable th) {
		endServiceContextTrace(isCpuContentTrace, gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSVCSequence, svcSequence, false, th);

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}]", methodName, gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSVCSequence, svcSequence);
	}

	/**
	 * Success path: isOK true with a null throwable. Otherwise identical to the fail path.
	 */
	private static void endServiceContextTraceSuccess(boolean isCpuContentTrace, String methodName, GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode,
			int parentSVCSequence, int svcSequence) {
		endServiceContextTrace(isCpuContentTrace, gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSVCSequence, svcSequence, true, null);

		if (logger.isLoggable(Level.FINEST))
			logger.finest("[TRACE][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}]", methodName, gid, caller, sender, trxCount, parentEcHashCode, ecHashCode, parentSVCSequence, svcSequence);
	}

	/**
	 * Single sender for every end trace. The class and method slots are null, so the end record
	 * carries only the caller and sender ids, hash codes and sequence pair for matching to its
	 * start.
	 */
	private static void endServiceContextTrace(boolean isCpuContentTrace, GUID gid, int caller, int sender, short trxCount, int parentEcHashCode, int ecHashCode, int parentSVCSequence,
			int svcSequence, boolean isOK, Throwable th) {
		MonitoringType.TraceType type = MonitoringType.TraceType.SC_END;
		if (isCpuContentTrace) {
			type = MonitoringType.TraceType.SC_CPU_CONTENT_END;
		}

		try {
			// fromBool maps the success flag to the MBooleanType stored in the body. th is null on
			// every success path.
			ByteBuffer body = TraceSerialization.makeBody_EndServiceContextTrace(gid, null, null, caller, sender, trxCount, parentEcHashCode, ecHashCode,
					MonitoringType.MBooleanType.fromBool(isOK), th, parentSVCSequence, svcSequence);
			ByteBuffer result = TraceSerialization.getTraceByteBuffer(type, body);
			commonEndOfMethod(result);
		} catch (Throwable throwable) {
			ProObjectMonitoringException.treatException(throwable);
		}
	}

	/**
	 * Sends the finished buffer. Any Throwable from the native side is wrapped in
	 * NativeCallException before treatException, which separates send failures from serialization
	 * failures. Those serialization failures reach the caller's own catch unwrapped.
	 */
	private static void commonEndOfMethod(ByteBuffer byteBuffer) throws Throwable {
		try {
			sendMessage(byteBuffer);
		} catch (Throwable ex) {
			ProObjectMonitoringException.treatException(new NativeCallException(ex));
		}
	}
}
