/*
 * Drives the request side of a file transfer through a handshake. A HANDSHAKE_REQUEST opens a
 * client channel to the requester's file port and writes the request on it. A DOWNLOAD_REQUEST is
 * written on the channel the event already carries. When the response arrives, a
 * HANDSHAKE_REQUEST_ACK makes the same request event be rewritten as an upload or download
 * request. Upload and download acks are re-posted through EventManager.postEvent.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.timer;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferClientChannelEventHandler;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;

import java.net.InetSocketAddress;

public class FileTransferEventHandler extends EventHandler {

	public FileTransferEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
	}

	@Override
	public void onEvent(Event event, UserContext userContext) throws Throwable {

		FileTransferRequestEvent evt = (FileTransferRequestEvent) event;

		switch (evt.getFileHeaderType()) {
			case HANDSHAKE_REQUEST:
				NetworkContext networkContext = evt.getRequestContext().getRequester();
				InetSocketAddress address = new InetSocketAddress(networkContext.getIPAddress(),
						networkContext.getFilePort());
	
				// A new channel is built per handshake, with keep-alive off and no reconnects; it
				// is stored on the request context for later steps.
				FileTransferClientChannelEventHandler handler =	new FileTransferClientChannelEventHandler(address, evt, 2048);

				handler.setKeepAlive(false);
				handler.setReconnectCount(0);
			
				evt.getRequestContext().setFiletransferChannel(handler);
				ChannelWriteEvent channelEvent = new ChannelWriteEvent(handler, evt);
				ChannelEventManager.postChannelEvent(channelEvent, evt, userContext);
				break;
				
			case DOWNLOAD_REQUEST:
				// Expects the event to carry a FileTransferClientChannelEventHandler already; the
				// request event is re-bound to it before writing.
				FileTransferClientChannelEventHandler channelHandler = (FileTransferClientChannelEventHandler)evt.getFiletransferChannel();
				channelHandler.setFileTransferRequestEvent(evt);
				
				ChannelWriteEvent writeEvent = new ChannelWriteEvent(evt.getFiletransferChannel(), evt);
				ChannelEventManager.postChannelEvent(writeEvent, evt, userContext);
				break;
			default :
				break;
				
		}
	}

	/**
	 * response Event가 들어오는 곳
	 */
	@Override
	public boolean onResponseEvent(Event event, Event responseEvent,
			UserContext userContext) {

		FileTransferRequestEvent requestEvent = (FileTransferRequestEvent) event;
		FileTransferResponseEvent evt = (FileTransferResponseEvent) responseEvent;

		switch (evt.getFileHeaderType()) {
			// File의 Handshake request ID를 가지고 있는 Event가 들어옴
			case HANDSHAKE_REQUEST_ACK:
				// The request header type is changed in place, so the same request event object is
				// written again as the next step.
				if(requestEvent.getDirection() == FileTransferRequestEvent.Direction.UPLOAD)
					requestEvent.setFileHeaderType(CommonHeader.Type.UPLOAD_REQUEST);
				else
					requestEvent.setFileHeaderType(CommonHeader.Type.DOWNLOAD_REQUEST);
				
				ChannelWriteEvent channelEvent = new ChannelWriteEvent(evt.getChannelHandler(), requestEvent);
				ChannelEventManager.postChannelEvent(channelEvent, requestEvent, userContext);
				break;
				
			case UPLOAD_REQUEST_ACK:
				// Re-posting the ack lets EventManager route it as a response when its type equals
				// the current handler's response type.
				EventManager.postEvent(evt);
				break;
			case DOWNLOAD_REQUEST_ACK:
				 EventManager.postEvent(evt);
				 break;	
		}
		// Returns true for every header type, including types no case handles.
		return true;
	}
}
