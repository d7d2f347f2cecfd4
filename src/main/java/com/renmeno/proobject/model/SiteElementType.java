package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the two child lists. id, value, type and default are attributes, so they
 * must stay out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteElementType", propOrder = {
    "userOperation",
    "restrictedCode"
})
public class SiteElementType {

    // Both lists stay null until first read through their getters. The getters never return null.
    protected List<UserOperationType> userOperation;
    protected List<StringListType> restrictedCode;
    // required is recorded for schema generation. Without a schema, unmarshalling leaves these
    // fields null when the attribute is missing, so readers still need null checks.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "value", required = true)
    protected String value;
    // The attribute text is mapped through SiteElementBasicType. Only its four spellings
    // correspond to a constant.
    @XmlAttribute(name = "type", required = true)
    protected SiteElementBasicType type;
    // The field is named _default because default is a Java keyword. The XML attribute is still
    // "default". It is optional and null when absent.
    @XmlAttribute(name = "default")
    protected String _default;

    /**
     * Gets the value of the userOperation property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userOperation property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserOperation().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserOperationType }
     *
     *
     */
    public List<UserOperationType> getUserOperation() {
        // Lazily created live list with no setter. Add to or clear the returned list instead of
        // replacing it.
        if (userOperation == null) {
            userOperation = new ArrayList<UserOperationType>();
        }
        return this.userOperation;
    }

    /**
     * Gets the value of the restrictedCode property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the restrictedCode property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRestrictedCode().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringListType }
     *
     *
     */
    public List<StringListType> getRestrictedCode() {
        // Same on-demand creation as getUserOperation. Each entry holds one item attribute.
        if (restrictedCode == null) {
            restrictedCode = new ArrayList<StringListType>();
        }
        return this.restrictedCode;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link SiteElementBasicType }
     *
     */
    public SiteElementBasicType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link SiteElementBasicType }
     *
     */
    public void setType(SiteElementBasicType value) {
        this.type = value;
    }

    /**
     * Gets the value of the default property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefault(String value) {
        this._default = value;
    }

}
