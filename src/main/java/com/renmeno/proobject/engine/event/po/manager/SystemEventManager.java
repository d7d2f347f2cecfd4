/*
 * Keeps the engine-wide event state in static fields: a priority queue of PostedEvent, the
 * EventLoopProcessor that drains it, the engine handlers for ids up to 255, the current-processing
 * record and a rescheduling flag. Each instance holds one application's user-defined handlers.
 * boot must run before pushEvent, generateGUID or startEventLoop, because it creates the queue,
 * processor, finder and GUID factory; release tears them down. pushEvent finds the application's
 * manager, asks it whether the event type expects a response, records the originating event and
 * handler in the context when it does, then queues the event.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.core.config.EventParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.EventLoopProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.EventServiceEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.FileTransferEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.LogEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.MesonEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.ProObjectReadyEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.StatisticsEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.TimerEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.WebSocketWriteEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.service.ServiceEventHandler;
import com.renmeno.proobject.engine.exception.EventChainAlreadyEndedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.event.EventHandlerMeta;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.event.UserEvent;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.consistency.GUIDFactory;
import com.renmeno.proobject.util.datastructure.PriorityQueue;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * EventManager exists per application. This class manage all of EventHandler
 * Service. The role is to set event handler for Service Call. One can make their EventHandler.
 * Pro/Object already make default systemEventHandler, when Can't find between
 * event and event handler, it work with default event handler.
 * Most jobs are done by EventLoopProcessor
 * 
 * In addition, EventManager concentrate a event onto service, networkManager module.
 * Also, when request event accompany response event, it contain token data per event to make 
 * connection with response event. 
 */
public class SystemEventManager
{
	// EventManagerFinder returns EventManager to use on specific request.
	protected static class EventManagerFinder
	{
		/**
		 * Resolves the manager through ApplicationManager by application name only. An unknown
		 * name raises ApplicationNotFoundException.
		 */
		public SystemEventManager getEventManager(String applicationName, ProObjectRequest request) throws ApplicationNotFoundException
		{
			return ApplicationManager.getManager(applicationName).getEventManager();
		}
	}
	
	private static ProObjectLogger logger = null;
	/**
	 * boot fills this with a priority queue and hands the same queue to the EventLoopProcessor, so
	 * whatever pushEvent adds here is what the loop consumes.
	 */
	private static Queue<PostedEvent> eventQueue = null;
	private static EventManagerFinder finder = null;
	/**
	 * Engine handlers keyed by event id. They are filled during boot and consulted for ids up to
	 * 255 by hasResponseEvent and getEventHandler.
	 */
	private static Map<Integer, EventHandler> systemEventHandlerMap = null;
	private static EventLoopProcessor processor = null;
	/**
	 * pushEvent reads this shared record to link a request to the event and handler that posted
	 * it.
	 */
	private static CurrentEventProcessingInfo currentProcessingInfo = new CurrentEventProcessingInfo();
	/**
	 * pushEvent sets this to true whenever a queued event expects a response; in this class only
	 * the setter turns it back off.
	 */
	private static boolean isNeedRescheduling = false;
	/**
	 * Starts as a random number written as a string. boot overwrites it with the configured server
	 * name, which generateGUID passes to the GUID factory.
	 */
	private static String serverId = String.valueOf((int) (Math.random()*Integer.MAX_VALUE)); //random id
	private static GUIDFactory guidFactory = null;
	
