package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AssignFromToType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignFromToType", propOrder = {
    "fromField",
    "toField"
})
public class AssignFromToType {

    // Both lists are written in the order set by propOrder. They stay null until their getter
    // first runs.
    protected List<StructureFieldType> fromField;
    protected List<StructureFieldType> toField;
    // The attributes have no default. Each is null when absent from the XML.
    @XmlAttribute(name = "toExpression")
    protected String toExpression;
    @XmlAttribute(name = "fromExpression")
    protected String fromExpression;
    @XmlAttribute(name = "comments")
    protected String comments;

    /**
     * Gets the value of the fromField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fromField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFromField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructureFieldType }
     * 
     * 
     */
    public List<StructureFieldType> getFromField() {
        // The list is created on first read, so this getter never returns null. Code that reads
        // the field directly, such as a subclass, can still see null. Until then, an empty list
        // and a missing element look the same.
        if (fromField == null) {
            fromField = new ArrayList<StructureFieldType>();
        }
        return this.fromField;
    }

    /**
     * Gets the value of the toField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the toField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getToField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructureFieldType }
     * 
     * 
     */
    public List<StructureFieldType> getToField() {
        // Same lazy rule as getFromField. An instance that was never read keeps a null field.
        if (toField == null) {
            toField = new ArrayList<StructureFieldType>();
        }
        return this.toField;
    }

    /**
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToExpression() {
        // Returns the raw attribute text, or null. It is not parsed or checked here.
        return toExpression;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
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
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFromExpression() {
        return fromExpression;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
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
     * string 타입의 속성 값을 구합니다.
     *          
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
     * string 타입의 속성 값을 설정합니다.
     *          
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
