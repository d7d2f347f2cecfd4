package com.renmeno.proobject.model.aspectj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>pointcutsType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="pointcutsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pointcut" type="pointcutType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pointcutsType", propOrder = {
        "pointcut"
})
public class PointcutsType {

    // Null until getPointcut() is first called. There is no setter, so replace the contents with
    // clear() and addAll() on the returned list.
    protected List<PointcutType> pointcut;

    /**
     * Gets the value of the pointcut property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pointcut property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPointcut().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PointcutType }
     * 
     * 
     */
    public List<PointcutType> getPointcut() {
        // Lazy creation means the getter never returns null. Zero pointcuts marshal as no pointcut
        // elements.
        if (pointcut == null) {
            pointcut = new ArrayList<PointcutType>();
        }
        return this.pointcut;
    }

}
