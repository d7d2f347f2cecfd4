package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>sqlType에 대한 Java 클래스입니다.
 * <p>enum 클래스 스키마 단편을 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="sqlType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SELECT"/>
 *     &lt;enumeration value="INSERT"/>
 *     &lt;enumeration value="UPDATE"/>
 *     &lt;enumeration value="DELETE"/>
 *     &lt;enumeration value="MERGE"/>
 *     &lt;enumeration value="PROCEDURE"/>
 *     &lt;enumeration value="FUNCTION"/>
 *     &lt;enumeration value="ANONYMOUS_SQL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "sqlType")
@XmlEnum
public enum SqlType {

    SELECT,
    INSERT,
    UPDATE,
    DELETE,
    MERGE,
    PROCEDURE,
    FUNCTION,
    /**
     * The XML text is the constant name, so renaming a constant changes which documents are
     * accepted.
     */
    ANONYMOUS_SQL;

    public String value() {
        return name();
    }

    /**
     * Any value outside the eight names, or null, throws rather than returning null.
     */
    public static SqlType fromValue(String v) {
        return valueOf(v);
    }

}
