/*
 * Sets up each accepted file-transfer connection. The client channel is switched to non-blocking
 * mode and given its own FileTransferChannelEventHandler with the configured buffer size. It is
 * then registered with ChannelManager for reads, and the handler is told the id that registration
 * returned.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class FileTransferChannelAccepter extends SocketChannelAcceptHandler {

    /**
     * Always overwritten by the constructor; the handler itself turns a size of 0 into 2048.
     */
    private int fileBufferSize = 2048;

    public FileTransferChannelAccepter(int fileBufferSize) {
        this.fileBufferSize = fileBufferSize;
    }

    @Override
    public void onAccept(AbstractSelectableChannel serverChannel, AbstractSelectableChannel clientChannel) {
        try {
            clientChannel.configureBlocking(false);
            FileTransferChannelEventHandler channelEventHandler = new FileTransferChannelEventHandler((SocketChannel) clientChannel, fileBufferSize);
            channelEventHandler.init(SelectionKey.OP_READ);
            int channelId = ChannelManager.register(clientChannel, channelEventHandler, SelectionKey.OP_READ);
            channelEventHandler.setChannelID(channelId);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            try {
                clientChannel.close();
            } catch (IOException e) {}
        }
    }
}
