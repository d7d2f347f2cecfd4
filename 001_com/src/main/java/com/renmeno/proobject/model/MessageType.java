package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * messageType에 대한 Java 클래스입니다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageType", namespace = "http://www.renmeno.co.kr/proobject/message", propOrder = {"messageField",
        "resoureName", "bitmapInput"})
public class MessageType extends ProObjectResource {

    // With field access, JAXB reads and writes these fields directly, not through the getters
    // below. The getter defaults (isContext false, trimFlag RTRIM, delegate true) therefore never
    // reach marshalled XML, and an absent attribute stays absent. Only the three lists are child
    // elements, written in propOrder sequence. Attributes take no part in propOrder.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<MessageFieldType> messageField;
    // propOrder names this field exactly as spelled, and the element name comes from it too.
    // Renaming the field without updating propOrder makes JAXB context creation fail, and it also
    // changes the XML element name.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<String> resoureName;
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<String> bitmapInput;
    @XmlAttribute(name = "dtoId")
    protected String dtoId;
    @XmlAttribute(name = "dtoPath")
    protected String dtoPath;
    // required = true is not checked by the getter or setter. getDtoName() returns null when the
    // attribute was absent.
    @XmlAttribute(name = "dtoName", required = true)
    protected String dtoName;
    // Boolean rather than boolean, so an absent attribute stays distinguishable from false.
    // isIsContext() folds null to false.
    @XmlAttribute(name = "isContext")
    protected Boolean isContext;
    // Read and written through MessageBasicType literals such as "FixedLength", not constant
    // names. Like dtoName, it is required but not checked here and may be null.
    @XmlAttribute(name = "messageType", required = true)
    protected MessageBasicType messageType;
    @XmlAttribute(name = "rootName")
    protected String rootName;
    @XmlAttribute(name = "optionName")
    protected String optionName;
    @XmlAttribute(name = "bitmapType")
    protected BitmapBasicType bitmapType;
    @XmlAttribute(name = "bitmapExpression")
    protected String bitmapExpression;
    @XmlAttribute(name = "handler")
    protected String handler;
    @XmlAttribute(name = "delimiter")
    protected String delimiter;
    // Null means the attribute was absent. getTrimFlag() reports RTRIM in that case while the
    // field itself stays null.
    @XmlAttribute(name = "trimFlag")
    protected TrimFlagType trimFlag;
    @XmlAttribute(name = "superClassResourceId")
    protected String superClassResourceId;
    @XmlAttribute(name = "superClassName")
    protected String superClassName;
    @XmlAttribute(name = "superClassResourcePath")
    protected String superClassResourcePath;
    @XmlAttribute(name = "messageNameSpace")
    protected String messageNameSpace;
    @XmlAttribute(name = "messageOption")
    protected String messageOption;
    @XmlAttribute(name = "elementName")
    protected String elementName;
    @XmlAttribute(name = "wsdlResourceId")
    protected String wsdlResourceId;
    @XmlAttribute(name = "wsdlResourcePath")
    protected String wsdlResourcePath;
    @XmlAttribute(name = "wsdlFileName")
    protected String wsdlFileName;
    @XmlAttribute(name = "wsdlMessageQName")
    protected String wsdlMessageQName;
    // A wrapper type keeps absence visible. isDelegate() treats null as true, the opposite default
    // from isContext.
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;

    /**
     * Gets the value of the messageField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the messageField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMessageField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageFieldType }
     * 
     * 
     * @return The value of the messageField property.
     */
    public List<MessageFieldType> getMessageField() {
        // The list is created on first call, so this getter never returns null. A message read
        // without messageField elements keeps a null field until then. The live list is returned,
        // and callers add items through it since there is no setter.
        if (messageField == null) {
            messageField = new ArrayList<MessageFieldType>();
        }
        return this.messageField;
    }

    /**
     * Gets the value of the resoureName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the resoureName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResoureName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     * @return The value of the resoureName property.
     */
    public List<String> getResoureName() {
        // Same lazy creation as getMessageField(). Even a read-only call leaves an empty list in
        // the field. An empty list marshals as no resoureName elements.
        if (resoureName == null) {
            resoureName = new ArrayList<String>();
        }
        return this.resoureName;
    }

    /**
     * Gets the value of the bitmapInput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the bitmapInput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBitmapInput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     * @return The value of the bitmapInput property.
     */
    public List<String> getBitmapInput() {
        // Same lazy, live-list behaviour as the other two list getters.
        if (bitmapInput == null) {
            bitmapInput = new ArrayList<String>();
        }
        return this.bitmapInput;
    }

