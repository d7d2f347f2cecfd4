package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * objectFields is the only child element. physicalName is a required attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectInfo", propOrder = {
    "objectFields"
})
public class DataObjectInfo {

    // required only affects the schema. The setter accepts null and the getter can return it.
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "resourcePath")
    protected String resourcePath;
    // Has no annotation, so each entry maps to an objectFields element through field access.
    protected List<DataObjectFactoryFieldType> objectFields;
    
    // Created empty on first call and returned live. There is no setter, so callers add entries
    // through the returned list.
    public List<DataObjectFactoryFieldType> getObjectFields() {
        if (objectFields == null) {
            objectFields = new ArrayList<DataObjectFactoryFieldType>();
        }
        return this.objectFields;
    }

    /**
     * Gets the value of the physicalName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * Gets the value of the logicalName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * Sets the value of the logicalName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * Gets the value of the resourcePath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Sets the value of the resourcePath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourcePath(String value) {
        this.resourcePath = value;
    }

}