	public static void boot() throws Throwable
	{
		logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
		currentProcessingInfo = new CurrentEventProcessingInfo();
		SystemEventManager.setEventManagerFinder(new EventManagerFinder());
		
		String serverName = ProObject.getProObjectConfig().getServerName();
		// A missing or empty server name aborts boot with RUNTIME_INVALID_SERVER_NAME, before any
		// queue, processor or handler map is created.
		if(StringUtil.isEmpty(serverName)) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_INVALID_SERVER_NAME);
		}
		SystemEventManager.serverId = ProObject.getProObjectConfig().getServerName();
		SystemEventManager.guidFactory = createGuidFactory();
	
		// The queue starts with capacity 20, and the extractor gives it each event's priority to
		// order entries by.
		SystemEventManager.setEventQueue(
			new PriorityQueue<PostedEvent>(
					20, new PriorityQueue.PriorityExtractor<PostedEvent>()
					{
						@Override
						public int getPriority(PostedEvent object)
						{
							return object.getPriority();
						}
					})
		);
		// This reads the static eventQueue assigned just above, so the two steps cannot be
		// swapped.
		SystemEventManager.setEventLoopProcessor(new EventLoopProcessor(eventQueue));
		
		// The map is recreated on every boot before the defaults are added, so handlers added
		// through registerSystemEventHandler last only until the next boot or release.
		systemEventHandlerMap = new HashMap<Integer, EventHandler>();
		registerDefaultEventHandler();
	}
	
	protected static void setEventManagerFinder(EventManagerFinder finder)
	{
		SystemEventManager.finder = finder;
	}
	
	protected static GUIDFactory createGuidFactory()
	{
		return new GUIDFactory();
	}
	
	/**
	 * Unregisters the processor from the channel multiplexer and terminates it before clearing the
	 * statics. boot has to run again before events can be queued, because the queue is null
	 * afterwards.
	 */
	public static void release()
	{
		Runnable eventLoopProcessor = ChannelManager.unregisterEventLoopProcessorOnChannelMultiplexer();
		((EventLoopProcessor) eventLoopProcessor).terminate();
		
		logger = null;
		eventQueue = null;
		systemEventHandlerMap = null;
		processor = null;
		// currentProcessingInfo is assigned by its field initializer, and boot reassigns it.
		currentProcessingInfo = null;
	}
	
	/**
	 * Registers the processor on the multiplexer, then registers a fresh pipe's sink for write
	 * readiness. onWritable closes both the handler and the sink, so the channel is dropped after
	 * its first write-readiness event; every other callback does nothing.
	 */
	public static void startEventLoop() throws Throwable
	{
		ChannelManager.registerEventLoopProcessorOnChannelMultiplexer(processor);
		
		final Pipe dummy = Pipe.open();
		ChannelManager.register(dummy.sink(), new ChannelEventHandler()
		{
			@Override
			public void init(int channelId) throws IOException { }

			@Override
			public void connect(SocketAddress remote, Object additionalInfo) { }

			@Override
			public void onConnect(AbstractSelectableChannel channel) { }

			@Override
			public void onRead(AbstractSelectableChannel channel) { }

			@Override
			public void onWrite(AbstractSelectableChannel channel, Object data, UserContext context, long stepId) { }

			@Override
			public void onWritable(AbstractSelectableChannel channel)
			{
				close();
				try {
					dummy.sink().close();
				} catch (IOException e) {
				}
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable t) { }

			@Override
			public void onClose(AbstractSelectableChannel channel) throws Exception { }
			
		}, SelectionKey.OP_WRITE);
	}
	
	protected static void setEventQueue(Queue<PostedEvent> eventQueue)
	{
		SystemEventManager.eventQueue = eventQueue;
	}
	
	protected static void setEventLoopProcessor(EventLoopProcessor processor)
	{
		SystemEventManager.processor = processor;
	}
	
	/**
	 * Passes a null handler to the four-argument form.
	 */
	public static void setCurrentProcessingInfo(
			String applicationName, Event event, EventContext eventContext)
	{
		setCurrentProcessingInfo(applicationName, event, null, eventContext);
	}
	
	public static void setCurrentProcessingInfo(
		String applicationName, 
		Event event,
		EventHandler eventHandler,
		EventContext eventContext) 
	{
		currentProcessingInfo.setCurrentProcessingInfo(
				applicationName, event, eventHandler, eventContext);
	}
	
	public static void setCurrentProcessingInfo(
			Event event,
			EventHandler eventHandler, EventContext eventContext) 
		{
			currentProcessingInfo.setCurrentProcessingInfo(
					event, eventHandler, eventContext);
		}
	
	public static CurrentEventProcessingInfo getCurrentProcessingInfo()
	{
		return currentProcessingInfo;
	}
	
	/**
	 * Rejects events whose context chain has already finished, naming both the posted event and
	 * the current event in EventChainAlreadyEndedException; a null event appears as INVALID-EVENT.
	 * Any other failure during manager lookup, the response-type check or the queue add is wrapped
	 * with RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED. EngineMonitor is told only after a successful
	 * add.
	 */
	public static void pushEvent(PostedEvent postedEvent)
	{
		if(postedEvent.getEventContext().isFinished()) {
			Event event = postedEvent.getEvent();
			String eventName = (event == null) ? "INVALID-EVENT" : event.toString();
			
			Event currentEvent = getCurrentProcessingInfo().getEvent();
			String currentEventName = (currentEvent == null) ? "INVALID-EVENT" : currentEvent.toString();
			
			ProObjectRuntimeException exception = new EventChainAlreadyEndedException(new String[]{
					ProObject.getGlobalDeployVersionAsString(),
					getCurrentProcessingInfo().getApplication(), eventName, currentEventName});
			throw exception;
		}
		
		try {
			SystemEventManager eventManager = finder.getEventManager(
					postedEvent.getApplicationName(),
					postedEvent.getEventContext().getRequestContext().getRequest());
			// Response events skip this block, so only a new request whose type expects a response
			// gets linked back. For example, id 17 maps to a handler built with 17 and 18, and it
			// qualifies if that handler reports a positive response type.
			if(postedEvent.getResponseEvent() == null) {
				if(eventManager.hasResponseEvent(postedEvent.getEvent().getType())) {
					// Records the posting event and its running handler so pushResponseEvent can
					// later recover the handler through unmapEventHandler. With no current event,
					// nothing is recorded, but rescheduling is still requested.
					if(currentProcessingInfo.getEvent() != null) {
						postedEvent.getEventContext().setOriginatingEvent(
								currentProcessingInfo.getEvent(), postedEvent.getEvent());
						postedEvent.getEventContext().mapEventHandler(
								currentProcessingInfo.getEvent(), currentProcessingInfo.getEventHandler());
					}
					setNeedRescheduling(true);
				}
			}
			eventQueue.add(postedEvent);
		} catch(Throwable t) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED, t);
		}
		
		EngineMonitor.pushEvent(postedEvent);
	}
	
	public static void pushEvent(Event event, EventContext eventContext)
	{
		pushEvent(event, null, eventContext);
	}
	
	/**
	 * The application name comes from the request in the context, not from the current-processing
	 * record used by PostedEvent's two-argument constructor.
	 */
	public static void pushEvent(Event event, EventHandler eventHandler, EventContext eventContext)
	{
		String application = eventContext.getRequestContext().getRequest().getApplication();
		pushEvent(new PostedEvent(application, event, eventHandler, eventContext));
	}
	
	/**
	 * The handler comes from unmapEventHandler, the response is attached, the current event
	 * becomes responsePosterEvent and priority defaults to 10. Because the response is non-null,
	 * pushEvent skips the mapping step.
	 */
	public static void pushResponseEvent(Event posterEvent, Event responseEvent, EventContext eventContext)
	{
		String application = eventContext.getRequestContext().getRequest().getApplication();
		Event currentEvent = getCurrentProcessingInfo().getEvent();
		pushEvent(new PostedEvent(application, posterEvent, eventContext.unmapEventHandler(posterEvent),
				responseEvent, eventContext, currentEvent));
	}
	
	public static int getEventQueueSize()
	{
		return eventQueue.size();
	}
	
	/**
	 * All keys are engine ids between 1 and 255. Two-number handlers get the event id plus a
	 * second id, as in 17 and 18 for ServiceEventHandler, matching the (eventId, responseEventId)
	 * shape used for user handlers below.
	 */
	protected static void registerDefaultEventHandler() throws Throwable
	{
		systemEventHandlerMap.put(1, new MesonEventHandler(1));
		systemEventHandlerMap.put(3, new FileTransferEventHandler(3, 4));
		systemEventHandlerMap.put(17, new ServiceEventHandler(17, 18));
		systemEventHandlerMap.put(19, new EventServiceEventHandler(19, 20));
		systemEventHandlerMap.put(48, new TimerEventHandler(48, 49));
		systemEventHandlerMap.put(64, new WebSocketWriteEventHandler(64));
		systemEventHandlerMap.put(240, new ProObjectReadyEventHandler(240));
		systemEventHandlerMap.put(254, new StatisticsEventHandler(254));
		systemEventHandlerMap.put(255, new LogEventHandler(255));
	}
	
	/**
	 * Replaces any existing entry for the same id, defaults included.
	 */
	public static void registerSystemEventHandler(int event, EventHandler eventHandler)
	{
		systemEventHandlerMap.put(event, eventHandler);
	}
	
	/**
	 * Needs boot to have created the factory; each GUID is qualified by serverId.
	 */
	public static GUID generateGUID() {
		return guidFactory.createGUID(serverId);
	}
	
	public static void setNeedRescheduling(boolean needRescheduling)
	{
		SystemEventManager.isNeedRescheduling = needRescheduling;
	}
	
	public static boolean isNeedRescheduling()
	{
		return isNeedRescheduling;
	}
	
	/**
	 * When the config names a manager class, it is loaded through the given class loader, cast to
	 * SystemEventManager and built through its public (String, boolean) constructor; otherwise the
	 * base class is used. init runs in both cases.
	 */
	public static SystemEventManager createEventManager(
			String applicationName, EventMeta eventMeta, ClassLoader classLoader,
			boolean system) throws Exception
	{
		SystemEventManager manager = null;
		
		if(StringUtil.isNotEmpty(ProObject.getProObjectConfig().getSystemEventManager())) {
			Class<?> eventManager = classLoader.loadClass(
					ProObject.getProObjectConfig().getSystemEventManager());
			manager = (SystemEventManager) eventManager.getConstructor(
					String.class, boolean.class).newInstance(applicationName, system);
		} else {
			manager = new SystemEventManager(applicationName, system);
		}
	
		manager.init(eventMeta, classLoader);
		
		return manager;
	}
	
	/**
	 * Uses the application named in the context's request both as the lookup key and as the
	 * request passed to the finder.
	 */
	public static SystemEventManager getInstance(EventContext eventContext) throws ApplicationNotFoundException 
	{
		return SystemEventManager.finder.getEventManager(
				// event context 에서 request 를 꺼내야 한다.
				eventContext.getRequestContext().getRequest().getApplication(),
				eventContext.getRequestContext().getRequest());
	}

	private String applicationName = null;
	private boolean system = false;

	//eventId - eventHandlerInstance 
	private Map<Integer, EventHandler> singletonEventHandlers = null;
	//eventId - eventHandlerMeta
	private Map<Integer, EventHandlerMeta> eventhandlerMetas = 
			new HashMap<Integer, EventHandlerMeta>();
	//eventId - eventHandlerClass
	private Map<Integer, Class<?>> eventHandlerClasses = new HashMap<Integer, Class<?>>();

	
	/**
	 * The singleton map stays null until init assigns it.
	 */
	public SystemEventManager(String applicationName, boolean system) {
		this.applicationName = applicationName;
		this.system = system;
	}
	
	/**
	 * Exceptions from registration or parameter setup are logged through the static logger and not
	 * rethrown. If one handler fails, the manager keeps whatever was registered before it.
	 */
	public void init(EventMeta eventMeta, ClassLoader classLoader) throws Exception
	{
		try {
			// This must come before registration, which writes handler instances into this map.
			setSingletonEventHandlerMap(new HashMap<Integer, EventHandler>());
			registerUserDefinedEventHandler(eventMeta, classLoader, singletonEventHandlers);
			if(eventMeta != null) {
				setEventProperties(eventMeta);
			} 
		} catch(Exception e) {
			logger.severe("SystemEventManager booting is failed...", e);
		}	
	}

	/**
	 * Registers every user event's name as an event parameter under this application.
	 */
	protected void setEventProperties(EventMeta eventMeta) 
	{
		for(UserEvent userEvent : eventMeta.getEvent()) {
			EventParameter.addEventParameter(applicationName, userEvent.getName());
		}
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder("[EventManager - ").append(applicationName).append("]").toString();
	}
	
	public String getApplication() {
		return this.applicationName;
	}
	
	public boolean isSystem() {
		return this.system;
	}
	
	protected void setSingletonEventHandlerMap(
			Map<Integer, EventHandler> eventHandlerMap) {
		this.singletonEventHandlers = eventHandlerMap;
	}

	protected Map<Integer, EventHandler> getSingletonEventHandlerMap() {
		return this.singletonEventHandlers;
	}
	
	/**
	 * Singleton handlers come from the map filled at registration; all others are built new on
	 * every call. An id with no recorded metadata ends in a NullPointerException.
	 */
	protected EventHandler getEventHandlerInstance(int eventId) throws Exception 
	{
		EventHandlerMeta handlerMeta = this.eventhandlerMetas.get(eventId);
		
		if(handlerMeta.isSingleton() == Boolean.TRUE) {
			return getSingletonEventHandlerMap().get(eventId);
		} else {
			return createEventHandlerInstance(eventId);
		}
	}
	
	/**
	 * Picks the constructor by whether a response id is configured. For example, metadata with
	 * event 300 and response 301 calls the (int, int) constructor with 300 and 301, while metadata
	 * without a response id calls (int) with 300.
	 */
	protected EventHandler createEventHandlerInstance(int eventId) throws Exception 
	{
		EventHandlerMeta handlerMeta = this.eventhandlerMetas.get(eventId);
		EventHandler handler = null;
		Class<?> eventHandlerClass = eventHandlerClasses.get(eventId);
		
		if (handlerMeta.getResponseEventId() == null) {
			handler = (EventHandler) eventHandlerClass.getDeclaredConstructor(
					new Class[] {int.class}).newInstance(handlerMeta.getEventId());
		} else {
			handler = (EventHandler) eventHandlerClass.getDeclaredConstructor(
					new Class[] { int.class, int.class}).newInstance(handlerMeta.getEventId(),handlerMeta.getResponseEventId());
		}
		
		return handler;
	}


	/**
	 * Each class is loaded before its metadata is recorded, so a missing class stops the loop
	 * before that id gets any entry.
	 */
	protected void registerUserDefinedEventHandler(EventMeta eventMeta, ClassLoader classLoader,
			final Map<Integer, EventHandler> eventHandlerMap) throws Exception
	{
		if(eventMeta == null) {
			return;
		}
		
		List<EventHandlerMeta> eventHandlerMetas = eventMeta.getEventHandler();
		if(eventHandlerMetas == null) {
			return;
		}
		
		for(EventHandlerMeta meta: eventHandlerMetas) 
		{
			EventHandler handler = null;
			Class<?> clazz = classLoader.loadClass(meta.getClassName());
			
			this.eventhandlerMetas.put(meta.getEventId(), meta);
			if( meta.isSingleton() == Boolean.TRUE){
				// The singleton map has no entry for this id yet, so this returns null. The entry
				// is then filled by the put into eventHandlerMap below, which init passes in as
				// this same map.
				singletonEventHandlers.put(meta.getEventId(), getEventHandlerInstance(meta.getEventId()));
			} else {
				eventHandlerClasses.put(meta.getEventId(), clazz);
			}
			
			// Uses the same one- or two-int constructor choice as createEventHandlerInstance, and
			// eventHandlerMap gets an instance for every metadata entry.
			if ( meta.getResponseEventId() == null ) {
				handler = (EventHandler) clazz.getDeclaredConstructor(
						new Class[] {int.class}).newInstance(meta.getEventId());
				SystemLogger.getLogger().config(
						"   -- EventHandler \"{0}\" is loaded for EventType {1}",
						meta.getName(), meta.getEventId());
			} else {
				handler = (EventHandler) clazz.getDeclaredConstructor(
						new Class[] { int.class, int.class}).newInstance(meta.getEventId(),meta.getResponseEventId());
				SystemLogger.getLogger().config(
						"   -- EventHandler \"{0}\" is loaded for EventType {1} - ResponseEventType {2}",
						meta.getName(), meta.getEventId(), meta.getResponseEventId());
			}
			eventHandlerMap.put(meta.getEventId(), handler);
			
			if ( meta.getResponseEventId() == null )
			{
				SystemLogger.getLogger().info(
						"   -- EventHandler \"{0}\" is registered for EventType {1}",
						meta.getName(), meta.getEventId());
			}
			else {
				SystemLogger.getLogger().info(
					"   -- EventHandler \"{0}\" is registered for EventType {1} - ResponseEventType {2}",
					meta.getName(), meta.getEventId(), meta.getResponseEventId());
			}
		}
	}
	
	//Network
	public int getRequestChannelID(UserContext userContext) {
		// The cast requires the user context to be an EventContext. The request id comes from the
		// requester, while getResponseChannelID reads the responser.
		EventContext eventContext = (EventContext) userContext;
		return eventContext.getRequestContext().getRequester()
				.getChannelHandler().getChannelID();
	}
	
	public int getResponseChannelID(UserContext userContext) {
		EventContext eventContext = (EventContext) userContext;
		return eventContext.getRequestContext().getResponser()
				.getChannelHandler().getChannelID();
	}
	
	/**
	 * Ids up to this value resolve through the static engine map; higher ids go through this
	 * instance's metadata.
	 */
	public int getMaxEnginedManagedEventId() {
		return 255;
	}
	
	// an engine-managed event without a registered system handler is treated as having a response
	public boolean hasResponseEvent(int eventId)
	{
		// Id 64 maps to a handler built with one id, so the answer depends on its
		// getResponseEventType being positive. Id 300 depends on its metadata's response id, and
		// an unregistered id above 255 ends in a NullPointerException.
		if(eventId <= getMaxEnginedManagedEventId()) {
			EventHandler eventHandler = systemEventHandlerMap.get(eventId);
			if(eventHandler == null) {
				return true;
			}
			if(eventHandler.getResponseEventType() > 0) {
				return true;
			} else {
				return false;
			}			
		} else if ( eventhandlerMetas.get(eventId).getResponseEventId() != null) {
			return true;
		} 
		return false;
	}
	
	/**
	 * At or below 255 this returns the shared engine handler, or null if none is registered. Above
	 * 255 it returns a singleton or a newly built instance from this application's metadata.
	 */
	public EventHandler getEventHandler(int type) throws Exception {
		if(type > getMaxEnginedManagedEventId()) {
			return getEventHandlerInstance(type);
		} else {
			return systemEventHandlerMap.get(type);
		}
	}
}
