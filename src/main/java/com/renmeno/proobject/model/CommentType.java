package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commentType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commentType", namespace = "http://www.example.org/externalObjectConfig", propOrder = {
		"commentTemplate"
})
@SuppressWarnings("all")
public class CommentType {

	// Bound only in the namespace named here, so an unqualified commentTemplate element does not
	// fill this field.
	@XmlElement(namespace = "http://www.example.org/externalObjectConfig")
	protected String commentTemplate;
	// This is a plain String that shares its name with the class, and no enum limits its value.
	@XmlAttribute(name = "commentType")
	protected String commentType;
	// Boolean object: null means the attribute was absent, and isEnabled returns that null
	// unchanged, so unboxing it without a check throws NullPointerException.
	@XmlAttribute(name = "enabled")
	protected Boolean enabled;

	/**
	 * Gets the value of the commentTemplate property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getCommentTemplate() {
		return commentTemplate;
	}

	/**
	 * Sets the value of the commentTemplate property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setCommentTemplate(String value) {
		this.commentTemplate = value;
	}

	/**
	 * Gets the value of the commentType property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getCommentType() {
		return commentType;
	}

	/**
	 * Sets the value of the commentType property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setCommentType(String value) {
		this.commentType = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value allowed object is
	 *              {@link Boolean }
	 *              
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

}
