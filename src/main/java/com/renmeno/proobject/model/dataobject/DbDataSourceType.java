package com.renmeno.proobject.model.dataobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dbDataSourceType에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dbDataSourceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dbSrcType" type="dbSrcType"/>
 *         &lt;element name="datasource" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tables" type="tableType" maxOccurs="unbounded"/>
 *         &lt;element name="selectType" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="updateType" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="insertType" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="deleteType" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="selectSql" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateSql" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="insertSql" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deleteSql" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbDataSourceType", propOrder = {
        "dbSrcType",
        "datasource",
        "tables",
        "selectType",
        "updateType",
        "insertType",
        "deleteType",
        "selectSql",
        "updateSql",
        "insertSql",
        "deleteSql"
})
public class DbDataSourceType {

    // The enum is written as xs:string in a generated schema. The text in XML is the constant
    // name.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected DbSrcType dbSrcType;
    // required only shapes a generated schema. Unmarshalling without schema validation accepts a
    // missing element and leaves the field null.
    @XmlElement(required = true)
    protected String datasource;
    @XmlElement(required = true)
    protected List<TableType> tables;
    // The default false applies only to an element that is present but empty. An absent element
    // leaves these four fields null.
    @XmlElement(defaultValue = "false")
    protected Boolean selectType;
    @XmlElement(defaultValue = "false")
    protected Boolean updateType;
    @XmlElement(defaultValue = "false")
    protected Boolean insertType;
    @XmlElement(defaultValue = "false")
    protected Boolean deleteType;
    // selectSql holds a single statement, while update, insert and delete each keep a list of
    // statements.
    protected String selectSql;
    protected List<String> updateSql;
    protected List<String> insertSql;
    protected List<String> deleteSql;

    /**
     * Gets the value of the dbSrcType property.
     * 
     * @return
     *     possible object is
     *     {@link DbSrcType }
     *     
     */
    public DbSrcType getDbSrcType() {
        return dbSrcType;
    }

    /**
     * Sets the value of the dbSrcType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbSrcType }
     *     
     */
    public void setDbSrcType(DbSrcType value) {
        this.dbSrcType = value;
    }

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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tables property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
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
        // The list is created on first access, so getTables never returns null even though the
        // schema requires at least one table.
        if (tables == null) {
            tables = new ArrayList<TableType>();
        }
        return this.tables;
    }

    /**
     * Gets the value of the selectType property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSelectType() {
        // Returns the wrapper as stored, so this and the other three type getters can return null.
        // Unboxing the result directly into a boolean then throws NullPointerException.
        return selectType;
    }

    /**
     * Sets the value of the selectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSelectType(Boolean value) {
        this.selectType = value;
    }

    /**
     * Gets the value of the updateType property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUpdateType() {
        return updateType;
    }

    /**
     * Sets the value of the updateType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUpdateType(Boolean value) {
        this.updateType = value;
    }

    /**
     * Gets the value of the insertType property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInsertType() {
        return insertType;
    }

    /**
     * Sets the value of the insertType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInsertType(Boolean value) {
        this.insertType = value;
    }

    /**
     * Gets the value of the deleteType property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeleteType() {
        return deleteType;
    }

    /**
     * Sets the value of the deleteType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeleteType(Boolean value) {
        this.deleteType = value;
    }

    /**
     * Gets the value of the selectSql property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectSql() {
        return selectSql;
    }

    /**
     * Sets the value of the selectSql property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectSql(String value) {
        this.selectSql = value;
    }

    /**
     * Gets the value of the updateSql property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateSql property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdateSql().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUpdateSql() {
        // The list is created on first access, so this getter and the insert and delete ones never
        // return null.
        if (updateSql == null) {
            updateSql = new ArrayList<String>();
        }
        return this.updateSql;
    }

    /**
     * Gets the value of the insertSql property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the insertSql property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInsertSql().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInsertSql() {
        if (insertSql == null) {
            insertSql = new ArrayList<String>();
        }
        return this.insertSql;
    }

    /**
     * Gets the value of the deleteSql property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deleteSql property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeleteSql().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDeleteSql() {
        if (deleteSql == null) {
            deleteSql = new ArrayList<String>();
        }
        return this.deleteSql;
    }

}
