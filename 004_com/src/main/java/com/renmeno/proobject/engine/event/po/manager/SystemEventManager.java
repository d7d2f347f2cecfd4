package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.core.config.EventParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.EventLoopProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.AsyncDriverDataObjectEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.EventServiceEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.FileTransferEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.LogEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.MesonEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.ProObjectReadyEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.TimerEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.WebSocketWriteEventHandler;
import com.renmeno.proobject.engine.event.po.eventhandler.service.ServiceEventHandler;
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
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.datastructure.PriorityQueue;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Level;

/**
 * SystemEventManager-inter.
 *
 */
public class SystemEventManager {

    /**
     * Logger
     */
    private static ProObjectLogger logger = null;

    /**
     * 이벤트 큐로 사용 될 <code>PriorityQueue</code> 객체
     */
    private static Queue<PostedEvent> eventQueue = null;

    /**
     * 이벤트 핸들러 맵
     */
    private static Map<Integer, EventHandler> systemEventHandlerMap = null;

    /**
     * 이벤트 처리를 위한 EventLoopProcessor
     */
    private static EventLoopProcessor processor = null;

    /**
     * 현재 처리중인 Event 에 대한 정보를 저장하는 객체
     */
    private static CurrentEventProcessingInfo currentProcessingInfo = new CurrentEventProcessingInfo();

    /**
     * 현재 처리중인 event 에 대해 rescheduling 이 필요한지에 대한 Flag
     */
    private static boolean isNeedRescheduling = false;

    /**
     * GUID 생성시 상위 32 bit 로 사용
     */
    private static int serverId = (int) (Math.random() * Integer.MAX_VALUE);

    /**
     * GUID 생성시 하위 32 bit 로 사용하는 일련번호
     */
    private static int localBizTranId = 0;

    /**
     * SystemEventManager 의 static 자원을 초기화하는 Booting Method<br>
     */
    public static void boot() throws Throwable {
        // Order matters: the queue must exist before the EventLoopProcessor, which is built around
        // that same queue instance, and the handler map must exist before the defaults are put
        // into it.
        logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
        currentProcessingInfo = new CurrentEventProcessingInfo();
        // Lower priority values are taken first, and equal ones in the order they were posted.
        setEventQueue(new PriorityQueue<PostedEvent>(20, new PriorityQueue.PriorityExtractor<PostedEvent>() {
            public int getPriority(PostedEvent postedEvent) {
                return postedEvent.getPriority();
            }
        }, false));
        setEventLoopProcessor(new EventLoopProcessor(eventQueue));
        systemEventHandlerMap = new HashMap<Integer, EventHandler>();
        registerDefaultEventHandler();

        // configuration 에 EventManager 클래스가 지정되어 있으면 그 클래스의 boot() 도 호출한다.
        String classPathOfEventManager = ProObject.getProObjectConfig().getSystemEventManager();
        // A configured manager class must be loadable by the context class loader. Its boot() is
        // found only if declared on that class itself, is called as a static method with no
        // arguments, and runs after the built-in setup. A missing boot() is ignored, but any other
        // failure leaves this method.
        if (StringUtil.isNotEmpty(classPathOfEventManager)) {
            Class<?> deployedEventManager = Thread.currentThread().getContextClassLoader().loadClass(classPathOfEventManager);

            try {
                Method method = deployedEventManager.getDeclaredMethod("boot");
                method.invoke(null);
            } catch (NoSuchMethodException e) {
                // Do nothing... 
            }
        }

        return;
    }

    /**
     * 모든 자원을 반환하기 위한 release 과정 수행<br>
     */
    public static void release() {
        // Takes the processor back from the channel multiplexer and stops it before dropping
        // references. After this, methods that use the logger, queue, handler map or processing
        // info fail with NullPointerException.
        Runnable eventLoopProcessor = ChannelManager.unregisterEventLoopProcessorOnChannelMultiplexer();
        ((EventLoopProcessor)eventLoopProcessor).terminate();
        
        logger = null;
        eventQueue = null;
        systemEventHandlerMap = null;
        processor = null;
        currentProcessingInfo = null;
        
        return;
    }
    
