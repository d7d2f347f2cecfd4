package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * DBIO 공통 컬럼. 내용을 읽는 곳이 없어 요소만 정의한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cmmCol")
public class CommonColumn {
}
