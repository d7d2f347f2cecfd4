package com.renmeno.proobject.core.type;

/**
 * <p>
 * 데이터베이스 JDBC로 접속시 ProObjectLog 연동에 대한 동기 및 비동기 설정 ( CORE_CONFIGURATION_CONNECTIONLOG_DEFAULT_SYNCTYPE )
 *
 */
public enum JdbcSyncType {
	/**
	 * Same constant names as ImageLogType, but a separate type; they're not interchangeable.
	 */
	SYNC,
	ASYNC,
}
