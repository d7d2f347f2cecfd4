package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dataObjectKindType에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="dataObjectKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DBIO"/>
 *     &lt;enumeration value="FILE"/>
 *     &lt;enumeration value="DB_SELECT"/>
 *     &lt;enumeration value="DB_SELECT_KEY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dataObjectKindType")
@XmlEnum
public enum DataObjectKindType {

    DBIO,
    FILE,
    DB_SELECT,
    DB_SELECT_KEY;

    /**
     * The XML spelling is the constant name itself, so renaming a constant changes the accepted
     * value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs the exact, case-sensitive name. An unknown value throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static DataObjectKindType fromValue(String v) {
        return valueOf(v);
    }

}
