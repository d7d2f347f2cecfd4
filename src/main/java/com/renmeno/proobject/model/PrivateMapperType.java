/*
 * Binds two attributes of a type in the mapping namespace, mapperPath and mapperName, to plain
 * String fields that JAXB fills directly; the accessors only read and replace them, and an absent
 * attribute stays null.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "privateMapperType", namespace = "http://www.renmeno.co.kr/proobject/mapping")
public class PrivateMapperType {

    @XmlAttribute(name = "mapperPath")
    protected String mapperPath;
    @XmlAttribute(name = "mapperName")
    protected String mapperName;

    public String getMapperPath() {
        return mapperPath;
    }
    public void setMapperPath(String value) {
        this.mapperPath = value;
    }
    public String getMapperName() {
        return mapperName;
    }
    public void setMapperName(String value) {
        this.mapperName = value;
    }
}
