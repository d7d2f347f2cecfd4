package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * assign from/to 정보
 * <pre>
 * fromField, toField와 cloneOption 값을 가지고있다.<br>
 * <pre>&lt;complexType name="AssignFromToType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fromField" type="structureFieldType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="toField" type="structureFieldType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="cloneOption" type="assignCloneOption" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="toExpression" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="fromExpression" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="comments" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignFromToType", propOrder = {
    "fromField",
    "toField",
    "cloneOption"
})
public class AssignFromToType {

    // Both lists may be empty. There is no setter, so entries are added through the list each
    // getter returns.
    protected List<StructureFieldType> fromField;
    protected List<StructureFieldType> toField;
    // This element is optional. It stays null when absent, and no default is applied.
    @XmlSchemaType(name = "string")
    protected AssignCloneOption cloneOption;
    // These three attributes are null when absent from the XML.
    @XmlAttribute(name = "toExpression")
    protected String toExpression;
    @XmlAttribute(name = "fromExpression")
    protected String fromExpression;
    @XmlAttribute(name = "comments")
    protected String comments;

    /**
     * sourceField의 리스트를 가져옵니다.<br>
     * fromField가 아직 생성되지 않았다면 자동으로 생성됩니다.
     * 
     * @return
     * 	fromField
     */
    public List<StructureFieldType> getFromField() {
        // Created lazily and returned live, so changes go straight into this object.
        if (fromField == null) {
            fromField = new ArrayList<StructureFieldType>();
        }
        return this.fromField;
    }

    /**
     * targetField의 리스트를 가져옵니다.<br>
     * toField가 아직 생성되지 않았다면 자동으로 생성됩니다.
     * 
     * @return
     * 	toField
     */
    public List<StructureFieldType> getToField() {
        // Same as fromField: created lazily, never null, and changes to it are kept.
        if (toField == null) {
            toField = new ArrayList<StructureFieldType>();
        }
        return this.toField;
    }

    /**
     * assignCloneOption 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link AssignCloneOption }
     *     
     */
    public AssignCloneOption getCloneOption() {
        // May be null. No choice between cloneAll and reference is made here.
        return cloneOption;
    }

    /**
     * assignCloneOpiton 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignCloneOption }
     *     
     */
    public void setCloneOption(AssignCloneOption value) {
        this.cloneOption = value;
    }

    /**
     * targetField의 toExpression을 가져옵니다.예) customField[2].addr.name
     * 
     * @return
     * 	toExpression값
     */
    public String getToExpression() {
        return toExpression;
    }

    /**
     * targetField의 toExpression을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToExpression(String value) {
        this.toExpression = value;
    }

    /**
     * sourceField의 fromExpression을 가져옵니다.예) customField[2].addr.name
     *
     * @return
     *   fromExpression값
     */
    public String getFromExpression() {
        return fromExpression;
    }

    /**
     * sourceField의 fromExpression을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFromExpression(String value) {
        this.fromExpression = value;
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

}
