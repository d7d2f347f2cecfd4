package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 노드 설정 항목. 내용을 읽는 곳이 없어 요소만 정의한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nodeConfigType")
public class NodeConfigType {
}