    /**
     * SystemEventManager 작동을 시작하는 메소드(이벤트 루프 시작)
     * @throws Throwable
     */
    public static void startEventLoop() throws Throwable {
        // processor must have been set by boot() before this call.
        ChannelManager.registerEventLoopProcessorOnChannelMultiplexer(processor);
        
        // Must wake up Selector after registering EventLoopProcessor instance on ChannelMultiplexer by generating a dummy event
        final Pipe dummy = Pipe.open();
        // The dummy pipe exists only to make the selector return once the processor is registered.
        ChannelManager.register(dummy.sink(), new ChannelEventHandler() {
            public void init(int id) throws IOException {}
            
            public void connect(SocketAddress socketAddress, Object additional) {}
            public void onConnect(AbstractSelectableChannel channel) {}
            
            public void onRead(AbstractSelectableChannel channel) {}
            public void onWrite(AbstractSelectableChannel channel, Object writeEvent, UserContext userContext, long timeout) {}
            // Calls close() and closes the sink end, so the wake-up fires once. An IOException on
            // close is ignored because the pipe has no further use.
            public void onWritable(AbstractSelectableChannel channel) { // Dummy call for waking up Selector
                close();
                try {
                    dummy.sink().close();
                } catch (IOException e) {}
            }
            
            public void onError(AbstractSelectableChannel channel, Throwable e) {}
            
            public void onClose(AbstractSelectableChannel channel) throws Exception {}
        }, SelectionKey.OP_WRITE);
        
        return;
    }

    /**
     * {@link #boot()} 함수 에서 내부 변수 초기화를 위해 호출
     * @param eventQueue Event Queue to be set
     */
    protected static void setEventQueue(Queue<PostedEvent> eventQueue) {
        // Must run before setEventLoopProcessor, because boot() passes this field to the
        // EventLoopProcessor constructor.
        SystemEventManager.eventQueue = eventQueue;

        return;
    }

    /**
     * {@link #boot()} 함수 에서 내부 변수 초기화를 위해 호출
     * @param processor LOOP Event Processor to be set
     */
    protected static void setEventLoopProcessor(EventLoopProcessor processor) {
        SystemEventManager.processor = processor;
        return;
    }

    /**
     * 현재 처리중인 Event 의 정보를 초기화 하기 위한 메소드이다.<br>
     * Application Name 과 Event, EventContext 는 반드시 초기화 해 주어야 하며
     * EventHandler 는 없어도 된다.
     * 
     * @param applicationName Application Name of Current Event
     * @param event Current Processing Event
     * @param eventContext Current Processing EventContext
     */
    public static void setCurrentProcessingInfo(String applicationName, Event event, EventContext eventContext) {
        // With a null handler the current response type becomes -1.
        setCurrentProcessingInfo(applicationName, event, null, eventContext);
    }

    /**
     * 현재 처리중인 Event 의 정보를 초기화 하기 위한 메소드이다.<br>
     * Application Name 과 Event, EventContext 는 반드시 초기화 해 주어야 하며
     * EventHandler 는 없어도 된다.
     * 
     * @param applicationName Application Name of Current Event
     * @param event Current Processing Event
     * @param eventHandler Current Processing EventHandler
     * @param eventContext Current Processing EventContext
     */
    public static void setCurrentProcessingInfo(String applicationName, Event event, EventHandler eventHandler, EventContext eventContext) {
        // Updates the one instance shared by all applications; the stored application name comes
        // from eventContext's request.
        currentProcessingInfo.setCurrentProcessingInfo(applicationName, event, eventHandler, eventContext);
        return;
    }

    /**
     * 현재 처리중인 Event 의 정보를 초기화 하기 위한 메소드이다.<br>
     * Application name 은 변경하지 않는다.
     * 
     * @param event Current Processing Event
     * @param eventHandler Current Processing EventHandler
     * @param eventContext Current Processing EventContext
     */
    public static void setCurrentProcessingInfo(Event event, EventHandler eventHandler, EventContext eventContext) {
        // Keeps the application name stored by the previous call.
        currentProcessingInfo.setCurrentProcessingInfo(event, eventHandler, eventContext);

        return;
    }

