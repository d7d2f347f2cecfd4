/*
 * Maps outType, which holds up to three optional child elements written in the order
 * transformation, byPass, castingType. Each getter returns null when its element was absent, and a
 * null field is left out on marshalling.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outType", propOrder = {
        "transformation",
        "byPass",
        "castingType"
})
public class OutType {

    protected TransformationType transformation;
    protected ByPassType byPass;
    // Kept as free text, so no type name is checked when it is set or read.
    protected String castingType;

    /**
     * 값을 반환한다.
     *
     */
    public TransformationType getTransformation() {
        return transformation;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setTransformation(TransformationType value) {
        this.transformation = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public ByPassType getByPass() {
        return byPass;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setByPass(ByPassType value) {
        this.byPass = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getCastingType() {
        return castingType;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setCastingType(String value) {
        this.castingType = value;
    }

}
