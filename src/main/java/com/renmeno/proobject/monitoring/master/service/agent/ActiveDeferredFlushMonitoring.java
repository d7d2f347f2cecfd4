/*
 * Keeps, for each server and each deferred service, the times of its ten most recent flush events,
 * in a FIFO queue. Each call to service takes a DeferredFlushTrace. It creates the server's inner
 * map or the service's queue the first time they are seen, and then appends the current
 * master-side time. The container is static, so every instance writes to the same map.
 * getFlushContainer hands that same map to other readers.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.DeferredFlushTrace;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class ActiveDeferredFlushMonitoring implements EventServiceObject<DeferredFlushTrace, UserServiceOutput> {

	ProObjectLogger logger = ServiceLogger.getLogger();
		
	//ServerName - DeferredService 로 나누어진 Map
	//ServerName 이 key, <Deferred Service , Epoch Time List> 를 value로 가짐
	private static Map<String,Map<String, Queue<Long>>> flushContainer = new HashMap<String,Map<String, Queue<Long>>>();
	/**
	 * Cap on the timestamps kept per service; the oldest entry is dropped once the queue reaches
	 * this size.
	 */
	private static final int QueueSize = 10;
	
	@Override
	public UserServiceOutput service(DeferredFlushTrace flushTracer, UserContext userContext) throws Throwable {
		

		// The server name is the outer key and the flushed service name is the inner key.
		String serverName = flushTracer.getServerName();
		String flushSVC = flushTracer.getDeferredFlushedSVCName();
		logger.info("[ActiveDeferredFlushMonitoring][INPUT] ServerName : " + serverName + ", DeferredSVC : " + flushSVC);
		//container에 해당 플러시 데이터가 있는지 확인		
		Map<String,Queue<Long>> targetServerMap = flushContainer.get(serverName);
		if(targetServerMap != null)
		{
			Queue<Long> targetQueue = targetServerMap.get(flushSVC);
			
			//map안에 deferred 서비스가 있을 경우	
			if(targetQueue !=null)
			{	
				//Queue가 가득 차면 맨 처음 데이터 삭제
				if(targetQueue.size() >= QueueSize)
				{
					// Keeps the queue at the cap. For example, with 10 entries, poll leaves 9 and
					// the add below brings it back to 10.
					targetQueue.poll();
				}
					// The stored time is when the master handled the event, not a time carried in
					// the trace.
					targetQueue.add(System.currentTimeMillis());
			}
			else
			{
				//map안에 Deferredservice 가 없다면 새로 막만들어서 넣기
				logger.info("[ActiveDeferredFlushMonitoring] New Deferred Service. Make Queue to store" );
				targetQueue = new LinkedList<Long>();
				targetQueue.add(System.currentTimeMillis());
				// The new queue goes into the existing server map, so entries for the server's
				// other services are kept.
				targetServerMap.put(flushSVC, targetQueue);
			}
		}
		else
		{
			logger.info("[ActiveDeferredFlushMonitoring] New Deferred Server. Make Container  to store" );
			//map자체가 없다면 map 만들어서 넣기
			Queue<Long> newQueue = new LinkedList<Long>();

			newQueue.add(System.currentTimeMillis());
			targetServerMap = new HashMap<String, Queue<Long>>();
			targetServerMap.put(flushSVC, newQueue);
			// First trace from this server: its inner map is created holding one queue with one
			// timestamp.
			flushContainer.put(serverName, targetServerMap);
		}
		
		return new UserServiceOutput();
	}
	
	/**
	 * Returns the live static map itself, so whatever a caller changes, service sees too.
	 */
	public static Map<String, Map<String,Queue<Long>>> getFlushContainer()
	{	
		if(flushContainer == null)
		{
			flushContainer = new HashMap<String, Map<String,Queue<Long>>>();
		}
		return flushContainer;
	}

}
