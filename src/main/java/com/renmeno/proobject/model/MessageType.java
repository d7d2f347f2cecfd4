package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names and fixes the element order on output: messageField, then
 * resoureName, then bitmapInput. Renaming or adding an element field means updating this list, or
 * building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageType", namespace = "http://www.renmeno.co.kr/proobject/message", propOrder = {
    "messageField",
    "resoureName",
    "bitmapInput"
})
public class MessageType
    extends ProObjectResource
{

    // Every element is bound in the message namespace; same-named elements in another namespace do
    // not land in these lists.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<MessageFieldType> messageField;
    // No name is given, so the field name, spelling included, is the XML element name; changing it
    // changes the element that is read and written.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<String> resoureName;
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/message")
    protected List<String> bitmapInput;
    @XmlAttribute(name = "dtoId")
    protected String dtoId;
    @XmlAttribute(name = "dtoPath")
    protected String dtoPath;
    // Marked required for the schema only; setDtoName(null) is accepted and leaves the attribute
    // out on output.
    @XmlAttribute(name = "dtoName", required = true)
    protected String dtoName;
    @XmlAttribute(name = "isContext")
    protected Boolean isContext;
    // Required in the schema, but getMessageType has no default and may return null.
    @XmlAttribute(name = "messageType", required = true)
    protected MessageBasicType messageType;
    @XmlAttribute(name = "rootName")
    protected String rootName;
    @XmlAttribute(name = "optionName")
    protected String optionName;
    // bitmapType, bitmapExpression and the bitmapInput list are stored independently; nothing here
    // requires one when another is set.
    @XmlAttribute(name = "bitmapType")
    protected BitmapBasicType bitmapType;
    @XmlAttribute(name = "bitmapExpression")
    protected String bitmapExpression;
    @XmlAttribute(name = "handler")
    protected String handler;
    @XmlAttribute(name = "delimiter")
    protected String delimiter;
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
    // The four wsdl attributes are independent strings with no cross-checks in this class.
    @XmlAttribute(name = "wsdlResourceId")
    protected String wsdlResourceId;
    @XmlAttribute(name = "wsdlResourcePath")
    protected String wsdlResourcePath;
    @XmlAttribute(name = "wsdlFileName")
    protected String wsdlFileName;
    @XmlAttribute(name = "wsdlMessageQName")
    protected String wsdlMessageQName;
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "arraySizeCheck")
    protected Boolean arraySizeCheck;
    @XmlAttribute(name = "exclusiveNullValue")
    protected Boolean exclusiveNullValue;

    /**
     * Gets the value of the messageField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the messageField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessageField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageFieldType }
     * 
     * 
     */
    public List<MessageFieldType> getMessageField() {
        // Created on first access, so this never returns null. After unmarshalling with no
        // messageField elements the field is null until this call; callers add to and remove from
        // the returned live list directly.
        if (messageField == null) {
            messageField = new ArrayList<MessageFieldType>();
        }
        return this.messageField;
    }

    /**
     * Gets the value of the resoureName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resoureName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResoureName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getResoureName() {
        // Same lazy rule as getMessageField; an empty list writes no elements, just like null.
        if (resoureName == null) {
            resoureName = new ArrayList<String>();
        }
        return this.resoureName;
    }

    /**
     * Gets the value of the bitmapInput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bitmapInput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBitmapInput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBitmapInput() {
        // Same lazy, live-list rule; a missing bitmapInput element yields an empty list here.
        if (bitmapInput == null) {
            bitmapInput = new ArrayList<String>();
        }
        return this.bitmapInput;
    }

    /**
     * 
     * @return
     *     The dtoId
     */
    public String getDtoId() {
        return dtoId;
    }

    /**
     * 
     * @param value
     *     The dtoId
     */
    public void setDtoId(String value) {
        this.dtoId = value;
    }

    /**
     * Target이 될 DTO의 경로
     * 
     * @return
     *     The dtoPath
     */
    public String getDtoPath() {
        return dtoPath;
    }

    /**
     * Target이 될 DTO의 경로
     * 
     * @param value
     *     The dtoPath
     */
    public void setDtoPath(String value) {
        this.dtoPath = value;
    }

    /**
     * Target이 될 DTO의 리소스명
     * 
     * @return
     *     The dtoName
     */
    public String getDtoName() {
        return dtoName;
    }

    /**
     * Target이 될 DTO의 리소스명
     * 
     * @param value
     *     The dtoName
     */
    public void setDtoName(String value) {
        this.dtoName = value;
    }

    /**
     * 
     * @return
     *     The isContext (기본값 false)
     */
    public boolean isIsContext() {
        // Absent means false; setIsContext(null) brings back that default.
        if (isContext == null) {
            return false;
        } else {
            return isContext;
        }
    }

    /**
     * 
     * @param value
     *     The isContext
     */
    public void setIsContext(Boolean value) {
        this.isContext = value;
    }

    /**
     * 
     * @return
     *     The messageType
     */
    public MessageBasicType getMessageType() {
        return messageType;
    }

    /**
     * 
     * @param value
     *     The messageType
     */
    public void setMessageType(MessageBasicType value) {
        this.messageType = value;
    }

    /**
     * 
     * @return
     *     The rootName
     */
    public String getRootName() {
        return rootName;
    }

    /**
     * 
     * @param value
     *     The rootName
     */
    public void setRootName(String value) {
        this.rootName = value;
    }

    /**
     * 
     * @return
     *     The optionName
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * 
     * @param value
     *     The optionName
     */
    public void setOptionName(String value) {
        this.optionName = value;
    }

    /**
     * 
     * @return
     *     The bitmapType
     */
    public BitmapBasicType getBitmapType() {
        return bitmapType;
    }

    /**
     * 
     * @param value
     *     The bitmapType
     */
    public void setBitmapType(BitmapBasicType value) {
        this.bitmapType = value;
    }

    /**
     * 
     * @return
     *     The bitmapExpression
     */
    public String getBitmapExpression() {
        return bitmapExpression;
    }

    /**
     * 
     * @param value
     *     The bitmapExpression
     */
    public void setBitmapExpression(String value) {
        this.bitmapExpression = value;
    }

    /**
     * 
     * @return
     *     The handler
     */
    public String getHandler() {
        return handler;
    }

    /**
     * 
     * @param value
     *     The handler
     */
    public void setHandler(String value) {
        this.handler = value;
    }

    /**
     * 
     * @return
     *     The delimiter
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * 
     * @param value
     *     The delimiter
     */
    public void setDelimiter(String value) {
        this.delimiter = value;
    }

    /**
     * 
     * @return
     *     Trim Flag
     */
    public TrimFlagType getTrimFlag() {
        if (trimFlag == null) {
            // Absent means RTRIM at message level, while MessageFieldType.getTrimFlag falls back
            // to DEFAULT, so an absent attribute does not mean the same on both.
            return TrimFlagType.RTRIM;
        } else {
            return trimFlag;
        }
    }

    /**
     * 
     * @param value
     *     Trim Flag
     */
    public void setTrimFlag(TrimFlagType value) {
        this.trimFlag = value;
    }

    /**
     * 
     * @return
     *     The superClassResourceId
     */
    public String getSuperClassResourceId() {
        return superClassResourceId;
    }

    /**
     * 
     * @param value
     *     The superClassResourceId
     */
    public void setSuperClassResourceId(String value) {
        this.superClassResourceId = value;
    }

    /**
     * 
     * @return
     *     The superClassName
     */
    public String getSuperClassName() {
        return superClassName;
    }

    /**
     * 
     * @param value
     *     The superClassName
     */
    public void setSuperClassName(String value) {
        this.superClassName = value;
    }

    /**
     * 
     * @return
     *     The superClassResourcePath
     */
    public String getSuperClassResourcePath() {
        return superClassResourcePath;
    }

    /**
     * 
     * @param value
     *     The superClassResourcePath
     */
    public void setSuperClassResourcePath(String value) {
        this.superClassResourcePath = value;
    }

    /**
     * 
     * @return
     *     The messageNameSpace
     */
    public String getMessageNameSpace() {
        return messageNameSpace;
    }

    /**
     * 
     * @param value
     *     The messageNameSpace
     */
    public void setMessageNameSpace(String value) {
        this.messageNameSpace = value;
    }

    /**
     * 
     * @return
     *     The messageOption
     */
    public String getMessageOption() {
        return messageOption;
    }

    /**
     * 
     * @param value
     *     The messageOption
     */
    public void setMessageOption(String value) {
        this.messageOption = value;
    }

    /**
     * 
     * @return
     *     The elementName
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * 
     * @param value
     *     The elementName
     */
    public void setElementName(String value) {
        this.elementName = value;
    }

    /**
     * 
     * @return
     *     The wsdlResourceId
     */
    public String getWsdlResourceId() {
        return wsdlResourceId;
    }

    /**
     * 
     * @param value
     *     The wsdlResourceId
     */
    public void setWsdlResourceId(String value) {
        this.wsdlResourceId = value;
    }

    /**
     * 
     * @return
     *     The wsdlResourcePath
     */
    public String getWsdlResourcePath() {
        return wsdlResourcePath;
    }

    /**
     * 
     * @param value
     *     The wsdlResourcePath
     */
    public void setWsdlResourcePath(String value) {
        this.wsdlResourcePath = value;
    }

    /**
     * 
     * @return
     *     The wsdlFileName
     */
    public String getWsdlFileName() {
        return wsdlFileName;
    }

    /**
     * 
     * @param value
     *     The wsdlFileName
     */
    public void setWsdlFileName(String value) {
        this.wsdlFileName = value;
    }

    /**
     * 
     * @return
     *     The wsdlMessageQName
     */
    public String getWsdlMessageQName() {
        return wsdlMessageQName;
    }

    /**
     * 
     * @param value
     *     The wsdlMessageQName
     */
    public void setWsdlMessageQName(String value) {
        this.wsdlMessageQName = value;
    }

    /**
     * 
     * @return
     *     The delegate (기본값 true)
     */
    public boolean isDelegate() {
        // Absent means true. MessageFieldType.isDelegate has no such default and returns null when
        // absent.
        if (delegate == null) {
            return true;
        } else {
            return delegate;
        }
    }

    /**
     * 
     * @param value
     *     The delegate
     */
    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    /**
     * 
     * @return
     *     The arraySizeCheck (기본값 false)
     */
    public boolean isArraySizeCheck() {
        // Absent means false, as with isExclusiveNullValue.
        if (arraySizeCheck == null) {
            return false;
        } else {
            return arraySizeCheck;
        }
    }

    /**
     * 
     * @param value
     *     The arraySizeCheck
     */
    public void setArraySizeCheck(Boolean value) {
        this.arraySizeCheck = value;
    }

    /**
     * 
     * @return
     *     The exclusiveNullValue (기본값 false)
     */
    public boolean isExclusiveNullValue() {
        // Absent means false; returns a primitive, so callers never see null.
        if (exclusiveNullValue == null) {
            return false;
        } else {
            return exclusiveNullValue;
        }
    }

    /**
     * 
     * @param value
     *     The exclusiveNullValue
     */
    public void setExclusiveNullValue(Boolean value) {
        this.exclusiveNullValue = value;
    }

}
