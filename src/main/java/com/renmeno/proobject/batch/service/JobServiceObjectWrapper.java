/*
 * Runs a batch job as a service call: the subclass supplies the JobInfo, and service builds an
 * execution id and a monitor key, registers them in JobMonitor, records job status, runs an
 * optional preprocessor, runs every step in list order, then an optional postprocessor. Each step
 * records its task status, loads a step pre/post handle, dispatches each task's partitioner
 * asynchronously, then waits on all of them. Task error messages collect in the instance field
 * errMsg, and that field decides both the stored job status and the response. With noReply=y the
 * request is dispatched again asynchronously and only the id is returned.
 */
package com.renmeno.proobject.batch.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.ParameterInput;
import com.renmeno.proobject.batch.dataobject.CCParameter;
import com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject;
import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;
import com.renmeno.proobject.batch.exception.JobExecuteException;
import com.renmeno.proobject.batch.handle.IStepPrePostHandle;
import com.renmeno.proobject.batch.handle.StepPrePostHandleMock;
import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.monitor.JobMonitor;
import com.renmeno.proobject.batch.processor.IJobPostProcessor;
import com.renmeno.proobject.batch.processor.IJobPreProcessor;
import com.renmeno.proobject.batch.repo.JobRepository;
import com.renmeno.proobject.batch.repo.TaskRepository;
import com.renmeno.proobject.batch.service.cc.JobCCService;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassLoader;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Job Service Object Wrapper
 */
