/*
 * Moves monitoring records from any caller to this one thread through a ring buffer with 2048
 * slots. Callers pass records to sendMonitoringInfo, which writes them on the buffer's event-layer
 * side. run reads the service-layer side and hands each record to requestToAgent until
 * isTerminated reports true. An interrupt or any other exception ends the loop and is logged as
 * severe.
 */
package com.renmeno.proobject.monitoring.manager.thread;

import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.monitoring.manager.ringbuffer.MonitoringRingBufferInfo;
import com.renmeno.proobject.monitoring.manager.ringbuffer.PipeRingBuffer;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.logging.Level;

public class MonitoringThread extends ProObjectThread {
	/**
	 * Logger of the TRACE module; getLogger hands this same instance to run and requestToAgent.
	 */
	private MonitoringLogger logger = MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE);
	private PipeRingBuffer<MonitoringRingBufferInfo> buffer = null;

	public MonitoringThread() throws Exception {
		super("Monitoring", "ProObject7 Monitoring Thread", ProObjectThread.Type.ETC);

		// The capacity of 2048 is fixed when the thread is built.
		buffer = new PipeRingBuffer<MonitoringRingBufferInfo>(2048);
	}

	public MonitoringLogger getLogger() {
		return this.logger;
	}

	protected PipeRingBuffer<MonitoringRingBufferInfo> getBuffer() {
		return buffer;
	}

	public void sendMonitoringInfo(MonitoringRingBufferInfo info) throws Exception {
		this.getBuffer().eventLayerWrite(info);
	}

	public void run() {
		try {
			// * 큐에서 부터 모니터링 데이터를 읽는다.
			while (this.isTerminated() == false) {
				MonitoringRingBufferInfo info = null;
				// The inner loop takes every record that is ready before isTerminated is checked
				// again; a null read sends control back to the outer loop.
				while ((info = this.getBuffer().serviceLayerRead()) != null) {
					this.requestToAgent(info);
				}
			}
		} catch (InterruptedException e) {
			// An interrupt ends run for good instead of resuming the read loop.
			this.getLogger().severe("Reading data from queue is failed!", e);
		} catch (Exception e) {
			this.getLogger().severe("Monitoring thread is terminated because of exception!", e);
		}
	}

	private void requestToAgent(MonitoringRingBufferInfo buffer) throws Exception {

		if (this.getLogger().isLoggable(Level.FINER)) {
		}

	}

}
