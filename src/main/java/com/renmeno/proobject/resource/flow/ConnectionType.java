package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * connectionType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="connectionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="nodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="parentNodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="childNodeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectionType")
public class ConnectionType {

    /**
     * All three ids are optional attributes stored as given. Nothing here checks that parentNodeId
     * or childNodeId names an existing node, or that the two differ.
     */
    @XmlAttribute(name = "nodeId")
    protected String nodeId;
    @XmlAttribute(name = "parentNodeId")
    protected String parentNodeId;
    @XmlAttribute(name = "childNodeId")
    protected String childNodeId;

    /**
     * nodeId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * nodeId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeId(String value) {
        // Setters assign without validation, and passing null drops the attribute from output.
        this.nodeId = value;
    }

    /**
     * parentNodeId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentNodeId() {
        // Returns null when the attribute was absent.
        return parentNodeId;
    }

    /**
     * parentNodeId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentNodeId(String value) {
        this.parentNodeId = value;
    }

    /**
     * childNodeId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildNodeId() {
        return childNodeId;
    }

    /**
     * childNodeId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildNodeId(String value) {
        this.childNodeId = value;
    }

}
