package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder makes the content unordered: the six child elements take the field names as
 * element names and may appear in any order. All fields are strings, so length and subLength are
 * not parsed as numbers. A value such as "10" stays text, and any field is null when its element
 * is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {

})
public class PropType {

    protected String name;
    protected String type;
    protected String length;
    // subName, subType and subLength are independent fields. Nothing here requires them to be set
    // together, or together with name.
    protected String subName;
    protected String subType;
    protected String subLength;
    /**
     * Gets the value of the name property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getType() {
        return this.type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setType(final String value) {
        this.type = value;
    }

    /**
     * Gets the value of the length property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getLength() {
        return this.length;
    }

    /**
     * Sets the value of the length property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setLength(final String value) {
        this.length = value;
    }

    /**
     * Gets the value of the subName property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSubName() {
        return this.subName;
    }

    /**
     * Sets the value of the subName property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSubName(final String value) {
        this.subName = value;
    }

    /**
     * Gets the value of the subType property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSubType() {
        return this.subType;
    }

    /**
     * Sets the value of the subType property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSubType(final String value) {
        this.subType = value;
    }

    /**
     * Gets the value of the subLength property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSubLength() {
        return this.subLength;
    }

    /**
     * Sets the value of the subLength property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSubLength(final String value) {
        this.subLength = value;
    }

}
