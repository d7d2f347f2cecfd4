package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for callType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="callType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="METHOD"/>
 *     &lt;enumeration value="STATEMENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "callType")
@XmlEnum
public enum CallType {

  /**
   * Constant names double as XML values.
   */
  METHOD, STATEMENT;

  public String value() {
    return name();
  }

  public static CallType fromValue(String v) {
    // Exact, case-sensitive name match. Unknown text throws IllegalArgumentException and null
    // throws NullPointerException.
    return valueOf(v);
  }

}
