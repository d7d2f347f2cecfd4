/*
 * Wraps each task's own work in a common outcome protocol. service casts the input to TaskContext,
 * runs the subclass's taskService, and records the outcome as a response code on that same
 * context. A normal return marks COMPLETE_PROCESSING. ServiceWorkerThreadTerminatedException goes
 * to terminateProcess, which marks TERMINATED. Any other Throwable stores the stack trace, marks
 * PROCESSING_ERRROR and returns the context instead of a result. Logging failures are swallowed so
 * the recorded status still returns, and the get* helpers build readers, processors and writers
 * from class names.
 */
package com.renmeno.proobject.batch.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.task.ItemWriter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.exception.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * This service is repeated service called every Task.
 * Task implemented this Service.
 */
public abstract class TaskWrapperService implements ServiceObject {
    private ProObjectLogger logger = ServiceLogger.getLogger();

    protected abstract Object taskService(Object input);

    @Override
    public Object service(Object input) {
        Object ret = null;
        // The cast runs before the try, so a non-TaskContext input throws ClassCastException out
        // of service and no status is recorded.
        TaskContext taskContext = (TaskContext) input;
        try {
            // The subclass gets the original input object, and its return value becomes the result
            // only when it completes without throwing.
            ret = this.taskService(input);
            taskContext.setTaskResponseCode(CCConstants.COMPLETE_PROCESSING);
        } catch (ServiceWorkerThreadTerminatedException terminate) {
            // This catch must stay ahead of the Throwable catch, or a termination would be
            // recorded as PROCESSING_ERRROR instead of TERMINATED.
            ret = terminateProcess(terminate, taskContext);
        } catch (Throwable t) {
            taskContext.setErrMsg(Throwables.getStackTraceAsString(t));
            taskContext.setTaskResponseCode(CCConstants.PROCESSING_ERRROR);
            // On failure the caller receives the context rather than the subclass result, so
            // callers must read the response code to tell the cases apart.
            ret = taskContext;
            try {
                logger.severe(ProObjectExceptionCode.BATCH_TASK_PROCESS_EXCEPTION.getCodeName(),
                        new ProObjectException(ProObjectExceptionCode.BATCH_TASK_PROCESS_EXCEPTION,
                                t));
            } catch (Exception e) {
                //실패하면 할 수 있는게 안보임.
            }
        }
        return ret;
    }

    private TaskContext terminateProcess(Exception e, TaskContext taskContext) {
        taskContext.setErrMsg(Throwables.getStackTraceAsString(e));
        taskContext.setTaskResponseCode(CCConstants.TERMINATED);

        try {
            logger.severe("this Task Terminated");
        } catch (Exception e1) {
            //실패하면 할 수 있는게 안보임
        }
        return taskContext;
    }

    protected ItemReader<? extends DataObject> getReader(String clzName)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // The class is loaded through this class's loader and built with newInstance, so it needs
        // an accessible no-argument constructor; a class that is not an ItemReader fails the cast
        // here with ClassCastException.
        return (ItemReader<? extends DataObject>) this.getClass().getClassLoader()
                .loadClass(clzName).newInstance();

    }

    protected ItemProcessor<? extends DataObject, ? extends DataObject> getProcessor(String clzName)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (ItemProcessor<? extends DataObject, ? extends DataObject>) this.getClass()
                .getClassLoader().loadClass(clzName).newInstance();
    }

    protected ItemWriter<? extends DataObject> getWriter(String clzName)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (ItemWriter<? extends DataObject>) this.getClass().getClassLoader().loadClass(clzName)
                .newInstance();
    }

    private void insertTaskStatus(TaskContext taskContext) {
        StepContext stepContext = taskContext.getStepContext();
        stepContext.getJobContext().getJobExecutionId();
        taskContext.getTaskInfo();
    }

    private void endTaskStatus(TaskContext taskContext) {
        StepContext stepContext = taskContext.getStepContext();
        stepContext.getJobContext().getJobExecutionId();
        taskContext.getTaskInfo();
    }
}
