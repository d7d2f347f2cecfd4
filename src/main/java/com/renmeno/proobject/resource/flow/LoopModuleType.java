package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for loopModuleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loopModuleType">
 *   &lt;complexContent>
 *     &lt;extension base="codingType">
 *       &lt;sequence>
 *         &lt;element name="preProcessing" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="flow" type="flowType" minOccurs="0"/>
 *         &lt;element name="postProcessing" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loopModuleType", propOrder = {
    "preProcessing",
    "flow",
    "postProcessing"
})
public class LoopModuleType
    extends CodingType
{

    // CodingType's own properties are written first, then these three elements in the order
    // preProcessing, flow, postProcessing. preProcessing and postProcessing are raw strings that
    // nothing in this class parses.
    protected String preProcessing;
    // Optional; null when no flow element is present, so check it before walking the flow.
    protected FlowType flow;
    protected String postProcessing;

    /**
     * Gets the value of the preProcessing property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreProcessing() {
        // Returns null when preProcessing is absent; an empty element yields an empty string
        // instead.
        return preProcessing;
    }

    /**
     * Sets the value of the preProcessing property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreProcessing(String value) {
        this.preProcessing = value;
    }

    /**
     * Gets the value of the flow property.
     * 
     * @return
     *     possible object is
     *     {@link FlowType }
     *     
     */
    public FlowType getFlow() {
        return flow;
    }

    /**
     * Sets the value of the flow property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlowType }
     *     
     */
    public void setFlow(FlowType value) {
        this.flow = value;
    }

    /**
     * Gets the value of the postProcessing property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostProcessing() {
        return postProcessing;
    }

    /**
     * Sets the value of the postProcessing property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostProcessing(String value) {
        this.postProcessing = value;
    }

}
