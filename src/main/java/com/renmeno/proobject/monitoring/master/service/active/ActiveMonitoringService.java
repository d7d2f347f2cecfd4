/*
 * Answers a dashboard monitoring request by reading which data the RequestDataCondition asks for
 * and building each part of an ActiveMonitoringOutput with a matching calculation object. Every
 * calculation runs through getActiveCommonResultFromFactory, which calls the factory's calculate
 * once per service condition and gathers the results. Single-value results (active services and
 * each requested TopN) become one data object, while interval results (average response time and
 * TPS) are built once per interval index. The average response time objects are also summed into
 * one MergedAverageResponseTime, and parts not requested stay unset in the output.
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringInput;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringOutput;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveService;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopN;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopNCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.AverageResponseTime;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntervalCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.MergedAverageResponseTime;
import com.renmeno.proobject.monitoring.master.dataobject.manager.NodeCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.RequestDataCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ServiceCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.Tps;
import com.renmeno.proobject.monitoring.master.service.active.calculation.ActiveCalculationFactory;
import com.renmeno.proobject.monitoring.master.service.active.calculation.ActiveServiceCalculation;
import com.renmeno.proobject.monitoring.master.service.active.calculation.ActiveTopNCalculation;
import com.renmeno.proobject.monitoring.master.service.active.calculation.AssociableUnitFactory;
import com.renmeno.proobject.monitoring.master.service.active.calculation.AverageResponseTimeCalculation;
import com.renmeno.proobject.monitoring.master.service.active.calculation.TpsCalculation;
import com.renmeno.proobject.monitoring.master.service.active.calculation.TraceUnitFactory;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveAliveServices;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * ProObject Monitoring Manager Dashboard 관련 서비스 구현 클래스<br>
 * Node 및 Resource 정보 조회 요청 처리
 */
public class ActiveMonitoringService implements EventServiceObject<ActiveMonitoringInput, ActiveMonitoringOutput> {

	Logger logger = ServiceLogger.getLogger();

	@Override
	public ActiveMonitoringOutput service(ActiveMonitoringInput activeMonitoringInput, UserContext userContext)
			throws Throwable {

		ActiveMonitoringOutput output = new ActiveMonitoringOutput();

		IntervalCondition intervalCondition = activeMonitoringInput.getIntervalCondition();
		// fromValue maps the input's monitoring unit value to the enum that later selects the
		// filtering branch.
		PoManagerEnums.MonitoringUnit monitoringUnit = PoManagerEnums.MonitoringUnit.fromValue(activeMonitoringInput.getMonitoringUnit());
		NodeCondition[] nodeConditionArray = activeMonitoringInput.getNodeConditionArray();
		ServiceCondition[] serviceConditionArray = activeMonitoringInput.getServiceConditionArray();
		RequestDataCondition requestDataCondition = activeMonitoringInput.getRequestDataCondition();
		activeMonitoringInput.getEventConditionArray();
		// This cutoff is passed to both the average response time and TPS calculations. It is the
		// current time minus the network delay from ActiveAliveServices, computed once so both
		// calculations use the same reference point.
		long cutTime = System.currentTimeMillis() - ActiveAliveServices.NW_DELAY;

		if (requestDataCondition.getActiveService()) {
			logger.info("Collect Active Services");
			output.setActiveService((ActiveService) getResultdataObjectFromFactory(new ActiveServiceCalculation(),
					monitoringUnit, nodeConditionArray, serviceConditionArray));
		}

		// Each requested TopN condition yields its own ActiveTopN, built with that condition's
		// sorting type and count and appended in array order. Conditions not requested add
		// nothing.
		for (ActiveTopNCondition activeTopNCondition : requestDataCondition.getActiveTopNArray()) {
			if (activeTopNCondition.getRequested()) {
				logger.info("Collect Active TopN");
				output.addActiveTopNArray((ActiveTopN) getResultdataObjectFromFactory(new ActiveTopNCalculation(
						PoManagerEnums.SortingType.fromValue(activeTopNCondition.getSortingType()), activeTopNCondition.getNum()),
						monitoringUnit, nodeConditionArray, serviceConditionArray));
			}
		}

		if (requestDataCondition.getAverageResponseTime()) {
			logger.info("Collect Average Response Time for End Service");
			List<? extends DataObject> list = getAssociableDataObjectsFromFactory(
					new AverageResponseTimeCalculation(cutTime, intervalCondition.getInterval()), monitoringUnit,
					nodeConditionArray, serviceConditionArray, intervalCondition);
			// The merge runs even when the list is empty, which gives a merged result with sum 0
			// and count 0. The per-interval array is set only when there is at least one entry.
			output.setMergedAverageResponseTime(getMergedAverageResponseTime((List<AverageResponseTime>) list));
			if (!list.isEmpty()) {
				output.setAverageResponseTimeArray(list.toArray(new AverageResponseTime[list.size()]));
			}
		}

		if (requestDataCondition.getTps()) {
			logger.info("Calculate TPS for End Service");
			List<DataObject> list = getAssociableDataObjectsFromFactory(
					new TpsCalculation(cutTime, intervalCondition.getInterval()), monitoringUnit, nodeConditionArray,
					serviceConditionArray, intervalCondition);
			if (!list.isEmpty()) {
				// An empty list, as when the interval count is 0, leaves the TPS array unset.
				output.setTpsArray(list.toArray(new Tps[list.size()]));
			}
		}

		if (requestDataCondition.getQueue()) {
			logger.info("Collect queueing size for node");
		}

		return output;
	}

