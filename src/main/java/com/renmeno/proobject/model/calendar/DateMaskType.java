package com.renmeno.proobject.model.calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dateMaskType complex type.
 *
 *
 *
 * <pre>
 * &lt;complexType name="dateMaskType"&gt;
 *   	 &lt;sequence&gt;
 *       &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *		 &lt;element name="dow_date" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *	     &lt;element name="day" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *     &lt;/sequence&gt;
 *  &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateMaskType", propOrder = {
		"date",
		"dowDate",
		"day",
		"time",
		"title"
})
public class DateMaskType {

	// All five elements are schema-required and are written in propOrder: date, dow_date, day,
	// time, title. Nothing here parses or checks their format. They are kept as raw strings.
	@XmlElement(required = true)
	protected String date;
	// In XML this element is named dow_date. Renaming the Java field without keeping this name
	// changes the document format.
	@XmlElement(name = "dow_date", required = true)
	protected String dowDate;
	@XmlElement(required = true)
	protected String day;
	@XmlElement(required = true)
	protected String time;
	@XmlElement(required = true)
	protected String title;

	/**
	 * Gets the value of the date property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDate(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the dowDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDowDate() {
		return dowDate;
	}

	/**
	 * Sets the value of the dowDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDowDate(String value) {
		this.dowDate = value;
	}

	/**
	 * Gets the value of the day property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDay() {
		return day;
	}

	/**
	 * Sets the value of the day property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDay(String value) {
		this.day = value;
	}

	/**
	 * Gets the value of the time property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTime() {
		return time;
	}

	/**
	 * Sets the value of the time property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTime(String value) {
		this.time = value;
	}

	/**
	 * Gets the value of the title property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTitle(String value) {
		this.title = value;
	}

}
