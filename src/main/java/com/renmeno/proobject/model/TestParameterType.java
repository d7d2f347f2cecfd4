package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testParameterType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testParameterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.alveria.co.kr/proobject/testsuite}whereClause" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="dataSourceAlias" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testParameterType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = {
    "whereClause"
})
public class TestParameterType {

    // Each whereClause element is kept as a raw string, in document order. Nothing here parses,
    // joins or validates them. An empty or null list writes no whereClause elements.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<String> whereClause;
    // Null when the attribute is missing. No lookup or check of the alias happens in this class.
    @XmlAttribute(name = "dataSourceAlias")
    protected String dataSourceAlias;

    /**
     * Gets the value of the whereClause property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the whereClause property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWhereClause().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWhereClause() {
        // Lazily created, so callers never see null. The same live list is returned each time, and
        // its contents are what gets marshalled.
        if (whereClause == null) {
            whereClause = new ArrayList<String>();
        }
        return this.whereClause;
    }

    /**
     * dataSourceAlias 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataSourceAlias() {
        return dataSourceAlias;
    }

    /**
     * dataSourceAlias 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataSourceAlias(String value) {
        this.dataSourceAlias = value;
    }

}
