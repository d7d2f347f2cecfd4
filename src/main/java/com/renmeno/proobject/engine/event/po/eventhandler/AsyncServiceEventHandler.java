/*
 * Runs a service that can suspend on asynchronous database calls. onEvent starts the service
 * executor, and onResponseEvent resumes it each time a database response arrives. The executor
 * signals suspension through SystemEventManager's shared needRescheduling flag, which is cleared
 * before each call and checked after it; when the flag is set, the handler returns and waits for
 * the next response. When the service finishes, its output is stored on the request and a commit
 * is issued on the context's async connection. A later COMMIT response then posts the final
 * AsyncServiceResponseEvent, while failures roll back and post an error response.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncDBResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.AsyncServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.AsyncServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.util.AsyncDataObject;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.tibero.jac.AsyncConnection;

import java.sql.SQLException;

/**
 *
 * 비동기적으로 수행하기 위한 로직이 작성된 Service Event Handler
 *
 */
public class AsyncServiceEventHandler extends EventHandler {

    private static SystemLogger logger = SystemLogger.getLogger(SystemLogger.Module.EVENT_MANAGER);

    public AsyncServiceEventHandler(int eventType, int responseEventType) {
        super(eventType, responseEventType);
    }

    @Override
    public void onEvent(Event event, UserContext userContext) throws Throwable {

        AsyncServiceRequestEvent request = (AsyncServiceRequestEvent) event;
        EventContext eventContext = (EventContext) userContext;

        DataObject output = null;
        // Cleared before the call so that a value left over from an earlier run is not mistaken
        // for a suspension.
        SystemEventManager.getInstance().setNeedRescheduling(false);

        try {
            output = (DataObject) request.getServiceExecutor().executeService(request.getInput(), request.getNextMethod(), userContext);
            // The flag is set during the call when the service issued an asynchronous JDBC
            // request. Resetting it and returning leaves the rest of the work to onResponseEvent.
            if ( SystemEventManager.getInstance().isNeedRescheduling() ) {
                SystemEventManager.getInstance().setNeedRescheduling(false);
                return;
            }
            AsyncServiceResponseEvent response = new AsyncServiceResponseEvent(request.getServiceName(), output);
            // With no connection there is nothing to commit, so the finished response is posted
            // immediately.
            if ( eventContext.getConnection() == null ) {
                EventManager.postEvent(response);
                return;
            }
            // The output is stored on the request because it is only posted once the COMMIT
            // response reaches onResponseEvent.
            request.setOutput(output);
            AsyncDataObject.commit( (AsyncConnection) eventContext.getConnection(), response);
        }
        catch ( Throwable e ) {
            e.printStackTrace();
            AsyncServiceResponseEvent response = new AsyncServiceResponseEvent(request.getServiceName(), e);
            // Unlike handleException, rollback here is attempted without checking whether the
            // connection is still connected.
            AsyncDataObject.rollback( (AsyncConnection) eventContext.getConnection(), response);
            EventManager.postEvent(response);
        }
    }

    @Override
    public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {
        AsyncServiceRequestEvent    request = (AsyncServiceRequestEvent) event;
        EventContext                eventContext = (EventContext) userContext;
        AsyncServiceResponseEvent   serviceResponse;
        DataObject                  output = null;

        // Only asynchronous database responses are acted on; any other type falls through, and the
        // method still returns true.
        switch ( responseEvent.getType() ) {
        case Event.EVENT_ASYNC_DATBASE_RESPONSE:
            AsyncDBResponseEvent response = (AsyncDBResponseEvent) responseEvent;
            // A COMMIT status means the service already finished, so the output stored earlier on
            // the request is posted as the reply.
            if ( response.getStatus() == AsyncJDBCEvent.AsyncJDBCStatus.COMMIT ) {
                // 커밋이 되었다면, 서비스 종료.
                serviceResponse = new AsyncServiceResponseEvent(request.getServiceName(), request.getOutput());
                EventManager.postEvent(serviceResponse);
                break;
            }
            // A non-null fail exception means the query failed; handleException rolls back and
            // posts the error reply.
            Throwable failException = response.getFailException();
            if ( failException != null ) {
                // 쿼리하다가 에러가 난 경우, 롤백 이벤트 수행하고 서비스 종료.
                handleException(request, eventContext, failException);
                break;
            }
            // Cleared again so that only a suspension raised by this resumed call is detected.
            SystemEventManager.getInstance().setNeedRescheduling(false);
            try {
                // 새로 비동기 JDBC 요청 이벤트가 메서드에서 발생하였으므로, 서비스 호출이 다시 중단됨.
                output = (DataObject) request.getServiceExecutor().executeService(responseEvent, request.getNextMethod(), userContext);
                if ( SystemEventManager.getInstance().isNeedRescheduling() ) {
                    SystemEventManager.getInstance().setNeedRescheduling(false);
                    break;
                }
                request.setOutput(output);
                // Here the commit receives the database response event, whereas onEvent passes the
                // service response.
                AsyncDataObject.commit( (AsyncConnection) eventContext.getConnection(), response);
            }
            catch ( Throwable e ) {
                handleException(request, eventContext, e);
            }
        }
        // Always reports the response as handled.
        return true;
    }

    /**
     * Rollback is attempted only while the connection is still connected. An SQLException from the
     * check or the rollback is logged and not rethrown. The response is posted after the rollback, or
     * directly when the connection is no longer connected.
     */
    public void handleException(ServiceRequestEvent request, EventContext eventContext, Throwable exception) {
        AsyncServiceResponseEvent response = new AsyncServiceResponseEvent(request.getServiceName(), exception);
        try {
            if (((AsyncConnection) eventContext.getConnection()).isConnected()) {
                AsyncDataObject.rollback( (AsyncConnection) eventContext.getConnection(), response);
                EventManager.postEvent(response);
            } else {
                EventManager.postEvent(response);
            }
        } catch (SQLException e) {
            logger.severe("Error occured while handling exception!", e);
        }

    }
}
