package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lazyKindType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="lazyKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="CACHE"/>
 *     &lt;enumeration value="NOCACHE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "lazyKindType")
@XmlEnum
public enum LazyKindType {

  /**
   * Constant names are the XML values, so renaming one breaks stored documents.
   */
  NONE, CACHE, NOCACHE;

  public String value() {
    return name();
  }

  public static LazyKindType fromValue(String v) {
    // Case-sensitive. Unknown text throws IllegalArgumentException and null throws
    // NullPointerException.
    return valueOf(v);
  }

}
