package com.renmeno.proobject.model.network;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * 한 ProObject를 두 대 이상의 머신에 배치 시, 각 대의 Daemon간에 메시지 라우팅을 지원하기 위한 클라이언트와 서버의 네트워크 정보 클래스이다.
 */

public abstract class NetworkContext implements Cloneable{

    public static final String LOCAL_IP   = "localhost";
    public static final int    LOCAL_PORT = 0;
    /**
     * The one shared address for the local case. getAddress returns this same instance whenever ip
     * and port match LOCAL_IP and LOCAL_PORT.
     */
    public static final SocketAddress LOCAL_ADDRESS = new InetSocketAddress(LOCAL_IP, LOCAL_PORT);

    public static final int DEFAULT_FILE_PORT = 4444;

    protected String ip;
    protected int port;
    /**
     * Only this field has a default value, and setFilePort is not gated by isEditable.
     */
    protected int filePort = DEFAULT_FILE_PORT;
    protected InetSocketAddress address;

    protected String channelEventHandlerName;
    /**
     * -1 means no channel id was given. The ChannelHandlable constructor leaves it at -1.
     */
    protected int channelId = -1;
    protected ChannelHandlable channelHandler;
    
    protected boolean isEditable;
    protected boolean isInitialized = false;

    /**
     * Both constructors mark the context as initialized. The editable flag then decides whether
     * setIPAddress and setPort take effect.
     */
    public NetworkContext(String ip, int port, int channelId, boolean isEditable) {
        this.ip = ip;
        this.port = port;
        this.channelId = channelId;
        this.isEditable = isEditable;
        isInitialized = true;
    }

	public NetworkContext(String ip, int port, ChannelHandlable channelHandler, boolean isEditable) {
        this.ip = ip;
        this.port = port;
        this.channelHandler = channelHandler;
        this.isEditable = isEditable;
        isInitialized = true;
	}
    
    /**
     * <pre>
     * 'NetworkContext'의 정보 수정을 종료한다.
     * </PRE>
     */
    public void editDone() {
        // This is one-way within this class, since nothing here sets isEditable back to true.
        isEditable = false;
    }

    /**
     * <pre>
     * 'NetworkContext'가 수정 가능한 상태인지 체크하는 메소드
     * </PRE>
     * @return    'NetworkContext'의 수정가능 상태가 true이면 수정가능, false 이면 수정 불가능
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * @return ip 현재의 'NetworkContext'의 IP 정보를 리턴하는 메소드
     */
    public String getIPAddress() {
        return ip;
    }

    /**
     * <pre>
     * 설정된 ip 정보로 'NetworkContext'의 IP 정보를 설정하는 메소드
     * </pre>
     * @param ip    설정할 IP 정보
     */
    public void setIPAddress(String ip) {
        // Once editing is done, writes are dropped silently and the caller gets no exception.
        if(isEditable) {
            this.ip = ip;
        }
    }

    /**
     * @return port 현재의 'NetworkContext'의 port 정보를 리턴하는 메소드
     */
    public int getPort() {
        return port;
    }

    /**
     * <pre>
     * 설정된 port 정보로 'NetworkContext'의 port 정보를 설정하는 메소드
     * </pre>
     * @param port    설정할 port 정보
     */
    public void setPort(int port) {
        if(isEditable) {
            this.port = port;
        }
    }
    
    public int getFilePort() {
    	return filePort;
    }

    public void setFilePort(int filePort) {
    	this.filePort = filePort;
    }

    /**
     * @return InetSocketAddress 현재의 'NetworkContext'의 InetSocketAddress 정보를 리턴하는 메소드
     */
    public InetSocketAddress getAddress() {
        // The address is built lazily and cached, so changing ip or port after the first call does
        // not change the returned value.
        if (address == null) {
            if (getIPAddress() == LOCAL_IP && getPort() == LOCAL_PORT) {
                address = (InetSocketAddress)LOCAL_ADDRESS;
            } else {
                address = new InetSocketAddress(ip, port);
            }
        }
        return address;
    }

    /**
     * @return channelEventHandlerName 현재의 'NetworkContext'의 channelEventHandlerName 정보를 리턴하는 메소드
     */
    public String getChannelEventHandlerName() {
        return channelEventHandlerName;
    }

    /**
     * <pre>
     * 설정된 channelEventHandlerName 정보로 'NetworkContext'의 channelEventHandlerName 정보를 설정하는 메소드
     * </pre>
     * @param channelEventHandlerName    설정할 channelEventHandlerName 정보
     */
    public void setChannelEventHandlerName(String channelEventHandlerName) {
        this.channelEventHandlerName = channelEventHandlerName;
    }

    /**
     * <pre>
     * 설정된 channelId 정보로 'NetworkContext'의 channelId 정보를 설정하는 메소드
     * </pre>
     * @param channelId    설정할 channelId 정보
     */
    public abstract void setChannelId(int channelId);

    /**
     * @return Channel(ProObjectServerChannelHandler)의 resolve 된 정보를 리턴하는 메소드
     */
	public abstract ChannelHandlable getChannelHandler();
	
    /**
     * Channel(ProObjectServerChannelHandler) 정보를 설정하는 메소드
     * @param channelHandler    설정할 channelHandler 정보
     */
	public abstract void setChannelHandler(ChannelHandlable channelHandler);

	/**
     * @return channelId 현재의 'NetworkContext'의 channelId 정보를 리턴하는 메소드
     */
    public int getChannelId() {
        return channelId;
    }

	/**
	 * @return 클라이언트의 flag정보로 이 flag가 활성화된 경우라 
	 * 	channelHandler가 설정되지 않은 상태의 NetworkContext이다. 
	 * 	즉 LOP3을 사용하지 않는 클라이언트에서 생성된 NetworkContext정보이다.
	 */
	public abstract boolean hasChannelEventHandler();

	/**
	 * @return NetworkContext의 local정보
	 */
	public abstract boolean isLocal();

	/**
	 * 매핑 정보와 channalEventHandler정보를 기반으로 설정된 정보를 계산하여 계산된 
	 * 방향 정보를 확정하는 메소드이다.
	 */
	public abstract void apply(Event event, UserContext userContext) throws Exception;

	/**
	 * @return NetworkContext 객체의 clone과 동시에 LOP3의 clientInfo 정보일 경우 callbackChannel을 clone해 준다.
	 */
    @Override
    public abstract Object clone();


	/**
	 * @return NetworkContext 객체 초기화가 끝났는지 여부를 확인하는 메소드이다.
	 */
	public boolean isInitialized() {
		return isInitialized;
	}


    /**
     * 비교대상 NetworkContext 와 IP, Port 가 동일한 지 비교하는 메소드이다.
     *
     * @param obj ip 와 port 를 비교할 NetworkContext 객체
     * @return 비교 결과 IP, Port 가 동일하면 true
     */	
    public boolean isSameNetworkAddress(NetworkContext obj){
    	if(ip.equals(obj.getIPAddress()) && port == obj.getPort())
			return true;
		else
			return false;
	}
}
