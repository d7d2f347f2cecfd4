package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>server-channel complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="server-channel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{}port"/>
 *         &lt;element ref="{}accept-handler" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "server-channel", propOrder = {

})
public class ServerChannel {

    // This is a primitive int, so an absent port element leaves 0. The empty propOrder lets port
    // and accept-handler appear in either order.
    protected int port;
    // This is null when the accept-handler element is absent.
    @XmlElement(name = "accept-handler")
    protected String acceptHandler;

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
     * acceptHandler 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcceptHandler() {
        return acceptHandler;
    }

    /**
     * acceptHandler 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcceptHandler(String value) {
        this.acceptHandler = value;
    }

}
