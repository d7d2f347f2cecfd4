package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only child elements; identifier is an attribute and so is absent from it. Fields
 * inherited from ProObjectResource are not listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizObjectType", propOrder = { "bizMethod", "mappings", "imports", "member", "annotations", "interfaces", "superClass", "wholeImport", "typeParameters" })
public class BizObjectType extends ProObjectResource {

	// bizMethod, mappings and imports have no setters. Each one marshals as a repeated element
	// without a wrapper and is filled through the live list its getter returns.
	protected List<BizMethodType> bizMethod;
	protected List<LinkMappingType> mappings;
	protected List<String> imports;
	protected MemberType member;
	protected AnnotationType annotations;
	// The four required elements are not enforced here; each stays null until its setter is
	// called.
	@XmlElement(required = true)
	protected InterfaceTypes interfaces;
	@XmlElement(required = true)
	protected SuperClassType superClass;
	@XmlElement(required = true)
	protected ImportsType wholeImport;
	@XmlElement(required = true)
	protected ParameterizedTypes typeParameters;
	@XmlAttribute(name = "identifier")
	protected IdentifierType identifier;

	// Never returns null. The list is created on first read, and changes made to it are what get
	// marshalled.
	public List<BizMethodType> getBizMethod() {
		if (bizMethod == null) {
			bizMethod = new ArrayList<BizMethodType>();
		}
		return bizMethod;
	}

	// Never returns null; created on first read and edited in place.
	public List<LinkMappingType> getMappings() {
		if (mappings == null) {
			mappings = new ArrayList<LinkMappingType>();
		}
		return mappings;
	}

	// Never returns null; created on first read and edited in place.
	public List<String> getImports() {
		if (imports == null) {
			imports = new ArrayList<String>();
		}
		return imports;
	}

	/**
	 * Gets the value of the member property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MemberType }
	 *     
	 */
	public MemberType getMember() {
		return member;
	}

	/**
	 * Sets the value of the member property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MemberType }
	 *     
	 */
	public void setMember(MemberType value) {
		this.member = value;
	}

	/**
	 * Gets the value of the annotations property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AnnotationType }
	 *     
	 */
	public AnnotationType getAnnotations() {
		return annotations;
	}

	/**
	 * Sets the value of the annotations property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AnnotationType }
	 *     
	 */
	public void setAnnotations(AnnotationType value) {
		this.annotations = value;
	}

	/**
	 * Gets the value of the interfaces property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link InterfaceTypes }
	 *     
	 */
	public InterfaceTypes getInterfaces() {
		return interfaces;
	}

	/**
	 * Sets the value of the interfaces property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link InterfaceTypes }
	 *     
	 */
	public void setInterfaces(InterfaceTypes value) {
		this.interfaces = value;
	}

	/**
	 * Gets the value of the superClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SuperClassType }
	 *     
	 */
	public SuperClassType getSuperClass() {
		return superClass;
	}

	/**
	 * Sets the value of the superClass property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SuperClassType }
	 *     
	 */
	public void setSuperClass(SuperClassType value) {
		this.superClass = value;
	}

	/**
	 * Gets the value of the wholeImport property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ImportsType }
	 *     
	 */
	public ImportsType getWholeImport() {
		return wholeImport;
	}

	/**
	 * Sets the value of the wholeImport property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ImportsType }
	 *     
	 */
	public void setWholeImport(ImportsType value) {
		this.wholeImport = value;
	}

	/**
	 * Gets the value of the typeParameters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParameterizedTypes }
	 *     
	 */
	public ParameterizedTypes getTypeParameters() {
		return typeParameters;
	}

	/**
	 * Sets the value of the typeParameters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParameterizedTypes }
	 *     
	 */
	public void setTypeParameters(ParameterizedTypes value) {
		this.typeParameters = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IdentifierType }
	 *     
	 */
	public IdentifierType getIdentifier() {
		// Unlike BizMethodType.getIdentifier, this has no GENERAL default and returns null when
		// the attribute is absent.
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IdentifierType }
	 *     
	 */
	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

}
