/*
 * Bundles what a running service needs about one call: the requester's and responder's network
 * contexts, the request, its transaction, session and system context, and an optional file
 * transfer channel. Constructors without a transaction create a new TransactionContext, and those
 * without a system context leave it null. clone() goes through a private copy constructor.
 * getEditableRequester swaps in a detached, editable copy of the requester the first time it finds
 * a non-editable one.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.transaction.TransactionContext;

public class RequestContext implements Cloneable {
    private NetworkContext requester; // 요청자 -- network정보
    private NetworkContext responser; // 응답자 -- network정보

    private ProObjectRequest request;
    private TransactionContext transaction;
    private SystemContext systemContext;
    private ProObjectSession session;
    private ChannelHandlable fileTransferChannel;

    /**
     * Starts a new empty transaction and leaves the system context null.
     */
    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request,
            ProObjectSession session) {
        this(requester, responser, request, session, new TransactionContext(), null);
    }

    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request,
            ProObjectSession session, SystemContext contexts) {
        this(requester, responser, request, session, new TransactionContext(), contexts);
    }

    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request,
            ProObjectSession session, TransactionContext transaction) {
        this(requester, responser, request, session, transaction, null);
    }

    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request,
            ProObjectSession session, TransactionContext transaction, SystemContext contexts) {
        this.requester = requester;
        this.responser = responser;
        this.request = request;
        this.session = session;
        this.transaction = transaction;
        this.systemContext = contexts;
    }

    /**
     * The network contexts, the request and the system context are cloned. The session and the
     * transaction are shared. The network contexts and the request must be non-null; a null
     * systemContext, as the shorter constructors leave it, stays null. The file transfer channel
     * is not carried over.
     */
    private RequestContext(RequestContext clone) {
        this.requester = (NetworkContext) clone.getRequester().clone();
        this.responser = (NetworkContext) clone.getResponser().clone();
        this.request = clone.getRequest().clone();
        this.session = clone.getSession();
        this.transaction = clone.transaction;
        this.systemContext = clone.systemContext == null ? null : (SystemContext) clone.systemContext.clone();
    }

    @Deprecated
    public long getSequence() {
        // Delegates to the request, so the same ProObjectThread requirement and id resolution
        // apply.
        return request.getSequence();
    }

    public long getSequence(String sequenceId) {
        return request.getSequence(sequenceId);
    }

    public ProObjectSession getSession() {
        return session;
    }

    public void setProObjectSession(ProObjectSession session) {
        this.session = session;
    }

    public NetworkContext getRequester() {
        return requester;
    }

    /**
     * Requires a non-null requester. If it is not editable, this switches both of the request's
     * message types to JSON and replaces the requester with a clone. The clone is marked editable
     * and detached from its channel: handler and handler name are set to null and the channel id
     * to -1. Later calls, and getRequester, return that same copy, while anyone holding the old
     * requester keeps the original.
     */
    public NetworkContext getEditableRequester() {
        if(!requester.isEditable()) {
            if(getRequest() != null) {
                getRequest().setRequestMessageType(ProMapperMessageType.JSON);
                getRequest().setResponseMessageType(ProMapperMessageType.JSON);
            }
            requester = (NetworkContext)requester.clone();
            requester.isEditable = true;
            requester.channelHandler = null;
            requester.channelEventHandlerName = null;
            requester.channelId = -1;
            return requester;
        }else {
            return requester;
        }
    }
    
    public NetworkContext getResponser() {
        return responser;
    }

    public ProObjectRequest getRequest() {
        return request;
    }

    public TransactionContext getTransaction() {
        return transaction;
    }

    public SystemContext getSystemContext() {
        return systemContext;
    }

    /**
     * Null until setFiletransferChannel runs. A clone starts without a channel.
     */
    public ChannelHandlable getFiletransferChannel() {
        return this.fileTransferChannel;
    }

    public void setFiletransferChannel(ChannelHandlable fileTransferHandler) {
        this.fileTransferChannel = fileTransferHandler;
    }

    @Override
    public RequestContext clone() {
        return new RequestContext(this);
    }
}
