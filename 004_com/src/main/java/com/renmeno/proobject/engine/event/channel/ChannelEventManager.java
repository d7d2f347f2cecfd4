package com.renmeno.proobject.engine.event.channel;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.network.StandardChannelType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.network.event.ChannelEvent;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.util.logging.Level;

/**
 * Event Manager 를 이용하여 Channel Event 를 생성하고 postEvent() 한다.
 *
 */
public class ChannelEventManager {

  private static ProObjectLogger logger = ChannelEventLogger.getLogger();

  /**
   * Start the Initializer Event threading.
   * Application 의 System / Schedule / User Initiator 가 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param request Client 에서 전송한 request
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, ProObjectRequest request) {

    // The null session is passed through as is; this chain creates none.
    return  startEvent(event, request, (ProObjectSession) null);

  }

  /**
   * Start the Initializer Event threading.
   * Application 의 System / Schedule / User Initiator 가 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param request Client 에서 전송한 request
   * @param sessionKey Client 와의 socket 연결의 session key
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, ProObjectRequest request, String sessionKey) {

    return  startEvent(event, request, ProObjectSessionManager.getSession(sessionKey));

  }


  /**
   * Start the Initializer Event threading.
   * Application 의 System / Schedule / User Initiator 가 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param request Client 에서 전송한 request
   * @param session Client 와의 socket 연결의 session
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, ProObjectRequest request, ProObjectSession session) {

    // A fresh GUID is drawn here; the address comes from the current channel handler.
    return  startEvent(event, SystemEventManager.generateGUID(), request, session);


  }

  /**
   * Start the Socket Event threading.
   * Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param request Client 에서 전송한 request
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, ProObjectRequest request) {

    // Zeros fill every parent field, so this chain has no parent event. The overload called
    // creates a new session because none is passed.
    return  startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, true);

  }

  /**
   * Start the Socket Event threading.
   * Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param request Client 에서 전송한 request
   * @param sessionKey Client 와의 socket 연결의 session key
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, ProObjectRequest request, String sessionKey) {

    return  startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, 
        ProObjectSessionManager.getSession(sessionKey), true);

  }

  /**
   * Start the Socket Event threading.
   * Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param request Client 에서 전송한 request
   * @param session Client 와의 socket 연결의 session
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, ProObjectRequest request,
      ProObjectSession session) {

    return  startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, session, true);

  }
  
  /**
   * Start the Socket Event threading.
   * 현재 channel handler 가 socket handler 이면 그 remote ip / port 를, 아니면 localhost 를 사용한다.
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param guid global uniq id
   * @param request Client 에서 전송한 request
   * @param session Client 와의 socket 연결의 session
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, long guid, ProObjectRequest request, ProObjectSession session) {
	  ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();
	    // Only socket handlers give a remote address. Any other handler, or none, is recorded as
	    // "localhost" with port 0.
	    if (channelHandler instanceof SocketChannelEventHandler) {
	        SocketChannelEventHandler socketChannelEventHandler = (SocketChannelEventHandler) channelHandler;
	        return startEvent(event, socketChannelEventHandler.getRemoteIp(), socketChannelEventHandler.getRemotePort(),
	            guid, 
	            0, 0, (short) 0, 0, request, 
	            session, true);
	      } else {
	    	  return startEvent(event, "localhost", 0,
	  	            guid, 
	  	            0, 0, (short) 0, 0, request, 
	  	            session, true);
	      }

  }

  /**
   * <p>Start the Socket Event threading. </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다. </p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param guid global uniq id
   * @param request Client 에서 전송한 request
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, long guid, ProObjectRequest request) {

    return  startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request, true);

  }

  /**
   * <p>Start the Socket Event threading. </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다. </p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param guid global uniq id
   * @param request Client 에서 전송한 request
   * @param sessionKey Client 와의 socket 연결의 session key
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, long guid, ProObjectRequest request, String sessionKey) {

    return  startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request, 
        ProObjectSessionManager.getSession(sessionKey), true);

  }

  /**
   * <p>Start the Socket Event threading. </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다. </p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param ip Client 연결의 ip, request 와 다를 수 있다.
   * @param port Client 연결의 port, request 와 다를 수 있다.
   * @param guid global uniq id
   * @param request Client 에서 전송한 request
   * @param session Client 와의 socket 연결의 session
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  public static UserContext startEvent (Event event, String ip, int port, long guid, ProObjectRequest request,
      ProObjectSession session) {

    return  startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request, session, true);

  }

    
  /** 
   * <p>응답이 없는 POEvent 가 발생되는 경우 사용한다.</p>
   *
   * @param event ConstructorEvent
   */
  public static void startNoReplyEvent (Event event, String ip, int port, ProObjectRequest request) {

    // false turns off channel event mapping for the new context. The returned context is dropped.
    startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, false);

  }

  /** 
   * <p>응답이 없는 POEvent 가 발생되는 경우 사용한다.</p>
   *
   * @param event ConstructorEvent
   */
  public static void startNoReplyEvent (Event event, String ip, int port, ProObjectRequest request, String sessionKey) {

    startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, 
        ProObjectSessionManager.getSession(sessionKey), false);

  }

  /** 
   * <p>응답이 없는 POEvent 가 발생되는 경우 사용한다.</p>
   *
   * @param event ConstructorEvent
   */
  public static void startNoReplyEvent (Event event, String ip, int port, ProObjectRequest request, ProObjectSession session) {

    startEvent(event, ip, port,
        SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, session, false);

  }

  /**
   * <p>Start the Socket Event threading (implementation). </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.</p>
   * <p>새 ProObjectSession 을 생성하여 사용한다.</p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param sourceIP Client 연결의 ip, request 와 다를 수 있다.
   * @param sourcePort Client 연결의 port, request 와 다를 수 있다.
   * @param guid global uniq id
   * @param parentEUID event uniq id
   * @param parentSequenceID sequence id
   * @param callSequence call sequence
   * @param parentEcHashCode event context hash code
   * @param request Client 에서 전송한 request
   * @param enableChannelEventMapping BasePO 의 onResponse() method 가 호출될 지 여부
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  @Deprecated
  public static UserContext startEvent(
      Event event,
      String sourceIP,
      int sourcePort,
      long guid,
      int parentEUID,
      int parentSequenceID,
      short callSequence,
      int parentEcHashCode,
      ProObjectRequest request,
      boolean enableChannelEventMapping) {

    // A new session is created on every call.
    ProObjectSession session = ProObjectSession.createSession(); 
    return startEvent(event, sourceIP, sourcePort, guid, parentEUID, parentSequenceID,
            callSequence, parentEcHashCode, request, session, enableChannelEventMapping);

  }

  /**
   * 전달받은 ProObjectSession 을 사용하고 channel event mapping 을 활성화한다.
   *
   */
  @Deprecated
  public static UserContext startEvent(
      Event event,
      String sourceIP,
      int sourcePort,
      long guid,
      int parentEUID,
      int parentSequenceID,
      short callSequence,
      int parentEcHashCode,
      ProObjectRequest request,
      ProObjectSession session) {

    return startEvent(event, sourceIP, sourcePort, guid, parentEUID, 
        parentSequenceID, callSequence, parentEcHashCode, request, session, true);

  }

  /**
   * ChannelEvent의 onResponse() 가 호출될 지 여부를 지정할 수 있다. 
   * 새 TransactionContext 를 생성하여 사용한다.
   *
   */
  @Deprecated
  public static UserContext startEvent(
      Event event,
      String sourceIP,
      int sourcePort,
      long guid,
      int parentEUID,
      int parentSequenceID,
      short callSequence,
      int parentEcHashCode,
      ProObjectRequest request,
      ProObjectSession session,
      boolean enableChannelEventMapping) {
    
    // Every chain started through here gets its own new TransactionContext.
    return startEvent(event, 
        sourceIP, 
        sourcePort, 
        guid, 
        parentEUID, 
        parentSequenceID, 
        callSequence, 
        parentEcHashCode, 
        request,
        session,
        new TransactionContext(), 
        enableChannelEventMapping);

  }

  /**
   * <p>Start the Socket Event threading (implementation). </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.</p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param sourceIP Client 연결의 ip, request 와 다를 수 있다.
   * @param sourcePort Client 연결의 port, request 와 다를 수 있다.
   * @param guid global uniq id
   * @param parentEUID event uniq id
   * @param parentSequenceID sequence id
   * @param callSequence call sequence
   * @param parentEcHashCode event context hash code
   * @param request Client 에서 전송한 request
   * @param session Client 와의 socket 연결의 session
   * @param transactionContext 사용할 transaction context
   * @param enableChannelEventMapping BasePO 의 onResponse() method 가 호출될 지 여부
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  @Deprecated
  public static UserContext startEvent(
      Event event,
      String sourceIP,
      int sourcePort,
      long guid,
      int parentEUID,
      int parentSequenceID,
      short callSequence,
      int parentEcHashCode,
      ProObjectRequest request,
      ProObjectSession session,
      TransactionContext transactionContext,
      boolean enableChannelEventMapping) {

    ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();
    NetworkContext requesterNetworkContext = null;
    NetworkContext responserNetworkContext = null;

    // Requester and responder contexts share the address and handler; they differ only in the last
    // flag.
    requesterNetworkContext =
        new NetworkContextImpl(sourceIP, sourcePort, channelHandler, false);
    responserNetworkContext =
        new NetworkContextImpl(sourceIP, sourcePort, channelHandler, true);

    RequestContext requestContext =
        new RequestContext(
            requesterNetworkContext,
            responserNetworkContext,
            request,
            session,
            transactionContext);

    return startEvent(
        event,
        guid,
        parentEUID,
        parentSequenceID,
        callSequence,
        parentEcHashCode,
        request,
        requestContext,
        enableChannelEventMapping);

  }

  /**
   * <p>Start the Socket Event threading (implementation). </p>
   * <p>Socket message 를 받아서 eventLoop 을 시작할 때 사용한다.</p>
   *
   * @param event initializer 의 onLoad() 에 의해서 생성된 event
   * @param uniqueEventID global uniq id
   * @param parentEUID event uniq id
   * @param parentSequenceID sequence id
   * @param callSequence call sequence
   * @param parentEcHashCode event context hash code
   * @param request Client 에서 전송한 request
   * @param requestContext request context which holds network context etc.,
   * @param enableChannelEventMapping BasePO onResponse() method가 호출될 지 여부
   * @return UserContext 하나의 사용자 Thread 에서 공유되는 data
   */
  private static UserContext startEvent (
      Event event,
      long uniqueEventID,
      int parentEUID,
      int parentSequenceID,
      short callSequence,
      int parentEcHashCode,
      ProObjectRequest request,
      RequestContext requestContext,
      boolean enableChannelEventMapping) {

    EventContext eventContext =
        new EventContext(uniqueEventID, requestContext);

    // The channel event id and current processing info are set before posting, so code running in
    // the chain can read them.
    event.setRequestChannelEventID(ChannelEvent.generateChannelEventID());
    SystemEventManager.setCurrentProcessingInfo(
        request.getApplication(), event, eventContext);

    if (logger.isLoggable(Level.FINE)) {
      logger.fine(
          "[EventChain][GUID-{0}][GDV-{1}] Chain is started",
          Long.toString(uniqueEventID),
          Long.toString(request.getGlobalDeployVersion()));
    }

    try {
      // Usage is counted only for non-system applications and is matched by the decrease in
      // endEvent. Any failure here is ignored so the chain still starts.
      if (!ApplicationManager
          .getManager(request.getApplication())
          .isSystemApplication()) {
        ApplicationManager.increaseGlobalDeployVersionUsage(
            requestContext.getRequest().getGlobalDeployVersion());
      }
    } catch (Throwable t) {
    }

    // Set before postEvent because postChannelEvent reads this flag while the chain runs.
    eventContext.setEnableChannelEventMapping(enableChannelEventMapping);
    MesonEvent mesonEvent = new MesonEvent(event, null);
    EngineMonitor.startEvent(
        mesonEvent, eventContext,
        parentEUID, parentSequenceID, callSequence, parentEcHashCode);
    // The context is returned right after posting, so the chain may still be running.
    EventManager.postEvent(mesonEvent);

    return eventContext;

  }

  /**
   * Socket Event 를 종료할 때 사용하는 method
   *
   * @param userContext Start Event 에 의해서 생성된 eventContext
   */
  public static void endEvent(UserContext userContext) {

    // A null user context, request context or request makes this a no-op, and the context is then
    // not marked finished. Otherwise it ends by marking the context finished, after which
    // postChannelEvent throws.
    if (userContext != null
        && userContext.getRequestContext() != null
        && userContext.getRequestContext().getRequest() != null) {

      long globalDeployVersion =
          userContext.getRequestContext().getRequest().getGlobalDeployVersion();

      if (logger.isLoggable(Level.FINE)) {
        // system global deploy version
        String loggingGDV = globalDeployVersion == -369858119397801984L
            ? "SYSTEM"
            : Long.toString(globalDeployVersion);
        logger.fine(
            "[EventChain][GUID-{0}][GDV-{1}] Chain is over",
            String.valueOf(userContext.getGUID()), loggingGDV);
      }

      try {
        if (!ApplicationManager
            .getManager(userContext.getRequestContext().getRequest().getApplication())
            .isSystemApplication()) {
          // Must mirror the increase made in startEvent for the same global deploy version.
          ApplicationManager.decreaseGlobalDeployVersionUsage(globalDeployVersion);
        }
      } catch (Throwable t) {
      }

      // HTTP sessions are left untouched here; every other channel type ends session access.
      if (userContext.getRequestContext().getRequest().getChannelType()
          != StandardChannelType.HTTP) {
        ProObjectSession session = userContext.getRequestContext().getSession();
        if (session != null) {
          session.endAccess();
        }
      }

      ((EventContext) userContext).finish();

    }

  }

  /**
   * Socket Event 의 EventLoop 을 resume 할 때 사용하는 method
   *
   * @param event Client 에 전달할 Event
   * @param userContext 저장된 eventContext
   */
  public static void resumeEvent(Event event, UserContext userContext) {

    MesonEvent mesonEvent = new MesonEvent(event, null);
    // No response event is given, so the chain resumes with the original event alone.
    SystemEventManager.pushEvent(mesonEvent, (EventContext) userContext);

  }

  /**
   * Client Request --> Engine Channel Event -->
   * Engine POEvent statement --> Channel 응답을 받아서
   * eventStack 을 resume 할 때 사용하는 method
   *
   * @param requestPOEventID ChannelEvent 에 저장된 원래 waiting 하던 PO Event 의 id
   * @param responseEvent Client 에 전달할 Event
   */
  public static void resumeEvent(long requestPOEventID, Event responseEvent) {

    ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

    // Both lookups must come before removeRequestPOEvent, which drops the entries they read.
    Event requestEvent = channelHandler.getRequestPOEvent(requestPOEventID);
    EventContext requestEventContext = (EventContext)channelHandler.getRequestPOUserContext(requestPOEventID);
    channelHandler.removeRequestPOEvent(requestPOEventID);
    MesonEvent mesonEvent = new MesonEvent(requestEvent, responseEvent);
    SystemEventManager.pushEvent(mesonEvent, requestEventContext);

  }

  /**
   * Client Request --> Engine Channel Event -->
   * PO event statement --> Channel 응답을 받아서 eventStack 에 ChannelEvent 의 onResponse() 함수를 호출하고 push 할 때 사용한다.
   *
   * @param requestEvent BasePO 에서 msgReceive(request) 를 호출한 Event
   * @param responseEvent request 에 대한 응답 Event
   * @param userContext BasePO onResponse() 함수 호출에 사용될 EventContext
   */
  public static void resumeEvent(Event requestEvent,
      Event responseEvent, UserContext userContext) {

    ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

    // The mapping is removed whether or not a response event is present.
    channelHandler.removeRequestPOEvent(requestEvent.getRequestChannelEventID());

    // A response gets a fresh channel event id. A null response resumes the request event as is.
    if ( responseEvent != null ) {
      responseEvent.setRequestChannelEventID(ChannelEvent.generateChannelEventID());
      SystemEventManager.pushResponseEvent(requestEvent, responseEvent, (EventContext)userContext);
    } else {
      resumeEvent(requestEvent, userContext);
    }

  }
  
  public static void postNoReplyChannelEvent(ChannelEvent channelEvent, Event posterEvent, UserContext userContext) {
	  // posterEvent is ignored, so no request mapping is registered and no response can be routed
	  // back to a poster.
	  postChannelEvent(channelEvent, userContext);
  }
  
  /**
   * PO event statement 에 ChannelEvent\(\) 을 사용하거나
   * BasePO 의 responseProcess(), timerProcess()  함수에서
   * channelEvent 를 생성하고 postEvent 할 때 사용한다.
   *
   * @param channelEvent 전달할 channelEvent
   * @param posterEvent channelEvent 를 postEvent() 한 PO Event 즉, channelEvent 를 갖고 있는 Event
   * @param userContext 이 channel event 를 생성한 userContext
   */
  public static void postChannelEvent(ChannelEvent channelEvent,
      Event posterEvent, UserContext userContext) {

    // Registered before posting, so the mapping already exists by the time a response can come
    // back. When mapping is off, nothing is registered.
    if (((EventContext)userContext).isEnableChannelEventMapping()) {
      channelEvent.getChannelHandlable().addRequestPOEvent(
          channelEvent.getUniqueChannelEventID(), posterEvent, userContext);
    }

    postChannelEvent(channelEvent, userContext);

  }

  /**
   * PO event statement 에 ChannelEvent\(\) 을 사용하거나
   * BasePO 의 responseProcess(), timerProcess()  함수에서
   * channelEvent 를 생성하고 postEvent 할 때 사용한다.
   * WRITE event 이면 channel handler 에 data 를 write 한다.
   *
   * @param channelEvent 전달할 channelEvent
   * @param userContext 이 channel event 를 생성한 userContext
   */
  public static void postChannelEvent(
      ChannelEvent channelEvent, UserContext userContext) {

    // userContext must be an EventContext, or the cast throws ClassCastException.
    EventContext eventContext = (EventContext) userContext;
    // A finished chain rejects any new channel event with RUNTIME_EVENT_CHAIN_ALREADY_ENDED.
    if (eventContext.isFinished()) {

      EventLogger.getLogger().severe("[ChannelEventManager][{0}} EventLoop is finished. Can not post any event no longer.", eventContext.getGUID());

      throw new ProObjectRuntimeException(
          ProObjectExceptionCode.RUNTIME_EVENT_CHAIN_ALREADY_ENDED,
          new String[] {ProObject.getGlobalDeployVersionAsString(),
          SystemEventManager.getCurrentProcessingInfo().getApplication(),
          SystemEventManager.getCurrentProcessingInfo().getEvent().toString()});

    }

    
    // Only WRITE events do work here; every other type returns without effect.
    switch (channelEvent.getType()) {
    case WRITE:
      ChannelWriteEvent writeEvent = (ChannelWriteEvent) channelEvent;
      // Without a channel handler the write is skipped and nothing is monitored.
      if (channelEvent.getChannelHandlable() != null) {
        // The event's handler is made current for the write and monitoring. It is then set to null
        // rather than restored to the previous handler.
        ChannelManager.setCurrentChannelHandler(
            channelEvent.getChannelHandlable());
        channelEvent.getChannelHandlable().write(
            writeEvent.getData(), eventContext, writeEvent.getUniqueChannelEventID()
            );
        EngineMonitor.postChannelEvent(channelEvent, userContext);
        ChannelManager.setCurrentChannelHandler(null);
      }
      return;
    default:
      return;
    }

  }

}
