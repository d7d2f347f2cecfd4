package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for web-frame complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="web-frame">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="web-url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="web-context-path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jsonmessage-suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="record-cache" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="datasource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fldmessage-suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="xmlmessage-suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="delmessage-suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="part-delimiter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="data-delimiter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="soap-namespace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="soap-res-body-except-svcname" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="webservice-header-checker" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="webservice-valid-throw" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "web-frame", propOrder = {
    "webUrl",
    "webContextPath",
    "jsonmessageSuffix",
    "recordCache",
    "datasource",
    "fldmessageSuffix",
    "xmlmessageSuffix",
    "delmessageSuffix",
    "partDelimiter",
    "dataDelimiter",
    "soapNamespace",
    "soapResBodyExceptSvcname",
    "webserviceHeaderChecker",
    "webserviceValidThrow"
})
public class WebFrame {

    // Every element here is optional; absent elements leave their fields null and null fields are
    // omitted when marshalling. Output order follows propOrder, so a new bound field must be added
    // there too or building the JAXBContext fails.
    @XmlElement(name = "web-url")
    protected String webUrl;
    
    // webUrl and webContextPath are separate values; nothing here joins them or normalises
    // slashes.
    @XmlElement(name = "web-context-path")
    protected String webContextPath;
    
    // Suffix values are stored as given; no leading dot or other separator is added.
    @XmlElement(name = "jsonmessage-suffix")
    protected String jsonmessageSuffix;
    
    // record-cache is a string, not a flag, and its allowed values are not checked here.
    @XmlElement(name = "record-cache")
    protected String recordCache;
    
    // Without an annotation, FIELD access still binds this to an element named after the field,
    // datasource, matching the schema. Renaming the field changes the element name and needs a
    // propOrder update.
    protected String datasource;
    
    @XmlElement(name = "fldmessage-suffix")
    protected String fldmessageSuffix;
    
    @XmlElement(name = "xmlmessage-suffix")
    protected String xmlmessageSuffix;
    
    @XmlElement(name = "delmessage-suffix")
    protected String delmessageSuffix;
    
    // Delimiters are kept as strings of any length, including empty, and nothing here checks that
    // part-delimiter and data-delimiter differ.
    @XmlElement(name = "part-delimiter")
    protected String partDelimiter;
    
    @XmlElement(name = "data-delimiter")
    protected String dataDelimiter;
    
    // Stored as text; no namespace URI syntax is checked.
    @XmlElement(name = "soap-namespace")
    protected String soapNamespace;
    
    // Boolean wrapper, so an absent element stays null rather than false; unboxing it without a
    // null check throws NullPointerException.
    @XmlElement(name = "soap-res-body-except-svcname")
    protected Boolean soapResBodyExceptSvcname;
    
    // Stored as text only; nothing in this class loads or resolves what it names.
    @XmlElement(name = "webservice-header-checker")
    protected String webserviceHeaderChecker;
    
    // A string, unlike the Boolean soap-res-body-except-svcname; no parsing is done here.
    @XmlElement(name = "webservice-valid-throw")
    protected String webserviceValidThrow;

    /**
     * Gets the value of the webUrl property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Sets the value of the webUrl property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setWebUrl(String value) {
        this.webUrl = value;
    }

    /**
     * Gets the value of the webContextPath property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getWebContextPath() {
        return webContextPath;
    }

    /**
     * Sets the value of the webContextPath property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setWebContextPath(String value) {
        this.webContextPath = value;
    }

    /**
     * Gets the value of the jsonmessageSuffix property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getJsonmessageSuffix() {
        return jsonmessageSuffix;
    }

    /**
     * Sets the value of the jsonmessageSuffix property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setJsonmessageSuffix(String value) {
        this.jsonmessageSuffix = value;
    }

    /**
     * Gets the value of the recordCache property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getRecordCache() {
        return recordCache;
    }

    /**
     * Sets the value of the recordCache property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setRecordCache(String value) {
        this.recordCache = value;
    }

    /**
     * Gets the value of the datasource property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getDatasource() {
        return datasource;
    }

    /**
     * Sets the value of the datasource property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setDatasource(String value) {
        this.datasource = value;
    }

    /**
     * Gets the value of the fldmessageSuffix property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getFldmessageSuffix() {
        return fldmessageSuffix;
    }

    /**
     * Sets the value of the fldmessageSuffix property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setFldmessageSuffix(String value) {
        this.fldmessageSuffix = value;
    }

    /**
     * Gets the value of the xmlmessageSuffix property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getXmlmessageSuffix() {
        return xmlmessageSuffix;
    }

    /**
     * Sets the value of the xmlmessageSuffix property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setXmlmessageSuffix(String value) {
        this.xmlmessageSuffix = value;
    }

    /**
     * Gets the value of the delmessageSuffix property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getDelmessageSuffix() {
        return delmessageSuffix;
    }

    /**
     * Sets the value of the delmessageSuffix property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setDelmessageSuffix(String value) {
        this.delmessageSuffix = value;
    }

    /**
     * Gets the value of the partDelimiter property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPartDelimiter() {
        return partDelimiter;
    }

    /**
     * Sets the value of the partDelimiter property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPartDelimiter(String value) {
        // Setters accept null and empty strings alike; an empty delimiter is stored as given.
        this.partDelimiter = value;
    }

    /**
     * Gets the value of the dataDelimiter property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getDataDelimiter() {
        return dataDelimiter;
    }

    /**
     * Sets the value of the dataDelimiter property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setDataDelimiter(String value) {
        this.dataDelimiter = value;
    }

    /**
     * Gets the value of the soapNamespace property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getSoapNamespace() {
        return soapNamespace;
    }

    /**
     * Sets the value of the soapNamespace property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setSoapNamespace(String value) {
        this.soapNamespace = value;
    }

    /**
     * Gets the value of the soapResBodyExceptSvcname property.
     * 
     * @return
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean isSoapResBodyExceptSvcname() {
        // Returns null when the element was absent; test with Boolean.TRUE.equals rather than
        // unboxing.
        return soapResBodyExceptSvcname;
    }

    /**
     * Sets the value of the soapResBodyExceptSvcname property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     *     
     */
    public void setSoapResBodyExceptSvcname(Boolean value) {
        // Passing null clears the setting, which is then left out when marshalling.
        this.soapResBodyExceptSvcname = value;
    }

    /**
     * Gets the value of the webserviceHeaderChecker property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getWebserviceHeaderChecker() {
        return webserviceHeaderChecker;
    }

    /**
     * Sets the value of the webserviceHeaderChecker property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setWebserviceHeaderChecker(String value) {
        this.webserviceHeaderChecker = value;
    }

    /**
     * Gets the value of the webserviceValidThrow property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getWebserviceValidThrow() {
        return webserviceValidThrow;
    }

    /**
     * Sets the value of the webserviceValidThrow property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setWebserviceValidThrow(String value) {
        this.webserviceValidThrow = value;
    }

}
