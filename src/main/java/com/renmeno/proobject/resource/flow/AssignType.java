package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * assign 노드
 * <pre>
 * 사용자가 설정하는 assign 데이터들에 대한 집합을 가진다<br>
 *
 * <pre>&lt;complexType name="assignType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fromTo" type="AssignFromToType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="moduleType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignType", propOrder = {
    "fromTo"
})
public class AssignType {

    // May be empty. The list from getFromTo is the stored one, so additions made there are kept.
    protected List<AssignFromToType> fromTo;
    // Null when the type attribute is absent; getType applies no default.
    @XmlAttribute(name = "type")
    protected ModuleType type;

    /**
     * AssignFromToType의 리스트를 가져옵니다.<br>
     * fromTo가 없다면 자동으로 생성됩니다.
     * 
     * @return
     * 	List of fromTo
     */
    public List<AssignFromToType> getFromTo() {
        if (fromTo == null) {
            fromTo = new ArrayList<AssignFromToType>();
        }
        return this.fromTo;
    }

    /**
     * moduleType 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ModuleType }
     *     
     */
    public ModuleType getType() {
        return type;
    }

    /**
     * moduleType 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ModuleType }
     *     
     */
    public void setType(ModuleType value) {
        this.type = value;
    }

}
