package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * branchType.
 * 
 * <p>
 * 다음 스키마 단편이 클래스의 예상 콘텐츠를 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="branchType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="break"/>
 *     &lt;enumeration value="continue"/>
 *     &lt;enumeration value="return"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "branchType")
@XmlEnum
public enum BranchType {

    /**
     * XML values are lower case while the constant names are upper case, so name() and valueOf do
     * not match the XML text. Use value() and fromValue instead.
     */
    @XmlEnumValue("break")
    BREAK("break"),
    @XmlEnumValue("continue")
    CONTINUE("continue"),
    @XmlEnumValue("return")
    RETURN("return");
    private final String value;

    BranchType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BranchType fromValue(String v) {
        for (BranchType c: BranchType.values()) {
            // Exact, case-sensitive match. "Break" or null finds nothing and falls through to the
            // exception.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
