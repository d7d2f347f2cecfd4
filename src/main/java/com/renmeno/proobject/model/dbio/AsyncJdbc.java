package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for async-jdbc complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="async-jdbc">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="conn_name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dbname" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ip" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="userid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="passwd" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "async-jdbc")
public class AsyncJdbc {

	/**
	 * With field access, JAXB reads and writes these fields directly and never calls the setters.
	 * Logic added to a setter will not run on unmarshal. The XML attribute names use underscores
	 * (conn_name), so renaming a field is harmless but changing the annotation name changes the
	 * file format.
	 */
	@XmlAttribute(name = "conn_name")
	protected String connName;
	@XmlAttribute(name = "dbname")
	protected String dbname;
	@XmlAttribute(name = "ip")
	protected String ip;
	/**
	 * The port is an Integer, not an int, so an absent attribute stays null. Callers that unbox it
	 * must handle null first.
	 */
	@XmlAttribute(name = "port")
	protected Integer port;
	@XmlAttribute(name = "userid")
	protected String userid;
	@XmlAttribute(name = "passwd")
	protected String passwd;

	/**
	 * Gets the value of the connName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnName() {
		// This returns null when the attribute is absent. No default is substituted here, unlike
		// the counts in DbcpDatasource.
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
	 * Gets the value of the dbname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDbname() {
		return this.dbname;
	}

	/**
	 * Sets the value of the dbname property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDbname(String value) {
		this.dbname = value;
	}

	/**
	 * Gets the value of the ip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIp() {
		return this.ip;
	}

	/**
	 * Sets the value of the ip property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIp(String value) {
		this.ip = value;
	}

	/**
	 * Gets the value of the port property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPort() {
		return this.port;
	}

	/**
	 * Sets the value of the port property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setPort(Integer value) {
		this.port = value;
	}

	/**
	 * Gets the value of the userid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserid() {
		return this.userid;
	}

	/**
	 * Sets the value of the userid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUserid(String value) {
		this.userid = value;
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

}
