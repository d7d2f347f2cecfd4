/*
 * Binds an element with three string attributes (sequence, type and color), kept as raw text and
 * null when absent. The type has no explicit namespace, so the default declared for this package
 * applies.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userOperationType")
public class UserOperationType {

	@XmlAttribute(name = "seq")
	protected String seq;
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "color")
	protected String color;

	public String getSeq() {
		return seq;
	}

	public void setSeq(String value) {
		this.seq = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String value) {
		this.color = value;
	}

}
