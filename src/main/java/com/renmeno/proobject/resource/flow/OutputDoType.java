/*
 * Maps outputDoType: an optional variable child element plus seven attributes, of which alias and
 * physicalName are declared required. Fields are bound directly, so the getters and setters only
 * read and write them, with no defaults and no checks.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outputDoType", propOrder = {
        "variable"
})
public class OutputDoType {

    // The only child element, so it is the sole entry in propOrder; the attributes below are not
    // ordered by it.
    protected VariableType variable;
    // Integer rather than int, so an absent attribute stays null and is not confused with a size
    // of 0. Unboxing a null result throws NullPointerException.
    @XmlAttribute(name = "arraySize")
    protected Integer arraySize;
    // required=true shapes the schema mapping only. setAlias accepts null, and a null alias is
    // simply omitted when marshalled.
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    // Optional, unlike physicalName, and kept as an uninterpreted string.
    @XmlAttribute(name = "resourcePath")
    protected String resourcePath;
    // Same rule as alias: it is marked required, yet nothing here stops it from being null.
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "referenceId")
    protected String referenceId;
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
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setResourcePath(String value) {
        this.resourcePath = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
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
