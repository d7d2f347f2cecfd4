package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> dto meta
 * 
 *   <pre>
 *   &lt;complexType name="dto-meta">
 *     &lt;complexContent>
 *       &lt;extension base="object-meta">
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dto-meta")
public class DtoMeta
    extends ObjectMeta
{


}
