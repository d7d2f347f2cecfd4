/*
 * Keeps, for each requesting server name, its executor servers as a parsed list, the raw
 * configured string and a call counter. Use put to register all three, after which getExecutor
 * cycles through the list.
 */
package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.core.config.ProObjectParameterUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeferredServiceExecutorMap {
	private Map<String, List<String>> executorMap;
	private Map<String, String> executorBindParameterMap;
	private Map<String, Order> executorOrder;
	
	private class Order {
		private int order = 0;
		
		public int nextOrder() {
			return order++;
		}
	}
	
	public DeferredServiceExecutorMap(int reservedLength) {
		executorMap = new HashMap<String, List<String>>(reservedLength);
		executorBindParameterMap = new HashMap<String, String>(reservedLength);
		executorOrder = new HashMap<String, Order>(reservedLength);
	}
	
	public void put(String serverName, String executors) {
		List<String> executorServers = ProObjectParameterUtil.parseList(executors);
		executorMap.put(serverName, executorServers);
		executorBindParameterMap.put(serverName, executors);
		executorOrder.put(serverName, new Order());
	}
	
	public List<String> getExecutorAsList(String serverName) {
		return executorMap.get(serverName);
	}
	
	public String getExecutorAsBindParameter(String serverName) {
		return executorBindParameterMap.get(serverName);
	}
	
	public String getExecutor(String serverName) {
		Order serverOrder = executorOrder.get(serverName);
		int order = serverOrder.nextOrder();
		
		List<String> executors = getExecutorAsList(serverName);
		// The counter modulo the list size picks the entry. With three executors, successive calls
		// use indexes 0, 1, 2, 0. The server must have been put first and its list must not be
		// empty.
		int index = order % executors.size();
		return executors.get(index);
	}
}
