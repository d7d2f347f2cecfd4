/*
 * Runs an event-based service one step at a time on the event loop. onEvent cancels the request's
 * timer, binds this handler's session container and the service's logger to the thread, resolves
 * and caches the executor, then runs the next method, or the error method when the input is a
 * Throwable; the output or exception is wrapped in an EventServiceResponseEvent and posted.
 * onResponseEvent feeds the results of sub-services, async database work, timeouts and other
 * responses back into the request as its next input and reposts it, so a later onEvent runs the
 * following step. The postCloseEvent methods post a CLOSE AsyncJDBCEvent for the context's
 * connection while it is still connected.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncDBResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.ServiceTimeoutException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.messagebundle.MessageBundleUtil;
import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.session.EventSessionContainer;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.exception.CodableThrowable;
import com.renmeno.proobject.logger.exception.ParameterizedThrowable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.tibero.jac.AsyncConnection;

import java.sql.SQLException;

public class EventServiceEventHandler extends EventHandler {

    private SystemLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

    /**
     * One container per handler instance, shared by every request this handler runs; it is bound
     * to the thread before each step and cleared before a response is posted.
     */
    private EventSessionContainer sessionContainer = new EventSessionContainer();
	
	public EventServiceEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
	}

	@Override
	public void onEvent(Event event, UserContext userContext) throws Throwable {
		EventServiceRequestEvent request = (EventServiceRequestEvent)event;
		EventContext eventContext = (EventContext) userContext;
		Object output = null;
		// The request's timer is cancelled before the step runs so it cannot fire while this step
		// is in progress.
		TimerManager.cancleTimer(request, eventContext);

		SystemEventManager.setNeedRescheduling(false);
		
		EventSessionContainer.setContainer(sessionContainer);
		
    	ServiceLogger serviceLogger = (ServiceLogger)ServiceLogger.getLogger(request.getServiceName().getApplicationName(),
    		 																 request.getServiceName().getServiceGroupName(),
    		 																 request.getServiceName().getServiceName());
		// The logger is created and initialized on first use here, whereas onResponseEvent raises
		// an error when it is missing.
		if(serviceLogger == null) {
			serviceLogger = (ServiceLogger)ServiceLogger.addServiceLogger(request.getServiceName());
			serviceLogger.initializeAsEventServiceLogger();
			serviceLogger.setInitialized();
		}
		ProObjectThread.setCurrentLogger(serviceLogger);
		
		EventServiceExecutor serviceExecutor = request.getServiceExecutor();
		// The executor is looked up once by global deploy version and service name and cached on
		// the request, so later steps of the same request reuse it.
		if(serviceExecutor == null) {
	        serviceExecutor = (EventServiceExecutor)request.getServiceGroupManager().getService(request.getRequestContext().getRequest().getGlobalDeployVersion(), request.getServiceName());
	        request.setServiceExecutor(serviceExecutor);
		}
		
		serviceLogger.info("EventService Service {0} will run mehtod {1}", request.getServiceName(), request.getNextMethod());
		try {
            // A Throwable input, set by onResponseEvent after a failure, selects the error method
            // and is passed to it as the input.
            String nextMethod = !(request.getInput() instanceof Throwable) ? request.getNextMethod() : request.getErrorMethod();
            output = request.getServiceExecutor().executeService(request.getInput(), nextMethod, userContext);
            // When the service code set the rescheduling flag during execution, the step ends here
            // with no response or close event; the flag is reset first so the next handler starts
            // clean.
            if (SystemEventManager.isNeedRescheduling()) {
                SystemEventManager.setNeedRescheduling(false);
                return;
            }
			serviceLogger.info("EventService Service {0} is done!", request.getServiceName(), request.getNextMethod());
			serviceLogger.finest("EventService Service {0} output : \r\n{1}", request.getServiceName(), output);
			EventServiceResponseEvent response = new EventServiceResponseEvent(request.getServiceName(), output, userContext);
			// An open connection on the context gets a close event posted before the response.
			if(eventContext.getConnection() != null) {
				postCloseEvent((AsyncConnection)eventContext.getConnection(), serviceLogger);
			}
			response.setRequestContext(request.getRequestContext());
			
			ProObjectRequest requestInfo = response.getRequestContext().getRequest();
			Header header = (Header)requestInfo.getHeader();
			
			// Messages are filled from the service group's message bundle only when the header has
			// none and the request carries a code, so messages already set by the service are
			// kept.
			if(header != null) {
				if(StringUtil.isEmpty(header.getResponseMsg()) && StringUtil.isNotEmpty(requestInfo.getResponseCode())) {
					MessageBundleUtil.fillResponseMessage(header, requestInfo.getResponseCode(), 
							requestInfo.getResponseMsgParameters(), request.getServiceGroupManager().getMessageBundle());
				}
				if(StringUtil.isEmpty(header.getResponseMsgDetails()) && StringUtil.isNotEmpty(requestInfo.getResponseDetailMsgCode())) {
					MessageBundleUtil.fillResponseDetailMessage(header, requestInfo.getResponseDetailMsgCode(), 
							requestInfo.getResponseDetailMsgParameters(), request.getServiceGroupManager().getMessageBundle());
				}
			}	
			
			
			EventSessionContainer.clear();
			
			EventManager.postEvent(response);
		} catch(Throwable t) {
			ProObjectRequest requestInfo = request.getRequestContext().getRequest();
			Header header = (Header)requestInfo.getHeader();
			
			String responseCode = null;
			Object[] parameters = null;
			// The response code comes from a CodableThrowable, otherwise the JVM_EXCEPTION code is
			// used; parameters come only from a ParameterizedThrowable and stay null otherwise.
			if(t instanceof CodableThrowable) {
				responseCode = ((CodableThrowable)t).getReturnCode();
			} else {
				responseCode = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
			}
			
			if(t instanceof ParameterizedThrowable) {
				parameters = ((ParameterizedThrowable)t).getParameters();
			}
			
			// Old header messages are cleared so the fill below uses the new code rather than text
			// left from the service.
			if(header != null) {
				header.setResponseCode(responseCode);
				header.setResponseMsg(null);
				header.setResponseMsgDetails(null);
			}

			request.getRequestContext().getRequest().setResponseCode(responseCode, parameters);
			
			serviceLogger.severe("EventService had exception!", t);
			
			EventServiceResponseEvent response = new EventServiceResponseEvent(request.getServiceName(), t, eventContext);
			if(eventContext.getConnection() != null) {
				// No earlier status is given, and the exception is attached to the close event.
				postCloseEvent((AsyncConnection)eventContext.getConnection(), null, t, serviceLogger);
			}
			response.setRequestContext(request.getRequestContext());
			
			// Only the main message is refilled on this path; the detail message stays null.
			if(header != null && StringUtil.isEmpty(header.getResponseMsg()) && StringUtil.isNotEmpty(requestInfo.getResponseCode())) {
				MessageBundleUtil.fillResponseMessage(header, requestInfo.getResponseCode(), 
						requestInfo.getResponseMsgParameters(), request.getServiceGroupManager().getMessageBundle());
			}
			
			EventSessionContainer.clear();
			
			EventManager.postEvent(response);
		} finally {
			// Runs on every path, including the early return after rescheduling.
			ProObjectThread.setCurrentLogger(null);
		}
	}

	/**
	 * Every return path yields false, so the event loop's handleResponseEvent never passes a
	 * response past this handler to the originating event.
	 */
	@Override
	public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {
		EventServiceRequestEvent request = (EventServiceRequestEvent)event;
		EventContext eventContext = (EventContext)userContext;
		Object output = null;

		EventSessionContainer.setContainer(sessionContainer);
		
    	ServiceLogger serviceLogger = (ServiceLogger)ServiceLogger.getLogger(request.getServiceName().getApplicationName(),
    		 																 request.getServiceName().getServiceGroupName(),
    		 																 request.getServiceName().getServiceName());
		// A missing logger here raises RTE-1000 instead of creating one.
		if(serviceLogger == null) {
			logger.severe("EventService Logger for \"{0}\" is not initialized!", request.getServiceName());
			throw new ProObjectException("RTE-1000", "ServiceLoggerNotExist");
		}
		ProObjectThread.setCurrentLogger(serviceLogger);
		
		try {
			switch(responseEvent.getType()) {
				// The sub-service's exception or output becomes the request's next input; the
				// request is reposted unless it is marked to ignore responses.
				case Event.EVENT_SERVICE_RESPONSE: {
					ServiceResponseEvent response = (ServiceResponseEvent)responseEvent;
					if(response.hasException()) {
						request.setInput(response.getException());
					} else {
						request.setInput(response.getOutput());
					}
					
					if(request.isIgnoreResponse()) {
						return false;
					}
					
					EventManager.postEvent(request);
					break;
				}
				case Event.EVENT_ASYNC_DATBASE_RESPONSE:
					AsyncDBResponseEvent awer = (AsyncDBResponseEvent)responseEvent;
					
					// On COMMIT the output stored on the request by an earlier step is sent as the
					// service response.
					if(awer.getStatus() == AsyncJDBCEvent.AsyncJDBCStatus.COMMIT) {
						EventServiceResponseEvent serviceResponse = new EventServiceResponseEvent(request.getServiceName(), request.getOutput(), userContext);
						serviceResponse.setRequestContext(request.getRequestContext());
						EventManager.postEvent(serviceResponse);
					} else  {
						Throwable failException = awer.getFailException();
						// With a failure exception the request is reposted so its error method
						// runs next, and the connection close is posted carrying the failure and
						// the status it came with.
						if(failException != null) {
            				request.setInput(failException);
            				EventManager.postEvent(request);
            				
            				EventSessionContainer.clear();
            				postCloseEvent((AsyncConnection)eventContext.getConnection(), awer.getStatus(), failException, serviceLogger);

            				
            			} else {
	                		// Without a failure the next method runs directly with the database
	                		// response event as its input; its output is stored on the request and
	                		// the connection closed, while any exception becomes the request's
	                		// input and the request is reposted.
	                		SystemEventManager.setNeedRescheduling(false);
	                		try {
	                			output = request.getServiceExecutor().executeService(responseEvent, request.getNextMethod(), userContext);
	                			if (SystemEventManager.isNeedRescheduling()) {
	                                SystemEventManager.setNeedRescheduling(false);
	                                return false;
	                            }
	                			request.setOutput(output);
		            			postCloseEvent((AsyncConnection)eventContext.getConnection(), serviceLogger);
		            			EventSessionContainer.clear();
	                		} catch(Throwable t) {
	                			serviceLogger.severe("Exception is occured!", t);
	                			request.setInput(t);
	            				EventManager.postEvent(request);
	                		}
                		}
					}
					break;
				case Event.EVENT_TIMEOUT:
					TimeoutEvent timeout = (TimeoutEvent)responseEvent;
					// When the timeout belongs to the request's own timer a ServiceResponseEvent
					// with a ServiceTimeoutException is posted; otherwise that exception only
					// becomes the request's input. In both cases the request itself is posted
					// afterwards.
					if(timeout.getRequestedTimerEvent() == request.getTimerEvent()) {
						Exception timeoutException = new ServiceTimeoutException(request.getServiceName().getFullName(),
    																	         "EVENT", timeout.getTimeout());
						ServiceResponseEvent response = new ServiceResponseEvent(request, timeoutException);
						EventManager.postEvent(response);
					} else {
						Exception timeoutException = new ServiceTimeoutException(request.getServiceName().getFullName(),
						                                                         "EVENT", timeout.getTimeout());
						request.setInput(timeoutException);
					}
					EventManager.postEvent(request);
					break;
				default:
					// Any other response type is handed to the service unchanged as its next
					// input.
					request.setInput(responseEvent);
					EventManager.postEvent(request);
					break;
			}
		} catch(Throwable t) {
			serviceLogger.severe("Exception is occured!", t);
			request.setInput(t);
			EventManager.postEvent(request);
			return false;
		} finally {
			ProObjectThread.setCurrentLogger(null);
		}
		return false;
	}
	
	/**
	 * Builds an AsyncJDBCEvent with no arguments, records beforeFail or FAILED as status, attaches
	 * the connection and exception, then sets CLOSE as the final status before posting. Nothing is
	 * posted for a closed connection, and an SQLException is logged, not rethrown.
	 */
	protected void postCloseEvent(AsyncConnection connection, AsyncJDBCEvent.AsyncJDBCStatus beforeFail, Throwable failException, ServiceLogger serviceLogger) {
		try {
			if(connection.isConnected()) {
				AsyncJDBCEvent event = new AsyncJDBCEvent(null, null, null);
				if(beforeFail != null) {
					event.setStatusType(beforeFail);
				} else {
					event.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
				}
				event.setConnection(connection);
				event.setFailException(failException);
				event.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.CLOSE);
				EventManager.postEvent(event);
			}
		} catch(SQLException sqle) {
			serviceLogger.severe("Error occured while handling exception!", sqle);
		}
	}
	
	/**
	 * Posts a plain CLOSE event for a connected connection; an SQLException is logged, not
	 * rethrown.
	 */
	protected void postCloseEvent(AsyncConnection connection, ServiceLogger serviceLogger) {
		try {
			if(connection.isConnected()) {
				AsyncJDBCEvent event = new AsyncJDBCEvent(null, null, null);
				event.setConnection(connection);
				event.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.CLOSE);
				EventManager.postEvent(event);
			}
		} catch(SQLException sqle) {
			serviceLogger.severe("Error occured while handling exception!", sqle);
		}
	}
}
