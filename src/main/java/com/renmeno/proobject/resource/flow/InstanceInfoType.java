package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for instanceInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="instanceInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="classInfo" type="classInfoType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="scope" use="required" type="scopeType" />
 *       &lt;attribute name="variableName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lazy" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="static" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instanceInfoType", propOrder = {
    "classInfo"
})
@XmlSeeAlso({
    // Listing these classes adds them to any JAXB context built from this class, so they are bound
    // without being named separately.
    DataObjectInstanceInfoType.class,
    QueryObjectInstanceInfoType.class
})
public class InstanceInfoType {

    // classInfo is the one required element. Unless a schema is set, JAXB does not reject input
    // that omits it, so this field may be null.
    @XmlElement(required = true)
    protected ClassInfoType classInfo;
    @XmlAttribute(name = "scope", required = true)
    protected ScopeType scope;
    @XmlAttribute(name = "variableName", required = true)
    protected String variableName;
    @XmlAttribute(name = "lazy")
    protected Boolean lazy;
    // The field is named _static because static is a Java keyword; the XML attribute is still
    // called static.
    @XmlAttribute(name = "static")
    protected Boolean _static;

    /**
     * Gets the value of the classInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getClassInfo() {
        return classInfo;
    }

    /**
     * Sets the value of the classInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setClassInfo(ClassInfoType value) {
        this.classInfo = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link ScopeType }
     *     
     */
    public ScopeType getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScopeType }
     *     
     */
    public void setScope(ScopeType value) {
        this.scope = value;
    }

    /**
     * Gets the value of the variableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVariableName() {
        return variableName;
    }

    /**
     * Sets the value of the variableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVariableName(String value) {
        this.variableName = value;
    }

    /**
     * Gets the value of the lazy property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isLazy() {
        // An absent lazy attribute reads as false. Marshalling uses the field, not this getter, so
        // an unset value is omitted on output rather than written as false.
        if (lazy == null) {
            return false;
        } else {
            return lazy;
        }
    }

    /**
     * Sets the value of the lazy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLazy(Boolean value) {
        this.lazy = value;
    }

    /**
     * Gets the value of the static property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStatic() {
        // Unlike isLazy, this returns the boxed value, so callers get null when the attribute is
        // absent.
        return _static;
    }

    /**
     * Sets the value of the static property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStatic(Boolean value) {
        this._static = value;
    }

}
