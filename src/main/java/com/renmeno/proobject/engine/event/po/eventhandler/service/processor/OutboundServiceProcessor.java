/*
 * Forwards a service call to a remote node over a channel and maps the reply back onto the
 * original service. The request path builds an OutboundServiceRequestEvent, optionally retargets
 * it and, for a non-editable requester, rebuilds its request context. If files are to be uploaded,
 * it posts an upload event carrying the outbound request; otherwise it sends at once through
 * sendOutboundRequest. The response path renames the reply to the requested service, runs a
 * download transfer first when files are due, wraps failures as remote call failures, closes any
 * file transfer channel and posts the final response.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.RemoteServiceCallFailedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.util.logging.Level;

public class OutboundServiceProcessor implements ServiceEventProcessor {

	@Override
	public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent event, ServiceGroupManager serviceManager,
			ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
		OutboundServiceRequestEvent outboundRequestEvent = new OutboundServiceRequestEvent(event);

		// check if it has target-service
		if (event.getServiceMeta().getOutboundTargetService() != null) {
			outboundRequestEvent.setServiceName(new ServiceName(event.getServiceMeta().getOutboundTargetService()));
		}

		// Create RequestContext For OutBound
		RequestContext requestContext = event.getRequestContext();
		ProObjectRequest requestInfo = event.getRequestContext().getRequest();
		
		// Only a non-editable requester gets a rebuilt context; an editable one is used as it
		// stands.
		if (!event.getRequestContext().getRequester().isEditable()) {
			try {
				ServiceName serviceName = event.getServiceName();
				// The service group manager's context for this service supplies the requester and
				// responser. If the application or group is not found, the event's own context is
				// used instead.
				requestContext = ServiceGroupManager.getInstance(serviceName).getRequestContext(serviceName);
			} catch (ApplicationNotFoundException | ServiceGroupNotFoundException ex) {
				// keep the original request context
			}
			// The new context keeps the original request info and session but takes the system
			// context of this service manager's application.
			requestContext = new RequestContext(
										requestContext.getRequester()
										,requestContext.getResponser()
										,requestInfo
										,event.getRequestContext().getSession()
										,serviceManager.getApplicationManager().getSystemContext());
			
			if (requestInfo.getUploadFiles() != null) {
				requestContext.getRequest().setUploadBaseDirectory(requestInfo.getUploadBaseDirectory());
				requestContext.getRequest().setUploadFiles(requestInfo.getUploadFiles());
			}
		}
		outboundRequestEvent.setRequestContext(requestContext);

		// The original event is linked to the outbound request before any sending, as originating
		// event and as emulated request.
		eventContext.setOriginatingEvent(event, outboundRequestEvent);
		event.setEmulatedServiceRequest(outboundRequestEvent);

		// With upload files the request is not sent here; the upload event carries the outbound
		// request as additional info.
		if (requestInfo.getUploadFiles() != null) {
			FileTransferRequestEvent uploadRequest = new FileTransferRequestEvent();
			uploadRequest.setDirection(FileTransferRequestEvent.Direction.UPLOAD);
			uploadRequest.setBaseDirectory(requestContext.getRequest().getUploadBaseDirectory());
			uploadRequest.setFiles(requestContext.getRequest().getUploadFiles());
			uploadRequest.setRequestContext(requestContext);
			uploadRequest.setAdditionalInfo(outboundRequestEvent);
			EventManager.postEvent(uploadRequest);
		} else {
			sendOutboundRequest(event, outboundRequestEvent, eventContext);
		}
		return outboundRequestEvent;
	}

	/**
	 * Applies the requester to the event and marshals the input unless the message type is null or
	 * NONE. It then posts a channel write event to the requester's channel handler.
	 */
	public void sendOutboundRequest(ServiceRequestEvent event, OutboundServiceRequestEvent outboundRequestEvent, EventContext eventContext) throws Throwable {
		outboundRequestEvent.getRequestContext().getRequester().apply(event, eventContext);
		if (outboundRequestEvent.getRequestMessageType() != null
				&& outboundRequestEvent.getRequestMessageType() != ProMapperMessageType.NONE) {
			Object output = ProMapperUtil.marshal(event, event.getServiceMeta().getInputDto());
			outboundRequestEvent.setInput(output);
		}

		ChannelHandlable channelEventHandler = outboundRequestEvent.getRequestContext().getRequester().getChannelHandler();
		ChannelWriteEvent channelWriteEvent = new ChannelWriteEvent(channelEventHandler, outboundRequestEvent);
		// The parent fields are copied after the write event is built but before it is posted. The
		// write event holds this same outbound request, so it sees them.
		setOutboundRequestEventFromOriginRequestEvent(outboundRequestEvent, event);
		ChannelEventManager.postChannelEvent(channelWriteEvent, event, eventContext);
	}

	/**
	 * Copies parent sequence id, parent euid, call sequence and parent event-context hash from the
	 * original request onto the outbound request.
	 */
	private void setOutboundRequestEventFromOriginRequestEvent(OutboundServiceRequestEvent outboundRequestEvent,
			ServiceRequestEvent request) {
		outboundRequestEvent.setParentSequenceId(request.getParentSequenceId());
		outboundRequestEvent.setParentEuid(request.getParentEuid());
		outboundRequestEvent.setCallSequence(request.getCallSequence());
		outboundRequestEvent.setParentEcHashCode(request.getParentEcHashCode());
	}

	@Override
	public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent event, ServiceResponseEvent concreteResponse,
			EventContext eventContext, ProObjectLogger log) throws Throwable {
		OutboundServiceResponseEvent outboundServiceResponse = (OutboundServiceResponseEvent) concreteResponse;
		if (log.isLoggable(Level.INFO)) {
			log.info("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][OUTBOUND] Target service {2} response is defined as service {3} response"
					, eventContext.getGUID()
					, ProObjectVersion.globalDeployVersionToString(event.getRequestContext().getRequest().getGlobalDeployVersion())
					, event.getServiceName().getFullName()
					, outboundServiceResponse.getServiceName().getFullName());
		}
		// The reply is renamed to the requested service, so a target service's answer is reported
		// as that service's answer.
		outboundServiceResponse.setServiceName(event.getServiceName());

		ServiceResponseEvent response = null;
		if (!outboundServiceResponse.hasException()) {
			// Download files are fetched once. The first pass sets the transferred flag, posts a
			// download event carrying this reply and returns null without a response. When the
			// reply comes back with the flag set, it goes on to build the response.
			if (outboundServiceResponse.getRequestContext().getRequest().getDownloadFiles() != null) {
				if (!outboundServiceResponse.isFileTransfered()) {
					outboundServiceResponse.setFileTransfered(true);

					FileTransferRequestEvent downloadRequest = new FileTransferRequestEvent();
					downloadRequest.setDirection(FileTransferRequestEvent.Direction.DOWNLOAD);
					downloadRequest.setBaseDirectory(outboundServiceResponse.getRequestContext().getRequest().getDownloadBaseDirectory());
					downloadRequest.setDownloadDirectory(outboundServiceResponse.getRequestContext().getRequest().getDownloadDirectory());
					downloadRequest.setFiles(outboundServiceResponse.getRequestContext().getRequest().getDownloadFiles());
					downloadRequest.setRequestContext(outboundServiceResponse.getRequestContext());
					downloadRequest.setFiletransferChannel(outboundServiceResponse.getRequestContext().getFiletransferChannel());
					downloadRequest.setAdditionalInfo(outboundServiceResponse);
					EventManager.postEvent(downloadRequest);
					return null;
				}
			}
			response = new ServiceResponseEvent(event, outboundServiceResponse.getOutput());
		} else {
			// A failed call is wrapped together with the requester's IP address and port and the
			// remote exception.
			NetworkContext requester = event.getRequestContext().getRequester();
			RemoteServiceCallFailedException exception = new RemoteServiceCallFailedException(requester.getIPAddress(),
					requester.getPort(), outboundServiceResponse.getException());
			response = new ServiceResponseEvent(event, exception);
		}

		// Any file transfer channel is closed once the response is built, whether the call
		// succeeded or failed.
		if (outboundServiceResponse.getRequestContext().getFiletransferChannel() != null) {
			outboundServiceResponse.getRequestContext().getFiletransferChannel().close();
		}

		// Only a waiting caller with output gets the output unmarshalled into the output DTO. The
		// result is set on both the response and the outbound reply.
		if (event.getWaitObject() != null && outboundServiceResponse.getOutput() != null) {
			Object output = ProMapperUtil.unmarshal(outboundServiceResponse,
					event.getServiceMeta().getOutputDto());
			response.setOutput(output);
			outboundServiceResponse.setOutput(output);
		}

		EventManager.postEvent(response);
		return response;
	}
}
