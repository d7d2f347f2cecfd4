/*
 * Runs event-driven services one step at a time. onEvent calls the request's next method through
 * its service executor. If the service asked to be rescheduled through the SystemEventManager
 * flag, nothing is posted and the request waits; otherwise it posts an EventServiceResponseEvent,
 * first passing it to AsyncDataObject.commit when the context holds an async connection.
 * onResponseEvent resumes a waiting request according to the response type, and database failures
 * go to handleException, which rolls back and posts a failure response. For each call the
 * service's ServiceLogger is set as the current event service logger on ProObjectLogManager and
 * cleared in finally.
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
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.util.AsyncDataObject;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.tibero.jac.AsyncConnection;

import java.sql.SQLException;

public class EventServiceEventHandler extends EventHandler {

	private static SystemLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

	public EventServiceEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
		logger.finer("[EventHandler] EventServiceEventHandler is initialized.");
	}

	@Override
	public void onEvent(Event event, UserContext userContext) throws Throwable {

		EventServiceRequestEvent request = (EventServiceRequestEvent) event;
		EventContext eventContext = (EventContext) userContext;
		Object output = null;
		// Cleared before execution so that only a rescheduling request made by this step counts.
		SystemEventManager.getInstance().setNeedRescheduling(false);

		ProObjectLogManager manager = (ProObjectLogManager) ProObjectLogManager.getLogManager();
		ServiceLogger serviceLogger = (ServiceLogger) ServiceLogger.getLogger(request.getServiceName().getApplicationName(), request.getServiceName().getServiceGroupName(), request.getServiceName().getServiceName());

		// The first step of a service creates and initializes its logger; onResponseEvent relies
		// on it existing and throws if it does not.
		if(serviceLogger == null) {
			serviceLogger = (ServiceLogger) ServiceLogger.addServiceLogger(request.getServiceName());
			serviceLogger.initializeAsEventServiceLogger();
			serviceLogger.setInitialized();
		}
		manager.setCurrentEventServiceLogger(serviceLogger);
		serviceLogger.info("EventService Service {0} will run mehtod {1}", new Object[]{request.getServiceName(), request.getNextMethod()});

		try {

			output = request.getServiceExecutor().executeService(request.getInput(), request.getNextMethod(), userContext);
			
			// A rescheduled service produces no response now; it continues when a response event
			// reaches onResponseEvent.
			if (SystemEventManager.getInstance().isNeedRescheduling()) {

				SystemEventManager.getInstance().setNeedRescheduling(false);

			} else {

				serviceLogger.info("EventService Service {0} is done!", new Object[]{request.getServiceName(), request.getNextMethod()});
			    serviceLogger.finest("EventService Service {0} output : \r\n{1}", new Object[]{request.getServiceName(), output});

			    EventServiceResponseEvent response = new EventServiceResponseEvent(request.getServiceName(), output, userContext);
			    // The response is handed to commit and then posted whether or not a connection
			    // exists.
			    if(eventContext.getConnection() != null) 
			    	AsyncDataObject.commit((AsyncConnection) eventContext.getConnection(), response);

			    EventManager.postEvent(response);
			
			}
		} 
		
		catch (Throwable e) {

			serviceLogger.severe("EventService had exception!", e);
			EventServiceResponseEvent response = new EventServiceResponseEvent(request.getServiceName(), e, eventContext);
			// An open async connection is rolled back with the failure response before that
			// response is posted.
			if(eventContext.getConnection() != null)
		    	AsyncDataObject.rollback((AsyncConnection) eventContext.getConnection(), response);
			EventManager.postEvent(response);

		} 
		
		finally {

			manager.setCurrentEventServiceLogger(null);

		}
	}

	/**
	 * Returns true on every path, including after an exception has been reposted as the request's
	 * input.
	 */
	public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {

		EventServiceRequestEvent request = (EventServiceRequestEvent) event;
		EventContext eventContext = (EventContext) userContext;
		Object output = null;
		
		ServiceLogger serviceLogger = (ServiceLogger) ServiceLogger.getLogger(request.getServiceName().getApplicationName(), request.getServiceName().getServiceGroupName(), request.getServiceName().getServiceName());

		if(serviceLogger == null) {
			logger.severe("EventService Logger for \"{0}\" is not initialized!", new Object[]{request.getServiceName()});
			throw new ProObjectException("RTE-1000", "ServiceLoggerNotExist");
		}

		ProObjectLogManager manager = (ProObjectLogManager) ProObjectLogManager.getLogManager();
		manager.setCurrentEventServiceLogger(serviceLogger);
		try {

			switch(responseEvent.getType()) {

			// Type 17 is cast to ServiceResponseEvent; its output becomes the request's next input
			// and the request is reposted to run its next method.
			case 17 : {

				ServiceResponseEvent serviceResponseEvent = (ServiceResponseEvent) responseEvent;
				request.setInput(serviceResponseEvent.getOutput());
				EventManager.postEvent(request);
				break;

			}

			// Type 33 is cast to AsyncDBResponseEvent. Status COMMIT means an earlier commit
			// finished, so the output saved on the request is sent as the service response.
			case 33 :

				AsyncDBResponseEvent response = (AsyncDBResponseEvent) responseEvent;
				
				if(response.getStatus() == AsyncJDBCEvent.AsyncJDBCStatus.COMMIT) {
					
					EventServiceResponseEvent serviceResponse = new EventServiceResponseEvent(request.getServiceName(), request.getOutput(), userContext);
					EventManager.postEvent(serviceResponse);
				
				} else {
					
					Throwable failException = response.getFailException();
					if(failException != null) {

						handleException(request, eventContext, failException, serviceLogger);

					} 
					
					else {

						// With no failure, the database response goes to the service's next
						// method; if that step does not reschedule, its output is stored on the
						// request and a commit starts, and the COMMIT response later sends that
						// output.
						SystemEventManager.getInstance().setNeedRescheduling(false);
						
						try {
							
							output = request.getServiceExecutor().executeService(responseEvent, request.getNextMethod(), userContext);
							
							if(SystemEventManager.getInstance().isNeedRescheduling()) {
								
								SystemEventManager.getInstance().setNeedRescheduling(false);
							
							} else {
							
								request.setOutput(output);
								AsyncDataObject.commit((AsyncConnection) eventContext.getConnection(), response);
							
							}
						
						} catch (Throwable e) {

							handleException(request, eventContext, e, serviceLogger);
								
						}
					}
				}
				break;

			default :

				// Any other response type is handed to the service unchanged as its next input.
				request.setInput(responseEvent);
				EventManager.postEvent(request);
				break;

			}
		}
		
		catch(Throwable e) {

			serviceLogger.severe("Exception is occured!", e);
			// The exception becomes the request's input, so the service's next method receives it
			// instead of a result.
			request.setInput(e);
			EventManager.postEvent(request);
			return true;

		}
		
		finally {
			manager.setCurrentEventServiceLogger(null);
		}
		
		return true;
	}
	
	/**
	 * Rolls back, but only while the connection is connected, and posts a failure response built
	 * from the exception. An SQLException from the check is only logged.
	 */
	public void handleException(ServiceRequestEvent request, EventContext eventContext, Throwable exception, ServiceLogger serviceLogger) {
		
		EventServiceResponseEvent response = new EventServiceResponseEvent(request.getServiceName(), exception, eventContext);
		
		try {
			if(((AsyncConnection)eventContext.getConnection()).isConnected()) {
				AsyncDataObject.rollback((AsyncConnection) eventContext.getConnection(), response);
				EventManager.postEvent(response);
			} else {
				EventManager.postEvent(response);
			}
		} catch (SQLException e) {
			serviceLogger.severe("Error occured while handling exception!", e);
		}
		
	}
	
}
