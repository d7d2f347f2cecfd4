/*
 * Runs a task whose work is one IProcessor class named in the task info. taskService finds the
 * job's command instance by execution id, and refuses to start if that job is marked terminated.
 * Otherwise it registers a monitor entry for the current thread, creates and injects the
 * processor, and calls it with the parsed range map. The finally block removes the monitor entry
 * and blanks the context's range string, whether the task finished, threw or was stopped.
 */
package com.renmeno.proobject.batch.service.normal;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.info.NormalTaskInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.monitor.JobInstance;
import com.renmeno.proobject.batch.monitor.JobMonitor;
import com.renmeno.proobject.batch.monitor.TaskMonitorInstance;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.task.IProcessor;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.engine.exception.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Map;

public class NormalTaskWrapperService extends TaskWrapperService {
	
	ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());
	
	protected Object taskService(Object in)  {
		
		TaskContext taskContext = null;
		
		if(in instanceof TaskContext) {
			taskContext = (TaskContext) in;
		}
		
		// Unlike the ETL service, a non-TaskContext input is returned unchanged rather than
		// failing.
		if(taskContext == null) return in;
		
		String guid = taskContext.getStepContext().getJobContext().getJobExecutionId();
		
		// task가 실행되기 전에 Job instance중에
		// taskMonitorInstance를 생성한 후, Job에서 관리하도록 taskMonitor를 등록한다.
		TaskMonitorInstance taskMonitorInstance = new TaskMonitorInstance((ProObjectThread) Thread.currentThread(), taskContext.getTaskInfo());
		try {
		// task가 실행되기 전에 Job instance중에 cmdStatus Code를 가져온다
		// 가져온 cmdStatus Code가 CCConstants.TERMINATED 값이라면 중지요청이 들어온 경우로 판단한다.
		JobInstance jobInstance = JobMonitor.getInstance().getCmdJobInstance(guid);
	
		// Checked before putTask, so a terminated job never registers this task. The finally block
		// still calls removeTask for the entry that was never added.
		if(CCConstants.TERMINATED == jobInstance.getStatusCode()) {
			logger.info("this Task Terminated {0}", new Object[]{taskContext.getTaskInfo().toString()});
			throw new ServiceWorkerThreadTerminatedException();
		}
		
		jobInstance.putTask(taskMonitorInstance);
		
		Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());
		// IProcessor 생성
		IProcessor processor = getTaskInstance(taskContext);
		
		// Di Injection 필요시 처리
		InjectorLoader.inject(processor);
		
		//등록된 task Processor call
		processor.process(taskContext,rangeContext);
		
		}finally {
			// The instance is looked up again because the one fetched inside the try block is out
			// of scope here.
			JobInstance jobInstance = JobMonitor.getInstance().getCmdJobInstance(guid);
			jobInstance.removeTask(taskMonitorInstance);
			
			taskContext.setDataMapStr("");
		}
		return taskContext;
	}
	/**
	 * Loads the class named in the normal task info and creates it with its no-arg constructor. A
	 * missing class, a failed instantiation or denied access is rethrown as a
	 * ProObjectRuntimeException with the batch task class init code.
	 */
	protected IProcessor getTaskInstance(TaskContext taskContext)  {
		
		TaskInfo info = taskContext.getTaskInfo();
		
		NormalTaskInfo normalTaskInfo = info.getNormalTaskInfo();
		String normalClz = normalTaskInfo.getNormalClass();
		
		IProcessor processor = null;
		Class clz;
		try {
			clz = Class.forName(normalClz);
	    	processor = (IProcessor) clz.newInstance();
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_TASK_CLASS_INIT_EXCEPTION.getCode(),
					ProObjectExceptionCode.BATCH_TASK_CLASS_INIT_EXCEPTION.getCodeName(), e);
		}
		
		return processor;
	}
}
