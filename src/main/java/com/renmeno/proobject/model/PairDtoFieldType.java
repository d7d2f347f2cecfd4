/*
 * Holds one field description that JAXB reads from or writes to XML. Each of the seven String
 * fields maps to an XML attribute of the same name, and the paired getters and setters only read
 * and replace them. PairDtoFieldsType gathers these entries into a list, and ProMapperConfigType
 * exposes that list as its pairDtoField setting.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the fields directly, so renaming a getter or setter does not change
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pairDtoFieldType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
public class PairDtoFieldType {
   
   @XmlAttribute(name = "logicalName")
   protected String logicalName;
   @XmlAttribute(name = "physicalName")
   protected String physicalName;
   @XmlAttribute(name = "fieldType")
   protected String fieldType;
   /**
    * length, decimal and array are kept as raw attribute text; nothing here checks that they hold
    * numbers or flags, and an absent attribute leaves its field null.
    */
   @XmlAttribute(name = "length")
   protected String length;
   @XmlAttribute(name = "decimal")
   protected String decimal;
   @XmlAttribute(name = "array")
   protected String array;
   @XmlAttribute(name = "comments")
   protected String comments;
   
   public String getLogicalName() {
      return logicalName;
   }
   
   public void setLogicalName(String value) {
      this.logicalName = value;
   }
   
   public String getPhysicalName() {
      return physicalName;
   }
   
   public void setPhysicalName(String value) {
      this.physicalName = value;
   }
   
   public String getFieldType() {
      return fieldType;
   }
   
   public void setFieldType(String value) {
      this.fieldType = value;
   }
   
   public String getLength() {
      return length;
   }
   
   public void setLength(String value) {
      this.length = value;
   }
   
   public String getDecimal() {
      return decimal;
   }
   
   public void setDecimal(String value) {
      this.decimal = value;
   }
   
   public String getArray() {
      return array;
   }
   
   public void setArray(String value) {
      this.array = value;
   }
   
   public String getComments() {
      return comments;
   }
   
   public void setComments(String value) {
      this.comments = value;
   }
}
