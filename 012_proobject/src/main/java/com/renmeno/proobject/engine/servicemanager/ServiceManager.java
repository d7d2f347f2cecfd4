/*
 * Static entry points that let code running inside a service invoke other services through the
 * event loop. Each form builds a ServiceRequestEvent for the named callee and wraps it, with the
 * caller's originating event and event context, in a PipeBuffer. That buffer is stored in
 * SystemServiceManager's global buffer, and only its slot index is written to the current
 * service's pipe. call blocks on the request's WaitObject and acall returns it. rcall and forward
 * record state on the caller's events and pause the current service context, and rendezvous pairs
 * services through a matcher keyed by a match key. Apart from getCurrentRequestContext, every
 * method dereferences SystemServiceManager's current ServiceContext without a null check, so one
 * must be active.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipePair;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

public class ServiceManager {

	/**
	 * Overloads without a TransactionType use SPLIT, under which call, acall and rcall skip the
	 * transaction manager and send a null transaction context.
	 */
	private static final TransactionType DEFAULT_TRANSACTION_TYPE = TransactionType.SPLIT;

	/**
	 * Hands an event to the event loop without serializing it: the PipeBuffer stays in the shared
	 * global buffer and only its slot index crosses the pipe, so the reader must fetch the element
	 * from that same buffer by index. An IOException on write is logged, not rethrown, so the
	 * method returns normally either way.
	 */
	private static void sendEventToEventManager(ServicePipePair pipe, Event originatingEvent, Event event,
			EventContext eventContext) {
		// When monitoring info is present, a service request carries the caller's current sequence
		// ID; other events, such as timer setups, are sent unchanged.
		if ((MonitoringInfoHolder.getServiceContextMInfo().get() != null) && (event instanceof ServiceRequestEvent)) {
			((ServiceRequestEvent) event)
					.setCallerSequenceID(MonitoringInfoHolder.getServiceContextMInfo().get().getCurrentSeuquenceID());
		}

		PipeBuffer requestElement = new PipeBuffer(eventContext, originatingEvent, event);

		// nextPublish reserves a slot and push fills it; the returned index is the only handle
		// passed on to the reader.
		int bufferIndex = SystemServiceManager.getGlobalBuffer().nextPublish();
		SystemServiceManager.getGlobalBuffer().push(bufferIndex, requestElement);

		// Four bytes hold exactly one int, and flip sets position 0 and limit 4 so write sends the
		// index. For example, index 7 goes out as bytes 00 00 00 07, in ByteBuffer's default
		// big-endian order.
		ByteBuffer byteBuffer = ByteBuffer.allocate(4);
		byteBuffer.putInt(bufferIndex);
		byteBuffer.flip();

		try {
			pipe.getServiceManagerWriteChannel().write(byteBuffer);
		} catch (IOException e) {
			ServiceLogger.getLogger().severe("Exception is occured while sending event loop thread!", e);
		}
	}

	/**
	 * Copies the request message type onto the event and logs origin and callee at finer level. It
	 * then sends the event with the current service's originating event as the PipeBuffer's
	 * originating event.
	 */
	private static void sendServiceRequestToEventManager(ServicePipePair pipe, ServiceRequestEvent request,
			EventContext eventContext, RequestContext requestContext) {
		// requestContext and its request must be non-null here; otherwise a NullPointerException
		// is thrown before anything is sent.
		request.setRequestMessageType(requestContext.getRequest().getRequestMessageType());
		Event originatingEvent = SystemServiceManager.getServiceContext().getOriginatingEvent();
		MonitoringLogger.getLogger(MonitoringLogger.Module.M_EVENT).finer("[SERVICECALL][ORIGIN][{0}][CALLEE][{1}]",
				originatingEvent.getEUID(), request.getServiceName());
		sendEventToEventManager(pipe, SystemServiceManager.getServiceContext().getOriginatingEvent(), request,
				eventContext);
	}

	/**
	 * Reads the name from the current service's request event, with no null check on the context,
	 * unlike getCurrentRequestContext.
	 */
	public static com.renmeno.proobject.core.service.ServiceName getCurrentServiceName() {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		return serviceContext.getServiceRequestEvent().getServiceName();
	}

	public static RequestContext getCurrentRequestContext() {
		// Returns null instead of throwing when no service context is active.
		if (SystemServiceManager.getServiceContext() == null) {
			return null;
		}
		return SystemServiceManager.getServiceContext().getServiceRequestContext();
	}

	/**
	 * Parses the string into a ServiceName and asks SystemServiceManager for its request context;
	 * the name-only overloads of call, acall, rcall and forward use this lookup.
	 */
	public static RequestContext getServiceRequestContext(String serviceName) throws Exception {
		ServiceName serviceNameObject = new ServiceName(serviceName);

		return SystemServiceManager.getRequestContext(serviceNameObject);
	}

	public static MessageBundles getMessageBundle() {
		return SystemServiceManager.getServiceContext().getServiceManager().getMessageBundle();
	}

	/**
	 * The call overloads all chain down to the five-argument form. Those given only a string first
	 * look up a request context, and those without a retry count read it from ServiceParameter.
	 */
	public static Object call(String serviceName, Object input) throws ServiceNameFormatException, Throwable {
		return call(getServiceRequestContext(serviceName), serviceName, input);
	}

	public static Object call(String serviceName, Object input, TransactionType transactionType)
			throws ServiceNameFormatException, Throwable {
		return call(getServiceRequestContext(serviceName), serviceName, input, transactionType);
	}

	public static Object call(String serviceName, Object input, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return call(getServiceRequestContext(serviceName), serviceName, input, retryCount);
	}

	public static Object call(String serviceName, Object input, TransactionType transactionType, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return call(getServiceRequestContext(serviceName), serviceName, input, transactionType, retryCount);
	}

	public static Object call(RequestContext requestContext, String serviceName, Object input)
			throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		// The retry count is per link: it is read from the calling service's parameters, keyed by
		// the callee's name. For example, service A calling B uses A's configured link retry count
		// for B.
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return call(requestContext, serviceName, input, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	public static Object call(RequestContext requestContext, String serviceName, Object input,
			TransactionType transactionType) throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return call(requestContext, serviceName, input, transactionType, retryCount);
	}

	/**
	 * An explicit retry count skips the ServiceParameter lookup entirely.
	 */
	public static Object call(RequestContext requestContext, String serviceName, Object input, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return call(requestContext, serviceName, input, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	/**
	 * 
	 * @param serviceName
	 * @param input
	 * @return return value is null if method return void.
	 * @throws ServiceNameFormatException
	 * @throws Throwable
	 */
	public static Object call(RequestContext requestContext, String serviceName, Object input,
			TransactionType transactionType, int retryCount) throws ServiceNameFormatException, Throwable {
		// Sends the request and blocks on waitObject.get() until a result arrives. A Throwable
		// delivered as the result is rethrown here, so callee failures surface as exceptions in
		// the caller, and a void callee yields null.
		final ServiceName calleeServiceName = new ServiceName(serviceName);

		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		WaitObject waitObject = new WaitObject();

		// Under SPLIT the transaction manager is not touched and the context stays null. Any other
		// type extracts the caller's current transaction context, which is attached to the request
		// below.
		ProObjectTransactionManager transactionManager = (transactionType == TransactionType.SPLIT) ? null
				: serviceContext.getTransactionManager();
		final byte[] transactionContext = (transactionType == TransactionType.SPLIT) ? null
				: transactionManager.extranctTransactionContext();
		// The session container argument is null for call and acall; only a non-SPLIT rcall and
		// forward pass one.
		ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject,
				null, transactionType, retryCount);

		requestEvent.setTransactionContext(transactionContext);
		ServiceLogger.getLogger().info("[CALL][GUID-{0}] {1}", eventContext.getGUID(), serviceName);

		sendServiceRequestToEventManager(serviceContext.getServicePipe(), requestEvent, eventContext, requestContext);

		// The caller's thread stays blocked here until the WaitObject is completed.
		Object result = waitObject.get();

		if (result instanceof Throwable) {
			throw (Throwable) result;
		}

		return result;
	}

	/**
	 * The acall overloads resolve the request context, retry count and transaction type exactly as
	 * the call overloads do.
	 */
	public static WaitObject acall(String serviceName, Object input) throws ServiceNameFormatException, Throwable {
		return acall(getServiceRequestContext(serviceName), serviceName, input);
	}

	public static WaitObject acall(String serviceName, Object input, TransactionType transactionType)
			throws ServiceNameFormatException, Throwable {
		return acall(getServiceRequestContext(serviceName), serviceName, input, transactionType);
	}

	public static WaitObject acall(String serviceName, Object input, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return acall(getServiceRequestContext(serviceName), serviceName, input, retryCount);
	}

	public static WaitObject acall(String serviceName, Object input, TransactionType transactionType, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return acall(getServiceRequestContext(serviceName), serviceName, input, transactionType, retryCount);
	}

	public static WaitObject acall(RequestContext requestContext, String serviceName, Object input)
			throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return acall(requestContext, serviceName, input, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	public static WaitObject acall(RequestContext requestContext, String serviceName, Object input,
			TransactionType transactionType) throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return acall(requestContext, serviceName, input, transactionType, retryCount);
	}

	public static WaitObject acall(RequestContext requestContext, String serviceName, Object input, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return acall(requestContext, serviceName, input, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	/**
	 * Builds the same request as call but returns the WaitObject at once without waiting; the
	 * caller collects the result later, for example through getReply.
	 */
	public static WaitObject acall(RequestContext requestContext, String serviceName, Object input,
			TransactionType transactionType, int retryCount) throws ServiceNameFormatException, Throwable {
		final ServiceName calleeServiceName = new ServiceName(serviceName);

		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		WaitObject waitObject = new WaitObject();

		// Same SPLIT rule as in call: only a non-SPLIT type reads the transaction manager and
		// extracts a context.
		ProObjectTransactionManager transactionManager = (transactionType == TransactionType.SPLIT) ? null
				: serviceContext.getTransactionManager();
		final byte[] transactionContext = (transactionType == TransactionType.SPLIT) ? null
				: transactionManager.extranctTransactionContext();
		ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject,
				null, transactionType, retryCount);
		requestEvent.setTransactionContext(transactionContext);
		ServiceLogger.getLogger().info("[ACALL] [Target : {0} [WAITOBJECT-{1}]", serviceName, waitObject);

		sendServiceRequestToEventManager(serviceContext.getServicePipe(), requestEvent, eventContext, requestContext);

		return waitObject;
	}

	/**
	 * Delegates to acall and discards the returned WaitObject, so the request goes out as an acall
	 * with SPLIT and the configured link retry count.
	 */
	public static void acall_noreply(String serviceName, Object input) throws ServiceNameFormatException, Throwable {
		acall_noreply(getServiceRequestContext(serviceName), serviceName, input);
	}

	public static void acall_noreply(RequestContext requestContext, String serviceName, Object input)
			throws ServiceNameFormatException, Throwable {
		acall(requestContext, serviceName, input);
	}

	/**
	 * Calls update on the WaitObject, then waits up to timeOutInMilli for it to finish;
	 * InterruptedException and ExecutionException propagate unchanged.
	 */
	public static WaitObject getReply(WaitObject waitObject, long timeOutInMilli) throws InterruptedException, ExecutionException, Throwable {
		try {
			waitObject.update();
			return waitObject.waitUntilDone(timeOutInMilli);
		} catch (InterruptedException | ExecutionException e) {
			throw e;
		}
	}

	/**
	 * The rcall overloads resolve the request context, retry count and transaction type as call
	 * does, then delegate to the seven-argument form.
	 */
	public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut)
			throws ServiceNameFormatException, Throwable {
		return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut);
	}

	public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,
			TransactionType transactionType) throws ServiceNameFormatException, Throwable {
		return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut,
				transactionType);
	}

	public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut, int retryCount)
			throws ServiceNameFormatException, Throwable {
		return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut, retryCount);
	}

	public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,
			TransactionType transactionType, int retryCount) throws ServiceNameFormatException, Throwable {
		return rcall(getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut,
				transactionType, retryCount);
	}

	public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
			String nextMethodName, long timeOut) throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return rcall(requestContext, serviceName, input, nextMethodName, timeOut, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
			String nextMethodName, long timeOut, TransactionType transactionType)
			throws ServiceNameFormatException, Throwable {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final int retryCount = ((ServiceParameter.getParameter(serviceContext.getServiceRequestEvent().getServiceName())
				.getLinkRetryCount(new ServiceName(serviceName).getServiceName())));
		return rcall(requestContext, serviceName, input, nextMethodName, timeOut, transactionType, retryCount);
	}

	public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
			String nextMethodName, long timeOut, int retryCount) throws ServiceNameFormatException, Throwable {
		return rcall(requestContext, serviceName, input, nextMethodName, timeOut, DEFAULT_TRANSACTION_TYPE, retryCount);
	}

	/**
	 * Does not block. It stores the caller's session container, previous transaction, transaction
	 * context, message-queue session container and the name of the method to run next on the
	 * caller's own request event. It then pauses the service context and sends the callee request
	 * with a WaitObject bound to the caller's event context and events. The caller's state is
	 * stored and the context paused before the request is sent.
	 */
	public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input,
			String nextMethodName, long timeOut, TransactionType transactionType, int retryCount)
			throws ServiceNameFormatException, Throwable {
		final ServiceName calleeServiceName = new ServiceName(serviceName);

		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
		final ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		// Under SPLIT the callee request carries no session container and no transaction context;
		// otherwise the current SessionContainer instance travels with it.
		SessionContainer sessionContainer = (transactionType == TransactionType.SPLIT) ? null
				: SessionContainer.getInstance();
		ProObjectTransactionManager transactionManager = (transactionType == TransactionType.SPLIT) ? null
				: serviceContext.getTransactionManager();
		final byte[] transactionContext = (transactionType == TransactionType.SPLIT) ? null
				: transactionManager.extranctTransactionContext();

		// With monitoring active, the current sequence ID is recorded on the caller's originating
		// event as its parallel sequence ID.
		if ((MonitoringInfoHolder.getServiceContextMInfo().get() != null)
				&& (callerOriginatingEvent instanceof ServiceRequestEvent)) {
			callerOriginatingEvent
					.setPallelSequenceID(MonitoringInfoHolder.getServiceContextMInfo().get().getCurrentSeuquenceID());
		}

		callerServiceRequest.setSessionContainer(SessionContainer.getInstance());

		// getTransactionManager is dereferenced here whatever transactionType is, so even a SPLIT
		// rcall needs the service context to hold a transaction manager.
		callerServiceRequest.setPrevTransaction(serviceContext.getTransactionManager().getTransaction());
		// Under SPLIT this stores a null transaction context on the caller's request.
		callerServiceRequest.setTransactionContext(transactionContext);
		callerServiceRequest.setMessageQueuesessionContainer(MessageQueueSessionContainer.getInstance());
		callerServiceRequest.setMethodName(nextMethodName);

		// Unlike the no-argument WaitObject in call and acall, this one holds the caller's event
		// context, originating event and request event.
		WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest);
		ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject,
				sessionContainer, transactionType, retryCount);

		serviceContext.pause();
		ServiceLogger.getLogger().info("[RCALL][GUID-{0}] {1}", eventContext.getGUID(), serviceName);

		sendServiceRequestToEventManager(serviceContext.getServicePipe(), requestEvent, eventContext, requestContext);

		// A positive timeOut sends a second event: a TimerSetupEvent bound to the same WaitObject,
		// with the caller's request as its originating event. For example, timeOut 5000 sends
		// request and timer, while 0 or a negative value sends only the request.
		if (timeOut > 0) {
			TimerSetupEvent timer = new TimerSetupEvent(timeOut);
			timer.setWaitObject(waitObject);
			sendEventToEventManager(serviceContext.getServicePipe(), callerServiceRequest, timer, eventContext);
		}

		return waitObject;
	}

	/**
	 * Sends no new service request. It wraps an existing rcall WaitObject in a new one bound to
	 * the caller's events, stores the same caller state as the main rcall, pauses the context and
	 * calls update on the new WaitObject. Unlike the main rcall, it always extracts a transaction
	 * context, with no SPLIT choice.
	 */
	public static WaitObject rcall(WaitObject rcallWaitObject, String nextMethodName, long timeOut) {
		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
		final ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
		final byte[] transactionContext = transactionManager.extranctTransactionContext();

		if ((MonitoringInfoHolder.getServiceContextMInfo().get() != null)
				&& (callerOriginatingEvent instanceof ServiceRequestEvent)) {
			callerOriginatingEvent
					.setPallelSequenceID(MonitoringInfoHolder.getServiceContextMInfo().get().getCurrentSeuquenceID());
		}

		WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest,
				rcallWaitObject);

		callerServiceRequest.setSessionContainer(SessionContainer.getInstance());

		callerServiceRequest.setPrevTransaction(serviceContext.getTransactionManager().getTransaction());
		callerServiceRequest.setTransactionContext(transactionContext);
		callerServiceRequest.setMessageQueuesessionContainer(MessageQueueSessionContainer.getInstance());
		callerServiceRequest.setMethodName(nextMethodName);

		serviceContext.pause();

		// update takes the place of sending a request; only the optional timer below is sent.
		waitObject.update();

		if (timeOut > 0) {
			TimerSetupEvent timer = new TimerSetupEvent(timeOut);
			timer.setWaitObject(waitObject);
			sendEventToEventManager(serviceContext.getServicePipe(), callerServiceRequest, timer, eventContext);
		}

		return waitObject;
	}

	/**
	 * Resolves the request context from the name, then delegates to the three-argument forward.
	 */
	public static void forward(String serviceName, Object input) throws ServiceNameFormatException, Throwable {
		forward(getServiceRequestContext(serviceName), serviceName, input);
	}

	/**
	 * Hands the current request on to another service. The callee's request gets the current
	 * service's own WaitObject instead of a new one, plus the originating event's transaction type
	 * and retry count. The method returns nothing; the current context is paused once the session
	 * is suspended.
	 */
	public static void forward(RequestContext requestContext, String serviceName, Object input)
			throws ServiceNameFormatException {
		final ServiceName calleeServiceName = new ServiceName(serviceName);

		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();
		final ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		WaitObject waitObject = serviceContext.getWaitObject();
		SessionContainer sessionContainer = SessionContainer.getInstance();

		ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject,
				sessionContainer, callerOriginatingEvent.getTransactionType(), callerOriginatingEvent.getRetryCount());

		ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
		// Always extracts the transaction context, whatever transaction type the originating event
		// carries.
		final byte[] transactionContext = transactionManager.extranctTransactionContext();

		// The caller's request context supplies the fallback responser and the session for the
		// rebuilt context.
		RequestContext callerRequestContext = callerOriginatingEvent.getRequestContext();

		// NetworkContext.responser must be non-local responser.
		NetworkContext resonseNetworkContext = requestContext.getResponser().isLocal() ? // responser is local
				callerRequestContext.getResponser() : // get caller's responser
				requestContext.getResponser(); // get callee's responser

		// Replaces the passed requestContext. The request side becomes LOCAL_NETWORK_CONTEXT, the
		// response goes to the non-local responser chosen above, the request is cloned and the
		// session is the caller's. For example, if the given context's responser is local, the
		// reply is routed to the caller's responser instead.
		requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, resonseNetworkContext,
				requestContext.getRequest().clone(), callerRequestContext.getSession());

		requestEvent.setTransactionContext(transactionContext);

		// Must follow the rebuild, since the constructor above received the original context and
		// this replaces it on the event.
		requestEvent.setRequestContext(requestContext);

		// The caller's response message type is copied onto both the event and the cloned request,
		// so the forwarded service answers in the caller's expected format.
		requestEvent.setResponseMessageType(callerOriginatingEvent.getResponseMessageType());
		requestContext.getRequest().setResponseMessageType(callerOriginatingEvent.getResponseMessageType());
		// The session is suspended and the context paused before the request is sent.
		SessionContainer.suspend();

		serviceContext.pause();
		ServiceLogger.getLogger().info("[FORWARD][GUID-{0}] {1}", eventContext.getGUID(), serviceName);

		sendServiceRequestToEventManager(serviceContext.getServicePipe(), requestEvent, eventContext, requestContext);
	}

	/**
	 * Joins the current service into a rendezvous identified by a host service and matchKey. The
	 * host is the caller if its meta lists rendezvous services, otherwise the named callee. The
	 * matcher returns the host's RendezvousWaitObject, and the caller's participant WaitObject is
	 * taken from it and returned.
	 */
	public static WaitObject rendezvous(String serviceName, Object matchKey)
			throws ServiceNameFormatException, Throwable {

		final ServiceContext serviceContext = SystemServiceManager.getServiceContext();

		ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();

		ServiceName callerServiceName = callerServiceRequest.getServiceName();
		ServiceName calleeServiceName = new ServiceName(serviceName);

		RendezvousMatcher matcher = serviceContext.getServiceManager().getRendezvousMatcher();

		// The caller is the host when its ServiceMeta lists at least one rendezvous service; only
		// in that case is the context paused here.
		boolean isCallerHost = callerServiceRequest.getServiceMeta().getRendezvousService().size() > 0;
		ServiceName hostService = null;
		ServiceMeta hostServiceMeta = null;
		if (isCallerHost) {
			hostService = callerServiceName;
			hostServiceMeta = callerServiceRequest.getServiceMeta();
			serviceContext.pause();
		} else {
			hostService = calleeServiceName;
			// The callee's meta is looked up by name through the caller's service manager.
			hostServiceMeta = callerServiceRequest.getServiceManager().getServiceMeta(calleeServiceName.getServiceName());
		}

		// The matcher receives the host name, the caller's name, matchKey and the host's
		// rendezvous service list, and returns the host's wait object.
		RendezvousWaitObject hostWaitObject = matcher.rendezvous(hostService.getServiceName(), callerServiceName.getServiceName(), matchKey, hostServiceMeta.getRendezvousService());
		WaitObject participantWaitObject = hostWaitObject.getParticipantWaitObject(callerServiceName.getServiceName());

		// If the host wait object has no participant entry for the caller's name, a
		// RuntimeException with no message is thrown.
		if (participantWaitObject == null) {
			throw new RuntimeException();
		}

		// A non-host caller's originating event is switched to the participant WaitObject. The
		// host marks itself done, and the entry is removed from the matcher once the whole
		// rendezvous reports done.
		if (!isCallerHost) {
			serviceContext.getOriginatingEvent().setWaitObject(participantWaitObject);
		} else {
			hostWaitObject.setHostDone();
			if (hostWaitObject.isDone()) {
				matcher.removeRendezvousService(hostWaitObject);
			}
		}
		// In both cases the originating event keeps a reference to the host wait object.
		serviceContext.getOriginatingEvent().setRendezvousHostWaitObject(hostWaitObject);

		ServiceLogger.getLogger().info(
				"[RENDEZVOUS][HOST - {0}] [serviceName - {1}] [matchKey - {2}] [RendezvousSync - {3} [Rendezvoused - {4}]",
				hostService, serviceName, matchKey, hostWaitObject, hostWaitObject.isRendezvoused());

		// The participant WaitObject returned to the caller is the one looked up under the
		// caller's own service name.
		return participantWaitObject;
	}
}
