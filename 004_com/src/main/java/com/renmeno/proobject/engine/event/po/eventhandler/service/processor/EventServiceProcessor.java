/*
 * Runs a service request as an event service. The request input is unmarshalled into the service's
 * input DTO, set on an event-service request event, and posted straight to the event manager. On
 * the way back, the event-service response becomes a plain service response; on success its output
 * is marshalled with the service's output DTO before posting. The two methods share no state, and
 * the response side reads the output DTO from the request's service meta.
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
    public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent request, ServiceGroupManager serviceManager,
            ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
        // Initialization runs only when the logger is not yet initialized, and the cast requires a
        // ServiceLogger.
        if (!request.getLogger().isInitialized()) {
            ((ServiceLogger) request.getLogger()).initializeAsEventServiceLogger();
        }
        
        // Unmarshalling happens before the event is built, so if it throws, the exception
        // propagates and nothing is posted.
        Object input = ProMapperUtil.unmarshal(request, serviceMeta.getInputDto());

        // Event 정보 설정
        EventServiceRequestEvent eventServiceRequest = new EventServiceRequestEvent(request, serviceManager);
        // The new event carries the unmarshalled DTO, not the raw request payload.
        eventServiceRequest.setInput(input);

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][EVENT] Scheduling EventService {2} ... ",
                    String.valueOf(eventContext.getGUID()), ProObjectVersion.globalDeployVersionToString(
                            request.getRequestContext().getRequest().getGlobalDeployVersion()),
                    request.getServiceName().getFullName());
        }

        // Unlike the complex path, this event is posted directly instead of being scheduled, and
        // no originating event is recorded in the event context.
        EventManager.postEvent(eventServiceRequest);
        return eventServiceRequest;
    }

    @Override
    public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent request, ServiceResponseEvent response,
            EventContext eventContext, ProObjectLogger logger) throws Throwable {
        // The cast requires an EventServiceResponseEvent; any other response type throws
        // ClassCastException.
        EventServiceResponseEvent eventServiceResponse = (EventServiceResponseEvent) response;
        ServiceResponseEvent responseEvent = null;
        // When there is an exception, the response carries only the exception and no marshalling
        // is attempted.
        if (eventServiceResponse.hasException()) {
            responseEvent = new ServiceResponseEvent(request, eventServiceResponse.getException());
        } else {
            responseEvent = new ServiceResponseEvent(request, eventServiceResponse.getOutput());
            // 응답의 결과 객체를 marshalling
            ProMapperUtil.MarshalResult marshalResult = ProMapperUtil.marshal(responseEvent,
                    request.getServiceMeta().getOutputDto());
            // The marshalled result replaces the raw output that the constructor set, so the
            // posted response carries the DTO-mapped object.
            responseEvent.setOutput(marshalResult.getResultObject());
        }

        EventManager.postEvent(responseEvent);
        return responseEvent;
    }

}
