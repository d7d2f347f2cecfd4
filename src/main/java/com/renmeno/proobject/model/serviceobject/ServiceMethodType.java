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
 * 
 * 서비스 메소드 정보를 정의
 * 
 * 
 * <p>
 * serviceMethodType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="serviceMethodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/flow}flowModule" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/flow}arguments" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/flow}returnType" minOccurs="0"/>
 *         &lt;element name="localVariableType" type="{http://www.renmeno.co.kr/proobject/serviceobject}memberType" minOccurs="0"/>
 *         &lt;element name="classInfo" type="{http://www.renmeno.co.kr/proobject/flow}classInfoType"/>
 *         &lt;element name="exceptions" type="{http://www.renmeno.co.kr/proobject/serviceobject}exceptionType" minOccurs="0"/>
 *         &lt;element name="annotations" type="{http://www.renmeno.co.kr/proobject/serviceobject}annotationType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="throwException" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="methodName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="modifier" type="{http://www.renmeno.co.kr/proobject/flow}modifierType" />
 *       &lt;attribute name="identifier" type="{http://www.renmeno.co.kr/proobject/serviceobject}identifierType" default="general" />
 *       &lt;attribute name="type" type="{http://www.renmeno.co.kr/proobject/serviceobject}methodType" />
 *       &lt;attribute name="synchronized" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="comments" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="overrided" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="static" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceMethodType", propOrder = { "flowModule", "arguments", "returnType", "localVariableType", "classInfo", "exceptions", "annotations" })
public class ServiceMethodType {

	// flowModule is qualified by the flow namespace to match the schema's ref to flow:flowModule;
	// changing it would stop JAXB from binding that element.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/flow")
	protected FlowModuleType flowModule;
	// Every element except classInfo is optional, and these getters return null when it is absent,
	// unlike the lazily created lists inside ExceptionType or MemberType.
	protected ArgumentsType arguments;
	protected VariableType returnType;
	// Reuses MemberType, the variable list type; getVariable on it never returns null, but
	// getLocalVariableType itself can.
	protected MemberType localVariableType;
	// classInfo is the only required element, but required = true is not enforced here, so
	// getClassInfo can still return null.
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	// exceptions and annotations wrap string lists; check them for null before calling
	// getException or getAnnotation.
	protected ExceptionType exceptions;
	protected AnnotationType annotations;
	// Boolean attributes are boxed so an absent attribute stays null and is not written back; the
	// is getters apply the schema default false.
	@XmlAttribute(name = "throwException")
	protected Boolean throwException;
	@XmlAttribute(name = "methodName")
	protected String methodName;
	@XmlAttribute(name = "displayName")
	protected String displayName;
	// modifier has no schema default, so getModifier returns null when the attribute is absent.
	@XmlAttribute(name = "modifier")
	protected ModifierType modifier;
	// identifier stays null when absent, so marshalling omits it, while getIdentifier reports
	// GENERAL to match default="general".
	@XmlAttribute(name = "identifier")
	protected IdentifierType identifier;
	// type has no schema default, so unlike getIdentifier, getType returns null when the attribute
	// is absent.
	@XmlAttribute(name = "type")
	protected MethodType type;
	// The underscore avoids the synchronized keyword; the XML attribute name stays "synchronized",
	// and _static follows the same rule for static.
	@XmlAttribute(name = "synchronized")
	protected Boolean _synchronized;
	@XmlAttribute(name = "comments")
	protected String comments;
	// The attribute is spelled "overrided" in the XML, and the name must match exactly, or the
	// value silently reads as false.
	@XmlAttribute(name = "overrided")
	protected Boolean overrided;
	@XmlAttribute(name = "static")
	protected Boolean _static;

	/**
	 * flowModule 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link FlowModuleType }
	 * 
	 */
	public FlowModuleType getFlowModule() {
		return this.flowModule;
	}

	/**
	 * flowModule 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link FlowModuleType }
	 * 
	 */
	public void setFlowModule(FlowModuleType value) {
		this.flowModule = value;
	}

	/**
	 * arguments 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ArgumentsType }
	 * 
	 */
	public ArgumentsType getArguments() {
		return this.arguments;
	}

	/**
	 * arguments 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ArgumentsType }
	 * 
	 */
	public void setArguments(ArgumentsType value) {
		this.arguments = value;
	}

	/**
	 * returnType 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link VariableType }
	 * 
	 */
	public VariableType getReturnType() {
		return this.returnType;
	}

