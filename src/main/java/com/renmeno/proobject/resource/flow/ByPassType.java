package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * byPassType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="byPassType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}contextVariable" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}localVariable" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}memberVariable" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "byPassType", propOrder = {
    "contextVariable",
    "localVariable",
    "memberVariable"
})
public class ByPassType {

    // The three lists are written in propOrder order: all contextVariable elements, then
    // localVariable, then memberVariable, whatever order items were added across the lists.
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
        // Each getter creates its list on the first call and returns the live list. With no
        // setter, editing the returned list is the only way to change contents.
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
        // Reading an unset list through the getter allocates it. An empty list writes no elements,
        // so the output matches a list that stayed null.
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
        // Same lazy creation as the other two lists. Each list is independent, so an item added
        // here does not appear in contextVariable or localVariable.
        if (memberVariable == null) {
            memberVariable = new ArrayList<MemberVariableType>();
        }
        return this.memberVariable;
    }

}
