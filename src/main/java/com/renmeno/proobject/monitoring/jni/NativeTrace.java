/*
 * Loads the native monitoring library once and forwards trace buffers to its native sendTrace
 * entry point. The static initializer runs when the class is first used and reads the monitoring
 * method and library name from the NativeSender singleton. It loads the library only for LOG or
 * ON. Load failures are logged and not rethrown, so class initialization still completes.
 */
package com.renmeno.proobject.monitoring.jni;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;

class NativeTrace {

	private static Boolean isLogMonitoring = false;
	private static int pluginId;

	static {
		// This no-argument getInstance call creates the singleton with the default library name
		// unless getInstance(libraryName) ran first.
		MonitoringMethod method = NativeSender.getInstance().getMonitoringMethod();
		if (!MonitoringMethod.OFF.equals(method)) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("[monitoring-method] {0} Version", method);
			if (MonitoringMethod.LOG.equals(method)) {
				isLogMonitoring = true;
				try {
					System.loadLibrary(NativeSender.getInstance().getLibraryName());
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("success to load library named \"{0}\"", NativeSender.getInstance().getLibraryName());
				} catch (Throwable t) {
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("fail to load libarary named \"{0}\" caused by {1}", NativeSender.getInstance().getLibraryName(), t.getMessage());
				}
			} else if (MonitoringMethod.ON.equals(method)) {
				String pluginName = NativeSender.getInstance().getLibraryName();
				try {
					System.loadLibrary(pluginName);
				} catch (Throwable t) {
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("fail to load library named \"{0}\" caused by {1}", pluginName, t.getMessage());
				}
			}
		}

	}

	/**
	 * A null buffer is logged and dropped; any other buffer is passed on as is, so the caller must
	 * already have filled and flipped it.
	 */
	static void sendMessage(ByteBuffer bytebuffer) {
		if(bytebuffer == null) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("Buffer is null");
			return;
		}
		MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("send to native");

		sendTrace(bytebuffer);
	}

	static native void sendTrace(ByteBuffer bytebuffer);

}
