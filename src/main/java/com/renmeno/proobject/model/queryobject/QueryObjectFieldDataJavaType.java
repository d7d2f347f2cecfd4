/*
 * Binds the XML text of a query object field's Java type to constants; the XmlEnumValue strings
 * drive JAXB reading and writing, and value() returns the same strings. Compared with
 * FactoryFieldDataJavaType it adds Byte and lacks Reader and RowId.
 */
package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 쿼리 오브젝트 필드의 Java 타입. P로 시작하는 값은 생성기가 기본형 키워드로 바꾼다.
 */
@XmlType(name = "queryObjectFieldDataJavaType")
@XmlEnum
public enum QueryObjectFieldDataJavaType {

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
    @XmlEnumValue("Byte")
    BYTE("Byte"),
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
    /**
     * Primitive entries carry a p_ prefix rather than the bare keyword, so PINT's value() is
     * "p_int", not "int".
     */
    @XmlEnumValue("p_int")
    PINT("p_int"),
    @XmlEnumValue("p_long")
    PLONG("p_long"),
    @XmlEnumValue("p_float")
    PFLOAT("p_float"),
    @XmlEnumValue("p_double")
    PDOUBLE("p_double"),
    @XmlEnumValue("p_boolean")
    PBOOLEAN("p_boolean"),
    @XmlEnumValue("p_byte")
    PBYTE("p_byte"),
    @XmlEnumValue("p_char")
    PCHAR("p_char"),
    @XmlEnumValue("p_short")
    PSHORT("p_short");

    private final String value;

    QueryObjectFieldDataJavaType(String v) {
        value = v;
    }

    /**
     * Returns exactly the XmlEnumValue text, for example "Byte" for BYTE.
     */
    public String value() {
        return value;
    }
}
