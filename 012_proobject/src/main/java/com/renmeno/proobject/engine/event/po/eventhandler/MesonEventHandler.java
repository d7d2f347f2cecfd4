/*
 * Routes an event that wraps a request and, optionally, its response, holding the event back while
 * a file transfer runs first. With a response present, an outbound service response (type 24)
 * carrying attached files for a local responder starts a download; any other response is pushed
 * straight back. With no response, a service request (type 16) whose local request has upload
 * files starts an upload handshake; any other request is posted directly. onResponseEvent resumes
 * the held event after a file transfer response (type 4) and, on a service response (type 17),
 * writes it to the responder's channel.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferClientChannelEventHandler;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MesonEventHandler extends EventHandler {

  public MesonEventHandler(int eventType) {
    super(eventType);
  }

  @Override
  public void onEvent(Event event, UserContext userContext) throws Throwable {
    MesonEvent mesonEvent = (MesonEvent) event;
    // A present response means this pass delivers a response; a missing one means a request is
    // being dispatched.
    if(mesonEvent.getResponseEvent() != null) {
      // 24: outbound service response
      if(mesonEvent.getResponseEvent().getType() == 24) {
        // The paired request is assumed to be a ServiceRequestEvent; any other request type throws
        // ClassCastException.
        ServiceRequestEvent serviceRequest = (ServiceRequestEvent) mesonEvent.getRequestEvent();
        OutboundServiceResponseEvent serviceResponse = (OutboundServiceResponseEvent) mesonEvent.getResponseEvent();

        // With no request context, file handling is skipped and control falls through to the plain
        // push below.
        if(serviceRequest.getRequestContext() != null) {
          ProObjectRequest request = serviceRequest.getRequestContext().getRequest();
          // Example: a local responder and two attached names give two File objects and a download
          // event, and the response is not pushed here.
          if(serviceRequest.getRequestContext().getResponser().isLocal()
              && serviceResponse.getAttatchFiles() != null && serviceResponse.getAttatchFiles().size() > 0) {
            List<File> attatchFiles = new ArrayList<File>();
            for(String attatchFileName : serviceResponse.getAttatchFiles()) {
              // Only a File path is built from each name; nothing checks that the file exists.
              File attatchFile = new File(attatchFileName);
              attatchFiles.add(attatchFile);
            }

            // download를 위한 files 정보를 setting.
            request.setDownloadFiles(attatchFiles);

            // 다운로드할 파일이 존재하는 경우, 다운로드 요청 이벤트를 보낸다.
            FileTransferRequestEvent downloadRequest = new FileTransferRequestEvent();

            // Downloads open with a DOWNLOAD_REQUEST header, while uploads below open with
            // HANDSHAKE_REQUEST.
            downloadRequest.setFileHeaderType(CommonHeader.Type.DOWNLOAD_REQUEST);
            downloadRequest.setDirection(FileTransferRequestEvent.Direction.DOWNLOAD);
            downloadRequest.setBaseDirectory(serviceRequest.getRequestContext().getRequest().getDownloadBaseDirectory());
            downloadRequest.setDownloadDirectory(serviceRequest.getRequestContext().getRequest().getDownloadDirectory());
            downloadRequest.setFiles(attatchFiles);
            downloadRequest.setRequestContext(serviceRequest.getRequestContext());

            // The download reuses the file transfer channel stored in the request context; the
            // upload branch sets no channel.
            downloadRequest.setFiletransferChannel(serviceRequest.getRequestContext().getFiletransferChannel());

            EventManager.postEvent(downloadRequest);

            // Returning skips the push; the held response is pushed in onResponseEvent when a type
            // 4 response arrives.
            return ;
          }
        }
      }

      // userContext must be an EventContext, or the cast throws.
      SystemEventManager.getInstance().pushResponseEvent(
          mesonEvent.getRequestEvent(), mesonEvent.getResponseEvent(), (EventContext) userContext);
    } else {
      // 16: service request
      if(mesonEvent.getRequestEvent().getType() == 16) {
        // The request context is dereferenced without a null check, so this path needs a context.
        ServiceRequestEvent serviceRequest = (ServiceRequestEvent) mesonEvent.getRequestEvent();    
        ProObjectRequest request = serviceRequest.getRequestContext().getRequest();

        List<File> attatchFiles = null;

        if(serviceRequest.getRequestContext().getResponser().isLocal()
            && request.getUploadFiles() != null
            && request.getUploadFiles().size() > 0) {

          attatchFiles = request.getUploadFiles();

          // 업로드할 파일이 존재하는 경우, Challenge 요청 이벤트를 보낸다.
          FileTransferRequestEvent uploadRequest = new FileTransferRequestEvent();

          // The upload starts with a handshake rather than sending file data at once.
          uploadRequest.setFileHeaderType(CommonHeader.Type.HANDSHAKE_REQUEST);
          uploadRequest.setDirection(FileTransferRequestEvent.Direction.UPLOAD);
          uploadRequest.setBaseDirectory(serviceRequest.getRequestContext().getRequest().getUploadBaseDirectory());
          uploadRequest.setFiles(attatchFiles);
          uploadRequest.setRequestContext(serviceRequest.getRequestContext());

          EventManager.postEvent(uploadRequest);

          // The service request itself is not posted yet; onResponseEvent posts it after the
          // transfer response arrives.
          return ;
        }
      }

      // Reached by non-service requests and by service requests with no local uploads.
      EventManager.postEvent(mesonEvent.getRequestEvent());
    }
  }

  @Override
  public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) {
    MesonEvent mesonEvent = (MesonEvent) event;

    // Only file transfer (4) and service response (17) types act; others fall to default.
    switch (responseEvent.getType()) {
    case 4 : // file transfer response
      // A transfer key is recorded only when the wrapped request is a service request.
      if(mesonEvent.getRequestEvent().getType() == 16) {
        FileTransferResponseEvent fileTransferResponse = (FileTransferResponseEvent) responseEvent;
        ServiceRequestEvent serviceRequest = (ServiceRequestEvent) mesonEvent.getRequestEvent();

        // Both handler kinds expose getTransferKey separately; if neither matches, the key is left
        // unset.
        if(fileTransferResponse.getChannelHandler() instanceof FileTransferChannelEventHandler) {
          FileTransferChannelEventHandler handler = (FileTransferChannelEventHandler) fileTransferResponse.getChannelHandler();
          serviceRequest.getRequestContext().getRequest().setTransferKey(handler.getTransferKey());
        } else if (fileTransferResponse.getChannelHandler() instanceof FileTransferClientChannelEventHandler) {
          FileTransferClientChannelEventHandler handler = (FileTransferClientChannelEventHandler) fileTransferResponse.getChannelHandler();
          serviceRequest.getRequestContext().getRequest().setTransferKey(handler.getTransferKey());
        }
      }

      // The same test as in onEvent tells a finished download, with its response held, from a
      // finished upload, with its request held.
      if(mesonEvent.getResponseEvent() != null) {    
        SystemEventManager.getInstance().pushResponseEvent(
            mesonEvent.getRequestEvent(), mesonEvent.getResponseEvent(), (EventContext) userContext);
      } else {
        EventManager.postEvent(mesonEvent.getRequestEvent());
      }
      break;
    case 17 : // service response
      ServiceResponseEvent response = (ServiceResponseEvent) responseEvent;

      // The service response is written to the channel of the responder that sent the request.
      ChannelWriteEvent writeEvent = new ChannelWriteEvent(response.getRequestContext().getResponser().getChannelHandler(), response);
      ChannelEventManager.postChannelEvent(writeEvent, userContext);

      // close file transfer channel
      ChannelHandlable channelHandler = response.getRequestContext().getFiletransferChannel();
      // Only a client-side file transfer handler is closed here.
      if(channelHandler instanceof FileTransferClientChannelEventHandler) {
        FileTransferClientChannelEventHandler handler = (FileTransferClientChannelEventHandler) channelHandler; 
        handler.close();
      }
      break;
    default:
      break;
    }

    // Every path that completes returns true, including unknown types.
    return true;
  }
}
