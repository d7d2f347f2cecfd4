package com.renmeno.proobject.model.scheduler;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>repeatType에 대한 Java class입니다.
 * 
 * <p>다음의 schema fragment는 이 클래스에 포함된 기대되는 콘텐트를 지정합니다.
 * <pre>
 * &lt;simpleType name="repeatType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="fixedEndDate"/>
 *     &lt;enumeration value="fixedNumOfRepetition"/>
 *     &lt;enumeration value="infinite"/>
 *     &lt;enumeration value="noRepetition"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "repeatType")
@XmlEnum
public enum RepeatType {

    @XmlEnumValue("fixedEndDate")
    FIXED_END_DATE("fixedEndDate"),
    @XmlEnumValue("fixedNumOfRepetition")
    FIXED_NUM_OF_REPETITION("fixedNumOfRepetition"),
    @XmlEnumValue("infinite")
    INFINITE("infinite"),
    @XmlEnumValue("noRepetition")
    NO_REPETITION("noRepetition");
    private final String value;

    RepeatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the schema string, such as "fixedEndDate", not the constant name, and the match is
     * case-sensitive. Null or an unknown value throws IllegalArgumentException carrying that
     * value.
     */
    public static RepeatType fromValue(String v) {
        for (RepeatType c: RepeatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
