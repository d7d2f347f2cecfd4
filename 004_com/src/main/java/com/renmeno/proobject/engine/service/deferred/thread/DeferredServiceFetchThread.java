/*
 * Periodically allocates deferred-service requests to executor servers. Each pass waits one wakeup
 * period, then selects requests with status REGISTERED using the unallocated-service query. For
 * each request it asks DeferredServiceExecutorMap for an executor, keyed by the request's server,
 * sets that executor and the status ALLOCATED, and writes the row back. An exception inside a pass
 * is logged and the loop goes on. A throwable outside it, such as one raised while opening the
 * session, ends the thread without logging, and the session container is cleared on exit.
 */
package com.renmeno.proobject.engine.service.deferred.thread;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceExecutorMap;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.List;

public class DeferredServiceFetchThread extends ProObjectThread {

	private String datasourceName;
	private DeferredServiceExecutorMap executors;

	public DeferredServiceFetchThread(String engineName, String datasourceName,
	        long loadSchedulePeriod, DeferredServiceExecutorMap executors) {
		super(engineName, "[DeferredServiceFetchThread-" + engineName + "]",
		        Type.ETC);
		this.datasourceName = datasourceName;
		this.executors = executors;
		// This is the gap between scans. Because the wait comes first in each pass, the first scan
		// runs one period after start.
		this.setWakeupPeriod(loadSchedulePeriod);
	}

	@Override
	public void run() {
		try {
			Session session = SessionContainer.getInstance().getNonXASession(
			        this.datasourceName, true);
			DeferredServiceRequestDOF reqDof = new DeferredServiceRequestDOF(
			        session);

			for (; !isTerminated();) {
				waitForWakeupPeriod();
				try {

				// first, get registered jobs to allocate
				reqDof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.SELECT_UNALLOCATED_SERVICE);
				reqDof.setStatus(DeferredServiceStatus.REGISTERED.toString());
				List<DeferredServiceRequest> reqs = reqDof.getForwardList();

				for (DeferredServiceRequest req : reqs) {
					// The executor is chosen from the request's own server value, not from this
					// thread's engine.
					String executorServer = this.executors.getExecutor(req
					        .getServer());
					req.setExecutorServer(executorServer);
					req.setStatus(DeferredServiceStatus.ALLOCATED.toString());

					// A fresh DOF per row keeps the update's query and request id apart from
					// reqDof, which is reused for the next scan.
					DeferredServiceRequestDOF allocUpdate = new DeferredServiceRequestDOF(
					        session);
					allocUpdate.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.ALLOCATE_SERVER);
					allocUpdate.setRequestId(req.getRequestId());

					// Each row is updated on its own. A failure is logged and the pass is
					// retried on the next period.
					allocUpdate.update(req, true);
				}
				} catch (Exception e) {
					SystemLogger.getLogger().severe(
					        "[DeferredServiceFetch] Fetch failed!", e);
				}
			}
		} catch (Throwable ignore) {
		} finally {
			// Releases the session opened at the start of run.
			SessionContainer.clear();
		}
	}
}
