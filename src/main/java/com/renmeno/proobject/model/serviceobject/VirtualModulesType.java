package com.renmeno.proobject.model.serviceobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtual modules type
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="virtualModulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="virtualModule" type="{com.renmeno.proobject.model.serviceobject}virtualModuleType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualModulesType", propOrder = {"virtualModule"})
public class VirtualModulesType {

  // Each entry is written as its own virtualModule element with no wrapper element around the
  // list.
  protected List<VirtualModuleType> virtualModule;

  /**
   * Gets the value of the virtualModule property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a setVirtualModule
   * method.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getVirtualModule().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link VirtualModuleType }
   * 
   * 
   */
  public List<VirtualModuleType> getVirtualModule() {
    // Created lazily, so the getter never returns null. With no setter, this live list is the only
    // way to add modules, and its contents are what gets marshalled.
    if (virtualModule == null) {
      virtualModule = new ArrayList<VirtualModuleType>();
    }
    return this.virtualModule;
  }

}
