package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ProObject Mapping 상세정보 Type
 *
 *
 * <p>mappingElementType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="mappingElementType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="variable"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="alias" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="comments" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="resourceType" type="resourceBasicType" /&gt;
 *       &lt;attribute name="resourcePhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="resourceLogicalName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="resourcePath" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingElementType", namespace = "http://www.renmeno.co.kr/proobject/mapping", propOrder = {
        "variable"
})
public class MappingElementType {

    /** variable에 해당하는 Element */
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
    protected EmbVariableType variable;
    /** Xpath와 같이 복잡한 구조에서 변수명을 대체해서 사용할 수 있음. 예를 들면 $[0]/app_list[0]/result[0]/product_id[0] */
    @XmlAttribute(name = "alias")
    protected String alias;
    /** 설명 */
    @XmlAttribute(name = "comments")
    protected String comments;
    /** 외부 Resource ID (db, message, object 등에 대한 resourceId 저장) */
    @XmlAttribute(name = "resourceId")
    protected String resourceId;
    /** 외부 Resource ID 종류 */
    @XmlAttribute(name = "resourceType")
    protected ResourceBasicType resourceType;
    /** 외부 Resource 물리명 */
    @XmlAttribute(name = "resourcePhysicalName")
    protected String resourcePhysicalName;
    /** 외부 Resource 논리명 */
    @XmlAttribute(name = "resourceLogicalName")
    protected String resourceLogicalName;
    /** 외부 Resource 경로 */
    @XmlAttribute(name = "resourcePath")
    protected String resourcePath;

    /**
     * variable 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link EmbVariableType }
     *
     */
    public EmbVariableType getVariable() {
        // Null when the variable element is missing. The schema expects exactly one, but nothing
        // here enforces that.
        return variable;
    }

    /**
     * variable 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setVariable(EmbVariableType value) {
        // Stores the given object itself, not a copy, so later changes to it show up in this
        // mapping.
        this.variable = value;
    }

    /**
     * alias 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getAlias() {
        // The alias is free text. Nothing here checks it against the variable path it replaces.
        return alias;
    }

    /**
     * alias 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * comments 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getComments() {
        // comments is mapped as an attribute here, not an element, so it is written on this
        // element's own tag.
        return comments;
    }

    /**
     * comments 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * resourceId 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getResourceId() {
        // resourceId, resourceType and the three resource name fields are set independently.
        // Nothing here keeps them consistent with each other.
        return resourceId;
    }

    /**
     * resourceId 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * resourceType 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link ResourceBasicType }
     *
     */
    public ResourceBasicType getResourceType() {
        // Null when the resourceType attribute is absent. In that case resourceId alone does not
        // tell which kind of resource it names.
        return resourceType;
    }

    /**
     * resourceType 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setResourceType(ResourceBasicType value) {
        this.resourceType = value;
    }

    /**
     * resourcePhysicalName 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getResourcePhysicalName() {
        return resourcePhysicalName;
    }

    /**
     * resourcePhysicalName 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setResourcePhysicalName(String value) {
        // Any string is accepted. A null value leaves the attribute out of the output.
        this.resourcePhysicalName = value;
    }

    /**
     * resourceLogicalName 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getResourceLogicalName() {
        return resourceLogicalName;
    }

    /**
     * resourceLogicalName 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setResourceLogicalName(String value) {
        this.resourceLogicalName = value;
    }

    /**
     * resourcePath 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * resourcePath 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setResourcePath(String value) {
        this.resourcePath = value;
    }

}
