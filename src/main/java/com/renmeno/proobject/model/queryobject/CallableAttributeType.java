package com.renmeno.proobject.model.queryobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>callableAttributeType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되어 있는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="callableAttributeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="datasource" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="schema" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="procedures" type="procedureNameType" maxOccurs="unbounded"/>
 *         &lt;element name="functions" type="functionNameType" maxOccurs="unbounded"/>
 *         &lt;element name="callablestatements" type="callableStatementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callableAttributeType", propOrder = {
    "datasource",
    "schema",
    "procedures",
    "functions",
    "callablestatements"
})
public class CallableAttributeType {

    // With field access, JAXB binds these fields directly, and their element order comes from
    // propOrder. Adding, removing or renaming a field therefore means updating propOrder as well,
    // or JAXB rejects the class when the context is built.
    @XmlElement(required = true)
    protected String datasource;
    // required = true only marks the element as mandatory in the schema. Without schema
    // validation, unmarshalling does not reject a document that lacks datasource or schema, so
    // both getters can still return null.
    @XmlElement(required = true)
    protected String schema;
    // procedures and functions have no minOccurs, so the schema expects at least one entry in
    // each. An empty list here still marshals as no elements at all.
    @XmlElement(required = true)
    protected List<String> procedures;
    @XmlElement(required = true)
    protected List<String> functions;
    // Optional in the schema, so this may stay null until getCallablestatements is first called.
    protected List<StatementType> callablestatements;

    /**
     * datasource 속성의 값을 가져옵니다.
     * 
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * datasource 속성의 값을 설정합니다.
     * 
     */
    public void setDatasource(String value) {
        this.datasource = value;
    }

    /**
     * schema 속성의 값을 가져옵니다.
     * 
     */
    public String getSchema() {
        return schema;
    }

    /**
     * schema 속성의 값을 설정합니다.
     * 
     */
    public void setSchema(String value) {
        this.schema = value;
    }

    /**
     * Gets the value of the procedures property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the procedures property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcedures().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProcedures() {
        // Created on first access so callers never get null. A null field after unmarshalling just
        // means no procedures elements were present.
        if (procedures == null) {
            procedures = new ArrayList<String>();
        }
        return this.procedures;
    }

    /**
     * Gets the value of the functions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the functions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFunctions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFunctions() {
        if (functions == null) {
            functions = new ArrayList<String>();
        }
        return this.functions;
    }

    /**
     * Gets the value of the callablestatements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the callablestatements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCallablestatements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatementType }
     * 
     * 
     */
    public List<StatementType> getCallablestatements() {
        // Same lazy creation as above. The caller receives the field's own list, so added
        // statements are marshalled with this object.
        if (callablestatements == null) {
            callablestatements = new ArrayList<StatementType>();
        }
        return this.callablestatements;
    }

}
