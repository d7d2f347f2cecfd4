package com.renmeno.proobject.engine.network;

import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelHandler;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceEvent;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.manager.ChannelManager;

/**
 * This class includes the information required for communication with clients
 *
 */
public class NetworkContextImpl extends NetworkContext {

    /**
     * The local network context
     */
    public static final NetworkContext LOCAL_NETWORK_CONTEXT = new NetworkContextImpl("localhost", 0, (ChannelHandlable)null, false);

    /**
     * Constructor
     * @param ip
     * @param port
     * @param channelId
     * @param isEditable
     */
    public NetworkContextImpl(String ip, int port, int channelId, boolean isEditable) {
        super(ip, port, channelId, isEditable);
    }

    /**
     * Constructor
     * @param ip
     * @param port
     * @param channelHandler
     * @param isEditable
     */
    public NetworkContextImpl(String ip, int port, ChannelHandlable channelHandler, boolean isEditable) {
        super(ip, port, channelHandler, isEditable);
    }

    /**
     * Clone and return an identical network context object
     */
    @Override
    public Object clone() {
        // The channel id is copied only when it is not -1, and setChannelId applies it only if the
        // context is editable.
        int channelId = super.channelId;
        NetworkContextImpl new_net = new NetworkContextImpl(ip, port,channelHandler,isEditable);
        if(channelId != -1) new_net.setChannelId(channelId);
        return new_net;
    }

    /**
     * Binds a channel event handler to this context, creating and connecting one if needed
     * @param posterEvent
     * @param userContext
     * @throws Exception
     */
    @Override
    public void apply(Event posterEvent, UserContext userContext) throws Exception{

        if( this.hasChannelEventHandler() ) return; /*이미 채널 이밴트 핸들러가 등록되어 있으면 skip*/

        ChannelHandlable channelHandler = null;
        String application = null;
        if(posterEvent instanceof ServiceEvent){
            application= ((ServiceEvent)posterEvent).getServiceName().getApplicationName();
        }
        else{
            application = SystemEventManager.getCurrentProcessingInfo().getApplication();
        }


        channelHandler = ChannelManager.getChannelEventHandler(getIPAddress(),getPort());
        // An existing handler for the same IP and port is reused only while its keep-alive
        // connection is still up. Otherwise a new one is built.
        if( channelHandler == null ||channelHandler.isKeepAlive() == false )
        {
            //연결된 Channel 핸들러가 없거나, KeepAlive connection 이 끊어진 경우
            if( this.getChannelEventHandlerName() != null ){
                //user가 adapter name을 지정해 준 경우.
                channelHandler = ChannelManager.getChannelEventHandlerInstance(application,this.getChannelEventHandlerName());
                // A named handler instance must be initialized and connected before use.
                // ProObjectChannelHandler is given the event and user context through its
                // constructor instead.
                channelHandler.init(1);
                channelHandler.connect(this.getAddress(), posterEvent, userContext, null);
            }else{
                //user가 adapter name을 지정해 주지 않은 경우.
                channelHandler = new ProObjectChannelHandler(this.getIPAddress(),this.getPort(), posterEvent, userContext);
            }
        }

        // This assigns the field directly rather than through setChannelHandler, so it binds even
        // on a non-editable context and leaves channelId unchanged.
        this.channelHandler = channelHandler;
    }

    @Override
    public void setChannelId(int channelId){
        // Non-editable contexts ignore the call. If no handler exists for the id, the handler
        // stays as it was.
        if(isEditable){
            super.channelId = channelId;
            ChannelHandlable channelHandler = ChannelManager.getChannelEventHandler(channelId);
            this.setChannelHandler(channelHandler);
        }
    }

    /**
     * gets ChannelHandler
     * @return ChannelHandler
     */
    @Override
    public ChannelHandlable getChannelHandler(){
        if(this.channelHandler != null) return this.channelHandler;
        // With no cached handler, the handler is resolved by channel id once initialized. It is
        // cached only when found and only if editable.
        if( this.isInitialized() )
        {
            ChannelHandlable channelHandler = ChannelManager.getChannelEventHandler(super.channelId);
            if ( channelHandler != null ) this.setChannelHandler(channelHandler);
            return channelHandler;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets channelHandler
     * @param channelHandler
     */
    @Override
    public void setChannelHandler(ChannelHandlable channelHandler){

        if(isEditable){
            this.channelHandler = channelHandler;
            // Keeps channelId in step with the bound handler. A null handler leaves the old id in
            // place.
            if(channelHandler!=null) super.channelId = channelHandler.getChannelID();
        }

    }

    @Override
    public boolean hasChannelEventHandler() {
        if(this.getChannelHandler() == null)
            return false;
        return true;
    }

    @Override
    public boolean isLocal(){
        boolean isLocalContext = (this == LOCAL_NETWORK_CONTEXT);
        // A missing address or unresolved host counts as not loopback, so the context is local
        // only as the shared constant.
        boolean isLoopBackAddress = (this.getAddress() == null || this.getAddress().getAddress() == null)? false: this.getAddress().getAddress().isLoopbackAddress();    
        return isLocalContext | isLoopBackAddress; 
    }
    
}
