/*
 * Runs an event service. The request is unmarshalled into the service's input DTO, wrapped in an
 * EventServiceRequestEvent and posted. The matching EventServiceResponseEvent is then turned back
 * into a ServiceResponseEvent and posted for the caller.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.util.logging.Level;

public class EventServiceProcessor implements ServiceEventProcessor {
	
	@Override
	public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent event, ServiceGroupManager serviceManager,
			ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
		// The logger is set up as an event-service logger only if it is not yet initialized.
		if(!event.getLogger().isInitialized()) {
			((ServiceLogger)event.getLogger()).initializeAsEventServiceLogger();
		}
		
		// Unmarshalling happens before the event is built, so a failure here throws before
		// anything is posted.
		Object input = ProMapperUtil.unmarshal(event, serviceMeta.getInputDto());
		EventServiceRequestEvent eventServiceRequest = new EventServiceRequestEvent(event, serviceManager);
		eventServiceRequest.setInput(input);

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][EVENT] Scheduling EventService {2} ... ",
					eventContext.getGUID(), 
					ProObjectVersion.globalDeployVersionToString(event.getRequestContext().getRequest().getGlobalDeployVersion()),
					event.getServiceName().getFullName());
		}

		EventManager.postEvent(eventServiceRequest);
		return eventServiceRequest;
	}

	@Override
	public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent event, ServiceResponseEvent concreteResponse,
			EventContext eventContext, ProObjectLogger log) throws Throwable {
		EventServiceResponseEvent eventServiceResponse = (EventServiceResponseEvent) concreteResponse;
		ServiceResponseEvent response = null;
		// On success the output is marshalled with the service's output DTO, and the marshal
		// result replaces the raw output. On failure the exception is passed on unchanged.
		if (!eventServiceResponse.hasException()) {
			response = new ServiceResponseEvent(event, eventServiceResponse.getOutput());
			ProMapperUtil.MarshalResult marshalResult = ProMapperUtil.marshal(response, event.getServiceMeta().getOutputDto());
			response.setOutput(marshalResult.getResultObject());
		} else {
			response = new ServiceResponseEvent(event, eventServiceResponse.getException());
		}

		// The response is both posted and returned to the caller.
		EventManager.postEvent(response);
		return response;
	}
}
