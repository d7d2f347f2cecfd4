package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 배치 서비스에 정의된 인자. 내용을 읽는 곳이 없어 요소만 정의한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definedArg")
public class DefinedArg {
}
