package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * generateVariable 속성을 가진 service argument 객체
 * <pre>
 * argument 객체의 리스트와 generateVariable 속성을 가진다.
 * <pre>&lt;complexType name="argumentsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="argument" type="argumentType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="generateVariable" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "argumentsType", propOrder = {
    "argument"
})
public class ArgumentsType {

    // There is no setter. Callers add to the list returned by getArgument, which is the stored
    // list itself.
    protected List<ArgumentType> argument;
    @XmlAttribute(name = "generateVariable")
    protected Boolean generateVariable;

    /**
     * ArgumentType의 리스트를 가져옵니다.<br>
     * argument가 아직 작성되지 않았다면 자동으로 생성하고 리턴됩니다.
     * 
     * @return
     * 	List of ArgumentType
     */
    public List<ArgumentType> getArgument() {
        // An absent element yields an empty list rather than null, and an empty list writes no
        // argument elements.
        if (argument == null) {
            argument = new ArrayList<ArgumentType>();
        }
        return this.argument;
    }

    /**
     * generateVariable 값을 가져옵니다. 설정되지 않았다면 false를 리턴합니다.
     * 
     * @return
     *     generateVariable 값
     *     
     */
    public boolean isGenerateVariable() {
        // Unset and false cannot be told apart through this getter; only the field keeps the
        // difference.
        if (generateVariable == null) {
            return false;
        } else {
            return generateVariable;
        }
    }

    /**
     * generateVariable 값을 설정합니다
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGenerateVariable(Boolean value) {
        this.generateVariable = value;
    }

}
