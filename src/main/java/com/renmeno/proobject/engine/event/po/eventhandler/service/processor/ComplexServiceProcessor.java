/*
 * Runs a complex service. The request path wraps the incoming request in a
 * ComplexServiceRequestEvent, prepares its transaction and hands it to the service group manager's
 * scheduler. The response path turns the complex reply into a plain ServiceResponseEvent and posts
 * it. When the reply carries an exception and the group has its error service switched on,
 * processErrorService builds a request for the on-error service instead. That request carries the
 * failure details, takes over the caller's wait object and is posted in place of a response.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.ServiceTimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.network.NodeAddressManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.error.ErrorServiceDO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.util.StringUtil;

import java.util.logging.Level;

public class ComplexServiceProcessor implements ServiceEventProcessor {
	
	@Override
	public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent event, ServiceGroupManager serviceManager,
			ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
		// The logger is set up as a complex-service logger only on first use, so an already
		// initialized logger keeps its setup.
		if(!event.getLogger().isInitialized()) {
			((ServiceLogger)event.getLogger()).initializeAsComplexServiceLogger();
		}

		long globalDeployVersion = event.getRequestContext().getRequest().getGlobalDeployVersion();
		ComplexServiceRequestEvent complexServiceRequest = new ComplexServiceRequestEvent(event, eventContext,
				serviceManager, serviceMeta);
		TransactionContext transaction = complexServiceRequest.getRequestContext().getTransaction();
		// An already initiated transaction is kept as it is; only a fresh one takes its settings
		// from this service's meta.
		if (!transaction.isInitiated()) {
			transaction.initFromServiceMeta(serviceMeta);
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine(
					"[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][COMPLEX] Scheduling ComplexService {2} ... "
					, eventContext.getGUID()
					, ProObjectVersion.globalDeployVersionToString(globalDeployVersion)
					, event.getServiceName().getFullName());
		}

		// The complex request is scheduled by the service group manager rather than posted to the
		// EventManager. Afterwards the original event is linked to it as originating event and as
		// emulated request, and the complex request is returned.
		serviceManager.schedule(complexServiceRequest.getEventContext(), event, complexServiceRequest);
		eventContext.setOriginatingEvent(event, complexServiceRequest);
		event.setEmulatedServiceRequest(complexServiceRequest);
		return complexServiceRequest;
	}

	@Override
	public ServiceEvent handleServiceResponse(ServiceRequestEvent event, ServiceResponseEvent concreteResponse,
			EventContext eventContext, ProObjectLogger log) throws Throwable {
		ServiceEvent responseEvent;
		ComplexServiceResponseEvent response = (ComplexServiceResponseEvent) concreteResponse;
		if (response.hasException()) {
			// A missing setting reads as off.
			if (response.getServiceManager().getServiceGroupMeta().isErrorServiceOn() == true) {
				// If the failure came back from the on-error service itself, no further error
				// service is started and the call fails with a Throwable.
				if(response.isOnErrorServiceReturn()){
					throw new Throwable("on-error-service has exception");
				} else {
					ServiceName brokenServiceName = response.getServiceName();
					// The meta of the failed service is looked up under the global deploy version
					// of the response's request.
					ServiceMeta svcMeta = response.getServiceManager().getServiceMeta(response.getRequestContext().getRequest().getGlobalDeployVersion(), brokenServiceName);
					ServiceGroupManager svcManager = response.getServiceManager();
					responseEvent = processErrorService(response, event, brokenServiceName, response.getException(), svcMeta, svcManager, log);
				}
			} else {
				// With the error service off, the exception is passed on as the response.
				responseEvent = new ServiceResponseEvent(event, response.getException());
			}
		} else {
			// On success the complex output becomes the response output.
			responseEvent = new ServiceResponseEvent(event, response.getOutput());
		}

		// Whichever event was chosen is posted, so with the error service on this is the on-error
		// service request, not a response.
		EventManager.postEvent(responseEvent);
		return responseEvent;
	}
	
	/**
	 * Builds, but does not post, a request for the on-error service. It also rewrites the original
	 * request's input to the ErrorServiceDO and moves its wait object to the new request, leaving
	 * the original without one.
	 */
	public ServiceRequestEvent processErrorService(Event response, ServiceRequestEvent request, ServiceName brokenSvcName, Throwable error, ServiceMeta svcMeta, ServiceGroupManager svcManager, ProObjectLogger logger) throws ServiceException {
		// The group-level error service name wins; the service's own on-error service is used only
		// when the group name is empty.
		String onErrorServiceName = svcManager.getServiceGroupMeta().getErrorService().getServiceName();
		if (StringUtil.isEmpty(onErrorServiceName)) { 
			onErrorServiceName = svcMeta.getOnErrorService();
			StringUtil.isEmpty(onErrorServiceName);
		}
		ErrorServiceDO newInput = new ErrorServiceDO();
		newInput.setErrorServiceFullName(request.getServiceName().getFullName());

		//error message input
		ExceptionInfo errorInfoDO = new ExceptionInfo();
		errorInfoDO.setStackTrace(Throwables.getStackTraceAsString(error));
		errorInfoDO.setMessage(error.getMessage());
		// ProObject throwables supply their own return code and exception name. Any other
		// throwable gets the JVM exception code and its class name, e.g. a NullPointerException is
		// named java.lang.NullPointerException.
		if (error instanceof ProObjectThrowable) {
			errorInfoDO.setCode(((ProObjectThrowable) error).getReturnCode());
			errorInfoDO.setName((((ProObjectThrowable) error).getExceptionName()));

		} else {
			// JVM-LEVEL exception
			errorInfoDO.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			errorInfoDO.setName(error.getClass().getName());
		}

		newInput.setErrorInfoDO(errorInfoDO);

		request.setInput(newInput);

		RequestContext newReqContext = null;
		ProMapperMessageType msgType = null;
		// The request context and reply message type come from the broken call. For a complex
		// response they come from the failed service's original request context, and its input is
		// attached too. For a timeout they come from the timer's service request context. Any
		// other event type leaves both null.
		if (response instanceof ComplexServiceResponseEvent) {
			//complexServiceResponse
			ComplexServiceResponseEvent complexResp = (ComplexServiceResponseEvent) response;
			newReqContext = NodeAddressManager.getInstance().getRequestContext(new ServiceName(onErrorServiceName), complexResp.getBrokenSVCoriginRequestContext());
			newInput.setErrorServiceDO(complexResp.getBrokenSVCInput());
			msgType = complexResp.getProMapperMessageType();

		} else if (response instanceof TimeoutEvent) {
			//TimeoutEvent
			TimeoutEvent timeout = (TimeoutEvent) response;
			RequestContext reqCtxt = ((ServiceTimerSetupEvent) timeout.getRequestedTimerEvent()).getRequestContext();
			newReqContext = NodeAddressManager.getInstance().getRequestContext(new ServiceName(onErrorServiceName), reqCtxt);
			newInput.setErrorInfoDO(errorInfoDO);
			msgType = reqCtxt.getRequest().getRequestMessageType();
		}

		ServiceRequestEvent requestEvent = new ServiceRequestEvent(new ServiceName(onErrorServiceName), newInput, newReqContext, null, null);
		requestEvent.setResponseMessageType(msgType);
		// The wait object is handed over, so whatever waits on the failed request is tied to the
		// on-error service request instead.
		requestEvent.setWaitObject(request.getWaitObject());
		request.setWaitObject(null);

		return requestEvent;
	}
}
