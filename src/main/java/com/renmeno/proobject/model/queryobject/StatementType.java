package com.renmeno.proobject.model.queryobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>statementType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되어 있는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="statementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parameter" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="queryObjectFieldType">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="table" type="tableType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sqlType" use="required" type="sqlType" />
 *       &lt;attribute name="alias" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resultType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resultTypeResourcePath" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dynamicKeyword" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statementType", propOrder = {
    "statement",
    "parameter",
    "table"
})
public class StatementType {

    // statement is a required element, and four attributes below are required. JAXB does not
    // enforce required without schema validation, though, so each may still be null after
    // unmarshalling.
    @XmlElement(required = true)
    protected String statement;
    // Each entry carries the queryObjectFieldType attributes. Entries keep their document order,
    // and all parameter elements are written before any table element, as propOrder requires.
    protected List<QueryObjectFieldType> parameter;
    protected List<TableType> table;
    @XmlAttribute(name = "sqlType", required = true)
    protected SqlType sqlType;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    @XmlAttribute(name = "resultType", required = true)
    protected String resultType;
    @XmlAttribute(name = "resultTypeResourcePath", required = true)
    protected String resultTypeResourcePath;
    // The schema default is false. Here an absent attribute stays null, and isDynamicKeyword maps
    // that to false so the default still holds.
    @XmlAttribute(name = "dynamicKeyword")
    protected Boolean dynamicKeyword;

    /**
     * statement 속성의 값을 가져옵니다.
     * 
     */
    public String getStatement() {
        return statement;
    }

    /**
     * statement 속성의 값을 설정합니다.
     * 
     */
    public void setStatement(String value) {
        this.statement = value;
    }

    /**
     * Gets the value of the parameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryObjectFieldType }
     * 
     * 
     */
    public List<QueryObjectFieldType> getParameter() {
        // Created on first access so callers can add entries directly. The returned list is the
        // field itself, so edits appear when marshalled.
        if (parameter == null) {
            parameter = new ArrayList<QueryObjectFieldType>();
        }
        return this.parameter;
    }

    /**
     * Gets the value of the table property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the table property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TableType }
     * 
     * 
     */
    public List<TableType> getTable() {
        // Same lazy creation as getParameter. A null field after unmarshalling means no table
        // elements were present.
        if (table == null) {
            table = new ArrayList<TableType>();
        }
        return this.table;
    }

    /**
     * sqlType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link SqlType }
     *     
     */
    public SqlType getSqlType() {
        // May be null if the sqlType attribute was missing, despite being marked required.
        return sqlType;
    }

    /**
     * sqlType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link SqlType }
     *     
     */
    public void setSqlType(SqlType value) {
        this.sqlType = value;
    }

    /**
     * alias 속성의 값을 가져옵니다.
     * 
     */
    public String getAlias() {
        return alias;
    }

    /**
     * alias 속성의 값을 설정합니다.
     * 
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * resultType 속성의 값을 가져옵니다.
     * 
     */
    public String getResultType() {
        return resultType;
    }

    /**
     * resultType 속성의 값을 설정합니다.
     * 
     */
    public void setResultType(String value) {
        this.resultType = value;
    }

    /**
     * resultTypeResourcePath 속성의 값을 가져옵니다.
     * 
     */
    public String getResultTypeResourcePath() {
        return resultTypeResourcePath;
    }

    /**
     * resultTypeResourcePath 속성의 값을 설정합니다.
     * 
     */
    public void setResultTypeResourcePath(String value) {
        this.resultTypeResourcePath = value;
    }

    /**
     * dynamicKeyword 속성의 값을 가져옵니다.
     * 
     */
    public boolean isDynamicKeyword() {
        // Falls back to the schema default of false when the attribute was absent or was set to
        // null.
        if (dynamicKeyword == null) {
            return false;
        } else {
            return dynamicKeyword;
        }
    }

    /**
     * dynamicKeyword 속성의 값을 설정합니다.
     * 
     */
    public void setDynamicKeyword(Boolean value) {
        this.dynamicKeyword = value;
    }

}
