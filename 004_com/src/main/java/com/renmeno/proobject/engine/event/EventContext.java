package com.renmeno.proobject.engine.event;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.impl.InitializerSession;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.monitoring.ChannelMonitoringInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;

/**
 * <p>Engine 내부에서 사용되는 EventContext class</p> 
 *
 */

public class EventContext extends UserContext {

  /**
   * Placeholder context with GUID -1 on the local network context, for code that needs a context
   * without a real request.
   */
  public final static EventContext DUMMY = new EventContext(
      -1,
      new RequestContext(
          NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
          NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
          new ProObjectRequest("proobject"),
          new InitializerSession()));

  private ProObjectLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

  private boolean enableChannelEventMapping = true;

  /*
   * GUID (global unique id)
   */
  private GUID guid;

  /*
   * POEvent 의 originating event 를 관리하는 map
   */
  private Map<Event, Event> originatingEvent = new HashMap();

  /**
   * unmapEventHandler returns null when no handler was mapped for the event.
   */
  private Map<Event, EventHandler> eventHandlerMap = new HashMap();

  private boolean finished = false;

  private Object connection;

  public Object getConnection() {
    return connection;
  }

  public void setConnection(Object connection) {
    this.connection = connection;
  }

  public EventContext(long guid, RequestContext requestContext) {
    super(requestContext);
    this.guid = new GUID(Long.toString(guid));
    // A zero hash here is not final; getEcHashCode replaces zero on first read.
    this.ecHashCode = (int)this.hashCode();
    initEuidGenerator();
  }

  /**
   * After this, postChannelEvent throws for this context.
   */
  public void finish() {
    this.finished = true;
  }

  public boolean isFinished() {
    return this.finished;
  }

  public boolean isEnableChannelEventMapping() {
    return enableChannelEventMapping;
  }

  public void setEnableChannelEventMapping(boolean enableChannelEventMapping) {
    this.enableChannelEventMapping = enableChannelEventMapping;
  }

  public void mapEventHandler(Event event, EventHandler eventHandler) {
    eventHandlerMap.put(event, eventHandler);
  }

  public EventHandler unmapEventHandler(Event event) {
    return eventHandlerMap.remove(event);
  }

  @Override
  public Event getOriginatingEvent(Event event) {
    return originatingEvent.get(event);
  }

  /**
   * PO 가 다른 PO 를 call 시에 originating event 정보 register
   */
  public void setOriginatingEvent(Event callerEvent, Event calleeEvent) {

    // A call to itself registers nothing. put runs before the duplicate check, so when the
    // exception is thrown the callee already maps to the new caller.
    if (callerEvent != calleeEvent) {
      Event prevEvent = originatingEvent.put(calleeEvent, callerEvent);
      /*
       * 하나의 callee event 에는 하나의 originating event 만 등록될 수 있다.
       */
      if (prevEvent != null) {

          throw new ProObjectRuntimeException(
            ProObjectExceptionCode.RUNTIME_ENGINE_EXCEPTION,
            new String[] {"DuplicatedOriginatingEvent on ["
            + calleeEvent.toString()
            + "] Event from ("
            + prevEvent.toString()
            + "), => <Invalid Originating - "
            + callerEvent.toString()
            + "> "});

      }

    }

  }

  public Event removeOriginatingEvent(Event event) {

    Event origianter = originatingEvent.remove(event);
    if (logger.isLoggable(Level.FINER) && origianter != null) {
      logger.finer("[EventManager][{0}] Originating event relation is unregistered - "
          + "{1} is originated from {2}",
          this.getRequestContext().getRequest().getApplication(),
          event.getClass().getSimpleName(),
          origianter.getClass().getSimpleName());
    }
    return origianter;
  }

  public int getOriginatingEventCount() {
    return originatingEvent.keySet().size();
  }

  /**
   * GUID (global unique id) 를 리턴한다.
   */
  @Override
  public GUID getGUID() {
    return guid;
  }

  /* EUID generator */
  private int euidGenerator;

  private void initEuidGenerator() {
    // The short is masked to its low 16 bits, so the OR leaves the server hash's high 16 bits as
    // they are.
    euidGenerator = (
        MonitoringInfoHolder.getHashedServerName() |
        ((short) (new java.util.Random()).nextInt() & 0xFFFF)
      );
  }

  /**
   * EUID 를 리턴한다.
   */
  public int generateEUID() {
    /* Magic number 0 을 EUID 로 사용하지 않는다. */
    if (euidGenerator == -1) euidGenerator++;
    // Counter -1 steps to 0 first and returns 1; counter 5 returns 6. At Integer.MAX_VALUE the
    // increment wraps to Integer.MIN_VALUE.
    return ++euidGenerator;
  }

  /*
   * ChannelMonitoringInfo 저장 객체
   */
  private ChannelMonitoringInfo channelMonitoringInfo;

  /**
   * eventContext 에 저장된 채널 모니터링 내역이 있는지 체크한다.
   *
   */
  public boolean popableChannelMonitoringInfo() {
    if (channelMonitoringInfo != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * eventContext 에 저장된 채널 모니터링 내역을 eventContext 에서 삭제하고 리턴한다.
   *
   */
  @Deprecated
  public ChannelMonitoringInfo popChannelMonitoringInfo() {
    ChannelMonitoringInfo popedValue = this.channelMonitoringInfo;
    channelMonitoringInfo = null;
    return popedValue;
  }

  /**
   * eventContext 에 채널 모니터링 내역을 저장할 수 있는지 체크한다.
   *
   */
  public boolean pushableChannelMonitoringInfo() {
    if (channelMonitoringInfo == null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * eventContext 에 채널 모니터링 내역을 저장한다.
   *
   */
  @Deprecated
  public void pushChannelMonitoringInfo(ChannelMonitoringInfo channelMonitoringInfo) {
    this.channelMonitoringInfo = channelMonitoringInfo;
  }

  private MonitoringLevel.EventMonitoringLevel eventMonitoringLevel = MonitoringLevel.EventMonitoringLevel.OFF;

  /**
   * eventContext 에 설정된 이벤트 모니터링 레벨을 가져온다.
   *
   */
  public MonitoringLevel.EventMonitoringLevel getEventMonitoringLevel() {
    return eventMonitoringLevel;
  }

  /**
   * eventContext 에 이벤트 모니터링 레벨을 저장한다
   *
   */
  private void setEventMonitoringLevel(MonitoringLevel.EventMonitoringLevel eventMonitoringLevel) {
    // The current level is kept whenever isValid rejects the change from it.
    if (eventMonitoringLevel.isValid(this.eventMonitoringLevel)) {
      this.eventMonitoringLevel = eventMonitoringLevel;
    }
  }

  /**
   * eventContext 에 이벤트 모니터링 레벨을 저장한다
   *
   */
	@Deprecated
  public void setEventMonitoringLevel(int eventMonitoringLevel) {
    setEventMonitoringLevel(MonitoringLevel.EventMonitoringLevel.fromValue(eventMonitoringLevel));
  }

  private int ecHashCode;
  public int getEcHashCode() {
    // Zero means unset, so draw again until the value is nonzero.
    while (ecHashCode == 0) {
      ecHashCode = (new java.util.Random()).nextInt();
    }
    return ecHashCode;
  }
}
