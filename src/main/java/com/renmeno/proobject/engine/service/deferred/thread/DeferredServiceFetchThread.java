/*
 * Periodically scans the deferred-request table and turns the stored rows into execution events.
 * Each cycle waits for the wakeup period and opens a non-XA session. It selects requests in
 * REGISTERED status and then those in RETRYING status. Each chosen row is rewritten as ALLOCATED,
 * and a REQUEST pipe message carrying a ServiceRequestEvent is sent to the manager's event-loop
 * thread. A failure anywhere in a cycle is logged unless the thread is terminating, and the
 * session container is rolled back. The loop then tries again after the next wait, and the
 * container is cleared at the end of every cycle.
 */
package com.renmeno.proobject.engine.service.deferred.thread;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceExecutorMap;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceManager;
import com.renmeno.proobject.engine.service.deferred.event.DeferredPipeHandler;
import com.renmeno.proobject.engine.service.deferred.event.DeferredServiceBuffer;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.List;

/**
 * This class generates DeferredServiceEvent for existing deferredRequest Records.
 * 1. Fetch periodically from dataobject
 * 2. Generates Deferred service request event with filtering DeferredService Status {REGISTERED, RETRYING}
 */
public class DeferredServiceFetchThread extends ProObjectThread{
    private ProObjectLogger logger;
	private String datasourceName;
	private DeferredServiceManager manager;
	private DeferredServiceExecutorMap executors;
	
	public DeferredServiceFetchThread(ApplicationManager application, String datasourceName, 
			DeferredServiceManager manager, long wakeupPeriod,
			DeferredServiceExecutorMap executors) {
		super(application.getName(),
				new StringBuilder("DeferredServiceFetchThread[").append(application.getName()).append("]").toString(),
				Type.ETC);
		
		this.logger = application.getLogger();
		this.datasourceName = datasourceName;
		this.manager = manager;
		this.executors = executors;
		
		// The period set here is what waitForWakeupPeriod uses at the start of each cycle in run.
		this.setWakeupPeriod(wakeupPeriod);
	}
	
