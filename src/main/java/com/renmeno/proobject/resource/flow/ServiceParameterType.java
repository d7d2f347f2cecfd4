package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.ProObjectResource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the getter defaults for retryCount and timeOut never reach
 * the XML. The seven names in propOrder are child elements written in that order. A new element
 * field must be added to propOrder or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceParameterType", propOrder = {
    "serviceName",
    "inputDto",
    "outDto",
    "in",
    "out",
    "remoteAddressAlias",
    "linkCommonClass"
})
public class ServiceParameterType extends ProObjectResource
{

    // Element fields are all optional and may be null after unmarshalling. None of their getters
    // supplies a default.
    protected String serviceName;
    protected ClassInfoType inputDto;
    protected ClassInfoType outDto;
    protected AssignType in;
    protected AssignType out;
    protected String remoteAddressAlias;
    protected String linkCommonClass;
    // Enum attributes are null when absent, and their getters return that null as is.
    @XmlAttribute(name = "callLevel")
    protected CallLevelType callLevel;
    @XmlAttribute(name = "callPolicy")
    protected CallPolicyType callPolicy;
    @XmlAttribute(name = "txPolicy")
    protected TxPolicyType txPolicy;
    // Boxed so that "absent" is kept apart from any number in the stored state. Only the int
    // getters collapse it into a default.
    @XmlAttribute(name = "retryCount")
    protected Integer retryCount;
    @XmlAttribute(name = "timeOut")
    protected Integer timeOut;
    // The XML attribute name comes from this annotation, not from the accessor names
    // getRCallNextMethodName and setRCallNextMethodName. Renaming the accessors does not change
    // the format.
    @XmlAttribute(name = "rCallNextMethodName")
    protected String rCallNextMethodName;
    @XmlAttribute(name = "errorHandlingMethodName")
    protected String errorHandlingMethodName;
    // This attribute name, spelling included, is part of the XML format. Changing the string here
    // stops existing documents from binding to this field.
    @XmlAttribute(name = "rendezvouesMatchKey")
    protected String rendezvouesMatchKey;

    /**
     * Gets the value of the serviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the inputDto property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getInputDto() {
        return inputDto;
    }

    /**
     * Sets the value of the inputDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setInputDto(ClassInfoType value) {
        this.inputDto = value;
    }

    /**
     * Gets the value of the outDto property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getOutDto() {
        return outDto;
    }

    /**
     * Sets the value of the outDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setOutDto(ClassInfoType value) {
        this.outDto = value;
    }

    /**
     * Gets the value of the in property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setIn(AssignType value) {
        this.in = value;
    }

    /**
     * Gets the value of the out property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setOut(AssignType value) {
        this.out = value;
    }

    /**
     * Gets the value of the remoteAddressAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoteAddressAlias() {
        return remoteAddressAlias;
    }

    /**
     * Sets the value of the remoteAddressAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoteAddressAlias(String value) {
        this.remoteAddressAlias = value;
    }

    /**
     * Gets the value of the linkCommonClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLinkCommonClass() {
        return linkCommonClass;
    }

    /**
     * Sets the value of the linkCommonClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLinkCommonClass(String value) {
        this.linkCommonClass = value;
    }

    /**
     * Gets the value of the callLevel property.
     * 
     * @return
     *     possible object is
     *     {@link CallLevelType }
     *     
     */
    public CallLevelType getCallLevel() {
        return callLevel;
    }

    /**
     * Sets the value of the callLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link CallLevelType }
     *     
     */
    public void setCallLevel(CallLevelType value) {
        this.callLevel = value;
    }

    /**
     * Gets the value of the callPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link CallPolicyType }
     *     
     */
    public CallPolicyType getCallPolicy() {
        return callPolicy;
    }

    /**
     * Sets the value of the callPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link CallPolicyType }
     *     
     */
    public void setCallPolicy(CallPolicyType value) {
        this.callPolicy = value;
    }

    /**
     * Gets the value of the txPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link TxPolicyType }
     *     
     */
    public TxPolicyType getTxPolicy() {
        return txPolicy;
    }

    /**
     * Sets the value of the txPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link TxPolicyType }
     *     
     */
    public void setTxPolicy(TxPolicyType value) {
        this.txPolicy = value;
    }

    /**
     * Gets the value of the retryCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getRetryCount() {
        // An absent retryCount reads as 0, the same as an explicit 0. setRetryCount(null) restores
        // the absent state.
        if (retryCount == null) {
            return 0;
        } else {
            return retryCount;
        }
    }

    /**
     * Sets the value of the retryCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

    /**
     * Gets the value of the timeOut property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getTimeOut() {
        // An absent timeOut reads as -1, the same default as ReplyCallType.getTimeOut. An explicit
        // -1 cannot be told apart from absent through this getter.
        if (timeOut == null) {
            return -1;
        } else {
            return timeOut;
        }
    }

    /**
     * Sets the value of the timeOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeOut(Integer value) {
        this.timeOut = value;
    }

    /**
     * Gets the value of the rCallNextMethodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRCallNextMethodName() {
        return rCallNextMethodName;
    }

    /**
     * Sets the value of the rCallNextMethodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRCallNextMethodName(String value) {
        this.rCallNextMethodName = value;
    }

    /**
     * Gets the value of the errorHandlingMethodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorHandlingMethodName() {
        return errorHandlingMethodName;
    }

    /**
     * Sets the value of the errorHandlingMethodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorHandlingMethodName(String value) {
        this.errorHandlingMethodName = value;
    }

    /**
     * Gets the value of the rendezvouesMatchKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRendezvouesMatchKey() {
        return rendezvouesMatchKey;
    }

    /**
     * Sets the value of the rendezvouesMatchKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRendezvouesMatchKey(String value) {
        this.rendezvouesMatchKey = value;
    }

}
