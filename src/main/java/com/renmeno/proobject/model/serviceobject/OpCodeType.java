package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>opCodeType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="opCodeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="opCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="svcName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="inputDO" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="outputDO" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "opCodeType")
public class OpCodeType {

	/**
	 * All four attributes are optional with no default, so each getter returns null when the
	 * attribute is absent; values are kept as given, with no trimming or validation.
	 */
	@XmlAttribute(name = "opCode")
	protected String opCode;
	@XmlAttribute(name = "svcName")
	protected String svcName;
	@XmlAttribute(name = "inputDO")
	protected String inputDO;
	/**
	 * Attribute names must match the XML exactly, including the capital "DO" in inputDO and
	 * outputDO, or the value silently reads as null.
	 */
	@XmlAttribute(name = "outputDO")
	protected String outputDO;

	/**
	 * opCode 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOpCode() {
		return this.opCode;
	}

	/**
	 * opCode 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOpCode(String value) {
		this.opCode = value;
	}

	/**
	 * svcName 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSvcName() {
		return this.svcName;
	}

	/**
	 * svcName 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSvcName(String value) {
		this.svcName = value;
	}

	/**
	 * inputDO 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInputDO() {
		return this.inputDO;
	}

	/**
	 * inputDO 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInputDO(String value) {
		this.inputDO = value;
	}

	/**
	 * outputDO 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOutputDO() {
		return this.outputDO;
	}

	/**
	 * outputDO 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOutputDO(String value) {
		this.outputDO = value;
	}

}
