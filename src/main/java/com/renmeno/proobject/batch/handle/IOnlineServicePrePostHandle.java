package com.renmeno.proobject.batch.handle;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * Hooks around one online service call: request DO before, response DO after, the Throwable on
 * failure. Implementations must override handleExeption under this exact name.
 */
public interface IOnlineServicePrePostHandle {
	/**
	 * 온라인 서비스 호출에 대한 전처리 핸들러
	 * 
	 * @param taskContext 작업에 대한 TASK
	 * @param requestDo Request DO
	 */
	public void preProcess(TaskContext taskContext, DataObject requestDo);
	
	/**
	 * 온라인 서비스 호출에 대한 후처리 핸들러
	 * 
	 * @param taskContext 작업에 대한 TASK
	 * @param responseDo Response DO
	 */
	public void postProcess(TaskContext taskContext, DataObject responseDo);
	
	/**
	 * 온라인 서비스 호출에 대한 예외처리 핸들러
	 * 
	 * @param taskContext 작업에 대한 TASK
	 * @param throwable 발생한 예외
	 */
	public void handleExeption(TaskContext taskContext, Throwable throwable);
	
	/**
	 * 온라인 서비스 호출에 대한 강제처리 핸들러
	 * 
	 * @param taskContext 작업에 대한 TASK
	 */
	public void forceProcess(TaskContext taskContext);
}
