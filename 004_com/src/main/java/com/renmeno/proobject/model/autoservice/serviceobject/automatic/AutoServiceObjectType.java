package com.renmeno.proobject.model.autoservice.serviceobject.automatic;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.sourcecode.ImportsType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements. Every mapped field must appear in it, or building
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoServiceObjectType", propOrder = {
    "inputDo",
    "outputDo",
    "imports",
    "memberField",
    "dataObjectCalls"
})
public class AutoServiceObjectType
    extends ProObjectResource
{

    // Both data-object references are declared as the base resource type and are required.
    @XmlElement(required = true)
    protected ProObjectResource inputDo;
    @XmlElement(required = true)
    protected ProObjectResource outputDo;
    @XmlElement(required = true)
    protected ImportsType imports;
    // The Java name differs from the XML element name "member_field". Renaming the field keeps the
    // XML unchanged.
    @XmlElement(name = "member_field")
    protected List<String> memberField;
    // This element is optional and stays null when absent.
    protected DataObjectCallsType dataObjectCalls;

    /**
     * Gets the value of the inputDo property.
     * 
     * @return
     *     possible object is
     *     {@link ProObjectResource }
     *     
     */
    public ProObjectResource getInputDo() {
        return inputDo;
    }

    /**
     * Sets the value of the inputDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProObjectResource }
     *     
     */
    public void setInputDo(ProObjectResource value) {
        this.inputDo = value;
    }

    /**
     * Gets the value of the outputDo property.
     * 
     * @return
     *     possible object is
     *     {@link ProObjectResource }
     *     
     */
    public ProObjectResource getOutputDo() {
        return outputDo;
    }

    /**
     * Sets the value of the outputDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProObjectResource }
     *     
     */
    public void setOutputDo(ProObjectResource value) {
        this.outputDo = value;
    }

    /**
     * Gets the value of the imports property.
     * 
     * @return
     *     possible object is
     *     {@link ImportsType }
     *     
     */
    public ImportsType getImports() {
        return imports;
    }

    /**
     * Sets the value of the imports property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportsType }
     *     
     */
    public void setImports(ImportsType value) {
        this.imports = value;
    }

    /**
     * Gets the value of the memberField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memberField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMemberField() {
        // An empty list and a null list both marshal to no member_field elements.
        if (memberField == null) {
            memberField = new ArrayList<String>();
        }
        return this.memberField;
    }

    /**
     * Gets the value of the dataObjectCalls property.
     * 
     * @return
     *     possible object is
     *     {@link DataObjectCallsType }
     *     
     */
    public DataObjectCallsType getDataObjectCalls() {
        return dataObjectCalls;
    }

    /**
     * Sets the value of the dataObjectCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectCallsType }
     *     
     */
    public void setDataObjectCalls(DataObjectCallsType value) {
        this.dataObjectCalls = value;
    }

}
