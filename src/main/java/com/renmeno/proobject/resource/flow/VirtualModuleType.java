package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * CodingType's mapped content is written before code, because superclass properties come first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualModuleType", propOrder = {
    "code"
})
public class VirtualModuleType
    extends CodingType
{

    protected String code;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

}
