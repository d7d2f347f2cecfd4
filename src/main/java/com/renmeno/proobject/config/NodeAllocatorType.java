package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 node-allocator-type에 대한 anonymous complex type.
 * 
 * <p>다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="node-allocator-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="dynamic"/>
 *     &lt;enumeration value="static"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "node-allocator-type")
@XmlEnum
public enum NodeAllocatorType {

    /**
     * The XML text is lower case but the constant is upper case, so valueOf("dynamic") fails; use
     * fromValue.
     */
    @XmlEnumValue("dynamic")
    DYNAMIC("dynamic"),
    @XmlEnumValue("static")
    STATIC("static");
    private final String value;

    NodeAllocatorType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. No match, including null, throws IllegalArgumentException with
     * v as its message.
     */
    public static NodeAllocatorType fromValue(String v) {
        for (NodeAllocatorType c: NodeAllocatorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
