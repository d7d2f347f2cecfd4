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
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}input-dto"/>
 *         &lt;element ref="{}output-dto"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rendezvous-service", propOrder = {

})
public class RendezvousService {

    // propOrder is empty, so the three elements have no fixed order. All three are marked
    // required, yet the setters accept null and nothing here checks for it. ServiceMeta's
    // rendezvous-service list holds plain strings, not instances of this class.
    @XmlElement(required = true)
    protected String name;
    // input-dto and output-dto hold names as text; no DTO lookup happens here.
    @XmlElement(name = "input-dto", required = true)
    protected String inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String outputDto;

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
     * inputDto 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputDto() {
        return inputDto;
    }

    /**
     * inputDto 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputDto(String value) {
        this.inputDto = value;
    }

    /**
     * outputDto 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputDto() {
        return outputDto;
    }

    /**
     * outputDto 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputDto(String value) {
        this.outputDto = value;
    }

}
