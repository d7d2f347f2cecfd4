package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes transformation and byPass directly, without going
 * through the getters. propOrder writes transformation before byPass. Either may be null, and
 * nothing here stops both from being set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outType", propOrder = {
    "transformation",
    "byPass"
})
@SuppressWarnings("all")
public class OutType {

    protected TransformationType transformation;
    protected ByPassType byPass;

    /**
     * Gets the value of the transformation property.
     * 
     * @return
     *     possible object is
     *     {@link TransformationType }
     *     
     */
    public TransformationType getTransformation() {
        return transformation;
    }

    /**
     * Sets the value of the transformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransformationType }
     *     
     */
    public void setTransformation(TransformationType value) {
        this.transformation = value;
    }

    /** 
     * Output을 변경하거나 수정하지 않고 입력값을 그대로 반환하고자 할 때 사용한다.
     * 
     * @return
     *     possible object is
     *     {@link ByPassType }
     *     
     */
    public ByPassType getByPass() {
        return byPass;
    }

    /**
     * Sets the value of the byPass property.
     * 
     * @param value
     *     allowed object is
     *     {@link ByPassType }
     *     
     */
    public void setByPass(ByPassType value) {
        this.byPass = value;
    }

}
