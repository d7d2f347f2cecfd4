package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for conditionType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="conditionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IF"/>
 *     &lt;enumeration value="LOOP"/>
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="COMMENT"/>
 *     &lt;enumeration value="METHOD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "conditionType")
@XmlEnum
public enum ConditionType {

  /**
   * Constant names are the XML text, so renaming one breaks stored documents.
   */
  IF, LOOP, NONE, COMMENT, METHOD;

  public String value() {
    return name();
  }

  public static ConditionType fromValue(String v) {
    // Case-sensitive. Unknown text throws IllegalArgumentException and null throws
    // NullPointerException.
    return valueOf(v);
  }

}
