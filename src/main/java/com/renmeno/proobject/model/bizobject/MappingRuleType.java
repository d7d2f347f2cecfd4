package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 링크 입력/출력 매핑 규칙. 내용을 읽는 곳이 없어 요소만 정의한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingRuleType")
public class MappingRuleType {
}
