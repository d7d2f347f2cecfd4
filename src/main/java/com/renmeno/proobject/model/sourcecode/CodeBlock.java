package com.renmeno.proobject.model.sourcecode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * code-block complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="code-block">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="virtualModule" type="virtualModuleType" minOccurs="0"/>
 *         &lt;element name="service-call" type="serivice-call" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "code-block", propOrder = { "virtualModule", "serviceCall" })
public class CodeBlock {

	// Both children are optional, so either or both can be null after unmarshalling.
	protected VirtualModuleType virtualModule;
	// The XML element is service-call, while its schema type keeps the spelling serivice-call.
	// Renaming the Java field leaves the XML unchanged; changing this name does not.
	@XmlElement(name = "service-call")
	protected SeriviceCall serviceCall;

	/**
	 * virtualModule 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link VirtualModuleType }
	 * 
	 */
	public VirtualModuleType getVirtualModule() {
		return virtualModule;
	}

	/**
	 * virtualModule 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link VirtualModuleType }
	 * 
	 */
	public void setVirtualModule(VirtualModuleType value) {
		this.virtualModule = value;
	}

	/**
	 * serviceCall 속성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link SeriviceCall }
	 * 
	 */
	public SeriviceCall getServiceCall() {
		return serviceCall;
	}

	/**
	 * serviceCall 속성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link SeriviceCall }
	 * 
	 */
	public void setServiceCall(SeriviceCall value) {
		this.serviceCall = value;
	}

}
