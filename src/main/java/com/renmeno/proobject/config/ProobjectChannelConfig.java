package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 anonymous complex type에 대한 다음 스키마 단편(fragment)을 선언합니다.
 * 
 * <pre>
 * &lt;complexType name="proobject-channel-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="on-close-service" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "proobject-channel-config", propOrder = {
    "onCloseService"
})
public class ProobjectChannelConfig {

    // The only child of proobject-channel-config. An empty proobject-channel-config element yields
    // an object whose onCloseService is null, exactly as when on-close-service is absent. A
    // missing section leaves the owner's field null instead.
    @XmlElement(name = "on-close-service")
    protected String onCloseService;

    /**
     * onCloseService 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOnCloseService() {
        return onCloseService;
    }

    /**
     * onCloseService 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOnCloseService(String value) {
        this.onCloseService = value;
    }

}
