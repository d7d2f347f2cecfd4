/*
 * Handles monitoring agent events in two modes. An event of type PoMonitoringAgentEvent means
 * plugin mode; any other event is standalone mode. Each event is parsed into a Message, and the
 * header type drives agent bookkeeping in the shared MonitoringServerInfo: registration, the
 * liveness timestamp, heartbeat and removal. Each body is then forwarded as a ServiceRequestEvent,
 * with the target service chosen by trace type, body status and mode. Starter.init runs on every
 * event, but only the first event's mode takes effect.
 */
package com.renmeno.proobject.monitoring.master.event;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.monitoring.master.Starter;
import com.renmeno.proobject.monitoring.master.event.datastructure.AgentInfo;
import com.renmeno.proobject.monitoring.master.event.datastructure.MonitoringServerInfo;
import com.renmeno.proobject.monitoring.master.event.enums.MonitoringResponse;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;
import com.renmeno.proobject.monitoring.message.Body;
import com.renmeno.proobject.monitoring.message.Header;
import com.renmeno.proobject.monitoring.message.Message;
import com.renmeno.proobject.monitoring.message.Parser;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.nio.ByteBuffer;
import java.util.logging.Level;

public class PoMonitoringAgentEventHandler extends EventHandler{
	ProObjectLogger logger = EventLogger.getLogger();
	
	public PoMonitoringAgentEventHandler(int eventType) {
		super(eventType);
	}

	@Override
	public void onEvent(Event event, UserContext context) throws Throwable {
		Message message;
		// Any event that is not a PoMonitoringAgentEvent is treated as standalone and is cast to
		// PoStandAloneMonitoringAgentEvent below.
		boolean isStandAlone = true;
		if ((Object) event instanceof PoMonitoringAgentEvent)
			isStandAlone = false;

		Starter.init(isStandAlone);
		if (!isStandAlone) {
			message = doOnPluginMode((PoMonitoringAgentEvent) (Object) event);
		} else {
			message = doOnStandAloneMode((PoStandAloneMonitoringAgentEvent)event);
		}
		treatMessage(message, isStandAlone, context);
	}

	/**
	 * Standalone buffers are parsed with a fixed plugin id, the same literal as the factory's
	 * default id.
	 */
	private Message doOnStandAloneMode(PoStandAloneMonitoringAgentEvent event) throws Exception {
		ByteBuffer input = event.getBuffer();
		
		return Parser.parseWithPluginId(-776147728, input);
	}
	
	private Message doOnPluginMode(PoMonitoringAgentEvent event) throws NumberFormatException, Exception {
		if (event.isTimerServiceTriggered()) {	//no data in event
			
		}
		// Wraps the event buffer's whole backing array, so parsing starts at index 0 whatever the
		// original buffer's position is.
		ByteBuffer input = ByteBuffer.wrap(event.getBuffer().array());
		String agentId = event.getAgentId();
		
		// The agent id string must be a decimal int; if it is not, NumberFormatException leaves
		// onEvent.
		return Parser.parseWithPluginId(Integer.parseInt(agentId), input);
	}
	
