/*
 * Describes one advice method as an XML element. Its body flow, arguments, return type, declaring
 * class, thrown exceptions and annotations are child elements, while name, modifier, kind and
 * flags are attributes. JAXB binds the fields directly, and unannotated fields still become
 * elements named after the field. The Boolean flags and the identifier have getters that
 * substitute defaults for absent attributes, so readers never see null for them. The raw null is
 * still what gets written back.
 */
package com.renmeno.proobject.model.aspectj;

import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.LogicalOperationFlowType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.VariableType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the child element order on output; the attribute fields are not part of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aspectjAdviceType", propOrder = { "logicalOperationFlow", "flowModule",
		"arguments", "returnType", "classInfo", "exceptions", "annotations" })
public class AspectjAdviceType {

	protected LogicalOperationFlowType logicalOperationFlow;
	// Only this element is given the flow namespace explicitly; the other child elements carry no
	// namespace of their own here.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/flow")
	protected FlowModuleType flowModule;
	protected ArgumentsType arguments;
	protected VariableType returnType;
	// Marked mandatory for the derived schema; the getter still returns null if the element was
	// missing.
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	protected ExceptionType exceptions;
	protected AnnotationType annotations;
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
	protected AdviceType type;
	// The field needs a leading underscore because synchronized is a Java keyword; the annotation
	// keeps the XML attribute name plain.
	@XmlAttribute(name = "synchronized")
	protected Boolean _synchronized;
	@XmlAttribute(name = "comments")
	protected String comments;
	@XmlAttribute(name = "overrided")
	protected Boolean overrided;

	public LogicalOperationFlowType getLogicalOperationFlow() {
		return logicalOperationFlow;
	}

	public void setLogicalOperationFlow(LogicalOperationFlowType value) {
		this.logicalOperationFlow = value;
	}

	public FlowModuleType getFlowModule() {
		return flowModule;
	}

	public void setFlowModule(FlowModuleType value) {
		this.flowModule = value;
	}

	public ArgumentsType getArguments() {
		return arguments;
	}

	public void setArguments(ArgumentsType value) {
		this.arguments = value;
	}

	public VariableType getReturnType() {
		return returnType;
	}

	public void setReturnType(VariableType value) {
		this.returnType = value;
	}

	public ClassInfoType getClassInfo() {
		return classInfo;
	}

	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	public ExceptionType getExceptions() {
		return exceptions;
	}

	public void setExceptions(ExceptionType value) {
		this.exceptions = value;
	}

	public AnnotationType getAnnotations() {
		return annotations;
	}

	public void setAnnotations(AnnotationType value) {
		this.annotations = value;
	}

	// Returns false when the attribute was absent, so an explicit false and a missing attribute
	// look the same to callers. The same rule holds for isSynchronized and isOverrided.
	public boolean isThrowException() {
		if (throwException == null) {
			return false;
		} else {
			return throwException;
		}
	}

	public void setThrowException(Boolean value) {
		this.throwException = value;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String value) {
		this.methodName = value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String value) {
		this.displayName = value;
	}

	public ModifierType getModifier() {
		return modifier;
	}

	public void setModifier(ModifierType value) {
		this.modifier = value;
	}

	// Falls back to GENERAL when no identifier was read or null was set, whereas the same property
	// on AspectjType returns null.
	public IdentifierType getIdentifier() {
		if (identifier == null) {
			return IdentifierType.GENERAL;
		}
		return identifier;
	}

	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

	public AdviceType getType() {
		return type;
	}

	public void setType(AdviceType value) {
		this.type = value;
	}

	public boolean isSynchronized() {
		if (_synchronized == null) {
			return false;
		} else {
			return _synchronized;
		}
	}

	public void setSynchronized(Boolean value) {
		this._synchronized = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String value) {
		this.comments = value;
	}

	public boolean isOverrided() {
		if (overrided == null) {
			return false;
		} else {
			return overrided;
		}
	}

	public void setOverrided(Boolean value) {
		this.overrided = value;
	}

}
