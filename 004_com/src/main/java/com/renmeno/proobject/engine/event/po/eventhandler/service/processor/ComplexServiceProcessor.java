/*
 * Turns a service request into a complex-service request event and schedules it through the
 * service group manager, and later turns the complex-service response back into a plain service
 * response. Before scheduling, the request side sets up the logger and the transaction context.
 * The response side posts the plain response to the event manager. Each method returns the event
 * it built.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.transaction.TransactionContext;

import java.util.logging.Level;

public class ComplexServiceProcessor implements ServiceEventProcessor {

    @Override
    public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent request, ServiceGroupManager serviceManager,
            ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
        // The logger is set up only if it reports that it is not yet initialized, so a logger that
        // is already set up is left alone. The cast requires the request's logger to be a
        // ServiceLogger.
        if (!request.getLogger().isInitialized()) {
            ((ServiceLogger) request.getLogger()).initializeAsComplexServiceLogger();
        }
        // This value is read before the new event is built and is used only in the FINE log
        // message below.
        long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();

        ComplexServiceRequestEvent complexServiceRequest = new ComplexServiceRequestEvent(request, eventContext,
                serviceManager, serviceMeta);

        // The transaction comes from the new event's request context rather than from the original
        // request.
        TransactionContext transactionContext = complexServiceRequest.getRequestContext().getTransaction();
        // An already initiated transaction keeps its settings; only a fresh one is filled from the
        // service meta, and this happens before scheduling.
        if (!transactionContext.isInitiated()) {
            transactionContext.initFromServiceMeta(serviceMeta);
        }

        // The guard avoids building the GUID, version and name strings when FINE logging is off.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(
                    "[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][COMPLEX] Scheduling ComplexService {2} ... ",
                    String.valueOf(eventContext.getGUID()),
                    ProObjectVersion.globalDeployVersionToString(globalDeployVersion),
                    request.getServiceName().getFullName());
        }

        // The call passes the complex event's own context, the original request and the complex
        // event.
        serviceManager.schedule(complexServiceRequest.getEventContext(), request, complexServiceRequest);
        // This records the original request as the source of the complex event in the event
        // context, after the event has been scheduled.
        eventContext.setOriginatingEvent(request, complexServiceRequest);
        return complexServiceRequest;
    }

    @Override
    public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent request, ServiceResponseEvent response,
            EventContext eventContext, ProObjectLogger logger) throws Throwable {
        // The cast requires the response to be the complex-service response for this request; any
        // other response type throws ClassCastException.
        ComplexServiceResponseEvent complexServiceResponse = (ComplexServiceResponseEvent) response;
        ServiceResponseEvent responseEvent = null;
        // An exception wins over output: when one is present, the output is not copied and the
        // plain response carries only the exception.
        if (complexServiceResponse.hasException()) {
            responseEvent = new ServiceResponseEvent(request, complexServiceResponse.getException());
        } else {
            responseEvent = new ServiceResponseEvent(request, complexServiceResponse.getOutput());
        }
        // The response is posted before it is returned, so the caller gets the same instance the
        // event manager received.
        EventManager.postEvent(responseEvent);
        return responseEvent;
    }

}
