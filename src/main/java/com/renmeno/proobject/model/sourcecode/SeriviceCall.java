package com.renmeno.proobject.model.sourcecode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * serivice-call complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="serivice-call">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="call-type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="return_method_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="input" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="output" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serivice-call", propOrder = { "callType", "returnMethodName", "input", "output" })
public class SeriviceCall {

	// call-type and input are required by the schema. returnMethodName and output may be absent,
	// and then read back as null.
	@XmlElement(name = "call-type", required = true)
	protected String callType;
	// This XML name uses an underscore, unlike the hyphenated call-type. Names must match the
	// document exactly.
	@XmlElement(name = "return_method_name")
	protected String returnMethodName;
	// With no name given, the element name defaults to the field name, input.
	@XmlElement(required = true)
	protected String input;
	// propOrder fixes the marshalled order: call-type, return_method_name, input, output.
	protected String output;

	/**
	 * callType 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCallType() {
		return callType;
	}

	/**
	 * callType 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCallType(String value) {
		this.callType = value;
	}

	/**
	 * returnMethodName 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReturnMethodName() {
		return returnMethodName;
	}

	/**
	 * returnMethodName 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReturnMethodName(String value) {
		this.returnMethodName = value;
	}

	/**
	 * input 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInput() {
		return input;
	}

	/**
	 * input 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInput(String value) {
		this.input = value;
	}

	/**
	 * output 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOutput() {
		return output;
	}

	/**
	 * output 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOutput(String value) {
		this.output = value;
	}

}
