package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>encodeOptionType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="encodeOptionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Char"/&gt;
 *     &lt;enumeration value="KoreanSingleByte"/&gt;
 *     &lt;enumeration value="KoreanDoubleByte"/&gt;
 *     &lt;enumeration value="KoreanSpace"/&gt;
 *     &lt;enumeration value="CharSOSI"/&gt;
 *     &lt;enumeration value="CharSingleByte"/&gt;
 *     &lt;enumeration value="NoConversion"/&gt;
 *     &lt;enumeration value="COMP"/&gt;
 *     &lt;enumeration value="COMP-3"/&gt;
 *     &lt;enumeration value="UnpackedDecimal"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "encodeOptionType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum EncodeOptionType {

    /**
     * Each constant carries the exact string used in XML. value() returns that string, which
     * differs from name(), so use value() and fromValue() when converting to or from text.
     */
    @XmlEnumValue("Char")
    CHAR("Char"),
    @XmlEnumValue("KoreanSingleByte")
    KOREAN_SINGLE_BYTE("KoreanSingleByte"),
    @XmlEnumValue("KoreanDoubleByte")
    KOREAN_DOUBLE_BYTE("KoreanDoubleByte"),
    @XmlEnumValue("KoreanSpace")
    KOREAN_SPACE("KoreanSpace"),
    @XmlEnumValue("CharSOSI")
    CHAR_SOSI("CharSOSI"),
    @XmlEnumValue("CharSingleByte")
    CHAR_SINGLE_BYTE("CharSingleByte"),
    @XmlEnumValue("NoConversion")
    NO_CONVERSION("NoConversion"),
    COMP("COMP"),
    /**
     * A hyphen cannot appear in a Java name, so this annotation is what maps COMP_3 to "COMP-3".
     */
    @XmlEnumValue("COMP-3")
    COMP_3("COMP-3"),
    @XmlEnumValue("UnpackedDecimal")
    UNPACKED_DECIMAL("UnpackedDecimal");
    private final String value;

    EncodeOptionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static EncodeOptionType fromValue(String v) {
        for (EncodeOptionType c: EncodeOptionType.values()) {
            // Matching is exact and case-sensitive. A null or unknown string finds no match and
            // throws IllegalArgumentException with the input as the message.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
