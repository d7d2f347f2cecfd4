/*
 * Maps outputPrimitiveType, the primitive counterpart of OutputDoType: an optional variable child
 * element with attributes describing a single value. The value's Java type comes from
 * FieldDataJavaType in the data object model, and every accessor is a direct field read or write.
 */
package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.dataobject.FieldDataJavaType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outputPrimitiveType", propOrder = {
        "variable"
})
public class OutputPrimitiveType {

    protected VariableType variable;
    // Null when the attribute is absent, which is different from a stored 0.
    @XmlAttribute(name = "arraySize")
    protected Integer arraySize;
    // Declared required in the mapping, like alias, but the setter takes null without complaint.
    @XmlAttribute(name = "type", required = true)
    protected FieldDataJavaType type;
    // A string, not a number, so any format is stored as given. Code that needs a numeric length
    // must parse it and handle a null or unparsable value.
    @XmlAttribute(name = "length")
    protected String length;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    @XmlAttribute(name = "comments")
    protected String comments;

    /**
     * 값을 반환한다.
     *
     */
    public VariableType getVariable() {
        return variable;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setVariable(VariableType value) {
        this.variable = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public Integer getArraySize() {
        return arraySize;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setArraySize(Integer value) {
        this.arraySize = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public FieldDataJavaType getType() {
        return type;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setType(FieldDataJavaType value) {
        this.type = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getLength() {
        return length;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLength(String value) {
        this.length = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

}
