/*
 * Lists the agents whose registration time falls inside a requested window. It walks the shared
 * agent set from MonitoringServerInfo and logs every agent. For each agent inside the window, it
 * copies the name and register time into a new ActiveAgentList.
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveAgent;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveAgentList;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveAgentRequirement;
import com.renmeno.proobject.monitoring.master.event.datastructure.AgentInfo;
import com.renmeno.proobject.monitoring.master.event.datastructure.MonitoringServerInfo;

import java.util.Set;

public class ActiveAgentListService implements EventServiceObject<ActiveAgentRequirement, ActiveAgentList> {

	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public ActiveAgentList service(ActiveAgentRequirement input, UserContext userContext) throws Throwable {
		Set<AgentInfo> AgentInfoSet = MonitoringServerInfo.getAgentInfoSet();

		ActiveAgentList agentList = new ActiveAgentList();

		for(AgentInfo agentInfo : AgentInfoSet) {

			long from = input.getRegisterTimeFrom();
			long to =	input.getRegisterTimeTo();

			// an upper bound of 0 means no upper bound
			if(to == 0)
			{
				// With from 100 and to 0, to becomes Long.MAX_VALUE, so an agent registered at 150
				// is kept while one registered at 50 is dropped.
				to = Long.MAX_VALUE;
			}
			
			String agentName = agentInfo.getAgentName();
			long regiTime = agentInfo.getRegisterTime();
			
			logger.info("Agent Name : [{0}], Register System Time : [{1}]", new Object[] {agentName, regiTime});

			// Both ends are inclusive, so an agent registered exactly at from or at to is kept.
			if(from<=regiTime && regiTime<=to){
				ActiveAgent agent=new ActiveAgent();
				agent.setAgentName(agentName);
				agent.setRegisterTime(regiTime);
				agentList.addActiveAgentList(agent);				
			}
		}

		return agentList;
	}
}
