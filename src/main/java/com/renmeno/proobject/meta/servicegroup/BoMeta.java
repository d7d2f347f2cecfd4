package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> bo meta
 * 
 *   <pre>
 *   &lt;complexType name="bo-meta">
 *     &lt;complexContent>
 *       &lt;extension base="object-meta">
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bo-meta")
public class BoMeta
    extends ObjectMeta
{


}
