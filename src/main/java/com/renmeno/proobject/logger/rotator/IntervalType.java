package com.renmeno.proobject.logger.rotator;

/**
 * 
 * 파일 핸들러가 rotation 할 interval의 타입을 지정하기 위한 열거형이다.
 * 
 * @see FileRotator
 * 
 *
 */
public enum IntervalType {
	/**
	 * rotation을 하지 않는 타입
	 */
	NONE,
	/**
	 * 일단위로 rotation 할 때의 타입
	 */
	DAY,
	/**
	 * 시간단위로 rotation 할 때의 타입
	 */
	HOUR,
	/**
	 * 초단위로 rotation 할 때의 타입
	 */
	SECONDS
}
