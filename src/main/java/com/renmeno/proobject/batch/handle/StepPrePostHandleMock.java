/*
 * Empty implementation of the step pre/post handler, where all four callbacks do nothing. It can
 * stand in wherever a handler is required without touching the step context or the parameters.
 */
package com.renmeno.proobject.batch.handle;

import com.renmeno.proobject.batch.context.StepContext;

import java.util.Map;

/*
 * 스텝별 Job시작전 실행 후 draw 처리 하기위한 Handler Mock Object
 */
public class StepPrePostHandleMock implements IStepPrePostHandle{
	
	@Override
	public void preProcess(StepContext stepContext,
			Map<String, String> jobParamterMap) {
	}

	@Override
	public void postProcess(StepContext stepContext,
			Map<String, String> jobParamterMap) {
	}

	@Override
	public void handleExeption(StepContext stepContext, Throwable throwable,
			Map<String, String> jobParamterMap) {
	}

	@Override
	public void forceProcess(StepContext stepContext,
			Map<String, String> jobParamterMap) {
	}
}
