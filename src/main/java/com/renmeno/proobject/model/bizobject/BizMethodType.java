package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.VariableType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly, so getter defaults such as false or GENERAL are never
 * written back on marshal. propOrder fixes the order of the child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizMethodType", propOrder = { "flowModule", "arguments", "returnType", "localVariableType", "classInfo", "exceptions", "annotations", "constructorSuperCall" })
public class BizMethodType {

	// This is the only child that names its own namespace; the others do not name one, so moving
	// it breaks reading existing documents.
	@XmlElement(namespace = "http://www.vendor.example/proobject/flow")
	protected FlowModuleType flowModule;
	// The optional children from here on are left out of the output while null.
	protected ArgumentsType arguments;
	protected VariableType returnType;
	// Uses the same MemberType holder as BizObjectType.member, so it carries a list of
	// VariableType entries.
	protected MemberType localVariableType;
	// Required only in the schema mapping; nothing here enforces it, and classInfo stays null
	// until it is set.
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	protected ExceptionType exceptions;
	protected AnnotationType annotations;
	protected ConstructorSuperCallType constructorSuperCall;
	// The Boolean attributes below are left out of the output while null, and their getters read
	// null as false.
	@XmlAttribute(name = "throwException")
	protected Boolean throwException;
	@XmlAttribute(name = "methodName")
	protected String methodName;
	@XmlAttribute(name = "displayName")
	protected String displayName;
	@XmlAttribute(name = "modifier")
	protected ModifierType modifier;
	@XmlAttribute(name = "identifier")
	protected IdentifierType identifier;
	@XmlAttribute(name = "type")
	protected MethodType type;
	// Underscore prefix because synchronized is a Java keyword; the XML attribute keeps the plain
	// word.
	@XmlAttribute(name = "synchronized")
	protected Boolean _synchronized;
	@XmlAttribute(name = "comments")
	protected String comments;
	@XmlAttribute(name = "overrided")
	protected Boolean overrided;
	// Underscore prefix because static is a Java keyword; the XML attribute keeps the plain word.
	@XmlAttribute(name = "static")
	protected Boolean _static;

	/**
	 * Gets the value of the flowModule property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FlowModuleType }
	 *     
	 */
	public FlowModuleType getFlowModule() {
		return flowModule;
	}

	/**
	 * Sets the value of the flowModule property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FlowModuleType }
	 *     
	 */
	public void setFlowModule(FlowModuleType value) {
		this.flowModule = value;
	}

	/**
	 * Gets the value of the arguments property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ArgumentsType }
	 *     
	 */
	public ArgumentsType getArguments() {
		return arguments;
	}

	/**
	 * Sets the value of the arguments property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ArgumentsType }
	 *     
	 */
	public void setArguments(ArgumentsType value) {
		this.arguments = value;
	}

	/**
	 * Gets the value of the returnType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link VariableType }
	 *     
	 */
	public VariableType getReturnType() {
		return returnType;
	}

	/**
	 * Sets the value of the returnType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link VariableType }
	 *     
	 */
	public void setReturnType(VariableType value) {
		this.returnType = value;
	}

	/**
	 * Gets the value of the localVariableType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MemberType }
	 *     
	 */
	public MemberType getLocalVariableType() {
		return localVariableType;
	}

	/**
	 * Sets the value of the localVariableType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MemberType }
	 *     
	 */
	public void setLocalVariableType(MemberType value) {
		this.localVariableType = value;
	}

	/**
	 * Gets the value of the classInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public ClassInfoType getClassInfo() {
		return classInfo;
	}

	/**
	 * Sets the value of the classInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	/**
	 * Gets the value of the exceptions property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ExceptionType }
	 *     
	 */
	public ExceptionType getExceptions() {
		return exceptions;
	}

	/**
	 * Sets the value of the exceptions property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ExceptionType }
	 *     
	 */
	public void setExceptions(ExceptionType value) {
		this.exceptions = value;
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
	 * Gets the value of the constructorSuperCall property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ConstructorSuperCallType }
	 *     
	 */
	public ConstructorSuperCallType getConstructorSuperCall() {
		return constructorSuperCall;
	}

	/**
	 * Sets the value of the constructorSuperCall property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ConstructorSuperCallType }
	 *     
	 */
	public void setConstructorSuperCall(ConstructorSuperCallType value) {
		this.constructorSuperCall = value;
	}

	/**
	 * Gets the value of the throwException property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isThrowException() {
		// A null field means the attribute was absent. It reads as false, so an absent attribute
		// and an explicit false look the same through this getter.
		if (throwException == null) {
			return false;
		} else {
			return throwException;
		}
	}

	/**
	 * Sets the value of the throwException property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setThrowException(Boolean value) {
		// Accepts null, which drops the attribute on the next marshal.
		this.throwException = value;
	}

	/**
	 * Gets the value of the methodName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sets the value of the methodName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMethodName(String value) {
		this.methodName = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the modifier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ModifierType }
	 *     
	 */
	public ModifierType getModifier() {
		return modifier;
	}

	/**
	 * Sets the value of the modifier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ModifierType }
	 *     
	 */
	public void setModifier(ModifierType value) {
		this.modifier = value;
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
		// An absent identifier reads as GENERAL here, but the field stays null and is still
		// omitted on marshal. BizObjectType.getIdentifier has no such default.
		if (identifier == null) {
			return IdentifierType.GENERAL;
		} else {
			return identifier;
		}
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

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MethodType }
	 *     
	 */
	public MethodType getType() {
		// No default: returns null when the type attribute is absent.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MethodType }
	 *     
	 */
	public void setType(MethodType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the synchronized property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isSynchronized() {
		// Null reads as false, so an absent attribute and an explicit false cannot be told apart
		// here.
		if (_synchronized == null) {
			return false;
		} else {
			return _synchronized;
		}
	}

	/**
	 * Sets the value of the synchronized property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setSynchronized(Boolean value) {
		this._synchronized = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the overrided property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isOverrided() {
		// Null reads as false, so an absent attribute and an explicit false cannot be told apart
		// here.
		if (overrided == null) {
			return false;
		} else {
			return overrided;
		}
	}

	/**
	 * Sets the value of the overrided property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setOverrided(Boolean value) {
		this.overrided = value;
	}

	/**
	 * Gets the value of the static property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isStatic() {
		// Null reads as false, so an absent attribute and an explicit false cannot be told apart
		// here.
		if (_static == null) {
			return false;
		} else {
			return _static;
		}
	}

	/**
	 * Sets the value of the static property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setStatic(Boolean value) {
		this._static = value;
	}
}
