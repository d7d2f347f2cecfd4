package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restrictionCodeType", namespace = "http://www.renmeno.co.kr/proobject/restriction_codes")
public class RestrictionCodeType {

    /**
     * CollapsedStringAdapter trims and collapses whitespace on read, so " ab   cd " becomes "ab
     * cd". On write the string passes through unchanged. A value set with extra spaces is
     * therefore written as given and reads back collapsed.
     */
    @XmlAttribute(name = "code", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String code;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "action")
    protected String action;
    @XmlAttribute(name = "alternative")
    protected String alternative;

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
        // An absent type reads as "method". RestrictionSqlType falls back to "keyword" instead, so
        // the two types do not share a default.
        if (this.type == null) {
            return "method";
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
        // An absent action reads as "restrict", the same fallback used for sql entries and for the
        // config's default-action. The fallback lives only in the getter, and the stored field
        // stays null.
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

    /**
     * Gets the value of the alternative property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAlternative() {
        // There is no fallback here: the result is null when the attribute is absent.
        return this.alternative;
    }

    /**
     * Sets the value of the alternative property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAlternative(final String value) {
        this.alternative = value;
    }

}
