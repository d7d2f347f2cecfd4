package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for classType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="classType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="clazzName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="packageName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "classType")
@XmlSeeAlso({
    // Listing subclasses here makes a JAXBContext built from ClassType bind them too, so a new
    // subclass must be added here to be read or written.
    NormalType.class,
    OnlineType.class,
    EtlComponent.class
})
public class ClassType {

    // Both attributes are optional and null when absent; nothing here requires them together or
    // checks their form.
    @XmlAttribute(name = "clazzName")
    protected String clazzName;
    @XmlAttribute(name = "packageName")
    protected String packageName;

    /**
     * Gets the value of the clazzName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazzName() {
        return clazzName;
    }

    /**
     * Sets the value of the clazzName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazzName(String value) {
        this.clazzName = value;
    }

    /**
     * Gets the value of the packageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Sets the value of the packageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackageName(String value) {
        this.packageName = value;
    }

}
