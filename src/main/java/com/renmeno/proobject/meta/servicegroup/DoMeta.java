package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> do meta
 * 
 *   <pre>
 *   &lt;complexType name="do-meta">
 *     &lt;complexContent>
 *       &lt;extension base="object-meta">
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "do-meta")
public class DoMeta
    extends ObjectMeta
{


}
