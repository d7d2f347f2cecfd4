package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>class-loader-unit에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="class-loader-unit">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="OBJECT"/>
 *     &lt;enumeration value="BIZOBJECT"/>
 *     &lt;enumeration value="PROOBJECT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "class-loader-unit")
@XmlEnum
public enum ClassLoaderUnit {

    OBJECT,
    BIZOBJECT,
    PROOBJECT;

    /**
     * The constant name is the XML token, e.g. BIZOBJECT.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf is case-sensitive: "object" or an unknown token throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ClassLoaderUnit fromValue(String v) {
        return valueOf(v);
    }

}
