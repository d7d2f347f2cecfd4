package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 *      Pro-Object 의 서비스오브젝트 리소스 타입.
 * </pre>
 */

@XmlType(
        name = "serviceObjectType",
        propOrder = { "inputDo", "outputDo", "dataSource", "opCodeEnable", "opCode", "member", "imports", "wholeImport",
    "bizCommon", "serviceMethod", "interfaces", "superClass", "annotations"
} )
@XmlAccessorType( XmlAccessType.FIELD )
public class ServiceObjectType extends ProObjectResource {
    // Every element field must also appear in propOrder above, and JAXB refuses to build the
    // context when the two disagree. required only marks the element mandatory in a generated
    // schema, so without schema validation this can still be null after unmarshalling.
    @XmlElement(required = true)
    protected ProObjectResource inputDo;

    @XmlElement(required = true)
    protected ProObjectResource outputDo;

    @XmlElement(required = true)
    protected String dataSource;

    // defaultValue applies only when the element is present but empty. An absent element leaves
    // this null.
    @XmlElement(defaultValue = "false")
    protected Boolean opCodeEnable;

    /**
     * OpCode 들
     */
    protected OpCodesType opCode;

    /**
     * 멤버 필드들
     */
    protected MemberType member;

    /**
     * import 되는 타입들
     */
    protected List<String> imports;

    @XmlElement(required = true)
    protected ImportsType wholeImport;

    @XmlElement(required = true)
    protected String bizCommon;

    // With no @XmlElement, each list entry is written as its own repeated serviceMethod element.
    // The same applies to imports.
    protected List<ServiceMethodType> serviceMethod;

    /**
     * 인터페이스.
     */
    @XmlElement(required = true)
    protected InterfaceTypes interfaces;

    /**
     * 슈퍼클래스
     */
    @XmlElement(required = true)
    protected SuperClassType superClass;

    /**
     * Annotation
     */
    @XmlElement(required = true)
    protected AnnotationType annotations;

    // Attributes are not listed in propOrder, which orders child elements only.
    @XmlAttribute(name = "identifier")
    protected IdentifierType identifier;

    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the inputDo property.
     */
    public ProObjectResource getInputDo() {
        return inputDo;
    }

    /**
     * Sets the value of the inputDo property.
     */
    public void setInputDo(ProObjectResource value) {
        this.inputDo = value;
    }

    /**
     * Gets the value of the outputDo property.
     */
    public ProObjectResource getOutputDo() {
        return outputDo;
    }

    /**
     * Sets the value of the outputDo property.
     */
    public void setOutputDo(ProObjectResource value) {
        this.outputDo = value;
    }

    /**
     * Gets the value of the dataSource property.
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     */
    public void setDataSource(String value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the opCodeEnable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOpCodeEnable() {
        // Returns null rather than false when the element was absent, so unboxing the result
        // directly can throw.
        return opCodeEnable;
    }

    /**
     * Sets the value of the opCodeEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOpCodeEnable(Boolean value) {
        this.opCodeEnable = value;
    }

    /**
     * OpCode 들
     * 
     * @return
     *     possible object is
     *     {@link OpCodesType }
     *     
     */
    public OpCodesType getOpCode() {
        return opCode;
    }

    /**
     * Sets the value of the opCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link OpCodesType }
     *     
     */
    public void setOpCode(OpCodesType value) {
        this.opCode = value;
    }

    /**
     * 멤버 필드들
     * 
     * @return
     *     possible object is
     *     {@link MemberType }
     *     
     */
    public MemberType getMember() {
        return member;
    }

    /**
     * Sets the value of the member property.
     * 
     * @param value
     *     allowed object is
     *     {@link MemberType }
     *     
     */
    public void setMember(MemberType value) {
        this.member = value;
    }

    /**
     * Gets the value of the imports property.
     * The list is created on first access.
     */
    public List<String> getImports() {
        // The list is created on first call and the same instance is returned every time. Changes
        // to it change this object. There is no setter, so callers add entries through this list.
        if (imports == null) {
            imports = new ArrayList<String>();
        }
        return this.imports;
    }

    /**
     * Gets the value of the wholeImport property.
     * 
     * @return
     *     possible object is
     *     {@link ImportsType }
     *     
     */
    public ImportsType getWholeImport() {
        return wholeImport;
    }

    /**
     * Sets the value of the wholeImport property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportsType }
     *     
     */
    public void setWholeImport(ImportsType value) {
        this.wholeImport = value;
    }

    /**
     * Gets the value of the bizCommon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBizCommon() {
        return bizCommon;
    }

    /**
     * Sets the value of the bizCommon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBizCommon(String value) {
        this.bizCommon = value;
    }

    /**
     * Gets the value of the serviceMethod property.
     * The list is created on first access.
     */
    public List<ServiceMethodType> getServiceMethod() {
        // Created lazily and returned live, as with getImports. Callers fill it in place.
        if (serviceMethod == null) {
            serviceMethod = new ArrayList<ServiceMethodType>();
        }
        return this.serviceMethod;
    }

    /**
     * 인터페이스.
     * 
     * @return
     *     possible object is
     *     {@link InterfaceTypes }
     *     
     */
    public InterfaceTypes getInterfaces() {
        return interfaces;
    }

    /**
     * Sets the value of the interfaces property.
     * 
     * @param value
     *     allowed object is
     *     {@link InterfaceTypes }
     *     
     */
    public void setInterfaces(InterfaceTypes value) {
        this.interfaces = value;
    }

    /**
     * 슈퍼클래스
     * 
     * @return
     *     possible object is
     *     {@link SuperClassType }
     *     
     */
    public SuperClassType getSuperClass() {
        return superClass;
    }

    /**
     * Sets the value of the superClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link SuperClassType }
     *     
     */
    public void setSuperClass(SuperClassType value) {
        this.superClass = value;
    }

    /**
     * Annotation
     * 
     * @return
     *     possible object is
     *     {@link AnnotationType }
     *     
     */
    public AnnotationType getAnnotations() {
        return annotations;
    }

    /**
     * Sets the value of the annotations property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnnotationType }
     *     
     */
    public void setAnnotations(AnnotationType value) {
        this.annotations = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setIdentifier(IdentifierType value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
