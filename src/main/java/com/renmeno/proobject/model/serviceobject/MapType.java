package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 입력/출력 필드 매핑 항목. 내용을 읽는 곳이 없어 요소만 정의한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapType")
public class MapType {
}
