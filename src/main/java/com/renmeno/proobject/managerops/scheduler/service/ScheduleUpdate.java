/*
 * Updates a stored schedule and then calls the schedule control service on the affected node or
 * nodes. service first checks the first trigger's cron expression. It then reads the stored main
 * row by sId to learn the current node, and writes the main, trigger and target rows through
 * updateSchedule. After committing the session, it calls scheduleControlServiceCall for the old
 * node and, if the node changed, for the new one. Each control call looks up the node's host and
 * ports by name and sends an empty ScheduleControlDataObject as JSON.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.CronExpression;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleMainDof;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleTargetDof;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleTriggerDof;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.schedule.dataobject.ScheduleControlDataObject;

public class ScheduleUpdate implements ServiceObject {

	// ScheduleControl Service service name
	private static final String ScheduleControlService = "proobject.proobject-managerops.ScheduleControlService";

	@Override
	public Object service(Object input) throws Throwable {

		ScheduleDto dtoIn = (ScheduleDto) input;

		// Only the first trigger DTO is checked, and the check runs before any table is read or
		// written, so an invalid expression rejects the request with PROMANAGEROPS_INVALID_CRON
		// and nothing changes.
		if (!CronExpression.isValidExpression(dtoIn.getTriggerDto(0)
				.getCronExpression())) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_CRON
							.getCode(),
					"[ScheduleUpdate] - Invalid Schedule Cron Expression");
		}

		// 기존 schedule 정보 get
		String sId = dtoIn.getMainDto(0).getSId();

		// The stored row must be read before updateSchedule runs, because after the update its
		// node id would already be the new one and a node move could not be detected.
		ScheduleMainDof dof = new ScheduleMainDof(
				ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ScheduleMainDof.FULLQUERY.SELECTSID);
		dof.setSId(sId);

		ScheduleMainDto dto = dof.get();

		// node가 바뀌었을 경우 기존 node와 현재 node별로 control service call
		String nodeName = dto.getNodeId();
		String updateNodeName = dtoIn.getMainDto(0).getNodeId();

		// If any of the three updates touches zero rows it throws here, so the commit and the
		// control calls below are skipped.
		updateSchedule(dtoIn);

		// Committing before the control calls means the updated schedule rows stay stored even if
		// a later control call throws.
		SessionContainer.getInstance().commit();

		// Example: a schedule moved from nodeA to nodeB gets one control call to nodeA, then one
		// to nodeB. An unchanged node gets a single call, not two.
		if (nodeName.equals(updateNodeName)) {
			scheduleControlServiceCall(nodeName);
		} else {
			scheduleControlServiceCall(nodeName);
			scheduleControlServiceCall(updateNodeName);

		}

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");
		return dtoOut;
	}

	/**
	 * update schedule info to tables
	 * 
	 * @param dtoIn
	 * @throws ProObjectException
	 */
	private void updateSchedule(ScheduleDto dtoIn) throws ProObjectException {
		ScheduleMainDof mainDof = new ScheduleMainDof(
				ProManagerPropertyInfo.DataSourceInfo);
		mainDof.setFullQuery(ScheduleMainDof.FULLQUERY.UPDATE);
		mainDof.setSId(dtoIn.getMainDto(0).getSId());

		// update(..., true) returns the affected row count. Zero means no main row matched the
		// sId, and that is thrown as PROMANAGEROPS_UPDATE_EXCEPTION.
		if (mainDof.update(dtoIn.getMainDto(0), true) == 0) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION
							.getCode(),
					"[ScheduleUpdate] - Update PO_SCHEDULE_MAIN Fail !!");
		}

		// Trigger and target rows are keyed by their own ids, not by sId. Only index 0 of each DTO
		// list is written.
		ScheduleTriggerDof triggerDof = new ScheduleTriggerDof(
				ProManagerPropertyInfo.DataSourceInfo);
		triggerDof.setFullQuery(ScheduleTriggerDof.FULLQUERY.UPDATE);
		triggerDof.setSTrigerId(dtoIn.getTriggerDto(0).getSTrigerId());

		if (triggerDof.update(dtoIn.getTriggerDto(0), true) == 0) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION
							.getCode(),
					"[ScheduleUpdate] - Update PO_SCHEDULE_TRIGGER Fail !!");
		}

		ScheduleTargetDof targetDof = new ScheduleTargetDof(
				ProManagerPropertyInfo.DataSourceInfo);
		targetDof.setFullQuery(ScheduleTargetDof.FULLQUERY.UPDATE);
		targetDof.setTargetId(dtoIn.getTargetDto(0).getTargetId());

		if (targetDof.update(dtoIn.getTargetDto(0), true) == 0) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION
							.getCode(),
					"[ScheduleUpdate] - Update PO_SCHEDULE_TARGET Fail !!");
		}
	}

	/**
	 * service call schedule control service
	 * 
	 * @param nodeName
	 * @throws ProObjectException
	 */
	private void scheduleControlServiceCall(String nodeName)
			throws ProObjectException {
		// The value passed in is the main row's node id, and it is looked up here with the by-name
		// query.
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NAME);
		dof.setNode_name(nodeName);

		NodeDto nodeDto = dof.get();

		final RequestContext requestContext = ServiceManager
				.getServiceRequestContext(ScheduleControlService);

		final ProObjectRequest proobjectRequest = requestContext.getRequest();
		proobjectRequest.setMessageType(ProMapperMessageType.JSON);

		// Directs the request to the looked-up node by setting its host, TCP port and file port on
		// the editable requester before the call.
		final NetworkContext networkContext = requestContext
				.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		try {
			// Any Exception from the call is replaced by a ProObjectException carrying
			// PROMANAGEROPS_SERVICE_CALL_FAIL.
			ServiceManager.call(requestContext, ScheduleControlService,
					new ScheduleControlDataObject());
		} catch (Exception e) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL
							.getCode(),
					"[ScheduleCreate] -- ScheduleControlService service call fail !");
		}
	}
}
