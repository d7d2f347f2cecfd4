package com.renmeno.proobject.model.serviceobject;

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
 * <p>
 * Java class for serviceMethodType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceMethodType", propOrder = { "flowModule", "arguments",
		"returnType", "localVariableType", "classInfo", "exceptions", "annotations" })
public class ServiceMethodType {

	// Children are written in propOrder sequence, not field order, and every mapped element field
	// has to be listed there. flowModule is the only child bound to the flow namespace.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/flow")
	protected FlowModuleType flowModule;
	protected ArgumentsType arguments;
	protected VariableType returnType;
	protected MemberType localVariableType;
	// required only shapes the generated schema. setClassInfo still accepts null, and a null field
	// is simply not written.
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	protected ExceptionType exceptions;
	protected AnnotationType annotations;
	// The flag attributes are Boolean so an absent attribute differs from an explicit false. Their
	// is getters fold null into false.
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
	// The leading underscore is needed because synchronized is a Java keyword. The XML attribute
	// name stays "synchronized".
	@XmlAttribute(name = "synchronized")
	protected Boolean _synchronized;
	@XmlAttribute(name = "comments")
	protected String comments;
	@XmlAttribute(name = "overrided")
	protected Boolean overrided;

	/**
	 * Gets the value of the flowModule property.
	 * 
	 * @return possible object is {@link FlowModuleType }
	 * 
	 */
	public FlowModuleType getFlowModule() {
		return flowModule;
	}

	/**
	 * Sets the value of the flowModule property.
	 * 
	 * @param value
	 *            allowed object is {@link FlowModuleType }
	 * 
	 */
	public void setFlowModule(FlowModuleType value) {
		this.flowModule = value;
	}

	/**
	 * Gets the value of the arguments property.
	 * 
	 * @return possible object is {@link ArgumentsType }
	 * 
	 */
	public ArgumentsType getArguments() {
		return arguments;
	}

	/**
	 * Sets the value of the arguments property.
	 * 
	 * @param value
	 *            allowed object is {@link ArgumentsType }
	 * 
	 */
	public void setArguments(ArgumentsType value) {
		this.arguments = value;
	}

	/**
	 * Gets the value of the returnType property.
	 * 
	 * @return possible object is {@link VariableType }
	 * 
	 */
	public VariableType getReturnType() {
		return returnType;
	}

	/**
	 * Sets the value of the returnType property.
	 * 
	 * @param value
	 *            allowed object is {@link VariableType }
	 * 
	 */
	public void setReturnType(VariableType value) {
		this.returnType = value;
	}

	/**
	 * Gets the value of the localVariableType property.
	 * 
	 * @return possible object is {@link MemberType }
	 * 
	 */
	public MemberType getLocalVariableType() {
		return localVariableType;
	}

	/**
	 * Sets the value of the localVariableType property.
	 * 
	 * @param value
	 *            allowed object is {@link MemberType }
	 * 
	 */
	public void setLocalVariableType(MemberType value) {
		this.localVariableType = value;
	}

	/**
	 * Gets the value of the classInfo property.
	 * 
	 * @return possible object is {@link ClassInfoType }
	 * 
	 */
	public ClassInfoType getClassInfo() {
		return classInfo;
	}

	/**
	 * Sets the value of the classInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link ClassInfoType }
	 * 
	 */
	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	/**
	 * Gets the value of the exceptions property.
	 * 
	 * @return possible object is {@link ExceptionType }
	 * 
	 */
	public ExceptionType getExceptions() {
		return exceptions;
	}

	/**
	 * Sets the value of the exceptions property.
	 * 
	 * @param value
	 *            allowed object is {@link ExceptionType }
	 * 
	 */
	public void setExceptions(ExceptionType value) {
		this.exceptions = value;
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
	 * Gets the value of the throwException property, false when unset.
	 * 
	 */
	public boolean isThrowException() {
		// Reading an unset flag gives false. Passing null to the setter clears it again, and the
		// attribute is then omitted when marshalled.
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
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setThrowException(Boolean value) {
		this.throwException = value;
	}

	/**
	 * Gets the value of the methodName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sets the value of the methodName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMethodName(String value) {
		this.methodName = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the modifier property.
	 * 
	 * @return possible object is {@link ModifierType }
	 * 
	 */
	public ModifierType getModifier() {
		return modifier;
	}

	/**
	 * Sets the value of the modifier property.
	 * 
	 * @param value
	 *            allowed object is {@link ModifierType }
	 * 
	 */
	public void setModifier(ModifierType value) {
		this.modifier = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link IdentifierType }
	 * 
	 */
	public IdentifierType getIdentifier() {
		// An absent identifier reads as GENERAL, but the field stays null, so marshalling still
		// omits the attribute. ServiceObjectType.getIdentifier has no such default and returns
		// null.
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
	 *            allowed object is {@link IdentifierType }
	 * 
	 */
	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link MethodType }
	 * 
	 */
	public MethodType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link MethodType }
	 * 
	 */
	public void setType(MethodType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the synchronized property, false when unset.
	 * 
	 */
	public boolean isSynchronized() {
		// Unset reads as false, the same rule as throwException.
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
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSynchronized(Boolean value) {
		this._synchronized = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the overrided property, false when unset.
	 * 
	 */
	public boolean isOverrided() {
		// Unset reads as false, the same rule as throwException.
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
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setOverrided(Boolean value) {
		this.overrided = value;
	}

}
