/*
 * Runs a batch job as a service call and builds its response. getJobInfo, supplied by subclasses,
 * turns the input into a JobInfo. service then derives an execution id and a monitor key,
 * registers the run with JobMonitor and records status rows, except for JobCCService subclasses.
 * It then runs an optional pre-processor and executes each step in order; each step dispatches its
 * partitioned tasks as asynchronous service calls and then collects their results. Task error
 * messages gathered in jobErrMsg decide whether the response is marked complete or error, and
 * which post-processor hook runs.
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
import com.renmeno.proobject.batch.system.JobSystemHeader;
import com.renmeno.proobject.batch.utill.BatchInjectLoaderWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassLoader;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class JobServiceObjectWrapper implements JobServiceObject {

	protected ProObjectLogger logger = ProObjectLogger.getLogger(getClass().getCanonicalName());
	/**
	 * Set to true inside service when this object is a JobCCService; stepCall and service then
	 * skip every JobRepository and TaskRepository write.
	 */
	protected boolean isCCService = false;

	/**
	 * Query-string flag name whose presence, whatever its value, marks the call as scheduled and
	 * turns the duplicate check off.
	 */
	public static String DUPLE_INVOKE = "DUPLE_INVOKE";
	
	/**
	 * Collects the error message of every task whose result carries one, appended without a
	 * separator; a non-empty value at the end of service marks the response as an error.
	 */
	protected final StringBuilder jobErrMsg =new StringBuilder();
	
	@Override
	public Object service(Object input) throws JobExecuteException {

		DataObject dtoOut = null;

		if (isCCService) {
			dtoOut = new CCParameter();
		} else {
			dtoOut =new JobResponseDataObject();
		}

		// job duplicate check config
		boolean isDulpleCheck = false;
		// A null config value is treated as false, so the duplicate check is on only when
		// explicitly enabled.
		Boolean duplicateCheckConfig =  ProObject.getProObjectConfig().getBatchConfig().isBatchDuplicateCheck();
		
		if(duplicateCheckConfig == null){
			isDulpleCheck = false;
		} else {
			isDulpleCheck =  duplicateCheckConfig;
		}

		if(input == null){
			input = new DefaultJobParameterDataObject();
		}
		
		// Default parameter objects, including the one created just above for null input, never
		// get the duplicate check.
		if(input instanceof DefaultJobParameterDataObject){
			isDulpleCheck = false;
		}
		
		boolean isScheduleCall = false;
		
		ServiceContext context = ServiceGroupManager.getServiceContext();
		String[] dupleInvokeValues  = context.getServiceRequestContext().getRequest().getQueryString(DUPLE_INVOKE);
		if(dupleInvokeValues != null){
			// The flag is removed from the request's query map once read, so it is not left in the
			// request.
			context.getServiceRequestContext().getRequest().getQueryStringMap().remove(DUPLE_INVOKE);
			isDulpleCheck = false;
			isScheduleCall=true;
		}
		
		DataObject inputDataObject = ((DataObject) input);

		JobInfo jobInfo = getJobInfo(inputDataObject);
		JobContext jobContext = new JobContext();
		jobContext.setJobInfo(jobInfo);

		Map<String, String> jobParamter = new HashMap<String, String>();

		String jobGuid = null; 
		String jobMonitorKey = null; 
		// System header 처리 , 중요 JOB_EX_ID를 남긴다.
		String[] jobExIdValues  = context.getServiceRequestContext().getRequest().getQueryString("job_ex_id");
		// A caller-supplied job_ex_id becomes the execution id and is removed from the query map;
		// only the first value is used.
		if(jobExIdValues!= null && jobExIdValues.length > 0){
			// queryString Job_ex_id 를 제거한다.
			context.getServiceRequestContext().getRequest().getQueryStringMap().remove("job_ex_id");
			jobGuid = jobExIdValues[0];
		}
		
		// CC runs key both the monitor and the execution id on cc_id and cc_exe_id, so a job_ex_id
		// read above is overridden here.
		if (this instanceof JobCCService) {
			isCCService = true; 
			// CC 서비스는 scheduler의 cc_exe_id를 사용한다.
			if(isCCService){
				CCParameter param = (CCParameter) input;
				jobMonitorKey = DataConverter.ccJobMonitorKeyGen(param.getCc_id(), param.getCc_exe_id());
				jobGuid = jobMonitorKey;
			}
		} else {

			if(jobGuid == null){
				// Without a supplied id, each run gets a fresh random UUID.
				jobGuid = UUID.randomUUID().toString();
			}
			
			jobParamter.put("JOB_ID",jobInfo.getJobId());
		
			// Every input field is copied as text via String.valueOf, so a null field value
			// becomes the string "null".
			for (Object keyObj : inputDataObject.getFieldPropertyMap().keySet()) {
				String key = String.valueOf(keyObj);
				jobParamter.put(key, String.valueOf(inputDataObject.get(key)));
			}
			
			// Without the duplicate check the monitor key is the unique guid; with it the key is
			// derived from the parameter map's text, so two runs with the same JOB_ID and field
			// values get the same key.
			if(!isDulpleCheck){
				jobMonitorKey = jobGuid;
			} else {
				jobMonitorKey = DataConverter.createParameterKey(jobParamter.toString());
			}
			
		}
		
		
		// NoReply 처리
		String[] noReplyTokens = context.getServiceRequestContext().getRequest().getQueryString("noReply");
		// With noReply=y the same service is dispatched again without waiting, carrying this guid
		// as job_ex_id so the second call reuses it. noReply is removed first, so that call runs
		// the job rather than dispatching once more. The caller receives only job_ex_id; if
		// dispatch throws, the job runs here instead.
		if(noReplyTokens!= null && noReplyTokens.length > 0){
			String noReplyStr = noReplyTokens[0];
			if("y".equalsIgnoreCase(noReplyStr)){
				context.getServiceRequestContext().getRequest().getQueryStringMap().remove("noReply");
				ServiceRequestEvent event = context.getServiceRequestEvent();
				try {
					context.getServiceRequestContext().getRequest().getQueryStringMap().put("job_ex_id", new String[]{jobGuid});
					ServiceManager.acall_noreply(event.getServiceName().getFullName(), inputDataObject);
					((JobResponseDataObject)dtoOut).setJob_ex_id(jobGuid);
					return dtoOut;
				} catch (Throwable e) {
				}
			}
		}

		// Guards the finally block so the monitor entry is removed only after putJobMonitor
		// returned normally.
		boolean isPut = false;
		try{

			putJobMonitor(jobInfo.getJobId(), jobMonitorKey, jobGuid);
			isPut = true;
			// JOB_KEY is added only after registration, so pre-processors and steps see it but the
			// monitor key computed above never includes it.
			jobParamter.put("JOB_KEY",jobGuid);
			
			jobContext.setJobExecutionId(jobGuid);
			// The execution id must be set first because createSystemHeader reads it from the
			// context.
			jobContext.setJobSysHeader(createSystemHeader(jobContext, isScheduleCall));
			
			// CC Service 경우 배치 테이블 insert 하지 않는다.
			if (!isCCService) {
				// The PROCESSING row written here is always followed by the update in finally,
				// which records the final job response code even when a step or pre-processor
				// throws.
				JobRepository.getInstance().poJobStatusInsert(jobContext , CCConstants.PROCESSING, jobMonitorKey,  DataConverter.printSumrTimeFormat());
			}

			IJobPreProcessor pre = getJobPreProcessor();

			if(pre != null) pre.preProcess(jobContext, jobParamter);

			stepCallFlow(jobInfo, jobContext,  jobParamter);

		} finally {
			
			if(isPut){
				JobMonitor.getInstance().remove(jobGuid,jobMonitorKey);
			}
			// CC Service 경우 배치 테이블 Update 하지 않는다.
			if (!isCCService) {
				JobRepository.getInstance().sendpoJobStatusUpdate(jobContext , (int) jobContext.getJobResponseCode()  , DataConverter.printSumrTimeFormat());
			}
		}

		// Post-processing runs only when the try block completed normally; an exception propagates
		// after the finally block.
		IJobPostProcessor post = getJobPostProcessor();
		// 응답 DataObject에 결과 데이터 셋팅.
		if(dtoOut instanceof  JobResponseDataObject){
			String errMsgStr = jobErrMsg.toString();
			
			JobResponseDataObject resDataObj = (JobResponseDataObject)dtoOut;
			resDataObj.setJob_id(jobInfo.getJobId());
			resDataObj.setJob_ex_id(jobGuid);
			if(Strings.isNullOrEmpty(errMsgStr)){
				resDataObj.setJobStatusCode(CCConstants.COMPLETE_PROCESSING);
				if(post != null) post.postProcess(jobContext, jobParamter, resDataObj );
			} else {
				resDataObj.setErr_msg(errMsgStr);
				resDataObj.setJobStatusCode(CCConstants.PROCESSING_ERRROR);
				if(post != null) post.handleExeption(jobContext,errMsgStr, jobParamter, resDataObj);
			}
		}
		return dtoOut;
	}

	/**
	 * Builds the header from the job id and execution id already stored in jobContext, marks the
	 * channel SCHEDULE for DUPLE_INVOKE calls, and records the requester's IP address from the
	 * current service request.
	 */
	private JobSystemHeader createSystemHeader(JobContext jobContext, boolean isScheduleCall) {
		JobSystemHeader systemHeader = new JobSystemHeader(jobContext.getJobInfo().getJobId(),  jobContext.getJobExecutionId());
		if(isScheduleCall){
			systemHeader.setChannelType("SCHEDULE");
		}
		
		ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
		RequestContext requestContext = serviceContext.getServiceRequestEvent().getRequestContext();
		String addr = requestContext.getRequester().getIPAddress();
		systemHeader.setClientIp(addr);
		return systemHeader;
	}


	/**
	 * Runs steps sequentially in declaration order; a failing step does not stop later steps, its
	 * error only fixes the job response code in stepCall.
	 */
	protected void stepCallFlow(JobInfo jobInfo, JobContext jobContext,  Map<String, String> jobParamter){
		for (StepInfo stepInfo : jobInfo.getStepInfos()) {
			stepCall(jobContext, stepInfo,  jobParamter);
		}
	}
	
	private void putJobMonitor(String jobId, String monitoringKey, String guid) throws JobExecuteException{
		JobMonitor.getInstance().put(jobId, monitoringKey,guid);
	}

	/**
	 * Instantiates the class named in the service meta through the service group's class loader
	 * and injects it; returns null when no name is set, loading fails, or the class is not an
	 * IJobPreProcessor. A new instance is created on each call.
	 */
	private IJobPreProcessor getJobPreProcessor(){

		ServiceMeta meta = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceMeta();

		IJobPreProcessor preProcessor = null;

		String preProcessorStr = meta.getPreProcessor();

		if(Strings.isNullOrEmpty(preProcessorStr)){
			return null;
		}

		ServiceGroupClassLoader loader = null;
		Object obj;
		try {
			loader = ServiceGroupManager.getInstance(ServiceGroupManager.getServiceContext().getOriginatingEvent().getServiceName()).getServiceGroupClassLoader();
			obj = loader.loadClass(preProcessorStr).newInstance();
		} catch (InstantiationException | IllegalAccessException  | ClassNotFoundException | NoSuchServiceResourceException e) {
			e.printStackTrace();
			return null;
		}

		if(obj instanceof IJobPreProcessor){
			preProcessor = (IJobPreProcessor) obj;
			BatchInjectLoaderWrapper.inject(preProcessor);
		}

		return preProcessor;
	}

	/**
	 * Same lookup as getJobPreProcessor, using the post-processor class name and
	 * IJobPostProcessor.
	 */
	private IJobPostProcessor getJobPostProcessor(){

		ServiceMeta meta = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceMeta();

		IJobPostProcessor postProcessor = null;

		String postProcessorStr = meta.getPostProcessor();

		if(Strings.isNullOrEmpty(postProcessorStr)){
			return null;
		}


		ServiceGroupClassLoader loader = null;
		Object obj;
		try {
			loader = ServiceGroupManager.getInstance(ServiceGroupManager.getServiceContext().getOriginatingEvent().getServiceName()).getServiceGroupClassLoader();
			obj = loader.loadClass(postProcessorStr).newInstance();
		} catch (InstantiationException | IllegalAccessException  | ClassNotFoundException | NoSuchServiceResourceException e) {
			e.printStackTrace();
			return null;
		}

		if(obj instanceof IJobPostProcessor){
			postProcessor = (IJobPostProcessor) obj;
			BatchInjectLoaderWrapper.inject(postProcessor);
		}

		return postProcessor;
	}


	public abstract JobInfo getJobInfo(DataObject inputParam);
	
	
	/**
	 * Records a STEP task row, runs the step's partitioners, and returns COMPLETE_PROCESSING
	 * unless a task or handler set PROCESSING_ERRROR. If something throws first, the end row is
	 * still written, with status 0.
	 */
	public int stepCall(JobContext jobContext, StepInfo stepInfo, Map<String, String> jobParamterMap){
		
		int stepStatusCode=0;
		
		try{
			if(!isCCService){
				TaskRepository.getInstance().sendpoTaskStatusInsert(
						jobContext.getJobExecutionId(), stepInfo.getTaskSeq(), stepInfo.getName()
						, stepInfo.getName(), BatchInfo.BlcokType.STEP.toString(), DataConverter.printSumrTimeFormat());
			}

			StepContext stepContext = new StepContext();
			stepContext.setJobContext(jobContext);
			stepContext.setStepInfo(stepInfo);
			
			partitionerCall(stepInfo,  jobParamterMap, stepContext);
			
			
			if(CCConstants.PROCESSING_ERRROR!= stepContext.getStepResponseCode()){
				stepContext.setStepResponseCode(CCConstants.COMPLETE_PROCESSING);
				stepStatusCode = CCConstants.COMPLETE_PROCESSING;
			} else {
				stepStatusCode = (int) stepContext.getStepResponseCode();
			}
			
		} finally {
			if(!isCCService){
				TaskRepository.getInstance().sendpoTaskStatusEndUpdate(jobContext.getJobExecutionId(), stepInfo.getTaskSeq(), DataConverter.printSumrTimeFormat() , stepStatusCode, "");
			}
		}
		
		// 이미 오류 또는 종료 상태인 Job 응답 코드는 덮어쓰지 않는다.
		if(CCConstants.PROCESSING_ERRROR!= jobContext.getJobResponseCode() && CCConstants.TERMINATED!= jobContext.getJobResponseCode()){
			jobContext.setJobResponseCode(stepStatusCode);
		}
		
		return stepStatusCode;
	}
	
	/**
	 * Dispatches every task that has a PartitionerInfo before collecting any result, so tasks run
	 * concurrently; tasks without one are skipped. A throw during dispatch marks the step as an
	 * error but still collects the calls already sent. forceProcess runs whether postProcess or
	 * handleExeption was chosen, and even when either throws.
	 */
	private void partitionerCall(StepInfo stepInfo, Map<String,String> jobParamterMap,StepContext stepContext){
		Map<WaitObject, ParameterInput> sendMappingMap = new HashMap<>();

		IStepPrePostHandle stepPrePostHandle = getStepPrePostHandle(stepInfo.getStepPrePostHandleClz());

		try{
			stepPrePostHandle.preProcess(stepContext, jobParamterMap);
			for (TaskInfo taskInfo : stepInfo.getTaskInfos()) {
				TaskContext taskContext = new TaskContext();
				taskContext.setStepContext(stepContext);
				taskContext.setTaskInfo(taskInfo);

				PartitionerInfo parInfo = taskInfo.getPartitionerInfo();
				if (parInfo != null) {
					WaitObject wo = null;
					ParameterInput param = new ParameterInput(taskContext, jobParamterMap);
					if (Strings.isNullOrEmpty(parInfo.getPartitionerSvc())) {
						// Tasks without a configured partitioner service go to this default
						// service name.
						wo = ServiceManager.acall("test.batch.PartitionerWrapperService", param);
					} else {
						wo = ServiceManager.acall(parInfo.getPartitionerSvc(), param);
					}
					sendMappingMap.put(wo, param);
				}
			}
		} catch (Throwable e ){
			stepContext.setStepResponseCode(CCConstants.PROCESSING_ERRROR);
			ServiceLogger.getLogger().warning("partitionerCall", e);
		}

		try{
			Throwable th = null;
			for (Map.Entry<WaitObject, ParameterInput> entry : sendMappingMap.entrySet()) {
				try{
					partitionerCalledPost(entry.getKey(), entry.getValue());
				} catch(Throwable t){
					// The first collection failure is reported and later ones are attached as
					// suppressed, so every wait is attempted even after one fails.
					if(th == null) th= t;
					else th.addSuppressed(t);
				}
			}
			try{
				if(th != null){
					stepContext.setStepResponseCode(CCConstants.PROCESSING_ERRROR);
					stepPrePostHandle.handleExeption(stepContext,th, jobParamterMap);
				} else {
					stepPrePostHandle.postProcess(stepContext, jobParamterMap);	
				}
				
			} finally {
				stepPrePostHandle.forceProcess(stepContext, jobParamterMap);
			}
		} finally {
			sendMappingMap.clear();
		}
	}

	/**
	 * Results that are not a ParameterInput are ignored; a task error message is appended to
	 * jobErrMsg and marks the step through the task's own step context.
	 */
	private void partitionerCalledPost(WaitObject wo, ParameterInput parameterInput) throws Throwable{
		ParameterInput out =null;
		Object retObj = wo.get();
		if (retObj instanceof ParameterInput) {
			out=(ParameterInput) retObj;
			if(!Strings.isNullOrEmpty(out.getTaskContext().getErrMsg())){
				TaskContext taskContext = out.getTaskContext();
				jobErrMsg.append(taskContext.getErrMsg());
				taskContext.getStepContext().setStepResponseCode(CCConstants.PROCESSING_ERRROR);
			}
		}
	}
	/**
	 * Never returns null: an empty class name, a load failure or a class that is not an
	 * IStepPrePostHandle all yield a StepPrePostHandleMock. Unlike the job processors, the handler
	 * is not injected.
	 */
	private IStepPrePostHandle getStepPrePostHandle(String stepPrePostHandleClz){
		
		if(!Strings.isNullOrEmpty(stepPrePostHandleClz)){
			Class<?> clz;
			try {
				ServiceGroupClassLoader loader = ServiceGroupManager
						.getInstance(
								ServiceGroupManager.getServiceContext().getOriginatingEvent().getServiceName())
						.getServiceGroupClassLoader();
				
				clz = loader.loadClass(stepPrePostHandleClz);
				
				Object obj = clz.newInstance();
				if(obj instanceof IStepPrePostHandle){
					return (IStepPrePostHandle) obj;
				}
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException| NoSuchServiceResourceException e) {
				ServiceLogger.getLogger().warning( "getStepPrePostHandle", e);
			}
		}

		return new StepPrePostHandleMock();
	
	
	}
	
}
