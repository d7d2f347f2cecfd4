/*
 * Keeps one shared sender that reads the monitoring method from the ProObject configuration and
 * derives a library or plugin name from it. NativeTrace's static initializer reads both values
 * from this instance to choose how messages are sent.
 */
package com.renmeno.proobject.monitoring.jni;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;

public class NativeSender {

	private String libraryName;
	private static NativeSender instance = null;
	private static MonitoringMethod monitoringMethod;
	
	/**
	 * A missing setting becomes OFF, so later equals checks never see null.
	 */
	private static void setMonitoringConfig(){
		monitoringMethod = ProObject.getProObjectConfig().getMonitoringMethod();
		if(monitoringMethod == null){
			monitoringMethod = MonitoringMethod.OFF;
		}
	}
	
	/**
	 * Only the first call's name is used; later calls return the existing instance whatever name
	 * they pass.
	 */
	public static NativeSender getInstance(String jniClientName) {
		if(instance == null) {
			instance = new NativeSender(jniClientName);
		}
		return instance;
	}
	
	static NativeSender getInstance() {
		if(instance == null) {
			instance = new NativeSender("proobject-monitoring-agent");
		}
		return instance;
	}
	
	private NativeSender(String jniClientName) {
		setMonitoringConfig();
		this.libraryName = jniClientName;
		// With ON, e.g. "proobject-monitoring-agent" becomes "proobject-monitoring-agent-plugin".
		if(monitoringMethod.equals(MonitoringMethod.ON)){
			libraryName += "-plugin";
		}
	}
	
	String getLibraryName() {
		return libraryName;
	}
	
	MonitoringMethod getMonitoringMethod() {
		return monitoringMethod;
	}
	
	public void sendMessage(ByteBuffer buf) {
		try {
			// The first call loads NativeTrace and runs its static block; catching Throwable also
			// turns native link errors into a logged warning.
			NativeTrace.sendMessage(buf);
		}catch(Throwable t) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("library name[{0}] cannot send message. Cause : {1}" , libraryName, t);
		}
	}
}
