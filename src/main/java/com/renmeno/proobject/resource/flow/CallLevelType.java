package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * callLevelType.
 * 
 * <p>
 * 다음 스키마 단편이 클래스의 예상 콘텐츠를 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="callLevelType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SO_ONLY"/>
 *     &lt;enumeration value="BIZ_COMMON"/>
 *     &lt;enumeration value="SYS_COMMON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "callLevelType")
@XmlEnum
public enum CallLevelType {

    /**
     * The XML value equals the constant name, so renaming a constant changes which text is
     * accepted.
     */
    SO_ONLY,
    BIZ_COMMON,
    SYS_COMMON;

    public String value() {
        return name();
    }

    public static CallLevelType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

}
