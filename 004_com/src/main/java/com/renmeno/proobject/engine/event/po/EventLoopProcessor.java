/*
 * Runs one pass of an event loop over a shared queue of posted events. Each pass fires expired
 * timers and turns finished connection attempts into response events, then drains the queue. Each
 * event goes either to handleResponseEvent, which walks its chain of originating events, or to the
 * handler that the application's SystemEventManager has registered for its type. Once the queue
 * stays empty, the next timer wake-up is scheduled unless terminate was called. A failure in one
 * event is logged and written back to the request's channel, so the remaining events still run.
 */
package com.renmeno.proobject.engine.event.po;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.PostedEvent;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.event.connection.ConnectionEstablishedEvent;
import com.renmeno.proobject.network.event.connection.ConnectionEvent;
import com.renmeno.proobject.network.event.connection.ConnectionFailedEvent;
import com.renmeno.proobject.network.eventhandler.socket.ConnectionTryRepository;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.List;
import java.util.Queue;

public class EventLoopProcessor implements Runnable{
    private Queue<PostedEvent> eventQueue = null;
    private ProObjectLogger logger = null;
    /**
     * Read only at the end of executeLoop, where it stops the next timer wake-up from being
     * scheduled; set by terminate.
     */
    private boolean termiante = false;

    public EventLoopProcessor(Queue<PostedEvent> eventQueue){
        this.eventQueue = eventQueue;
        logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
    }

    public void terminate(){
        termiante = true;
    }

    /**
     * Catches every Throwable so that a failure escaping the loop is logged as fatal instead of
     * ending the thread silently.
     */
    public void run(){
        try{
            executeLoop();
        } catch(Throwable e){
            logger.severe("[EventLoopProcessor][FATAL] Unhanlded Engine Exception is occured.", e);
        }
    }

    public void executeLoop(){
        Event event = null;
        EventContext eventContext = null;
        EventHandler eventHandler = null;

        TimerManager.TimeoutInfo nextTimeout = null;

        // Timers and connection results are handled before the queue is read, so that any events
        // they post are dispatched in this same pass.
        nextTimeout = TimerManager.handleTimeout();
        handleConnectTriesResults();

        logger.finest("[EventLoopProcessor] QueueSize : {0}", eventQueue.size());
        // The outer loop repeats because the timer and connection checks after each drain can post
        // new events; the pass ends only when the queue is still empty after those checks.
        while(!eventQueue.isEmpty()){
            while(!eventQueue.isEmpty()){
                event = null;
                eventContext = null;
                try{
                    PostedEvent postedEvent = eventQueue.poll();
                    event = postedEvent.getEvent();
                    eventContext = postedEvent.getEventContext();

                    if( event==null ) continue;
                    ProObjectThread.setApplication(postedEvent.getApplicationName());
                    // A response event carries the handler that was captured when it was posted,
                    // and it can pass up the originating-event chain. A new event is routed by its
                    // type to its application's handler.
                    if(postedEvent.isResponse()){
                        handleResponseEvent(postedEvent.getApplicationName(), event, 
                                postedEvent.getEventHandler(), postedEvent.getResponseEvent(), eventContext);
                        EngineMonitor.handleResponseEvent(postedEvent);
                    } else {
                        SystemEventManager eventManager = SystemEventManager.getInstance(postedEvent.getApplicationName());
                        if(eventManager == null){
                            // Thrown inside the try, so the catch below logs it and reports it to
                            // the request's channel like any handler failure.
                            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, new String[]{postedEvent.getApplicationName()});
                        }
                        eventHandler = eventManager.getEventHandler(event.getType());
                        if(eventHandler == null){
                            logger.severe("[EventLoopProcessor][{0}] EventHandler does not exist on EventType \"{1}\"", postedEvent.getApplicationName(), event.getType());
                        } else {
                            // Processing info is recorded and the rescheduling flag is reset
                            // before each handler runs, so a handler sees its own event and can
                            // request rescheduling for itself alone.
                            SystemEventManager.setCurrentProcessingInfo(event, eventHandler, eventContext);
                            SystemEventManager.setNeedRescheduling(false);
                            eventHandler.handleEvent(event, eventContext);
                        }
                    }
                    // Per-event state and the thread's application name are cleared after each
                    // event. Timers are checked after every event so that a long queue does not
                    // delay them.
                    SystemEventManager.getCurrentProcessingInfo().clean();
                    ProObjectThread.setApplication(null);
                    nextTimeout = TimerManager.handleTimeout();
                } catch(Throwable e){
                    logger.severe("[EventLoopProcessor] Unhandled exception is occured!", e);
                    // Without a context there is no channel to answer on, so the error is only
                    // logged. Otherwise it is sent as a ChannelWriteEvent to the channel handler
                    // of the request's responser, and a failure while doing that is only logged.
                    if(eventContext != null){
                        try{
                            ChannelHandlable eventTargetHandler = eventContext.getRequestContext()
                                .getResponser().getChannelHandler();
                            ChannelWriteEvent channelWriteEvent = new ChannelWriteEvent(eventTargetHandler, e);
                            ChannelEventManager.postChannelEvent(channelWriteEvent, eventContext);
                        } catch(Throwable t){
                            logger.severe("[EventLoopProcessor] Failed to write the exception to the channel.", t);
                        }
                    }
                }
            }
            // Queue drained: process expired timers and connection results, which may post new events.
            nextTimeout = TimerManager.handleTimeout();
            handleConnectTriesResults();
        }

