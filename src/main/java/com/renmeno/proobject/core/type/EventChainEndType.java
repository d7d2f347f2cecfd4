package com.renmeno.proobject.core.type;

/**
 * MANUAL keeps the chain open until TCC Commit or Rollback runs.
 */
public enum EventChainEndType {
	AUTOMATIC,	// Event 체인의 모든 작업이 완볼됬을 때 종료
	MANUAL		// 이벤트 체인의 가장 마지막 작업이 Commit을 실행하지 않을 경우 체인의 작업을 지속하고, TCC Commit/Rollback이 실행될 경우 체인 종료
}
