package com.renmeno.proobject.monitoring.master.service.active;

import com.google.common.base.Strings;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveDeferredServiceContainer;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveDeferredServiceRequest;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTrace;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceList;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredServiceRequirement;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredWaitTrace;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredWaitTraceList;
import com.renmeno.proobject.monitoring.master.model.DeferredWaitTraceWrapper;
import com.renmeno.proobject.monitoring.master.service.agent.ActiveDeferredFlushMonitoring;
import com.renmeno.proobject.monitoring.master.service.agent.ActiveDeferredWaitMonitoring;

import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * ProObject Monitoring Manager Dashboard 관련 서비스 구현 클래스<br>
 * 디퍼드 대기열 처리 Node 및 Resource 정보 조회 요청 처리
 */
public class ActiveMonitoringDeferredService implements EventServiceObject<ActiveDeferredServiceRequest, ActiveDeferredServiceContainer> {

	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public ActiveDeferredServiceContainer service(ActiveDeferredServiceRequest input, UserContext userContext)
			throws Throwable {

		/**
		 * Getting if need to return as input
		 */
		boolean isFlush = input.getIsFlush();
		boolean isWait = input.getIsWait();
		
		logger.info("================= ActiveMonitoringDeferredService =================");
		logger.info("[ActiveMonitoringDeferredService][INPUT] GET Waiting Deferred Service INFO : "+isWait);
		logger.info("[ActiveMonitoringDeferredService][INPUT] GET Flushed Deferred Service INFO : "+isFlush);
		
		/**
		 * GET Wait&Flush TRACE
		 */
		//Map<서버명, Map<디퍼드서비스 명, 해당 디퍼드서비스 모니터링 정보>>
		Map<String,Map<String,DeferredWaitTraceWrapper>> waitContainer = ActiveDeferredWaitMonitoring.getWaitContainer();
		Map<String,Map<String,Queue<Long>>> flushContainer = ActiveDeferredFlushMonitoring.getFlushContainer();
		
		//INPUT Requirement에 대한 리스트
		List<DeferredServiceRequirement> requireList = input.getRequirementList();
		
		//RETURN Variable
		ActiveDeferredServiceContainer returnValue = new ActiveDeferredServiceContainer();

		// Each requirement adds its own lists, so a server named by two requirements appears twice
		// in the result. If both isWait and isFlush are false, the container stays empty.
		for (DeferredServiceRequirement require : requireList)
		{
			String[] serverNames;
			// "*" expands only to servers present in the wait container. The flush part then uses
			// this same list, so a server known only to the flush container is not reached through
			// "*".
			if("*".equals(require.getServerName())){
				serverNames = waitContainer.keySet().toArray(new String[waitContainer.keySet().size()]);
			}
			else{
				serverNames = new String[1];
				serverNames[0] = require.getServerName();
			}
			
			for(String serverName : serverNames)
			{
				logger.info("[ActiveMonitoringDeferredService] SERVER NAME : "+serverName);
				
				//Waiting 정보를 REQUIRE 하는 경우
				if(isWait)
				{
					//SERVER에 해당하는 모든 정보 가져온다. Map<디퍼드서비스명, 해당 디퍼드서비스명의 모니터링 정보>
					Map<String, DeferredWaitTraceWrapper> waitTraceMap = waitContainer.get(serverName);
					
					if(waitTraceMap == null){
						logger.info("[ActiveMonitoringDeferredService] NO Collection for "+serverName);
						// This continue moves to the next server, so the flush part is also
						// skipped for a server with no wait collection.
						continue;
					}
					
					//RETURN Container에 저장하거나 처리할 Trace 리스트
					DeferredWaitTraceList list = new DeferredWaitTraceList();
					// The list is attached before it is filled, so the server still appears even
					// when none of its services match.
					returnValue.addDeferredWaitContainer(list);
					
					//해당 서버명 Attach
					list.setServerName(serverName);
					
					//REQUIRE 해당하는 디퍼드 서비스명 리스트
					String[] svcNames = require.getServiceName();
					
					//요구하는 디퍼드 서비스명 전부 받아오려는 경우
					if("*".equals(svcNames[0])){
						svcNames = waitTraceMap.keySet().toArray(new String[waitTraceMap.keySet().size()]);
					}
					
					for(String svcName : svcNames){
						// Null or empty service names are skipped without a log line.
						if(!Strings.isNullOrEmpty(svcName)){
							logger.info("[ActiveMonitoringDeferredService][WAIT] SERVICE NAME : "+svcName);
							
						/**
						 * 해당 디퍼드서비스 모니터링 정보
						 */
						DeferredWaitTraceWrapper targetTrace = waitTraceMap.get(svcName);
						
						if(targetTrace == null)
						{
							logger.info("[ActiveMonitoringDeferredService] NO Trace for "+svcName);
							continue;
						}
						
						DeferredWaitTrace waitTrace = new DeferredWaitTrace();
						waitTrace.setDeferredWaitingService(svcName);
						waitTrace.setDeferredWaitingIndex(targetTrace.getWaitingIndex());
						waitTrace.setTimeStamp(targetTrace.getSystemTime());
	
						list.addWaitTraceList(waitTrace);
						}
					}
				}
				//Flushing 정보를 REQUIRE 하는 경우
				if(isFlush)
				{				
					//SERVER에 해당하는 모든 정보 가져온다. Map<디퍼드서비스명, 해당 디퍼드서비스명의 flush 시각 큐>
					Map<String, Queue<Long>> flushTraceMap = flushContainer.get(serverName);
					
					if(flushTraceMap == null){
						logger.info("[ActiveMonitoringDeferredService][FLUSH] NO Collection for "+serverName);
						// This continue moves to the next server.
						continue;
					}
					
					//RETURN Container에 저장하거나 처리할 Trace 리스트
					DeferredFlushTraceList list = new DeferredFlushTraceList();
					returnValue.addDeferredFlushContainer(list);
					
					//해당 서버명 Attach
					list.setServerName(serverName);
					
					//REQUIRE 해당하는 디퍼드 서비스명 리스트
					String[] svcNames = require.getServiceName();
					
					//요구하는 디퍼드 서비스명 전부 받아오려는 경우
					if("*".equals(svcNames[0])){
						// Same expansion rule as the wait part, but over the flush map of this
						// server.
						svcNames = flushTraceMap.keySet().toArray(new String[flushTraceMap.keySet().size()]);
					}
					
					for(String svcName : svcNames)
					{
						if(!Strings.isNullOrEmpty(svcName))
						{
							logger.info("[ActiveMonitoringDeferredService][FLUSH] SERVICE NAME : "+svcName);
							/**
							 * 해당 디퍼드서비스의 flush 시각 큐
							 */
							Queue<Long> queue = flushTraceMap.get(svcName);
							
							if(queue == null){
								logger.info("[ActiveMonitoringDeferredService][FLUSH] NO QUEUE for "+svcName);
								continue;
							}
							
							DeferredFlushTrace flushTrace = new DeferredFlushTrace();
							flushTrace.setDeferredFlushedSVCName(svcName);
							// elapsed seconds since each flush
							for(Long time : queue){
								// Integer division truncates. A flush 2500 ms ago gives 2.
								flushTrace.addTimeStamp((System.currentTimeMillis()-time)/1000);
							}
							
							list.addFlushTraceList(flushTrace);
						}
					}
				}
			}
		}
		logger.info("================= ActiveMonitoringDeferredService =================");
		return returnValue;
	}
	
}