    /**
     * 현재 처리중인 Event 에 대한 정보를 저장하는 객체를 얻기 위한 메소드<br>
     * 전체 Application Instance 에서 하나의 객체를 공유한다.
     * 
     * @return 현재 처리중인 Event 에 대한 정보
     */
    public static CurrentEventProcessingInfo getCurrentProcessingInfo() {
        // The same static instance for every application; null after release().
        return currentProcessingInfo;
    }

    /**
     * Event 와 EventHandler, EventContext 및 Application 정보를 Publish 하기 위한 메소드.<br>
     * @param postedEvent 처리할 이벤트 정보
     */
    public static void pushEvent(PostedEvent postedEvent) {

        // Posting into a finished chain is rejected before anything is queued. The error carries
        // the deploy version, the current application, the posted event and the event in progress,
        // with null events shown as INVALID-EVENT.
        if (postedEvent.getEventContext().isFinished()) {
            Event post = postedEvent.getEvent();
            String postEventInfo = (post == null)?"INVALID-EVENT":post.toString();
            Event prev = getCurrentProcessingInfo().getEvent();
            String prevEventInfo = (prev == null)?"INVALID-EVENT":prev.toString();
            
            ProObjectRuntimeException ex = new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_EVENT_CHAIN_ALREADY_ENDED,
                                                                         new String[] {ProObject.getGlobalDeployVersionAsString(),
                                                                                       getCurrentProcessingInfo().getApplication(),
                                                                                       postEventInfo,
                                                                                       prevEventInfo});
            logger.severe("[EventManager][EVENT-CHAIN]] Failed to execute service ... ", ex);
            throw ex;
        }

