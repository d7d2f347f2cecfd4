/*
 * Request event carrying what the engine needs to run one service call: service name, input,
 * method name, request and response message types, service metadata, wait objects, session and
 * message-queue containers, transaction data, retry counters, request time and a monitoring level.
 * Most constructors funnel into the deprecated six-argument one, which derives the monitoring
 * level from configuration. The request-context constructor reads message types from the incoming
 * request instead. The copy constructor duplicates another request through copy, which goes
 * through the setters, so subclasses that override a setter have it run during construction.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.monitoring.MonitoringLevel;

import javax.transaction.Transaction;

public class ServiceRequestEvent extends ServiceEvent {

	@Override
	public int getType() {
		return 16;
	}

	/**
	 * Both message types default to null. Constructors that omit them pass
	 * ProMapperMessageType.NONE, while the request-context constructor leaves them null when the
	 * context is null.
	 */
	protected ProMapperMessageType requestMessageType;
	
	protected ProMapperMessageType responseMessageType;

	protected ServiceMeta serviceMeta;
	
	protected Object input;

	protected WaitObject waitObject;
	
	protected RendezvousWaitObject rendezvousHostWaitObject;
	
	/**
	 * Defaults to "service". Only the six-argument constructor and copy can set another name at
	 * construction.
	 */
	protected String methodName = "service";

	protected SessionContainer sessionContainer = null;

	protected Transaction prevTransaction = null;

	protected byte[] transactionContext = null;

	protected TransactionType transactionType;

	protected MessageQueueSessionContainer messageQueuesessionContainer = null;
	
	/**
	 * totalRetryCount records the configured retries and remainingRetryCount counts down from it.
	 * setRetryCount sets both together.
	 */
	protected int totalRetryCount = 0;
	
	protected int remainingRetryCount = 0;
	
	protected long requestTime = 0;
	
	protected com.renmeno.proobject.monitoring.MonitoringLevel.ServiceMonitoringLevel monitoringLevel;
	

	/**
	 * Starts the request in a newly created session, with both message types NONE and method
	 * "service".
	 */
	public ServiceRequestEvent(ServiceName serviceName, Object input)
	throws ServiceNameFormatException {
		this(serviceName,input,"service",ProMapperMessageType.NONE,ProMapperMessageType.NONE,ProObjectSessionManager.createSession());
	}
	
	/**
	 * Uses the one message type for both the request and the response.
	 */
	public ServiceRequestEvent(ServiceName serviceName, Object input, ProMapperMessageType proMapperMessageType)
	throws ServiceNameFormatException {
		this(serviceName,input,"service",proMapperMessageType,proMapperMessageType,ProObjectSessionManager.createSession());
	}

	/**
	 * Takes the session from the user context's request context, so a null user context or request
	 * context fails here.
	 */
	public ServiceRequestEvent(ServiceName serviceName, Object input,UserContext userContext)
	throws ServiceNameFormatException {
		this(serviceName,input,userContext.getRequestContext().getSession());
	}

	/**
	 * Looks the session up by key through ProObjectSessionManager rather than creating one.
	 */
	public ServiceRequestEvent(ServiceName serviceName, Object input,String sessionKey)
	throws ServiceNameFormatException {
		this(serviceName,input,"service",ProMapperMessageType.NONE,ProMapperMessageType.NONE,ProObjectSessionManager.getSession(sessionKey));
	}

	public ServiceRequestEvent(ServiceName serviceName, Object input,ProObjectSession proObjectSession)
	throws ServiceNameFormatException {
		this(serviceName,input,"service",ProMapperMessageType.NONE,ProMapperMessageType.NONE,proObjectSession);
	}
	
	/**
	 * Delegates with no wait object, no session container, no transaction type and zero retries.
	 */
	public ServiceRequestEvent(ServiceName serviceName, Object input
			, RequestContext requestContext)
	{
		this(serviceName, input, requestContext, null, null, null, 0);
	}
	
	public ServiceRequestEvent(ServiceName serviceName, Object input, ProMapperMessageType type, ProObjectSession proObjectSession)
	throws ServiceNameFormatException {
		this(serviceName, input, "service",type,type,proObjectSession);
	}

	public ServiceRequestEvent(ServiceName serviceName, Object input,ProMapperMessageType requestMessageType,ProMapperMessageType responseMessageType, ProObjectSession proObjectSession) {
		this(serviceName, input, "service",requestMessageType,responseMessageType,proObjectSession);
	}
	
	/**
	 * Keeps the source's service name and request context, then copy fills in the rest.
	 */
	public ServiceRequestEvent(ServiceRequestEvent serviceRequestEvent) throws ServiceNameFormatException
	{
		super(serviceRequestEvent.getServiceName(),serviceRequestEvent.getRequestContext());
		copy(serviceRequestEvent);
	}
	
	@Deprecated
	public ServiceRequestEvent(ServiceName serviceName, Object input, String methodName, ProMapperMessageType requestMessageType, ProMapperMessageType responseMessageType, ProObjectSession proObjectSession)
	throws ServiceNameFormatException {
		super(serviceName,proObjectSession);	
		this.input			  = input;
		this.methodName		  = methodName;
		this.requestMessageType		  = requestMessageType;
		this.responseMessageType		  = responseMessageType;
		
		setMonitoringLevel(serviceName);
	}
	
	@Deprecated
	public ServiceRequestEvent(ServiceName serviceName, Object input
			, RequestContext requestContext, WaitObject waitObject
			, SessionContainer sessionContainer, TransactionType transactionType
			, int retryCount) throws ServiceNameFormatException {
		super(serviceName,requestContext);
		setInput(input);
		
		// Without a request context, the message types stay null instead of NONE.
		if(requestContext != null) {
			setRequestMessageType(requestContext.getRequest().getRequestMessageType());
			setResponseMessageType(requestContext.getRequest().getResponseMessageType());
		}
		setMethodName("service");
		setWaitObject(waitObject);
		setSessionContainer(sessionContainer);
		
		setTransactionType(transactionType);
		// Sets both the total and the remaining retry counts to retryCount.
		setRetryCount(retryCount);
		
		setMonitoringLevel(serviceName);
	}
	
	
	/**
	 * Copies by calling each setter, so a subclass override such as setInput runs here, inside the
	 * superclass constructor. The total retry count is assigned directly rather than through
	 * setRetryCount, so remainingRetryCount in the copy stays at its initial 0. The monitoring
	 * level is taken as stored, not looked up again. callerSequenceID and pallelSequenceID are not
	 * copied and start at 0.
	 */
	protected void copy(ServiceRequestEvent serviceRequestEvent)
	{

		setRequestMessageType(serviceRequestEvent.getRequestMessageType());
		setResponseMessageType(serviceRequestEvent.getResponseMessageType());

		setServiceMeta(serviceRequestEvent.getServiceMeta());
		setInput(serviceRequestEvent.getInput());

		setWaitObject(serviceRequestEvent.getWaitObject());
		setRendezvousHostWaitObject(serviceRequestEvent.getRendezvousHostWaitObject());
		setMethodName(serviceRequestEvent.getMethodName());

		setSessionContainer(serviceRequestEvent.getSessionContainer());
		setPrevTransaction(serviceRequestEvent.getPrevTransaction());
		setTransactionContext(serviceRequestEvent.getTransactionContext());

		setTransactionType(serviceRequestEvent.getTransactionType());
		setMessageQueuesessionContainer(serviceRequestEvent.getMessageQueuesessionContainer());
		
		this.totalRetryCount = serviceRequestEvent.totalRetryCount;
		setRequestTime(serviceRequestEvent.getRequestTime());
		setMonitoringLevel(serviceRequestEvent.getMonitoringLevel());
		
	}


	/**
	 * Produces a multi-line summary: the full service name with both message types, then the
	 * method, then the service type only when metadata is set. Each line ends in CRLF.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder(serviceName.getFullName());
		builder.append(" - ReqMsg : ").append(requestMessageType).append(", ResMsg : ").append(responseMessageType).append("\r\n");
		builder.append("    Method : ").append(methodName).append("\r\n");
		if(serviceMeta != null)
			builder.append("    Type : ").append(serviceMeta.getServiceType()).append("\r\n");
		return builder.toString();
	}
	
	public ProMapperMessageType getRequestMessageType() {
		return requestMessageType;
	}

	public void setRequestMessageType(ProMapperMessageType requestMessageType) {
		this.requestMessageType = requestMessageType;
	}
	
	public ProMapperMessageType getResponseMessageType() {
		return responseMessageType;
	}

	public void setResponseMessageType(ProMapperMessageType responseMessageType) {
		this.responseMessageType = responseMessageType;
	}
	
	public ServiceMeta getServiceMeta() {
		return serviceMeta;
	}

	public void setServiceMeta(ServiceMeta serviceMeta) {
		this.serviceMeta = serviceMeta;
	}

	public ServiceName getServiceName() {
		return serviceName;
	}

	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}

	public Object getInput() {
		return input;
	}

	public void setInput(Object input) {
		this.input = input;
	}

	public WaitObject getWaitObject() {
		return waitObject;
	}

	public void setWaitObject(WaitObject waitObject) {
		this.waitObject = waitObject;
	}

	public RendezvousWaitObject getRendezvousHostWaitObject() {
		return rendezvousHostWaitObject;
	}

	public void setRendezvousHostWaitObject(
			RendezvousWaitObject rendezvousHostWaitObject) {
		this.rendezvousHostWaitObject = rendezvousHostWaitObject;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public SessionContainer getSessionContainer() {
		return sessionContainer;
	}

	public void setSessionContainer(SessionContainer session) {
		this.sessionContainer = session;
	}

	public byte[] getTransactionContext() {
		return transactionContext;
	}

	public void setTransactionContext(byte[] transactionContext) {
		this.transactionContext = transactionContext;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
	
	public MessageQueueSessionContainer getMessageQueuesessionContainer() {
		return messageQueuesessionContainer;
	}
	public void setMessageQueuesessionContainer(
			MessageQueueSessionContainer messageQueuesessionContainer) {
		this.messageQueuesessionContainer = messageQueuesessionContainer;
	}

	/**
	 * Example: setRetryCount(3) gives a total of 3 and a remaining count of 3. After two
	 * subtractRetryCount calls, remaining is 1 while getRetryCount still returns 3.
	 */
	public void setRetryCount(int retryCount) {
		this.remainingRetryCount = retryCount;
		this.totalRetryCount = retryCount;
	}

	/**
	 * Returns the total, not what remains. getRemainingRetryCount gives the countdown.
	 */
	public int getRetryCount() {
		return totalRetryCount;
	}
	
	/**
	 * Decrements with no lower bound, so extra calls take the remaining count below zero.
	 */
	public void subtractRetryCount() {
		this.remainingRetryCount--;
	}
	
	public int getRemainingRetryCount() {
		return remainingRetryCount;
	}

	/**
	 * Set only through its setter. No constructor assigns it.
	 */
	private int callerSequenceID = 0;
	public int getCallerSequenceID() {
		return callerSequenceID;
	}
	public void setCallerSequenceID(int callerSequenceID) {
		this.callerSequenceID = callerSequenceID;
	}

	private int pallelSequenceID = 0;
	public int getPallelSequenceID() {
		return pallelSequenceID;
	}	
	public void setPallelSequenceID(int pallelSequenceID) {
		this.pallelSequenceID = pallelSequenceID;
	}
	
	public Transaction getPrevTransaction() {
		return prevTransaction;
	}

	public void setPrevTransaction(Transaction prevTransaction) {
		this.prevTransaction = prevTransaction;
	}


	public long getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}
	
	
	@Deprecated
	public MonitoringLevel.ServiceMonitoringLevel getMonitoringLevel() {
		return monitoringLevel;
	}

	/**
	 * Private, so the level is fixed by the constructors and copy rather than by callers.
	 */
	private void setMonitoringLevel(MonitoringLevel.ServiceMonitoringLevel monitoringLevel) {
		this.monitoringLevel = monitoringLevel;
	}

	/**
	 * Reads the level from service configuration: it finds the group parameter by application and
	 * group name, then the service parameter by service name. If either lookup returns null, the
	 * level stays 0, so an unconfigured service gets ServiceMonitoringLevel.fromValue(0). A
	 * configured value of 2 is passed on as fromValue(2).
	 */
	private void setMonitoringLevel(ServiceName serviceName) {
		int level = 0;
		ServiceGroupParameter parameter = ServiceGroupParameter.getServiceGroupParameter(serviceName.getApplicationName(), serviceName.getServiceGroupName());
		if(parameter!=null) {
			ServiceParameter servParam = parameter.getServiceParameter(serviceName.getServiceName());
			if(servParam!=null)
				level = servParam.getMonitoringLevel();
		}
		this.setMonitoringLevel(MonitoringLevel.ServiceMonitoringLevel.fromValue(level));
	}
	
}
