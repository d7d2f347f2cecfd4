package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>callableParameterType에 대한 Java 클래스입니다.
 * <p>enum 클래스 스키마 단편을 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="callableParameterType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IN"/>
 *     &lt;enumeration value="OUT"/>
 *     &lt;enumeration value="INOUT"/>
 *     &lt;enumeration value="UNKOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "callableParameterType")
@XmlEnum
public enum CallableParameterType {

    IN,
    OUT,
    INOUT,
    UNKOWN;

    public String value() {
        return name();
    }

    /**
     * Looks up by exact, case-sensitive constant name. A value such as "in" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static CallableParameterType fromValue(String v) {
        return valueOf(v);
    }

}
