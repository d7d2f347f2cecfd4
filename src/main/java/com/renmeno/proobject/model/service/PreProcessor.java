package com.renmeno.proobject.model.service;

import com.renmeno.proobject.model.network.RequestContext;

/***
 * 서비스 수행 전의 처리를 정의하는 인터페이스.
 */
public interface PreProcessor {

	/**
	 * Returns an Object to its caller rather than void, after receiving the request context and
	 * opCode.
	 */
	public Object preProcess(RequestContext reqCtx, String opCode, Object input);

}
