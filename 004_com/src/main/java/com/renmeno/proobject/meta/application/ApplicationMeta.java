package com.renmeno.proobject.meta.application;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding for the application runtime descriptor. Fields are bound directly through FIELD
 * access, and propOrder fixes the order of child elements. Renaming a field means updating
 * propOrder too, because JAXB rejects names there that match no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "application-meta", propOrder = {
    "name",
    "initializer",
    "tcpPort",
    "security",
    "onBootEvent",
    "preProcessor",
    "postProcessor",
    "customHeader",
    "customBodyParser",
    "webSocket",
    "imageLog",
    "deferredService"
})
public class ApplicationMeta
extends ProObjectResource
{

    // This is the only element here marked required, and it keeps the default element name "name".
    @XmlElement(required = true)
    protected String name;
    // Elements without @XmlElement take the field name, so these read as "initializer" and
    // "security".
    protected String initializer;
    // Integer rather than int, so an absent element stays null instead of 0.
    @XmlElement(name = "tcp-port")
    protected Integer tcpPort;
    protected SecurityConfig security;
    // Repeated on-boot-event elements collect into this list in document order.
    @XmlElement(name = "on-boot-event", type = Integer.class)
    protected List<Integer> onBootEvent;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    @XmlElement(name = "custom-header")
    protected String customHeader;
    @XmlElement(name = "custom-body-parser")
    protected String customBodyParser;
    // Each web-socket element becomes one WebSocketConfig entry.
    @XmlElement(name = "web-socket")
    protected List<WebSocketConfig> webSocket;
    // Null when the element is absent; unlike the list fields, no default object is created.
    @XmlElement(name = "image-log")
    protected ImageLogConfig imageLog;
    @XmlElement(name = "deferred-service")
    protected DeferredServiceConfig deferredService;

    /**
     * 속성: name application의 이름
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Application 초기화를 위한 initializer 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getInitializer() {
        return initializer;
    }

    /**
     * Sets the value of the initializer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setInitializer(String value) {
        this.initializer = value;
    }

    /**
     * 속성: tcp-port <br>
     * tcp server endpoint 포트설정
     * 
     * @return
     *     possible object is
     *     {@link Integer}
     *     
     */
    public Integer getTcpPort() {
        return tcpPort;
    }

    /**
     * Sets the value of the tcpPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer}
     *     
     */
    public void setTcpPort(Integer value) {
        this.tcpPort = value;
    }

    /**
     * Application 보안설정
     * 
     * @return
     *     possible object is
     *     {@link SecurityConfig }
     *     
     */
    public SecurityConfig getSecurity() {
        return security;
    }

    /**
     * Sets the value of the security property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityConfig }
     *     
     */
    public void setSecurity(SecurityConfig value) {
        this.security = value;
    }

    /**
     * Gets the value of the onBootEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the onBootEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOnBootEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getOnBootEvent() {
        // Created on first access, so this getter never returns null and additions go straight
        // into the bound object.
        if (onBootEvent == null) {
            onBootEvent = new ArrayList<Integer>();
        }
        return this.onBootEvent;
    }

    /**
     * 요청에 대한 pre-processing 을 위한 pre-processor 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * Sets the value of the preProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * 요청에 대한 post-processing 을 위한 post-processor 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * Sets the value of the postProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * 속성: custom-header <br>
     * custom header class 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getCustomHeader() {
        return customHeader;
    }

    /**
     * Sets the value of the customHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setCustomHeader(String value) {
        this.customHeader = value;
    }

    /**
     * 속성: custom-body-parser <br>
     * 사용자가 구현한 custom body parser 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getCustomBodyParser() {
        return customBodyParser;
    }

    /**
     * Sets the value of the customBodyParser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setCustomBodyParser(String value) {
        this.customBodyParser = value;
    }

    /**
     * Gets the value of the webSocket property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the webSocket property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWebSocket().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebSocketConfig }
     * 
     * 
     */
    public List<WebSocketConfig> getWebSocket() {
        // Same lazy creation as getOnBootEvent, for the same reason.
        if (webSocket == null) {
            webSocket = new ArrayList<WebSocketConfig>();
        }
        return this.webSocket;
    }

    /**
     * Image logger를 설정한다.
     * 
     * @return
     *     possible object is
     *     {@link ImageLogConfig }
     *     
     */
    public ImageLogConfig getImageLog() {
        return imageLog;
    }

    /**
     * Sets the value of the imageLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImageLogConfig }
     *     
     */
    public void setImageLog(ImageLogConfig value) {
        this.imageLog = value;
    }

    /**
     * Deferred Service의 사용에 필요한 설정을 한다.
     * 
     * @return
     *     possible object is
     *     {@link DeferredServiceConfig }
     *     
     */
    public DeferredServiceConfig getDeferredService() {
        return deferredService;
    }

    /**
     * Sets the value of the deferredService property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeferredServiceConfig }
     *     
     */
    public void setDeferredService(DeferredServiceConfig value) {
        this.deferredService = value;
    }

}
