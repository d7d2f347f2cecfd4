package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * encodeOptionType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="encodeOptionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Char"/>
 *     &lt;enumeration value="KoreanSingleByte"/>
 *     &lt;enumeration value="KoreanDoubleByte"/>
 *     &lt;enumeration value="KoreanSpace"/>
 *     &lt;enumeration value="CharSOSI"/>
 *     &lt;enumeration value="CharSingleByte"/>
 *     &lt;enumeration value="NoConversion"/>
 *     &lt;enumeration value="COMP"/>
 *     &lt;enumeration value="COMP-3"/>
 *     &lt;enumeration value="UnpackedDecimal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "encodeOptionType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum EncodeOptionType {

    @XmlEnumValue("Char")
    CHAR("Char"), @XmlEnumValue("KoreanSingleByte")
    KOREAN_SINGLE_BYTE("KoreanSingleByte"), @XmlEnumValue("KoreanDoubleByte")
    KOREAN_DOUBLE_BYTE("KoreanDoubleByte"), @XmlEnumValue("KoreanSpace")
    KOREAN_SPACE("KoreanSpace"), @XmlEnumValue("CharSOSI")
    CHAR_SOSI("CharSOSI"), @XmlEnumValue("CharSingleByte")
    CHAR_SINGLE_BYTE("CharSingleByte"), @XmlEnumValue("NoConversion")
    NO_CONVERSION("NoConversion"), COMP("COMP"), @XmlEnumValue("COMP-3")
    COMP_3("COMP-3"), @XmlEnumValue("UnpackedDecimal")
    UNPACKED_DECIMAL("UnpackedDecimal");
    private final String value;

    EncodeOptionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact literal: "COMP-3" gives COMP_3, while "COMP_3" or null throws
     * IllegalArgumentException.
     */
    public static EncodeOptionType fromValue(String v) {
        for (EncodeOptionType c : EncodeOptionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
