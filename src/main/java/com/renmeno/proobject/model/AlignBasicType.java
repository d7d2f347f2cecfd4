package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * alignBasicType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="alignBasicType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="None"/>
 *     &lt;enumeration value="Left"/>
 *     &lt;enumeration value="Right"/>
 *     &lt;enumeration value="Center"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "alignBasicType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum AlignBasicType {

    /**
     * The XML text is the capitalized literal ("Left"), not the constant name (LEFT). JAXB maps
     * between them only through these annotations.
     */
    @XmlEnumValue("None")
    NONE("None"), @XmlEnumValue("Left")
    LEFT("Left"), @XmlEnumValue("Right")
    RIGHT("Right"), @XmlEnumValue("Center")
    CENTER("Center");
    private final String value;

    AlignBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML literal: "Left" gives LEFT, while "left" or "LEFT"
     * throws IllegalArgumentException. Null matches nothing and also throws.
     */
    public static AlignBasicType fromValue(String v) {
        for (AlignBasicType c : AlignBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
