package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pairDataSourcesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="pairDataSourcesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pairDataSource" type="{http://www.renmeno.co.kr/proobject/dbio-config}pairDataSourceType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pairDataSourcesType", propOrder = { "pairDataSource" })
public class PairDataSourcesType {

	// This has no @XmlElement, so each element is named pairDataSource after the field. Renaming
	// the field changes the XML.
	protected List<PairDataSourceType> pairDataSource;

	/**
	 * Gets the value of the pairDataSource property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pairDataSource property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPairDataSource().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PairDataSourceType }
	 * 
	 * 
	 */
	public List<PairDataSourceType> getPairDataSource() {
		// The list is created lazily and is live. An absent datasources block yields an empty
		// list, not null.
		if (this.pairDataSource == null) {
			this.pairDataSource = new ArrayList<PairDataSourceType>();
		}
		return this.pairDataSource;
	}

}
