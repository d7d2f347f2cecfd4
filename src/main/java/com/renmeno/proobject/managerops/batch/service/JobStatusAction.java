/*
 * Sends a job control command to the node that runs a batch job. service turns the JobStatusDto
 * into a JobCmdDataObject: the command name is passed through, and the command value is JSON text
 * holding the execution id under JOB_EXE_ID. jobCmdServiceCall then looks up the node's host and
 * ports by node id and points the JobCmdService request context at that node before making the
 * call. The remote service's reply is returned unchanged.
 */
package com.renmeno.proobject.managerops.batch.service;

import com.google.gson.JsonObject;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.managerops.batch.dto.JobStatusDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class JobStatusAction implements ServiceObject {
	private static final String JobCmdService = "proobject.proobject-managerops.JobCmdService";
	
	@Override
	public Object service(Object input) throws Throwable {
		JobStatusDto dtoIn = (JobStatusDto) input;
		String cmdName = dtoIn.getCmdName();
		String jobExeId = dtoIn.getJob_execution_id();
		String nodeId = dtoIn.getNode_id();
		// For execution id e1, the command value serialises to {"JOB_EXE_ID":"e1"}.
		JsonObject cmdValue = new JsonObject();
		cmdValue.addProperty("JOB_EXE_ID", jobExeId);
		
		JobCmdDataObject serviceInput = new JobCmdDataObject();
		serviceInput.setCmdName(cmdName);
		serviceInput.setCmdValue(cmdValue.toString());
		
		return jobCmdServiceCall(nodeId,serviceInput);
	}
	
	public JobCmdDataObject jobCmdServiceCall(String nodeId, JobCmdDataObject serviceInput) throws ProObjectException{
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();
		
		// The requester's address and both ports are overwritten with the node's values and the
		// message type is set to JSON, so the call reaches the node where the job runs.
		RequestContext context = ServiceManager.getServiceRequestContext(JobCmdService);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));
		
		JobCmdDataObject serviceOutput = null;
		try{
			serviceOutput = (JobCmdDataObject)ServiceManager.call(context,JobCmdService, serviceInput);
		}catch(Exception e){
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[JobStatusUpdate] -- JobCmdService service call fail !");
		}
		return serviceOutput;
	}
	
}
