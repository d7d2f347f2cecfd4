package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connection-info complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="connection-info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}studio-jdbc" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}datasources" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}async-jdbc" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}dbcp-datasource" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="default-datasource-alias" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connection-info", propOrder = { "studioJdbc", "datasources", "asyncJdbc", "dbcpDatasource", "defaultDatasourceAlias" })
public class ConnectionInfo {

	// propOrder fixes the order in which children are written: studio-jdbc, datasources,
	// async-jdbc, dbcp-datasource, default-datasource-alias. Reordering propOrder changes the
	// output XML.
	@XmlElement(name = "studio-jdbc")
	protected List<StudioJdbc> studioJdbc;
	// This has no @XmlElement, so the element name is the field name, datasources. Renaming the
	// field changes the element name. It is null when the element is absent.
	protected PairDataSourcesType datasources;
	@XmlElement(name = "async-jdbc")
	protected List<AsyncJdbc> asyncJdbc;
	@XmlElement(name = "dbcp-datasource")
	protected List<DbcpDatasource> dbcpDatasource;
	// A plain string that is not checked here against any alias in datasources. It is null when
	// the element is absent.
	@XmlElement(name = "default-datasource-alias")
	protected String defaultDatasourceAlias;

	/**
	 * Gets the value of the studioJdbc property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the studioJdbc property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getStudioJdbc().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link StudioJdbc }
	 * 
	 * 
	 */
	public List<StudioJdbc> getStudioJdbc() {
		// The list is created lazily, so this never returns null. The returned list is live, so
		// additions appear on marshal.
		if (this.studioJdbc == null) {
			this.studioJdbc = new ArrayList<StudioJdbc>();
		}
		return this.studioJdbc;
	}

	/**
	 * Gets the value of the datasources property.
	 * 
	 * @return possible object is
	 *         {@link PairDataSourcesType }
	 * 
	 */
	public PairDataSourcesType getDatasources() {
		// Unlike the list getters, this returns null when the element is absent.
		return this.datasources;
	}

	/**
	 * Sets the value of the datasources property.
	 * 
	 * @param value allowed object is
	 *            {@link PairDataSourcesType }
	 * 
	 */
	public void setDatasources(PairDataSourcesType value) {
		this.datasources = value;
	}

	/**
	 * Gets the value of the asyncJdbc property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the asyncJdbc property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAsyncJdbc().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AsyncJdbc }
	 * 
	 * 
	 */
	public List<AsyncJdbc> getAsyncJdbc() {
		// The list is created lazily and is live. An absent or empty async-jdbc sequence yields an
		// empty list.
		if (this.asyncJdbc == null) {
			this.asyncJdbc = new ArrayList<AsyncJdbc>();
		}
		return this.asyncJdbc;
	}

	/**
	 * Gets the value of the dbcpDatasource property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the dbcpDatasource property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDbcpDatasource().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DbcpDatasource }
	 * 
	 * 
	 */
	public List<DbcpDatasource> getDbcpDatasource() {
		// The list is created lazily and is live. Entries are not checked for duplicate conn_name
		// values.
		if (this.dbcpDatasource == null) {
			this.dbcpDatasource = new ArrayList<DbcpDatasource>();
		}
		return this.dbcpDatasource;
	}

	/**
	 * Gets the value of the defaultDatasourceAlias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDefaultDatasourceAlias() {
		return this.defaultDatasourceAlias;
	}

	/**
	 * Sets the value of the defaultDatasourceAlias property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDefaultDatasourceAlias(String value) {
		this.defaultDatasourceAlias = value;
	}

}
