package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.VariableType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only child elements; attributes have no fixed order. Each new element field must
 * be added here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizMethodType", propOrder = {
    "flowModule",
    "arguments",
    "returnType",
    "localVariableType",
    "classInfo",
    "exceptions",
    "annotations"
})
public class BizMethodType {

    // Only this child element is bound to the flow namespace. The other elements take the package
    // default.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/flow")
    protected FlowModuleType flowModule;
    protected ArgumentsType arguments;
    protected VariableType returnType;
    // This reuses the member type that a biz object uses for its fields.
    protected MemberType localVariableType;
    // classInfo is the only required element of a method.
    @XmlElement(required = true)
    protected ClassInfoType classInfo;
    protected ExceptionType exceptions;
    protected AnnotationType annotations;
    @XmlAttribute(name = "throwException")
    protected Boolean throwException;
    @XmlAttribute(name = "methodName")
    protected String methodName;
    @XmlAttribute(name = "displayName")
    protected String displayName;
    @XmlAttribute(name = "modifier")
    protected ModifierType modifier;
    @XmlAttribute(name = "identifier")
    protected IdentifierType identifier;
    @XmlAttribute(name = "type")
    protected MethodType type;
    // The field is prefixed because synchronized is a Java keyword. The XML attribute keeps the
    // plain name.
    @XmlAttribute(name = "synchronized")
    protected Boolean _synchronized;
    @XmlAttribute(name = "comments")
    protected String comments;
    // The attribute is spelled "overrided" in the XML. Changing that string stops existing
    // documents from binding.
    @XmlAttribute(name = "overrided")
    protected Boolean overrided;

    /**
     * Gets the value of the flowModule property.
     * 
     * @return
     *     possible object is
     *     {@link FlowModuleType }
     *     
     */
    public FlowModuleType getFlowModule() {
        return flowModule;
    }

    /**
     * Sets the value of the flowModule property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlowModuleType }
     *     
     */
    public void setFlowModule(FlowModuleType value) {
        this.flowModule = value;
    }

    /**
     * Gets the value of the arguments property.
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
     * Sets the value of the arguments property.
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
     * Gets the value of the returnType property.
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
     * Sets the value of the returnType property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableType }
     *     
     */
    public void setReturnType(VariableType value) {
        this.returnType = value;
    }

    // This field has no default, so the getter returns null when the element is absent.
    public MemberType getLocalVariableType() {
        return localVariableType;
    }

    public void setLocalVariableType(MemberType localVariableType) {
        this.localVariableType = localVariableType;
    }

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
     * Gets the value of the exceptions property.
     * 
     * @return
     *     possible object is
     *     {@link ExceptionType }
     *     
     */
    public ExceptionType getExceptions() {
        return exceptions;
    }

    /**
     * Sets the value of the exceptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExceptionType }
     *     
     */
    public void setExceptions(ExceptionType value) {
        this.exceptions = value;
    }

    /**
     * Gets the value of the annotations property.
     * 
     * @return
     *     possible object is
     *     {@link AnnotationType }
     *     
     */
    public AnnotationType getAnnotations() {
        return annotations;
    }

    /**
     * Sets the value of the annotations property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnnotationType }
     *     
     */
    public void setAnnotations(AnnotationType value) {
        this.annotations = value;
    }

    /**
     * Gets the value of the throwException property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isThrowException() {
        // An absent attribute reads as false. The field stays null, so re-marshalling still writes
        // no attribute.
        if (throwException == null) {
            return false;
        } else {
            return throwException;
        }
    }

    /**
     * Sets the value of the throwException property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setThrowException(Boolean value) {
        this.throwException = value;
    }

    /**
     * Gets the value of the methodName property.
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
     * Sets the value of the methodName property.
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
     * Gets the value of the displayName property.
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
     * Sets the value of the displayName property.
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
     * Gets the value of the modifier property.
     * 
     * @return
     *     possible object is
     *     {@link ModifierType }
     *     
     */
    public ModifierType getModifier() {
        return modifier;
    }

    /**
     * Sets the value of the modifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link ModifierType }
     *     
     */
    public void setModifier(ModifierType value) {
        this.modifier = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getIdentifier() {
        // An absent identifier reads as GENERAL, but the field stays null and no attribute is
        // written. BizObjectType.getIdentifier returns null in the same case.
        if (identifier == null) {
            return IdentifierType.GENERAL;
        } else {
            return identifier;
        }
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setIdentifier(IdentifierType value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link MethodType }
     *     
     */
    public MethodType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link MethodType }
     *     
     */
    public void setType(MethodType value) {
        this.type = value;
    }

    /**
     * Gets the value of the synchronized property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSynchronized() {
        // Null maps to false, so callers cannot tell an absent attribute from an explicit false.
        if (_synchronized == null) {
            return false;
        } else {
            return _synchronized;
        }
    }

    /**
     * Sets the value of the synchronized property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSynchronized(Boolean value) {
        this._synchronized = value;
    }

    /**
     * Gets the value of the comments property.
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
     * Sets the value of the comments property.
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
     * Gets the value of the overrided property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isOverrided() {
        // Null maps to false, so callers cannot tell an absent attribute from an explicit false.
        if (overrided == null) {
            return false;
        } else {
            return overrided;
        }
    }

    /**
     * Sets the value of the overrided property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOverrided(Boolean value) {
        this.overrided = value;
    }

}
