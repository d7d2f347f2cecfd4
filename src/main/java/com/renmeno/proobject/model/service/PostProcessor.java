package com.renmeno.proobject.model.service;

import com.renmeno.proobject.model.network.RequestContext;

/***
 * 서비스 수행 후의 처리를 정의하는 인터페이스.
 */
public interface PostProcessor {

	/**
	 * 서비스 수행 후 호출된다.
	 * 
	 * @param reqCtx
	 * @param opCode
	 * @param input
	 * @param obj
	 * @return
	 */
	public Object postProcess(RequestContext reqCtx, String opCode, Object input, Object obj);

	/**
	 * Unlike postProcess, this receives the failure as t, takes no input argument and returns
	 * nothing.
	 */
	public void postProcessOnError(RequestContext reqCtx, String opCode, Object obj, Throwable t);

}
