package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>instanceInfoType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instanceInfoType", propOrder = {
    "classInfo"
})
@XmlSeeAlso({
    // Lets DataObjectInstanceInfoType appear through xsi:type wherever this base type is declared.
    DataObjectInstanceInfoType.class
})
public class InstanceInfoType {

    // classInfo, scope and variableName are marked required. Without schema validation they can
    // still unmarshal as null.
    @XmlElement(required = true)
    protected ClassInfoType classInfo;
    @XmlAttribute(name = "scope", required = true)
    protected ScopeType scope;
    @XmlAttribute(name = "variableName", required = true)
    protected String variableName;
    @XmlAttribute(name = "lazy")
    protected Boolean lazy;

    /**
     * Gets the value of the classInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getClassInfo() {
        return classInfo;
    }

    /**
     * Sets the value of the classInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setClassInfo(ClassInfoType value) {
        this.classInfo = value;
    }

    /**
     * scopeType 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link ScopeType }
     *     
     */
    public ScopeType getScope() {
        return scope;
    }

    /**
     * scopeType 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link ScopeType }
     *     
     */
    public void setScope(ScopeType value) {
        this.scope = value;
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
    public String getVariableName() {
        return variableName;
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
    public void setVariableName(String value) {
        this.variableName = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isLazy() {
        // An absent attribute reads as false. setLazy(null) also reads as false, but it leaves the
        // attribute out when written.
        if (lazy == null) {
            return false;
        } else {
            return lazy;
        }
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLazy(Boolean value) {
        this.lazy = value;
    }

}
