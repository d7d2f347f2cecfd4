/*
 * A plugin event factory that creates PoMonitoringAgentEvent objects and reports a plugin id,
 * which starts at a fixed default and can be replaced with setId.
 */
package com.renmeno.proobject.monitoring.master.event;

import com.renmeno.proobject.logger.application.EventLogger;

import alveria.jeusmanager.master.plugin.event.JMPluginEvent;
import alveria.jeusmanager.master.plugin.event.JMPluginEventFactory;

public class PoMonitoringAgentEventFactory implements JMPluginEventFactory {
	/**
	 * Static, so setId changes the id that every factory reports; getPluginId logs it at finer
	 * level.
	 */
	private static int id = -776147728; 
	
	@Override
	public JMPluginEvent createEvent() {
		return new PoMonitoringAgentEvent();
	}
	
	public static void setId(int id) {
		PoMonitoringAgentEventFactory.id = id;
	}
	
	@Override
	public int getPluginId() {
		EventLogger.getLogger().finer("getPluginId[{0}]", new Object[] {id});	
		return id;
	}

}
