package com.renmeno.proobject.schedule.status;

/**
 * 스케줄의 실행 상태 추적을 위한 Enum<br>
 */
public enum ScheduleStatus {
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	PREPARE, //준비됨
	RUNNING, //기동됨
	TERMINATING, //종료 중
	FAILED, //수행 실패
	COMPLETED, // 수행이 완료됨
	TERMINATED, // 강제 종료됨
	POSTPONE, //지연됨
	REVISED, // 수정됨
}
