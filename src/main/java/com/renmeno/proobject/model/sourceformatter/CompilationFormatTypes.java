package com.renmeno.proobject.model.sourceformatter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>compilationFormatTypes complex type & "setting" sub element
 * 
 * <pre>
 * &lt;complexType name="compilationFormatTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="setting" type="compilationFormatType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compilationFormatTypes", propOrder = { "setting" })
public class CompilationFormatTypes {

    // Maps to repeated "setting" elements of compilationFormatType. JAXB fills it directly under
    // FIELD access, so no setter exists.
    protected List<CompilationFormatType> setting;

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
     * Objects of the following type(s) are allowed in the list {@link CompilationFormatType }
     * 
     * 
     */
    public List<CompilationFormatType> getSetting() {
        // Created on first access, so callers never get null. No settings and an empty list
        // marshal identically.
        if (setting == null) {
            setting = new ArrayList<CompilationFormatType>();
        }
        // Returns the field itself, so additions made through it are what gets marshalled.
        return this.setting;
    }

}
