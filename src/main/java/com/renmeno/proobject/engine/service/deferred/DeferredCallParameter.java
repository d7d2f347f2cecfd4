package com.renmeno.proobject.engine.service.deferred;

/**
 * 
 * Deferred 호출 관련 parameter 
 *
 */
public class DeferredCallParameter {
	/**
	 * 재시도 횟수
	 */
	private int retryCount = -1;
	
	/**
	 * 설정한 재시도 회수를 설정한다.
	 * @param retryCount 재시도 회수
	 */
	public void setRetryCount(int retryCount){
		this.retryCount = retryCount;
	}
	
	/**
	 * 재시도 횟수를 반환한다.
	 * @return 재시도 횟수
	 */
	public int getRetryCount(){
		// Holds -1 until setRetryCount is called; any int is stored unchanged.
		return retryCount;
	}
}
