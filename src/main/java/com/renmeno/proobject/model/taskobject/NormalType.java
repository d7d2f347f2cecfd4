package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for normalType complex type.
 * 
 * <pre>
 * &lt;complexType name="normalType">
 *   &lt;complexContent>
 *     &lt;extension base="classInfoType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "normalType")
public class NormalType extends ClassInfoType {
}
