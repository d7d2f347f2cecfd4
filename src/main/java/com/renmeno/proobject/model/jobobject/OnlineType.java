package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for onlineType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="onlineType">
 *   &lt;complexContent>
 *     &lt;extension base="{}classType">
 *       &lt;sequence>
 *         &lt;element name="inOut" type="{}inOutMapping"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineType", propOrder = {
    "inOut"
})
public class OnlineType
    extends ClassType
{

    // Adds one inOut child to the inherited clazzName and packageName attributes. CcType.service
    // holds this type; required is not enforced on reading, so getInOut may return null.
    @XmlElement(required = true)
    protected InOutMapping inOut;

    /**
     * Gets the value of the inOut property.
     * 
     * @return
     *     possible object is
     *     {@link InOutMapping }
     *     
     */
    public InOutMapping getInOut() {
        return inOut;
    }

    /**
     * Sets the value of the inOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link InOutMapping }
     *     
     */
    public void setInOut(InOutMapping value) {
        this.inOut = value;
    }

}
