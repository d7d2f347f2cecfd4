/*
 * Abstract holder for a peer's IP, port, channel id, handler and protocol data. The constructor
 * marks the context initialized. The IP and port setters take effect only while the context is
 * editable, and editDone freezes them. getAddress lazily builds and caches a socket address,
 * reusing the shared localhost one for localhost port 0, and isSameNetworkAddress compares IP
 * strings and ports. Subclasses supply cloning, event application, locality and channel-handler
 * access.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

abstract public class NetworkContext implements Cloneable{

	
	public static final String LOCAL_IP = "localhost";
	public static final int LOCAL_PORT = 0;
	/**
	 * Shared address for localhost:0, which getAddress hands back instead of building a new one.
	 */
	public static final SocketAddress LOCAL_ADDRESS = new InetSocketAddress(NetworkContext.LOCAL_IP, NetworkContext.LOCAL_PORT);
	
	public static final int DEFAULT_FILE_PORT = 4444;
	
    protected String ip; 
	protected int port;
	protected int filePort = DEFAULT_FILE_PORT;
	protected InetSocketAddress address;
	protected String channelEventHandlerName;
	/**
	 * Stays -1 when no channel id is given, as in the handler-based constructor.
	 */
	protected int channelId = -1;
	protected ChannelHandlable channelHandler;
	
	protected boolean isEditable;
	protected boolean isInitialized = false;
	
	protected DataObject protocolContext;
	
	
	public NetworkContext(String ip, int port, int channelId, boolean editable) {
		this(ip, port, channelId, null, editable, null);
	}

	public NetworkContext(String ip, int port, ChannelHandlable channelHandler, boolean editable) {
		this(ip, port, -1, channelHandler, editable, null);
	}

	public NetworkContext(String ip, int port, int channelId, ChannelHandlable channelHandler, boolean editable, DataObject protocolContext) {
		this.ip = ip;
		this.port = port;
		this.channelId = channelId;
		this.channelHandler = channelHandler;
		this.isEditable = editable;
		this.protocolContext = protocolContext;
		// All constructors pass through here, so isInitialized is true for every instance.
		isInitialized = true;
	}

	public void editDone() {
		isEditable = false;
	}

	public abstract Object clone(); 

	public abstract void apply(Event event, UserContext ctx) throws Exception;

	public String getIPAddress() {
		return ip;
	}
    public void setIPAddress(String ip) {
        // Silently ignored once editDone has run, or when the context was created non-editable.
        if (isEditable) this.ip = ip;
    }
	
	public int getPort() {
		return port;
	}
    public void setPort(int port) {
        if (isEditable) this.port = port;
    }

    public int getFilePort() {
        return filePort;
    }

    public void setFilePort(int filePort) {
        // Unlike IP and port, the file port is applied regardless of the editable flag.
        this.filePort = filePort;
	}

	public InetSocketAddress getAddress() {
		// Cached on first call; later IP or port changes do not rebuild it.
		if (address == null) {
			if(getIPAddress() != null && getIPAddress().equals(LOCAL_IP) && getPort() == LOCAL_PORT) {
				address = (InetSocketAddress)LOCAL_ADDRESS;
			} else {
				// A null IP is replaced by localhost here, so getIPAddress returns "localhost"
				// afterward; for example, a null IP with port 8080 gives localhost:8080.
				if(ip == null){
					ip = LOCAL_IP;
				}
				address = new InetSocketAddress(this.ip, this.port);
			}
		}
		
		return address;
	}
	
    public String getChannelEventHandlerName() {
        return channelEventHandlerName;
    }
    public void setChannelEventHandlerName(String channelEventHandlerName) {
        this.channelEventHandlerName = channelEventHandlerName;
    }

	abstract public void setChannelId(int channelId);
	
	public int getChannelId(){
		return channelId;
	}
	
	public boolean isEditable() {
		return isEditable;
	}

	public boolean isInitialized() {
		return isInitialized;
	}

	/**
	 * test whether same address (IP address and port)
	 */
	public boolean isSameNetworkAddress(NetworkContext obj){
		if(obj == null){
			return false;
		}else if(ip != null && obj.getIPAddress() != null && ip.equals(obj.getIPAddress()) && port == obj.getPort()){
			return true;
		}else{
			return false;
		}
	}
	
	public abstract boolean isLocal();
	
	public abstract ChannelHandlable getChannelHandler();
	
	public abstract void setChannelHandler(ChannelHandlable handler);
	
	public abstract boolean hasChannelEventHandler();
	
	@Deprecated
	public DataObject getProtocolContext(){
		return protocolContext;
	}
	
	@Deprecated
	public void setProtocolContext(DataObject protocolObj){
		this.protocolContext = protocolObj;
	}
}
