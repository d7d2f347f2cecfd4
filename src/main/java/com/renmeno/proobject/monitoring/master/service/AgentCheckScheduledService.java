/*
 * Periodically removes monitoring agents that have stopped responding. service posts a timer event
 * tagged with doTimeOut. When the timer fires, the executor routes the call to doTimeOut.
 * doTimeOut drops every agent whose last response is older than the death-judgement time, purges
 * that agent's name from both the active-end and active-alive service maps, and then
 * asynchronously calls the AGENT_CHECK service under the application and service group for the
 * current mode.
 */
package com.renmeno.proobject.monitoring.master.service;

import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.event.datastructure.AgentInfo;
import com.renmeno.proobject.monitoring.master.event.datastructure.MonitoringServerInfo;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;
import com.renmeno.proobject.monitoring.master.parameter.PmMasterParameter;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveAliveServices;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveEndServices;
import com.renmeno.proobject.service.PostEventResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AgentCheckScheduledService implements EventServiceObject<Object, Object> {

	/**
	 * The executor compares incoming method names to this value to reach doTimeOut.
	 */
	public static final String TimeOutMethod = "doTimeOut";
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	// 기동 시 설정값 사용
	private static final int HealthCheckDuration = PmMasterParameter.getPmMasterParameter().getAgentHealthCheckPeriod();
	/**
	 * Both intervals are read once, when the class is initialized. The parameter singleton must
	 * exist by then, and a later reload does not change them.
	 */
	private static final int DeadJudgementTime = PmMasterParameter.getPmMasterParameter().getAgentDeathJudgementTime();
	
	@Override
	public Object service(Object input, UserContext userContext) throws Throwable {
		logger.info("Agent Status Check Service is Scheduled : "+ HealthCheckDuration + "ms");
		
		// The timer event names doTimeOut, so the timer response comes back through the executor
		// to that method.
		TimerSetupEvent timerEvent = new TimerSetupEvent(HealthCheckDuration);		
		EventServiceManager.postEvent(timerEvent, TimeOutMethod);
		
		return null;
	}
	
	@PostEventResponse
	public void doTimeOut(){
		logger.info("Agent Check Start. Death Judgement time is "+ DeadJudgementTime + "ms");
		
		Set<AgentInfo> agentSet = MonitoringServerInfo.getAgentInfoSet();
		
		// Dead agents are collected first and removed after the loop, so the set is not changed
		// while it is being iterated.
		List<AgentInfo> deleteList = new ArrayList<AgentInfo>();
		
		for(AgentInfo agentInfo : agentSet){
			// An agent counts as dead only when the silence is strictly longer than the limit.
			// With a limit of 10000, a gap of 10001 ms removes the agent and a gap of exactly
			// 10000 does not.
			if((System.currentTimeMillis() - agentInfo.getLastResponseTime()) > DeadJudgementTime){
				logger.info("Agent " + agentInfo.getAgentName() + " is Dead");
				deleteList.add(agentInfo);
			}
		}
		
		for(AgentInfo agentInfo: deleteList){
			agentSet.remove(agentInfo);
			//Agent 가 죽은 경우에는 어떤 서버인지 알 수 없으므로 
			//모든 ActiveEndServices에서(반드시 Alive, End 다 지워야함) 해당 Agent 를 예외처리한다.
			ActiveEndServices.getInstance().removeServerOnAllMap(agentInfo.getAgentName());
			// The end and alive maps are both purged by agent name, so no trace from the dead
			// agent remains in either map.
			ActiveAliveServices.getInstance().removeServerOnAllMap(agentInfo.getAgentName());
		}
		
		try {
			String svcName = PmMasterEnum.AGENT_CHECK.toString();
			String appName;
			String svcGrpName;
			// The mode flag chooses the standalone or plugin application and group names that form
			// the "app.group.service" call target.
			if (PmMasterParameter.getIsStandAloneNotPlugin()) {
				appName = PmMasterEnum.STANDALONE_APPLICATION_NAME.toString();
				svcGrpName = PmMasterEnum.STANDALONE_SERVICEGROUP_NAME
						.toString();
			} else {
				appName = PmMasterEnum.APPLICATION_NAME.toString();
				svcGrpName = PmMasterEnum.SERVICEGROUP_NAME.toString();
			}
			EventServiceManager.acall(appName + "." + svcGrpName + "."
					+ svcName, new Object());
		} catch (NoSuchServiceResourceException e) {
			// If the target service is not found, the exception is only logged, and no further
			// call is made from here.
			logger.info(e.getMessage());
		}
		
	}

}
