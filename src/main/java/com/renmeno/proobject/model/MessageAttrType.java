package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>messageAttrType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 *
 * <pre>
 * &lt;complexType name="messageAttrType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="point" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sign" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageAttrType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {

})
public class MessageAttrType {

    // The empty propOrder leaves the order of point and sign unfixed. Both are plain strings, and
    // nothing here parses or checks their content.
    @XmlAttribute(name = "point")
    protected String point;
    @XmlAttribute(name = "sign")
    protected String sign;

    /**
     * point 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getPoint() {
        // Null when point was absent.
        return point;
    }

    /**
     * point 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setPoint(String value) {
        this.point = value;
    }

    /**
     * sign 속성의 값을 가져옵니다.
     *
     * @return
     *     가능한 객체는
     *     {@link String }
     *
     */
    public String getSign() {
        return sign;
    }

    /**
     * sign 속성의 값을 설정합니다.
     *
     * @param value
     *     할당될 객체입니다.
     */
    public void setSign(String value) {
        this.sign = value;
    }

}
