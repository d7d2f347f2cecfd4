package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields, not the accessors, so isExternal's default never reaches the XML. A
 * missing external attribute stays missing when the object is written back. Element order follows
 * propOrder, and every element field must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceCallType", propOrder = {
    "serviceParameter",
    "linkId",
    "exception",
    "exceptionCode",
    "outVar",
    "waitVar"
})
public class ServiceCallType
    extends CodingType
{

    // These six element fields are optional and may be null after unmarshalling. No getter
    // supplies a default for them.
    protected ServiceParameterType serviceParameter;
    protected String linkId;
    protected ExceptionType exception;
    protected String exceptionCode;
    protected InstanceInfoType outVar;
    protected InstanceInfoType waitVar;
    // Boxed so that an absent attribute stays distinguishable from false in the stored state.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    @XmlAttribute(name = "external")
    protected Boolean external;

    /**
     * Gets the value of the serviceParameter property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceParameterType }
     *     
     */
    public ServiceParameterType getServiceParameter() {
        return serviceParameter;
    }

    /**
     * Sets the value of the serviceParameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceParameterType }
     *     
     */
    public void setServiceParameter(ServiceParameterType value) {
        this.serviceParameter = value;
    }

    /**
     * Gets the value of the linkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLinkId() {
        return linkId;
    }

    /**
     * Sets the value of the linkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLinkId(String value) {
        this.linkId = value;
    }

    /**
     * Gets the value of the exception property.
     * 
     * @return
     *     possible object is
     *     {@link ExceptionType }
     *     
     */
    public ExceptionType getException() {
        return exception;
    }

    /**
     * Sets the value of the exception property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExceptionType }
     *     
     */
    public void setException(ExceptionType value) {
        this.exception = value;
    }

    /**
     * Gets the value of the exceptionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionCode() {
        return exceptionCode;
    }

    /**
     * Sets the value of the exceptionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionCode(String value) {
        this.exceptionCode = value;
    }

    /**
     * Gets the value of the outVar property.
     * 
     * @return
     *     possible object is
     *     {@link InstanceInfoType }
     *     
     */
    public InstanceInfoType getOutVar() {
        return outVar;
    }

    /**
     * Sets the value of the outVar property.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceInfoType }
     *     
     */
    public void setOutVar(InstanceInfoType value) {
        this.outVar = value;
    }

    /**
     * Gets the value of the waitVar property.
     * 
     * @return
     *     possible object is
     *     {@link InstanceInfoType }
     *     
     */
    public InstanceInfoType getWaitVar() {
        return waitVar;
    }

    /**
     * Sets the value of the waitVar property.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceInfoType }
     *     
     */
    public void setWaitVar(InstanceInfoType value) {
        this.waitVar = value;
    }

    /**
     * Gets the value of the ignoreException property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreException() {
        // Unlike isExternal, this returns the raw Boolean. It is null when the attribute is
        // absent, and unboxing it in a condition then throws NullPointerException.
        return ignoreException;
    }

    /**
     * Sets the value of the ignoreException property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreException(Boolean value) {
        this.ignoreException = value;
    }

    /**
     * Gets the value of the external property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isExternal() {
        // An absent external reads as false, the same as an explicit false. setExternal(null)
        // restores the absent state.
        if (external == null) {
            return false;
        } else {
            return external;
        }
    }

    /**
     * Sets the value of the external property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExternal(Boolean value) {
        this.external = value;
    }

}
