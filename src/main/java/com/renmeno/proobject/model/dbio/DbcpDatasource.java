package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dbcp-datasource complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="dbcp-datasource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="conn_name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="driver" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="username" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="passwd" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="max_active" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="min_idle" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbcp-datasource")
public class DbcpDatasource {

	/**
	 * The attribute is conn_name, with an underscore. Only the annotation name affects the XML,
	 * not the field name.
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
	 * The counts are stored as Integer, so absence stays recorded as null. Defaults are applied
	 * only in the getters. Because JAXB uses field access, marshalling a null omits the attribute
	 * instead of writing the default.
	 */
	@XmlAttribute(name = "max_active")
	protected Integer maxActive;
	@XmlAttribute(name = "min_idle")
	protected Integer minIdle;

	/**
	 * Gets the value of the connName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnName() {
		return this.connName;
	}

	/**
	 * Sets the value of the connName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConnName(String value) {
		this.connName = value;
	}

	/**
	 * Gets the value of the driver property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDriver() {
		return this.driver;
	}

	/**
	 * Sets the value of the driver property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDriver(String value) {
		this.driver = value;
	}

	/**
	 * Gets the value of the url property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUrl(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsername() {
		return this.username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * Gets the value of the passwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPasswd() {
		return this.passwd;
	}

	/**
	 * Sets the value of the passwd property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPasswd(String value) {
		this.passwd = value;
	}

	/**
	 * Gets the value of the maxActive property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public int getMaxActive() {
		// An absent max_active yields 10. An explicit value, even 0 or a negative number, is
		// returned unchanged. setMaxActive(null) restores the default of 10.
		if (this.maxActive == null) {
			return 10;
		} else {
			return this.maxActive;
		}
	}

	/**
	 * Sets the value of the maxActive property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMaxActive(Integer value) {
		this.maxActive = value;
	}

	/**
	 * Gets the value of the minIdle property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public int getMinIdle() {
		// An absent min_idle yields 0. Nothing here checks that minIdle stays at or below
		// maxActive.
		if (this.minIdle == null) {
			return 0;
		} else {
			return this.minIdle;
		}
	}

	/**
	 * Sets the value of the minIdle property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMinIdle(Integer value) {
		this.minIdle = value;
	}

}
