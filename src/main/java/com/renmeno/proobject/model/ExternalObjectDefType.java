package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>externalObjectDefType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="externalObjectDefType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}type"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}template"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}argument" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}callArgument" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.example.org/externalObjectConfig}providerKey" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="callOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalObjectDefType", namespace = "http://www.example.org/externalObjectConfig", propOrder = {
        "type",
        "template",
        "argument",
        "callArgument",
        "providerKey"
})
public class ExternalObjectDefType {

    // type and template are marked required, but nothing here checks for null. setType and
    // setTemplate accept null.
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig", required = true)
    protected String type;
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig", required = true)
    protected String template;
    // argument and callArgument hold the same type but map to separate elements, so an item added
    // to one never shows in the other.
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected List<ExternalArgumentType> argument;
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected List<ExternalArgumentType> callArgument;
    // providerKey is optional and stays null when absent.
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected String providerKey;
    // This is a Boolean rather than a boolean, so an absent callOnly attribute reads as null, not
    // false.
    @XmlAttribute(name = "callOnly")
    protected Boolean callOnly;

    /**
     * type 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * template 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getTemplate() {
        return template;
    }

    /**
     * template 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setTemplate(String value) {
        this.template = value;
    }

    /**
     * Gets the value of the argument property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getArgument().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link ExternalArgumentType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<ExternalArgumentType> getArgument() {
        // The list is created on first access, so this is never null. Changes to the returned list
        // are the stored state.
        if (argument == null) {
            argument = new ArrayList<ExternalArgumentType>();
        }
        return this.argument;
    }

    /**
     * Gets the value of the callArgument property.
     *
     * <p>이 accessor 메서드는이 클래스의 내부 상태에 대한 라이브 뷰를 반환합니다.
     * 여기서 반환 된 객체 변경은 JAXB Property에 다시 반영됩니다. 예를 들어 다음과 같이 말합니다.
     *
     * <p>
     * <pre>
     * getCallArgument().add(newItem);
     * </pre>
     *
     *
     * <p>
     * 다음 클래스의 Object에 대해 이 메서드가 호출됩니다.
     * <ul>
     * <li> {@link ExternalArgumentType }
     * </ul>
     *
     *
     * @return
     *     반환 값은 변경 가능한 {@link List the live list} 입니다.
     *
     */
    public List<ExternalArgumentType> getCallArgument() {
        // This list is created on first access in the same way as argument. An empty list writes
        // no callArgument elements.
        if (callArgument == null) {
            callArgument = new ArrayList<ExternalArgumentType>();
        }
        return this.callArgument;
    }

    /**
     * providerKey 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getProviderKey() {
        return providerKey;
    }

    /**
     * providerKey 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setProviderKey(String value) {
        this.providerKey = value;
    }

    /**
     * callOnly 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link Boolean }
     *
     */
    public Boolean isCallOnly() {
        // This may return null. Unboxing the result directly in a condition throws
        // NullPointerException.
        return callOnly;
    }

    /**
     * callOnly 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setCallOnly(Boolean value) {
        // Passing null drops the callOnly attribute from the output.
        this.callOnly = value;
    }

}
