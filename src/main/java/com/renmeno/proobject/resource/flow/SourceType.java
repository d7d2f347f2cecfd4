package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Source side of TransformationType. The eight groups are written in propOrder sequence. Five are
 * repeating lists, while serviceInVariable, serviceOutVariable and dbioVariable occur at most once
 * each. Adding an element field requires listing it in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sourceType", propOrder = {
    "contextVariable",
    "comBufVariable",
    "localVariable",
    "serviceInVariable",
    "serviceOutVariable",
    "dbioVariable",
    "memberVariable",
    "moduleVariable"
})
public class SourceType {

    // The list fields have no setters. They are filled through their getters, which create them on
    // demand.
    protected List<ContextVariableType> contextVariable;
    protected List<ComBufVariableType> comBufVariable;
    protected List<LocalVariableType> localVariable;
    // These three are single-valued, have setters and may be null. Unlike the lists, they get no
    // lazy default, so callers must check for null.
    protected ServiceVariableType serviceInVariable;
    protected ServiceVariableType serviceOutVariable;
    protected ServiceVariableType dbioVariable;
    protected List<MemberVariableType> memberVariable;
    protected List<ModuleVariableType> moduleVariable;

    /**
     * Gets the value of the contextVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contextVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContextVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextVariableType }
     * 
     * 
     */
    public List<ContextVariableType> getContextVariable() {
        // Created on first access, so this never returns null. An empty list marshals as no
        // elements, so calling it on an unmarshalled object leaves the output unchanged.
        if (contextVariable == null) {
            contextVariable = new ArrayList<ContextVariableType>();
        }
        return this.contextVariable;
    }

    /**
     * Gets the value of the comBufVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comBufVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComBufVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComBufVariableType }
     * 
     * 
     */
    public List<ComBufVariableType> getComBufVariable() {
        // Same lazy creation as getContextVariable; the returned list is live, not a copy.
        if (comBufVariable == null) {
            comBufVariable = new ArrayList<ComBufVariableType>();
        }
        return this.comBufVariable;
    }

    /**
     * Gets the value of the localVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocalVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalVariableType }
     * 
     * 
     */
    public List<LocalVariableType> getLocalVariable() {
        // Same lazy creation as getContextVariable; the returned list is live, not a copy.
        if (localVariable == null) {
            localVariable = new ArrayList<LocalVariableType>();
        }
        return this.localVariable;
    }

    /**
     * Gets the value of the serviceInVariable property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceVariableType }
     *     
     */
    public ServiceVariableType getServiceInVariable() {
        return serviceInVariable;
    }

    /**
     * Sets the value of the serviceInVariable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceVariableType }
     *     
     */
    public void setServiceInVariable(ServiceVariableType value) {
        this.serviceInVariable = value;
    }

    /**
     * Gets the value of the serviceOutVariable property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceVariableType }
     *     
     */
    public ServiceVariableType getServiceOutVariable() {
        return serviceOutVariable;
    }

    /**
     * Sets the value of the serviceOutVariable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceVariableType }
     *     
     */
    public void setServiceOutVariable(ServiceVariableType value) {
        this.serviceOutVariable = value;
    }

    /**
     * Gets the value of the dbioVariable property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceVariableType }
     *     
     */
    public ServiceVariableType getDbioVariable() {
        return dbioVariable;
    }

    /**
     * Sets the value of the dbioVariable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceVariableType }
     *     
     */
    public void setDbioVariable(ServiceVariableType value) {
        this.dbioVariable = value;
    }

    /**
     * Gets the value of the memberVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memberVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MemberVariableType }
     * 
     * 
     */
    public List<MemberVariableType> getMemberVariable() {
        // Same lazy creation as getContextVariable; the returned list is live, not a copy.
        if (memberVariable == null) {
            memberVariable = new ArrayList<MemberVariableType>();
        }
        return this.memberVariable;
    }

    /**
     * Gets the value of the moduleVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moduleVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModuleVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ModuleVariableType }
     * 
     * 
     */
    public List<ModuleVariableType> getModuleVariable() {
        // Same lazy creation as getContextVariable; the returned list is live, not a copy.
        if (moduleVariable == null) {
            moduleVariable = new ArrayList<ModuleVariableType>();
        }
        return this.moduleVariable;
    }

}
