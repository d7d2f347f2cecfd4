package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dbioAttributeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbioAttributeType", propOrder = {"datasource", "tables", "statements", "fullstatements", "dynamicstatements", "conditions"})
public class DbioAttributeType {

    // Field access makes JAXB read and write these fields directly, bypassing the accessors, so
    // the defaults in the getters only affect Java callers. The propOrder list must name every
    // element field, so renaming one field means updating that list as well.
    @XmlElement(required = true)
    protected String datasource;
    // The required flag only shapes the schema. Unless the unmarshaller validates against a
    // schema, a document with no tables element still unmarshals and leaves this field null.
    @XmlElement(required = true)
    protected List<TableType> tables;
    // These lists stay null until their getter runs or until unmarshalling finds a matching
    // element. Through the getters, an absent list and an empty one look the same.
    protected List<StatementType> statements;
    protected List<FullstatementType> fullstatements;
    protected List<DynamicstatementType> dynamicstatements;
    protected List<ConditionType> conditions;
    // This is a Boolean so that an absent attribute stays null and is left out on marshal, instead
    // of being written as false.
    @XmlAttribute(name = "stringTrim")
    protected Boolean stringTrim;

    /**
     * Gets the value of the datasource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * Sets the value of the datasource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatasource(String value) {
        this.datasource = value;
    }

    /**
     * Gets the value of the tables property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tables property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTables().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TableType }
     * 
     * 
     */
    public List<TableType> getTables() {
        // Calling this getter is enough to make the field non-null. An empty list still marshals
        // as no elements.
        if (tables == null) {
            tables = new ArrayList<TableType>();
        }
        return this.tables;
    }

    /**
     * Gets the value of the statements property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statements property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStatements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatementType }
     * 
     * 
     */
    public List<StatementType> getStatements() {
        if (statements == null) {
            statements = new ArrayList<StatementType>();
        }
        return this.statements;
    }

    /**
     * Gets the value of the fullstatements property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fullstatements property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFullstatements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FullstatementType }
     * 
     * 
     */
    public List<FullstatementType> getFullstatements() {
        if (fullstatements == null) {
            fullstatements = new ArrayList<FullstatementType>();
        }
        return this.fullstatements;
    }

    /**
     * Gets the value of the dynamicstatements property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dynamicstatements property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDynamicstatements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicstatementType }
     * 
     * 
     */
    public List<DynamicstatementType> getDynamicstatements() {
        if (dynamicstatements == null) {
            dynamicstatements = new ArrayList<DynamicstatementType>();
        }
        return this.dynamicstatements;
    }

    /**
     * Gets the value of the conditions property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the conditions property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getConditions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConditionType }
     * 
     * 
     */
    public List<ConditionType> getConditions() {
        if (conditions == null) {
            conditions = new ArrayList<ConditionType>();
        }
        return this.conditions;
    }

    /**
     * Gets the value of the stringTrim property.
     * 
     */
    public boolean isStringTrim() {
        // An absent attribute reads as false, and setStringTrim(null) brings back that default.
        if (stringTrim == null) {
            return false;
        } else {
            return stringTrim;
        }
    }

    /**
     * Sets the value of the stringTrim property.
     * 
     */
    public void setStringTrim(Boolean value) {
        this.stringTrim = value;
    }

}
