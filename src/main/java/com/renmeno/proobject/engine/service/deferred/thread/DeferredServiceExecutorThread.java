/*
 * Schedules the deferred requests assigned to one executor server. At start it resends requests
 * still marked RUNNING for this server. After that, each wakeup period it sends RETRYING requests
 * and then ALLOCATED ones. updates selects rows by executor server and status, writes RUNNING to
 * any row not already RUNNING, and sends each request to the event loop thread through the
 * DeferredPipeHandler as a serialized ServiceRequestEvent. run and updates share the session held
 * in a field.
 */
package com.renmeno.proobject.engine.service.deferred.thread;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.service.deferred.event.DeferredPipeHandler;
import com.renmeno.proobject.engine.service.deferred.event.DeferredServiceBuffer;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.List;

public class DeferredServiceExecutorThread extends ProObjectThread {

	private ProObjectLogger logger = SystemLogger.getLogger();
	private String serverName;
	/**
	 * This is set in run. updates builds its DOFs from it, so updates needs run to have opened the
	 * session first.
	 */
	private Session session;
	private String datasource;
	private DeferredPipeHandler pipe;

	public DeferredServiceExecutorThread(String engineName, String serverName,
	        String datasource, long scheduleInterval, DeferredPipeHandler pipe) {
		super(engineName, "[DeferredServiceExecutorThread-" + engineName + "]",
		        Type.ETC);
		this.serverName = serverName;
		this.datasource = datasource;

		this.setWakeupPeriod(scheduleInterval);

		this.pipe = pipe;
	}

	@Override
	public void run() {
		try {
			this.session = SessionContainer.getInstance().getNonXASession(
			        this.datasource, true);

			// Requests left RUNNING for this server, for example by an earlier stop, are resent
			// before the periodic loop starts.
			try {
				for (; this.updates(DeferredServiceStatus.RUNNING) > 0;) {
					logger.fine("[DeferredServiceExecutor] Done for unfinished jobs.");
				}

				// Waits one period after recovery. The loop then waits again before its first
				// pass, so regular scheduling starts two periods after start.
				waitForWakeupPeriod();

			} catch (Throwable t) {
				logger.severe(
				        "[DeferredServiceExecutor] Exception is occured while initialzing [RUNNING]!",
				        t);
			}

			for (; !isTerminated();) {
				waitForWakeupPeriod();

				// Checked again after the wait, so a termination that comes during the wait does
				// not trigger another pass.
				if (this.isTerminated())
					break;

				try {
					// RETRYING rows go before ALLOCATED rows. If this call throws, the ALLOCATED
					// pass is skipped until the next period.
					this.updates(DeferredServiceStatus.RETRYING);
					logger.fine("[DeferredServiceExecutor] Remaining RETRYING are scheduled");

					this.updates(DeferredServiceStatus.ALLOCATED);
					logger.fine("[DeferredServiceExecutor] Remaining ALLOCATED are scheduled");
				} catch (Throwable t) {
					logger.severe(
					        "[DeferredServiceExecutor] Exception is occured while regular execution",
					        t);
				}
			}
		} catch (Throwable e) {
			logger.severe("[DeferredServiceExecutor] Can not be processed anymore!",
			        e);
		} finally {
			SessionContainer.clear();
		}
	}

	/**
	 * Worked example: for ALLOCATED with three rows, each row is set to RUNNING in the database
	 * and then sent, giving three pipe messages. For RUNNING, no rows are rewritten; the requests
	 * are only resent.
	 */
	public int updates(DeferredServiceStatus status) throws Throwable {
		DeferredServiceRequestDOF dof = new DeferredServiceRequestDOF(session);

		dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.SELECT_OWN_SERVICE_WITH_STATE);
		dof.setExecutorServer(this.serverName);
		dof.setStatus(status.toString());

		List<DeferredServiceRequest> reqList = dof.getForwardList();
		int result = 0;
		for (DeferredServiceRequest req : reqList) {
			// Rows already RUNNING, which only the startup recovery selects, skip the database
			// write.
			if (!req.getStatus().equals(DeferredServiceStatus.RUNNING.toString())) {
				req.setStatus(DeferredServiceStatus.RUNNING.toString());

				DeferredServiceRequestDOF updateDof = new DeferredServiceRequestDOF(
				        this.session);
				updateDof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.UPDATE_STATUS);
				updateDof.setRequestId(req.getRequestId());
				// The RUNNING status is written before the request is sent. A stop between the two
				// leaves a RUNNING row, which the recovery step in run resends on the next start.
				updateDof.update(req, true);
			}

			// The stored input bytes are sent as SERIALIZE data with a null request context.
			ServiceRequestEvent servReq = new ServiceRequestEvent(
			        new ServiceName(req.getDeferredService()), req.getInputBytes(),
			        ProMapperMessageType.SERIALIZE, null);
			DeferredServiceBuffer buf = new DeferredServiceBuffer(servReq);
			PipeBuffer pl = new PipeBuffer(DeferredPipeHandler.DeferredPipeMessageCode.REQUEST, buf);

			pipe.sendToEventLoopThread(pl);

			logger.info("[DeferredServiceExecutor] DeferredService[{0}] is scheduled.",
			        req.getDeferredService());
		}

		return result;
	}
}
