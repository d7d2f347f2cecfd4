/*
 * Lists the Java types a data-object field may have and binds each to an XML enum value through
 * JAXB. Each constructor argument equals its @XmlEnumValue text, so value() returns exactly the
 * string found in the XML.
 */
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 데이터 오브젝트 필드의 Java 타입. value()는 생성 코드에 쓰이는 타입 이름이다.
 */
@XmlType(name = "fieldDataJavaType")
@XmlEnum
public enum FieldDataJavaType {

    @XmlEnumValue("String")
    STRING("String"),
    @XmlEnumValue("Number")
    NUMBER("Number"),
    @XmlEnumValue("Integer")
    INTEGER("Integer"),
    @XmlEnumValue("Short")
    SHORT("Short"),
    @XmlEnumValue("Long")
    LONG("Long"),
    @XmlEnumValue("Float")
    FLOAT("Float"),
    @XmlEnumValue("Double")
    DOUBLE("Double"),
    @XmlEnumValue("Boolean")
    BOOLEAN("Boolean"),
    @XmlEnumValue("Date")
    DATE("Date"),
    @XmlEnumValue("BigInteger")
    BIG_INTEGER("BigInteger"),
    @XmlEnumValue("BigDecimal")
    BIG_DECIMAL("BigDecimal"),
    @XmlEnumValue("Clob")
    CLOB("Clob"),
    @XmlEnumValue("Blob")
    BLOB("Blob");

    /**
     * No method maps a string back to a constant; valueOf takes the constant name, such as
     * BIG_INTEGER, not value() text such as BigInteger.
     */
    private final String value;

    FieldDataJavaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
