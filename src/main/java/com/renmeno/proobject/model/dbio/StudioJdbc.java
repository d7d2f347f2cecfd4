package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for studio-jdbc complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="studio-jdbc">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="conn_name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="driver" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="username" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="passwd" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pool_size" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="file_DB" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="apply-devsvr-connection" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="jndi_name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "studio-jdbc")
public class StudioJdbc {

    /**
     * Access is FIELD, so JAXB reads and writes these fields directly and never calls the
     * accessors. The attribute names come only from these annotation strings. Renaming a field or
     * accessor leaves the XML unchanged, but editing a name string stops existing files from
     * filling that field. No attribute is marked required, so any field may be null after
     * unmarshalling.
     */
    @XmlAttribute(name = "conn_name")
    protected String connName;
    @XmlAttribute(name = "driver")
    protected String driver;
    @XmlAttribute(name = "url")
    protected String url;
    @XmlAttribute(name = "username")
    protected String username;
    @XmlAttribute(name = "passwd")
    protected String passwd;
    /**
     * Kept as text, so a non-numeric pool_size unmarshals without error. Parsing it, and handling
     * a failed parse, is left to whoever reads it.
     */
    @XmlAttribute(name = "pool_size")
    protected String poolSize;
    @XmlAttribute(name = "file_DB")
    protected Boolean fileDB;
    @XmlAttribute(name = "apply-devsvr-connection")
    protected Boolean applyDevsvrConnection;
    @XmlAttribute(name = "jndi_name")
    protected String jndiName;

    /**
     * Gets the value of the connName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnName() {
        return this.connName;
    }

    /**
     * Sets the value of the connName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnName(String value) {
        this.connName = value;
    }

    /**
     * Gets the value of the driver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDriver() {
        return this.driver;
    }

    /**
     * Sets the value of the driver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDriver(String value) {
        this.driver = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the passwd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPasswd() {
        return this.passwd;
    }

    /**
     * Sets the value of the passwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPasswd(String value) {
        this.passwd = value;
    }

    /**
     * Gets the value of the poolSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoolSize() {
        return this.poolSize;
    }

    /**
     * Sets the value of the poolSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoolSize(String value) {
        this.poolSize = value;
    }

    /**
     * Gets the value of the fileDB property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isFileDB() {
        // An absent file_DB attribute leaves the field null, which this reports as false. Passing
        // null to setFileDB gives the same result and keeps the attribute out of marshalled
        // output.
        if (this.fileDB == null) {
            return false;
        } else {
            return this.fileDB;
        }
    }

    /**
     * Sets the value of the fileDB property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFileDB(Boolean value) {
        this.fileDB = value;
    }

    public Boolean isApplyDevsvrConnection() {
		// Unlike isFileDB, this returns the raw wrapper, so it is null when the
		// apply-devsvr-connection attribute was absent. Unboxing it straight into a boolean then
		// throws NullPointerException.
		return applyDevsvrConnection;
	}

	public void setApplyDevsvrConnection(Boolean applyDevsvrConnection) {
		// Null is accepted here, as in every setter of this class, and drops the attribute from
		// marshalled output.
		this.applyDevsvrConnection = applyDevsvrConnection;
	}

	/**
     * Gets the value of the jndiName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJndiName() {
        return this.jndiName;
    }

    /**
     * Sets the value of the jndiName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJndiName(String value) {
        this.jndiName = value;
    }

}
