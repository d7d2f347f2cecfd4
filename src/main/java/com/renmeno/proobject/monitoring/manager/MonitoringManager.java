/*
 * Holds a process-wide manager that counts requested and completed services and hands trace
 * buffers to a background MonitoringThread. getManager returns null until createManager has run.
 * When the monitoring method is OFF, the constructor returns early and starts no thread, and
 * writeMonitoringInfo returns before it touches the thread.
 */
package com.renmeno.proobject.monitoring.manager;

import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.manager.ringbuffer.MonitoringRingBufferInfo;
import com.renmeno.proobject.monitoring.manager.thread.MonitoringThread;

import java.nio.ByteBuffer;

public class MonitoringManager {

	private static MonitoringManager instance = null;

	// thread
	private MonitoringThread thread;

	private int tpsCount;
	private int requestCount;

	public static MonitoringManager createManager() throws Exception {
		if (instance == null)
			instance = new MonitoringManager();

		return instance;
	}

	public static MonitoringManager getManager() {
		return instance;
	}

	public MonitoringManager() throws Exception {

		if (MonitoringInfoHolder.isMonitoringMethodOFF())
			return;

		thread = new MonitoringThread();
		thread.start();
		tpsCount = 0;
		requestCount = 0;
	}

	public void serviceRequested() {
		requestCount++;
	}

	public void serviceCompleted() {
		tpsCount++;
	}

	/**
	 * Returns the completions counted since the previous call and restarts from zero. For example,
	 * five serviceCompleted calls make it return 5, and the next call returns 0.
	 */
	public int clearTps() {
		int oldTpsCount = tpsCount;

		tpsCount = 0;

		return oldTpsCount;
	}

	public int clearRequestCount() {
		int oldRequestCount = requestCount;

		requestCount = 0;

		return oldRequestCount;
	}

	public void writeMonitoringInfo(ByteBuffer traceResult) throws Exception {
		if (MonitoringInfoHolder.isMonitoringMethodOFF())
			return;

		MonitoringRingBufferInfo monitoringInfo = new MonitoringRingBufferInfo(traceResult);

		getWriterThread().sendMonitoringInfo(monitoringInfo);
	}

	public MonitoringThread getWriterThread() {
		return thread;
	}

}
