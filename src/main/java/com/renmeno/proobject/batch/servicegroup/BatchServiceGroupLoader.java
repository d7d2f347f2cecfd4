/*
 * Builds the metadata for the "batch" service group. It registers six services on it, and each one
 * gets the same five settings: a simple name, a fully qualified class name, one class used as both
 * input and output DTO, and the COMPLEX type. Before returning the metadata, it makes sure a
 * service group parameter exists for the "proobject"/"batch" pair. The method keeps no state
 * between calls, so each call returns a newly built ServiceGroupMeta.
 */
package com.renmeno.proobject.batch.servicegroup;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.ParameterInput;
import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.batch.service.JobCmdService;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;
import com.renmeno.proobject.batch.service.cc.CCJoinService;
import com.renmeno.proobject.batch.service.cc.CCTaskWrapperService;
import com.renmeno.proobject.batch.service.cc.JobCCService;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.service.deferred.jms.CcCustomInput;
import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.schedule.dataobject.ScheduleMainDataObject;
import com.renmeno.proobject.schedule.master.service.ScheduleMasterService;

public class BatchServiceGroupLoader implements IServiceGroupLoader {

    /**
     * PROOBJECT and BATCH together key the parameter lookup at the end; BATCH is also the group
     * name.
     */
    private static final String PROOBJECT = "proobject";
    private static final String BATCH = "batch";

    @Override
    public ServiceGroupMeta createServiceGroup() {

        // Assigned right away with no branch in between, so the null initial value is never
        // returned.
        ServiceGroupMeta systemServiceGroupMeta = null;

            systemServiceGroupMeta = new ServiceGroupMeta();
            systemServiceGroupMeta.setGroupName(BATCH);

            /**
             * JobCmdService Start.----------------------------------------
             */
            ServiceMeta jobCmdService = new ServiceMeta();
            // The short class name becomes the service name and the full name the class to load;
            // the same DTO class is set for both input and output.
            jobCmdService.setName(JobCmdService.class.getSimpleName());
            jobCmdService.setClassName(JobCmdService.class.getName());
            jobCmdService.setInputDto(JobCmdDataObject.class.getName());
            jobCmdService.setOutputDto(JobCmdDataObject.class.getName());
            jobCmdService.setServiceType(ServiceType.COMPLEX);

            // Services are added in place to the group's list, so their order is the order of the
            // blocks below: JobCmd, PartitionerWrapper, JobCC, CCTaskWrapper, CCJoin and
            // ScheduleMaster.
            systemServiceGroupMeta.getServiceObject().add(jobCmdService);
            /**
             * JobCmdService End.************************************************************
             */

            /**
             * PartitionerWrapperService Start.----------------------------------------
             */
            ServiceMeta partitionerWrapperService = new ServiceMeta();
            partitionerWrapperService.setName(PartitionerWrapperService.class.getSimpleName());
            partitionerWrapperService.setClassName(PartitionerWrapperService.class.getName());
            partitionerWrapperService.setInputDto(ParameterInput.class.getName());
            partitionerWrapperService.setOutputDto(ParameterInput.class.getName());
            partitionerWrapperService.setServiceType(ServiceType.COMPLEX);

            systemServiceGroupMeta.getServiceObject().add(partitionerWrapperService);
            /**
             * PartitionerWrapperService End.************************************************************
             */


            /**
             * JobCCService Start.----------------------------------------
             */
            ServiceMeta jobCCService = new ServiceMeta();
            jobCCService.setName(JobCCService.class.getSimpleName());
            jobCCService.setClassName(JobCCService.class.getName());
            jobCCService.setInputDto(CCParameter.class.getName());
            jobCCService.setOutputDto(CCParameter.class.getName());
            jobCCService.setServiceType(ServiceType.COMPLEX);
            // This is the only service here given a batch type; the other five leave it unset.
            jobCCService.setBatchType(BatchType.JOB);
            systemServiceGroupMeta.getServiceObject().add(jobCCService);
            /**
             * JobCCService End.************************************************************
             */



        /**
         * CCTaskWrapperService Start.----------------------------------------
         */
        ServiceMeta cCTaskWrapperService = new ServiceMeta();
        cCTaskWrapperService.setName(CCTaskWrapperService.class.getSimpleName());
        cCTaskWrapperService.setClassName(CCTaskWrapperService.class.getName());
        // The task context class itself serves as the DTO, so this service takes and returns a
        // whole TaskContext.
        cCTaskWrapperService.setInputDto(TaskContext.class.getName());
        cCTaskWrapperService.setOutputDto(TaskContext.class.getName());
        cCTaskWrapperService.setServiceType(ServiceType.COMPLEX);
        systemServiceGroupMeta.getServiceObject().add(cCTaskWrapperService);
        /**
         * CCTaskWrapperService End.************************************************************
         */

        /**
         * CCJoinService Start.----------------------------------------
         */
        ServiceMeta cCJoinService = new ServiceMeta();
        cCJoinService.setName(CCJoinService.class.getSimpleName());
        cCJoinService.setClassName(CCJoinService.class.getName());
        // The join service uses the engine's deferred JMS input type rather than a batch data
        // object.
        cCJoinService.setInputDto(CcCustomInput.class.getName());
        cCJoinService.setOutputDto(CcCustomInput.class.getName());
        cCJoinService.setServiceType(ServiceType.COMPLEX);
        systemServiceGroupMeta.getServiceObject().add(cCJoinService);
        /**
         * CCJoinService End.************************************************************
         */

        /**
         * ScheduleMasterService Start.----------------------------------------
         */
        ServiceMeta scheduleMasterService = new ServiceMeta();
        scheduleMasterService.setName(ScheduleMasterService.class.getSimpleName());
        scheduleMasterService.setClassName(ScheduleMasterService.class.getName());
        scheduleMasterService.setInputDto(ScheduleMainDataObject.class.getName());
        scheduleMasterService.setOutputDto(ScheduleMainDataObject.class.getName());
        scheduleMasterService.setServiceType(ServiceType.COMPLEX);
        systemServiceGroupMeta.getServiceObject().add(scheduleMasterService);
        /**
         * ScheduleMasterService End.************************************************************
         */

        ServiceGroupParameter param =  ServiceGroupParameter.getServiceGroupParameter(PROOBJECT,BATCH);

        // The parameter is looked up first and created only when missing, so a repeated call that
        // finds it creates nothing; the value returned by create is not kept.
        if(param == null){
            ServiceGroupParameter.createServiceGroupParameter(PROOBJECT,BATCH);
        }

        // The parameter check runs only for its side effect and does not change the returned
        // metadata.
        return systemServiceGroupMeta;

    }

}