	/**
	 * A FIRST message registers the server name, replies ENGINE_REGI_COMPLETE on the requesting
	 * channel and returns without touching its bodies. For any other type, a known agent gets a
	 * fresh last-response time. An unknown agent gets an ENGINE_NOT_REGI reply, but its message is
	 * still processed below.
	 */
	private void treatMessage(Message message, boolean isStandAlone, UserContext context) {
		Header header = message.getHeader();
		
		try {
			if (AgentMessageTypes.HeaderMessageType.FIRST.equals(header.getMsgType())) {
				MonitoringServerInfo.addAgentInfo(header.getServerName());
				MonitoringResponse resp = MonitoringResponse.ENGINE_REGI_COMPLETE;
				logger.info("Agent Registration Message Comes From : "+header.getServerName());
				ChannelWriteEvent respEvent = new ChannelWriteEvent(context.getRequestContext().getResponser().getChannelHandler(), resp);
				ChannelEventManager.postChannelEvent(respEvent, context);
				return;
			} else {
				AgentInfo agent = MonitoringServerInfo.getAgent(header.getServerName());
				if (agent != null)
					agent.setLastResponseTime(System.currentTimeMillis());
				else {
					logger.info("No Agent Info for : "+header.getServerName());
					MonitoringResponse resp = MonitoringResponse.ENGINE_NOT_REGI;
					ChannelWriteEvent respEvent = new ChannelWriteEvent(context.getRequestContext().getResponser().getChannelHandler(), resp);
					ChannelEventManager.postChannelEvent(respEvent, context);
				}
				
			}
			// A heartbeat only refreshes the timestamp above, and any bodies it carries are
			// ignored.
			if (AgentMessageTypes.HeaderMessageType.HEART_BEAT.equals(header.getMsgType())) {
				logger.info("Heart Beat Message Comes From "+header.getServerName());
				return;
			} else if (AgentMessageTypes.HeaderMessageType.LAST.equals(header.getMsgType())) {
				// A LAST message removes the server name and then still forwards its bodies.
				MonitoringServerInfo.removeServerName(header.getServerName());
			}

			if (logger.isLoggable(Level.FINEST))
				logger.finest("Message Header : ServerName[{0}], Type[{1}], BodyCount[{2}]", new Object[] {header.getServerName(), header.getMsgType().name(), header.getBodyCount()});
			
			{
				new StringBuilder();
				// Each body is dispatched, and then a clock-offset sample is pushed: the current
				// time minus the header's local system time. For example, 1,000,500 minus
				// 1,000,000 gives 500 ms. One sample is pushed per body, so three bodies push
				// three samples.
				for (Body body : message.getBodies()) {
					treatBody(body.getTraceType(), body.getBodyStatus(), body.getJsonStringBytes(), isStandAlone);
					
					MonitoringServerInfo.pushServerTimeSync(header.getServerName(), 
														   (System.currentTimeMillis() - header.getLocalSystemTime()));
					if (logger.isLoggable(Level.FINEST))
						logger.finest("Body : TraceType[{0}], BodyStatus[{1}], Message String : \n{2}", new Object[] {body.getTraceType().name(), body.getBodyStatus().name(), new String(body.getJsonStringBytes())});
				}
			}
		} catch(Exception ex) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(ex.getClass()+": "+ex.getCause()+"\n"+ex.getMessage());
			}
		}
		
	}
	
	/**
	 * SERVICE bodies go to the service mapping and DEFERRED bodies to the deferred mapping; every
	 * other trace type is ignored.
	 */
	private void treatBody(BodyTraceType traceType, BodyStatus bodyStatus, byte[] msg, boolean isStandAlone) throws Exception {
			switch (traceType) {
			case SERVICE : treatServiceTypeBody(bodyStatus, msg, isStandAlone); break;
			case DEFERRED : treatDeferredTypeBody(bodyStatus, msg, isStandAlone);
			default : {/*breaks*/}
		}
	}
	
	/**
	 * In standalone mode, INSERT and UPDATE both post ActiveServiceMonitoringUpdate and DELETE
	 * posts ActiveServiceMonitoringEnd, using the standalone application and group names. In
	 * plugin mode, the fixed application and group names in this code are used with
	 * ActiveServiceAbstractUpdate and ActiveServiceAbstractEnd. The body bytes are passed
	 * unchanged as JSON.
	 */
	private void treatServiceTypeBody(BodyStatus bodyStatus, byte[] msg, boolean isStandAlone) throws Exception {
		
		if (isStandAlone) {
			switch (bodyStatus) {
			case INSERT: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString(), "ActiveServiceMonitoringUpdate"), msg, ProMapperMessageType.JSON));
				break;
			}
			case UPDATE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString(), "ActiveServiceMonitoringUpdate"), msg, ProMapperMessageType.JSON));
				break;
			}
			case DELETE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString(), "ActiveServiceMonitoringEnd"), msg, ProMapperMessageType.JSON));
				break;
			}
			default: if (logger.isLoggable(Level.WARNING)) logger.warning("unresolved body status");
			}
		} else {	// plugin mode
			switch (bodyStatus) {
			case INSERT: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName("jeusmanager", "pmmaster", "ActiveServiceAbstractUpdate"), msg, ProMapperMessageType.JSON));
				break;
			}
			case UPDATE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName("jeusmanager", "pmmaster", "ActiveServiceAbstractUpdate"), msg, ProMapperMessageType.JSON));
				break;
			}
			case DELETE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName("jeusmanager", "pmmaster", "ActiveServiceAbstractEnd"), msg, ProMapperMessageType.JSON));
				break;
			}
			default: if (logger.isLoggable(Level.WARNING)) logger.warning("unresolved body status");
			}
		}
	}
	
	/**
	 * In standalone mode, deferred UPDATE posts ActiveDeferredWaitMonitoring and DELETE posts
	 * ActiveDeferredFlushMonitoring. In plugin mode they reuse the same update and end services as
	 * service bodies. INSERT and any other status only log a warning.
	 */
	private void treatDeferredTypeBody(BodyStatus bodyStatus, byte[] msg, boolean isStandAlone) throws Exception {
		
		if (isStandAlone) {
			switch (bodyStatus) {
			case UPDATE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString(), "ActiveDeferredWaitMonitoring"), msg, ProMapperMessageType.JSON));
				break;
			}
			case DELETE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString(), "ActiveDeferredFlushMonitoring"), msg, ProMapperMessageType.JSON));
				break;
			}
			default: if (logger.isLoggable(Level.WARNING)) logger.warning("unresolved body status");
			}
		} else {	// plugin mode
			switch (bodyStatus) {
			case UPDATE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName("jeusmanager", "pmmaster", "ActiveServiceAbstractUpdate"), msg, ProMapperMessageType.JSON));
				break;
			}
			case DELETE: {
				EventManager.postEvent(new ServiceRequestEvent(new ServiceName("jeusmanager", "pmmaster", "ActiveServiceAbstractEnd"), msg, ProMapperMessageType.JSON));
				break;
			}
			default: if (logger.isLoggable(Level.WARNING)) logger.warning("unresolved body status");
			}
		}
	}
}
