package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.ProObjectResource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for member field of flow chart
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fieldMemberType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resource" type="{com.renmeno.proobject.model}proObjectResource"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldMemberType", propOrder = {"resource"})
public class FieldMemberType {

  // required only affects the schema. A document without resource still leaves this null, so check
  // it before use.
  @XmlElement(required = true)
  protected ProObjectResource resource;

  /**
   * Gets the value of the resource property.
   * 
   * @return possible object is {@link ProObjectResource }
   * 
   */
  public ProObjectResource getResource() {
    // Null when the resource element was missing.
    return resource;
  }

  /**
   * Sets the value of the resource property.
   * 
   * @param value
   *        allowed object is {@link ProObjectResource }
   * 
   */
  public void setResource(ProObjectResource value) {
    this.resource = value;
  }
}
