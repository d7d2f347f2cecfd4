/*
 * Handles an agent registration request for monitoring. It builds a new event factory and, when
 * the input value is present, sets a class-level id on the factory from that value. It then
 * registers the factory with the plugin manager, logs the factory's plugin id and returns an empty
 * output.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceInput;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.event.PoMonitoringAgentEventFactory;

import alveria.jeusmanager.master.plugin.PluginManager;

public class AgentRegisterService implements EventServiceObject<UserServiceInput,UserServiceOutput> {

	@Override
	public UserServiceOutput service(UserServiceInput userServiceInput, UserContext userContext) throws Throwable {
		
			PoMonitoringAgentEventFactory factory = new PoMonitoringAgentEventFactory();
			//ID 등록
			if(userServiceInput.getValue() !=null && !userServiceInput.getValue().isEmpty()) {
				// A non-numeric value throws NumberFormatException before registration. A null or
				// empty value leaves the factory id unchanged.
				int id = Integer.valueOf(userServiceInput.getValue());
				// setId is a static call, so the id belongs to the factory class and not to the
				// instance built above.
				PoMonitoringAgentEventFactory.setId(id);
			}
			//이벤트 팩토리 등록
			PluginManager.getInstnace().registerEventFactory(factory);
			// This only runs when registration returns without throwing.
			ServiceLogger.getLogger().info("AgentRegisterService Success!. ID[{0}]", new Object[]{factory.getPluginId()});
		
			// No fields are set on the output.
			return new UserServiceOutput();
	}

}
