/*
 * Deletes a stored schedule and then calls a control service on the node that owned it. service
 * first reads the main row by schedule ID to learn the node name. deleteSchedule then removes the
 * main, trigger and target rows in that order. The session is committed before
 * scheduleControlServiceCall sends an empty control object to that node's host and ports. Only the
 * first main, trigger and target entries of the input are used.
 */
package com.renmeno.proobject.managerops.scheduler.service;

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
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.schedule.dataobject.ScheduleControlDataObject;

/**
 * Deletes a schedule's main, trigger and target rows, commits, then notifies the node the schedule
 * belonged to.
 */
public class ScheduleDelete implements ServiceObject {

	/**
	 * The same name serves two purposes: it builds the request context and it names the target of
	 * the remote call. It must match the name registered for the control service.
	 */
	private static final String ScheduleControlService = "proobject.proobject-managerops.ScheduleControlService";

	@Override
	public Object service(Object input) throws Throwable {

		ScheduleDto dtoIn = (ScheduleDto) input;
		
		// The schedule ID from the first main entry keys both the lookup below and the main-row
		// delete.
		String sId = dtoIn.getMainDto(0).getSId();

		ScheduleMainDof dof = new ScheduleMainDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ScheduleMainDof.FULLQUERY.SELECTSID);
		
		dof.setSId(sId);
		
		// The node ID is read before deletion because the main row no longer exists afterwards.
		ScheduleMainDto dto = dof.get();
		
		String nodeName = dto.getNodeId();
		
		// Trigger and target IDs come from the input as given, not from the stored main row.
		deleteSchedule(dtoIn);

		// The commit happens before the notification, so a failed call leaves the rows deleted.
		SessionContainer.getInstance().commit();
		
		scheduleControlServiceCall(nodeName);

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		return dtoOut;
	}

	/**
	 * Each delete is filtered by one ID only. If a later delete throws, the exception leaves
	 * service before the commit runs, so nothing is committed by that call.
	 */
	private void deleteSchedule(ScheduleDto dtoIn) throws ProObjectException {

		ScheduleMainDto mainDto = dtoIn.getMainDto(0);
		ScheduleTriggerDto triggerDto = dtoIn.getTriggerDto(0);
		ScheduleTargetDto targetDto = dtoIn.getTargetDto(0);

		ScheduleMainDof mainDof = new ScheduleMainDof(ProManagerPropertyInfo.DataSourceInfo);
		mainDof.setFullQuery(ScheduleMainDof.FULLQUERY.DELETE);
		mainDof.setSId(mainDto.getSId());
		
		// A count of 0 means nothing matched. Throwing skips the remaining deletes.
		if (mainDof.remove(true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
					"[ScheduleDelete] - Delete PO_SCHEDULE_MAIN Fail !!");

		ScheduleTriggerDof triggerDof = new ScheduleTriggerDof(ProManagerPropertyInfo.DataSourceInfo);
		triggerDof.setFullQuery(ScheduleTriggerDof.FULLQUERY.DELETE);
		// This ID must equal the one stored at creation. For example, ScheduleCreate gives
		// schedule "S01" the trigger ID "S01TR" and the target ID "S01TA".
		triggerDof.setSTrigerId(triggerDto.getSTrigerId());
		if (triggerDof.remove(true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
					"[ScheduleDelete] - Delete PO_SCHEDULE_TRIGGER Fail !!");

		ScheduleTargetDof targetDof = new ScheduleTargetDof(ProManagerPropertyInfo.DataSourceInfo);
		targetDof.setFullQuery(ScheduleTargetDof.FULLQUERY.DELETE);
		targetDof.setTargetId(targetDto.getTargetId());
		if (targetDof.remove(true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
					"[ScheduleDelete] - Delete PO_SCHEDULE_TARGET Fail !!");
	}
	
	/**
	 * Same node lookup and remote call as in ScheduleCreate. The node is found by the name stored
	 * on the deleted schedule.
	 */
	private void scheduleControlServiceCall(String nodeName) throws ProObjectException {
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NAME);
		dof.setNode_name(nodeName);
		
		NodeDto nodeDto = dof.get();
		
		// The context is built for the service name. Its requester is then edited so the call goes
		// to the node's host rather than a default address.
		RequestContext requestContext = ServiceManager.getServiceRequestContext(ScheduleControlService);
		ProObjectRequest proobjectRequest = requestContext.getRequest();
		proobjectRequest.setMessageType(ProMapperMessageType.JSON);
		
		NetworkContext networkContext = requestContext.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		// Integer.valueOf throws NumberFormatException for a non-numeric port such as "80a". This
		// line sits outside the try below, so that error propagates unwrapped.
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));
		
		// Only exceptions thrown by ServiceManager.call are turned into
		// PROMANAGEROPS_SERVICE_CALL_FAIL. The node lookup and port parsing above are not covered.
		try {
			ServiceManager.call(requestContext, ScheduleControlService, new ScheduleControlDataObject());
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[ScheduleCreate] -- ScheduleControlService service call fail !");
		} 
	}
}
