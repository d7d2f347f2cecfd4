/*
 * Decides once, when the class loads, which native path carries monitoring messages, based on the
 * method NativeSender reports. LOG loads a JNI library and sends through sendTrace; ON asks the
 * agent for a plugin id and sends through the agent's plugin call; OFF does neither. sendMessage
 * routes each buffer using the flag set here.
 */
package com.renmeno.proobject.monitoring.jni;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.nio.ByteBuffer;

import alveria.agent.jni.NativeAgent;

class NativeTrace {
	
	/**
	 * Stays 0 when the method is not ON or the lookup fails.
	 */
	static private int pluginId;
	static private Boolean isLogMonitoring = false;
	
	static {
		MonitoringMethod monitoringMethod = NativeSender.getInstance().getMonitoringMethod();
		if(!MonitoringMethod.OFF.equals(monitoringMethod)){
			MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("[monitoring-method] {0} Version", monitoringMethod);
			if(MonitoringMethod.LOG.equals(monitoringMethod)) {
				// Set before the load is tried, so it stays true even when loading fails and the
				// failure is only logged.
				isLogMonitoring = true;
				try {
					System.loadLibrary(NativeSender.getInstance().getLibraryName());
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("success to load library named \"{0}\"", NativeSender.getInstance().getLibraryName());
				}catch(Throwable t) {
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("fail to load libarary named \"{0}\" caused by {1}", NativeSender.getInstance().getLibraryName(), t.getMessage());
				}
			}else if(MonitoringMethod.ON.equals(monitoringMethod)){
				String libraryName = NativeSender.getInstance().getLibraryName();
				try {
					pluginId = NativeAgent.getPluginIdentifier(libraryName);
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).info("success to get pluginId[{0}] from plugin[{1}]", pluginId, libraryName);
				}catch(Throwable t) {
					MonitoringLogger.getLogger(MonitoringLogger.Module.LIBRARY).warning("fail to get pluginId named \"{0}\" caused by {1}", libraryName, t.getMessage());
				}
			}
		}
	}

	/**
	 * Every method other than LOG, OFF included, takes the plugin branch with the current
	 * pluginId.
	 */
	static void sendMessage(ByteBuffer buffer){
		if(isLogMonitoring){
			sendTrace(buffer);
		}else{
			alveria.agent.jni.NativeSender.sendPluginMessage(pluginId, buffer);
		}
	}
	
	/**
	 * Implemented by the library loaded in the LOG branch.
	 */
	static native void sendTrace(ByteBuffer buffer);
}
