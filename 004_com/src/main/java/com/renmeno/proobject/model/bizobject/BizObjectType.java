package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child order. imports and wholeImport are separate elements of different
 * types, and both must stay listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizObjectType", propOrder = {
    "bizMethod",
    "mappings",
    "imports",
    "member",
    "annotations",
    "interfaces",
    "superClass",
    "wholeImport"
})
public class BizObjectType
    extends ProObjectResource
{

    // These three lists have no @XmlElement. Each entry is written as an element named after the
    // field, with no wrapper element.
    protected List<BizMethodType> bizMethod;
    protected List<LinkMappingType> mappings;
    // These imports are plain strings, unlike wholeImport, which uses ImportsType.
    protected List<String> imports;
    protected MemberType member;
    protected AnnotationType annotations;
    // interfaces, superClass and wholeImport are required by the schema. Without validation they
    // can still unmarshal as null.
    @XmlElement(required = true)
    protected InterfaceTypes interfaces;
    @XmlElement(required = true)
    protected SuperClassType superClass;
    @XmlElement(required = true)
    protected ImportsType wholeImport;
    // Unlike BizMethodType, the getter applies no default, so a missing identifier reads as null.
    @XmlAttribute(name = "identifier")
    protected IdentifierType identifier;

    /**
     * Gets the value of the bizMethod property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizMethod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBizMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BizMethodType }
     * 
     * 
     */
    public List<BizMethodType> getBizMethod() {
        // The list is created on first call and never returned as null. Adding to it changes this
        // object.
        if (bizMethod == null) {
            bizMethod = new ArrayList<BizMethodType>();
        }
        return this.bizMethod;
    }

    /**
     * Gets the value of the mappings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mappings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMappings().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkMappingType }
     * 
     * 
     */
    public List<LinkMappingType> getMappings() {
        if (mappings == null) {
            mappings = new ArrayList<LinkMappingType>();
        }
        return this.mappings;
    }

    /**
     * Gets the value of the imports property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the imports property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImports().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getImports() {
        if (imports == null) {
            imports = new ArrayList<String>();
        }
        return this.imports;
    }

    /**
     * Gets the value of the member property.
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
     * Gets the value of the annotations property.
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
     * Gets the value of the interfaces property.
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
     * Gets the value of the superClass property.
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

}
