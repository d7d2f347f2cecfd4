package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for baseModuleType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="baseModuleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nextEntries" type="{com.renmeno.proobject.model.serviceobject}nextEntryType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="nodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="parentNodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isComment" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseModuleType", propOrder = {"name", "comments", "nextEntries"})
@XmlSeeAlso({CodingType.class})
public class BaseModuleType {

  // With field access and no annotation, name, comments and nextEntries become child elements
  // named after the fields and written in propOrder sequence. Renaming a field changes the XML
  // element name.
  protected String name;
  protected String comments;
  protected NextEntryType nextEntries;
  // Attributes are outside propOrder, so their position among the fields does not affect element
  // order.
  @XmlAttribute(name = "nodeId")
  protected String nodeId;
  @XmlAttribute(name = "parentNodeId")
  protected String parentNodeId;
  // Boolean rather than boolean, so a missing attribute leaves null instead of false.
  @XmlAttribute(name = "isComment")
  protected Boolean isComment;
  @XmlAttribute(name = "disabled")
  protected Boolean disabled;

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the comments property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComments() {
    return comments;
  }

  /**
   * Sets the value of the comments property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setComments(String value) {
    this.comments = value;
  }

  /**
   * Gets the value of the nextEntries property.
   * 
   * @return possible object is {@link NextEntryType }
   * 
   */
  public NextEntryType getNextEntries() {
    // nextEntries is optional in the schema, so this returns null when the element was absent.
    return nextEntries;
  }

  /**
   * Sets the value of the nextEntries property.
   * 
   * @param value
   *        allowed object is {@link NextEntryType }
   * 
   */
  public void setNextEntries(NextEntryType value) {
    this.nextEntries = value;
  }

  /**
   * Gets the value of the nodeId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNodeId() {
    return nodeId;
  }

  /**
   * Sets the value of the nodeId property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setNodeId(String value) {
    this.nodeId = value;
  }

  /**
   * Gets the value of the parentNodeId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getParentNodeId() {
    return parentNodeId;
  }

  /**
   * Sets the value of the parentNodeId property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setParentNodeId(String value) {
    this.parentNodeId = value;
  }

  /**
   * Gets the value of the isComment property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isIsComment() {
    // Returns null when the isComment attribute was absent. Unboxing it directly to boolean throws
    // NullPointerException.
    return isComment;
  }

  /**
   * Sets the value of the isComment property.
   * 
   * @param value
   *        allowed object is {@link Boolean }
   * 
   */
  public void setIsComment(Boolean value) {
    this.isComment = value;
  }

  /**
   * Gets the value of the disabled property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isDisabled() {
    // As with isIsComment, a missing disabled attribute gives null, not false. Check for null
    // before unboxing.
    return disabled;
  }

  /**
   * Sets the value of the disabled property.
   * 
   * @param value
   *        allowed object is {@link Boolean }
   * 
   */
  public void setDisabled(Boolean value) {
    this.disabled = value;
  }
}
