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
 * Binds the variableType schema type. Access is by field, so the field annotations decide the
 * mapping. propOrder fixes the child element order as do, qo, primitive, userDefined. Every other
 * field is written as an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableType", propOrder = {
    "_do",
    "qo",
    "primitive",
    "userDefined"
})
public class VariableType {

    // The field is named _do because do is a Java keyword. The annotation restores the XML name
    // "do", and propOrder refers to the field name "_do", so both must change together.
    @XmlElement(name = "do")
    protected DoType _do;
    // Unannotated fields map to child elements named after the field, so renaming qo, primitive or
    // userDefined changes the XML and must match propOrder.
    protected QoType qo;
    protected String primitive;
    protected String userDefined;
    @XmlAttribute(name = "kind")
    protected VariableKindType kind;
    // On read, the adapter trims surrounding whitespace and collapses inner runs to one space, so
    // " a   b " becomes "a b".
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String name;
    @XmlAttribute(name = "comments")
    protected String comments;
    @XmlAttribute(name = "arrayKind")
    protected ArrayKindType arrayKind;
    // size and length are boxed, so an absent attribute stays null and their getters return null,
    // not zero.
    @XmlAttribute(name = "size")
    protected Integer size;
    @XmlAttribute(name = "length")
    protected Integer length;
    @XmlAttribute(name = "scope")
    protected ScopeType scope;
    // isParameterized, typeVariable and _abstract have getters that return Boolean with no
    // default, so they can return null.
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
    @XmlAttribute(name = "typeVariable")
    protected Boolean typeVariable;
    // The underscore prefix on _abstract, _static and _final avoids Java keywords, and the
    // annotations keep the plain XML names.
    @XmlAttribute(name = "abstract")
    protected Boolean _abstract;
    @XmlAttribute(name = "static")
    protected Boolean _static;
    @XmlAttribute(name = "final")
    protected Boolean _final;

    /**
     * Gets the value of the do property.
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
     * Gets the value of the qo property.
     * 
     * @return
     *     possible object is
     *     {@link QoType }
     *     
     */
    public QoType getQo() {
        return qo;
    }

    /**
     * Sets the value of the qo property.
     * 
     * @param value
     *     allowed object is
     *     {@link QoType }
     *     
     */
    public void setQo(QoType value) {
        this.qo = value;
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
     * Gets the value of the userDefined property.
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
     * Gets the value of the arrayKind property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayKindType }
     *     
     */
    public ArrayKindType getArrayKind() {
        // An absent attribute reads as NONE but stays null in the field, so marshalling omits it.
        // setArrayKind(null) restores the NONE default.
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
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * Gets the value of the length property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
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
        // This can return null when the attribute is absent, and unboxing it as a boolean throws
        // NullPointerException.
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
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getParameterizedId() {
        return parameterizedId;
    }

    /**
     * Sets the value of the parameterizedId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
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
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isGetter() {
        // An absent getter attribute means true. Only an explicit false turns it off, and
        // setGetter(null) brings back true.
        if (getter == null) {
            return true;
        } else {
            return getter;
        }
    }

    /**
     * Sets the value of the getter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGetter(Boolean value) {
        this.getter = value;
    }

    /**
     * Gets the value of the setter property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSetter() {
        // Like getter, setter defaults to true when absent, and setSetter(null) restores that
        // default.
        if (setter == null) {
            return true;
        } else {
            return setter;
        }
    }

    /**
     * Sets the value of the setter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSetter(Boolean value) {
        this.setter = value;
    }

    /**
     * Gets the value of the lazy property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isLazy() {
        // An absent lazy attribute reads as false.
        if (lazy == null) {
            return false;
        } else {
            return lazy;
        }
    }

    /**
     * Sets the value of the lazy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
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
        // An absent inject attribute reads as NONE while the field stays null, so marshalling
        // omits the attribute.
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

    /**
     * Gets the value of the typeVariable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTypeVariable() {
        // This can return null when the attribute is absent, so unboxing it directly throws
        // NullPointerException.
        return typeVariable;
    }

    /**
     * Sets the value of the typeVariable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTypeVariable(Boolean value) {
        this.typeVariable = value;
    }

    /**
     * Gets the value of the abstract property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAbstract() {
        // This can return null when the attribute is absent, unlike isStatic and isFinal, which
        // default to false.
        return _abstract;
    }

    /**
     * Sets the value of the abstract property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAbstract(Boolean value) {
        this._abstract = value;
    }

    /**
     * Gets the value of the static property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isStatic() {
        // An absent static attribute reads as false.
        if (_static == null) {
            return false;
        } else {
            return _static;
        }
    }

    /**
     * Sets the value of the static property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStatic(Boolean value) {
        this._static = value;
    }

    /**
     * Gets the value of the final property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isFinal() {
        // An absent final attribute reads as false.
        if (_final == null) {
            return false;
        } else {
            return _final;
        }
    }

    /**
     * Sets the value of the final property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFinal(Boolean value) {
        this._final = value;
    }

}
