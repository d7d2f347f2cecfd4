package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds one service name, which is null when the service element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "security-service-config", propOrder = {
    "service"
})
public class SecurityServiceConfig {

    protected String service;

    /**
     * 보안처리를 수행하는 service 설정
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setService(String value) {
        this.service = value;
    }

}
