package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commentsType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commentsType", namespace = "http://www.example.org/externalObjectConfig", propOrder = {
		"comment"
})
@SuppressWarnings("all")
public class CommentsType {

	// Only comment elements in the namespace named here are collected; unqualified ones are not
	// bound.
	@XmlElement(namespace = "http://www.example.org/externalObjectConfig")
	protected List<CommentType> comment;

	/**
	 * Gets the value of the comment property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the comment property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getComment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link CommentType }
	 * 
	 * 
	 */
	public List<CommentType> getComment() {
		// Lazily created, so the getter never returns null; callers add entries through the
		// returned live list.
		if (comment == null) {
			comment = new ArrayList<CommentType>();
		}
		return this.comment;
	}

}
