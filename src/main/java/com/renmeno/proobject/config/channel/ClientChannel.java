package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>client-channel complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="client-channel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}mode" default="R"/>
 *         &lt;element ref="{}ip"/>
 *         &lt;element ref="{}port"/>
 *         &lt;element ref="{}channel-handler" minOccurs="0"/>
 *         &lt;element ref="{}keep-connection" minOccurs="0"/>
 *         &lt;element ref="{}reconnect-count" minOccurs="0"/>
 *         &lt;element ref="{}reconnect-period" default="30000" minOccurs="0"/>
 *         &lt;element ref="{}connect-duration-period" default="0" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client-channel", propOrder = {

})
public class ClientChannel {

    // JAXB binds these fields directly because access is FIELD; the getters and setters are not
    // used for binding. A field without a name in @XmlElement binds to an element of its own field
    // name, so renaming name, mode, ip or port changes the XML it reads. The empty propOrder
    // leaves element order free, which matches the schema's all group.
    @XmlElement(required = true)
    protected String name;
    // The R default is not assigned to the field. An object built in code, or read without a mode
    // element, returns null from getMode.
    @XmlElement(defaultValue = "R")
    protected String mode;
    @XmlElement(required = true)
    protected String ip;
    // This is a primitive with no annotation. A missing port element leaves 0, and that cannot be
    // told apart from an explicit port of 0.
    protected int port;
    @XmlElement(name = "channel-handler")
    protected String channelHandler;
    // This and the wrapper fields below stay null when their element is absent. Check them before
    // unboxing, or a NullPointerException follows.
    @XmlElement(name = "keep-connection")
    protected Boolean keepConnection;
    @XmlElement(name = "reconnect-count")
    protected Integer reconnectCount;
    // The 30000 default is not an initializer, so getReconnectPeriod returns null rather than
    // 30000 when the element is missing. connectDurationPeriod behaves the same way with its 0
    // default.
    @XmlElement(name = "reconnect-period", defaultValue = "30000")
    protected Long reconnectPeriod;
    @XmlElement(name = "connect-duration-period", defaultValue = "0")
    protected Long connectDurationPeriod;

    /**
     * name 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * name 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * mode 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMode() {
        return mode;
    }

    /**
     * mode 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMode(String value) {
        this.mode = value;
    }

    /**
     * ip 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * ip 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * port 속성의 값을 가져옵니다.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * port 속성의 값을 설정합니다.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * channelHandler 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannelHandler() {
        return channelHandler;
    }

    /**
     * channelHandler 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannelHandler(String value) {
        this.channelHandler = value;
    }

    /**
     * keepConnection 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isKeepConnection() {
        // This returns the wrapper, not a boolean. It is null when keep-connection was absent, so
        // using it directly in a condition throws.
        return keepConnection;
    }

    /**
     * keepConnection 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeepConnection(Boolean value) {
        this.keepConnection = value;
    }

    /**
     * reconnectCount 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReconnectCount() {
        return reconnectCount;
    }

    /**
     * reconnectCount 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReconnectCount(Integer value) {
        this.reconnectCount = value;
    }

    /**
     * reconnectPeriod 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getReconnectPeriod() {
        return reconnectPeriod;
    }

    /**
     * reconnectPeriod 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setReconnectPeriod(Long value) {
        this.reconnectPeriod = value;
    }

    /**
     * connectDurationPeriod 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getConnectDurationPeriod() {
        return connectDurationPeriod;
    }

    /**
     * connectDurationPeriod 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setConnectDurationPeriod(Long value) {
        this.connectDurationPeriod = value;
    }

}
