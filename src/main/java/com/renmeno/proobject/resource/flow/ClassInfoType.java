package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.taskobject.NormalType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * classInfoType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="classInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="classPackageName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="className" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "classInfoType")
@XmlSeeAlso({
    // Listing NormalType lets a JAXB context built from this class also bind that subtype, so its
    // instances are known when marshalled or read through ClassInfoType.
    NormalType.class
})
public class ClassInfoType {

    // Both attributes are optional strings stored as given. Nothing here checks that they form a
    // loadable class name, and either may be null after reading.
    @XmlAttribute(name = "classPackageName")
    protected String classPackageName;
    @XmlAttribute(name = "className")
    protected String className;

    /**
     * classPackageName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassPackageName() {
        return classPackageName;
    }

    /**
     * classPackageName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassPackageName(String value) {
        this.classPackageName = value;
    }

    /**
     * className 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
        return className;
    }

    /**
     * className 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
        this.className = value;
    }

}
