/*
 * Handles an incoming websocket message that carries active-statistics monitoring conditions. The
 * JSON is parsed into ActiveStatisticsMonitoringInput, and an in-memory cron schedule keyed by the
 * session id is registered. That schedule runs the service
 * ActiveStatisticsMonitoringWebSocketWrite at the polling interval, with the session id as its
 * input. The parsed input is then stored on the session under "inputDto". A later message from the
 * same session unregisters the earlier schedule before creating the new one.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.websocket.WebSocketMessageDataObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringInput;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringInputMsgJson;
import com.renmeno.proobject.managerops.monitoring.dto.SessionDto;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleBuilder;
import com.renmeno.proobject.schedule.repository.ScheduleRegister;

import java.util.logging.Level;

public class ActiveStatisticsMonitoringWebSocketRead implements ServiceObject{

	private final static String scheduleServiceName = "ActiveStatisticsMonitoringWebSocketWrite";
	
	private static final ProObjectLogger	logger	= ServiceLogger.getLogger();
	
	@Override
	public Object service(Object input) throws Throwable {
		WebSocketMessageDataObject webSocketMsg = (WebSocketMessageDataObject)input;
		String message = webSocketMsg.getMessage();
		RequestContext currentContext = ServiceManager.getCurrentRequestContext();
		ProObjectSession session = currentContext.getSession();
		
		SessionDto sessionDto = new SessionDto();
		sessionDto.setSession_id(session.getId()); 
		
		ActiveStatisticsMonitoringInputMsgJson monitoringInputMsgJson = new ActiveStatisticsMonitoringInputMsgJson();
		ActiveStatisticsMonitoringInput monitoringInputDto = (ActiveStatisticsMonitoringInput)monitoringInputMsgJson.unmarshal(message.getBytes());
		
		// The session id serves as the schedule id and the schedule name, which ties each schedule
		// to one websocket session.
		String scheduleID = sessionDto.getSession_id();
		
		// Builds the scheduled job's input by hand as {"session_id" : "<id>"}.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"session_id\" : \"");
		sb.append(scheduleID);
		sb.append("\"");
		sb.append("}");
		String scheduleInputStr = sb.toString();
		
		// The polling interval is given in milliseconds, whole seconds are kept, and the result
		// wraps within a minute. For example, 5000 gives 5 and 90000 gives 90 % 60 = 30. A value
		// of 500 first gives 0 and is then raised to 1.
		int pollingInterval = (int)(monitoringInputDto.getPollingInterval() / 1000) % 60;
		// Under one second is raised to one second. Whole minutes stay 0 and fire once a minute.
		if (pollingInterval == 0 && monitoringInputDto.getPollingInterval() < 1000) {
			pollingInterval = 1;
		}

		// The attribute is absent only before this session's first message, so its presence means
		// a schedule with this id is already registered and must be removed first.
		if(null == session.getAttribute("inputDto")) {
			createSchedule(scheduleID, scheduleInputStr, pollingInterval);
			
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveStatisticsMonitoringWebSocketRead] ---------------- schedule create [schedule id : {0}]", new Object[]{scheduleID});
			}
			
        } else {
            ScheduleRegister.getInstance().unregist(scheduleID);
            
            if (logger.isLoggable(Level.INFO)) {
                logger.info("[ActiveStatisticsMonitoringWebSocketRead] ---------------- schedule unregist [schedule id : {0}]", new Object[]{scheduleID});
                
            }
            
        	createSchedule(scheduleID, scheduleInputStr, pollingInterval);

        	if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveStatisticsMonitoringWebSocketRead] ---------------- schedule create [schedule id : {0}]", new Object[]{scheduleID});
			}
        }
        
        // Stored after the schedule is set up; the next message sees it and replaces the schedule.
        session.setAttribute("inputDto", monitoringInputDto);
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("success");
		
		return dtoOut;
	}

	/**
	 * Registers the job under "proobject"/"proobject-managerops" with memory storage, using the
	 * same string for the schedule id and the name.
	 */
	private void createSchedule(String scheduleID, String inputJson, int seconds) {
		String scheduleName = scheduleID;
		String cronExpressionStr = createCronExpression(seconds); 
		
		ScheduleBuilder scheduleBuilder = new ScheduleBuilder();
		scheduleBuilder.configJob("proobject", "proobject-managerops", scheduleServiceName, inputJson);
		scheduleBuilder.configCron(cronExpressionStr);
		ScheduleModelSet scheduleModelSet = scheduleBuilder.build(scheduleID, scheduleName);

		ScheduleRegister.getInstance().regist(scheduleModelSet, ScheduleBuilder.Storage_Type.MEMORY);
	}
	
	/**
	 * Puts the interval in the seconds field of a cron expression. For example, 5 gives "0/5 * * *
	 * * ?", which fires at seconds 0, 5, 10 and so on of every minute.
	 */
	private String createCronExpression(int seconds){
		StringBuilder sb = new StringBuilder();
		sb.append("0/");
		sb.append(seconds);
		sb.append(" * * * * ?");
		
		return sb.toString();
	}

}
