/*
 * Hands deferred-service requests from calling threads to one background thread that writes them
 * to a database table. A caller of requestStore claims a slot in a ring buffer and fills it. The
 * run loop waits on the buffer's consumer side, takes each request and stores it through a non-XA
 * session for the configured datasource. The thread's session container is cleared after every
 * pass, whether the pass succeeded or failed.
 */
package com.renmeno.proobject.engine.service.deferred.thread;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.WaitStrategy;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class DeferredServiceAsyncStoreThread extends ProObjectThread{
    private ProObjectLogger logger;
	private String datasource;
	private String table;
	private String sequence;
	private RingBuffer<DeferredServiceRequest> ringBuffer;
	
	public DeferredServiceAsyncStoreThread(ApplicationManager application, String datasource, String table, String sequence, int bufferSize) {
		super(application.getName(),
				new StringBuilder("DeferredServiceAsyncStoreThread[").append(application.getName()).append("]").toString(),
				Type.ETC);
		
		this.logger = application.getLogger();
		this.datasource = datasource;
		this.table = table;
		this.sequence = sequence;
		this.ringBuffer = new RingBuffer<DeferredServiceRequest>(bufferSize, true, false);
		this.ringBuffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());
	}
	
	public void requestStore(DeferredServiceRequest request) {
		// A slot index is claimed first and the request is then written into that same slot, so
		// these two calls must stay in this order.
		int index = this.ringBuffer.nextPublish();
		this.ringBuffer.push(index, request);
	}

	@Override
	public void run() {
        logger.info("[DeferredServiceAsyncStore][Initializing] Initializing Session {0}", this.datasource);
		
		while(this.isTerminated() == false){
			try{
				if(isTerminated()){
					return;
				}
				
				int index = 0;
				DeferredServiceRequest request = null;
				try{
					index = this.ringBuffer.nextConsume();
					request = this.ringBuffer.get(index);
				}catch(Exception ex){
					this.terminate();
					
					throw ex;
				}
				
				// Checked again because termination may arrive while nextConsume waits; a request
				// taken after that point is not stored.
				if(isTerminated() == false){
					Session session = SessionContainer.getInstance().getNonXASession(this.datasource, true);
					
					DeferredServiceUtil.store(session, request, this.table, this.sequence);
				}
			}catch(Throwable ex){
				// A store failure on a running thread is logged, and the loop goes on to the next
				// request.
				if(isTerminated() == false){
					logger.severe("[DeferredServiceAsyncStore][Terminated] DeferredService can't be requested anymore!", ex);
				}
			}finally{
				SessionContainer.clear();
			}
		}
	}
}
