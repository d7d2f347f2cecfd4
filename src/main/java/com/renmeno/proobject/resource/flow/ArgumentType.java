package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * proobject의 service argument type
 * <pre>
 * pro-object의 변수 중 service argument에 해당한다.<br>
 * variable과 sequence를 가진다<br>
 *
 * <pre>&lt;complexType name="argumentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="variable" type="variableType"/>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "argumentType", propOrder = {
    "variable",
    "sequence"
})
public class ArgumentType {

    // JAXB reads and writes these fields directly, in the element order given by propOrder.
    protected VariableType variable;
    // Boxed so that an absent sequence element stays null instead of becoming 0.
    protected Integer sequence;

    /**
     * variable 객체를 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link VariableType }
     *     
     */
    public VariableType getVariable() {
        return variable;
    }

    /**
     * variable 객체를 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableType }
     *     
     */
    public void setVariable(VariableType value) {
        this.variable = value;
    }

    /**
     * sequence 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSequence() {
        // Returns null when the element was absent; unboxing without a check throws
        // NullPointerException.
        return sequence;
    }

    /**
     * sequence 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSequence(Integer value) {
        this.sequence = value;
    }

}
