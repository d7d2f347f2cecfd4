/*
 * Binds one named query condition from XML: the condition text, its parameter fields, a required
 * alias, and optional flags for default, dynamic and dynamic keyword use, with a keyword count.
 * Flags are stored as nullable wrappers so an absent attribute is not written back, but their
 * is-getters report absent as false.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conditionType", propOrder = {
    "condition",
    "parameter"
})
public class ConditionType {

    @XmlElement(required = true)
    protected String condition;
    protected List<DataObjectFactoryFieldType> parameter;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    // The leading underscore avoids the Java keyword default; the XML attribute is still named
    // default.
    @XmlAttribute(name = "default")
    protected Boolean _default;
    @XmlAttribute(name = "isDynamic")
    protected Boolean isDynamic;
    @XmlAttribute(name = "dynamicKeyword")
    protected Boolean dynamicKeyword;
    @XmlAttribute(name = "dynamicKeywordCount")
    protected Integer dynamicKeywordCount;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String value) {
        this.condition = value;
    }

    // Lazily creates the parameter list and returns the live instance; with no setter, parameters
    // are appended through this list.
    public List<DataObjectFactoryFieldType> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<DataObjectFactoryFieldType>();
        }
        return this.parameter;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String value) {
        this.alias = value;
    }

    public boolean isDefault() {
        if (_default == null) {
            return false;
        } else {
            return _default;
        }
    }

    public void setDefault(Boolean value) {
        this._default = value;
    }

    // Named isIsDynamic because the property itself is called isDynamic.
    public boolean isIsDynamic() {
        if (isDynamic == null) {
            return false;
        } else {
            return isDynamic;
        }
    }

    public void setIsDynamic(Boolean value) {
        isDynamic = value;
    }

    public boolean isDynamicKeyword() {
        if (dynamicKeyword == null) {
            return false;
        } else {
            return dynamicKeyword;
        }
    }

    public void setDynamicKeyword(Boolean value) {
        this.dynamicKeyword = value;
    }

    // Unlike the flags, this count has no default and returns null when the attribute is absent.
    public Integer getDynamicKeywordCount() {
        return dynamicKeywordCount;
    }

    public void setDynamicKeywordCount(Integer value) {
        this.dynamicKeywordCount = value;
    }
}
