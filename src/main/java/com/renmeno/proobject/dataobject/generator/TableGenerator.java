package com.renmeno.proobject.dataobject.generator;

/** 
 * DO(DataObject) 기반 테이블 생성용 제너레이터 (미구현)
 * 
 */
public class TableGenerator {
}
