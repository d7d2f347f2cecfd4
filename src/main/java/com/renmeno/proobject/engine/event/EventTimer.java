package com.renmeno.proobject.engine.event;

import com.renmeno.proobject.model.event.EventHandler;

/**
 * Has only static members, so it is used without an instance.
 */
public class EventTimer {

	/**
	 * Timer에 의해 수행할 EventHandler를 설정
	 * @param eventHandler 타이머에 의해 수행할 이벤트 핸들러
	 * @param timeout 타이머 타임아웃 시간
	 */
	public static void setTimeout(EventHandler eventHandler, long timeout) {
		
	}
	
}
