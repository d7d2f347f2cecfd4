package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for schedule-config complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="schedule-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="service-group-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schedule-status-enable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="schedule-custom-type" type="{}schedule-custom-type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schedule-config", propOrder = { "serviceGroupName", "scheduleStatusEnable", "scheduleCustomType" })
public class ScheduleConfig {

	// Field access means JAXB bypasses the setters below. Each field name must stay in propOrder
	// on the class. All three elements are optional, so every field is null when its element is
	// absent.
	@XmlElement(name = "service-group-name")
	protected String serviceGroupName;
	@XmlElement(name = "schedule-status-enable")
	protected Boolean scheduleStatusEnable;
	@XmlElement(name = "schedule-custom-type")
	protected ScheduleCustomType scheduleCustomType;

	/**
	 * Gets the value of the serviceGroupName property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getServiceGroupName() {
		return serviceGroupName;
	}

	/**
	 * Sets the value of the serviceGroupName property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setServiceGroupName(String value) {
		this.serviceGroupName = value;
	}

	/**
	 * Gets the value of the scheduleStatusEnable property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isScheduleStatusEnable() {
		// Returns a Boolean, so null (element absent) is distinct from false. Unboxing it in a
		// condition throws NullPointerException when absent.
		return scheduleStatusEnable;
	}

	/**
	 * Sets the value of the scheduleStatusEnable property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *            
	 */
	public void setScheduleStatusEnable(Boolean value) {
		this.scheduleStatusEnable = value;
	}

	/**
	 * Gets the value of the scheduleCustomType property.
	 * 
	 * @return possible object is
	 *         {@link ScheduleCustomType }
	 *         
	 */
	public ScheduleCustomType getScheduleCustomType() {
		// Null when schedule-custom-type is absent. ObjectFactory.createScheduleCustomType creates
		// an empty instance for building a config in code.
		return scheduleCustomType;
	}

	/**
	 * Sets the value of the scheduleCustomType property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ScheduleCustomType }
	 *            
	 */
	public void setScheduleCustomType(ScheduleCustomType value) {
		// Stores the given reference as is. Null leaves the element out when marshalled.
		this.scheduleCustomType = value;
	}

}
