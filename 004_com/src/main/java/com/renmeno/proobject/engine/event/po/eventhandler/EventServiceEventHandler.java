/*
 * Runs one step of an event-driven service and routes its replies. onEvent looks up or creates the
 * service logger, resolves the service executor, and calls the next method, or the error method
 * when the input is a Throwable. It then posts an EventServiceResponseEvent carrying the output or
 * the exception. onResponseEvent feeds replies back: a service response or other event becomes the
 * request's new input and the request is reposted so onEvent runs again, while an async DB
 * response may finish on commit, reroute a failure as input, or run the next method with the DB
 * event. Both callbacks register this handler's session container and the thread's current logger
 * first, and reset the logger in finally. postCloseEvent posts a CLOSE JDBC event for a connection
 * that is still connected.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncDBResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.session.EventSessionContainer;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.tibero.jac.AsyncConnection;

import java.sql.SQLException;

public class EventServiceEventHandler  extends EventHandler {

    /**
     * Used only when onResponseEvent finds no service logger, since the service logger cannot be
     * used in that case.
     */
    private SystemLogger logger = SystemLogger
            .getLogger(Module.EVENT_MANAGER);

    /**
     * One container for every request this handler processes; both callbacks pass it to
     * EventSessionContainer.setContainer before any service code runs, and clear() is called when
     * a request completes, fails or closes its connection.
     */
    private EventSessionContainer sessionContainer = new EventSessionContainer();

    public EventServiceEventHandler(int eventTypeID, int responseEventTypeID) {
        super(eventTypeID, responseEventTypeID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
            EventServiceRequestEvent eventServiceRequestEvent = (EventServiceRequestEvent) event;
            EventContext eventContext = (EventContext) context;
            Object output = null;
            EventSessionContainer.setContainer(sessionContainer);
            
            // Reset before execution so that a flag left over from an earlier event is not taken
            // as a rescheduling request from this run.
            SystemEventManager.setNeedRescheduling(false);
            ServiceLogger serviceLogger = (ServiceLogger) ServiceLogger.getLogger(
                    eventServiceRequestEvent.getServiceName().getApplicationName(),
                    eventServiceRequestEvent.getServiceName().getServiceGroupName(),
                    eventServiceRequestEvent.getServiceName().getServiceName());
            // The first request for a service creates the logger and initializes it as an event
            // service logger; later requests reuse it after refreshing its parameters.
            // onResponseEvent relies on this and fails if the logger is missing.
            if (serviceLogger == null) {
                serviceLogger = (ServiceLogger) ServiceLogger.addServiceLogger(eventServiceRequestEvent.getServiceName());
                serviceLogger.initializeAsEventServiceLogger();
                serviceLogger.setInitialized();
            } else {
                ServiceLogger.setServiceLoggerParameter(
                        eventServiceRequestEvent.getServiceName().getApplicationName() ,
                        eventServiceRequestEvent.getServiceName().getServiceGroupName(),
                        eventServiceRequestEvent.getServiceName().getServiceName(),
                        serviceLogger);
            }
            // Set for the executing thread so service code logs through this service's logger; the
            // finally block resets it to null on every exit of the try, including the early
            // returns.
            ProObjectThread.setCurrentLogger(serviceLogger);
            
            // Resolved using the request's global deploy version and the service name, then stored
            // on the event so that onResponseEvent can run later methods with the same executor
            // without looking it up again.
            EventServiceExecutor serviceExecutor = (EventServiceExecutor) 
                    eventServiceRequestEvent
                    .getServiceGroupManager()
                    .getService(eventServiceRequestEvent.getRequestContext().getRequest().getGlobalDeployVersion(),
                                eventServiceRequestEvent.getServiceName());
            
            eventServiceRequestEvent.setServiceExecutor(serviceExecutor);
    
            serviceLogger.info("EventService Service {0} will run mehtod {1}",
                    eventServiceRequestEvent.getServiceName(),
                    eventServiceRequestEvent.getNextMethod());

            try {
                String callMethodName = null;
                // A Throwable input arrives when an earlier failure was reposted as input. For
                // example, a failed async DB step sets the exception as input and reposts the
                // request, so this run calls getErrorMethod instead of getNextMethod.
                if (!(eventServiceRequestEvent.getInput() instanceof Throwable)) {
                        callMethodName = eventServiceRequestEvent.getNextMethod();
                } else {
                        callMethodName = eventServiceRequestEvent
                                        .getErrorMethod();
                }
    
                output = eventServiceRequestEvent.getServiceExecutor()
                                .executeService(
                                        eventServiceRequestEvent.getInput(),
                                        callMethodName, context);
                // When the executed method raised the rescheduling flag, the flag is cleared and
                // the handler returns without posting a response, closing the connection or
                // clearing the session container.
                if (SystemEventManager.isNeedRescheduling()) {
                    SystemEventManager.setNeedRescheduling(false);
                    return;
                }
                serviceLogger.info("EventService Service {0} is done!",
                        eventServiceRequestEvent.getServiceName(),
                        eventServiceRequestEvent.getNextMethod());
                serviceLogger.finest("EventService Service {0} output : \r\n{1}",
                        eventServiceRequestEvent.getServiceName(),
                        output);
                EventServiceResponseEvent eventServiceResponseEvent = new EventServiceResponseEvent(
                                eventServiceRequestEvent.getServiceName(), output,
                                context);

                // The async connection, if the context holds one, is closed by posting a CLOSE
                // event before the session is cleared and the response is posted.
                if (eventContext.getConnection() != null) {
                    postCloseEvent((AsyncConnection)eventContext.getConnection(), serviceLogger);
                }
                EventSessionContainer.clear();
                EventManager.postEvent(eventServiceResponseEvent);
                return;
            } catch (Throwable t) {
                serviceLogger.severe("EventService had exception!", t);
                EventServiceResponseEvent eventServiceResponseEvent = new EventServiceResponseEvent(
                        eventServiceRequestEvent.getServiceName(), t, eventContext);
                if (eventContext.getConnection() != null) {
                    postCloseEvent((AsyncConnection)eventContext.getConnection(), null, t, serviceLogger);
                }
                EventSessionContainer.clear();
                EventManager.postEvent(eventServiceResponseEvent);
                return;
            }finally {
                ProObjectThread.setCurrentLogger(null);
            }
    }

    /**
     * Returns true on every path that does not throw. The only throw is for a missing logger, and
     * it happens before the try block.
     */
    @Override
    public boolean onResponseEvent(Event requestEvent,
            Event responseEvent, UserContext context) throws Throwable {

        EventServiceRequestEvent eventServiceRequestEvent = (EventServiceRequestEvent) requestEvent;
        EventContext eventContext = (EventContext) context;
        Object output = null;
        EventSessionContainer.setContainer(sessionContainer);
        
        ServiceLogger serviceLogger = (ServiceLogger) ServiceLogger.getLogger(
                eventServiceRequestEvent.getServiceName().getApplicationName(),
                eventServiceRequestEvent.getServiceName().getServiceGroupName(),
                eventServiceRequestEvent.getServiceName().getServiceName());
        // onEvent creates the logger on a service's first request, so here a missing logger is
        // treated as an error and nothing is reposted.
        if (serviceLogger == null) {
            logger.severe("EventService Logger for \"{0}\" is not initialized!", eventServiceRequestEvent.getServiceName());
            throw new ProObjectException("RTE-1000", "ServiceLoggerNotExist");
        }  else {
            ServiceLogger.setServiceLoggerParameter(
                    eventServiceRequestEvent.getServiceName().getApplicationName(),
                    eventServiceRequestEvent.getServiceName().getServiceGroupName(),
                    eventServiceRequestEvent.getServiceName().getServiceName(),
                    serviceLogger);
        }
        ProObjectThread.setCurrentLogger(serviceLogger);
        
        try {

            switch (responseEvent.getType()) {

            // Type 18 is handled as a ServiceResponseEvent. Its exception, or otherwise its
            // output, becomes the request's input, and the repost makes onEvent run the error
            // method or the next method accordingly.
            case 18:

                ServiceResponseEvent eventServiceResponseEvent = (ServiceResponseEvent) responseEvent;
                if (eventServiceResponseEvent.hasException()) {
                    eventServiceRequestEvent.setInput(eventServiceResponseEvent
                            .getException());
                } else {
                    eventServiceRequestEvent.setInput(eventServiceResponseEvent
                            .getOutput());
                }
                EventManager.postEvent(eventServiceRequestEvent);
                break;

            case 33:

                AsyncDBResponseEvent asyncDBResponseEvent = (AsyncDBResponseEvent) responseEvent;

                // On COMMIT the service is finished: the output stored on the request by an
                // earlier DB step is posted as the response, and no close event is posted here.
                if (asyncDBResponseEvent.getStatus() == AsyncJDBCEvent.AsyncJDBCStatus.COMMIT) {
                    EventServiceResponseEvent serviceResponseEvent = new EventServiceResponseEvent(
                            eventServiceRequestEvent.getServiceName(),
                            eventServiceRequestEvent.getOutput(), context);

                    EventManager.postEvent(serviceResponseEvent);
                    break;
                }

                // A failure exception is given to the service as input so that onEvent runs its
                // error method. The connection is then closed, with the DB status and the
                // exception passed along.
                Throwable t = asyncDBResponseEvent.getFailException();
                if (t != null) {
                    eventServiceRequestEvent.setInput(t);                    
                    EventManager.postEvent(eventServiceRequestEvent);

                    EventSessionContainer.clear();
                    postCloseEvent((AsyncConnection)eventContext.getConnection(), asyncDBResponseEvent.getStatus(), t, serviceLogger);
                    break;
                }

                // Neither commit nor failure: the DB response event itself is passed to the next
                // method. The flag is reset first, for the same reason as in onEvent.
                SystemEventManager.setNeedRescheduling(false);
                try {
                    output = eventServiceRequestEvent.getServiceExecutor()
                                .executeService(
                                        asyncDBResponseEvent,
                                        eventServiceRequestEvent.getNextMethod(), context);
                    if (SystemEventManager.isNeedRescheduling()) {
                            SystemEventManager.setNeedRescheduling(false);
                            break;
                    }
                    // The output is kept on the request so that the later COMMIT response can
                    // return it. The connection is then closed and the session cleared.
                    eventServiceRequestEvent.setOutput(output);
                    postCloseEvent((AsyncConnection)eventContext.getConnection(), serviceLogger);
                    EventSessionContainer.clear();
                } catch (Throwable e) {
                    serviceLogger.severe("Exception is occured!", e);
                    eventServiceRequestEvent.setInput(e);
                    EventManager.postEvent(eventServiceRequestEvent);
                }
                break;
            // Any other response event is handed to the service unchanged as its next input.
            default:
                eventServiceRequestEvent.setInput(responseEvent);
                EventManager.postEvent(eventServiceRequestEvent);
                break;
            }
        } catch (Throwable e) {
            serviceLogger.severe("Exception is occured!", e);
            eventServiceRequestEvent.setInput(e);
            EventManager.postEvent(eventServiceRequestEvent);
        }finally {
            ProObjectThread.setCurrentLogger(null);
        }        
        return true;
    }


    /**
     * Does nothing when the connection is no longer connected. An SQLException from the connection
     * check is logged with the given service logger rather than rethrown. The posted event carries
     * the connection, the throwable and the status CLOSE.
     */
    protected void postCloseEvent(AsyncConnection connection,
            AsyncJDBCEvent.AsyncJDBCStatus beforeStatusType, Throwable t, ServiceLogger weblogger) {

        try {
            if (connection.isConnected()) {
                AsyncJDBCEvent jdbcEvent = new AsyncJDBCEvent(null, null, null);

                if (beforeStatusType != null) {
                    jdbcEvent.setStatusType(beforeStatusType);
                } else {
                    jdbcEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
                }

                jdbcEvent.setConnection(connection);
                jdbcEvent.setFailException(t);
                jdbcEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.CLOSE);
                EventManager.postEvent(jdbcEvent);
            }

        }catch (SQLException e) {
            weblogger.severe("Error occured while handling exception!", e);
        }
    }

    /**
     * Same as the four-argument variant, but with no status or exception; it is used after
     * successful execution.
     */
    protected void postCloseEvent(AsyncConnection connection,
            ServiceLogger weblogger) {

        try {
            if (connection.isConnected()) {
                AsyncJDBCEvent jdbcEvent = new AsyncJDBCEvent(null, null, null);
                jdbcEvent.setConnection(connection);
                jdbcEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.CLOSE);
                EventManager.postEvent(jdbcEvent);
            }

        }catch (SQLException e) {
            weblogger.severe("Error occured while handling exception!", e);
        }
    }
}
