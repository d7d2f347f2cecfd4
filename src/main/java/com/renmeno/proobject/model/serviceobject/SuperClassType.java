package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 *        슈퍼 클래스.
 * </pre>
 */
@XmlType(name = "superClassType", propOrder = { "parameters", "overrideMethods", "classInfo" } )
@XmlAccessorType(XmlAccessType.FIELD)
public class SuperClassType {

    // The propOrder rule applies here too. Element order in the XML follows parameters,
    // overrideMethods, then classInfo. required is not enforced on read, so any of these may be
    // null.
    @XmlElement(required = true)
    protected com.renmeno.proobject.model.bizobject.ParameterizedTypes parameters;

    @XmlElement(required = true)
    protected com.renmeno.proobject.model.bizobject.OverrideMethodTypes overrideMethods;

    @XmlElement(required = true)
    protected ClassInfoType classInfo;

    // Kept as a Boolean so a missing attribute stays distinguishable from an explicit false inside
    // this class.
    @XmlAttribute(name = "isParameterized")
    protected Boolean isParameterized;

    /**
     * 파라메터 타입 정보.
     * 
     * @return
     *     possible object is
     *     {@link com.renmeno.proobject.model.bizobject.ParameterizedTypes }
     *     
     */
    public com.renmeno.proobject.model.bizobject.ParameterizedTypes getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renmeno.proobject.model.bizobject.ParameterizedTypes }
     *     
     */
    public void setParameters(com.renmeno.proobject.model.bizobject.ParameterizedTypes value) {
        this.parameters = value;
    }

    /**
     * override 하는 메소드들.
     * 
     * @return
     *     possible object is
     *     {@link com.renmeno.proobject.model.bizobject.OverrideMethodTypes }
     *     
     */
    public com.renmeno.proobject.model.bizobject.OverrideMethodTypes getOverrideMethods() {
        return overrideMethods;
    }

    /**
     * Sets the value of the overrideMethods property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renmeno.proobject.model.bizobject.OverrideMethodTypes }
     *     
     */
    public void setOverrideMethods(com.renmeno.proobject.model.bizobject.OverrideMethodTypes value) {
        this.overrideMethods = value;
    }

    /**
     * 클래스 정보.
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
     * Gets the value of the isParameterized property; false when unset.
     * 
     * @return
     *     the isParameterized value, or false
     *     
     */
    public boolean isIsParameterized() {
        // An unset attribute reads as false. setIsParameterized(null) followed by
        // isIsParameterized() therefore returns false, not null.
        if (isParameterized == null) {
            return false;
        } else {
            // Unboxing happens only after the null check above.
            return isParameterized;
        }
    }

    /**
     * Sets the value of the isParameterized property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsParameterized(Boolean value) {
        this.isParameterized = value;
    }

}
