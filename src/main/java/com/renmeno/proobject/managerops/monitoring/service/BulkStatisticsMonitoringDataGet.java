/*
 * Builds chart series for a window of num samples spaced pollingInterval apart that ends at the
 * current time. service() sets the currentTime, num, pollingInterval and startTime fields, then
 * calls getBulkStatDataAll() for condition "*" or getBulkStatData() with the condition as a server
 * name. Both helpers read those fields and advance startTime as they loop, so service() must set
 * them first. For each sample one MonitoringChartData is added to five series (TPS average, TPS
 * total, request, complete, queueing), and a node table of TPS rows read at currentTime is
 * attached at the end.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.managerops.monitoring.dof.StatisticsMonitoringDof;
import com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringInput;
import com.renmeno.proobject.managerops.monitoring.dto.BulkStatisticsMonitoringDto;
import com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData;
import com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.sql.Timestamp;
import java.util.List;

public class BulkStatisticsMonitoringDataGet implements ServiceObject {
	
	/**
	 * Per-call state shared with the helpers; startTime is moved forward by their loops.
	 */
	private long currentTime = 0;
	private long num = 0;
	private long pollingInterval = 0;
	private long startTime = 0;
	
	@Override
	public Object service(Object input) throws Throwable {
		ActiveStatisticsMonitoringInput dtoIn = (ActiveStatisticsMonitoringInput)input;
		
		// pollingInterval * (num-1) 전의 데이터부터 currentTime까지 조회 
		currentTime = System.currentTimeMillis();
		num = dtoIn.getNum();
		pollingInterval = dtoIn.getPollingInterval();
		// Example: now = 100000, interval 5000, num 4 gives start 85000 and samples at 85000,
		// 90000, 95000 and 100000, the last equal to currentTime. With num 0 the loops do not run.
		startTime = currentTime - (pollingInterval * (num-1));
		
		// Replaced below by whichever helper runs.
		BulkStatisticsMonitoringDto dtoOut = new BulkStatisticsMonitoringDto(); // return dto
		
		// Node 조건에 따라 조회 
		String nodeCondition = dtoIn.getNodeCondition(0);
		// A null condition fails this test and is passed on as a null server name.
		if ( "*".equals(nodeCondition) ) {
			// * : 모든 노드들의 request/complete/queueing count, tps sum, tps (average, total)
			dtoOut = getBulkStatDataAll();
		} else {
			// specific node
			dtoOut = getBulkStatData(nodeCondition);
		}
		return dtoOut;
	}
	
	/**
	 * Aggregated series across all nodes, one SELECT_ALL_BY_TIME row per sample.
	 */
	private BulkStatisticsMonitoringDto getBulkStatDataAll() {
		BulkStatisticsMonitoringDto dtoOut = new BulkStatisticsMonitoringDto(); // return dto
		
		Timestamp currentTimestamp = new Timestamp(currentTime);
		dtoOut.setTime(currentTimestamp);
		
		StatisticsMonitoringDof dof = new StatisticsMonitoringDof(ProManagerPropertyInfo.DataSourceInfo);
		// 응답자료구조 현 시간에서 interval간격로 데이터 get
		for(int i = 0;i < num; i++){
			Timestamp timestamp = new Timestamp(startTime);
			
			// The same dof is reused, so query and time are set again on every pass.
			dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_ALL_BY_TIME);
			dof.setTime(timestamp);
			
			StatisticsMonitoringDto statDto = dof.get();

			// A missing sample still gets a point with its time and no value, so all series keep
			// num entries; one emptyData object is shared by all five series.
			if ( statDto == null ) { // null일 경우 빈 객체를 추가
				// tps avg
				MonitoringChartData emptyData = new MonitoringChartData();
				emptyData.setTime(timestamp);
				dtoOut.addTpsAvg(emptyData);
				
				// tps total
				dtoOut.addTpsSum(emptyData);
				
				// request count
				dtoOut.addRequestCount(emptyData);
				
				// complete count
				dtoOut.addCompleteCount(emptyData);
				
				// queueing count
				dtoOut.addQueueingCount(emptyData);
			} else {
				// tps avg
				MonitoringChartData tpsAvg = new MonitoringChartData();
				tpsAvg.setTime(timestamp);
				// The average comes from the query row itself, while the total below uses its
				// complete count.
				tpsAvg.setValue(statDto.getCompleteCountAvg()); // 모든 노드의 complete count 평균
				dtoOut.addTpsAvg(tpsAvg);
				
				// tps total
				MonitoringChartData tpsSum = new MonitoringChartData();
				tpsSum.setTime(timestamp);
				tpsSum.setValue(statDto.getCompleteCount()); // 전체 node의 complete count
				dtoOut.addTpsSum(tpsSum);
				
				// request count
				MonitoringChartData requestCount = new MonitoringChartData();
				requestCount.setTime(timestamp);
				requestCount.setValue(statDto.getRequestCount());
				dtoOut.addRequestCount(requestCount);
				
				// complete count
				MonitoringChartData completeCount = new MonitoringChartData();
				completeCount.setTime(timestamp);
				completeCount.setValue(statDto.getCompleteCount());
				dtoOut.addCompleteCount(completeCount);
				
				// queueing count
				MonitoringChartData queueingCount = new MonitoringChartData();
				queueingCount.setTime(timestamp);
				queueingCount.setValue(statDto.getQueueingCount());
				dtoOut.addQueueingCount(queueingCount);
			}
			// Steps to the next sample; after the loop startTime is num intervals past its start.
			startTime += pollingInterval;
		}
		
		
		// tps total for Node Table
		Timestamp timestamp = new Timestamp(currentTime);
		
		// The node table lists every node's row at currentTime, not at the sample times.
		dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_BY_TIME);
		dof.setTime(timestamp);
		List<StatisticsMonitoringDto> statDtoList = (List<StatisticsMonitoringDto>) dof.getDataObjectList();
		dtoOut.setTps(statDtoList);
		
		return dtoOut;
	}
	
	/**
	 * Series for one server, one SELECT_BY_TIME_SERVER row per sample.
	 */
	private BulkStatisticsMonitoringDto getBulkStatData(String serverName) {
		BulkStatisticsMonitoringDto dtoOut = new BulkStatisticsMonitoringDto(); // return dto
		dtoOut.setTime(currentTime);
		
		StatisticsMonitoringDof dof = new StatisticsMonitoringDof(ProManagerPropertyInfo.DataSourceInfo);
		// 응답자료구조 현 시간에서 interval간격로 데이터 get
		for(int i = 0;i < num; i++){
			Timestamp timestamp = new Timestamp(startTime);
			
			dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_BY_TIME_SERVER);
			dof.setTime(timestamp);
			dof.setServer(serverName);
			StatisticsMonitoringDto statDto = dof.get();
			
			if ( statDto == null ) { // null일 경우 빈 객체를 추가
				MonitoringChartData emptyData = new MonitoringChartData();
				emptyData.setTime(timestamp);
				dtoOut.addTpsAvg(emptyData);
				dtoOut.addTpsSum(emptyData);
				dtoOut.addRequestCount(emptyData);
				dtoOut.addCompleteCount(emptyData);
				dtoOut.addQueueingCount(emptyData);
			} else {
				// tps avg
				MonitoringChartData tpsAvg = new MonitoringChartData();
				tpsAvg.setTime(timestamp);
				// For a single server the average and the total are both its complete count.
				tpsAvg.setValue(statDto.getCompleteCount());
				dtoOut.addTpsAvg(tpsAvg);
				
				// tps total
				MonitoringChartData tpsSum = new MonitoringChartData();
				tpsSum.setTime(timestamp);
				tpsSum.setValue(statDto.getCompleteCount());
				dtoOut.addTpsSum(tpsSum);
				
				// request count
				MonitoringChartData requestCount = new MonitoringChartData();
				requestCount.setTime(timestamp);
				requestCount.setValue(statDto.getRequestCount());
				dtoOut.addRequestCount(requestCount);
				
				// complete count
				MonitoringChartData completeCount = new MonitoringChartData();
				completeCount.setTime(timestamp);
				completeCount.setValue(statDto.getCompleteCount());
				dtoOut.addCompleteCount(completeCount);
				
				// queueing count
				MonitoringChartData queueingCount = new MonitoringChartData();
				queueingCount.setTime(timestamp);
				queueingCount.setValue(statDto.getQueueingCount());
				dtoOut.addQueueingCount(queueingCount);
			}
			
			startTime += pollingInterval;
		}
		
		// tps total for Node Table
		Timestamp timestamp = new Timestamp(currentTime);
		
		// Node table row for this server at currentTime, added as get() returns it.
		dof.setFullQuery(StatisticsMonitoringDof.FULLQUERY.SELECT_BY_TIME_SERVER);
		dof.setTime(timestamp);
		dof.setServer(serverName);
		
		StatisticsMonitoringDto statDto = dof.get();
		dtoOut.addTps(statDto);
		
		return dtoOut;
	}
}
