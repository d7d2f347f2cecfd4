/*
 * Builds the metadata for the "batch" service group: five service entries, each giving a service's
 * short name, its fully qualified class, the same data object class as input and output, and the
 * COMPLEX service type. Only the CC job entry also carries a batch type (JOB). After the list is
 * filled, it makes sure a service group parameter exists under the "proobject"/"batch" key,
 * creating one only when the lookup finds none. Each call builds and returns a new
 * ServiceGroupMeta.
 */
package com.renmeno.proobject.batch.servicegroup;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.ParameterInput;
import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.batch.service.JobCmdService;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;
import com.renmeno.proobject.batch.service.cc.CCTaskWrapperService;
import com.renmeno.proobject.batch.service.cc.JobCCService;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.schedule.dataobject.ScheduleMainDataObject;
import com.renmeno.proobject.schedule.master.service.ScheduleMasterService;

public class BatchServiceGroupLoader implements IServiceGroupLoader {
	
	/**
	 * Together these two values key the service group parameter lookup and creation below, and
	 * BATCH also serves as the group name.
	 */
	private static final String PROOBJECT = "proobject";
	private static final String BATCH = "batch";
	
	@Override
	public ServiceGroupMeta createServiceGroup(){
		ServiceGroupMeta sysSvcGp = null;
		
		sysSvcGp = new ServiceGroupMeta();
		sysSvcGp.setGroupName(BATCH);
		
		// The entry is registered under the short class name, while setClassName carries the fully
		// qualified one. For example, JobCmdService's simple name omits the package prefix.
		ServiceMeta jobCmdService = new ServiceMeta();
		jobCmdService.setName(JobCmdService.class.getSimpleName());
		jobCmdService.setClassName(JobCmdService.class.getName());
		jobCmdService.setInputDto(JobCmdDataObject.class.getName());
		jobCmdService.setOutputDto(JobCmdDataObject.class.getName());
		jobCmdService.setServiceType(ServiceType.COMPLEX);
		
		// Entries are appended in this order, so the group lists the command, partitioner wrapper,
		// CC job, CC task wrapper and schedule master services in that sequence.
		sysSvcGp.getServiceObject().add(jobCmdService);
		
		ServiceMeta partitionerWrapperService = new ServiceMeta();
		partitionerWrapperService.setName(PartitionerWrapperService.class.getSimpleName());
		partitionerWrapperService.setClassName(PartitionerWrapperService.class.getName());
		partitionerWrapperService.setInputDto(ParameterInput.class.getName());
		partitionerWrapperService.setOutputDto(ParameterInput.class.getName());
		partitionerWrapperService.setServiceType(ServiceType.COMPLEX);
		
		sysSvcGp.getServiceObject().add(partitionerWrapperService);
		
		ServiceMeta jobCCService = new ServiceMeta();
		jobCCService.setName(JobCCService.class.getSimpleName());
		jobCCService.setClassName(JobCCService.class.getName());
		jobCCService.setInputDto(CCParameter.class.getName());
		jobCCService.setOutputDto(CCParameter.class.getName());
		jobCCService.setServiceType(ServiceType.COMPLEX);
		// This is the only entry that sets a batch type. The other four keep whatever ServiceMeta
		// holds by default.
		jobCCService.setBatchType(BatchType.JOB);
		
		sysSvcGp.getServiceObject().add(jobCCService);
		
		ServiceMeta cCTaskWrapperService = new ServiceMeta();
		cCTaskWrapperService.setName(CCTaskWrapperService.class.getSimpleName());
		cCTaskWrapperService.setClassName(CCTaskWrapperService.class.getName());
		cCTaskWrapperService.setInputDto(TaskContext.class.getName());
		cCTaskWrapperService.setOutputDto(TaskContext.class.getName());
		cCTaskWrapperService.setServiceType(ServiceType.COMPLEX);
		
		sysSvcGp.getServiceObject().add(cCTaskWrapperService);
		
		ServiceMeta scheduleMasterService = new ServiceMeta();
		scheduleMasterService.setName(ScheduleMasterService.class.getSimpleName());
		scheduleMasterService.setClassName(ScheduleMasterService.class.getName());
		scheduleMasterService.setInputDto(ScheduleMainDataObject.class.getName());
		scheduleMasterService.setOutputDto(ScheduleMainDataObject.class.getName());
		scheduleMasterService.setServiceType(ServiceType.COMPLEX);
		
		sysSvcGp.getServiceObject().add(scheduleMasterService);
		
		// The parameter is created only when the lookup returns null, so a repeated call leaves an
		// existing parameter as it is. The result of the create call is not used here.
		ServiceGroupParameter param = ServiceGroupParameter.getServiceGroupParameter(PROOBJECT, BATCH);
		if (param == null){
			ServiceGroupParameter.createServiceGroupParameter(PROOBJECT, BATCH, true);
		}
		
		return sysSvcGp;
	}
	
	
}
