/*
 * Drains a queue of posted events on the engine thread, dispatching each one either as a response
 * walked back up its chain of originating events or as a new event for the handler registered for
 * its type in the context's SystemEventManager. Around the batches it fires due timers through
 * TimerManager and turns finished connection attempts from ConnectionTryRepository into response
 * events. After every event it checks the EventContext's count of outstanding originating events;
 * at zero it may end the event and release the chain's resources. Once the queue is empty, and
 * unless terminate was called, it arms the next timeout.
 */
package com.renmeno.proobject.engine.event.po;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.PostedEvent;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.exception.ProObjectNotReadyException;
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

public class EventLoopProcessor implements Runnable {
    /**
     * Supplied by the constructor and only polled here; executeLoop keeps running until a full
     * pass leaves it empty.
     */
    private Queue<PostedEvent> eventQueue = null;
	private ProObjectLogger logger = null;
	/**
	 * Set by terminate() and read only after the queue drains, so it skips arming the next timeout
	 * but does not interrupt a loop already running.
	 */
	private boolean termiante = false;

	public EventLoopProcessor(Queue<PostedEvent> eventQueue) {
		this.eventQueue = eventQueue;
		this.logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	}
	
	public void terminate() {
		this.termiante = true;
	}
	
	/**
	 * Refuses to start before ProObject reports ready; any Throwable, including the not-ready
	 * exception, is logged as fatal and swallowed so run returns normally.
	 */
	public void run() {
		try {
			if(!ProObject.isReady()) {
				throw new ProObjectNotReadyException();
			}
			executeLoop();
		} catch(Throwable t) {
			logger.severe("[EventLoopProcessor][FATAL] Unhanlded Engine Exception is occured.", t);
		}
	}
	
	public void executeLoop() {
		EventContext eventContext = null;
		
		// Timers are handled before the first poll, and the returned info is kept so the last
		// value can be armed once the queue is empty.
		TimerManager.TimeoutInfo nextTimeout = TimerManager.handleTimeout();
		handleConnectTriesResults();
		
		logger.finest("[EventLoopProcessor] QueueSize : {0}", eventQueue.size());
		
		
		// The outer loop repeats so that events arriving while timers and connection results are
		// handled are drained too before the method ends.
		while( !eventQueue.isEmpty()) {
			
			while(!eventQueue.isEmpty() ) {
				// Reset for each event so the catch block never writes an error to the previous
				// event's channel.
				eventContext = null;
				try {
					PostedEvent postedEvent = eventQueue.poll();
					Event event = postedEvent.getEvent();
					eventContext = postedEvent.getEventContext();
					// An entry without an event is skipped before any thread state is set for it.
					if(event == null) {
					    continue;
    				}

                    ProObjectThread.setApplication(postedEvent.getApplicationName());
					// Response path: the event that posted this response leaves the context's
					// originating set first, then handleResponseEvent walks the chain starting at
					// the stored event and handler.
					if (postedEvent.isResponse()) {
					    if (postedEvent.getResponsePosterEvent() != null) {
					        eventContext.removeOriginatingEvent(postedEvent.getResponsePosterEvent());
					    }
					    
					    handleResponseEvent(postedEvent.getApplicationName(), 
										    event, 
										    postedEvent.getEventHandler(),
										    postedEvent.getResponseEvent(), 
										    eventContext);
						EngineMonitor.handleResponseEvent(postedEvent);
					} else {
					    SystemEventManager eventManager = SystemEventManager.getInstance(eventContext);
					    if (eventManager == null) {
					        // A context whose application has no SystemEventManager is treated as
					        // an error and reported to the channel by the catch block.
					        throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, new String[] {postedEvent.getApplicationName()});
					    }
					    
						EventHandler handler = eventManager.getEventHandler(event.getType());
				    	if(handler == null) {
							logger.severe("[EventLoopProcessor][{0}] EventHandler does not exist on EventType \"{1}\"",
									      postedEvent.getApplicationName(),
									      event.getType());
				    	} else {
				    	    // Processing info and the rescheduling flag are reset before each
				    	    // handler call; handlers such as EventServiceEventHandler read the
				    	    // flag after running service code.
				    	    SystemEventManager.setCurrentProcessingInfo(event, handler, eventContext);
				    	    SystemEventManager.setNeedRescheduling(false);
				    	    handler.handleEvent(event, eventContext);
				    	}
				    	
						// The event leaves the originating set only when its type has no response
						// event registered; events expecting a response stay until that response
						// is handled.
						if (event != null && StringUtil.isNotEmpty(postedEvent.getApplicationName())) {
						    SystemEventManager manager = SystemEventManager.getInstance(eventContext);
	                        if (!manager.hasResponseEvent(event.getType())) {
	                            eventContext.removeOriginatingEvent(event);
	                        }
						}
					}

					// Zero means nothing in the chain is outstanding. With automatic finish on and
					// no finish requested, endEvent is posted first; either flag then releases the
					// chain's resources.
					if (eventContext.getOriginatingEventCount() == 0) {
						if(!eventContext.isFinishRequested() && eventContext.isFinishAutomatically()) {
							ChannelEventManager.endEvent(eventContext);
						}
						if(eventContext.isFinishRequested() || eventContext.isFinishAutomatically()) {
							long globalDeployVersion = eventContext.getRequestContext().getRequest().getGlobalDeployVersion();
							// The deploy version is logged as "SYSTEM" when it equals this
							// constant, otherwise as its number.
							String loggingGDV = (globalDeployVersion == -369858119397801984L) ? "SYSTEM" : Long.toString(globalDeployVersion);
							logger.fine("[EventLoopProcessor][GUID-{0}][GDV-{1}] lazy EventChain endEvent starts. Chain is over",
									eventContext.getGUID(),
									loggingGDV);
							eventContext.releaseEventChainResource();
						}
					}
					SystemEventManager.getCurrentProcessingInfo().clean();
					
					ProObjectThread.setApplication(null);
					// Timers are rechecked after every event so a long batch does not hold back
					// due timeouts.
					nextTimeout = TimerManager.handleTimeout();
				} catch(Throwable t) {
					logger.severe("[EventLoopProcessor] Unhandled exception is occured!", t);
					
					// The failure is written back on the context's response channel as a
					// ChannelWriteEvent; if even that fails it is only logged.
					if(eventContext != null) {
						try {
							ChannelHandlable handler = eventContext.getRequestContext().getResponser().getChannelHandler();
							ChannelWriteEvent channelWrite = new ChannelWriteEvent(handler, t);
							ChannelEventManager.postChannelEvent(channelWrite, eventContext);
						} catch(Throwable e) {
							logger.severe("[EventLoopProcessor] Failed to write the exception to the channel.", e);
						}
					}
				}
			}
			nextTimeout = TimerManager.handleTimeout();
			handleConnectTriesResults();
		}
		
