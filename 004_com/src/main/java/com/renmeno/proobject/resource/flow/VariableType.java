package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access with this propOrder writes do, then primitive, then userDefined as child elements.
 * Everything else binds as an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableType", propOrder = {
    "_do",
    "primitive",
    "userDefined"
})
@SuppressWarnings("all")
public class VariableType {

    // The field is named _do because do is a Java keyword. The XML element is still named do.
    @XmlElement(name = "do")
    protected DoType _do;
    protected String primitive;
    protected String userDefined;
    @XmlAttribute(name = "kind")
    protected VariableKindType kind;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
    // space. For example, "  my   var " is read as "my var".
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String name;
    @XmlAttribute(name = "comments")
    protected String comments;
    @XmlAttribute(name = "arrayKind")
    protected ArrayKindType arrayKind;
    // size, length and parameterizedId have no default. Their getters return null when the
    // attribute is absent, so unboxing the result to int throws NullPointerException.
    @XmlAttribute(name = "size")
    protected Integer size;
    @XmlAttribute(name = "length")
    protected Integer length;

    @XmlAttribute(name = "scope")
    protected ScopeType scope;
    // Unlike getter, setter and lazy, this getter returns the Boolean as stored. An absent
    // attribute yields null, not false.
    @XmlAttribute(name = "isParameterized")
    protected Boolean isParameterized;
    @XmlAttribute(name = "parameterizedId")
    protected Integer parameterizedId;
    @XmlAttribute(name = "initObject")
    protected String initObject;

    @XmlAttribute(name = "modifier")
    protected ModifierType modifier;
    @XmlAttribute(name = "getter")
    protected Boolean getter;
    @XmlAttribute(name = "setter")
    protected Boolean setter;
    @XmlAttribute(name = "lazy")
    protected Boolean lazy;
    @XmlAttribute(name = "inject")
    protected InjectKindType inject;


    /**
     * 입출력이 DO일 경우
     * 
     * @return
     *     possible object is
     *     {@link DoType }
     *     
     */
    public DoType getDo() {
        return _do;
    }

    /**
     * Sets the value of the do property.
     * 
     * @param value
     *     allowed object is
     *     {@link DoType }
     *     
     */
    public void setDo(DoType value) {
        this._do = value;
    }

    /**
     * Gets the value of the primitive property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimitive() {
        return primitive;
    }

    /**
     * Sets the value of the primitive property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimitive(String value) {
        this.primitive = value;
    }

    /**
     * DTO Type
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserDefined() {
        return userDefined;
    }

    /**
     * Sets the value of the userDefined property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserDefined(String value) {
        this.userDefined = value;
    }

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link VariableKindType }
     *     
     */
    public VariableKindType getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableKindType }
     *     
     */
    public void setKind(VariableKindType value) {
        this.kind = value;
    }

    /**
     * Gets the value of the name property.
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
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Comments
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
     * Gets the value of the arrayKind property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayKindType }
     *     
     */
    public ArrayKindType getArrayKind() {
        // An absent arrayKind reads as NONE. The field itself stays null, so the attribute is
        // still omitted on write until it is set explicitly.
        if (arrayKind == null) {
            return ArrayKindType.NONE;
        } else {
            return arrayKind;
        }
    }

    /**
     * Sets the value of the arrayKind property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayKindType }
     *     
     */
    public void setArrayKind(ArrayKindType value) {
        this.arrayKind = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * Gets the value of the length property.
     * 
     */
    public Integer getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     */
    public void setLength(Integer value) {
        this.length = value;
    }

    /**
     * Gets the value of the scope property.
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
     * Sets the value of the scope property.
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
     * Gets the value of the isParameterized property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsParameterized() {
        return isParameterized;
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

    /**
     * Gets the value of the parameterizedId property.
     * 
     */
    public Integer getParameterizedId() {
        return parameterizedId;
    }

    /**
     * Sets the value of the parameterizedId property.
     * 
     */
    public void setParameterizedId(Integer value) {
        this.parameterizedId = value;
    }

    /**
     * Gets the value of the initObject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitObject() {
        return initObject;
    }

    /**
     * Sets the value of the initObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitObject(String value) {
        this.initObject = value;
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
     * Gets the value of the getter property.
     * 
     */
    public boolean isGetter() {
        // Absent means true, so accessor generation stays on unless the XML says false.
        // setGetter(null) restores that default.
        if (getter == null) {
            return true;
        } else {
            return getter;
        }
    }

    /**
     * Sets the value of the getter property.
     * 
     */
    public void setGetter(Boolean value) {
        this.getter = value;
    }

    /**
     * Gets the value of the setter property.
     * 
     */
    public boolean isSetter() {
        // Same rule as getter: absent reads as true, and only an explicit false turns it off.
        if (setter == null) {
            return true;
        } else {
            return setter;
        }
    }

    /**
     * Sets the value of the setter property.
     * 
     */
    public void setSetter(Boolean value) {
        this.setter = value;
    }

    /**
     * Gets the value of the lazy property.
     * 
     */
    public boolean isLazy() {
        // Absent reads as false. This is the opposite default from getter and setter.
        if (lazy == null) {
            return false;
        } else {
            return lazy;
        }
    }

    /**
     * Sets the value of the lazy property.
     * 
     */
    public void setLazy(Boolean value) {
        this.lazy = value;
    }

    /**
     * Gets the value of the inject property.
     * 
     * @return
     *     possible object is
     *     {@link InjectKindType }
     *     
     */
    public InjectKindType getInject() {
        // An absent inject reads as NONE. Setting null restores this, and the attribute is then
        // left out when writing.
        if (inject == null) {
            return InjectKindType.NONE;
        } else {
            return inject;
        }
    }

    /**
     * Sets the value of the inject property.
     * 
     * @param value
     *     allowed object is
     *     {@link InjectKindType }
     *     
     */
    public void setInject(InjectKindType value) {
        this.inject = value;
    }

}
