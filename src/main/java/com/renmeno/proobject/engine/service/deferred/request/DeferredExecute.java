/*
 * Runs one deferred service request: it marks the stored request row RUNNING, decides whether a
 * later failure may be retried, and sends the stored input bytes to the executor server named as
 * host:port. The remote call reports back through the success and error callbacks. Each callback
 * writes a history row and sets the request's next status. service must run first on the same
 * instance, because the callbacks read the input, manager and retry fields that it sets.
 */
package com.renmeno.proobject.engine.service.deferred.request;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistory;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistoryDOF;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistoryStatus;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

public class DeferredExecute implements ServiceObject<DeferredServiceRequest, DeferredServiceRequest> {

    private ApplicationManager manager;
    private DeferredServiceRequest input;
    /**
     * Host and port parts of the executor server, split on ':' in service; callDeferredService
     * reads index 0 as the IP address and index 1 as the port.
     */
    private String[] address;
    /**
     * Set by service before the call goes out and read by error to choose between RETRYING and
     * FAILED; it is forced to false when service itself fails.
     */
    private boolean retry = false;

    @Override
    public DeferredServiceRequest service(DeferredServiceRequest input) throws Throwable {
        try {
            this.input = input;
            manager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
            address = input.getExecutorServer().split(":");
            updateStatus(DeferredServiceStatus.RUNNING, DeferredServiceRequestDOF.FULLQUERY.UPDATE_STATUS);
            // A negative retry count means no limit. Otherwise, retryCount 3 with executionCount 1
            // gives 3 > 2, so a failure is retried, while executionCount 2 gives 3 > 3, false, so
            // the next failure is final.
            retry = input.getRetryCount() > input.getExecutionCount() + 1 || input.getRetryCount() < 0;
            callDeferredService();
        } catch (Throwable t) {
            // Any failure before or while sending, such as an executor server with no ':' or a
            // non-numeric port, is recorded through error as final, with no retry.
            retry = false;
            error(t);
        }
        // The outcome is recorded by success or error, not returned here.
        return null;
    }

    /**
     * Callback for a completed remote call: marks the request COMPLETE with a completion time,
     * then inserts a SUCCESS history row carrying the output bytes.
     */
    public Object success(byte[] output) throws Throwable {
        SessionContainer.getInstance().getNonXASession(manager.getParameter().getDeferredServiceDataSource(), true);
        DeferredServiceRequest request = updateStatus(DeferredServiceStatus.COMPLETE, DeferredServiceRequestDOF.FULLQUERY.UPDATE_FINISHED_SERVICE);
        DeferredServiceHistory history = new DeferredServiceHistory();
        history.setGuid(input.getGuid());
        history.setOutputBytes(output);
        history.setStatus(DeferredServiceHistoryStatus.SUCCESS.toString());
        history.setRequestTime(input.getRequestTime());
        // Takes the completion time from the object that updateStatus wrote, so the request row
        // and the history row share one timestamp.
        history.setCompleteTime(request.getCompleteTime());
        history.setExecutionCount(input.getExecutionCount());
        Session historyInsertSession = SessionContainer.getInstance().getNonXASession(manager.getParameter().getDeferredServiceDataSource(), true);
        DeferredServiceHistoryDOF historyInsert = new DeferredServiceHistoryDOF(historyInsertSession);
        historyInsert.setFullQuery(DeferredServiceHistoryDOF.FULLQUERY.HISTORY_INSERT_SUCCESS);
        historyInsert.setTableInformation(manager.getDeferredServiceManager().getHistorySchema(), manager.getDeferredServiceManager().getHistoryTable());
        historyInsert.add(history, true);
        return null;
    }

