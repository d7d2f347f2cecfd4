package com.renmeno.proobject.model.aspectj;

import com.renmeno.proobject.resource.flow.LogicalExpressionRefItemType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>pointcutType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="pointcutType">
 *   &lt;complexContent>
 *     &lt;extension base="logicalExpressionRefItemType">
 *       &lt;sequence>
 *         &lt;element name="designator" type="designatorType"/>
 *         &lt;element name="pattern" type="patternType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="pointcutName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="comments" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pointcutType", propOrder = {
        "designator",
        "pattern"
})
public class PointcutType extends LogicalExpressionRefItemType {

    // Elements inherited from LogicalExpressionRefItemType are written before designator and
    // pattern. @XmlSchemaType declares the designator value as xs:string in the schema.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected DesignatorType designator;
    // Required only in the schema. Without validation a missing pattern element unmarshals to
    // null, so callers must check before use.
    @XmlElement(required = true)
    protected PatternType pattern;
    @XmlAttribute(name = "pointcutName")
    protected String pointcutName;
    @XmlAttribute(name = "displayName")
    protected String displayName;
    // This is a plain XML attribute named comments, not XML comment nodes. Like pointcutName and
    // displayName, it stays null when absent.
    @XmlAttribute(name = "comments")
    protected String comments;

    /**
     * designator 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link DesignatorType }
     *     
     */
    public DesignatorType getDesignator() {
        return designator;
    }

    /**
     * designator 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link DesignatorType }
     *     
     */
    public void setDesignator(DesignatorType value) {
        this.designator = value;
    }

    /**
     * pattern 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link PatternType }
     *     
     */
    public PatternType getPattern() {
        return pattern;
    }

    /**
     * pattern 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link PatternType }
     *     
     */
    public void setPattern(PatternType value) {
        this.pattern = value;
    }

    /**
     * pointcutName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPointcutName() {
        return pointcutName;
    }

    /**
     * pointcutName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPointcutName(String value) {
        this.pointcutName = value;
    }

    /**
     * displayName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * displayName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * comments 속성의 값을 가져옵니다.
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
     * comments 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

}
