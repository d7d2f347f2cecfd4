/*
 * A plugin event that reports type 1000 and exposes a timer-triggered flag.
 */
package com.renmeno.proobject.monitoring.master.event;

import alveria.jeusmanager.master.plugin.event.JMPluginEvent;

public class PoMonitoringAgentEvent extends JMPluginEvent {

	void setTimerServiceTriggered(boolean timerServiceTriggered) {
		this.timerServiceTriggered = timerServiceTriggered;
	}

	public boolean isTimerServiceTriggered() {
		return timerServiceTriggered;
	}

	/**
	 * Static, so the instance setter changes the flag for every instance.
	 */
	static boolean timerServiceTriggered = false;
	
	public PoMonitoringAgentEvent() {
	}
	
	public int getType() {
		return 1000;
	}
}
