/*
 * Runs a dedicated thread that writes deferred-service requests to the database as they are handed
 * over by other threads. Producers call requestStore, which claims a ring-buffer slot and fills
 * it. run opens one non-XA session, then takes slots in order and passes each request to
 * DeferredServiceUtil.store until the thread is terminated. Any throwable ends the loop and is
 * logged as fatal, and the session container is cleared however run exits.
 */
package com.renmeno.proobject.engine.service.deferred.thread;

import com.renmeno.proobject.core.dataobject.DatabaseProvider;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.WaitStrategy;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class DeferredServiceAsyncStoreThread extends ProObjectThread {

	private ProObjectLogger logger = SystemLogger.getLogger(Module.PROOBJECT);

	private DatabaseProvider databaseProvider;
	private String datasource;
	private RingBuffer<DeferredServiceRequest> ringBuffer;

	public DeferredServiceAsyncStoreThread(String engineName,
	        DatabaseProvider databaseProvider, String datasource, int ringBufferSize) {
		super(engineName, "[DeferredServiceAsyncStoreThread-" + engineName
		        + "]", Type.ETC);
		this.databaseProvider = databaseProvider;
		this.datasource = datasource;

		this.ringBuffer = new RingBuffer<DeferredServiceRequest>(ringBufferSize,
		        true, false);
		// When no request is ready, nextConsume in run waits through this blocking strategy.
		this.ringBuffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());
	}

	public void requestStore(DeferredServiceRequest req) {
		// push must be given the slot index that nextPublish returned, so that the request lands
		// in the slot this call claimed.
		int slot = this.ringBuffer.nextPublish();
		this.ringBuffer.push(slot, req);
	}

	public void run() {
		logger.info(
		        "[DeferredServiceAsyncStore][Initializing] Initializing Session {0}",
		        this.datasource);
		try {
			// The session is opened on this thread and reused for every store, so all writes go
			// through this single connection.
			Session session = SessionContainer.getInstance().getNonXASession(
			        this.datasource, true);

			for (; !isTerminated();) {
				int slot = this.ringBuffer.nextConsume();
				DeferredServiceRequest req = this.ringBuffer.get(slot);

				DeferredServiceUtil.store(session, req, this.databaseProvider);
			}
		} catch (Throwable t) {
			logger.severe(
			        "[DeferredServiceAsyncStore][Terminated] DeferredService can't be requested anymore!",
			        t);
		} finally {
			// Runs whether the loop stops by termination or by an error, releasing the session
			// bound to this thread.
			SessionContainer.clear();
		}
	}
}
