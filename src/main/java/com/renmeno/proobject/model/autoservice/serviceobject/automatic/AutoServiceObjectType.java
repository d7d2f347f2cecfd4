package com.renmeno.proobject.model.autoservice.serviceobject.automatic;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.sourcecode.ImportsType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>autoServiceObjectType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="autoServiceObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="proObjectResource">
 *       &lt;sequence>
 *         &lt;element name="inputDo" type="proObjectResource"/>
 *         &lt;element name="outputDo" type="proObjectResource"/>
 *         &lt;element name="imports" type="importsType"/>
 *         &lt;element name="member_field" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dataObjectCalls" type="dataObjectCallsType" minOccurs="0"/>
 *         &lt;element name="dataSource" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoServiceObjectType", propOrder = {
        "inputDo",
        "outputDo",
        "imports",
        "memberField",
        "dataObjectCalls",
        "dataSource"
})
public class AutoServiceObjectType
        extends ProObjectResource {

    // inputDo and outputDo are declared as the base ProObjectResource. A subclass instance is
    // written with xsi:type only if its class is known to the JAXBContext.
    @XmlElement(required = true)
    protected ProObjectResource inputDo;
    @XmlElement(required = true)
    protected ProObjectResource outputDo;
    @XmlElement(required = true)
    protected ImportsType imports;
    // The Java name is memberField, but the XML element is member_field. propOrder lists the Java
    // name, so a rename must change both places.
    @XmlElement(name = "member_field")
    protected List<String> memberField;
    // Optional element: this stays null when dataObjectCalls is absent.
    protected DataObjectCallsType dataObjectCalls;
    // Required only in the schema. Without validation a missing dataSource unmarshals as null.
    @XmlElement(required = true)
    protected String dataSource;

    /**
     * inputDo 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ProObjectResource }
     *     
     */
    public ProObjectResource getInputDo() {
        return inputDo;
    }

    /**
     * inputDo 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ProObjectResource }
     *     
     */
    public void setInputDo(ProObjectResource value) {
        this.inputDo = value;
    }

    /**
     * outputDo 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ProObjectResource }
     *     
     */
    public ProObjectResource getOutputDo() {
        return outputDo;
    }

    /**
     * outputDo 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ProObjectResource }
     *     
     */
    public void setOutputDo(ProObjectResource value) {
        this.outputDo = value;
    }

    /**
     * imports 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ImportsType }
     *     
     */
    public ImportsType getImports() {
        return imports;
    }

    /**
     * imports 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportsType }
     *     
     */
    public void setImports(ImportsType value) {
        this.imports = value;
    }

    /**
     * Gets the value of the memberField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memberField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemberField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMemberField() {
        // Lazy creation means the getter never returns null. Strings added here are written as
        // repeated member_field elements in list order.
        if (memberField == null) {
            memberField = new ArrayList<String>();
        }
        return this.memberField;
    }

    /**
     * dataObjectCalls 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link DataObjectCallsType }
     *     
     */
    public DataObjectCallsType getDataObjectCalls() {
        return dataObjectCalls;
    }

    /**
     * dataObjectCalls 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectCallsType }
     *     
     */
    public void setDataObjectCalls(DataObjectCallsType value) {
        this.dataObjectCalls = value;
    }

    /**
     * dataSource 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * dataSource 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataSource(String value) {
        this.dataSource = value;
    }

}
