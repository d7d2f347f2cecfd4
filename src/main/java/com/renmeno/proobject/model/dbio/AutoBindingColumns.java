package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for autoBindingColumns complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="autoBindingColumns">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}autoBindingColumn" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="viewForDbioEditor" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoBindingColumns", propOrder = { "autoBindingColumn" })
public class AutoBindingColumns {

	// With no @XmlElement, the element name comes from the field name, autoBindingColumn. Renaming
	// this field changes the XML element name.
	protected List<AutoBindingColumn> autoBindingColumn;

	// A Boolean wrapper, so null means the attribute was absent, which is distinct from false.
	@XmlAttribute(name = "viewForDbioEditor")
	protected Boolean viewForDbioEditor;
	/**
	 * Gets the value of the autoBindingColumn property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the autoBindingColumn property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAutoBindingColumn().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AutoBindingColumn }
	 * 
	 * 
	 */
	public List<AutoBindingColumn> getAutoBindingColumn() {
		// The list is created lazily, so callers never see null. An absent sequence and an empty
		// one both look like an empty list. Additions made here are marshalled.
		if (this.autoBindingColumn == null) {
			this.autoBindingColumn = new ArrayList<AutoBindingColumn>();
		}
		return this.autoBindingColumn;
	}

	/**
	 * Gets the value of the viewForDbioEditor property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean isViewForDbioEditor() {
		// The isX form returning a Boolean wrapper is not treated as a property by JavaBeans
		// introspection. JAXB is unaffected because it uses field access.
		return viewForDbioEditor;
	}

	/**
	 * Sets the value of the viewForDbioEditor property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 *     
	 */
	public void setViewForDbioEditor(Boolean value) {
		this.viewForDbioEditor = value;
	}

}