        try {
            // Every Throwable from the lookup, the bookkeeping or the queue add, including a null
            // event or an unknown application, reaches the caller wrapped as
            // RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED.
            SystemEventManager eventManager = getInstance(postedEvent.getApplicationName());
            // For a new request whose type expects a response, the current event is recorded as
            // its originator along with that event's handler, so pushResponseEvent can route the
            // reply back.
            if (postedEvent.getResponseEvent() == null && (eventManager).hasResponseEvent(postedEvent.getEvent().getType())) {
                if (currentProcessingInfo.getEvent() != null) {
                    postedEvent.getEventContext().setOriginatingEvent(currentProcessingInfo.getEvent(), postedEvent.getEvent());
                    postedEvent.getEventContext().mapEventHandler(currentProcessingInfo.getEvent(), currentProcessingInfo.getEventHandler());
                    if (logger.isLoggable(Level.FINER)) {
                        logger.finer("[EventManager][{0}] Originating event is registered - {1} is originated from {2}", postedEvent.getApplicationName(),
                                     postedEvent.getEvent().getClass().getSimpleName(), currentProcessingInfo.getEvent().getClass().getSimpleName());
                    }
                }
                // Set even when no current event exists; pushEvent only ever sets this flag to
                // true.
                setNeedRescheduling(true);
            }
            eventQueue.add(postedEvent);
        } catch (Throwable t) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED, t);
        }

        // Event Monitoring
        EngineMonitor.pushEvent(postedEvent);
        
        return;
    }

    /**
     * {@link #pushEvent(PostedEvent)} 중 eventHandler 와 application 을 생략한 함수
     * @param event process event
     * @param eventContext eventContext of process
     */
    public static void pushEvent(Event event, EventContext eventContext) {
        pushEvent(event, null, eventContext);
    }

    /**
     * {@link #pushEvent(PostedEvent)} 중 application 을 생략한 함수
     * @param event process event
     * @param eventHandler processing eventhandler of event
     * @param eventContext eventContext of process
     */
    public static void pushEvent(Event event, EventHandler eventHandler, EventContext eventContext) {
        // The application name comes from eventContext's request, so eventContext must carry one;
        // priority defaults to 10.
        String application = eventContext.getRequestContext().getRequest().getApplication();
        pushEvent(new PostedEvent(application, event, eventHandler, eventContext));

        return;
    }

    /**
     * posterEvent 에 대한 responseEvent 를 {@link #pushEvent(PostedEvent)} 로 전달하는 함수
     * @param posterEvent process event
     * @param responseEvent response event of posterEvent
     * @param eventContext eventContext of process
     */
    public static void pushResponseEvent(Event posterEvent, Event responseEvent, EventContext eventContext) {
        // The handler is the one mapped to posterEvent in pushEvent. The new entry holds
        // posterEvent as event and the reply as responseEvent, so isResponse() is true.
        String application = eventContext.getRequestContext().getRequest().getApplication();
        pushEvent(new PostedEvent(application, posterEvent, eventContext.unmapEventHandler(posterEvent), responseEvent,
                                  eventContext));

        return;
    }

    /**
     * @return current eventQueue size
     */
    public static int getEventQueueSize() {
        return eventQueue.size();
    }

    /**
     * 기본 시스템 이벤트 핸들러들을 등록한다.
     * 
     * @throws Throwable
     */
    protected static void registerDefaultEventHandler() throws Throwable {
        // SystemEventManager system level event handler(event type 0~255) 등록 
        systemEventHandlerMap.put(1, new MesonEventHandler(1));
        // Keys are system event types within 0..255; a second constructor argument is the response
        // type, e.g. type 17 is answered with 18.
        systemEventHandlerMap.put(3, new FileTransferEventHandler(3, 4));
        systemEventHandlerMap.put(17, new ServiceEventHandler(17, 18));
        systemEventHandlerMap.put(19, new EventServiceEventHandler(19, 20));
        systemEventHandlerMap.put(32, new AsyncDriverDataObjectEventHandler(32, 33));
        systemEventHandlerMap.put(48, new TimerEventHandler(48, 49));
        systemEventHandlerMap.put(64, new WebSocketWriteEventHandler(64));
        systemEventHandlerMap.put(240, new ProObjectReadyEventHandler(240));
        systemEventHandlerMap.put(255, new LogEventHandler(255));
        return;
    }

    /**
     * @param event event type
     * @param eventHandler event type 에 대응 하는 eventHandler
     */
    public static void registerSystemEventHandler(int event, EventHandler eventHandler) {
        // Replaces any handler already stored for that type, defaults included. Types above 255
        // stored here are not used by getEventHandler, which sends those to the application's own
        // handlers.
        systemEventHandlerMap.put(event, eventHandler);

        return;
    }

    /**
     * 이벤트 핸들러에서 수행해야 할 트랜잭션 아이디를 생성하는 메소드<br>
     * 상위 32 bit 는 serverId, 하위 32 bit 는 일련번호이다.
     */
    public static long generateGUID() {
        // The counter runs from 1 up to Integer.MAX_VALUE, then starts again at 1.
        if (localBizTranId >= Integer.MAX_VALUE) {
            localBizTranId = 0;
        }

        // The counter is always positive before widening, so OR-ing it in leaves the upper 32 bits
        // untouched.
        long guid = ++localBizTranId;
        // serverId is in [0, Integer.MAX_VALUE), so the top bit stays clear and the GUID is
        // positive. Example: serverId 5 and counter 3 give 5 * 2^32 + 3 = 21474836483.
        guid |= ((long) serverId) << 32;

        return guid;
    }

    /**
     * Event 의 실행 순서가 바뀌어야 한다면 Rescheduling 필요 여부 Flag 를 설정한다.<br>
     */
    public static void setNeedRescheduling(boolean needRescheduling) {
        // pushEvent only sets this to true; resetting it is left to the caller.
        SystemEventManager.isNeedRescheduling = needRescheduling;
    }

    /**
     * Event Rescheduling 필요 여부 Flag 를 반환한다.<br>
     */
    public static boolean isNeedRescheduling() {
        return isNeedRescheduling;
    }

    /**
     * 파라미터로 입력된 Application 을 위한 SystemEventManager 를 생성하여 반환<br>
     * configuration 에 EventManager 클래스가 지정되어 있으면 그 클래스의 Instance 를 생성한다.
     * @param application application name
     * @param eventMeta eventMeta of {@code application}
     * @param classLoader classloader of {@code application}
     * @param isSystem true if deployed Application is system
     */
    public static SystemEventManager createEventManager(String application, EventMeta eventMeta, ClassLoader classLoader, boolean isSystem) throws Exception {
        // A configured class is loaded by the application's class loader and must be a
        // SystemEventManager subclass with a public (String, boolean) constructor. Otherwise the
        // reflection or cast exception leaves this method.
        SystemEventManager manager = null;
        String classPathOfEventManager = ProObject.getProObjectConfig().getSystemEventManager();
        if (StringUtil.isNotEmpty(classPathOfEventManager)) {
            Class<?> deployedEventManager = classLoader.loadClass(classPathOfEventManager);
            Constructor<?> eventManagerConstructor = deployedEventManager.getConstructor(new Class[]{String.class, boolean.class});
            manager = (SystemEventManager)eventManagerConstructor.newInstance(new Object[]{application, isSystem});
        } else {
            manager = new SystemEventManager(application, isSystem);
        }
        // init logs its own failures instead of throwing, so a manager is returned even if handler
        // registration stopped partway.
        manager.init(eventMeta, classLoader);

        //deploy한 application 의 EventParameter set
        if (eventMeta != null) {
            // A null eventMeta still yields a manager, but with no user handlers and no event
            // parameters.
            setEventProperties(application, eventMeta);
        }

        return manager;
    }

    /**
     * Application 의 사용자 이벤트 이름을 EventParameter 에 등록
     * @param application application name
     * @param eventMeta eventMeta of {@code application}
     */
    private static void setEventProperties(String application, EventMeta eventMeta) {
        // eventMeta.getEvent() must not return null here.
        for (UserEvent event : eventMeta.getEvent()) {
            EventParameter.addEventParameter(application, event.getName());
        }
    }

    /**
     * Application의 이름을 파라미터로 SystemEventManager를 반환하는 팩토리 메소드<br>
     * @param application application name
     * @return
     * @throws ApplicationNotFoundException
     */
    public static SystemEventManager getInstance(String application) throws ApplicationNotFoundException {
        // Managers are held per application by ApplicationManager; nothing is cached in this
        // class.
        SystemEventManager manager = ApplicationManager.getManager(application).getEventManager();
        return manager;
    }

    /////////////////////////////////////////////////////////////////////////////////////

    /**
     * Application의 이름 </p> 이벤트 매니저는 application 과 1:1 로 매칭됨
     */
    private String applicationName = null;

    /**
     * Deploy 된 Application 이 시스템 Application 인지에 대한 FLAG
     */
    private boolean system = false;

    /**
     * Singleton 으로 지정된 EventHandler Instance 를 가진 EventHandler Map to be set
     */
    private Map<Integer, EventHandler> singletonEventHandlers = null;

    /**
     * eventId 별 event handler 의 meta 정보
     */
    private Map<Integer, EventHandlerMeta> eventhandlerMetas = new HashMap<Integer, EventHandlerMeta>();

    /**
     * eventId, ClazzName
     */
    private Map<Integer, Class<?>> eventHandlerClasses = new HashMap<Integer, Class<?>>();

    /**
     * Constructor - Application name 을 파라미터로
     * @param applicationName name of SystemEventManager
     * @param system system Application FLAG
     */
    public SystemEventManager(String applicationName, boolean system) {
        this.applicationName = applicationName;
        this.system = system;
    }

    /**
     * 특정 application 에 대한 EventManger 생성에 필요한 initialize 작업을 수행한다.
     * @param eventMeta Event meta of Deployed Application
     * @param classLoader ClassLoader of Deployed Application
     */
    public void init(EventMeta eventMeta, ClassLoader classLoader) throws Exception {
        // Each call installs a fresh singleton map, while the meta and class maps keep earlier
        // entries. Failures are logged through the static logger, so boot() must have run first.
        try {
            setSingletonEventHandlerMap(new HashMap<Integer, EventHandler>());
            registerUserDefinedEventHandler(eventMeta, classLoader, singletonEventHandlers);
        } catch (Exception e) {
            logger.severe("SystemEventManager booting is failed...", e);
        }
    }

    /**
     * 현재 EventManager 에 대한 표시를 반환<br>
     * Application 의 이름만 반환한다. 
     */
    public String toString() {
        return new StringBuilder().append("[EventManager - ").append(applicationName).append("]").toString();
    }

    /**
     * get application name of SystemEventManager
     */
    public String getApplication() {
        return this.applicationName;
    }

    /**
     * get system Deploy Application FLAG of SystemEventManager
     */
    public boolean isSystem() {
        return this.system;
    }

    /**
     * 현재 Application Instance 에서 사용하는 {Singleton} 으로 지정된 EventHandler Map 을 지정
     * @param eventHandlerMap EventHandler Map from Application
     */
    protected void setSingletonEventHandlerMap(Map<Integer, EventHandler> eventHandlerMap) {
        this.singletonEventHandlers = eventHandlerMap;
    }

    /**
     * 현재 Application Instance 에서 사용하는 {Singleton} 으로 지정된 EventHandler Map 을 반환
     * @return EventHandler Map
     */
    protected Map<Integer, EventHandler> getSingletonEventHandlerMap() {
        return singletonEventHandlers;
    }

    /**
     * EventId에 해당하는 EventHandler Instance를 반환
     * @throws Exception
     */
    protected EventHandler getEventHandlerInstance(int eventId) throws Exception {
        EventHandlerMeta handlerMeta = eventhandlerMetas.get(eventId);
        // An id with no stored meta throws NullPointerException here. Any value other than
        // Boolean.TRUE takes the per-event path.
        if (handlerMeta.isSingleton() == Boolean.TRUE) {
            EventHandler handler = getSingletonEventHandlerMap().get(eventId);
            return handler;
        } else {
            EventHandler handler = createEventHandlerInstance(eventId);
            return handler;
        }
    }

    /**
     * EventId에 해당하는 EventHandler Instance를 새로 생성
     * @param eventId
     * @return
     * @throws Exception
     */
    protected EventHandler createEventHandlerInstance(int eventId) throws Exception {
        // Only ids registered as non-singleton have a class stored. The handler class must declare
        // an (int) constructor, or an (int, int) constructor when a response id exists.
        EventHandlerMeta handlerMeta = eventhandlerMetas.get(eventId);
        EventHandler handler = null;
        Class<?> eventHandlerClass = eventHandlerClasses.get(eventId);
        if (handlerMeta.getResponseEventId() == null) {
            handler = (EventHandler)eventHandlerClass.getDeclaredConstructor(new Class<?>[] {int.class}).newInstance(handlerMeta.getEventId());
        } else {
            handler = (EventHandler)eventHandlerClass.getDeclaredConstructor(new Class<?>[] {int.class, int.class}).newInstance(handlerMeta.getEventId(), handlerMeta.getResponseEventId());
        }
        return handler;
    }

    /**
     * EventMeta 에 명시되어 있는 EventHandler 들을 Registration 작업을 수행하여 EventHandler Instance 를 생성함과 동시에 HashMap 에 등록 </p>
     * 
     * @param eventMeta Event meta of Deployed Application
     * @param classLoader ClassLoader of Deployed Application
     * @param eventHandlerMap EventHandler Instance HashMap to be set
     */
    protected void registerUserDefinedEventHandler(EventMeta eventMeta, ClassLoader classLoader, Map<Integer, EventHandler> eventHandlerMap) throws Exception {
        if (eventMeta != null) {
            List<EventHandlerMeta> eventHandlerMetas = eventMeta.getEventHandler();
            if (eventHandlerMetas != null) {
                for (EventHandlerMeta meta : eventHandlerMetas) {
                    EventHandler handler = null;
                    Class<?> clazz = null;
                    // Uses the application's class loader. A failure stops the loop, and when
                    // called from init it is only logged, so later handlers are not registered.
                    clazz = classLoader.loadClass(meta.getClassName());

                    // The meta must be stored before the singleton lookup below, because
                    // getEventHandlerInstance reads it.
                    eventhandlerMetas.put(meta.getEventId(), meta);

                    if (meta.isSingleton() == Boolean.TRUE) {
                        // Singleton 으로 지정된 EventHandler 들은 Application Instance 당 하나의 Instance 가 생성되도록 한다.
                        singletonEventHandlers.put(meta.getEventId(), getEventHandlerInstance(meta.getEventId()));
                    } else {
                        // Singleton 으로 지정되지 않으면 이벤트 마다 EventHandler Instance 를
                        // Instance 를 생성하는 것이 아니라 그 Instance 를 생성 할 수 있도록 Class 만 갖고 있는다.
                        eventHandlerClasses.put(meta.getEventId(), clazz);
                    }

                    if (meta.getResponseEventId() == null) {
                        handler = (EventHandler)clazz.getDeclaredConstructor(new Class<?>[] {int.class}).newInstance(meta.getEventId());
                        SystemLogger.getLogger().config("   -- EventHandler \"{0}\" is loaded for EventType {1}", meta.getName(), meta.getEventId());
                    } else {
                        handler = (EventHandler)clazz.getDeclaredConstructor(new Class<?>[] {int.class, int.class}).newInstance(meta.getEventId(), meta.getResponseEventId());
                        SystemLogger.getLogger().config("   -- EventHandler \"{0}\" is loaded for EventType {1} - ResponseEventType {2}", meta.getName(), meta.getEventId(), meta.getResponseEventId());
                    }


                    // When called from init, eventHandlerMap is the singleton map itself, so this
                    // entry replaces the one put above for the same id.
                    eventHandlerMap.put(meta.getEventId(), handler);
                    if (meta.getResponseEventId() == null) {
                        SystemLogger.getLogger().info("   -- EventHandler \"{0}\" is registered for EventType {1}", meta.getName(), meta.getEventId());
                    } else {
                        SystemLogger.getLogger().info("   -- EventHandler \"{0}\" is registered for EventType {1} - ResponseEventType {2}", meta.getName(), meta.getEventId(), meta.getResponseEventId());
                    }
                }
            }
        }
    }

    /**
     * 요청 채널의 ID 값을 반환하는 메소드
     * @param userContext
     * @return
     */
    public int getRequestChannelID(UserContext userContext) {
        // userContext must be an EventContext, or a ClassCastException is thrown.
        EventContext eventContext = (EventContext)userContext;
        return eventContext.getRequestContext().getRequester().getChannelHandler().getChannelID();
    }

    /**
     * 응답 채널의 ID 값을 반환하는 메소드
     * @param userContext
     * @return
     */
    public int getResponseChannelID(UserContext userContext) {
        EventContext eventContext = (EventContext)userContext;
        return eventContext.getRequestContext().getResponser().getChannelHandler().getChannelID();
    }

    /**
     * 현재 EventManager 가 관리해야 할 시스템 이벤트의 최대 Id 를 반환하는 메소드<br>
     * 이 값보다 큰 Id 는 사용자 정의 이벤트로 취급된다.
     * @return 시스템 이벤트 중 최대 Id.
     */
    public int getMaxEnginedManagedEventId() {
        // Ids 0..255 are engine-managed; larger ids are looked up among the application's own
        // handlers.
        return 255;
    }

    /**
     * EventId 가 파라미터로 주어진 Event 의 ResponseEvent 가 있는지 결정하기 위한 메소드
     * @param eventId - 이벤트 ID
     * @return 해당 EventId 의 이벤트의 ResponseEvent 존재여부
     */
    protected boolean hasResponseEvent(int eventId) {
        // For system ids, a type with no registered handler counts as having a response; otherwise
        // its response type must be positive, e.g. 17 answers with 18. A user id above 255 without
        // stored meta throws NullPointerException.
        if (eventId <= getMaxEnginedManagedEventId()) {
            EventHandler eventHandler = systemEventHandlerMap.get(eventId);
            if (eventHandler == null) {
                return true;
            } else if (eventHandler.getResponseEventType() > 0) {
                return true;
            }
            return false;
        } else if (eventhandlerMetas.get(eventId).getResponseEventId() != null) {
            return true;
        }
        return false;
    }

    /**
     * 이벤트 타입에 해당하는 EventHandler 를 반환
     * @param type eventType
     * @return eventHandler for type
     * @throws Exception
     */
    public EventHandler getEventHandler(int type) throws Exception {
        // Types above 255 get this application's singleton or a new instance. Types up to 255 come
        // from the shared static map and may be null.
        if (type > getMaxEnginedManagedEventId()) {
            return getEventHandlerInstance(type);
        }
        return systemEventHandlerMap.get(type);
    }
}
