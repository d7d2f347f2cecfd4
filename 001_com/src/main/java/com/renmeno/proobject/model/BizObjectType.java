package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * bizObjectType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="bizObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="bizMember"/>
 *     &lt;enumeration value="bizMethod"/>
 *     &lt;enumeration value="startEntry"/>
 *     &lt;enumeration value="inner"/>
 *     &lt;enumeration value="loop"/>
 *     &lt;enumeration value="virtual"/>
 *     &lt;enumeration value="bizMethodCall"/>
 *     &lt;enumeration value="assign"/>
 *     &lt;enumeration value="doCall"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "bizObjectType")
@XmlEnum
public enum BizObjectType {

    @XmlEnumValue("bizMember")
    BIZ_MEMBER("bizMember"), @XmlEnumValue("bizMethod")
    BIZ_METHOD("bizMethod"), @XmlEnumValue("startEntry")
    START_ENTRY("startEntry"), @XmlEnumValue("inner")
    INNER("inner"), @XmlEnumValue("loop")
    LOOP("loop"), @XmlEnumValue("virtual")
    VIRTUAL("virtual"), @XmlEnumValue("bizMethodCall")
    BIZ_METHOD_CALL("bizMethodCall"), @XmlEnumValue("assign")
    ASSIGN("assign"), @XmlEnumValue("doCall")
    DO_CALL("doCall");
    private final String value;

    BizObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by value(), not name(): "doCall" gives DO_CALL, but "DO_CALL" throws
     * IllegalArgumentException. Null input throws as well.
     */
    public static BizObjectType fromValue(String v) {
        for (BizObjectType c : BizObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
