/*
 * Singleton that owns the event queue, the map from event type to handler, and the
 * EventLoopProcessor that drains the queue. boot picks the class, and init builds these pieces in
 * order before the processor is handed to ChannelManager. The static EventManager and the
 * TimerManager post work here through pushEvent and pushResponseEvent. The shared
 * CurrentEventProcessingInfo records the event in progress, so that later posts can be tied to it.
 * It also generates GUIDs from a random server id and a running counter.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.EventLoopProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.AsyncDriverDataObjectEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.EventServiceEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.LogEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.MesonEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.ServiceEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.TimerEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.WebSocketWriteEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.timer.FileTransferEventHandler;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.event.EventHandlerMeta;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.datastructure.PriorityQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class SystemEventManager {

	private static SystemEventManager instance;
	/**
	 * If the event meta names a manager class, it is loaded through the given class loader and
	 * must have a public no-argument constructor and extend this class; otherwise the base class
	 * is used. init always runs afterwards on the chosen instance.
	 */
	public static void boot(EventMeta eventMeta, ClassLoader cl) throws Exception{
		if(eventMeta != null && StringUtil.isNotEmpty(eventMeta.getEventManager())){
		
			Class<?> eventManagerClass = cl.loadClass(eventMeta.getEventManager());
			instance  = (SystemEventManager)eventManagerClass.newInstance();
		}
		else{
			instance = new SystemEventManager();
		}
		
		instance.init(eventMeta, cl);
	}
	
	/**
	 * Returns null until boot has run.
	 */
	public static SystemEventManager getInstance(){
		return instance;
	}
	
	protected SystemLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	
	private int serverId;
	private int localBizTranId;
	
	private Queue<PostedEvent> eventQueue = null;
	private Map<Integer, EventHandler> eventHandlerMap = null;
	private EventLoopProcessor processor = null;

	private CurrentEventProcessingInfo currentProcessingInfo;
	
	private boolean isNeedRescheduling;
	
	public SystemEventManager(){
		super();
		// Random value in 0 to Integer.MAX_VALUE - 1; it becomes the upper 32 bits of every GUID.
		serverId = (int)(Math.random() * Integer.MAX_VALUE);
		localBizTranId = 0;
		currentProcessingInfo = new CurrentEventProcessingInfo();
		isNeedRescheduling = false;
	}
	
	public void init(EventMeta eventMeta, ClassLoader cl) throws Exception{
		// The queue and the handler map must both be filled before the EventLoopProcessor is
		// built, because the processor is constructed from them. Any exception is printed, logged
		// and rethrown, so boot fails as a whole.
		try{
			// Lower priority values are taken first, and equal ones in the order they were posted.
			this.setEventQueue(new PriorityQueue<PostedEvent>(20, new PriorityQueue.PriorityExtractor<PostedEvent>(){
				public int getPriority(PostedEvent postedEvent){
					return postedEvent.getPriority();
				}
			}, false));
			this.setEventHandlerMap(new HashMap<Integer, EventHandler>());				
			//시스템에서 기본적으로 제공하는 서비스에 대한 핸들러를 등록한다.
			this.registerDefaultEventHandler(this.eventHandlerMap);
			
			//사용자가 정의한 이벤트에 대한 이벤트 핸들러를 등록한다. 
			this.registerUserDefinedEventHandler(eventMeta, cl, this.eventHandlerMap);
			
			// The processor is created only after both default and user handlers are in the map.
			this.setEventLoopProcessor(new EventLoopProcessor(this.eventQueue,
					this.eventHandlerMap));
			
			ChannelManager.registerEventLoopProcessorOnChannelMultiplexer(processor);
	
		} catch (Exception e) {
			e.printStackTrace();
			logger.severe("booting is failed becasue of exception - " + e);
			throw e;
		}
	}
	
	protected void setEventLoopProcessor(EventLoopProcessor processor){
		this.processor =  processor;
	}
	
	protected void setEventQueue(Queue<PostedEvent> eventQueue){
		this.eventQueue = eventQueue;
	}
	
	protected void setEventHandlerMap(Map<Integer, EventHandler> eventHandlerMap){
		this.eventHandlerMap = eventHandlerMap;
	}
	
	/**
	 * The second constructor argument, where given, is the handler's response event type.
	 * User-defined handlers are registered after these, so they replace any default with the same
	 * id.
	 */
	protected void registerDefaultEventHandler(Map<Integer, EventHandler> eventHandlerMap){
		eventHandlerMap.put(1, new MesonEventHandler(1));
		eventHandlerMap.put(3, new FileTransferEventHandler(3, 4));
		eventHandlerMap.put(16, new ServiceEventHandler(16, 17));
		eventHandlerMap.put(19, new EventServiceEventHandler(19, 20));
		eventHandlerMap.put(32, new AsyncDriverDataObjectEventHandler(32, 33));
		
		eventHandlerMap.put(48, new TimerEventHandler(48));
		eventHandlerMap.put(255, new LogEventHandler(255));		
		eventHandlerMap.put(64, new WebSocketWriteEventHandler(64));
	}
	
	protected void registerUserDefinedEventHandler(EventMeta eventMeta, ClassLoader cl, Map<Integer, EventHandler> eventHandlerMap) throws Exception{
		if(eventMeta != null){
			List<EventHandlerMeta> eventHandlerMetas = eventMeta.getEventHandler();
			if(eventHandlerMetas != null){
				for(EventHandlerMeta meta : eventHandlerMetas){
					
					EventHandler handler = null;
					// A handler class must declare a constructor taking (int) when no response id
					// is configured, or (int, int) when one is; otherwise reflection throws and
					// init fails.
					if(meta.getResponseEventId() == null){
						handler = (EventHandler)	cl.loadClass(meta.getClassName())
								.getDeclaredConstructor( new Class[]{int.class})
								.newInstance(meta.getEventId());
					}
					else{
						handler = (EventHandler) cl.loadClass(meta.getClassName())
									.getDeclaredConstructor(new Class[]{int.class, int.class})
									.newInstance(meta.getEventId(), meta.getResponseEventId());
					}

					// 핸들러를 이벤트 id가 key인 map에 넣음
					// 그 이벤트 id에 대응하는 핸들러가 있으면, 있는 핸들러를 지우고, map에 새로운 핸들러를 등록
					eventHandlerMap.put(meta.getEventId(), handler);
				}
			}
		}
	}

	/**
	 * The queue takes the smallest priority first; with the default 10 everywhere, entries come
	 * out in posting order.
	 */
	public void pushEvent(PostedEvent postedEvent){
		eventQueue.add(postedEvent);				
	}

	public void pushEvent(Event event, EventContext eventContext){
		this.pushEvent(new PostedEvent(event, eventContext));
	}

	/**
	 * posterEvent is the event being answered; PostedEvent.isResponse becomes true because
	 * responseEvent is set.
	 */
	public void pushResponseEvent(Event posterEvent, Event responseEvent, EventContext eventContext){
		this.pushEvent(new PostedEvent(posterEvent, responseEvent, eventContext));
	}
	
	public int getEventQueueSize(){
		return eventQueue.size();
	}

	/**
	 * Pre-increment keeps the low 32 bits between 1 and Integer.MAX_VALUE, so the cast never
	 * sign-extends into the server id. Example: serverId 5, counter 0 gives (5 << 32) | 1 =
	 * 21474836481. Once the counter has reached MAX_VALUE, the next call resets it and yields 1
	 * again.
	 */
	public long generateGUID(){
		if(localBizTranId >= Integer.MAX_VALUE){
			localBizTranId = 0;
		}
		
		long guid = ++localBizTranId;
		// 상위 32비트에 서버 id를 둔다
		guid |= ((long) serverId << 32);
		
		return guid;
	}
	
	public void setCurrentProcessingInfo(Event event, EventContext eventContext, EventHandler eventHandler){
		this.currentProcessingInfo.setCurrentProcessingInfo(event, eventContext, eventHandler);
	}

	public CurrentEventProcessingInfo getCurrentProcessingInfo(){
		return currentProcessingInfo;
	}
	public void setNeedRescheduling(boolean isNeedRescheduling){
		this.isNeedRescheduling = isNeedRescheduling;
	}

	public boolean isNeedRescheduling(){
		return isNeedRescheduling;
	}
	
	/**
	 * The user context must be an EventContext, or the cast throws ClassCastException; the channel
	 * id comes from the requester's channel handler.
	 */
	public int getRequestChannelID(UserContext userContext){
		EventContext eventContext = (EventContext)userContext;
		return eventContext.getRequestContext().getRequester().getChannelHandler().getChannelID();
	}

	public int getResponseChannelID(UserContext userContext){
		EventContext eventContext = (EventContext)userContext;
		return eventContext.getRequestContext().getResponser().getChannelHandler().getChannelID();
	}
	
	/**
	 * Blocks in the processor's run loop; init must have created the processor first.
	 */
	public void runEventLoop(){
		processor.run();
	}
}
