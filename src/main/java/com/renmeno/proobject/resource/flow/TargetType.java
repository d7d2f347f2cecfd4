package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Target side of TransformationType. It carries only context, local and member variable lists, a
 * subset of SourceType's groups. They are written in propOrder sequence, and every element field
 * must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "targetType", propOrder = {
    "contextVariable",
    "localVariable",
    "memberVariable"
})
public class TargetType {

    // The list fields have no setters. They are reached and filled only through their getters.
    protected List<ContextVariableType> contextVariable;
    protected List<LocalVariableType> localVariable;
    protected List<MemberVariableType> memberVariable;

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
        // elements.
        if (contextVariable == null) {
            contextVariable = new ArrayList<ContextVariableType>();
        }
        return this.contextVariable;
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
        // Same lazy creation as getContextVariable; the list returned is live.
        if (localVariable == null) {
            localVariable = new ArrayList<LocalVariableType>();
        }
        return this.localVariable;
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
        // Same lazy creation as getContextVariable; the list returned is live.
        if (memberVariable == null) {
            memberVariable = new ArrayList<MemberVariableType>();
        }
        return this.memberVariable;
    }

}
