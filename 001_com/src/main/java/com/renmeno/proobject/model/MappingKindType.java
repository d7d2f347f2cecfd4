package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * mappingKindType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="mappingKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="m2m"/>
 *     &lt;enumeration value="m2s"/>
 *     &lt;enumeration value="s2m"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "mappingKindType", namespace = "http://www.renmeno.co.kr/proobject/mapping")
@XmlEnum
public enum MappingKindType {

    /**
     * The constant names put underscores around the digit (M_2_M) while the literals are "m2m",
     * "m2s" and "s2m".
     */
    @XmlEnumValue("m2m")
    M_2_M("m2m"), @XmlEnumValue("m2s")
    M_2_S("m2s"), @XmlEnumValue("s2m")
    S_2_M("s2m");
    private final String value;

    MappingKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup by literal. valueOf("m2m") would fail where this succeeds. Unknown or
     * null input throws IllegalArgumentException.
     */
    public static MappingKindType fromValue(String v) {
        for (MappingKindType c : MappingKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
