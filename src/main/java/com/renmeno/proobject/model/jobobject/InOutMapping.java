package com.renmeno.proobject.model.jobobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inOutMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inOutMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inputClass" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="outputClass" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="input" type="{}mapType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="output" type="{}mapType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inOutMapping", propOrder = {
    "inputClass",
    "outputClass",
    "input",
    "output"
})
public class InOutMapping {

    // inputClass and outputClass are kept as plain strings; nothing here loads or checks the named
    // classes. Being required does not stop them being null after unmarshalling.
    @XmlElement(required = true)
    protected String inputClass;
    @XmlElement(required = true)
    protected String outputClass;
    // propOrder writes every input entry before any output entry; entries keep the order of their
    // list.
    protected List<MapType> input;
    protected List<MapType> output;

    /**
     * Gets the value of the inputClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputClass() {
        return inputClass;
    }

    /**
     * Sets the value of the inputClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputClass(String value) {
        this.inputClass = value;
    }

    /**
     * Gets the value of the outputClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputClass() {
        return outputClass;
    }

    /**
     * Sets the value of the outputClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputClass(String value) {
        this.outputClass = value;
    }

    /**
     * Gets the value of the input property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the input property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MapType }
     * 
     * 
     */
    public List<MapType> getInput() {
        // Created on first access, so callers can add without a null check. The list has no
        // setter: the unmarshaller fills it through the field, and an empty list writes no input
        // elements.
        if (input == null) {
            input = new ArrayList<MapType>();
        }
        return this.input;
    }

    /**
     * Gets the value of the output property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the output property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MapType }
     * 
     * 
     */
    public List<MapType> getOutput() {
        // Same lazy creation as getInput; an absent output element and an empty list look the
        // same.
        if (output == null) {
            output = new ArrayList<MapType>();
        }
        return this.output;
    }

}