    /**
     * Callback for a failed remote call, and also called by service for local failures: inserts a
     * FAILED history row, then moves the request to RETRYING or FAILED according to the retry
     * flag.
     */
    public Object error(Throwable t) throws Throwable {
        SessionContainer.getInstance().getNonXASession(manager.getParameter().getDeferredServiceDataSource(), true);
        // Unwraps only one level of cause, so the code, message and stack trace describe the inner
        // exception when there is one.
        Throwable throwable = t.getCause() == null ? t : t.getCause();
        // Exceptions that are not ProObjectThrowable keep the generic JVM exception code;
        // ProObjectThrowable ones supply their own return code.
        String exceptionCode = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
        if (throwable instanceof ProObjectThrowable)
            exceptionCode = ((ProObjectThrowable) throwable).getReturnCode();
        // This request object only carries the completion timestamp into the history row; it is
        // not written to the request table.
        DeferredServiceRequest request = new DeferredServiceRequest();
        request.setCompleteTime(System.currentTimeMillis());
        DeferredServiceHistory history = new DeferredServiceHistory();
        history.setGuid(input.getGuid());
        history.setExceptionCode(exceptionCode);
        history.setExceptionMsg(throwable.getMessage());
        history.setExceptionStackTrace(Throwables.getStackTraceAsString(throwable));
        history.setStatus(DeferredServiceHistoryStatus.FAILED.toString());
        history.setCompleteTime(request.getCompleteTime());
        history.setRequestTime(input.getRequestTime());
        history.setExecutionCount(input.getExecutionCount());
        Session historyInsertSession = SessionContainer.getInstance().getNonXASession(manager.getParameter().getDeferredServiceDataSource(), true);
        DeferredServiceHistoryDOF historyInsert = new DeferredServiceHistoryDOF(historyInsertSession);
        historyInsert.setFullQuery(DeferredServiceHistoryDOF.FULLQUERY.HISTORY_INSERT_FAILED);
        historyInsert.setTableInformation(manager.getDeferredServiceManager().getHistorySchema(), manager.getDeferredServiceManager().getHistoryTable());
        historyInsert.add(history, true);
        // A RETRYING update leaves the completion time unset, because updateStatus sets it only
        // for the finished-service query.
        if (retry) {
            updateStatus(DeferredServiceStatus.RETRYING, DeferredServiceRequestDOF.FULLQUERY.UPDATE_STATUS);
        } else {
            updateStatus(DeferredServiceStatus.FAILED, DeferredServiceRequestDOF.FULLQUERY.UPDATE_FINISHED_SERVICE);
        }
        return null;
    }

    /**
     * Writes a status change to the request row matched by the input's guid and request time, and
     * returns the written object so callers can reuse its completion time.
     */
    private DeferredServiceRequest updateStatus(DeferredServiceStatus status, DeferredServiceRequestDOF.FULLQUERY query) throws Exception {
        DeferredServiceRequest request = new DeferredServiceRequest();
        request.setStatus(status.toString());
        // Only the finished-service query records a completion time; plain status changes leave it
        // unset on the object.
        if (query == DeferredServiceRequestDOF.FULLQUERY.UPDATE_FINISHED_SERVICE)
            request.setCompleteTime(System.currentTimeMillis());
        Session session = SessionContainer.getInstance().getNonXASession(manager.getParameter().getDeferredServiceDataSource(), true);
        DeferredServiceRequestDOF update = new DeferredServiceRequestDOF(session);
        update.setFullQuery(query);
        update.setTableInformation(manager.getDeferredServiceManager().getRequestSchema(), manager.getDeferredServiceManager().getRequestTable());
        update.setGuid(input.getGuid());
        update.setRequestTime(input.getRequestTime());
        update.update(request, true);
        return request;
    }


    /**
     * Caller 가 지정한 서버로 서비스를 전송한다.
     *
     * @throws Exception ServiceRequestContext 생성 실패 혹은 호출 실패 시 발생
     */
    private void callDeferredService() throws Exception {
        // Builds a call context for the configured deferred request service, then points its
        // requester at the executor server's address.
        RequestContext context = ServiceManager.getServiceRequestContext(manager.getDeferredServiceManager().getDeferredRequestServiceName());
        NetworkContext requester = context.getEditableRequester();
        requester.setIPAddress(address[0]);
        // Throws if the address had no port part or the port is not a number; service catches this
        // and records a final failure.
        requester.setPort(Integer.parseInt(address[1]));
        ProObjectRequest objectRequest = context.getRequest();
        objectRequest.setGlobalDeployVersion(772930286047461376L);
        objectRequest.setService(input.getDeferredService());
        // Request and response use no mapping; the header instead declares input and output as
        // serialized, matching the raw input bytes sent below.
        objectRequest.setRequestMessageType(ProMapperMessageType.NONE);
        objectRequest.setResponseMessageType(ProMapperMessageType.NONE);
        Header header = (Header) objectRequest.getHeader();
        if (header == null) {
            header = new Header();
            objectRequest.setHeader(header);
        }
        header.setInputMsgType(ProMapperMessageType.SERIALIZE.toString());
        header.setOutputMsgType(ProMapperMessageType.SERIALIZE.toString());
        // Names success and error as the callback methods for the result; DeferredExecuteExecutor
        // routes those names back to this object.
        ServiceManager.rcall(context, input.getDeferredService(), input.getInputBytes(), "success", "error", -1L);
    }
}
