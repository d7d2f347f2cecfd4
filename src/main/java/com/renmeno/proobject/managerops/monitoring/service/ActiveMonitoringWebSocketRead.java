/*
 * Handles an incoming WebSocket message that sets up active monitoring for the caller's session.
 * It parses the message into an ActiveMonitoringInput and turns its interval into a cron
 * expression. It then registers an in-memory schedule, keyed by the session id, that runs the
 * ActiveMonitoringWebSocketWrite service with the session id as JSON input. The session attribute
 * "inputDto" marks that a schedule already exists, so a later message removes the old schedule
 * before creating the new one. The latest input is then stored in that attribute.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.websocket.WebSocketMessageDataObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.monitoring.dto.SessionDto;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringInput;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringInputMsgJson;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleBuilder;
import com.renmeno.proobject.schedule.repository.ScheduleRegister;

import java.util.logging.Level;

public class ActiveMonitoringWebSocketRead implements ServiceObject {

	private static final ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Names the service the schedule runs on each firing.
	 */
	private static final String scheduleServiceName = "ActiveMonitoringWebSocketWrite";

	@Override
	public Object service(Object input) throws Throwable {

		WebSocketMessageDataObject webSocketMsg = (WebSocketMessageDataObject) input;
		String message = webSocketMsg.getMessage();

		RequestContext currentContext = ServiceManager.getCurrentRequestContext();
		ProObjectSession session = currentContext.getSession();
		SessionDto sessionDto = new SessionDto();
		sessionDto.setSession_id(session.getId());

		// inputstr
		ActiveMonitoringInputMsgJson monitoringInputMsgJson = new ActiveMonitoringInputMsgJson();
		// The message must parse into an ActiveMonitoringInput. Its interval is in milliseconds
		// and is integer-divided to seconds below with a floor of 1, so 2500 gives 2 and 500 gives
		// 1.
		ActiveMonitoringInput monitoringInputDto = (ActiveMonitoringInput) monitoringInputMsgJson.unmarshal(message.getBytes());

		// The session id serves as both schedule id and name. The JSON {"session_id" : "<id>"}
		// built below is handed to the scheduled job as its input.
		String scheduleID = sessionDto.getSession_id();
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"session_id\" : \"");
		sb.append(scheduleID);
		sb.append("\"");
		sb.append("}");
		String scheduleInputStr = sb.toString();
		// polling interval
		int pollingInterval = Math.max(1, monitoringInputDto.getIntervalCondition().getInterval() / 1000);

		// schedule setting
		if (null == session.getAttribute("inputDto")) {
			// create
			createSchedule(scheduleID, scheduleInputStr, pollingInterval);
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveMonitoringWebSocketRead] ---------------- schedule create [schedule id : {0}]",
						new Object[]{scheduleID});
			}
		} else {
			// unregist
			ScheduleRegister.getInstance().unregist(scheduleID);
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveMonitoringWebSocketRead] ---------------- schedule unregist [schedule id : {0}]",
						new Object[]{scheduleID});
			}

			// create
			createSchedule(scheduleID, scheduleInputStr, pollingInterval);
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveMonitoringWebSocketRead] ---------------- schedule create [schedule id : {0}]",
						new Object[]{scheduleID});
			}
		}

		// Stored after scheduling, so the next message from this session takes the
		// unregister-and-recreate branch.
		session.setAttribute("inputDto", monitoringInputDto);

		// return object
		ServiceResultDto dtoOut = new ServiceResultDto();
		// Returned whichever branch ran. Any failure from parsing or scheduling propagates as an
		// exception instead.
		dtoOut.setValue("success");

		return (Object) dtoOut;
	}

	/**
	 * Registers the job under the given id in memory storage, with the given JSON as the service
	 * input and a cron trigger derived from seconds.
	 */
	private void createSchedule(String scheduleID, String inputJson, int seconds) {

		// schedule name setting to scheduleID
		String scheduleName = scheduleID;

		// cron expression create
		String cronExpressionStr = createCronExpression(seconds);

		// schedule model setting
		ScheduleBuilder scheduleBuilder = new ScheduleBuilder();
		scheduleBuilder.configJob("proobject", "proobject-managerops", scheduleServiceName, inputJson); // config job
		scheduleBuilder.configCron(cronExpressionStr); // cron config

		ScheduleModelSet scheduleModelSet = scheduleBuilder.build(scheduleID, scheduleName); // build scheduleModel

		// regist schedule
		ScheduleRegister.getInstance().regist(scheduleModelSet, ScheduleBuilder.Storage_Type.MEMORY);
	}

	/**
	 * seconds is the interval in milliseconds divided by 1000, at least 1.
	 * For example, 5000 ms gives "0/5 * * * * ?", which fires every 5 seconds.
	 * Intervals of a minute or more are expressed in whole minutes (at most 59).
	 */
	private String createCronExpression(int seconds) {

		StringBuilder sb = new StringBuilder();
		// For example, 150 seconds is not under 60, so it becomes 150 / 60 = 2 minutes, giving "0
		// 0/2 * * * ?". Anything from 60 to 119 seconds rounds down to every minute.
		if (seconds < 60) {
			sb.append("0/");
			sb.append(seconds);
			sb.append(" * * * * ?");
		} else {
			sb.append("0 0/");
			sb.append(Math.min(seconds / 60, 59));
			sb.append(" * * * ?");
		}

		return sb.toString();
	}

}
