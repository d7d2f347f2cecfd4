package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dbSrcType에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="dbSrcType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTO"/>
 *     &lt;enumeration value="MANUAL"/>
 *     &lt;enumeration value="NONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dbSrcType")
@XmlEnum
public enum DbSrcType {

    AUTO,
    MANUAL,
    NONE;

    /**
     * The XML spelling is the constant name, so renaming a constant changes the accepted value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs the exact, case-sensitive name. An unknown value throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static DbSrcType fromValue(String v) {
        return valueOf(v);
    }

}
