package com.renmeno.proobject.core.type;

/**
 * Service나 ServiceGroup를 사용할때 Transaction 정책 설정용
 * LOCAL : 트랜잭션이 호출할 때, 해당 서비스를 대하여 local transaction boundary를 가짐
 * INHERIT : 트랜잭션이 호출되었을때, 현재 트랜잭션에 참여태움
 *
 */
public enum TxType {
	/**
	 * Declaration order fixes ordinal(): INHERIT is 0 and LOCAL is 1.
	 */
	INHERIT, LOCAL
}
