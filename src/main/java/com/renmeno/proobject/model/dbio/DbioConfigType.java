package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * dbio-config.xml면 매핑에 사용되는 클래스<br>
 * 모델링 제약 : 속성이나 요소를 누락하거나, 자식 요소 순서를 변경하면 안됌, 원본 dbio-config.xml쭉 편집해서 사용하는게 좋음
 * 
 * <p>
 * Java class for dbioConfigType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="dbioConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}connection-info"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}tool-config"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}engine-config"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}src-config" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="default" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbioConfigType", propOrder = { "connectionInfo", "toolConfig", "engineConfig", "srcConfig" })
public class DbioConfigType {

	// required = true shapes schema generation, but plain unmarshalling does not reject a missing
	// element unless a schema is set. The getters can therefore still return null. Output order
	// follows propOrder: connection-info, tool-config, engine-config, src-config.
	@XmlElement(name = "connection-info", required = true)
	protected ConnectionInfo connectionInfo;
	@XmlElement(name = "tool-config", required = true)
	protected ToolConfig toolConfig;
	@XmlElement(name = "engine-config", required = true)
	protected EngineConfig engineConfig;
	// This element is optional and is null when absent.
	@XmlElement(name = "src-config")
	protected SrcConfig srcConfig;
	// The field is named _default because default is a Java keyword. The XML attribute stays
	// "default", exposed through getDefault and setDefault.
	@XmlAttribute(name = "default")
	protected String _default;

	/**
	 * Gets the value of the connectionInfo property.
	 * 
	 * @return possible object is {@link ConnectionInfo }
	 * 
	 */
	public ConnectionInfo getConnectionInfo() {
		return this.connectionInfo;
	}

	/**
	 * Sets the value of the connectionInfo property.
	 * 
	 * @param value allowed object is {@link ConnectionInfo }
	 * 
	 */
	public void setConnectionInfo(ConnectionInfo value) {
		this.connectionInfo = value;
	}

	/**
	 * Gets the value of the toolConfig property.
	 * 
	 * @return possible object is {@link ToolConfig }
	 * 
	 */
	public ToolConfig getToolConfig() {
		return this.toolConfig;
	}

	/**
	 * Sets the value of the toolConfig property.
	 * 
	 * @param value allowed object is {@link ToolConfig }
	 * 
	 */
	public void setToolConfig(ToolConfig value) {
		this.toolConfig = value;
	}

	/**
	 * Gets the value of the engineConfig property.
	 * 
	 * @return possible object is {@link EngineConfig }
	 * 
	 */
	public EngineConfig getEngineConfig() {
		return this.engineConfig;
	}

	/**
	 * Sets the value of the engineConfig property.
	 * 
	 * @param value allowed object is {@link EngineConfig }
	 * 
	 */
	public void setEngineConfig(EngineConfig value) {
		this.engineConfig = value;
	}

	/**
	 * Gets the value of the srcConfig property.
	 * 
	 * @return possible object is {@link SrcConfig }
	 * 
	 */
	public SrcConfig getSrcConfig() {
		return this.srcConfig;
	}

	/**
	 * Sets the value of the srcConfig property.
	 * 
	 * @param value allowed object is {@link SrcConfig }
	 * 
	 */
	public void setSrcConfig(SrcConfig value) {
		this.srcConfig = value;
	}

	/**
	 * Gets the value of the default property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDefault() {
		return this._default;
	}

	/**
	 * Sets the value of the default property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDefault(String value) {
		this._default = value;
	}

}
