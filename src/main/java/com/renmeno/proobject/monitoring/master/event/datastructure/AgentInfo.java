/*
 * Holds one agent's name, registration time and last response time.
 */
package com.renmeno.proobject.monitoring.master.event.datastructure;

public class AgentInfo {
	private String agentName;
	private long registerTime;
	private long timeSync;
	private String ip;
	private short port;
	private long lastResponseTime;
	
	/**
	 * The last response time starts equal to the registration time, so a new agent counts as
	 * having just answered.
	 */
	public AgentInfo(String agentName) {
		this.agentName = agentName;
		registerTime = System.currentTimeMillis();
		lastResponseTime = registerTime;
	}
	
	public String getAgentName() {
		return agentName;
	}
	
	public long getRegisterTime() {
		return registerTime;
	}
	
	public long getLastResponseTime() {
		return lastResponseTime;
	}
	
	public void setLastResponseTime(long currentTimeMillis) {
		this.lastResponseTime = currentTimeMillis;
	}
	
	/**
	 * Identity uses the name alone, so a hash set keeps at most one entry per name. A null name
	 * makes hashCode and equals throw.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + agentName.hashCode();
		
		return result;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AgentInfo))
			return false;
		
		AgentInfo agentInfo = (AgentInfo) o;
		return agentInfo.agentName.equals(this.agentName);
	}
}
