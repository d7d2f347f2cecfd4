/*
 * Describes one type parameter: its class, a super type and an extends type are optional child
 * elements, and a name and a position are attributes. The position is a boxed Integer, so it is
 * null when absent and callers must check it before unboxing.
 */
package com.renmeno.proobject.model.aspectj;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterizedType", propOrder = { "classInfo", "superType",
		"extendsType" })
public class ParameterizedType {

	protected ClassInfoType classInfo;
	protected ClassInfoType superType;
	protected ClassInfoType extendsType;
	@XmlAttribute(name = "name")
	protected String name;
	// Nothing here checks that orders are unique or contiguous across a parameter list.
	@XmlAttribute(name = "order")
	protected Integer order;

	public ClassInfoType getClassInfo() {
		return classInfo;
	}

	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	public ClassInfoType getSuperType() {
		return superType;
	}

	public void setSuperType(ClassInfoType value) {
		this.superType = value;
	}

	public ClassInfoType getExtendsType() {
		return extendsType;
	}

	public void setExtendsType(ClassInfoType value) {
		this.extendsType = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer value) {
		this.order = value;
	}

}
