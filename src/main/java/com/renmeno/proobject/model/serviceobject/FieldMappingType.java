package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.dataobject.DataObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for user defined field mapping in map
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fieldMappingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="input" type="{com.renmeno.proobject.model.serviceobject}mapType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="output" type="{com.renmeno.proobject.model.serviceobject}mapType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="reference" type="{com.renmeno.proobject.model.dataobject}dataObjectType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldMappingType", propOrder = {"input", "output", "reference"})
public class FieldMappingType {

  // input and output have no setters. Their getters return the live list, so callers add or remove
  // items on it directly.
  protected List<MapType> input;
  protected List<MapType> output;
  // required only marks the schema. reference can still be null after unmarshalling a document
  // without it.
  @XmlElement(required = true)
  protected DataObjectType reference;
  // module and fieldName are optional attributes and stay null when absent.
  @XmlAttribute(name = "module")
  protected String module;
  @XmlAttribute(name = "fieldName")
  protected String fieldName;

  /**
   * Gets the value of the input property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a setInput
   * method.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getInput().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link MapType }
   * 
   * 
   */
  public List<MapType> getInput() {
    // The list is created on first access, so this never returns null. An empty list marshals to
    // no input elements, so empty and absent end up the same.
    if (input == null) {
      input = new ArrayList<MapType>();
    }
    // Returns the field itself, not a copy. Changes made through it are what gets marshalled.
    return this.input;
  }

  /**
   * Gets the value of the output property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a setOutput
   * method.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getOutput().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link MapType }
   * 
   * 
   */
  public List<MapType> getOutput() {
    // Same lazy creation as getInput, so this never returns null.
    if (output == null) {
      output = new ArrayList<MapType>();
    }
    return this.output;
  }

  /**
   * Gets the value of the reference property.
   * 
   * @return possible object is {@link DataObjectType }
   * 
   */
  public DataObjectType getReference() {
    return reference;
  }

  /**
   * Sets the value of the reference property.
   * 
   * @param value
   *        allowed object is {@link DataObjectType }
   * 
   */
  public void setReference(DataObjectType value) {
    this.reference = value;
  }

  /**
   * Gets the value of the module property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getModule() {
    return module;
  }

  /**
   * Sets the value of the module property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setModule(String value) {
    this.module = value;
  }

  /**
   * Gets the value of the fieldName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFieldName() {
    return fieldName;
  }

  /**
   * Sets the value of the fieldName property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setFieldName(String value) {
    this.fieldName = value;
  }
}
