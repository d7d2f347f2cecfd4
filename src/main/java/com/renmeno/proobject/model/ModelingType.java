/*
 * Holds one optional uri attribute in the resource namespace, which JAXB binds directly to the
 * field.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modelingType", namespace = "http://www.renmeno.co.kr/proobject/resource")
public class ModelingType {

    @XmlAttribute(name = "uri")
    protected String uri;

    /**
     * 
     * @return
     *     The uri
     */
    public String getUri() {
        // Returns null when the element had no uri attribute and setUri was never called.
        return uri;
    }

    /**
     * 
     * @param value
     *     The uri
     */
    public void setUri(String value) {
        this.uri = value;
    }

}
