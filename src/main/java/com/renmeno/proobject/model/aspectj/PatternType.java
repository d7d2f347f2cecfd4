package com.renmeno.proobject.model.aspectj;

import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.VariableType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>patternType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="patternType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="arguments" minOccurs="0"/>
 *         &lt;element name="returnType" type="variableType"/>
 *         &lt;element name="exceptions" type="exceptionType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="annotations" type="annotationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="packageName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="className" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="methodName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="subType" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="patternKind" type="patternKindType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patternType", propOrder = {
        "arguments",
        "returnType",
        "exceptions",
        "annotations"
})
public class PatternType {

    // Optional element, so this is null whenever the input has no arguments element.
    protected ArgumentsType arguments;
    // required=true only marks the element as mandatory in a generated schema. Unmarshalling does
    // not reject a missing returnType unless schema validation is switched on, so this can still
    // be null.
    @XmlElement(required = true)
    protected VariableType returnType;
    // Both lists stay null until their getter is first called. There is no setter: with field
    // access JAXB fills the field directly, and callers change the live list.
    protected List<ExceptionType> exceptions;
    protected List<AnnotationType> annotations;
    // The attributes use object types, so an attribute missing from the XML leaves its field null
    // rather than at a default value.
    @XmlAttribute(name = "packageName")
    protected String packageName;
    @XmlAttribute(name = "className")
    protected String className;
    @XmlAttribute(name = "methodName")
    protected String methodName;
    // Boolean rather than boolean, so null (attribute absent) is kept apart from false. Code that
    // unboxes isSubType() directly throws a NullPointerException when the attribute is absent.
    @XmlAttribute(name = "subType")
    protected Boolean subType;
    @XmlAttribute(name = "patternKind")
    protected PatternKindType patternKind;

    /**
     * arguments 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ArgumentsType }
     *     
     */
    public ArgumentsType getArguments() {
        return arguments;
    }

    /**
     * arguments 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ArgumentsType }
     *     
     */
    public void setArguments(ArgumentsType value) {
        this.arguments = value;
    }

    /**
     * returnType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link VariableType }
     *     
     */
    public VariableType getReturnType() {
        return returnType;
    }

    /**
     * returnType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableType }
     *     
     */
    public void setReturnType(VariableType value) {
        this.returnType = value;
    }

    /**
     * Gets the value of the exceptions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exceptions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExceptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExceptionType }
     * 
     * 
     */
    public List<ExceptionType> getExceptions() {
        // Creating the list lazily means this getter never returns null. An empty list writes no
        // exceptions elements, so calling it only to read does not change the marshalled XML.
        if (exceptions == null) {
            exceptions = new ArrayList<ExceptionType>();
        }
        return this.exceptions;
    }

    /**
     * Gets the value of the annotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnnotationType }
     * 
     * 
     */
    public List<AnnotationType> getAnnotations() {
        // Same lazy creation as getExceptions(): never null, and an empty list writes no
        // annotations elements.
        if (annotations == null) {
            annotations = new ArrayList<AnnotationType>();
        }
        return this.annotations;
    }

    /**
     * packageName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * packageName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackageName(String value) {
        this.packageName = value;
    }

    /**
     * className 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
        return className;
    }

    /**
     * className 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
        this.className = value;
    }

    /**
     * methodName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * methodName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * subType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSubType() {
        // May return null when subType was never set or the attribute was absent.
        return subType;
    }

    /**
     * subType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSubType(Boolean value) {
        this.subType = value;
    }

    /**
     * patternKind 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link PatternKindType }
     *     
     */
    public PatternKindType getPatternKind() {
        return patternKind;
    }

    /**
     * patternKind 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link PatternKindType }
     *     
     */
    public void setPatternKind(PatternKindType value) {
        this.patternKind = value;
    }

}
