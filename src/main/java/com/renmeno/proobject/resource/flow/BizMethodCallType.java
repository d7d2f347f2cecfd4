package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.bizobject.BizMethodType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * bizMethodCallType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="bizMethodCallType">
 *   &lt;complexContent>
 *     &lt;extension base="{}codingType">
 *       &lt;sequence>
 *         &lt;element ref="{}bizInstanceInfo"/>
 *         &lt;element name="method" type="bizMethodType" minOccurs="0"/>
 *         &lt;element ref="{}in"/>
 *         &lt;element ref="{}out" minOccurs="0"/>
 *         &lt;element name="exception_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}preAssign"/>
 *         &lt;element ref="{}postAssign"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ignoreException" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="userOperationType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="nodId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizMethodCallType", propOrder = {
    "bizInstanceInfo",
    "method",
    "in",
    "out",
    "exceptionCode",
    "preAssign",
    "postAssign"
})
public class BizMethodCallType
    extends CodingType
{

    // Required in the schema, but JAXB does not enforce this without schema validation, so a
    // missing bizInstanceInfo element still unmarshals as null. Elements are written in propOrder
    // order, and renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(required = true)
    protected InstanceInfoType bizInstanceInfo;
    protected BizMethodType method;
    protected InType in;
    protected OutType out;
    // The XML element is exception_code, while propOrder still uses the Java name exceptionCode.
    // DataObjectCallType maps its field of the same name to an element called exceptionCode
    // instead.
    @XmlElement(name = "exception_code")
    protected String exceptionCode;
    protected AssignType preAssign;
    protected AssignType postAssign;
    // Attributes are left out of propOrder because attribute order carries no meaning in XML.
    @XmlAttribute(name = "type")
    protected String type;
    // Boxed so that an absent attribute stays null. Unboxing the result of isIgnoreException in a
    // condition throws NullPointerException when the attribute was missing.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    @XmlAttribute(name = "userOperationType")
    protected String userOperationType;
    @XmlAttribute(name = "nodId")
    protected String nodId;

    /**
     * bizInstanceInfo 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link InstanceInfoType }
     *     
     */
    public InstanceInfoType getBizInstanceInfo() {
        return bizInstanceInfo;
    }

    /**
     * bizInstanceInfo 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceInfoType }
     *     
     */
    public void setBizInstanceInfo(InstanceInfoType value) {
        // Access is by field, so JAXB sets the field directly on unmarshal and bypasses this
        // setter. Logic added here would not run when XML is read.
        this.bizInstanceInfo = value;
    }

    /**
     * method 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link BizMethodType }
     *     
     */
    public BizMethodType getMethod() {
        return method;
    }

    /**
     * method 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link BizMethodType }
     *     
     */
    public void setMethod(BizMethodType value) {
        this.method = value;
    }

    /**
     * in 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link InType }
     *     
     */
    public InType getIn() {
        return in;
    }

    /**
     * in 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link InType }
     *     
     */
    public void setIn(InType value) {
        this.in = value;
    }

    /**
     * out 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link OutType }
     *     
     */
    public OutType getOut() {
        return out;
    }

    /**
     * out 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link OutType }
     *     
     */
    public void setOut(OutType value) {
        this.out = value;
    }

    /**
     * exceptionCode 속성의 값을 가져옵니다.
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
     * exceptionCode 속성의 값을 설정합니다.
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
     * preAssign 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getPreAssign() {
        return preAssign;
    }

    /**
     * preAssign 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setPreAssign(AssignType value) {
        this.preAssign = value;
    }

    /**
     * postAssign 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getPostAssign() {
        return postAssign;
    }

    /**
     * postAssign 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setPostAssign(AssignType value) {
        this.postAssign = value;
    }

    /**
     * type 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * ignoreException 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreException() {
        // Returns the raw field, so null means the attribute was absent. Unlike
        // DataObjectInstanceInfoType.isAutoCommit, no default of false is applied.
        return ignoreException;
    }

    /**
     * ignoreException 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreException(Boolean value) {
        // Passing null clears the value, and the attribute is then left out of the output.
        this.ignoreException = value;
    }

    /**
     * userOperationType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserOperationType() {
        return userOperationType;
    }

    /**
     * userOperationType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserOperationType(String value) {
        this.userOperationType = value;
    }

    /**
     * nodId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodId() {
        return nodId;
    }

    /**
     * nodId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodId(String value) {
        this.nodId = value;
    }

}
