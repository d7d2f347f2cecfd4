package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> thread pool
 * 
 *   <pre>
 *   &lt;complexType name="thread-pool">
 *     &lt;complexContent>
 *       &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *         &lt;all>
 *           &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="thread-class" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;/all>
 *         &lt;attribute name="priority" type="{http://www.w3.org/2001/XMLSchema}int" />
 *         &lt;attribute name="min" type="{http://www.w3.org/2001/XMLSchema}int" />
 *         &lt;attribute name="core" type="{http://www.w3.org/2001/XMLSchema}int" />
 *         &lt;attribute name="max" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thread-pool", propOrder = {

})
public class ThreadPool {

    // With no annotation, the element name is "name". The empty propOrder lets name and
    // thread-class appear in any order, each at most once.
    protected String name;
    @XmlElement(name = "thread-class")
    protected String threadClass;
    // The four attributes are boxed, so any one omitted reads as null rather than 0.
    @XmlAttribute(name = "priority")
    protected Integer priority;
    // Values are taken as written. This class does not check that min, core and max are ordered or
    // non-negative.
    @XmlAttribute(name = "min")
    protected Integer min;
    @XmlAttribute(name = "core")
    protected Integer core;
    @XmlAttribute(name = "max")
    protected Integer max;

    /**
     * <p> gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * <p> sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * <p> gets the value of the threadClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getThreadClass() {
        return threadClass;
    }

    /**
     * <p> sets the value of the threadClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setThreadClass(String value) {
        this.threadClass = value;
    }

    /**
     * <p> gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getPriority() {
        // Null when the priority attribute was omitted. Unboxing without a check throws
        // NullPointerException.
        return priority;
    }

    /**
     * <p> sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * <p> gets the value of the min property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getMin() {
        // Null when min was omitted. The same holds for core and max.
        return min;
    }

    /**
     * <p> sets the value of the min property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setMin(Integer value) {
        this.min = value;
    }

    /**
     * <p> gets the value of the core property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getCore() {
        return core;
    }

    /**
     * <p> sets the value of the core property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setCore(Integer value) {
        this.core = value;
    }

    /**
     * <p> gets the value of the max property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getMax() {
        return max;
    }

    /**
     * <p> sets the value of the max property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setMax(Integer value) {
        this.max = value;
    }

}