        // Arms the timer with the last TimeoutInfo from handleTimeout, under the application name
        // "proobject"; any error here is ignored.
        if(!termiante){
            try{
                ProObjectThread.setApplication("proobject");
                TimerManager.setTimeout(nextTimeout);
                ProObjectThread.setApplication(null);
            } catch(Throwable t){}
        }
    }
    
    /**
     * Each result collected by ConnectionTryRepository becomes a response event: established
     * attempts first, then failed ones carrying their exception. Each list is cleared after it is
     * pushed, so a result is delivered only once.
     */
    private void handleConnectTriesResults() {
        List<ConnectionTryRepository.ConnectionTryInfo> establishers = ConnectionTryRepository.getEstablishers();
        for(ConnectionTryRepository.ConnectionTryInfo tried : establishers) {
            ConnectionEstablishedEvent event = new ConnectionEstablishedEvent();
            pushResponseConnectTryResult(tried, event);
        }
        establishers.clear();
        
        List<ConnectionTryRepository.ConnectionTryInfo> failers = ConnectionTryRepository.getFailers();
        for(ConnectionTryRepository.ConnectionTryInfo tried : failers) {
            ConnectionFailedEvent event = new ConnectionFailedEvent();
            event.setException(tried.getFailedException());
            pushResponseConnectTryResult(tried, event);
        }
        failers.clear();
    }
    
    /**
     * Fills the event with the remote address and channel handler, then pushes it as the response
     * to the event that started the connection attempt, using that event's context. Push failures
     * are dropped.
     */
    private void pushResponseConnectTryResult(ConnectionTryRepository.ConnectionTryInfo info, ConnectionEvent result) {
        result.setAddress(info.getChannelHandler().getRemoteAddress());
        result.setHandler(info.getChannelHandler());
        try {
            SystemEventManager.pushResponseEvent(
                info.getPosterEvent(),
                result, /** ConnectionEstablishedEvent or ConnectionFailedEvent */
                (EventContext)info.getPosterUserContext()
            );
        } catch(Throwable t) {
            // do nothing
        }
    }

    /**
     * Delivers responseEvent up the chain of originating events. Example: C was posted by B, and B
     * by A. If C's handler returns true, the same response goes to B, with B's handler looked up
     * by type, and then to A. The walk stops when a handler returns false or the chain ends. An
     * event with no handler passes the response straight up.
     */
    public void handleResponseEvent(String application,
                                    Event event,
                                    EventHandler eventHandler,
                                    Event responseEvent, 
                                    EventContext eventContext) throws Throwable{
        boolean isDeliverThroughEventChain = false;

        while(true){
            if(eventHandler == null){
                eventHandler = SystemEventManager.getInstance(application).getEventHandler(event.getType());
            }
            if(eventHandler != null ){
                SystemEventManager.setCurrentProcessingInfo(application, event, eventHandler, eventContext);
                SystemEventManager.setNeedRescheduling(false);
                isDeliverThroughEventChain = eventHandler.handleResponseEvent(event, responseEvent, eventContext);
                if(!isDeliverThroughEventChain &&
                        !SystemEventManager.isNeedRescheduling()){
                    // An event is removed from the context only when its handler consumed the
                    // response and did not ask for rescheduling; a rescheduled event stays so that
                    // it can be handled again.
                    eventContext.removeOriginatingEvent(event);
                }
            }else{
                isDeliverThroughEventChain = true;
            }

            event = eventContext.getOriginatingEvent(event);
            // Cleared so that each event further up the chain has its handler looked up by its own
            // type.
            eventHandler = null;

            if(event == null || !isDeliverThroughEventChain){
                return;
            }
        }
    }

}
