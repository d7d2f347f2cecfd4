package com.renmeno.proobject.engine.event.po.eventhandler.service;

/**
 * Permission state kept for a service request.
 */
public enum ServicePermissionStatus {
	NONE,
	GRANTED,
	/**
	 * 권한 체크 중이라면 이 값으로 변경한다
	 */
	PERMISSION_CHECKING, 
	AUTHORIZING;
}
