package com.renmeno.proobject.config.boot;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bootloader" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="binary-home" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="patch-home" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="classpath" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bootloader",
    "binaryHome",
    "patchHome",
    "classpath"
})
@XmlRootElement(name = "boot-config")
public class BootConfig
{

    // With no @XmlElement, the element name is the field name, bootloader; classpath below follows
    // the same rule. The type is anonymous (name ""), so it is used only through the boot-config
    // root element.
    protected String bootloader;
    // Repeated binary-home elements collect into this list in document order, and duplicates are
    // kept. The field stays null until the first element is read or the getter is first called.
    @XmlElement(name = "binary-home")
    protected List<String> binaryHome;
    @XmlElement(name = "patch-home")
    protected List<String> patchHome;
    protected List<String> classpath;

    /**
     * bootloader 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBootloader()
    {
        return bootloader;
    }

    /**
     * bootloader 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBootloader(String value)
    {
        this.bootloader = value;
    }

    /**
     * Gets the value of the binaryHome property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the binaryHome property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBinaryHome().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBinaryHome()
    {
        // Lazy creation means the getter never returns null, and afterwards an absent element and
        // an empty list look the same. With no setter, contents are replaced by clear() and
        // addAll() on the returned list. An empty list marshals to no elements.
        if (binaryHome == null)
        {
            binaryHome = new ArrayList<>();
        }
        return this.binaryHome;
    }

    /**
     * Gets the value of the patchHome property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the patchHome property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPatchHome().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPatchHome()
    {
        // Same lazy creation and live-list rules as getBinaryHome.
        if (patchHome == null)
        {
            patchHome = new ArrayList<>();
        }
        return this.patchHome;
    }

    /**
     * Gets the value of the classpath property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the classpath property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClasspath().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getClasspath()
    {
        // Same lazy creation and live-list rules as getBinaryHome.
        if (classpath == null)
        {
            classpath = new ArrayList<>();
        }
        return this.classpath;
    }

}
