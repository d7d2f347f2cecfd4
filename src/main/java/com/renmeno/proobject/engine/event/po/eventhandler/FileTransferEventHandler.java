/*
 * Sends file transfer requests over a client channel and returns their outcome as a response
 * event. onEvent reuses the channel carried by the request, skipping the handshake, or else opens
 * a new one to the requester's IP address and file port and stores it on the request context. It
 * then posts a channel write event for the request. onResponseEvent turns connection failures and
 * timeouts into a ConnectException on the response, copies the request's additional info, posts
 * the response and returns false.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferClientChannelHandler;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.net.ConnectException;
import java.net.InetSocketAddress;

public class FileTransferEventHandler extends EventHandler {


    public FileTransferEventHandler(int eventTypeID, int responseEventTypeID) {
        super(eventTypeID, responseEventTypeID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
        FileTransferRequestEvent fileTransferRequestEvent = (FileTransferRequestEvent) event;

        // This may be null; in that case the branch below creates the channel and replaces it.
        FileTransferClientChannelHandler channelHandler = (FileTransferClientChannelHandler) fileTransferRequestEvent
                .getFiletransferChannel();

        if (fileTransferRequestEvent.getFiletransferChannel() == null) {
            NetworkContext responser = fileTransferRequestEvent
                    .getRequestContext().getRequester();
            InetSocketAddress socketAddress = new InetSocketAddress(responser
                    .getIPAddress(), responser.getFilePort());
            channelHandler = new FileTransferClientChannelHandler(
                    socketAddress, fileTransferRequestEvent, 2048);

            // New channels are created without keep-alive and with a reconnect count of 0.
            channelHandler.setKeepAlive(false);
            channelHandler.setReconnectCount(0);
            fileTransferRequestEvent.getRequestContext().setFiletransferChannel(
                    channelHandler);
        } else {
            // A channel that already exists is used without a handshake.
            fileTransferRequestEvent.setNeedHandshake(false);
        }
        

        // Points the channel, new or reused, at the current request before the write is posted.
        channelHandler.setFileTransferRequestEvent(fileTransferRequestEvent);

        ChannelWriteEvent writeEvent = new ChannelWriteEvent(channelHandler,
                fileTransferRequestEvent);

        ChannelEventManager.postChannelEvent(writeEvent, fileTransferRequestEvent, context);

    }

    @Override
    public boolean onResponseEvent(Event requestEvent,
            Event responsEvent, UserContext context) throws Throwable {
        FileTransferRequestEvent fileTransferRequestEvent = (FileTransferRequestEvent) requestEvent;
        // The cast assumes that responses of every type, including connection failure and timeout,
        // are FileTransferResponseEvents.
        FileTransferResponseEvent fileTransferResponseEvent = (FileTransferResponseEvent) responsEvent;

        switch (responsEvent.getType()) {
        case Event.EVENT_CONNECTION_FAILED:
            fileTransferResponseEvent.setException(new ConnectException(
                    "Connect Failed"));
            break;

        case Event.EVENT_CONNECTION_TIMEOUT:
            fileTransferResponseEvent.setException(new ConnectException(
                    "Connection Timeout"));
            break;

        default:
            break;
        }

        fileTransferResponseEvent.setAdditionalInfo(fileTransferRequestEvent
                .getAdditionalInfo());
        EventManager.postEvent(fileTransferResponseEvent);

        return false;
    }

}
