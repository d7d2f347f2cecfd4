/*
 * Lists the injection kinds a flow resource can name and maps each to the string stored in XML,
 * with fromValue turning that string back into a constant.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>injectKindType에 대한 Java 클래스입니다.
 * 
 */
@XmlType(name = "injectKindType")
@XmlEnum
public enum InjectKindType {

    /**
     * It has no XmlEnumValue, so JAXB uses the constant name NONE, which equals its stored value.
     */
    NONE("NONE"),
    @XmlEnumValue("new")
    NEW("new"),
    @XmlEnumValue("RequestScoped")
    REQUEST_SCOPED("RequestScoped"),
    @XmlEnumValue("ServiceGroupScoped")
    SERVICE_GROUP_SCOPED("ServiceGroupScoped"),
    @XmlEnumValue("ApplicationScoped")
    APPLICATION_SCOPED("ApplicationScoped");
    private final String value;

    InjectKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "requestscoped" is rejected with IllegalArgumentException,
     * while "RequestScoped" returns REQUEST_SCOPED.
     */
    public static InjectKindType fromValue(String v) {
        for (InjectKindType c: InjectKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
