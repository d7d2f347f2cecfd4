package com.renmeno.proobject.core.type;

/**
 *
 * Image Log를 수신시 transaction의 영연성을 보장하기 위해서 동기/ 비동기 방식 선택
 * 개별 ServiceGroupResourceManager 설정 가능
 */
public enum ImageLogType {

	/**
	 * Declaration order fixes ordinal(); reordering changes every constant's ordinal value.
	 */
	SYNC,	// 동기방식으로 처리. 리소스 매니저에 설정시 커넥션 로깅에 성능이슈가 발생할 수 있으며 데이터 처리의 성능을 확보하는데 악영향을 미침.
	ASYNC	// 비동기방식으로 처리. 커넥션이 데이터를 처리하는 것과 별도의 스레드를 이용하여 전송, 유실가능성 존재, Strategy 변경 필요
}
