/*
 * Opens a non-blocking server socket in init, which must run before accept. accept binds it on all
 * interfaces at the given port, hands a connection that is already waiting to onAccept, and
 * registers the server channel with ChannelManager so later connections come through the selector.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.model.channelevent.ChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * ServerSocketChannel의 목적의 accept하는 객체에서 사용하는 Handler
 * */
public abstract class SocketChannelAcceptHandler extends ChannelAcceptHandler {
	private ServerSocketChannel serverSocketChannel;
	
    public void init() throws IOException {
		serverSocketChannel = ServerSocketChannel.open();
		// nonblocking을 false로 했을 때 throw하는 exception에 대하여 어떻게 처리할건가? 현재는 아무 exception이 없음.
		serverSocketChannel.configureBlocking(false);
    }

    public void accept(int port, Object values) {
    	try {
    		serverSocketChannel.bind(new InetSocketAddress("0.0.0.0", port));
    		
    		// A non-blocking accept returns null when no connection is waiting; accepted channels
    		// are made non-blocking before onAccept sees them.
    		SocketChannel acceptedChannel = serverSocketChannel.accept();
    		if (acceptedChannel != null) {
				acceptedChannel.configureBlocking(false);
				onAccept(serverSocketChannel, acceptedChannel);
    		}
    		
    		ChannelManager.register(serverSocketChannel, this);
    	} catch (IOException e) {
    		// On an I/O failure the trace is printed and registration is skipped.
    		e.printStackTrace();
    	}
		
    }
}
