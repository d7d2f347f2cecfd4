/*
 * Runs one plain batch task by creating the processor class named in the task settings and calling
 * it with the range parsed from the context's map string. Around that call it checks the job's
 * status in the job monitor and refuses to start once the job is marked terminated. It also
 * registers the task with the job instance so it can be seen while running; the finally block
 * removes it again and resets the context's map string.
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
import com.renmeno.proobject.batch.utill.BatchInjectLoaderWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.exception.service.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Map;

public class NormalTaskWrapperService extends TaskWrapperService {
    ProObjectLogger logger = ProObjectLogger.getLogger(this
        .getClass()
        .getCanonicalName());

    @Override
    protected Object taskService(Object input) {
        // Anything that is not a TaskContext, null included, is returned unchanged without doing
        // any work.
        TaskContext taskContext = null;

        if (input instanceof TaskContext) {
            taskContext = (TaskContext) input;
        }

        if (taskContext == null) {
            return input;
        }

        String guid = taskContext.getStepContext()
            .getJobContext()
            .getJobExecutionId();
        // The current thread is cast to ProObjectThread, so this method must run on such a thread
        // or it throws ClassCastException.
        TaskMonitorInstance taskMonitorInstance = new TaskMonitorInstance((ProObjectThread) (Thread.currentThread()), taskContext.getTaskInfo());

        try {
            JobInstance jobInstance = JobMonitor
                .getInstance()
                .getCmdJobInstance(guid);
            // Checked before registering, so a task for a terminated job never starts its
            // processor; the exception still passes through the finally block below.
            if (CCConstants.TERMINATED == jobInstance.getStatusCode()) {

                logger.info("this Task Terminated {0}", taskContext.getTaskInfo()
                    .toString());
                throw new ServiceWorkerThreadTerminatedException();
            }

            jobInstance.putTask(taskMonitorInstance);
            Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());

            IProcessor processor = this.getTaskInstance(taskContext);
            BatchInjectLoaderWrapper.inject(processor);

            processor.process(taskContext, rangeContext);

        } finally {
            // The job instance is looked up again by the same execution id, because the one from
            // the try block is out of scope here.
            JobInstance jobInstance = JobMonitor
                .getInstance()
                .getCmdJobInstance(guid);
            jobInstance.removeTask(taskMonitorInstance);

            taskContext.setDataMapStr(""); //객체 참조 해제
        }

        return taskContext;
    }

    /**
     * The class named in the normal task settings needs a public no-argument constructor; a
     * missing class or failed construction is rethrown as ProObjectRuntimeException carrying the
     * batch task class init code.
     */
    protected IProcessor getTaskInstance(TaskContext taskContext) {
        TaskInfo info = taskContext.getTaskInfo();

        NormalTaskInfo normalTaskInfo = info.getNormalTaskInfo();
        String normalClz = normalTaskInfo.getNormalClass();
        IProcessor processor = null;
        try {
            Class clz = Class.forName(normalClz);
            processor = (IProcessor) clz.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(
                ProObjectExceptionCode.BATCH_TASK_CLASS_INIT_EXCEPTION.getCode(),
                ProObjectExceptionCode.BATCH_TASK_CLASS_INIT_EXCEPTION.getCodeName(),
                e);
        }
        return processor;
    }
}
