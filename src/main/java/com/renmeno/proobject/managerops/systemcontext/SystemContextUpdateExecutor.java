package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * <pre>
 * 시스템 컨텍스트 값 수정 서비스 Executor 클래스
 * </pre>
 */
public class SystemContextUpdateExecutor extends ServiceExecutor {
	/**
	 * 초기화(생성자)
	 */
	public SystemContextUpdateExecutor() {
		// Every call through this executor runs this one service object.
		serviceObject = new SystemContextUpdate();
	}

	/**
	 * 서비스 실행
	 * 
	 * @param input 입력 객체
	 * @throws Throwable
	 * @return Object 출력 객체(Value Object)
	 */
	public Object execute(Object input, String methodName) throws Throwable {
		// methodName is ignored; the call goes straight to service().
		return serviceObject.service(input);
	}

	/**
	 * Rendezvous 메소드 이름을 얻는다.
	 * 
	 * @return Rendezvous 메소드 이름을 얻는다.
	 */
	public String getRendezvousMethodName(String serviceName) {
		// Returns null for every service name.
		return null;
	}

}
