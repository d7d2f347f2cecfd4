package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>messageBasicType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="messageBasicType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="FixedLength"/&gt;
 *     &lt;enumeration value="Delimiter"/&gt;
 *     &lt;enumeration value="XML"/&gt;
 *     &lt;enumeration value="ValueObject"/&gt;
 *     &lt;enumeration value="NameValue"/&gt;
 *     &lt;enumeration value="ProRule"/&gt;
 *     &lt;enumeration value="FDL"/&gt;
 *     &lt;enumeration value="JSON"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "messageBasicType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum MessageBasicType {

    @XmlEnumValue("FixedLength")
    FIXED_LENGTH("FixedLength"),
    @XmlEnumValue("Delimiter")
    DELIMITER("Delimiter"),
    XML("XML"),
    @XmlEnumValue("ValueObject")
    VALUE_OBJECT("ValueObject"),
    @XmlEnumValue("NameValue")
    NAME_VALUE("NameValue"),
    @XmlEnumValue("ProRule")
    PRO_RULE("ProRule"),
    FDL("FDL"),
    JSON("JSON");
    private final String value;

    MessageBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static MessageBasicType fromValue(String v) {
        for (MessageBasicType c: MessageBasicType.values()) {
            // Matching is exact and case-sensitive. "Json" or null throws IllegalArgumentException
            // carrying the input.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
