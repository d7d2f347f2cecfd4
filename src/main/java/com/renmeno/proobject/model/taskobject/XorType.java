package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xorType complex type.
 * 
 * <pre>
 * &lt;complexType name="xorType">
 *   &lt;complexContent>
 *     &lt;extension base="blockType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xorType")
public class XorType extends BlockType {
}
