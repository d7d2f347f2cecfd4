package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 다른 모듈들이 가지는 베이스 타입
 * <pre>
 * 노드이름, comments, nextEntry, Condition, 실행코드 전/후, 노드 id 정보를 가진다.<br>
 * <pre>&lt;complexType name="baseModuleType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nextEntries" type="nextEntryType" minOccurs="0"/&gt;
 *         &lt;element name="condition" type="conditionType" minOccurs="0"/&gt;
 *         &lt;element name="beforeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="afterCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="nodeId" type="{http://www.w3.org/2001/XMLSchema}ID" /&gt;
 *       &lt;attribute name="parentNodeId" type="{http://www.w3.org/2001/XMLSchema}IDREF" /&gt;
 *       &lt;attribute name="xorNodeId" type="{http://www.w3.org/2001/XMLSchema}IDREF" /&gt;
 *       &lt;attribute name="groupId" type="{http://www.w3.org/2001/XMLSchema}IDREF" /&gt;
 *       &lt;attribute name="printDebug" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="folded" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="colorName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="hasError" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * @see ConditionType
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseModuleType", propOrder = {
    "name",
    "comments",
    "nextEntries",
    "condition",
    "beforeCode",
    "afterCode"
})
@XmlSeeAlso({
    // Lists the subclasses so that a JAXB context built from this type can also bind XorModuleType
    // and CodingType instances.
    XorModuleType.class,
    CodingType.class
})
public class BaseModuleType {

    // Output element order follows propOrder, and subclasses add their elements after these.
    protected String name;
    protected String comments;
    // These elements are optional, and each stays null when absent.
    protected NextEntryType nextEntries;
    protected ConditionType condition;
    /**
     * 실행전 코드
     * 
     */
    protected String beforeCode;
    /**
     * 실행후 코드
     * 
     */
    protected String afterCode;
    // nodeId is an XML ID in the schema and must be unique within the document.
    @XmlAttribute(name = "nodeId")
    protected String nodeId;
    // parentNodeId, xorNodeId and groupId are IDREFs in the schema but plain strings here. JAXB
    // does not resolve them to node objects, so lookups by id are left to the caller.
    @XmlAttribute(name = "parentNodeId")
    protected String parentNodeId;
    @XmlAttribute(name = "xorNodeId")
    protected String xorNodeId;
    @XmlAttribute(name = "groupId")
    protected String groupId;
    // Boxed so that absence is kept. The getters for printDebug, disabled and folded return the
    // raw Boolean, which may be null.
    @XmlAttribute(name = "printDebug")
    protected Boolean printDebug;
    @XmlAttribute(name = "disabled")
    protected Boolean disabled;
    @XmlAttribute(name = "folded")
    protected Boolean folded;
    @XmlAttribute(name = "colorName")
    protected String colorName;
    // hasError is the only one whose getter turns an unset value into false.
    @XmlAttribute(name = "hasError")
    protected Boolean hasError;

    /**
     * 노드 이름을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 노드 이름을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // name is a required element in the schema, but nothing here rejects null.
        this.name = value;
    }

    /**
     * comments 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * comments 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * nextEntryType 을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link NextEntryType }
     *     
     */
    public NextEntryType getNextEntries() {
        return nextEntries;
    }

    /**
     * nextEntryType 을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link NextEntryType }
     *     
     */
    public void setNextEntries(NextEntryType value) {
        this.nextEntries = value;
    }

    /**
     * conditionType을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ConditionType }
     *     
     */
    public ConditionType getCondition() {
        return condition;
    }

    /**
     * conditionType을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ConditionType }
     *     
     */
    public void setCondition(ConditionType value) {
        this.condition = value;
    }

    /**
     * beforeCode 값을 가져옵니다.<br>
     * 실행전 코드
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeforeCode() {
        return beforeCode;
    }

    /**
     * beforeCode 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeforeCode(String value) {
        this.beforeCode = value;
    }

    /**
     * afterCode 값을 가져옵니다.<br>
     * 실행 후 코드
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAfterCode() {
        return afterCode;
    }

    /**
     * afterCode 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAfterCode(String value) {
        this.afterCode = value;
    }

    /**
     * 노드 id를 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * 노드 id를 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeId(String value) {
        // Changing nodeId does not update the parentNodeId, xorNodeId or groupId strings in other
        // nodes that still hold the old id.
        this.nodeId = value;
    }

    /**
     * parentNodeId 값을 가져옵니다.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getParentNodeId() {
        return parentNodeId;
    }

    /**
     * parentNodeId 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentNodeId(String value) {
        this.parentNodeId = value;
    }

    /**
     * xorNodeId 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXorNodeId() {
        return xorNodeId;
    }

    /**
     * xorNodeId 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXorNodeId(String value) {
        this.xorNodeId = value;
    }

    /**
     * groupId 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * groupId 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupId(String value) {
        this.groupId = value;
    }

    /**
     * printDebug 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPrintDebug() {
        // May be null when the attribute is absent; unboxing without a check throws
        // NullPointerException.
        return printDebug;
    }

    /**
     * printDebug 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPrintDebug(Boolean value) {
        this.printDebug = value;
    }

    /**
     * disabled 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisabled() {
        // May be null when the attribute is absent, so check before unboxing.
        return disabled;
    }

    /**
     * disabled 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /**
     * folded 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFolded() {
        // May be null when the attribute is absent, so check before unboxing.
        return folded;
    }

    /**
     * folded 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFolded(Boolean value) {
        this.folded = value;
    }

    /**
     * colorName 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColorName() {
        return colorName;
    }

    /**
     * colorName 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColorName(String value) {
        this.colorName = value;
    }

    /**
     * hasError 값을 가져옵니다. 설정되지 않았다면 false를 리턴합니다.
     * 
     * @return
     *     hasError 값
     *     
     */
    public boolean isHasError() {
        // Unset and false cannot be told apart through this getter.
        if (hasError == null) {
            return false;
        } else {
            return hasError;
        }
    }

    /**
     * hasError 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasError(Boolean value) {
        this.hasError = value;
    }

}
