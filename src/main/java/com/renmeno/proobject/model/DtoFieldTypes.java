package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dtoFieldTypes complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtoFieldTypes", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
@SuppressWarnings("all")
public class DtoFieldTypes {

	/**
	 * Attribute names are the upper-case type names while the fields are lower case; the explicit
	 * names keep the XML fixed if a field is renamed.
	 */
	@XmlAttribute(name = "BIT")
	protected String bit;
	@XmlAttribute(name = "TINYINT")
	protected String tinyint;
	@XmlAttribute(name = "SMALLINT")
	protected String smallint;
	/**
	 * Holds the attribute text as a String; nothing here parses it or checks its value.
	 */
	@XmlAttribute(name = "INTEGER")
	protected String integer;
	@XmlAttribute(name = "BIGINT")
	protected String bigint;
	@XmlAttribute(name = "REAL")
	protected String real;
	/**
	 * The leading underscore avoids the keyword double; the XML attribute is still DOUBLE.
	 */
	@XmlAttribute(name = "DOUBLE")
	protected String _double;
	@XmlAttribute(name = "DECIMAL")
	protected String decimal;
	/**
	 * The underscore is needed because char is a keyword; the attribute stays CHAR.
	 */
	@XmlAttribute(name = "CHAR")
	protected String _char;
	@XmlAttribute(name = "VARCHAR")
	protected String varchar;
	@XmlAttribute(name = "DATE")
	protected String date;
	@XmlAttribute(name = "TIME")
	protected String time;
	/**
	 * A plain String field, so it is not passed through Adapter1 and no timestamp parsing happens.
	 */
	@XmlAttribute(name = "TIMESTAMP")
	protected String timestamp;
	@XmlAttribute(name = "NUMERIC")
	protected String numeric;
	/**
	 * The underscore is needed because long is a keyword; the attribute stays LONG.
	 */
	@XmlAttribute(name = "LONG")
	protected String _long;
	/**
	 * LONGVARCHAR is its own attribute with its own value, separate from both VARCHAR and LONG.
	 */
	@XmlAttribute(name = "LONGVARCHAR")
	protected String longvarchar;
	@XmlAttribute(name = "VARBINARY")
	protected String varbinary;
	/**
	 * The underscore is needed because float is a keyword; the attribute stays FLOAT.
	 */
	@XmlAttribute(name = "FLOAT")
	protected String _float;

	/**
	 * Gets the value of the bit property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getBIT() {
		// Like every getter here, this returns null when its attribute is absent; no fallback type
		// is supplied.
		return bit;
	}

	/**
	 * Sets the value of the bit property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setBIT(String value) {
		// Setting null leaves the BIT attribute out of the marshalled output.
		this.bit = value;
	}

	/**
	 * Gets the value of the tinyint property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getTINYINT() {
		return tinyint;
	}

	/**
	 * Sets the value of the tinyint property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setTINYINT(String value) {
		this.tinyint = value;
	}

	/**
	 * Gets the value of the smallint property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getSMALLINT() {
		return smallint;
	}

	/**
	 * Sets the value of the smallint property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setSMALLINT(String value) {
		this.smallint = value;
	}

	/**
	 * Gets the value of the integer property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getINTEGER() {
		return integer;
	}

	/**
	 * Sets the value of the integer property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setINTEGER(String value) {
		this.integer = value;
	}

	/**
	 * Gets the value of the bigint property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getBIGINT() {
		return bigint;
	}

	/**
	 * Sets the value of the bigint property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setBIGINT(String value) {
		this.bigint = value;
	}

	/**
	 * Gets the value of the real property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getREAL() {
		return real;
	}

	/**
	 * Sets the value of the real property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setREAL(String value) {
		this.real = value;
	}

	/**
	 * Gets the value of the double property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDOUBLE() {
		// Reads _double; the getter is named after the attribute, not the field.
		return _double;
	}

	/**
	 * Sets the value of the double property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDOUBLE(String value) {
		this._double = value;
	}

	/**
	 * Gets the value of the decimal property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDECIMAL() {
		return decimal;
	}

	/**
	 * Sets the value of the decimal property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDECIMAL(String value) {
		this.decimal = value;
	}

	/**
	 * Gets the value of the char property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getCHAR() {
		// Reads _char; a null result means no CHAR attribute was given.
		return _char;
	}

	/**
	 * Sets the value of the char property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setCHAR(String value) {
		this._char = value;
	}

	/**
	 * Gets the value of the varchar property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getVARCHAR() {
		return varchar;
	}

	/**
	 * Sets the value of the varchar property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setVARCHAR(String value) {
		this.varchar = value;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDATE() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDATE(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the time property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getTIME() {
		return time;
	}

	/**
	 * Sets the value of the time property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setTIME(String value) {
		this.time = value;
	}

	/**
	 * Gets the value of the timestamp property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getTIMESTAMP() {
		return timestamp;
	}

	/**
	 * Sets the value of the timestamp property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setTIMESTAMP(String value) {
		this.timestamp = value;
	}

	/**
	 * Gets the value of the numeric property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getNUMERIC() {
		return numeric;
	}

	/**
	 * Sets the value of the numeric property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setNUMERIC(String value) {
		this.numeric = value;
	}

	/**
	 * Gets the value of the long property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getLONG() {
		// Reads _long, which is text and not a numeric long; the value is whatever the LONG
		// attribute held.
		return _long;
	}

	/**
	 * Sets the value of the long property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setLONG(String value) {
		this._long = value;
	}

	/**
	 * Gets the value of the longvarchar property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getLONGVARCHAR() {
		return longvarchar;
	}

	/**
	 * Sets the value of the longvarchar property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setLONGVARCHAR(String value) {
		this.longvarchar = value;
	}

	/**
	 * Gets the value of the varbinary property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getVARBINARY() {
		return varbinary;
	}

	/**
	 * Sets the value of the varbinary property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setVARBINARY(String value) {
		this.varbinary = value;
	}

	/**
	 * Gets the value of the float property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getFLOAT() {
		// Reads _float; like the others, it holds the attribute text and never a parsed number.
		return _float;
	}

	/**
	 * Sets the value of the float property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setFLOAT(String value) {
		this._float = value;
	}

}
