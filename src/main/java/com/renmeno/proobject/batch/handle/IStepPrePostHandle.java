package com.renmeno.proobject.batch.handle;

import com.renmeno.proobject.batch.context.StepContext;

import java.util.Map;

/* 
 * 스텝별 Job시작전 실행 후 draw 처리 하기위한 Handler 
 */
public interface IStepPrePostHandle {
	/**
	 * 전처리 핸들러
	 * 
	 * @param stepContext 작업에 대한 STEP
	 * @param jobParamterMap Job Paramter Map
	 */
	public void preProcess(StepContext stepContext, Map<String, String> jobParamterMap);
	
	/**
	 * 후처리 핸들러
	 * 
	 * @param stepContext 작업에 대한 STEP
	 * @param jobParamterMap Job Paramter Map
	 */
	public void postProcess(StepContext stepContext, Map<String, String> jobParamterMap);
	
	/**
	 * 예외처리 핸들러
	 * 
	 * @param stepContext 작업에 대한 STEP
	 * @param throwable 발생한 예외
	 * @param jobParamterMap Job Paramter Map
	 */
	public void handleExeption(StepContext stepContext, Throwable throwable, Map<String, String> jobParamterMap);
	
	/**
	 * 강제처리 핸들러
	 * 
	 * @param stepContext 작업에 대한 STEP
	 * @param jobParamterMap Job Paramter Map
	 */
	public void forceProcess(StepContext stepContext, Map<String, String> jobParamterMap);
}
