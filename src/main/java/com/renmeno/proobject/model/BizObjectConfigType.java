package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bizObjectConfigType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizObjectConfigType")
@SuppressWarnings("all")
public class BizObjectConfigType
		extends BaseConfigType {

	/**
	 * Written with the enum's XML strings such as bizMethod; getType returns null when the
	 * attribute is absent.
	 */
	@XmlAttribute(name = "type")
	protected BizObjectType type;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is
	 *         {@link BizObjectType }
	 *         
	 */
	public BizObjectType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is
	 *              {@link BizObjectType }
	 *              
	 */
	public void setType(BizObjectType value) {
		this.type = value;
	}

}
