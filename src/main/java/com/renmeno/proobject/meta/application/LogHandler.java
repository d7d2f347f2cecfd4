package com.renmeno.proobject.meta.application;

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
 *         &lt;element ref="{}type"/>
 *         &lt;element ref="{}filter" minOccurs="0"/>
 *         &lt;choice>
 *           &lt;sequence>
 *             &lt;element ref="{}formatter"/>
 *             &lt;element ref="{}encoding"/>
 *             &lt;element ref="{}limit" minOccurs="0"/>
 *             &lt;element ref="{}count" minOccurs="0"/>
 *             &lt;element ref="{}append" minOccurs="0"/>
 *             &lt;element ref="{}pattern"/>
 *             &lt;element ref="{}filepath"/>
 *           &lt;/sequence>
 *           &lt;sequence>
 *             &lt;element ref="{}host"/>
 *             &lt;element ref="{}port" minOccurs="0"/>
 *           &lt;/sequence>
 *           &lt;sequence>
 *             &lt;element ref="{}host"/>
 *             &lt;element ref="{}id"/>
 *             &lt;element ref="{}password"/>
 *           &lt;/sequence>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "log-handler", propOrder = {

})
public class LogHandler {

    // propOrder is empty, so element order is not fixed. The schema's three alternatives (file
    // settings, host and port, host with id and password) are flattened into one set of fields.
    // Nothing here checks that the filled fields match type, and the required marks on formatter,
    // encoding, pattern and filepath are not checked by the setters either.
    protected LogHandlerType type;
    protected String filter;
    // Holds a class name as text; the class is not loaded or checked here.
    @XmlElement(required = true, defaultValue = "com.renmeno.proobject.logger.formatter.ProObjectDefaultFormatter")
    protected String formatter;
    @XmlElement(required = true, defaultValue = "UTF-8")
    protected String encoding;
    // limit, count, append and port are primitives. An object built in code starts at 0 or false,
    // not the schema defaults 50000, 1, true and 8629, and an absent element cannot be told apart
    // from an explicit 0 or false.
    @XmlElement(defaultValue = "50000")
    protected int limit;
    @XmlElement(defaultValue = "1")
    protected int count;
    @XmlElement(defaultValue = "true")
    protected boolean append;
    // Stored as given; nothing in this class expands the pattern.
    @XmlElement(required = true, defaultValue = "_%d{1}")
    protected String pattern;
    // The "$PROOBJECT_LOG_HOME/" text is kept literally; no variable substitution happens in this
    // class.
    @XmlElement(required = true, defaultValue = "$PROOBJECT_LOG_HOME/")
    protected String filepath;
    protected String host;
    // Any int is accepted here; the setter applies no range check.
    @XmlElement(defaultValue = "8629")
    protected int port;
    protected String id;
    // Held and returned exactly as given, with no transformation in this class.
    protected String password;

    /**
     * type 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link LogHandlerType }
     *     
     */
    public LogHandlerType getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link LogHandlerType }
     *     
     */
    public void setType(LogHandlerType value) {
        this.type = value;
    }

    /**
     * filter 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilter() {
        return filter;
    }

    /**
     * filter 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilter(String value) {
        this.filter = value;
    }

    /**
     * formatter 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatter() {
        return formatter;
    }

    /**
     * formatter 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatter(String value) {
        this.formatter = value;
    }

    /**
     * encoding 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * encoding 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

    /**
     * limit 속성의 값을 가져옵니다.
     * 
     */
    public int getLimit() {
        return limit;
    }

    /**
     * limit 속성의 값을 설정합니다.
     * 
     */
    public void setLimit(int value) {
        this.limit = value;
    }

    /**
     * count 속성의 값을 가져옵니다.
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * count 속성의 값을 설정합니다.
     * 
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * append 속성의 값을 가져옵니다.
     * 
     */
    public boolean isAppend() {
        return append;
    }

    /**
     * append 속성의 값을 설정합니다.
     * 
     */
    public void setAppend(boolean value) {
        this.append = value;
    }

    /**
     * pattern 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * pattern 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * filepath 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilepath() {
        return filepath;
    }

    /**
     * filepath 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilepath(String value) {
        this.filepath = value;
    }

    /**
     * host 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * host 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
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
     * id 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * id 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * password 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * password 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
