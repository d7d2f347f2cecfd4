/*
 * Bundles what a method invocation needs: requester and responder network contexts, the request,
 * session, transaction, system context and an optional file-transfer channel. The shorter
 * constructors chain to the full one, supplying a new TransactionContext when none is passed and a
 * null system context when none is passed. clone copies the network contexts, request and system
 * context, but shares the session and transaction objects.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.transaction.TransactionContext;

/**
 * Method 실행시 필요한 인자값 전달을 위한 Wrapper Class
 *
 */
public class RequestContext implements Cloneable {
	
	/**
	 * Both may be replaced by clones: requester by getEditableRequester, and both by clone.
	 */
	private NetworkContext requester,responser;
	private ProObjectRequest request;
	private TransactionContext transaction;
	private SystemContext systemContext;
	private ProObjectSession session;
	private ChannelHandlable fileTransferChannel;
	
	public RequestContext(NetworkContext requester,NetworkContext responser,ProObjectRequest request,ProObjectSession session){
		// The new TransactionContext is not shared with any other RequestContext.
		this(requester,responser,request,session,new TransactionContext(),null);
	}
	
	public RequestContext(NetworkContext requester,NetworkContext responser,ProObjectRequest request,ProObjectSession session,SystemContext contexts){
		this(requester,responser,request,session,new TransactionContext(),contexts);
	}
	
	public RequestContext(NetworkContext requester,NetworkContext responser,ProObjectRequest request,ProObjectSession session,TransactionContext transaction){
		this(requester,responser,request,session,transaction,null);
	}

	public RequestContext(NetworkContext requester,NetworkContext responser,ProObjectRequest request,ProObjectSession session,TransactionContext transaction,SystemContext contexts){
		this.requester = requester;
		this.responser = responser;
		this.request = request;
		this.session = session;
		this.transaction = transaction;
		this.systemContext = contexts;
	}

	/**
	 * Clone 생성자
	 * @param ctx 복제할 대상 RequestContext
	 */
	private RequestContext(RequestContext ctx){
		// requester, responser and request must be non-null here or this throws
		// NullPointerException; systemContext alone is null-checked. fileTransferChannel is not
		// copied, so the clone starts with null.
		requester = (NetworkContext)ctx.getRequester().clone();
		responser = (NetworkContext)ctx.getResponser().clone();
		request = ctx.getRequest().clone();
		// Session and transaction are shared by reference, so the original and the clone hold the
		// same TransactionContext object.
		session = ctx.getSession();
		transaction = ctx.transaction;
		systemContext = ctx.systemContext == null ? null : (SystemContext) ctx.systemContext.clone();
	}
	
	/**
	 * Delegates to the request, so it throws if the request is null.
	 */
	public long getSequence(){
		return request.getSequence();
	}
	
	public ProObjectSession getSession(){
		return session;
	}
	
	public void setProObjectSession(ProObjectSession session){
		this.session = session;
	}
	
	public NetworkContext getRequester() {
		return requester;
	}
	
	/**
	 * Copy-on-write: the first call on a non-editable requester switches the request's message
	 * types to JSON and swaps in an editable clone with its channel handler, handler name and
	 * channel id (-1) cleared. Later calls find isEditable set and return that same clone.
	 */
	public NetworkContext getEditableRequester() {
		if(!requester.isEditable()){
			if(this.getRequest() != null){
				this.getRequest().setRequestMessageType(ProMapperMessageType.JSON);
				this.getRequest().setResponseMessageType(ProMapperMessageType.JSON);
			}

			// Cloning first means the resets below touch only the copy, not the previously held
			// NetworkContext.
			requester = (NetworkContext)requester.clone();
			requester.isEditable = true;
			
			// 복제된 requester의 채널 정보 초기화
			requester.channelHandler = null;
			requester.channelEventHandlerName = null;
			requester.channelId = -1;
			return requester;
		} else {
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
	 * Null until setFiletransferChannel is called.
	 */
	public ChannelHandlable getFiletransferChannel(){
		return fileTransferChannel;
	}
	
	public void setFiletransferChannel(ChannelHandlable fileTransferHandler){
		this.fileTransferChannel = fileTransferHandler;
	}
		
	@Override
	public RequestContext clone(){
		// Goes through the private copy constructor rather than Object.clone, so the nested
		// contexts are cloned too.
		RequestContext obj = new RequestContext(this);
		return obj;
	}
}
