package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the accessors, so the defaults in the getters below never
 * reach the XML. An unset field is simply left out on output. propOrder must name every element
 * field; adding one without listing it here makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replyCallType", propOrder = {
    "postAssign",
    "waitObjectVar",
    "outDtoVar"
})
public class ReplyCallType
    extends CodingType
{

    // Fields without @XmlAttribute are child elements, written in propOrder sequence. postAssign
    // is optional and may be null.
    protected AssignType postAssign;
    // required only shapes the schema. Unmarshalling does not reject a document lacking this
    // element unless schema validation is enabled.
    @XmlElement(required = true)
    protected List<VariableType> waitObjectVar;
    @XmlElement(required = true)
    protected List<VariableType> outDtoVar;
    @XmlAttribute(name = "waitCondition")
    protected String waitCondition;
    @XmlAttribute(name = "timeOut")
    protected Integer timeOut;

    /**
     * Gets the value of the postAssign property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getPostAssign() {
        return postAssign;
    }

    /**
     * Sets the value of the postAssign property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setPostAssign(AssignType value) {
        this.postAssign = value;
    }

    /**
     * Gets the value of the waitObjectVar property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the waitObjectVar property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWaitObjectVar().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VariableType }
     * 
     * 
     */
    public List<VariableType> getWaitObjectVar() {
        // The list is created on first access, so this never returns null. An empty list marshals
        // as no elements, so calling this does not change the output.
        if (waitObjectVar == null) {
            waitObjectVar = new ArrayList<VariableType>();
        }
        return this.waitObjectVar;
    }

    /**
     * Gets the value of the outDtoVar property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outDtoVar property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutDtoVar().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VariableType }
     * 
     * 
     */
    public List<VariableType> getOutDtoVar() {
        if (outDtoVar == null) {
            outDtoVar = new ArrayList<VariableType>();
        }
        return this.outDtoVar;
    }

    /**
     * Gets the value of the waitCondition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWaitCondition() {
        return waitCondition;
    }

    /**
     * Sets the value of the waitCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWaitCondition(String value) {
        this.waitCondition = value;
    }

    /**
     * Gets the value of the timeOut property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getTimeOut() {
        // An absent timeOut reads as -1, the same as an explicit -1. setTimeOut(null) restores the
        // absent state.
        if (timeOut == null) {
            return -1;
        } else {
            return timeOut;
        }
    }

    /**
     * Sets the value of the timeOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeOut(Integer value) {
        this.timeOut = value;
    }

}
