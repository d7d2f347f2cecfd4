package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 자동 서비스호출
 * <pre>
 * 자동 호출될 서비스에 대한 설정 객체<br>
 * service 호출시 전달되어야할 parameter, linkId 및 Exception에 관한 값을 가진다
 * <pre>&lt;complexType name="autoServiceCallType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="codingType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="autoServiceParameter" type="serviceParameterType"/&gt;
 *         &lt;element name="linkId" type="{http://www.w3.org/2001/XMLSchema}ID" minOccurs="0"/&gt;
 *         &lt;element name="exception" type="exceptionType" minOccurs="0"/&gt;
 *         &lt;element name="exceptionCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="ignoreException" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="external" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoServiceCallType", propOrder = {
    "autoServiceParameter",
    "linkId",
    "exception",
    "exceptionCode"
})
public class AutoServiceCallType
    extends CodingType
{

    // The inherited CodingType elements come first, then these four in propOrder order.
    protected ServiceParameterType autoServiceParameter;
    // Typed as an XML ID in the schema, so its value must be unique in the document; here it is
    // just a String.
    protected String linkId;
    protected ExceptionType exception;
    protected String exceptionCode;
    // Boxed. isIgnoreException returns the raw Boolean, so an unset value comes back as null.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    // Also boxed, but isExternal maps an unset value to false.
    @XmlAttribute(name = "external")
    protected Boolean external;

    /**
     * serviceParameterType 객체를 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ServiceParameterType }
     *     
     */
    public ServiceParameterType getAutoServiceParameter() {
        return autoServiceParameter;
    }

    /**
     * serviceParameterType 객체를 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceParameterType }
     *     
     */
    public void setAutoServiceParameter(ServiceParameterType value) {
        this.autoServiceParameter = value;
    }

    /**
     * linkId 값을 가져옵니다.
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
     * linkId 값을 설정합니다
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
     * exceptionType 객체를 가져옵니다.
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
     * exceptionType 객체를 설정합니다.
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
     * exceptionCode 값을 가져옵니다.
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
     * exceptionCode 값을 설정합니다.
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
     * ignoreException 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreException() {
        // Unlike isExternal, no default is applied here. Unboxing a null result throws
        // NullPointerException.
        return ignoreException;
    }

    /**
     * ignoreException 값을 설정합니다.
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
     * external 값을 가져옵니다. 설정되지 않았다면 false를 리턴합니다.
     * 
     * @return
     *     external 값
     *     
     */
    public boolean isExternal() {
        // Unset and false read the same through this getter.
        if (external == null) {
            return false;
        } else {
            return external;
        }
    }

    /**
     * external 값을 설정합니다.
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
