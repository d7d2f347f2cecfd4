package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * messageBasicType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="messageBasicType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FixedLength"/>
 *     &lt;enumeration value="Delimiter"/>
 *     &lt;enumeration value="XML"/>
 *     &lt;enumeration value="ValueObject"/>
 *     &lt;enumeration value="NameValue"/>
 *     &lt;enumeration value="ProRule"/>
 *     &lt;enumeration value="FDL"/>
 *     &lt;enumeration value="JSON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "messageBasicType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum MessageBasicType {

    @XmlEnumValue("FixedLength")
    FIXED_LENGTH("FixedLength"), @XmlEnumValue("Delimiter")
    DELIMITER("Delimiter"), XML("XML"), @XmlEnumValue("ValueObject")
    VALUE_OBJECT("ValueObject"), @XmlEnumValue("NameValue")
    NAME_VALUE("NameValue"), @XmlEnumValue("ProRule")
    PRO_RULE("ProRule"), FDL("FDL"), JSON("JSON");
    private final String value;

    MessageBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "Json" or null throws IllegalArgumentException.
     */
    public static MessageBasicType fromValue(String v) {
        for (MessageBasicType c : MessageBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
