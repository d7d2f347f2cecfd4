/*
 * Top-level validator definition: the list of per-field validators, plus attributes naming the
 * data object and a super class, each given as resource id, name and path.
 * ObjectFactory.createValidator wraps it as the root validator element.
 */
package com.renmeno.proobject.model.dto.validator;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validatorType", propOrder = {
    "validatorField"
})
public class ValidatorType extends ProObjectResource {

    // One entry per validatorField element, kept in document order; it is the only child element
    // in propOrder.
    protected List<ValidatorFieldType> validatorField;
    // The data object and the super class are each identified by three separate attributes;
    // nothing here keeps id, name and path consistent with one another.
    @XmlAttribute(name = "dataObjectResourceId")
    protected String dataObjectResourceId;
    @XmlAttribute(name = "dataObjectName")
    protected String dataObjectName;
    @XmlAttribute(name = "dataObjectResourcePath")
    protected String dataObjectResourcePath;
    @XmlAttribute(name = "superClassResourceId")
    protected String superClassResourceId;
    @XmlAttribute(name = "superClassName")
    protected String superClassName;
    @XmlAttribute(name = "superClassResourcePath")
    protected String superClassResourcePath;

    // Creates the list on first call and returns the same instance afterwards, so fields are added
    // through the returned list rather than a setter.
    public List<ValidatorFieldType> getValidatorField() {
        if (validatorField == null) {
            validatorField = new ArrayList<ValidatorFieldType>();
        }
        return this.validatorField;
    }

    public String getDataObjectResourceId() {
        return dataObjectResourceId;
    }

    public void setDataObjectResourceId(String value) {
        this.dataObjectResourceId = value;
    }

    public String getDataObjectName() {
        return dataObjectName;
    }

    public void setDataObjectName(String value) {
        this.dataObjectName = value;
    }

    public String getDataObjectResourcePath() {
        return dataObjectResourcePath;
    }

    public void setDataObjectResourcePath(String value) {
        this.dataObjectResourcePath = value;
    }

    public String getSuperClassResourceId() {
        return superClassResourceId;
    }

    public void setSuperClassResourceId(String value) {
        this.superClassResourceId = value;
    }

    public String getSuperClassName() {
        return superClassName;
    }

    public void setSuperClassName(String value) {
        this.superClassName = value;
    }

    public String getSuperClassResourcePath() {
        return superClassResourcePath;
    }

    public void setSuperClassResourcePath(String value) {
        this.superClassResourcePath = value;
    }

}
