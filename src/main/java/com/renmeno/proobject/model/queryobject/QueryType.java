package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>queryType에 대한 Java 클래스입니다.
 * <p>enum 클래스 스키마 단편을 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="queryType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DBIO"/>
 *     &lt;enumeration value="CALLABLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "queryType")
@XmlEnum
public enum QueryType {

    DBIO,
    CALLABLE;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive name match. Values like "dbio", or null, throw rather than return
     * null.
     */
    public static QueryType fromValue(String v) {
        return valueOf(v);
    }

}