	// NodeName과 App,SG,SO 정보를 이용하여 필터링된 데이터(ActiveCommonResult 리스트)를 반환
	private List<ActiveCommonResult> getActiveCommonResultFromFactory(ActiveCalculationFactory activeCalculationFactory,
			PoManagerEnums.MonitoringUnit monitoringUnit, NodeCondition[] nodeConditionArray,
			ServiceCondition[] serviceConditionArray) {

		List<ActiveCommonResult> activeCommonResults = new ArrayList<ActiveCommonResult>();

		// NODE passes the node names from the input to calculate, RESOURCE passes null in their
		// place, and any other unit yields an empty list. With two service conditions, calculate
		// runs twice and both result lists are concatenated.
		switch (monitoringUnit) {
		case NODE:
			for (ServiceCondition serviceCondition : serviceConditionArray) {
				activeCommonResults.addAll(activeCalculationFactory.calculate(monitoringUnit,
						getNodeNameArray(nodeConditionArray), serviceCondition.getAppName(),
						serviceCondition.getSgName(), serviceCondition.getSoName()));
			}
			break;
		case RESOURCE:
			for (ServiceCondition serviceCondition : serviceConditionArray) {
				activeCommonResults.addAll(activeCalculationFactory.calculate(monitoringUnit, null,
						serviceCondition.getAppName(), serviceCondition.getSgName(), serviceCondition.getSoName()));
			}
			break;
		default:
			break;
		}

		return activeCommonResults;
	}

	// ActiveCommonResult 리스트를 DataObject로 만들어 반환
	private DataObject getResultdataObjectFromFactory(TraceUnitFactory traceUnitFactory,
			PoManagerEnums.MonitoringUnit monitoringUnit, NodeCondition[] nodeConditionArray,
			ServiceCondition[] serviceConditionArray) {

		// Single-result path: all filtered results are handed to the factory at once to build one
		// data object.
		return traceUnitFactory.makeDataObject(
				getActiveCommonResultFromFactory(traceUnitFactory, monitoringUnit, nodeConditionArray, serviceConditionArray));
	}

	// IntervalCondition에 따라 여러개의 ResultDataObject 만들어 반환
	private List<DataObject> getAssociableDataObjectsFromFactory(AssociableUnitFactory associableUnitFactory,
			PoManagerEnums.MonitoringUnit monitoringUnit, NodeCondition[] nodeConditionArray,
			ServiceCondition[] serviceConditionArray, IntervalCondition intervalCondition) {

		List<DataObject> dataObjectList = new ArrayList<>(intervalCondition.getCount());

		// setCalculationCount(i) must come before the results are gathered, because the same
		// factory object is reused for every index and calculate runs after the count is set. With
		// a count of 3, the factory runs for indexes 0, 1 and 2, and three data objects are
		// returned in that order.
		for (int i = 0; i < intervalCondition.getCount(); i++) {
			associableUnitFactory.setCalculationCount(i);
			dataObjectList.add(associableUnitFactory.makeDataObject(
					getActiveCommonResultFromFactory(associableUnitFactory, monitoringUnit, nodeConditionArray, serviceConditionArray), i));

		}
		return dataObjectList;
	}

	/*
	 * ActiveMonitoringInput의 NodeConditionArray를 nodeName 필드를 String 타입 배열로 반환
	 */
	private String[] getNodeNameArray(NodeCondition[] nodeConditionArray) {
		// The array holds one entry per node condition, in the same order, and an empty input
		// array gives an empty name array. In the NODE case it is rebuilt for each service
		// condition.
		String[] strArr = new String[nodeConditionArray.length];

		for (int i = 0; i < strArr.length; i++) {
			strArr[i] = nodeConditionArray[i].getNodeName();
		}

		return strArr;
	}

	/*
	 * AverageResponseTime들의 sum값과 count값을 각각 더해 반환한다.
	 */
	private MergedAverageResponseTime getMergedAverageResponseTime(List<AverageResponseTime> list) {
		// Adds the sum and count of every SumAndCountResult across all intervals without dividing.
		// For example, (300, 3) and (200, 2) give sum 500 and count 5, leaving the average to
		// whoever reads the result.
		long sum =0;
		long count =0;
		MergedAverageResponseTime mergeAvrResp = new MergedAverageResponseTime();
		for (DataObject dto : list) {
			AverageResponseTime averageResponseTime = (AverageResponseTime) dto;
			List<SumAndCountResult> sumAndCountResults = averageResponseTime.getSumAndCountResultArrayList();
			for(SumAndCountResult sumAndCountResult : sumAndCountResults) {
				sum += sumAndCountResult.getSumAndCount().getSum();
				count += sumAndCountResult.getSumAndCount().getCount();
			}
		}
		
		SumAndCount sNc = new SumAndCount();
		sNc.setCount(count);
		sNc.setSum(sum);
		SumAndCountResult sumNcountR = new SumAndCountResult();
		sumNcountR.setSumAndCount(sNc);
		mergeAvrResp.setSumAndCountResult(sumNcountR);
		return mergeAvrResp;
	}
}
