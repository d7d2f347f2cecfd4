package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> rendezvous service
 * 
 *   <pre>
 *   &lt;complexType name="rendezvous-service">
 *     &lt;complexContent>
 *       &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *         &lt;all>
 *           &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="input-dto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="output-dto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/all>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rendezvous-service", propOrder = {

})
public class RendezvousService {

    // All three elements are required by the schema, yet each field can still hold null. Nothing
    // in this class checks them.
    @XmlElement(required = true)
    protected String name;
    // The empty propOrder makes name, input-dto and output-dto unordered, each appearing at most
    // once.
    @XmlElement(name = "input-dto", required = true)
    protected String inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String outputDto;

    /**
     * <p> gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        // Returns null if name was never set or was missing from the input.
        return name;
    }

    /**
     * <p> sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * <p> gets the value of the inputdto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getInputDto() {
        return inputDto;
    }

    /**
     * <p> sets the value of the inputdto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setInputDto(String value) {
        this.inputDto = value;
    }

    /**
     * <p> gets the value of the outputdto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutputDto() {
        return outputDto;
    }

    /**
     * <p> sets the value of the outputdto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutputDto(String value) {
        this.outputDto = value;
    }

}
