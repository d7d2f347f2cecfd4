package com.renmeno.proobject.meta.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transaction-config complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transaction-config", propOrder = {
		"datasource",
		"type"
})
@SuppressWarnings("all")
public class TransactionConfig {

	// Marked required for the schema, but the field itself stays null until getDatasource is first
	// called.
	@XmlElement(required = true)
	protected List<DatasourceType> datasource;
	// getType does not apply this LOCAL default; it returns the field as it is, which may be null.
	@XmlElement(defaultValue = "LOCAL")
	@XmlSchemaType(name = "string")
	protected TransactionScope type;

	/**
	 * Gets the value of the datasource property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the datasource property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getDatasource().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link DatasourceType }
	 * 
	 * 
	 */
	public List<DatasourceType> getDatasource() {
		// Created on first access, so this getter never returns null and an absent list reads as
		// empty.
		if (datasource == null) {
			datasource = new ArrayList<DatasourceType>();
		}
		return this.datasource;
	}

	/**
	 * Gets the value of the type property.
	 *
	 *
	 */
	public TransactionScope getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is
	 *              {@link TransactionScope }
	 *
	 */
	public void setType(TransactionScope value) {
		this.type = value;
	}

}