    /**
     * dtoId 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDtoId() {
        return dtoId;
    }

    /**
     * dtoId 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDtoId(String value) {
        this.dtoId = value;
    }

    /**
     * dtoPath 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDtoPath() {
        return dtoPath;
    }

    /**
     * dtoPath 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDtoPath(String value) {
        this.dtoPath = value;
    }

    /**
     * dtoName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDtoName() {
        return dtoName;
    }

    /**
     * dtoName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDtoName(String value) {
        this.dtoName = value;
    }

    /**
     * isContext 속성의 값을 구합니다.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isIsContext() {
        // An absent attribute reads as false. The primitive return hides null from callers.
        if (isContext == null) {
            return false;
        } else {
            return isContext;
        }
    }

    /**
     * isContext 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsContext(Boolean value) {
        // Passing null clears the attribute, and isIsContext() then reports false again.
        this.isContext = value;
    }

    /**
     * messageType 속성의 값을 구합니다.
     * 
     * @return possible object is {@link MessageBasicType }
     * 
     */
    public MessageBasicType getMessageType() {
        return messageType;
    }

    /**
     * messageType 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link MessageBasicType }
     * 
     */
    public void setMessageType(MessageBasicType value) {
        this.messageType = value;
    }

    /**
     * rootName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootName() {
        return rootName;
    }

    /**
     * rootName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRootName(String value) {
        this.rootName = value;
    }

    /**
     * optionName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * optionName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOptionName(String value) {
        this.optionName = value;
    }

    /**
     * bitmapType 속성의 값을 구합니다.
     * 
     * @return possible object is {@link BitmapBasicType }
     * 
     */
    public BitmapBasicType getBitmapType() {
        return bitmapType;
    }

    /**
     * bitmapType 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link BitmapBasicType }
     * 
     */
    public void setBitmapType(BitmapBasicType value) {
        this.bitmapType = value;
    }

    /**
     * bitmapExpression 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBitmapExpression() {
        return bitmapExpression;
    }

    /**
     * bitmapExpression 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBitmapExpression(String value) {
        this.bitmapExpression = value;
    }

    /**
     * handler 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHandler() {
        return handler;
    }

    /**
     * handler 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHandler(String value) {
        this.handler = value;
    }

    /**
     * delimiter 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * delimiter 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDelimiter(String value) {
        this.delimiter = value;
    }

    /**
     * trimFlag 속성의 값을 구합니다.
     * 
     * @return possible object is {@link TrimFlagType }
     * 
     */
    public TrimFlagType getTrimFlag() {
        // RTRIM is a read-time default only. The field stays null, so marshalling omits trimFlag
        // even though callers saw RTRIM.
        if (trimFlag == null) {
            return TrimFlagType.RTRIM;
        } else {
            return trimFlag;
        }
    }

    /**
     * trimFlag 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link TrimFlagType }
     * 
     */
    public void setTrimFlag(TrimFlagType value) {
        // Null removes the attribute and restores the RTRIM default on read.
        this.trimFlag = value;
    }

    /**
     * superClassResourceId 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSuperClassResourceId() {
        return superClassResourceId;
    }

    /**
     * superClassResourceId 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSuperClassResourceId(String value) {
        this.superClassResourceId = value;
    }

    /**
     * superClassName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSuperClassName() {
        return superClassName;
    }

    /**
     * superClassName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSuperClassName(String value) {
        this.superClassName = value;
    }

    /**
     * superClassResourcePath 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSuperClassResourcePath() {
        return superClassResourcePath;
    }

    /**
     * superClassResourcePath 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSuperClassResourcePath(String value) {
        this.superClassResourcePath = value;
    }

    /**
     * messageNameSpace 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessageNameSpace() {
        return messageNameSpace;
    }

    /**
     * messageNameSpace 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMessageNameSpace(String value) {
        this.messageNameSpace = value;
    }

    /**
     * messageOption 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessageOption() {
        return messageOption;
    }

    /**
     * messageOption 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMessageOption(String value) {
        this.messageOption = value;
    }

    /**
     * elementName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * elementName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setElementName(String value) {
        this.elementName = value;
    }

    /**
     * wsdlResourceId 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWsdlResourceId() {
        return wsdlResourceId;
    }

    /**
     * wsdlResourceId 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWsdlResourceId(String value) {
        this.wsdlResourceId = value;
    }

    /**
     * wsdlResourcePath 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWsdlResourcePath() {
        return wsdlResourcePath;
    }

    /**
     * wsdlResourcePath 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWsdlResourcePath(String value) {
        this.wsdlResourcePath = value;
    }

    /**
     * wsdlFileName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWsdlFileName() {
        return wsdlFileName;
    }

    /**
     * wsdlFileName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWsdlFileName(String value) {
        this.wsdlFileName = value;
    }

    /**
     * wsdlMessageQName 속성의 값을 구합니다.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWsdlMessageQName() {
        return wsdlMessageQName;
    }

    /**
     * wsdlMessageQName 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWsdlMessageQName(String value) {
        this.wsdlMessageQName = value;
    }

    /**
     * delegate 속성의 값을 구합니다.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDelegate() {
        // An absent attribute reads as true. A message counts as delegating unless
        // delegate="false" is set explicitly.
        if (delegate == null) {
            return true;
        } else {
            return delegate;
        }
    }

    /**
     * delegate 속성의 값을 설정합니다.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDelegate(Boolean value) {
        // Null reverts to the true default. Only an explicit Boolean.FALSE makes isDelegate()
        // return false.
        this.delegate = value;
    }

}
