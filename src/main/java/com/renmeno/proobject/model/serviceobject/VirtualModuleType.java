package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtual module type
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="virtualModuleType">
 *   &lt;complexContent>
 *     &lt;extension base="{com.renmeno.proobject.model.serviceobject}codingType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualModuleType", propOrder = {"code"})
public class VirtualModuleType extends CodingType {

  // propOrder lists only code because inherited elements come from the base types. code is written
  // after name, comments and nextEntries.
  protected String code;

  /**
   * Gets the value of the code property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCode() {
    // Optional in the schema, so this is null when absent.
    return code;
  }

  /**
   * Sets the value of the code property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setCode(String value) {
    this.code = value;
  }
}
