package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single optional item attribute. A list is formed by repeating this element in the
 * parent, as restrictedCode does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stringListType")
public class StringListType {

    @XmlAttribute(name = "item")
    protected String item;

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

}
