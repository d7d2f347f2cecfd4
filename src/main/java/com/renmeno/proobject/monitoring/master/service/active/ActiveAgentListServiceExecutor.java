package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

/**
 * Executor that binds ActiveAgentListService. The method name is never examined.
 */
public class ActiveAgentListServiceExecutor extends EventServiceExecutor {

	/**
	 * 이벤트 유닛을 실행하는 실행자 생성자입니다.
	 * 
	 */
	public ActiveAgentListServiceExecutor() {
		serviceObject = new ActiveAgentListService();
	}
	
	/**
	 * 이벤트 유닛을 실행하는 실행자입니다.
	 * 
	 * @param serviceInput 이벤트 유닛 입력  
	 * @param methodName	실행할 메소드 이름
	 * @param userContext 사용자 문맥
	 * @return 이벤트 유닛 수행 결과
	 * @throws Throwable 이벤트 수행에 발생한 예외를 던집니다. 
	 */	
	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext)
			throws Throwable {

		// Every method name reaches the same agent lookup.
		return serviceObject.service(serviceInput, userContext);

	}
	
		
}
