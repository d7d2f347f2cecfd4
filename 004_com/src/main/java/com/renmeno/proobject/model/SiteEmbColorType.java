/*
 * Holds one named color pair, a foreground and a background value, bound by JAXB to attributes of
 * a siteEmbColorType element with no namespace set on the type.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteEmbColorType")
public class SiteEmbColorType {

	/**
	 * All three attributes are marked required only for the schema; the values are kept as
	 * unparsed strings, and nothing here rejects null or malformed colors.
	 */
	@XmlAttribute(name = "colorName", required = true)
	protected String colorName;
	@XmlAttribute(name = "foregroundColor", required = true)
	protected String foregroundColor;
	@XmlAttribute(name = "backgroundColor", required = true)
	protected String backgroundColor;

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String value) {
		this.colorName = value;
	}

	public String getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(String value) {
		this.foregroundColor = value;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String value) {
		this.backgroundColor = value;
	}

}
