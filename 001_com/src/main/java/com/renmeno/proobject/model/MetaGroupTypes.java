package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * metaGroupTypes에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="metaGroupTypes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Project"/>
 *     &lt;enumeration value="ServiceGroup"/>
 *     &lt;enumeration value="Logical"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "metaGroupTypes", namespace = "http://www.renmeno.co.kr/proobject/property")
@XmlEnum
public enum MetaGroupTypes {

    /**
     * The literals are PascalCase ("ServiceGroup") and differ from the constant names
     * (SERVICE_GROUP).
     */
    @XmlEnumValue("Project")
    PROJECT("Project"), @XmlEnumValue("ServiceGroup")
    SERVICE_GROUP("ServiceGroup"), @XmlEnumValue("Logical")
    LOGICAL("Logical");
    private final String value;

    MetaGroupTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the literal, so "SERVICE_GROUP", "servicegroup" or null throws
     * IllegalArgumentException.
     */
    public static MetaGroupTypes fromValue(String v) {
        for (MetaGroupTypes c : MetaGroupTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
