package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restrictionSqlType", namespace = "http://www.renmeno.co.kr/proobject/restriction_codes")
public class RestrictionSqlType {

    /**
     * Follows the same whitespace rule as RestrictionCodeType.code: whitespace is collapsed on
     * read and written as given.
     */
    @XmlAttribute(name = "code", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String code;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "action")
    protected String action;

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCode(final String value) {
        this.code = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        // An absent type reads as "keyword", not "method" as for restriction codes. Code that
        // handles both kinds must not assume one shared default.
        if (this.type == null) {
            return "keyword";
        } else {
            return this.type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(final String value) {
        this.type = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAction() {
        // An absent action reads as "restrict". The field stays null, so the attribute is still
        // omitted on marshal.
        if (this.action == null) {
            return "restrict";
        } else {
            return this.action;
        }
    }

    /**
     * Sets the value of the action property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAction(final String value) {
        this.action = value;
    }

}
