/*
 * A JAXB-bound bean for the shared name, class-name and logical-name part of object metadata.
 * Field access means JAXB reads and writes the fields directly, and propOrder fixes the element
 * order as name, class-name, logical-name.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 서비스, BO, DO, DTO 메타의 공통 부분: 이름, 클래스 이름, 논리 이름.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "object-meta", propOrder = {
    "name",
    "className",
    "logicalName"
})
public class ObjectMeta
{
    // name and class-name are marked required in the schema, while logical-name may be absent and
    // then stays null. The accessors perform no checks of their own.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "class-name", required = true)
    protected String className;
    @XmlElement(name = "logical-name")
    protected String logicalName;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String value) {
        this.logicalName = value;
    }
}
