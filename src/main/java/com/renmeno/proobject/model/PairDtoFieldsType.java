/*
 * Wraps a repeatable list of PairDtoFieldType entries for JAXB, each marshalled as a pairDtoField
 * child element in list order.
 */
package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pairDtoFieldsType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {
      "pairDtoField"
})
public class PairDtoFieldsType {
   
   protected List<PairDtoFieldType> pairDtoField;
   
   // Creates the list on first call, so it never returns null; with no setter, callers add or
   // remove entries through the returned live list.
   public List<PairDtoFieldType> getPairDtoField() {
      if (pairDtoField == null) {
         pairDtoField = new ArrayList<PairDtoFieldType>();
      }
      return this.pairDtoField;
   }
}
