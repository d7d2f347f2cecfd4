package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for localTransactionCallsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="localTransactionCallsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="localTransactionCall" type="localTransactionCallType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "localTransactionCallsType", propOrder = {
    "localTransactionCall"
})
public class LocalTransactionCallsType {

    // Null until first requested or filled by unmarshalling; while it stays null, marshalling
    // emits no localTransactionCall elements.
    protected List<LocalTransactionCallType> localTransactionCall;

    /**
     * Gets the value of the localTransactionCall property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localTransactionCall property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocalTransactionCall().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalTransactionCallType }
     * 
     * 
     */
    public List<LocalTransactionCallType> getLocalTransactionCall() {
        // Created on first access so the getter never returns null; an absent element and an empty
        // list both mean no calls. The same list is returned each time, so edits through it change
        // this object and set the output order.
        if (localTransactionCall == null) {
            localTransactionCall = new ArrayList<LocalTransactionCallType>();
        }
        return this.localTransactionCall;
    }

}
