/*
 * Table reference in the query object model; field access lets JAXB set name from the XML name
 * attribute, and getName just returns that value, possibly null.
 */
package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 리소스가 사용하는 테이블.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tableType")
public class TableType {

    @XmlAttribute(name = "name")
    protected String name;

    public String getName() {
        return name;
    }
}