	/**
	 * returnType 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link VariableType }
	 * 
	 */
	public void setReturnType(VariableType value) {
		this.returnType = value;
	}

	/**
	 * localVariableType 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link MemberType }
	 * 
	 */
	public MemberType getLocalVariableType() {
		return localVariableType;
	}

	/**
	 * localVariableType 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link MemberType }
	 * 
	 */
	public void setLocalVariableType(MemberType value) {
		this.localVariableType = value;
	}

	/**
	 * classInfo 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ClassInfoType }
	 * 
	 */
	public ClassInfoType getClassInfo() {
		return this.classInfo;
	}

	/**
	 * classInfo 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ClassInfoType }
	 * 
	 */
	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	/**
	 * exceptions 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ExceptionType }
	 * 
	 */
	public ExceptionType getExceptions() {
		return this.exceptions;
	}

	/**
	 * exceptions 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ExceptionType }
	 * 
	 */
	public void setExceptions(ExceptionType value) {
		this.exceptions = value;
	}

	/**
	 * annotations 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link AnnotationType }
	 * 
	 */
	public AnnotationType getAnnotations() {
		return this.annotations;
	}

	/**
	 * annotations 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link AnnotationType }
	 * 
	 */
	public void setAnnotations(AnnotationType value) {
		this.annotations = value;
	}

	/**
	 * throwException 특성의 값을 가져옵니다.
	 * 
	 */
	public boolean isThrowException() {
		// A null field returns false. Example: no throwException attribute and an explicit FALSE
		// both read false, but only the explicit value is marshalled.
		if (this.throwException == null) {
			return false;
		} else {
			return this.throwException;
		}
	}

	/**
	 * throwException 특성의 값을 설정합니다.
	 * 
	 */
	public void setThrowException(Boolean value) {
		this.throwException = value;
	}

	/**
	 * methodName 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMethodName() {
		return this.methodName;
	}

	/**
	 * methodName 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMethodName(String value) {
		this.methodName = value;
	}

	/**
	 * displayName 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return this.displayName;
	}

	/**
	 * displayName 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * modifier 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ModifierType }
	 * 
	 */
	public ModifierType getModifier() {
		return this.modifier;
	}

	/**
	 * modifier 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ModifierType }
	 * 
	 */
	public void setModifier(ModifierType value) {
		this.modifier = value;
	}

	/**
	 * identifier 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link IdentifierType }
	 * 
	 */
	public IdentifierType getIdentifier() {
		// Returns GENERAL without storing it, so the field stays null and round-tripping the XML
		// does not add an identifier attribute.
		if (this.identifier == null) {
			return IdentifierType.GENERAL;
		} else {
			return this.identifier;
		}
	}

	/**
	 * identifier 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link IdentifierType }
	 * 
	 */
	public void setIdentifier(IdentifierType value) {
		this.identifier = value;
	}

	/**
	 * type 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link MethodType }
	 * 
	 */
	public MethodType getType() {
		return this.type;
	}

	/**
	 * type 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link MethodType }
	 * 
	 */
	public void setType(MethodType value) {
		this.type = value;
	}

	/**
	 * synchronized 특성의 값을 가져옵니다.
	 * 
	 */
	public boolean isSynchronized() {
		// Null reads as false per default="false"; isOverrided and isStatic below follow the same
		// rule.
		if (this._synchronized == null) {
			return false;
		} else {
			return this._synchronized;
		}
	}

	/**
	 * synchronized 특성의 값을 설정합니다.
	 * 
	 */
	public void setSynchronized(Boolean value) {
		this._synchronized = value;
	}

	/**
	 * comments 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return this.comments;
	}

	/**
	 * comments 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * overrided 특성의 값을 가져옵니다.
	 * 
	 */
	public boolean isOverrided() {
		if (this.overrided == null) {
			return false;
		} else {
			return this.overrided;
		}
	}

	/**
	 * overrided 특성의 값을 설정합니다.
	 * 
	 */
	public void setOverrided(Boolean value) {
		this.overrided = value;
	}

	/**
	 * static 특성의 값을 가져옵니다.
	 * 
	 */
	public boolean isStatic() {
		if (this._static == null) {
			return false;
		} else {
			return this._static;
		}
	}

	/**
	 * static 특성의 값을 설정합니다.
	 * 
	 */
	public void setStatic(Boolean value) {
		this._static = value;
	}

}
