package com.renmeno.proobject.meta.messagebundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageBundleMeta complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageBundleMeta">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="datasource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="table" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="class" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="default-locale" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message-bundle-meta", propOrder = { "datasource", "table", "schema", "clazz", "defaultLocale" })
public class MessageBundleMeta {

    // Unannotated fields use their own names as element names, so renaming datasource, table or
    // schema changes the XML they read and write.
    protected String datasource;
    protected String table;
    protected String schema;
    // "class" is a Java keyword, so the field is named clazz and mapped back to the XML element
    // "class" here.
    @XmlElement(name = "class")
    protected String clazz;
    // Each element is optional (minOccurs 0), so any getter may return null when the element is
    // missing from the document.
    @XmlElement(name = "default-locale")
    protected String defaultLocale;

    /**
     * Gets the value of the datasource property.
     * 
     * @return possible object is {@link String }
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * Sets the value of the datasource property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDatasource(String value) {
        datasource = value;
    }

    /**
     * Gets the value of the table property.
     * 
     * @return possible object is {@link String }
     */
    public String getTable() {
        return table;
    }

    /**
     * Sets the value of the table property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTable(String value) {
        table = value;
    }

    /**
     * Gets the value of the schema property.
     * 
     * @return possible object is {@link String }
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSchema(String value) {
        schema = value;
    }

    /**
     * Gets the value of the clazz property.
     * 
     * @return possible object is {@link String }
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setClazz(String value) {
        clazz = value;
    }

    /**
     * Gets the value of the defaultLocale property.
     * 
     * @return possible object is {@link String }
     */
    public String getDefaultLocale() {
        return defaultLocale;
    }

    /**
     * Sets the value of the defaultLocale property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDefaultLocale(String value) {
        defaultLocale = value;
    }

}