		// The next timeout is armed under the application name "proobject"; any failure here is
		// ignored.
		if (!termiante) {
			try {
				ProObjectThread.setApplication("proobject");
				TimerManager.setTimeout(nextTimeout);
				ProObjectThread.setApplication(null);
			} catch (Throwable t) {}
		}
	}
	
	/**
	 * Successful attempts become ConnectionEstablishedEvents and failed ones
	 * ConnectionFailedEvents carrying the failure exception; each returned list is cleared after
	 * its pass.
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
	 * Address and handler come from the attempt's channel handler, and the result is pushed as a
	 * response to the event that started the attempt; a failed push is dropped silently.
	 */
	private void pushResponseConnectTryResult(ConnectionTryRepository.ConnectionTryInfo info, ConnectionEvent result) {
		result.setAddress(info.getChannelHandler().getRemoteAddress());
		result.setHandler(info.getChannelHandler());
		try {
		    SystemEventManager.pushResponseEvent(info.getPosterEvent(), result, (EventContext)info.getPosterUserContext());
		} catch(Throwable t) {
		}
	}
	
	/**
	 * Delivers one response up the chain: after each handler returns true, the same response goes
	 * to the event that originated the current one. Example: chain A started B, B started C,
	 * response arrives for C; if C's handler returns true, B's handler gets it next, and so on,
	 * stopping at the first false or when no originator remains. A missing handler counts as true.
	 */
	public void handleResponseEvent(String originatingApplication, Event originEvent, 
									EventHandler handler, Event responseEvent, 
									EventContext eventContext) throws Throwable {
		boolean isDeliverThroughEventChain = false;
		do {
			if (handler == null) {
			    // Only the handler passed in is reused; every later step looks the handler up by
			    // the originator's type, since handler is reset to null after each step.
			    handler = SystemEventManager.getInstance(eventContext).getEventHandler(originEvent.getType());
			}

			if (handler != null) {
		        SystemEventManager.setCurrentProcessingInfo(originatingApplication, originEvent, handler, eventContext);
                SystemEventManager.setNeedRescheduling(false);
                isDeliverThroughEventChain = (handler.handleResponseEvent(originEvent, responseEvent, eventContext));
            } else {
				isDeliverThroughEventChain = true;
			}
			originEvent = eventContext.getOriginatingEvent(originEvent); 
			handler = null;
		}while(originEvent != null && isDeliverThroughEventChain);
	}
}
