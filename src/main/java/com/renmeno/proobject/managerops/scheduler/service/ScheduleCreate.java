/*
 * Creates a schedule from the first main, trigger and target DTOs of a ScheduleDto. service
 * rejects a schedule ID that already exists and an invalid cron expression, then inserts the main,
 * trigger and target rows and commits the session. Last, it sends a ScheduleControlDataObject to
 * the schedule control service on the node named in the main DTO, whose host and ports come from
 * the node table. A failed check, insert or call ends in a ProObjectException, and success returns
 * a ServiceResultDto holding SUCCESS.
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
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.schedule.dataobject.ScheduleControlDataObject;

public class ScheduleCreate implements ServiceObject{

	/**
	 * Used both to obtain the request context and to make the call, so both steps address the same
	 * service.
	 */
	private static final String ScheduleControlService = "proobject.proobject-managerops.ScheduleControlService";

	@Override
	public Object service(Object input) throws Throwable {
		
		ScheduleDto dtoIn = (ScheduleDto) input;
		
		// Both checks run before any insert, so a rejected request writes no rows.
		if(isDuplicateScheduleID(dtoIn.getMainDto(0).getSId()))
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DUPLICATED_DATA.getCode(),
					"[ScheduleCreate] - Duplicated Schedule ID");
		if(CronExpression.isValidExpression(dtoIn.getTriggerDto(0).getCronExpression())==false)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_CRON.getCode(),
					"[ScheduleCreate] - Invalid Schedule Cron Expression");
		
		insertSchedule(dtoIn);
		
		// The commit comes after all three inserts and before the remote call, so the control
		// service is called only once every row has been committed.
		SessionContainer.getInstance().commit();
		
		scheduleControlServiceCall(dtoIn.getMainDto(0).getNodeId());
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");
		
		return dtoOut;
	}

	/**
	 * Looks the ID up with the SELECTSID query. Any row found counts as a duplicate, and a null
	 * result means the ID is free.
	 */
	private boolean isDuplicateScheduleID(String sID) {
		ScheduleMainDof mainDof = new ScheduleMainDof(ProManagerPropertyInfo.DataSourceInfo);
		mainDof.setFullQuery(ScheduleMainDof.FULLQUERY.SELECTSID);
		
		mainDof.setSId(sID);
		if (mainDof.get() == null) {
			return false;
		}
		return true;
	}
	
	private void insertSchedule(ScheduleDto dtoIn) throws ProObjectException {
		ScheduleMainDto mainDto = dtoIn.getMainDto(0);
		ScheduleTriggerDto triggerDto = dtoIn.getTriggerDto(0);
		ScheduleTargetDto targetDto = dtoIn.getTargetDto(0);

		String sID = mainDto.getSId();
		
		// These derived IDs link the three rows: schedule ID S01 gives trigger ID S01TR and target
		// ID S01TA. Each ID is set on the main DTO and on its matching trigger or target DTO, and
		// ScheduleListGet later follows them from the main row.
		String triggerID = sID + "TR"; // sID + Trigger
		String targetID = sID + "TA"; // sID + Target
				
		mainDto.setSTrigerId(triggerID);
		mainDto.setTargetId(targetID);
		triggerDto.setSTrigerId(triggerID);
		targetDto.setTargetId(targetID);
		
		ScheduleMainDof mainDof = new ScheduleMainDof(ProManagerPropertyInfo.DataSourceInfo);
		mainDof.setFullQuery(ScheduleMainDof.FULLQUERY.INSERT);
		// A return of 0 from add is treated as nothing inserted. The rows go in as main, then
		// trigger, then target, and the first failure stops the rest.
		if (mainDof.add(mainDto, true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
					"[ScheduleCreate] - Insert PO_SCHEDULE_MAIN Fail !!");
		
		ScheduleTriggerDof triggerDof = new ScheduleTriggerDof(ProManagerPropertyInfo.DataSourceInfo);
		triggerDof.setFullQuery(ScheduleTriggerDof.FULLQUERY.INSERT);
		if (triggerDof.add(triggerDto, true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
					"[ScheduleCreate] - Insert PO_SCHEDULE_TRIGGER Fail !!");
		
		ScheduleTargetDof targetDof = new ScheduleTargetDof(ProManagerPropertyInfo.DataSourceInfo);
		targetDof.setFullQuery(ScheduleTargetDof.FULLQUERY.INSERT);
		if (targetDof.add(targetDto, true) == 0)
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
					"[ScheduleCreate] - Insert PO_SCHEDULE_TARGET Fail !!");
	}
	
	/**
	 * Finds the node by name and points the request's requester at that node's host, TCP port and
	 * file port, with a JSON message type. Integer.valueOf throws NumberFormatException for a
	 * non-numeric stored port, and that happens outside the try block, so it is not converted.
	 */
	private void scheduleControlServiceCall(String nodeName) throws ProObjectException {
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NAME);
		dof.setNode_name(nodeName);
		
		NodeDto nodeDto = dof.get();
		
		RequestContext requestContext = ServiceManager.getServiceRequestContext(ScheduleControlService);
		ProObjectRequest proobjectRequest = requestContext.getRequest();
		proobjectRequest.setMessageType(ProMapperMessageType.JSON);
		
		NetworkContext networkContext = requestContext.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));
		

		try {
			ServiceManager.call(requestContext, ScheduleControlService, new ScheduleControlDataObject());
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[ScheduleCreate] -- ScheduleControlService service call fail !");
		} 
	}
}
