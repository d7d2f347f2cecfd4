/*
 * Runs a subclass's task body for one batch task and records the outcome on the TaskContext it was
 * given. service first switches logging to the job's logger, then calls taskService. A normal
 * return marks COMPLETE_PROCESSING and returns the subclass result. A
 * ServiceWorkerThreadTerminatedException marks TERMINATED, and any other Throwable marks
 * PROCESSING_ERRROR; in both cases the stack trace goes into the context and the context itself is
 * returned. The protected getters build readers, processors and writers from class names.
 */
package com.renmeno.proobject.batch.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.task.ItemWriter;
import com.renmeno.proobject.batch.utill.LoggerSwitchUtil;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.exception.service.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;

public abstract class TaskWrapperService implements ServiceObject {
	/**
	 * Replaced in service once the job logger has been switched, so later calls on this instance
	 * log to that job's logger.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();

	protected abstract Object taskService(Object object);

	@Override
	public Object service(Object object) {
		Object ret = null;

		// The cast is outside the try, so an input that is not a TaskContext throws
		// ClassCastException straight to the caller without any response code being set.
		TaskContext taskContext = (TaskContext) object;
		try {
			// The switch must run before the logger is fetched again on the next line, or the task
			// would log through the previous logger.
			LoggerSwitchUtil.switchLogger(
					taskContext.getStepContext().getJobContext().getJobInfo().getJobId());
			logger = ServiceLogger.getLogger();
			ret = taskService(object);

			// Reached only when taskService returns normally, so subclasses signal failure by
			// throwing rather than by setting a code.
			taskContext.setTaskResponseCode(CCConstants.COMPLETE_PROCESSING);
		} catch (ServiceWorkerThreadTerminatedException terminate) {
			ret = terminateProcess(terminate, taskContext);
		} catch (Throwable t) {
			taskContext.setErrMsg(Throwables.getStackTraceAsString(t));
			taskContext.setTaskResponseCode(CCConstants.PROCESSING_ERRROR);

			// On failure the caller gets the context, carrying the code and stack trace, instead
			// of any partial subclass result.
			ret = taskContext;

			// A failure while logging is swallowed so the error context is still returned.
			try {
				logger.severe(ProObjectExceptionCode.BATCH_TASK_PROCESS_EXCEPTION.getCodeName(),
						new ProObjectException(ProObjectExceptionCode.BATCH_TASK_PROCESS_EXCEPTION, t));
			} catch (Exception e) {

			}
		}

		return ret;
	}

	/**
	 * Sets the same fields as the error path, but with TERMINATED, and returns the context for
	 * service to pass back.
	 */
	private TaskContext terminateProcess(Exception e, TaskContext taskContext) {
		taskContext.setErrMsg(Throwables.getStackTraceAsString(e));
		taskContext.setTaskResponseCode(CCConstants.TERMINATED);

		try {
			logger.severe("this Task Terminated");
		} catch (Exception e1) {
		}

		return taskContext;
	}

	/**
	 * Loads the class through this class's own class loader and builds it with its public no-arg
	 * constructor; the unchecked cast means a wrong type only fails when the object is first used
	 * as a reader.
	 */
	protected ItemReader<? extends DataObject> getReader(String clzName) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		return (ItemReader<? extends DataObject>) getClass().getClassLoader().loadClass(clzName).newInstance();
	}

	/**
	 * Same loading rule as getReader, so the named class needs a public no-arg constructor.
	 */
	protected ItemProcessor<? extends DataObject, ? extends DataObject> getProcessor(String clzName)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		return (ItemProcessor<? extends DataObject, ? extends DataObject>) getClass().getClassLoader()
				.loadClass(clzName).newInstance();

	}

	/**
	 * Same loading rule as getReader.
	 */
	protected ItemWriter<? extends DataObject> getWriter(String clzName)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		return (ItemWriter<? extends DataObject>) getClass().getClassLoader().loadClass(clzName).newInstance();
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
