/*
 * Binds a validation rule as two string attributes, a condition and an error code. Both stay
 * unparsed text, null when absent, and the type sits in its own mapping namespace rather than the
 * package default.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validCheckType", namespace="http://www.renmeno.co.kr/proobject/mapping")
public class ValidCheckType {

	@XmlAttribute(name = "condition")
	protected String condition;
	@XmlAttribute(name = "errCode")
	protected String errCode;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String value) {
		this.condition = value;
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String value) {
		this.errCode = value;
	}

}
