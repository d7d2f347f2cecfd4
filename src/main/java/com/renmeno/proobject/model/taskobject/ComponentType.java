package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for componentType.
 * 
 * <pre>
 * &lt;simpleType name="componentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NORMAL"/>
 *     &lt;enumeration value="STEP"/>
 *     &lt;enumeration value="ETL"/>
 *     &lt;enumeration value="ONLINE"/>
 *     &lt;enumeration value="PARTITIONER"/>
 *     &lt;enumeration value="CONDITION"/>
 *     &lt;enumeration value="XOR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "componentType")
@XmlEnum
public enum ComponentType {

	/**
	 * The XML text equals each constant name, so renaming a constant changes the accepted document
	 * values.
	 */
	NORMAL,
    STEP,
    ETL,
    ONLINE,
    PARTITIONER,
    CONDITION,
    XOR;

    /**
     * 문자열 반환
     * 
     * @return 문자열 반환
     */
    public String value() {
        return name();
    }

    /**
     * 인자값과 동일한 이름의 상수를 반환
     * 
     * @param v 문자열
     * @return 분류코드
     */
    public static ComponentType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null. Matching is case-sensitive.
        return valueOf(v);
    }

}
