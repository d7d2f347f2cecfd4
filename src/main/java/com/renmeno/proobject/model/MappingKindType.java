package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>mappingKindType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="mappingKindType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="m2m"/&gt;
 *     &lt;enumeration value="m2s"/&gt;
 *     &lt;enumeration value="s2m"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "mappingKindType", namespace = "http://www.renmeno.co.kr/proobject/mapping")
@XmlEnum
public enum MappingKindType {

    @XmlEnumValue("m2m")
    M_2_M("m2m"),
    @XmlEnumValue("m2s")
    M_2_S("m2s"),
    @XmlEnumValue("s2m")
    S_2_M("s2m");
    private final String value;

    MappingKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static MappingKindType fromValue(String v) {
        for (MappingKindType c: MappingKindType.values()) {
            // Matching is exact and case-sensitive. "M2S" or null throws IllegalArgumentException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
