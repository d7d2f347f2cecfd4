package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>externalArgumentType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="externalArgumentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="propertyProviderKey" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalArgumentType", namespace = "http://www.example.org/externalObjectConfig")
public class ExternalArgumentType {

    /**
     * Both attributes are optional, so a field stays null when its attribute is absent. With field
     * access, JAXB reads and writes these fields directly and does not call the setters.
     */
    @XmlAttribute(name = "key")
    protected String key;
    @XmlAttribute(name = "propertyProviderKey")
    protected String propertyProviderKey;

    /**
     * key 속성의 값을 가져옵니다.
     *
     * @return
     *     반환되는 개체는 null일 수 있습니다.
     */
    public String getKey() {
        // Returns null when the key attribute was absent.
        return key;
    }

    /**
     * key 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setKey(String value) {
        // Stores the reference as given. A null value is left out of the marshalled attributes.
        this.key = value;
    }

    /**
     * propertyProviderKey 속성의 값을 가져옵니다.
     *
     * @return
     *     반환되는 개체는 null일 수 있습니다.
     */
    public String getPropertyProviderKey() {
        return propertyProviderKey;
    }

    /**
     * propertyProviderKey 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setPropertyProviderKey(String value) {
        this.propertyProviderKey = value;
    }

}
