package com.renmeno.proobject.meta.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}message-bundle-path"/>
 *         &lt;element ref="{}message-bundle"/>
 *         &lt;element ref="{}handler" maxOccurs="unbounded"/>
 *         &lt;element ref="{}level"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "log-info", propOrder = {
    "name",
    "messageBundlePath",
    "messageBundle",
    "handler",
    "level"
})
public class LogInfo {

    // propOrder fixes the marshalled order: name, message-bundle-path, message-bundle, handler,
    // level. A renamed field must be changed there as well.
    @XmlElement(required = true)
    protected String name;
    // Both bundle fields are plain text; nothing here resolves the path or loads the bundle.
    @XmlElement(name = "message-bundle-path", required = true)
    protected String messageBundlePath;
    @XmlElement(name = "message-bundle", required = true)
    protected String messageBundle;
    // Each handler element becomes one LogHandler, kept in document order. There is no setter, so
    // entries are added through getHandler().
    @XmlElement(required = true)
    protected List<LogHandler> handler;
    // Null on an object built in code; "INFO" is only the schema default.
    @XmlElement(required = true, defaultValue = "INFO")
    protected String level;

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
     * messageBundlePath 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageBundlePath() {
        return messageBundlePath;
    }

    /**
     * messageBundlePath 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageBundlePath(String value) {
        this.messageBundlePath = value;
    }

    /**
     * messageBundle 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageBundle() {
        return messageBundle;
    }

    /**
     * messageBundle 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageBundle(String value) {
        this.messageBundle = value;
    }

    /**
     * Gets the value of the handler property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the handler property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHandler().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogHandler }
     * 
     * 
     */
    public List<LogHandler> getHandler() {
        // Created on first access, so the getter never returns null, and it returns the live list
        // rather than a copy.
        if (handler == null) {
            handler = new ArrayList<LogHandler>();
        }
        return this.handler;
    }

    /**
     * level 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel() {
        return level;
    }

    /**
     * level 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel(String value) {
        this.level = value;
    }

}
