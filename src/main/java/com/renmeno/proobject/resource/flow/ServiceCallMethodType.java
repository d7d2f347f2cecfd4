package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceCallMethodType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="serviceCallMethodType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LINKID"/>
 *     &lt;enumeration value="PARAMETER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "serviceCallMethodType")
@XmlEnum
public enum ServiceCallMethodType {

  /**
   * Constant names are the XML values, so renaming one breaks stored documents.
   */
  LINKID, PARAMETER;

  public String value() {
    return name();
  }

  public static ServiceCallMethodType fromValue(String v) {
    // Case-sensitive. Unknown text throws IllegalArgumentException and null throws
    // NullPointerException.
    return valueOf(v);
  }

}
