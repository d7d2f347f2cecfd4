/*
 * Binds a network endpoint (IP address and port) to a channel handler, which ChannelManager
 * supplies either lazily by channel ID or, in apply, by address, with a new handler created and
 * connected when no reusable one exists. setChannelHandler and setChannelId keep the handler and
 * channel ID in step, but only on editable contexts. apply assigns the handler field directly
 * whatever that flag says. isLocal treats the shared LOCAL_NETWORK_CONTEXT and any loopback
 * address as local.
 */
package com.renmeno.proobject.engine.network;

import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelHandler;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.manager.ChannelManager;

public class NetworkContextImpl extends NetworkContext {

    /**
     * Shared instance with port 0 and no handler; it is built non-editable, so setChannelId and
     * setChannelHandler leave it unchanged, and isLocal matches it by identity.
     */
    public final static NetworkContext LOCAL_NETWORK_CONTEXT = new NetworkContextImpl("localhost", 0, (ChannelHandlable) null, false);

    /**
     * 호출 채널 지정 생성자. <br/>
     * 
     * @param ipAddress IP 주소.
     * @param port Port 번호.
     * @param channelID 채널ID.
     * @param editable 수정 여부.
     */
    public NetworkContextImpl(String ipAddress, int port, int channelID, boolean editable) {
        super(ipAddress, port, channelID, editable);
    }

    /**
     * 호출 채널 지정 생성자. <br/>
     * 
     * @param ipAddress IP 주소.
     * @param port Port 번호.
     * @param channelEventHandler 호출 채널 이벤트 핸들러.
     * @param editable 수정 여부.
     */
    public NetworkContextImpl(String ipAddress, int port, ChannelHandlable channelEventHandler, boolean editable) {
        super(ipAddress, port, channelEventHandler, editable);
    }

    /**
     * Copies address, port, handler and editable flag; a channel ID other than -1 is then
     * reapplied, which on an editable copy replaces the copied handler with whatever
     * ChannelManager holds for that ID, null included.
     */
    @Override
    public Object clone() {
        int newChannelId = this.channelId;
        NetworkContextImpl clonedNetworkContext = new NetworkContextImpl(this.ip, this.port, channelHandler, this.isEditable);
        if (newChannelId != -1) {
            clonedNetworkContext.setChannelId(newChannelId);
        }
        return clonedNetworkContext;
    }

    @Override
    public void apply(Event posterEvent, UserContext userContext) throws Exception {
        // Returns early when a handler is already known, including one found lazily by channel ID
        // inside getChannelHandler.
        if (hasChannelEventHandler()) {
            return;
        }

        String application = SystemEventManager.getCurrentProcessingInfo().getApplication();
        ChannelHandlable channelHandler = ChannelManager.getChannelEventHandler(getIPAddress(), getPort());

        // An existing handler for this address is reused only while it is keep-alive; otherwise a
        // named handler is created, initialised and connected, or a ProObjectChannelHandler is
        // built for the address.
        if (channelHandler == null || !channelHandler.isKeepAlive()) {
            if (getChannelEventHandlerName() != null) {
                channelHandler = ChannelManager.getChannelEventHandlerInstance(application, getChannelEventHandlerName());
                channelHandler.init(1);
                channelHandler.connect(getAddress(), posterEvent, userContext, null);
            } else {
                channelHandler = new ProObjectChannelHandler(getIPAddress(), getPort(), posterEvent, userContext);
            }
        }

        // Assigned directly, so unlike setChannelHandler this ignores the editable flag and leaves
        // the channel ID unchanged.
        this.channelHandler = channelHandler;
    }

    @Override
    public void setChannelId(int channelId) {
        // The looked-up handler may be null, which clears the handler while the new ID is kept.
        if (isEditable) {
            this.channelId = channelId;
            ChannelHandlable channelHandler = ChannelManager.getChannelEventHandler(channelId);
            setChannelHandler(channelHandler);
        }

    }

    @Override
    public ChannelHandlable getChannelHandler() {
        if (channelHandler != null) {
            return channelHandler;
        } else {
            // Caching through setChannelHandler only sticks on editable contexts, so a
            // non-editable one queries ChannelManager on every call.
            if (isInitialized()) {
                ChannelHandlable channelEventHandler = ChannelManager.getChannelEventHandler(channelId);
                if (channelEventHandler != null) {
                    setChannelHandler(channelEventHandler);
                }
                return channelEventHandler;
            } else {
                return null;
            }
        }
    }

    @Override
    public void setChannelHandler(ChannelHandlable channelHandler) {
        if (isEditable) {
            this.channelHandler = channelHandler;
            if (channelHandler != null) {
                this.channelId = channelHandler.getChannelID();
            }

        }
    }

    @Override
    public boolean hasChannelEventHandler() {
        if (getChannelHandler() == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isLocal() {
        // The non-short-circuit | evaluates the address check even when the identity test has
        // already matched.
        return LOCAL_NETWORK_CONTEXT == this | (getAddress() != null && getAddress().getAddress() != null && getAddress().getAddress().isLoopbackAddress());
    }
}
