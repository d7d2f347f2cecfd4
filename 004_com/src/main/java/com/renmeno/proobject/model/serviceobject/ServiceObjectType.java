package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceObjectType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceObjectType", propOrder = { "inputDo", "outputDo",
		"dataSource", "member", "imports", "wholeImport", "bizCommon",
		"serviceMethod", "interfaces", "superClass", "annotations" })
public class ServiceObjectType extends ProObjectResource {

	// inputDo and outputDo are declared as ProObjectResource, the class this type itself extends.
	// A subclass instance is written with its own content only if the JAXB context knows that
	// subclass. Child order follows propOrder, and each new element field must be added there.
	@XmlElement(required = true)
	protected ProObjectResource inputDo;
	@XmlElement(required = true)
	protected ProObjectResource outputDo;
	// As with the other required children, this only affects the schema. Setters take null, and a
	// null child is left out of the output.
	@XmlElement(required = true)
	protected String dataSource;
	protected MemberType member;
	// Without a wrapper, each string becomes its own repeated imports element. A null list and an
	// empty list both produce no elements.
	protected List<String> imports;
	@XmlElement(required = true)
	protected ImportsType wholeImport;
	@XmlElement(required = true)
	protected String bizCommon;
	protected List<ServiceMethodType> serviceMethod;
	@XmlElement(required = true)
	protected InterfaceTypes interfaces;
	@XmlElement(required = true)
	protected SuperClassType superClass;
	@XmlElement(required = true)
	protected AnnotationType annotations;
	// Unlike ServiceMethodType, an absent identifier here is returned as null rather than GENERAL.
	@XmlAttribute(name = "identifier")
	protected IdentifierType identifier;
	@XmlAttribute(name = "name")
	protected String name;

	/**
	 * Gets the value of the inputDo property.
	 * 
	 * @return possible object is {@link ProObjectResource }
	 * 
	 */
	public ProObjectResource getInputDo() {
		return inputDo;
	}

	/**
	 * Sets the value of the inputDo property.
	 * 
	 * @param value
	 *            allowed object is {@link ProObjectResource }
	 * 
	 */
	public void setInputDo(ProObjectResource value) {
		this.inputDo = value;
	}

	/**
	 * Gets the value of the outputDo property.
	 * 
	 * @return possible object is {@link ProObjectResource }
	 * 
	 */
	public ProObjectResource getOutputDo() {
		return outputDo;
	}

	/**
	 * Sets the value of the outputDo property.
	 * 
	 * @param value
	 *            allowed object is {@link ProObjectResource }
	 * 
	 */
	public void setOutputDo(ProObjectResource value) {
		this.outputDo = value;
	}

	/**
	 * Gets the value of the dataSource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Sets the value of the dataSource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataSource(String value) {
		this.dataSource = value;
	}

	/**
	 * Gets the value of the member property.
	 * 
	 * @return possible object is {@link MemberType }
	 * 
	 */
	public MemberType getMember() {
		return member;
	}

	/**
	 * Sets the value of the member property.
	 * 
	 * @param value
	 *            allowed object is {@link MemberType }
	 * 
	 */
	public void setMember(MemberType value) {
		this.member = value;
	}

	/**
	 * Gets the value of the imports property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the imports property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getImports().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getImports() {
		// The list is created on first read so callers never receive null. Creating it adds no
		// output while it stays empty.
		if (imports == null) {
			imports = new ArrayList<String>();
		}
		// This is the live list, and there is no setter. To replace the contents, clear this list
		// and add to it.
		return this.imports;
	}

	/**
	 * Gets the value of the wholeImport property.
	 * 
	 * @return possible object is {@link ImportsType }
	 * 
	 */
	public ImportsType getWholeImport() {
		return wholeImport;
	}

	/**
	 * Sets the value of the wholeImport property.
	 * 
	 * @param value
	 *            allowed object is {@link ImportsType }
	 * 
	 */
	public void setWholeImport(ImportsType value) {
		this.wholeImport = value;
	}

	/**
	 * Gets the value of the bizCommon property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBizCommon() {
		return bizCommon;
	}

	/**
	 * Sets the value of the bizCommon property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBizCommon(String value) {
		this.bizCommon = value;
	}

	/**
	 * Gets the value of the serviceMethod property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the serviceMethod property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServiceMethod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ServiceMethodType }
	 * 
	 * 
	 */
	public List<ServiceMethodType> getServiceMethod() {
		// The list is created on first read so callers never get null. Methods are marshalled in
		// list order.
		if (serviceMethod == null) {
			serviceMethod = new ArrayList<ServiceMethodType>();
		}
		// This is the live list, and changes to it are the object's content. Use clear and add,
		// since there is no setter.
		return this.serviceMethod;
	}

	/**
	 * Gets the value of the interfaces property.
	 * 
	 * @return possible object is {@link InterfaceTypes }
	 * 
	 */
	public InterfaceTypes getInterfaces() {
		return interfaces;
	}

	/**
	 * Sets the value of the interfaces property.
	 * 
	 * @param value
	 *            allowed object is {@link InterfaceTypes }
	 * 
	 */
	public void setInterfaces(InterfaceTypes value) {
		this.interfaces = value;
	}

	/**
	 * Gets the value of the superClass property.
	 * 
	 * @return possible object is {@link SuperClassType }
	 * 
	 */
	public SuperClassType getSuperClass() {
		return superClass;
	}

	/**
	 * Sets the value of the superClass property.
	 * 
	 * @param value
	 *            allowed object is {@link SuperClassType }
	 * 
	 */
	public void setSuperClass(SuperClassType value) {
		this.superClass = value;
	}

	/**
	 * Gets the value of the annotations property.
	 * 
	 * @return possible object is {@link AnnotationType }
	 * 
	 */
	public AnnotationType getAnnotations() {
		return annotations;
	}

	/**
	 * Sets the value of the annotations property.
	 * 
	 * @param value
	 *            allowed object is {@link AnnotationType }
	 * 
	 */
	public void setAnnotations(AnnotationType value) {
		this.annotations = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link IdentifierType }
	 * 
	 */
	public IdentifierType getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *            allowed object is {@link IdentifierType }
	 * 
	 */
	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
