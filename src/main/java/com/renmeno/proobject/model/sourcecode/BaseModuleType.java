package com.renmeno.proobject.model.sourcecode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * baseModuleType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="baseModuleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nextEntries" type="nextEntryType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="nodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="parentNodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isComment" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseModuleType", propOrder = { "name", "comments", "nextEntries" })
@XmlSeeAlso({ CodingType.class })
public class BaseModuleType {

	// With FIELD access the unannotated fields name, comments and nextEntries become child
	// elements, written in propOrder order. @XmlSeeAlso brings CodingType into the context
	// wherever this type is bound.
	protected String name;
	protected String comments;
	// Optional in the schema, so this is null when the element is absent.
	protected NextEntryType nextEntries;
	// nodeId, parentNodeId, isComment and disabled are XML attributes, not child elements.
	@XmlAttribute(name = "nodeId")
	protected String nodeId;
	@XmlAttribute(name = "parentNodeId")
	protected String parentNodeId;
	@XmlAttribute(name = "isComment")
	protected Boolean isComment;
	@XmlAttribute(name = "disabled")
	protected Boolean disabled;

	/**
	 * name 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * name 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * comments 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * comments 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * nextEntries 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link NextEntryType }
	 * 
	 */
	public NextEntryType getNextEntries() {
		return nextEntries;
	}

	/**
	 * nextEntries 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link NextEntryType }
	 * 
	 */
	public void setNextEntries(NextEntryType value) {
		this.nextEntries = value;
	}

	/**
	 * nodeId 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNodeId() {
		return nodeId;
	}

	/**
	 * nodeId 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNodeId(String value) {
		this.nodeId = value;
	}

	/**
	 * parentNodeId 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentNodeId() {
		return parentNodeId;
	}

	/**
	 * parentNodeId 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentNodeId(String value) {
		this.parentNodeId = value;
	}

	/**
	 * isComment 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsComment() {
		// The getter puts the is prefix in front of the attribute name isComment, which gives
		// isIsComment.
		return isComment;
	}

	/**
	 * isComment 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsComment(Boolean value) {
		this.isComment = value;
	}

	/**
	 * disabled 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDisabled() {
		return disabled;
	}

	/**
	 * disabled 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDisabled(Boolean value) {
		this.disabled = value;
	}

}
