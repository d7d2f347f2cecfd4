package com.renmeno.proobject.engine.service.deferred.request;

/**
 * Stages of a deferred request. Each constant's own comment describes what it means.
 */
public enum DeferredServiceStatus {
	/**
	 * 신규 등록
	 */
	REGISTERED,
	/**
	 * 등록되어 본 서버로 할당 되었지만 아직 실행대기 상태
	 */
	ALLOCATED,
	/**
	 * Scheduling되었음. 실행을 위해 Notify카운트를 증가시킨 상태.
	 */
	SCHEDULED,
	/**
	 * Scheduler에 의해 EXECUTE까지 된 상태
	 */
	RUNNING,
	/**
	 * Scheduler에 의해 실행되었지만 실패하여 재 실행 횟수를 소진하기를 대기하고 있는 상태
	 */
	RETRYING,
	/**
	 * Scheduler에 의해 실행 모두 완료
	 */
	COMPLETE
}
