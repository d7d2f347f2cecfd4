package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * assign 노드
 * <pre>
 * 사용자가 설정하는 assign 데이터들에 대한 집합을 가진다<br>
 *
 * <pre>&lt;complexType name="assignModuleType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="codingType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="assign" type="assignType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignModuleType", propOrder = {
    "assign"
})
public class AssignModuleType
    extends CodingType
{

    // JAXB writes the inherited CodingType elements before this one. The field is null when the
    // assign element is missing.
    protected AssignType assign;

    /**
     * assign 객체를 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getAssign() {
        return assign;
    }

    /**
     * assign 객체를 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setAssign(AssignType value) {
        this.assign = value;
    }

}
