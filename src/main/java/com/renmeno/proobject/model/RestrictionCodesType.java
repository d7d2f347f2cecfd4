package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restrictionCodesType", namespace = "http://www.renmeno.co.kr/proobject/restriction_codes", propOrder = {

        "restrictionCode", "restrictionSql" })
public class RestrictionCodesType {

    // Both lists name the restriction_codes namespace explicitly. propOrder writes every
    // restriction-code element before any restriction-sql element, whatever order the entries were
    // added in.
    @XmlElement(name = "restriction-code", namespace = "http://www.renmeno.co.kr/proobject/restriction_codes")
    protected List<RestrictionCodeType> restrictionCode;
    @XmlElement(name = "restriction-sql", namespace = "http://www.renmeno.co.kr/proobject/restriction_codes")
    protected List<RestrictionSqlType> restrictionSql;

    /**
     * Gets the value of the restrictionCode property.
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RestrictionCodeType }
     *
     *
     */
    public List<RestrictionCodeType> getRestrictionCode() {
        // Both lists are created on first access and are never null. No setters exist, so edits go
        // through the returned live lists.
        if (this.restrictionCode == null) {
            this.restrictionCode = new ArrayList<RestrictionCodeType>();
        }
        return this.restrictionCode;
    }

    /**
     * Gets the value of the restrictionSql property.
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RestrictionSqlType }
     *
     *
     */
    public List<RestrictionSqlType> getRestrictionSql() {
        if (this.restrictionSql == null) {
            this.restrictionSql = new ArrayList<RestrictionSqlType>();
        }
        return this.restrictionSql;
    }

}
