/*
 * Pushes one merged active-monitoring snapshot to a websocket session. service reads the session's
 * stored ActiveMonitoringInput and resolves the monitoring nodes from either node names or
 * app/service-group conditions. If no node is found it writes an empty output at once. Otherwise
 * it fires one asynchronous call per node, joins them into a single WaitObject, and hands that to
 * rcall, which later invokes getActiveMonitoringOutput or getActiveMonitoringOutput_error. The
 * success callback merges the per-node outputs with combineAllResponse and writes the JSON through
 * wirteMessage. The fields monitoringInputDto and sessionID are set in service and read by the
 * callbacks, so service must run first on the same instance.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.engine.websocket.WebSocketManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.monitoring.dto.SessionDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringInput;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringOutput;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveMonitoringOutputMsgJson;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveService;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopN;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopNCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.MergedAverageResponseTime;
import com.renmeno.proobject.monitoring.master.dataobject.manager.NodeCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.RequestDataCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ServiceCondition;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount;
import com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountResult;
import com.renmeno.proobject.monitoring.master.dataobject.manager.Tps;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.service.RCallReturn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class ActiveMonitoringWebSocketWrite implements ServiceObject{

	private static final ProObjectLogger	logger	= ServiceLogger.getLogger();
	/**
	 * Websocket path passed to WebSocketManager.write together with the session id to pick the
	 * receiving connection.
	 */
	private static final String	ActiveMonitoringWebSocketPath	= "monitoring";
	/**
	 * Fully qualified name of the remote service called on every monitoring node; also used to
	 * build each request context.
	 */
	private static final String	MonitoringMasterService	= "proobject.proobject-managerops.MonitoringMasterActiveMonitoringService";

	/**
	 * Set by service from the session and reused by the rcall callback, both for the remote
	 * request and for deciding which sections to merge.
	 */
	private ActiveMonitoringInput monitoringInputDto;
	private String sessionID;

	@Override
	public Object service(Object input) throws Throwable {

		SessionDto dtoIn = (SessionDto)input;
		// The same session id serves for the session lookup and as the websocket target in
		// wirteMessage.
		sessionID = dtoIn.getSession_id();

		ProObjectSession session = ProObjectSession.getSession(sessionID);		
		// The monitoring conditions are stored on the session under the key "inputDto", the same
		// key the read service writes its parsed input to.
		monitoringInputDto = (ActiveMonitoringInput)session.getAttribute("inputDto");

		List<NodeDto> monitoringNodeList = getMonitoringNodeList();

		// Writing an empty output still gives the client one message for this run even when no
		// node matches.
		if(monitoringNodeList.size() == 0){
			ActiveMonitoringOutput monitoringOuputDto = new ActiveMonitoringOutput();
			wirteMessage(monitoringOuputDto);
			
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveMonitoringWebSocketWrite] Monitoring Master Server does not exist ! write empty response message");
			}
		} else {
			monitoringMasterServiceCall(monitoringNodeList);
			
			if (logger.isLoggable(Level.INFO)) {
				logger.info("[ActiveMonitoringWebSocketWrite] Monitoring Master Server Service Call ! [MMS num: {0}]", new Object[]{monitoringNodeList.size()});
			}
		}

		return null;
	}

	/**
	 * Builds the node list from the monitoring unit; any unit other than "node" or "resource"
	 * falls through both branches and returns an empty list, which leads to the empty message in
	 * service. Per-condition lookups go through a HashSet, so equal NodeDto results collapse to
	 * one entry and the list order is not kept.
	 */
	private List<NodeDto> getMonitoringNodeList(){

		List<NodeDto> monitoringNodeList = new ArrayList<NodeDto>();
		String monitoringUnit = monitoringInputDto.getMonitoringUnit();

		if("node".equals(monitoringUnit)){

			// Only the first node condition is checked for the wildcard; a "*" there selects every
			// node of type MONITORING and ignores the other conditions.
			if("*".equals(monitoringInputDto.getNodeConditionArray(0).getNodeName())) {
				NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
				dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NODE_BY_TYPE);
				dof.setNode_type("MONITORING");
				monitoringNodeList = dof.getDataObjectList();
			} else {
				NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
				Set<NodeDto> nodeSet = new HashSet<NodeDto>();
				NodeCondition[] nodeCondArr = monitoringInputDto.getNodeConditionArray();
				for(NodeCondition nodeCond : nodeCondArr){
					// One NodeDof is reused, so the query and node name are reset on every pass
					// before get().
					dof.setFullQuery(NodeDof.FULLQUERY.SELECT_MONITORING_NODE_ID);
					dof.setNode_name(nodeCond.getNodeName());
					nodeSet.add(dof.get());
				}
				monitoringNodeList.addAll(nodeSet);
				nodeSet.clear();
			}

		} else if("resource".equals(monitoringUnit)){

			// For resources, a "*" or empty app name in the first service condition selects all
			// monitoring nodes.
			String appCondition = monitoringInputDto.getServiceConditionArray(0).getAppName();

			if("*".equals(appCondition) || "".equals(appCondition)) {
				NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
				dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NODE_BY_TYPE);
				dof.setNode_type("MONITORING");
				monitoringNodeList = dof.getDataObjectList();
			} else {
				NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
				Set<NodeDto> nodeSet = new HashSet<NodeDto>();
				ServiceCondition[] serviceCondArr = monitoringInputDto.getServiceConditionArray();
				for(ServiceCondition serviceCond : serviceCondArr) {
					String appName = serviceCond.getAppName();
					String sgName = serviceCond.getSgName();
					// A wildcard or empty service-group name means the condition targets the whole
					// app, looked up by the deployed app; otherwise the lookup uses the
					// service-group name.
					if("*".equals(sgName) || "".equals(sgName)){ //app type
						dof.setFullQuery(NodeDof.FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_APP);
						dof.setPhysical_name(appName);
						nodeSet.add(dof.get());
					} else { //sg type
						dof.setFullQuery(NodeDof.FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_SG);
						dof.setPhysical_name(sgName);
						nodeSet.add(dof.get());
					}
				}
				monitoringNodeList.addAll(nodeSet);
				nodeSet.clear();
			}
		}
		
		return monitoringNodeList;
	}

	/**
	 * Each node gets its own request context aimed at its host, TCP port and file port.
	 * Integer.parseInt throws NumberFormatException if either stored port is not numeric. The
	 * returned WaitObjects are joined with WaitObject.And, and rcall names both callbacks by
	 * string, so the executor must dispatch exactly "getActiveMonitoringOutput" and
	 * "getActiveMonitoringOutput_error".
	 */
	private void monitoringMasterServiceCall(List<NodeDto> monitoringNodeList) throws Throwable {
		
		List<WaitObject> woList = new ArrayList<WaitObject>();

		for(NodeDto node : monitoringNodeList){
			RequestContext context = ServiceManager.getServiceRequestContext(MonitoringMasterService);			
			ProObjectRequest requestMessage = context.getRequest();
			requestMessage.setMessageType(ProMapperMessageType.JSON);
			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(node.getHost());
			networkContext.setPort(Integer.parseInt(node.getTcp_port()));
			networkContext.setFilePort(Integer.parseInt(node.getFile_port()));

			/* asynchronous call, collected later through the WaitObject group */
			WaitObject wo = new WaitObject();
			// acall returns the handle for this node's pending result and replaces the object
			// built on the line before.
			wo = ServiceManager.acall(context, MonitoringMasterService, monitoringInputDto);
			woList.add(wo);
		}
		
		WaitObject[] woArray = woList.toArray(new WaitObject[woList.size()]);
		WaitObject wo = WaitObject.And(woArray);

		String methodName = "getActiveMonitoringOutput";
		// 60 * 1000 = 60000 is passed to rcall as the wait value for the joined call.
		long wait = 60 * 1000L;
		ServiceManager.rcall(wo, methodName, methodName + "_error", wait);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[ActiveMonitoringWebSocketWrite] Monitoring Master Server Service Input :\r\n{0}", new Object[]{monitoringInputDto.toString()});
		}
	}

	/**
	 * Receives the joined WaitObject; its get() yields the member WaitObjects, and each member's
	 * get() yields one node's ActiveMonitoringOutput. The merged result is written to the
	 * websocket before the success marker is returned.
	 */
	@RCallReturn
	public Object getActiveMonitoringOutput(Object input) throws Throwable {
		
		WaitObject woAnd = (WaitObject)input;
		WaitObject[] wos = (WaitObject[])(woAnd).get();

		List<ActiveMonitoringOutput> outputList = new ArrayList<ActiveMonitoringOutput>();
		for (int i = 0; i < wos.length; i++) { 
			ActiveMonitoringOutput dto = (ActiveMonitoringOutput)wos[i].get();
			outputList.add(dto);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("[ActiveMonitoringWebSocketWrite] Monitoring Master Server Service Output[{0}] :\r\n{1}", new Object[]{i, dto.toString()});
			}
		}

		ActiveMonitoringOutput monitoringOuputDto = combineAllResponse(outputList);

		wirteMessage(monitoringOuputDto);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("[ActiveMonitoringWebSocketWrite] Combine All Monitoring Master Server Service Output :\r\n{0}", new Object[]{monitoringOuputDto.toString()});
		}
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("success");
		return dtoOut;
	}
	
	/**
	 * Called by rcall instead of the success method when the joined call fails. The throwable is
	 * cast to ProObjectRuntimeException, logged and returned, and nothing is written to the
	 * websocket on this path.
	 */
	@RCallReturn
	public Object getActiveMonitoringOutput_error(Throwable throwable) throws Throwable {
		ProObjectRuntimeException exception = (ProObjectRuntimeException)throwable;
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveMonitoringWebSocketWrite] Monitoring Master Server Service rCall Fail !");
		}
		
		return exception;
	}

	/**
	 * Merges the per-node outputs, keeping only the sections the request asked for. Average
	 * response time is recomputed from the summed sums and counts. TPS and active-service entries
	 * are concatenated across nodes, not added together. Each requested top-N type pools every
	 * node's entries, sorts them by descending value and keeps the first n, where n is taken from
	 * the first pooled entry.
	 */
	private ActiveMonitoringOutput combineAllResponse(List<ActiveMonitoringOutput> outputList){
		List<MergedAverageResponseTime> mergedAverageResponseTimeList = new ArrayList<MergedAverageResponseTime>();
		List<Tps> tpsList = new ArrayList<Tps>();
		List<IntResult> activeServiceList = new ArrayList<IntResult>();
		RequestDataCondition requestDataCondition = monitoringInputDto.getRequestDataCondition();
		Map<String, List<ActiveTopN>> activeTopNResultMap = new HashMap<String, List<ActiveTopN>>();

		// The top-N map is seeded only with requested sorting types, so the output has one
		// ActiveTopN per requested type.
		for(ActiveTopNCondition topNCondition : requestDataCondition.getActiveTopNArrayList()){
			if(topNCondition.getRequested() == true){
				activeTopNResultMap.put(topNCondition.getSortingType(), new ArrayList<ActiveTopN>());
			}
		}

		for(ActiveMonitoringOutput nodeOutput : outputList){
			mergedAverageResponseTimeList.add(nodeOutput.getMergedAverageResponseTime());
			tpsList.addAll(nodeOutput.getTpsArrayList());
			activeServiceList.addAll(nodeOutput.getActiveService().getIntResultArrayList());

			for(ActiveTopN activeTopN : nodeOutput.getActiveTopNArrayList()){
				String sortingType = activeTopN.getSortingType();
				List<ActiveTopN> activeTopNList = activeTopNResultMap.get(sortingType);
				// Entries are grouped by sorting type, so lists from different nodes for the same
				// type end up in one pool.
				activeTopNList.add(activeTopN);
			}

		}

		ActiveMonitoringOutput outputDto = new ActiveMonitoringOutput();

		if(requestDataCondition.getAverageResponseTime() == true){
			outputDto.setMergedAverageResponseTime(calculateMergedAverageResponseTime(mergedAverageResponseTimeList));
		}
		if(requestDataCondition.getTps() == true){
			outputDto.setTpsArray(tpsList);
		}
		if(requestDataCondition.getActiveService() == true){
			ActiveService activeService = new ActiveService();
			activeService.setIntResultArray(activeServiceList);

			outputDto.setActiveService(activeService); 
		}

		for(List<ActiveTopN> activeTopNList : activeTopNResultMap.values()){
			ActiveTopN outputActiveTopN = new ActiveTopN();
			int n = activeTopNList.get(0).getNum();
			outputActiveTopN.setNum(n);
			outputActiveTopN.setSortingType(activeTopNList.get(0).getSortingType());

			List<IntResult> intResultList = new ArrayList<IntResult>();
			for(ActiveTopN activeTopN : activeTopNList){
				intResultList.addAll(activeTopN.getIntResultArrayList());
			}
			Collections.sort(intResultList, new ActiveTopNCompare());
			// n is capped at the pool size. For example, n = 5 with 3 pooled results gives n = 3,
			// so subList stays in range.
			n = (intResultList.size() < n) ? intResultList.size() : n ; 		
			// A negative n keeps the whole sorted pool.
			outputActiveTopN.setIntResultArray(n < 0 ? intResultList : intResultList.subList(0, n));		

			outputDto.addActiveTopNArray(outputActiveTopN);
		}

		return outputDto;
	}

	/**
	 * Adds up every node's sum and count, then stores the overall average in the sum field of a
	 * new SumAndCount and leaves its count unset. For example, sums 300 and 700 with counts 3 and
	 * 2 give 1000 / 5 = 200.
	 */
	private MergedAverageResponseTime calculateMergedAverageResponseTime(List<MergedAverageResponseTime> mergedAverageResponseTimeList){

		MergedAverageResponseTime output = new MergedAverageResponseTime();
		SumAndCount sumAndCount;
		SumAndCountResult sumAndCountResult;

		long serviceCountSum = 0;
		long averageResponseTimeSum = 0;
		long averageResponseTime;

		for(MergedAverageResponseTime responseTime : mergedAverageResponseTimeList){
			sumAndCount = responseTime.getSumAndCountResult().getSumAndCount();			
			serviceCountSum += sumAndCount.getCount();
			averageResponseTimeSum += sumAndCount.getSum();
		}

		// A zero total count gives 0 instead of dividing by zero, which would throw
		// ArithmeticException for long operands.
		if(serviceCountSum == 0){
			averageResponseTime = 0;
		} else {
			// Long division truncates before the rounding call, so 1000 / 3 yields 333.
			averageResponseTime = Math.round(averageResponseTimeSum/serviceCountSum);
		}	

		sumAndCount = new SumAndCount();
		sumAndCount.setSum(averageResponseTime);
		sumAndCountResult = new SumAndCountResult();
		sumAndCountResult.setSumAndCount(sumAndCount);

		output.setSumAndCountResult(sumAndCountResult);

		return output;
	}

	/**
	 * Marshals the output to JSON bytes and turns them into a String with the platform default
	 * charset before writing it to the "monitoring" path for the current sessionID.
	 */
	private void wirteMessage(ActiveMonitoringOutput responseDto) throws Throwable{

		ActiveMonitoringOutputMsgJson responseMsgJson = new ActiveMonitoringOutputMsgJson();

		String message = new String(responseMsgJson.marshal(responseDto));
		WebSocketManager.write(ActiveMonitoringWebSocketPath, sessionID, message);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveMonitoringWebSocketWrite] ---------------- websocket message write [session id : {0}]", new Object[]{sessionID});
		}
	}
	
	/**
	 * Sorts IntResult by value in descending order. Collections.sort is stable, so equal values
	 * keep their pooled order. For example, values 4, 9 and 4 sort to 9, 4, 4.
	 */
	static class ActiveTopNCompare implements Comparator<IntResult> {
		@Override
		public int compare(IntResult first, IntResult second) {
			long firstValue = first.getValue();
			long secondValue = second.getValue();

			if ( firstValue > secondValue ) {
				return -1;
			} else if ( firstValue < secondValue ) {
				return 1;
			}
			return 0;
		}
	}

}
