package com.renmeno.proobject.monitoring.jni;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;

/**
 * Process-wide holder of the native library name and of the monitoring method read from the
 * ProObject config.
 */
public class NativeSender {

	/**
	 * library name passed to System.loadLibrary
	 * in linux 		libraryName : library name without prefix('lib'), suffix('.so')
	 * in windows 	libraryName : library name without suffix('.dll')
	 */
	private String libraryName;

	//singleton instance shared by every caller
	private static NativeSender instance = null;

	//Monitoring Method
	private static MonitoringMethod monitoringMethod;

	/**
	 * A config without a monitoring method is treated as OFF.
	 */
	private static void setMonitoringConfig() {
		monitoringMethod = ProObject.getProObjectConfig().getMonitoringMethod();
		if (monitoringMethod == null)
			monitoringMethod = MonitoringMethod.OFF;
	}


	/**
	 * Only the first call's name is kept. Later calls return the existing instance, whatever name
	 * they pass.
	 */
	public static NativeSender getInstance(String libraryName) {
		if (instance == null) {
			instance = new NativeSender(libraryName);
		}
		return instance;
	}

	/**
	 * Uses the default library name only when no instance exists yet.
	 */
	static NativeSender getInstance() {
		if (instance == null) {
			instance = new NativeSender("proobject-monitoring-agent");
		}
		return instance;
	}

	private NativeSender(String libraryName) {
		setMonitoringConfig();
		this.libraryName = libraryName;
	}

	String getLibraryName() {
		return this.libraryName;
	}

	MonitoringMethod getMonitoringMethod() {
		return monitoringMethod;
	}

	/**
	 * this message will be sent to the native trace in the library.
	 * @param message Class(ByteBuffer), You should fill the message and then flip the message.
	 */
	public void sendMessage(ByteBuffer message) {
		// Any Throwable is logged and not rethrown, so a failed send never reaches the caller.
		// This includes a link error when the library was not loaded.
		try {
			NativeTrace.sendMessage(message);
		} catch (Throwable throwable) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("library name[{0}] cannot send message. Cause : {1}", this.libraryName, throwable);
		}
	}

}