@SuppressWarnings("all")
public abstract class JobServiceObjectWrapper implements JobServiceObject{
    protected ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());

    /**
     * Set to true inside service when this instance is a JobCCService and never reset, so all
     * later calls on the instance skip every job and task status write to the repositories.
     */
    protected boolean isCCService = false;
    /**
     * Holds the error messages appended by partitionerCalledPost; a non-empty value turns both the
     * stored job status and the response code into PROCESSING_ERRROR.
     */
    protected final StringBuilder errMsg = new StringBuilder();

    /**
     * Supplies the job definition for this input; its step list drives stepCallFlow and its job id
     * feeds the monitor, the monitor key and the response.
     */
    public abstract JobInfo getJobInfo(DataObject inputDataObject);

    public Object service(Object input) throws JobExecuteException{
        DataObject dtoOut = null;
        if(isCCService){
            dtoOut = new CCParameter();
        }else{
            dtoOut = new JobResponseDataObject();
        }
        // Duplicate checking is on by default and off for DefaultJobParameterDataObject input,
        // including the one created below for null input; without it the monitor key is just the
        // unique guid.
        boolean isDulpleCheck = true;

        // A null input is replaced so that getJobInfo and the later field iteration always get an
        // object.
        if(input == null) {
            input = new DefaultJobParameterDataObject();
        }

        if(input instanceof DefaultJobParameterDataObject) {
            isDulpleCheck = false;
        }
        DataObject inputDataObject = (DataObject)input;
        ServiceContext context = ServiceGroupManager.getServiceContext();

        JobInfo jobInfo = getJobInfo(inputDataObject);

        JobContext jobContext = new JobContext();
        jobContext.setJobInfo(jobInfo);

        Map<String,String> jobParamter = new HashMap<String,String>();


        String jobGuid = null;
        String jobMonitorKey = null;

        // A job_ex_id query value supplied by the caller becomes the execution id and is removed
        // from the request, so it does not stay among the query parameters.
        String[] guidTokens = context.getServiceRequestContext().getRequest().getQueryString("job_ex_id");

        if(guidTokens != null && guidTokens.length > 0) {
            context.getServiceRequestContext().getRequest().getQueryStringMap().remove("job_ex_id");
            jobGuid = guidTokens[0];
        }

        // CC path: the input is cast to CCParameter, and a key built from its cc id and cc
        // execution id serves as both the monitor key and the execution id.
        if(this instanceof JobCCService) {
            isCCService = true;

            if(isCCService) {
                CCParameter param = (CCParameter)input;
                jobMonitorKey = DataConverter.ccJobMonitorKeyGen(param.getCc_id(), param.getCc_exe_id());
                jobGuid = jobMonitorKey;
            }
        }else{
            // Without a caller-supplied id, a random UUID is used, for example a 36-character
            // value such as "3f2b...".
            if(jobGuid == null) {
                jobGuid= UUID.randomUUID().toString();
            }

            if(isDulpleCheck) {
                // Builds the key from the job id and every input field, so two runs with the same
                // field values produce the same monitor key.
                jobMonitorKey = createJobMonitorKey(inputDataObject, jobInfo, jobParamter);
            }else {
                jobMonitorKey = jobGuid;
            }
        }

        // With noReply=y the same service is called again without waiting for a reply and the id
        // is returned at once; if anything throws here, the exception is swallowed and the job
        // runs in this call instead.
        String[] noReplyTokens = context.getServiceRequestContext().getRequest().getQueryString("noReply");

        if(noReplyTokens != null && noReplyTokens.length > 0) {
            String noReplyStr = noReplyTokens[0];

            if(("y").equalsIgnoreCase(noReplyStr)) {
                context.getServiceRequestContext().getRequest().getQueryStringMap().remove("noReply");

                ServiceRequestEvent event = context.getServiceRequestEvent();

                try {
                    // Puts the chosen id back as job_ex_id so that the asynchronous call reuses it
                    // and the id returned to the caller matches the run.
                    context.getServiceRequestContext().getRequest().getQueryStringMap().put("job_ex_id", new String[] {jobGuid});

                    ServiceManager.acall_noreply(event.getServiceName().getFullName(), inputDataObject);
                    ((JobResponseDataObject) dtoOut).setJob_ex_id(jobGuid);
                    return dtoOut;
                } catch (Throwable e) {
                }
            }
        }

        // isPut limits the monitor removal to a registration that succeeded; isDone is true only
        // when the preprocessor and all steps returned without throwing.
        boolean isPut = false;
        boolean isDone = false;

        try {
            // If registration throws, isPut stays false, so the finally block skips the removal
            // but still writes an error status for non-CC jobs.
            putJobMonitor(jobInfo.getJobId(), jobMonitorKey, jobGuid);
            isPut=true;

            // The execution id is exposed to the preprocessor, steps and partitioners under
            // JOB_KEY in the shared parameter map.
            jobParamter.put("JOB_KEY",jobGuid);
            jobContext.setJobExecutionId(jobGuid);

            if(!isCCService) {
                // The PROCESSING row must exist before any step runs, because steps insert task
                // rows under this execution id and the finally block updates this row.
                JobRepository.getInstance().poJobStatusInsert(jobContext, CCConstants.PROCESSING, jobMonitorKey, DataConverter.printSumrTimeFormat());
            }

            IJobPreProcessor pre = getJobPreProcessor();

            if(pre != null) {
                pre.preProcess(jobContext, jobParamter);
            }

            stepCallFlow(jobInfo, jobContext, jobParamter);
            isDone = true;
        }finally {
            if(isPut) {
                JobMonitor.getInstance().remove(jobGuid,jobMonitorKey);
            }
            // This runs in finally, so the job status is updated even when a step or the
            // preprocessor throws. A throw or a non-empty errMsg marks the status as an error.
            if(!isCCService) {
                JobRepository.getInstance().sendpoJobStatusUpdate(jobContext, (isDone && Strings.isNullOrEmpty(errMsg.toString())) ? CCConstants.COMPLETE_PROCESSING : CCConstants.PROCESSING_ERRROR, DataConverter.printSumrTimeFormat());
            }
        }

        // The postprocessor runs only after the monitor entry is removed and the final status is
        // stored, and only when the response is a JobResponseDataObject.
        IJobPostProcessor post = getJobPostProcessor();
        if(dtoOut instanceof JobResponseDataObject) {
            String errMsgStr = errMsg.toString();
            JobResponseDataObject resDataObj= (JobResponseDataObject)dtoOut;

            resDataObj.setJob_id(jobInfo.getJobId());
            resDataObj.setJob_ex_id(jobGuid);

            // Success is decided by errMsg alone: an exception thrown by a step has already left
            // service before this point.
            if(Strings.isNullOrEmpty(errMsgStr)) {
                resDataObj.setJobStatusCode(CCConstants.COMPLETE_PROCESSING);

                if(post != null) {
                    post.postProcess(jobContext, jobParamter, resDataObj);
                }
            }else {
                resDataObj.setErr_msg(errMsgStr);
                resDataObj.setJobStatusCode(CCConstants.PROCESSING_ERRROR);
                if(post != null) {
                    post.handleExeption(jobContext, errMsgStr, jobParamter, resDataObj);
                }
            }
        }

        return dtoOut;
    }

    /**
     * if Job flow required
     * @param jobInfo
     * @param jobContext
     * @param jobParamter
     */
    protected void stepCallFlow(JobInfo jobInfo ,JobContext jobContext, Map<String,String> jobParamter){
        for(StepInfo stepInfo : jobInfo.getStepInfos()){
            stepCall(jobContext, stepInfo, jobParamter);
        }
    }

    /**
     * HashKey Gen
     * @param inputDataObject
     * @param jobInfo
     * @param jobParamter
     * @return
     */
    private String createJobMonitorKey(DataObject inputDataObject, JobInfo jobInfo, Map<String,String> jobParamter) {
        // The same map is later passed to the preprocessor and every step, so with duplicate
        // checking on, the input fields also become job parameters; a null field becomes the
        // string "null".
        jobParamter.put("JOB_ID", jobInfo.getJobId());

        for(Object keyObj : inputDataObject.getFieldPropertyMap().keySet()) {
            String key = String.valueOf(keyObj);
            jobParamter.put(key, String.valueOf((Object) inputDataObject.get(key)));
        }

        // The key is derived from the map's string form, for example {JOB_ID=J1, a=1}, so it
        // depends on both the names and the values of the fields.
        return DataConverter.createParameterKey(jobParamter.toString());
    }

    /**
     * job key put
     * @param jobId
     * @param monitoringKey
     * @param guid
     * @throws JobExecuteException
     */
    private void putJobMonitor(String jobId,String monitoringKey,String guid) throws JobExecuteException {
        JobMonitor.getInstance().put(jobId, monitoringKey, guid);
    }

    /**
     * Preprocessor get
     *
     * @return
     */
    private IJobPreProcessor getJobPreProcessor() {
        // Reads the preprocessor class name from the service metadata, loads it through the class
        // loader of the originating service group and creates it with its no-argument constructor.
        // A blank name, a load or instantiation failure, or a class that does not implement
        // IJobPreProcessor all yield null, and the job then runs without it; only a matching
        // instance gets injection.
        ServiceRequestEvent ev = ServiceGroupManager.getServiceContext().getServiceRequestEvent();
        ServiceMeta meta = ev.getServiceMeta();
        IJobPreProcessor preProcessor = null;
        Object obj = null;

        String preProcessorStr = meta.getPreProcessor();

        if(Strings.isNullOrEmpty(preProcessorStr)) return null;

        try {
            ServiceGroupClassLoader loader = ServiceGroupManager.getInstance(ServiceGroupManager
                            .getServiceContext().getOriginatingEvent().getServiceName())
                    .getServiceGroupClassLoader();

            obj = loader.loadClass(preProcessorStr).newInstance();

        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | NoSuchServiceResourceException e) {
            e.printStackTrace();
            return null;
        }
        if(obj instanceof IJobPreProcessor) {
            preProcessor = (IJobPreProcessor)obj;
            //INJECTION
            InjectorLoader.inject(preProcessor);
        }
        return preProcessor;
    }

    /**
     * PostProcessor get
     *
     * @return
     */
    private IJobPostProcessor getJobPostProcessor() {
        // Loads the postprocessor the same way as getJobPreProcessor: a blank name, a load failure
        // or a class of the wrong type yields null, and injection happens only for an
        // IJobPostProcessor.
        ServiceRequestEvent ev = ServiceGroupManager.getServiceContext().getServiceRequestEvent();
        ServiceMeta meta = ev.getServiceMeta();
        IJobPostProcessor postProcessor = null;
        Object obj = null;

        String postProcessorStr = meta.getPostProcessor();

        if(Strings.isNullOrEmpty(postProcessorStr)) return null;

        try {
            ServiceGroupClassLoader loader = ServiceGroupManager.getInstance(ServiceGroupManager
                            .getServiceContext().getOriginatingEvent().getServiceName())
                    .getServiceGroupClassLoader();

            obj = loader.loadClass(postProcessorStr).newInstance();

        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | NoSuchServiceResourceException e) {
            e.printStackTrace();
            return null;
        }
        if(obj instanceof IJobPostProcessor) {
            postProcessor = (IJobPostProcessor)obj;
            //INJECTION
            InjectorLoader.inject(postProcessor);
        }
        return postProcessor;
    }


    /****************************************************************************************
     * Step Call
     *****************************************************************************************/

    /**
     * Step Call
     */
    public int stepCall(JobContext jobContext,StepInfo stepInfo,Map<String,String> jobParamterMap){

        // Stays 0 unless the step ends without an error code, and the finally block records it as
        // the task end status even when partitionerCall throws.
        int stepStatusCode = 0;

        try {
            //TASK Submit
            if(!isCCService) {
                // Each step gets a task row keyed by execution id and task sequence, marked as a
                // STEP block, and the finally block closes that row.
                TaskRepository.getInstance().sendpoTaskStatusInsert(jobContext.getJobExecutionId(), stepInfo.getTaskSeq(), stepInfo.getName(), stepInfo.getName(),BatchInfo.BlcokType.STEP.toString(), DataConverter.printSumrTimeFormat());
            }

            StepContext stepContext = new StepContext();
            stepContext.setJobContext(jobContext);
            stepContext.setStepInfo(stepInfo);


            //partitionerCall
            partitionerCall(stepInfo, jobParamterMap, stepContext);

            // partitionerCall sets PROCESSING_ERRROR when a dispatch or a wait fails; any other
            // outcome becomes COMPLETE_PROCESSING.
            if(CCConstants.PROCESSING_ERRROR != stepContext.getStepResponseCode()){
                stepContext.setStepResponseCode(CCConstants.COMPLETE_PROCESSING);
                stepStatusCode = CCConstants.COMPLETE_PROCESSING;
            }
        }finally {
            //TASK end update
            if(!isCCService) {
                TaskRepository.getInstance().sendpoTaskStatusEndUpdate(jobContext.getJobExecutionId(), stepInfo.getTaskSeq(), DataConverter.printSumrTimeFormat(),stepStatusCode,"");
            }
        }
        return stepStatusCode;

    }


    /**
     * partitionerCall
     * @param stepInfo
     * @param jobParamterMap
     * @param stepContext
     */
    private void partitionerCall(StepInfo stepInfo,Map<String,String> jobParamterMap,StepContext stepContext) {
        // Runs in three phases: dispatch every task's partitioner, wait for each dispatched call,
        // then run the handle's error or post callback. The handle's forceProcess runs last in
        // every case.
        Map<WaitObject,ParameterInput> sendMappingMap = new HashMap<WaitObject,ParameterInput>();
        Throwable dispatchError = null;

        // A mock handle is used when no class is configured or loading fails, so the calls below
        // never face a null handle.
        IStepPrePostHandle stepPrePostHandle = getStepPrePostHandle(stepInfo.getStepPrePostHandleClz());

        try {

            stepPrePostHandle.preProcess(stepContext, jobParamterMap);

            for (TaskInfo taskInfo : stepInfo.getTaskInfos()) {
                TaskContext taskContext = new TaskContext();
                taskContext.setStepContext(stepContext);
                taskContext.setTaskInfo(taskInfo);

                PartitionerInfo parInfo = taskInfo.getPartitionerInfo();

                // Tasks without partitioner info are skipped and never waited on.
                if (parInfo != null) {
                    //call
                    WaitObject wo = null;

                    ParameterInput param = new ParameterInput(taskContext,jobParamterMap);

                    // An empty partitioner service name sends the task to the partitioner service
                    // of the built-in batch group.
                    if(Strings.isNullOrEmpty(parInfo.getPartitionerSvc())){
                        // An empty partitioner service name sends the task to the batch group's
                        // built-in partitioner wrapper service.
                        wo=ServiceManager.acall("proobject.batch.PartitionerWrapperService", param);
                    }else{
                        wo=ServiceManager.acall(parInfo.getPartitionerSvc(), param);
                    }
                    // Each pending call is keyed by its WaitObject so that the wait phase can
                    // collect its result.
                    sendMappingMap.put(wo, param);
                }
            }

        } catch (Throwable e) {
            stepContext.setStepResponseCode(CCConstants.PROCESSING_ERRROR);
            dispatchError = e;
            ServiceLogger.getLogger().warning("partitionerCall", e);
        }

        // Get all error
        try{

            // The first error is kept as the main one and later ones are added as suppressed.
            // Example: dispatch fails at task 3 after tasks 1 and 2 were sent; if waiting on task
            // 1 also throws, that error is attached to the dispatch error. HashMap order means
            // wait errors are not met in task order.
            Throwable th = dispatchError;
            for (Map.Entry<WaitObject, ParameterInput> entry : sendMappingMap.entrySet()) {
                try {
                    partitionerCalledPost(entry.getKey(), entry.getValue());
                } catch (Throwable t) {
                    if (th == null)
                        th = t;
                    else
                        th.addSuppressed(t);
                }
            }

            try {
                if (th != null) {
                    stepContext.setStepResponseCode(CCConstants.PROCESSING_ERRROR);
                    stepPrePostHandle.handleExeption(stepContext, th, jobParamterMap);
                } else {
                    stepPrePostHandle.postProcess(stepContext, jobParamterMap);
                }
            } finally {
                //Step부분에서 발생한 예외를 전부처리
                stepPrePostHandle.forceProcess(stepContext, jobParamterMap);
            }
        }finally {
            sendMappingMap.clear();
        }

    }


    /**
     * Gets the result of one asynchronous partitioner call; any exception from the call goes to
     * partitionerCall to be collected. A returned ParameterInput with a task error message has
     * that message appended to errMsg, with no separator between messages, and any other result is
     * ignored.
     */
    private void partitionerCalledPost(WaitObject wo, ParameterInput parameterInput) throws Throwable {
        ParameterInput out = null;
        //exec
        Object retObj = wo.get();

        if (retObj instanceof ParameterInput) {
            out = (ParameterInput) retObj;

            if (!Strings.isNullOrEmpty(out.getTaskContext().getErrMsg()))
                errMsg.append(out.getTaskContext().getErrMsg());

        }
    }

    /**
     * get Step Before/After Function
     *
     * @param stepPrePostHandleClz
     * @return
     */
    private IStepPrePostHandle getStepPrePostHandle(String stepPrePostHandleClz) {
        // The step handle is loaded through the originating service group's class loader, like the
        // job processors, but gets no injection. A load failure or a class that does not implement
        // IStepPrePostHandle is logged or passed over, and the mock handle is returned instead.
        if (!Strings.isNullOrEmpty(stepPrePostHandleClz)) {
            try {
                ServiceGroupClassLoader loader = ServiceGroupManager
                        .getInstance(ServiceGroupManager.getServiceContext()
                                .getOriginatingEvent().getServiceName())
                        .getServiceGroupClassLoader();

                Class<?> clz = loader.loadClass(stepPrePostHandleClz);

                Object obj = clz.newInstance();
                if (obj instanceof IStepPrePostHandle) {
                    return (IStepPrePostHandle) obj;
                }

            } catch (ClassNotFoundException | InstantiationException
                    | IllegalAccessException | NoSuchServiceResourceException e) {
                ServiceLogger.getLogger().warning("getStepPrePostHandle", e);
            }
        }
        return new StepPrePostHandleMock();
    }
}
