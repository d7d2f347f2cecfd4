package com.renmeno.proobject.model.calendar;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for calendar complex type.
 *
 *
 *
 * <pre>
 * &lt;complexType name="calendar"&gt;
 *   	 &lt;sequence&gt;
 *       &lt;element name="calendarType" type="{http://www.renmeno.co.kr/proobject/calendar}calendarType"/&gt;
 *       &lt;element name="dateMask" type="{http://www.renmeno.co.kr/proobject/calendar}dateMaskType" maxOccurs="unbounded"/&gt;
 *     &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "calendar", propOrder = {
		"calendarType",
		"dateMask"
})
public class Calendar {

	// Required only in the generated schema. The field itself can still be null, and the enum is
	// written as its string value.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected CalendarType calendarType;
	// Stays null until getDateMask is first called, so read it through the getter rather than the
	// field.
	@XmlElement(required = true)
	protected List<DateMaskType> dateMask;

	/**
	 * Gets the value of the calendarType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link CalendarType }
	 *
	 */
	public CalendarType getCalendarType() {
		return calendarType;
	}

	/**
	 * Sets the value of the calendarType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link CalendarType }
	 *
	 */
	public void setCalendarType(CalendarType value) {
		this.calendarType = value;
	}

	/**
	 * Gets the value of the dateMask property.
	 *
	 *<p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the dateMask property.
	 *
	 *<p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDateMask().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DateMaskType }
	 *
	 *
	 */
	public List<DateMaskType> getDateMask() {
		// Lazy creation means the getter never returns null. With no setter, callers add and
		// remove masks on this live list directly.
		if (dateMask == null) {
			dateMask = new ArrayList<DateMaskType>();
		}
		return this.dateMask;
	}

}
