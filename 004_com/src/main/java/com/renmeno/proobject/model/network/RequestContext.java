/*
 * Bundles what one server needs to send a request to another: requester and responser
 * NetworkContexts, the ProObjectRequest naming the target service, a session, a transaction
 * context and an optional file-transfer channel. clone() deep-copies the two network contexts and
 * the request but shares session and transaction. getEditableRequester swaps in an editable copy
 * of the requester instead of changing a shared one.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.transaction.TransactionContext;

/**
 * 한서버가 다른 서버에게 요청을 보낼 때 구성해야 하는 정보를 담고 있는 Collection 클래스
 *
 */
public class RequestContext implements Cloneable {

    private NetworkContext requester;
    private NetworkContext responser;

    private ProObjectRequest request;

    private TransactionContext transaction;
    private ProObjectSession session;
    
    private ChannelHandlable fileTransferChannel;
    
    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request, ProObjectSession session) {
        // Without a transaction argument, each context gets a new TransactionContext.
        this(requester, responser, request, session, new TransactionContext());
    }

    public RequestContext(NetworkContext requester, NetworkContext responser, ProObjectRequest request, ProObjectSession session, TransactionContext transaction) {
        this.requester = requester;
        this.responser = responser;
        this.request = request;
        this.session = session;
        this.transaction = transaction;
    }

    /**
     * Copies both NetworkContexts and the request, which must all be non-null, so edits to the
     * clone leave the source unchanged; session and transaction stay the same objects, and
     * fileTransferChannel starts null.
     */
    private RequestContext(RequestContext clone) {
        this.requester = (NetworkContext)clone.getRequester().clone();
        this.responser = (NetworkContext)clone.getResponser().clone();
        this.request = clone.getRequest().clone();
        this.session = clone.getSession();
        this.transaction = clone.transaction;
    }

    public ProObjectSession getSession() {
        return session;
    }
    public void setProObjectSession(ProObjectSession session) {
    	this.session = session;
    }

    /**
     * 요청을 요청하는 서버
     * @return 
     */
    public NetworkContext getRequester() {
        return requester;
    }

    
    public NetworkContext getEditableRequester() {
        // A requester that is not editable is replaced by a clone marked editable and cut from its
        // channel, with null handler and handler name and channelId -1, leaving the old object
        // unchanged; an editable requester is returned as it is.
        if (!requester.isEditable()) {
            requester = (NetworkContext)requester.clone();
            requester.isEditable = true;
            requester.channelHandler = null;
            requester.channelEventHandlerName = null;
            requester.channelId = -1;
            return requester;
        }

        return requester;
    }
    
    /**
     * 처리를 요청할 서버
     * @return 
     */
    public NetworkContext getResponser() {
        return this.responser;
    }
    
    /**
    * @return Request
    * 
    * Requester가 Responser의 어떤 서비스를 원하는지에 대한 정보를 담고 있다.
    */
    public ProObjectRequest getRequest() {
        return this.request;
    }
    
    public TransactionContext getTransaction() {
    	return transaction;
    }
    
    public ChannelHandlable getFiletransferChannel() {
    	return fileTransferChannel;
    }
    
    public void setFiletransferChannel(ChannelHandlable fileTransferHandler) {
    	this.fileTransferChannel = fileTransferHandler;
    }

    @Override
    public RequestContext clone() {
        RequestContext obj = new RequestContext(this);
        return obj;
    }
}
