package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fileType complex type.
 * 
 * <pre>
 * &lt;complexType name="fileType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="resourcePackage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="physicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileType")
public class FileType {

    /**
     * Both attributes are optional. Each stays null when absent and is omitted on marshalling
     * while null.
     */
    @XmlAttribute(name = "resourcePackage")
    protected String resourcePackage;
    /**
     * Stored exactly as read. No trimming or validation of the name happens here.
     */
    @XmlAttribute(name = "physicalName")
    protected String physicalName;

    /**
     * Gets the value of the resourcePackage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourcePackage() {
        // Returns null, not an empty string, when the attribute was missing.
        return resourcePackage;
    }

    /**
     * Sets the value of the resourcePackage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResourcePackage(String value) {
        // Setting null removes the resourcePackage attribute from the next marshalled output.
        this.resourcePackage = value;
    }

    /**
     * Gets the value of the physicalName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

}
