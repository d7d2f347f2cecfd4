package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceObjectConfigType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected
 * content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="serviceObjectConfigType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.renmeno.co.kr/proobject/headers}baseConfigType">
 *       &lt;attribute name="type" type="{http://www.renmeno.co.kr/proobject/headers}serviceObjectType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceObjectConfigType")
public class ServiceObjectConfigType
        extends BaseConfigType {
    
    @XmlAttribute(name = "type")
    protected ServiceObjectType type;

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is
     *         {@link ServiceObjectType }
     *         
     */
    public ServiceObjectType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is
     *              {@link ServiceObjectType }
     *              
     */
    public void setType(ServiceObjectType value) {
        this.type = value;
    }

}
