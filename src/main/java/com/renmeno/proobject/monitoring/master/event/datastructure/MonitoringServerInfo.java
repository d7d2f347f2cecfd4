/*
 * Process-wide static registry for the monitoring master, with two parts. One is a set of
 * AgentInfo entries that are looked up and removed by agent name. The other is a per-server
 * last-in-first-out stack of time-sync values. Every caller shares this state, and entries stay
 * until they are removed.
 */
package com.renmeno.proobject.monitoring.master.event.datastructure;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.EventLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Level;

public class MonitoringServerInfo{
	private static ProObjectLogger logger = EventLogger.getLogger();
	
	private static Set<AgentInfo> agentInfoSet = new HashSet<AgentInfo>();
	private static Map<String, List<Long>> serverTimeSyncMap = new HashMap<String, List<Long>>();
	
	/**
	 * Pops the newest value. For example, pushing 10 and then 20 for "A" makes pops return 20 and
	 * then 10. A server that was never pushed throws NoSuchElementException. The key stays even
	 * after its stack empties, so a further pop hits get(-1) and throws IndexOutOfBoundsException.
	 */
	public static long popServerTimeSync(String serverName) {
		if (!serverTimeSyncMap.containsKey(serverName)) {
			throw new NoSuchElementException(
					"There is no server name \"" + serverName + "\"" + " on the ServerMap");
		}
		List<Long> timeSyncStack = serverTimeSyncMap.get(serverName);

		int lastIdx = timeSyncStack.size() - 1;
		long result = timeSyncStack.get(lastIdx);
		// lastIdx is an int, so this calls remove by position, not remove of a Long value.
		timeSyncStack.remove(lastIdx);

		return result;
	}

	public static void pushServerTimeSync(String serverName, long timeSync) {
		List<Long> timeSyncStack;
		// Check if serverName item exist on the Map
		if (serverTimeSyncMap.containsKey(serverName)) {
			timeSyncStack = serverTimeSyncMap.get(serverName);
		} else {
			// if not exist, make a new stack with timeSync value, and put on the
			// Map with serverName Key-value
			timeSyncStack = new ArrayList<Long>();
			serverTimeSyncMap.put(serverName, timeSyncStack);
		}
		timeSyncStack.add(timeSync);
	}
	
	public static Set<AgentInfo> getAgentInfoSet() {
		return agentInfoSet;
	}
	
	/**
	 * Linear scan by name; returns null when no agent matches.
	 */
	public static AgentInfo getAgent(String agentName) {
		for (AgentInfo agentInfo : agentInfoSet) {
			if (agentInfo.getAgentName().equals(agentName))
				return agentInfo;
		}
		
		return null;
	}

	public static boolean addAgentInfo(String serverName) {
		// Because equality is by name, a duplicate name returns false and keeps the existing entry
		// with its original registration time.
		boolean isAddComplete = agentInfoSet.add(new AgentInfo(serverName));
		if (isAddComplete) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("[MonitoringServerInfo][Add][{0}]", new Object[] {serverName});
			}
		}
		
		return isAddComplete;
	}

	public static void removeServerName(String serverName) {
		// AgentInfo equality is by agent name only
		agentInfoSet.remove(new AgentInfo(serverName));

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[MonitoringServerInfo][Remove][{0}][{1}]", new Object[] {serverName});
		}
	}
}
