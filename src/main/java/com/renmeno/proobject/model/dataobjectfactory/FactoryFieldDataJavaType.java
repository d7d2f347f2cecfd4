/*
 * Binds the XML text of a factory field's Java type to constants; JAXB reads and writes the
 * XmlEnumValue text, and value() returns that same text. Boxed and library types are capitalized,
 * while primitive types use the bare keyword, so "Boolean" and "boolean" are different constants.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 데이터 오브젝트 팩토리 필드의 Java 타입. value()는 생성 코드에 쓰이는 타입 이름이다.
 */
@XmlType(name = "factoryFieldDataJavaType")
@XmlEnum
public enum FactoryFieldDataJavaType {

    @XmlEnumValue("String")
    STRING("String"),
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
    @XmlEnumValue("Timestamp")
    TIMESTAMP("Timestamp"),
    @XmlEnumValue("BigInteger")
    BIG_INTEGER("BigInteger"),
    @XmlEnumValue("BigDecimal")
    BIG_DECIMAL("BigDecimal"),
    @XmlEnumValue("Blob")
    BLOB("Blob"),
    @XmlEnumValue("Clob")
    CLOB("Clob"),
    @XmlEnumValue("Reader")
    READER("Reader"),
    @XmlEnumValue("RowId")
    ROW_ID("RowId"),
    /**
     * From here on the values are primitive keywords, told apart from the boxed types above only
     * by letter case.
     */
    @XmlEnumValue("boolean")
    P_BOOLEAN("boolean"),
    @XmlEnumValue("char")
    P_CHAR("char"),
    @XmlEnumValue("short")
    P_SHORT("short"),
    @XmlEnumValue("int")
    P_INT("int"),
    @XmlEnumValue("long")
    P_LONG("long"),
    @XmlEnumValue("float")
    P_FLOAT("float"),
    @XmlEnumValue("double")
    P_DOUBLE("double");

    /**
     * Holds the same text as the constant's XmlEnumValue.
     */
    private final String value;

    FactoryFieldDataJavaType(String v) {
        value = v;
    }

    /**
     * For example, P_INT gives "int" and INTEGER gives "Integer".
     */
    public String value() {
        return value;
    }
}
