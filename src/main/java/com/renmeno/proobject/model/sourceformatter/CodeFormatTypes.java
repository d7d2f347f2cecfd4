package com.renmeno.proobject.model.sourceformatter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>codeFormatTypes complex type & "setting" sub element
 * 
 * <p>
 * Java class for codeFormatTypes complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="codeFormatTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="setting" type="codeFormatType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codeFormatTypes", propOrder = { "setting" })
public class CodeFormatTypes {

    // Unannotated under FIELD access, so it maps to repeated "setting" elements in document order.
    // JAXB fills it directly, without a setter.
    protected List<CodeFormatType> setting;

    /**
     * Gets the value of the setting property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the setting property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CodeFormatType }
     * 
     * 
     */
    public List<CodeFormatType> getSetting() {
        // Created lazily so callers never see null. An absent list and an empty list both marshal
        // to no setting elements.
        if (setting == null) {
            setting = new ArrayList<CodeFormatType>();
        }
        // The live list is returned. It is a plain ArrayList, so concurrent changes need external
        // locking.
        return this.setting;
    }

}
