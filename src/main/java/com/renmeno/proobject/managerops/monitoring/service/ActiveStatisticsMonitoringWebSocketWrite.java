/*
 * Pushes one snapshot of request, complete and queueing statistics to a single monitoring session
 * over a web socket. service() reads the session id from the SessionDto, loads the
 * ActiveStatisticsMonitoringInput stored in that ProObjectSession, and queries
 * StatisticsMonitoringDof at the current time minus the polling delay, for all servers or for one.
 * wirteMessage() then marshals the output to JSON and writes it to the "monitoring" path for the
 * same session id. The sessionID and monitoringInput fields carry state from service() into
 * wirteMessage(), so wirteMessage() only works after service() has set them.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.websocket.WebSocketManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.managerops.monitoring.dof.StatisticsMonitoringDof;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringInput;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringOutput;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringOutputMsgJson;
import com.renmeno.proobject.managerops.monitoring.dto.SessionDto;
import com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.sql.Timestamp;
import java.util.List;
import java.util.logging.Level;

public class ActiveStatisticsMonitoringWebSocketWrite implements ServiceObject {
	private static final ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Web socket path that WebSocketManager.write pairs with the session id when sending.
	 */
	private final static String ActiveMonitoringWebSocketPath = "monitoring";
	
	/**
	 * Overwritten on every service() call and read later in the same call.
	 */
	private ActiveStatisticsMonitoringInput monitoringInput;
	private String sessionID;
	
	@SuppressWarnings("unchecked")
	@Override
	public Object service(Object input) throws Throwable {
		// sessin id로 input 가져온다.
		SessionDto dtoIn = (SessionDto)input;
		this.sessionID = dtoIn.getSession_id();
		
		ProObjectSession session = ProObjectSession.getSession(this.sessionID);
		// The query settings come from the session, not from the call argument; the attribute
		// under "inputDto" must be an ActiveStatisticsMonitoringInput or the cast throws.
		this.monitoringInput = (ActiveStatisticsMonitoringInput)session.getAttribute("inputDto");
		
		ActiveStatisticsMonitoringOutput monitoringOutput = new ActiveStatisticsMonitoringOutput();
		
		// With no first node condition, only a log line is written; the empty output is still sent
		// to the socket below.
		if( Strings.isNullOrEmpty(monitoringInput.getNodeCondition(0)) ) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveStatisticsMonitoringWebSocketWrite] Monitoring Input Node Condition is empty");
	        }
		} else {
			// The query time lags the clock by the polling delay: at 10000 ms with a delay of 3000
			// ms the rows for 7000 ms are read, and 7000 is also the time sent to the client.
			long currentTime = System.currentTimeMillis() - monitoringInput.getPollingDelayTime();
			
			monitoringOutput.setTime(currentTime);
			Timestamp timestamp = new Timestamp(currentTime);
			
			StatisticsMonitoringDof dof = new StatisticsMonitoringDof(ProManagerPropertyInfo.DataSourceInfo);
			
			String nodeCondition = monitoringInput.getNodeCondition(0);
			// The literal comes first, so a null condition never reaches this branch.
			if( "*".equals(nodeCondition)) { // *인 경우 모든 서버를 다 내려준다.
				dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_BY_TIME);
				dof.setTime(timestamp);
				
				List<StatisticsMonitoringDto> statDtoList = (List<StatisticsMonitoringDto>) dof.getDataObjectList();
				monitoringOutput.setStatisticsMonitoringDtos(statDtoList);
				
				// size check
				long requestCountSum  = 0;
				long completeCountSum = 0;
				long queueingCountSum = 0;
				long tpsAverage = 0;
				
				// Without this guard an empty result would divide by zero at the average; with no
				// rows all sums and the average stay 0.
				if ( statDtoList.size() != 0 ) {
					
					for(StatisticsMonitoringDto nodeStat : statDtoList){
						requestCountSum  += nodeStat.getRequestCount();
						completeCountSum += nodeStat.getCompleteCount();
						queueingCountSum += nodeStat.getQueueingCount();
					}
					
					// Integer division truncates: complete counts 7 and 8 on two nodes give 15 / 2
					// = 7.
					tpsAverage = completeCountSum/statDtoList.size();
				}
				
				monitoringOutput.setRequestCountSum(requestCountSum);
				monitoringOutput.setCompleteCountSum(completeCountSum);
				monitoringOutput.setQueueingCountSum(queueingCountSum);
				// The TPS total is the same number as the complete count sum.
				monitoringOutput.setTpsSum(completeCountSum); // 전체 합계
				monitoringOutput.setTpsAverage(tpsAverage); // 전체 합계 / 노드 수
			} else { // * 가 아닌 경우 하나의 서버에 대해서만 내려준다.
				String serverName = nodeCondition;
				
				dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_BY_TIME_SERVER);
				dof.setTime(timestamp);
				dof.setServer(serverName);
				
				// One row for the named server is added to the list exactly as get() returns it.
				StatisticsMonitoringDto statDto = dof.get();
				monitoringOutput.addStatisticsMonitoringDtos(statDto);
			}
		}
		

		// websocket message write
		wirteMessage(monitoringOutput);
        return null;
	}
	
	/**
	 * The JSON bytes are turned into a String with the platform default charset before being
	 * written; the log line comes only after the write returns.
	 */
	private void wirteMessage(ActiveStatisticsMonitoringOutput responseDto) throws Throwable {
		ActiveStatisticsMonitoringOutputMsgJson responseMsgJson = new ActiveStatisticsMonitoringOutputMsgJson();
		String message = new String(responseMsgJson.marshal(responseDto));
		WebSocketManager.write(ActiveMonitoringWebSocketPath, this.sessionID, message);
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveStatisticsMonitoringWebSocketWrite] ---------------- websocket message write [session id : {0}]", new Object[]{this.sessionID});
		}
	}
}