	@Override
	public void run() {
		while(this.isTerminated() == false){
			try{
				waitForWakeupPeriod();
				// Checked right after the wait, so a thread stopped during the wait does not run
				// another scan.
				if(this.isTerminated())
					return;
				
				Session session = SessionContainer.getInstance().getNonXASession(this.datasourceName, true);
				
				// Scan unallocated service request from database
				DeferredServiceRequestDOF dof = new DeferredServiceRequestDOF(session);
				dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.SELECT_UNALLOCATED_SERVICE);
				dof.setTableInformation(this.manager.getRequestSchema(), this.manager.getRequestTable());
				dof.setStatus(DeferredServiceStatus.REGISTERED.toString());
				List<DeferredServiceRequest> unallocatedServices = dof.getForwardList();
				// Generate Deferred Service Request Event
				this.scheduleDeferredService(session, unallocatedServices);
				
				// Scan retry service request from database
				dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.SELECT_RETRY_SERVICE);
				// The same query object is reused for the retry scan, so its query, table
				// information and status filter are all set again before the second fetch.
				dof.setTableInformation(this.manager.getRequestSchema(), this.manager.getRequestTable());
				dof.setStatus(DeferredServiceStatus.RETRYING.toString());
				List<DeferredServiceRequest> retryingServices = dof.getForwardList();
				// Generate Deferred Service Request Event
				this.rescheduleDeferredService(session, retryingServices);
			}catch(Throwable ex){
				if(isTerminated() == false){
					logger.severe("[DeferredServiceFetch] Fetch failed!", ex);
				}
				// Rolls back whatever the session container holds for this cycle; the finally
				// block then clears it.
				SessionContainer.getInstance().rollback();
			}finally{
				SessionContainer.clear();
			}
		}
	}

	/**
	 * Allocate service to executor server and Generate DeferredServiceRequestEvent
	 */
	@SuppressWarnings("deprecation")
	private void scheduleDeferredService(Session session, List<DeferredServiceRequest> deferredRequests) throws Exception {
		for(DeferredServiceRequest request : deferredRequests){
			// The stored status text is parsed with Enum.valueOf. Text that matches no constant
			// throws IllegalArgumentException, which ends the whole cycle through the catch in
			// run.
			DeferredServiceStatus stauts = DeferredServiceStatus.valueOf(request.getStatus());
			if(stauts != DeferredServiceStatus.REGISTERED){
				continue;
			}
			
			// Get Executor server and dispatch request
			ServiceName deferredServiceName = new ServiceName(request.getDeferredService());
			String executorServer = request.getExecutorServer();
			// An executor already stored on the row is kept. Only an empty value is looked up from
			// the executor map by service name.
			if(StringUtil.isEmpty(executorServer)){
				executorServer = this.executors.getExecutor(deferredServiceName);
				if(StringUtil.isEmpty(executorServer)){
					logger.info("[DeferredServiceFetch][{0}] service can not be allocated, because no executors are configured!", deferredServiceName.getFullName());
					// No row update is made here, so the request keeps its stored status and can
					// be picked up again on a later cycle.
					continue;
				}
			}
			
			logger.info("[DeferredServiceFetch][{0}] is allocated to Server {1}", deferredServiceName.getFullName(), executorServer);
			// The executor and the ALLOCATED status are set on the request before the update,
			// because the update writes from this object.
			request.setExecutorServer(executorServer);
			// Update executor information and status
			request.setStatus(DeferredServiceStatus.ALLOCATED.toString());
			
			DeferredServiceRequestDOF allocator = new DeferredServiceRequestDOF(session);
			allocator.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.ALLOCATE_SERVER);
			allocator.setTableInformation(this.manager.getRequestSchema(), this.manager.getRequestTable());
			// The update selects the row by its guid and request time.
			allocator.setGuid(request.getGuid());
			allocator.setRequestTime(request.getRequestTime());
			allocator.update(request, true);
			
			// Generate Event
			ServiceRequestEvent deferredServiceRequest = new ServiceRequestEvent(
					this.manager.getDeferredExecuteServiceName(),
					request,
					ProMapperMessageType.NONE			
					);
			
			// The event is sent only after the row update call returns. An exception in that
			// update skips the send for this row and for every remaining row in the list.
			DeferredServiceBuffer buffer = new DeferredServiceBuffer(deferredServiceRequest);
			PipeBuffer pipeBuffer = new PipeBuffer(DeferredPipeHandler.DeferredPipeMessageCode.REQUEST, buffer);
			manager.getPipeHandler().sendToEventLoopThread(pipeBuffer);
		}
	}
	
	@SuppressWarnings("deprecation")
	private void rescheduleDeferredService(Session session, List<DeferredServiceRequest> deferredRequests) throws Exception {
		for(DeferredServiceRequest request : deferredRequests){
			// already deferredServiceStatus has valid Executor Server
			DeferredServiceStatus stauts = DeferredServiceStatus.valueOf(request.getStatus());
			// Retrying rows keep the executor server they already have, so no executor lookup is
			// done, and the REALLOCATE_SERVER query is used in place of ALLOCATE_SERVER.
			if(stauts != DeferredServiceStatus.RETRYING){
				continue;
			}
			
			// Update status
			request.setStatus(DeferredServiceStatus.ALLOCATED.toString());
			
			DeferredServiceRequestDOF allocator = new DeferredServiceRequestDOF(session);
			allocator.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.REALLOCATE_SERVER);
			allocator.setTableInformation(this.manager.getRequestSchema(), this.manager.getRequestTable());
			allocator.setGuid(request.getGuid());
			allocator.setRequestTime(request.getRequestTime());
			allocator.update(request, true);
			
			// Generate Event
			ServiceRequestEvent deferredServiceRequest = new ServiceRequestEvent(
					this.manager.getDeferredExecuteServiceName(),
					request,
					ProMapperMessageType.NONE				
					);
			
			// The message is built and sent the same way as for first-time requests, naming the
			// manager's deferred execute service as the target.
			DeferredServiceBuffer buffer = new DeferredServiceBuffer(deferredServiceRequest);
			PipeBuffer pipeBuffer = new PipeBuffer(DeferredPipeHandler.DeferredPipeMessageCode.REQUEST, buffer);
			manager.getPipeHandler().sendToEventLoopThread(pipeBuffer);
		}
	}
}
