package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * bizMethodCallsType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="bizMethodCallsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}bizMethodCall" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizMethodCallsType", propOrder = {
    "bizMethodCall"
})
public class BizMethodCallsType {

    // Stays null until the getter is first called or JAXB reads a bizMethodCall element. A null
    // list and an empty list both marshal to no child elements.
    protected List<BizMethodCallType> bizMethodCall;

    /**
     * Gets the value of the bizMethodCall property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizMethodCall property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBizMethodCall().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BizMethodCallType }
     * 
     * 
     */
    public List<BizMethodCallType> getBizMethodCall() {
        // Lazy creation means this getter never returns null. Since there is no setter, callers
        // change contents through the returned live list.
        if (bizMethodCall == null) {
            bizMethodCall = new ArrayList<BizMethodCallType>();
        }
        return this.bizMethodCall;
    }

}
