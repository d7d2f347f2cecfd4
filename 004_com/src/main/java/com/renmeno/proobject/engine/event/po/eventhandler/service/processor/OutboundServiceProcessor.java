/*
 * Forwards a service request to a remote target over a channel and maps the remote reply back into
 * a local service response. The request side builds an outbound event and may rename it to the
 * meta's target service. It then picks a request context: the original one, or a rebuilt one when
 * the requester is not editable. Next it either posts a file upload event carrying the outbound
 * event as additional info, or sends at once through the public sendOutboundRequest. The response
 * side renames the reply to the local service, may post a download event and return null, then
 * closes any file-transfer channel, unmarshals the output when a wait object exists, and posts the
 * result.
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
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.util.logging.Level;

public class OutboundServiceProcessor implements ServiceEventProcessor {

    @Override
    public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent request, ServiceGroupManager serviceManager,
            ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger logger) throws Throwable {
        OutboundServiceRequestEvent outboundRequestEvent = new OutboundServiceRequestEvent(request);
        // When the meta names an outbound target service, the outbound event is renamed to it;
        // otherwise the name set by the constructor stays.
        if (request.getServiceMeta().getOutboundTargetService() != null) {
            outboundRequestEvent
                    .setServiceName(new ServiceName(request.getServiceMeta().getOutboundTargetService()));
        }
        RequestContext requestContext = request.getRequestContext();
        // This request info is taken from the original context and is reused in any rebuilt
        // context below.
        ProObjectRequest requestInfo = request.getRequestContext().getRequest();
        // An editable requester keeps the original context. Otherwise a new RequestContext is
        // built from the registered service request context, or from the original context when the
        // group lookup throws ServiceGroupNotFoundException.
        if (!request.getRequestContext().getRequester().isEditable()) {
            try {
                requestContext = ServiceManager.getServiceRequestContext(request.getServiceName().getFullName());
            } catch (ServiceGroupNotFoundException e) {
                // 등록된 서비스 그룹이 없으면 기존 RequestContext를 그대로 사용한다.
            }
            // Requester and responser come from the chosen context, while the request info and
            // session always come from the original request.
            requestContext = new RequestContext(requestContext.getRequester(), requestContext.getResponser(),
                    requestInfo, request.getRequestContext().getSession());

            // Upload base directory and files are written onto the new context's request only when
            // the original request has upload files.
            if (requestInfo.getUploadFiles() != null) {
            	requestContext.getRequest().setUploadBaseDirectory(
            	        requestInfo.getUploadBaseDirectory());
            	requestContext.getRequest().setUploadFiles(
            	        requestInfo.getUploadFiles());
            }
        }

        // The context must be set before sendOutboundRequest runs, because that method reads the
        // requester from it.
        outboundRequestEvent.setRequestContext(requestContext);
        eventContext.setOriginatingEvent(request, outboundRequestEvent);

        // With upload files, sendOutboundRequest is not called here; the outbound event travels as
        // the upload event's additional info. Without upload files, the request is written to the
        // channel right away.
        if (requestInfo.getUploadFiles() != null) {
            FileTransferRequestEvent uploadRequest = new FileTransferRequestEvent();
            uploadRequest.setDirection(FileTransferRequestEvent.Direction.UPLOAD);
            // The directory and files are read from the chosen context, which is the original one
            // when the requester is editable.
            uploadRequest.setBaseDirectory(requestContext.getRequest().getUploadBaseDirectory());
            uploadRequest.setFiles(requestContext.getRequest().getUploadFiles());
            uploadRequest.setRequestContext(requestContext);
            uploadRequest.setAdditionalInfo(outboundRequestEvent);
            EventManager.postEvent(uploadRequest);
        }
        else {
            this.sendOutboundRequest(request, outboundRequestEvent, eventContext);
        }
        
        return outboundRequestEvent;
    }

    /**
     * The steps run in a fixed order: the requester is applied, the input is marshalled if needed,
     * the channel write event is built, the parent fields are copied, and the event is posted. The
     * outbound event must already hold a request context.
     */
    public void sendOutboundRequest(ServiceRequestEvent request, OutboundServiceRequestEvent outboundRequestEvent,
            EventContext eventContext) throws Throwable {
        // 1. 요청 정보 수신자 정보 설정
        outboundRequestEvent.getRequestContext().getRequester().apply(request, eventContext);
        // 2. 요청 결과 객체 marshalling
        if (outboundRequestEvent.getRequestMessageType() != null) {
            // Marshalling with the input DTO happens only when a request message type is set;
            // otherwise the outbound input is left untouched.
            Object output = ProMapperUtil.marshal(request,
                    request.getServiceMeta().getInputDto());
            outboundRequestEvent.setInput(output);
        }
        // 3. 채널 요청 이벤트로 전환
        ChannelHandlable channelEventHandler = outboundRequestEvent.getRequestContext().getRequester()
                .getChannelHandler();

        ChannelWriteEvent channelWriteEvent = new ChannelWriteEvent(channelEventHandler,
                outboundRequestEvent);
        // The parent fields are copied onto the outbound event before the channel event is posted.
        this.setOutboundRequestEventFromOriginRequestEvent(outboundRequestEvent, request);

        ChannelEventManager.postChannelEvent(channelWriteEvent, request, eventContext);
    }

    /**
     * This copies the parent sequence id, parent EUID, call sequence and parent EC hash code from
     * the original request onto the outbound event.
     */
    private void setOutboundRequestEventFromOriginRequestEvent(OutboundServiceRequestEvent outboundRequestEvent,
            ServiceRequestEvent request) {
        outboundRequestEvent.setParentSequenceId(request.getParentSequenceId());
        outboundRequestEvent.setParentEuid(request.getParentEuid());
        outboundRequestEvent.setCallSequence(request.getCallSequence());
        outboundRequestEvent.setParentEcHashCode(request.getParentEcHashCode());
    }

    @Override
    public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent request, ServiceResponseEvent response,
            EventContext eventContext, ProObjectLogger logger) throws Throwable {
        // The cast requires an OutboundServiceResponseEvent; any other response type throws
        // ClassCastException.
        OutboundServiceResponseEvent outboundServiceResponse = (OutboundServiceResponseEvent) response;
        if (logger.isLoggable(Level.INFO)) {
        	
            // The message logs the reply under the target service's name, before the rename below.
            logger.info("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}][OUTBOUND] Target service {2} response is defined as service {3} response",
                    String.valueOf(eventContext.getGUID()), ProObjectVersion.globalDeployVersionToString(
                            request.getRequestContext().getRequest().getGlobalDeployVersion()),
                    request.getServiceName().getFullName(), outboundServiceResponse.getServiceName().getFullName());
        }

        // The rename comes before every branch, so even the download event's additional info
        // carries the local service name.
        outboundServiceResponse.setServiceName(request.getServiceName());

        ServiceResponseEvent responseEvent = null;
        if (!outboundServiceResponse.hasException()) {
            // On a successful reply with download files, the flag is set before posting, so a
            // later call with the same response skips this branch instead of starting a second
            // download.
            if (outboundServiceResponse.getRequestContext().getRequest().getDownloadFiles() != null &&
                    !outboundServiceResponse.isFileTransfered()) {
                outboundServiceResponse.setFileTransfered(true);
                FileTransferRequestEvent downloadRequest = new FileTransferRequestEvent();
                downloadRequest.setDirection(FileTransferRequestEvent.Direction.DOWNLOAD);
                downloadRequest.setBaseDirectory(
                        outboundServiceResponse.getRequestContext().getRequest().getDownloadBaseDirectory());
                downloadRequest.setDownloadDirectory(
                        outboundServiceResponse.getRequestContext().getRequest().getDownloadDirectory());
                downloadRequest.setFiles(outboundServiceResponse.getRequestContext().getRequest().getDownloadFiles());
                downloadRequest.setRequestContext(outboundServiceResponse.getRequestContext());
                downloadRequest.setFiletransferChannel(outboundServiceResponse.getRequestContext().getFiletransferChannel());
                downloadRequest.setAdditionalInfo(outboundServiceResponse);
                EventManager.postEvent(downloadRequest);
                // Returning null means no service response is posted on this call and the
                // file-transfer channel stays open.
                return null;
            }
            responseEvent = new ServiceResponseEvent(request, outboundServiceResponse.getOutput());
            
        }
        else {
            // A remote failure is wrapped with the requester's IP address and port, together with
            // the remote exception.
            NetworkContext requester = request.getRequestContext().getRequester();
            RemoteServiceCallFailedException proObjectException = new RemoteServiceCallFailedException(
                    requester.getIPAddress(), requester.getPort(), outboundServiceResponse.getException());
            responseEvent = new ServiceResponseEvent(request, proObjectException);
        }
        // The file-transfer channel is closed on both the success path and the failure path once a
        // response event exists.
        if (outboundServiceResponse.getRequestContext().getFiletransferChannel() != null) {
            outboundServiceResponse.getRequestContext().getFiletransferChannel().close();
        }
        
        // The output is unmarshalled only when the request has a wait object and the remote output
        // is non-null. The result then replaces the output on both the new response and the
        // outbound response.
        if (request.getWaitObject() != null && outboundServiceResponse.getOutput() != null) {
            Object output = ProMapperUtil.unmarshal(outboundServiceResponse,
                    request.getServiceMeta().getOutputDto());

            responseEvent.setOutput(output);
            outboundServiceResponse.setOutput(output);
        }
        EventManager.postEvent(responseEvent);
        return responseEvent;
    }

}
