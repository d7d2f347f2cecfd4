package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for call node of flow
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="callNodeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="method" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="condition" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="conditionType" type="{com.renmeno.proobject.model.serviceobject}conditionType" minOccurs="0"/>
 *         &lt;element name="nextMethod" type="{com.renmeno.proobject.model.serviceobject}nextEntryType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="callType" type="{com.renmeno.proobject.model.serviceobject}callType" />
 *       &lt;attribute name="isComment" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callNodeType", propOrder = {"method", "condition", "comment", "conditionType", "nextMethod"})
public class CallNodeType {

  // These bind as elements named after the fields, in propOrder sequence. method, condition and
  // comment are optional and may be null after unmarshalling.
  protected String method;
  protected String condition;
  protected String comment;
  // The element holds the constant's name as plain text, so the XML must match a ConditionType
  // name exactly, including case.
  @XmlSchemaType(name = "string")
  protected ConditionType conditionType;
  // required only marks the element as mandatory in the schema. The field is still null if a
  // document lacks it and no schema validation runs.
  @XmlElement(required = true)
  protected NextEntryType nextMethod;
  @XmlAttribute(name = "name")
  protected String name;
  @XmlAttribute(name = "id")
  protected String id;
  // The attribute text is the CallType constant name, so renaming a constant stops existing
  // documents from binding to it.
  @XmlAttribute(name = "callType")
  protected CallType callType;
  // Boolean so that a missing attribute reads as null rather than false.
  @XmlAttribute(name = "isComment")
  protected Boolean isComment;

  /**
   * Gets the value of the method property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMethod() {
    return method;
  }

  /**
   * Sets the value of the method property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setMethod(String value) {
    this.method = value;
  }

  /**
   * Gets the value of the condition property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCondition() {
    return condition;
  }

  /**
   * Sets the value of the condition property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setCondition(String value) {
    this.condition = value;
  }

  /**
   * Gets the value of the comment property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComment() {
    return comment;
  }

  /**
   * Sets the value of the comment property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setComment(String value) {
    this.comment = value;
  }

  /**
   * Gets the value of the conditionType property.
   * 
   * @return possible object is {@link ConditionType }
   * 
   */
  public ConditionType getConditionType() {
    return conditionType;
  }

  /**
   * Sets the value of the conditionType property.
   * 
   * @param value
   *        allowed object is {@link ConditionType }
   * 
   */
  public void setConditionType(ConditionType value) {
    this.conditionType = value;
  }

  /**
   * Gets the value of the nextMethod property.
   * 
   * @return possible object is {@link NextEntryType }
   * 
   */
  public NextEntryType getNextMethod() {
    // Can return null despite being required, as described on the field.
    return nextMethod;
  }

  /**
   * Sets the value of the nextMethod property.
   * 
   * @param value
   *        allowed object is {@link NextEntryType }
   * 
   */
  public void setNextMethod(NextEntryType value) {
    this.nextMethod = value;
  }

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
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *        allowed object is {@link String }
   * 
   */
  public void setId(String value) {
    this.id = value;
  }

  /**
   * Gets the value of the callType property.
   * 
   * @return possible object is {@link CallType }
   * 
   */
  public CallType getCallType() {
    return callType;
  }

  /**
   * Sets the value of the callType property.
   * 
   * @param value
   *        allowed object is {@link CallType }
   * 
   */
  public void setCallType(CallType value) {
    this.callType = value;
  }

  /**
   * Gets the value of the isComment property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isIsComment() {
    // Returns null when the isComment attribute was absent. Check before unboxing.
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
}
