package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds fields, not getters, so the defaults supplied by isIsElement, getEncodeOption and
 * getTrimFlag are never written out; a null field leaves its attribute out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageFieldType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlSeeAlso({
    // Registers TestMessageFieldType with any JAXB context built from this class, so it is known
    // without being listed separately.
    TestMessageFieldType.class
})
public class MessageFieldType {

    // Marked required in the schema metadata, but nothing here checks it: the setter accepts null
    // and the getter returns whatever is stored.
    @XmlAttribute(name = "fieldType", required = true)
    protected String fieldType;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    // The three include attributes are independent strings; setting one neither sets nor clears
    // the others.
    @XmlAttribute(name = "includeMessagePath")
    protected String includeMessagePath;
    @XmlAttribute(name = "includeMessageName")
    protected String includeMessageName;
    @XmlAttribute(name = "includeNameSpace")
    protected String includeNameSpace;
    @XmlAttribute(name = "isElement")
    protected Boolean isElement;
    // Kept as text, as are array and dtoArray; nothing in this class parses or validates them, so
    // a non-numeric value passes through unchanged.
    @XmlAttribute(name = "length")
    protected String length;
    @XmlAttribute(name = "array")
    protected String array;
    @XmlAttribute(name = "dtoArray")
    protected String dtoArray;
    @XmlAttribute(name = "comments")
    protected String comments;
    @XmlAttribute(name = "metaId")
    protected String metaId;
    @XmlAttribute(name = "referenceId")
    protected String referenceId;
    @XmlAttribute(name = "referencedtoName")
    protected String referencedtoName;
    // Align and decimalAlign share AlignBasicType but are set independently; both stay null when
    // absent.
    @XmlAttribute(name = "align")
    protected AlignBasicType align;
    @XmlAttribute(name = "decimalAlign")
    protected AlignBasicType decimalAlign;
    @XmlAttribute(name = "fill")
    protected String fill;
    // Null when the attribute is absent; there is no default and no range check.
    @XmlAttribute(name = "decimal")
    protected Integer decimal;
    @XmlAttribute(name = "point")
    protected Boolean point;
    @XmlAttribute(name = "sign")
    protected Boolean sign;
    @XmlAttribute(name = "bitmapNo")
    protected String bitmapNo;
    @XmlAttribute(name = "delimiter")
    protected String delimiter;
    @XmlAttribute(name = "handler")
    protected String handler;
    @XmlAttribute(name = "encodeOption")
    protected EncodeOptionType encodeOption;
    @XmlAttribute(name = "attributeTag")
    protected String attributeTag;
    @XmlAttribute(name = "referenceFieldId")
    protected String referenceFieldId;
    @XmlAttribute(name = "fieldControlTag")
    protected String fieldControlTag;
    @XmlAttribute(name = "trimFlag")
    protected TrimFlagType trimFlag;
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "fieldKey")
    protected String fieldKey;
    @XmlAttribute(name = "dateFormat")
    protected String dateFormat;
    @XmlAttribute(name = "required")
    protected Boolean required;
    @XmlAttribute(name = "masking")
    protected String masking;
    // Start and end are independent: either may be null, and nothing here checks that start does
    // not pass end or that either is non-negative.
    @XmlAttribute(name = "maskingStartIndex")
    protected Integer maskingStartIndex;
    @XmlAttribute(name = "maskingEndIndex")
    protected Integer maskingEndIndex;

    /**
     * 
     * @return
     *     Field type
     */
    public String getFieldType() {
        return fieldType;
    }

    /**
     * 
     * @param value
     *     Field type
     */
    public void setFieldType(String value) {
        this.fieldType = value;
    }

    /**
     * 
     * @return
     *     The logicalName
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * 
     * @param value
     *     The logicalName
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * 
     * @return
     *     The physicalName
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * 
     * @param value
     *     The physicalName
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * 
     * @return
     *     include된 메시지의 resource path
     */
    public String getIncludeMessagePath() {
        return includeMessagePath;
    }

    /**
     * 
     * @param value
     *     include된 메시지의 resource path
     */
    public void setIncludeMessagePath(String value) {
        this.includeMessagePath = value;
    }

    /**
     * 
     * @return
     *     include된 메시지의 리소스 이름
     */
    public String getIncludeMessageName() {
        return includeMessageName;
    }

    /**
     * 
     * @param value
     *     include된 메시지의 리소스 이름
     */
    public void setIncludeMessageName(String value) {
        this.includeMessageName = value;
    }

    /**
     * 
     * @return
     *     Include 된 메시지의 Namespace
     */
    public String getIncludeNameSpace() {
        return includeNameSpace;
    }

    /**
     * 
     * @param value
     *     Include 된 메시지의 Namespace
     */
    public void setIncludeNameSpace(String value) {
        this.includeNameSpace = value;
    }

    /**
     * 
     * @return
     *     The isElement (기본값 true)
     */
    public boolean isIsElement() {
        // An absent attribute counts as true. The field itself stays null, so a round trip through
        // XML keeps the attribute absent, and setIsElement(null) brings back the default.
        if (isElement == null) {
            return true;
        } else {
            return isElement;
        }
    }

    /**
     * 
     * @param value
     *     The isElement
     */
    public void setIsElement(Boolean value) {
        this.isElement = value;
    }

    /**
     * 
     * @return
     *     The length
     */
    public String getLength() {
        return length;
    }

    /**
     * 
     * @param value
     *     The length
     */
    public void setLength(String value) {
        this.length = value;
    }

    /**
     * 
     * @return
     *     The array
     */
    public String getArray() {
        return array;
    }

    /**
     * 
     * @param value
     *     The array
     */
    public void setArray(String value) {
        this.array = value;
    }

    /**
     * 
     * @return
     *     Dto type의 배열
     */
    public String getDtoArray() {
        return dtoArray;
    }

    /**
     * 
     * @param value
     *     Dto type의 배열
     */
    public void setDtoArray(String value) {
        this.dtoArray = value;
    }

    /**
     * 
     * @return
     *     The comments
     */
    public String getComments() {
        return comments;
    }

    /**
     * 
     * @param value
     *     The comments
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * 
     * @return
     *     The metaId
     */
    public String getMetaId() {
        return metaId;
    }

    /**
     * 
     * @param value
     *     The metaId
     */
    public void setMetaId(String value) {
        this.metaId = value;
    }

    /**
     * 
     * @return
     *     The referenceId
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * 
     * @param value
     *     The referenceId
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    /**
     * 
     * @return
     *     The referencedtoName
     */
    public String getReferencedtoName() {
        return referencedtoName;
    }

    /**
     * 
     * @param value
     *     The referencedtoName
     */
    public void setReferencedtoName(String value) {
        this.referencedtoName = value;
    }

    /**
     * 
     * @return
     *     The align
     */
    public AlignBasicType getAlign() {
        return align;
    }

    /**
     * 
     * @param value
     *     The align
     */
    public void setAlign(AlignBasicType value) {
        this.align = value;
    }

    /**
     * 
     * @return
     *     The decimalAlign
     */
    public AlignBasicType getDecimalAlign() {
        return decimalAlign;
    }

    /**
     * 
     * @param value
     *     The decimalAlign
     */
    public void setDecimalAlign(AlignBasicType value) {
        this.decimalAlign = value;
    }

    /**
     * 
     * @return
     *     Fill character
     */
    public String getFill() {
        return fill;
    }

    /**
     * 
     * @param value
     *     Fill character
     */
    public void setFill(String value) {
        this.fill = value;
    }

    /**
     * 
     * @return
     *     The decimal
     */
    public Integer getDecimal() {
        return decimal;
    }

    /**
     * 
     * @param value
     *     The decimal
     */
    public void setDecimal(Integer value) {
        this.decimal = value;
    }

    /**
     * 
     * @return
     *     The point
     */
    public Boolean isPoint() {
        // Returns the raw Boolean with no default, so null is possible, and unboxing it into a
        // boolean throws NullPointerException. The same holds for isSign, isDelegate and
        // isRequired.
        return point;
    }

    /**
     * 
     * @param value
     *     The point
     */
    public void setPoint(Boolean value) {
        this.point = value;
    }

    /**
     * 
     * @return
     *     The sign
     */
    public Boolean isSign() {
        return sign;
    }

    /**
     * 
     * @param value
     *     The sign
     */
    public void setSign(Boolean value) {
        this.sign = value;
    }

    /**
     * 
     * @return
     *     The bitmapNo
     */
    public String getBitmapNo() {
        return bitmapNo;
    }

    /**
     * 
     * @param value
     *     The bitmapNo
     */
    public void setBitmapNo(String value) {
        this.bitmapNo = value;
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
     *     Encode Option
     */
    public EncodeOptionType getEncodeOption() {
        // Absent means CHAR; the stored field stays null and is still left out on output.
        if (encodeOption == null) {
            return EncodeOptionType.CHAR;
        } else {
            return encodeOption;
        }
    }

    /**
     * 
     * @param value
     *     Encode Option
     */
    public void setEncodeOption(EncodeOptionType value) {
        this.encodeOption = value;
    }

    /**
     * 
     * @return
     *     The attributeTag
     */
    public String getAttributeTag() {
        return attributeTag;
    }

    /**
     * 
     * @param value
     *     The attributeTag
     */
    public void setAttributeTag(String value) {
        this.attributeTag = value;
    }

    /**
     * 
     * @return
     *     The referenceFieldId
     */
    public String getReferenceFieldId() {
        return referenceFieldId;
    }

    /**
     * 
     * @param value
     *     The referenceFieldId
     */
    public void setReferenceFieldId(String value) {
        this.referenceFieldId = value;
    }

    /**
     * 
     * @return
     *     The fieldControlTag
     */
    public String getFieldControlTag() {
        return fieldControlTag;
    }

    /**
     * 
     * @param value
     *     The fieldControlTag
     */
    public void setFieldControlTag(String value) {
        this.fieldControlTag = value;
    }

    /**
     * 
     * @return
     *     Trim flag
     */
    public TrimFlagType getTrimFlag() {
        // Absent means TrimFlagType.DEFAULT, unlike MessageType.getTrimFlag, which falls back to
        // RTRIM. The null stays in the field, so only the field shows whether a value was given.
        if (trimFlag == null) {
            return TrimFlagType.DEFAULT;
        } else {
            return trimFlag;
        }
    }

    /**
     * 
     * @param value
     *     Trim flag
     */
    public void setTrimFlag(TrimFlagType value) {
        this.trimFlag = value;
    }

    /**
     * 
     * @return
     *     The delegate
     */
    public Boolean isDelegate() {
        // No default here, unlike MessageType.isDelegate, which treats null as true.
        return delegate;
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
     *     The fieldKey
     */
    public String getFieldKey() {
        return fieldKey;
    }

    /**
     * 
     * @param value
     *     The fieldKey
     */
    public void setFieldKey(String value) {
        this.fieldKey = value;
    }

    /**
     * 
     * @return
     *     The dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * 
     * @param value
     *     The dateFormat
     */
    public void setDateFormat(String value) {
        this.dateFormat = value;
    }

    /**
     * 
     * @return
     *     The required
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * 
     * @param value
     *     The required
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * 
     * @return
     *     The masking
     */
    public String getMasking() {
        return masking;
    }

    /**
     * 
     * @param value
     *     The masking
     */
    public void setMasking(String value) {
        this.masking = value;
    }

    /**
     * 마스킹 처리 수행 시 시작 위치
     * 
     * @return
     *     The maskingStartIndex
     */
    public Integer getMaskingStartIndex() {
        return maskingStartIndex;
    }

    /**
     * 마스킹 처리 수행 시 시작 위치
     * 
     * @param value
     *     The maskingStartIndex
     */
    public void setMaskingStartIndex(Integer value) {
        this.maskingStartIndex = value;
    }

    /**
     * 마스킹 처리 수행 시 마지막 위치
     * 
     * @return
     *     The maskingEndIndex
     */
    public Integer getMaskingEndIndex() {
        return maskingEndIndex;
    }

    /**
     * 마스킹 처리 수행 시 마지막 위치
     * 
     * @param value
     *     The maskingEndIndex
     */
    public void setMaskingEndIndex(Integer value) {
        this.maskingEndIndex = value;
    }

}
