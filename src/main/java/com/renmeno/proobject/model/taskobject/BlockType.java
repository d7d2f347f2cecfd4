package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.NextEntryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for blockType complex type.
 * 
 * <pre>
 * &lt;complexType name="blockType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="nextEntries" minOccurs="0"/>
 *         &lt;element name="fileType" type="fileType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="blockType" type="componentType" />
 *       &lt;attribute name="result" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blockType", propOrder = {"nextEntries", "fileType" })
@XmlSeeAlso({ ConditionType.class, XorType.class, StepType.class, PartitionerType.class, TaskType.class })
public class BlockType {

    // @XmlSeeAlso brings the subclasses into any context built from this class, so xsi:type can
    // select them. propOrder must list every element field, and leaving a new one out makes
    // context creation fail. Although unannotated, nextEntries still maps to an element and stays
    // null when absent.
    protected NextEntryType nextEntries;
    // Required only for schema generation. Unmarshalling does not reject a block without fileType,
    // so this can still be null. Subclass elements are written after this one.
    @XmlElement(required = true)
    protected FileType fileType;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "id")
    protected String id;
    // The attribute text is the ComponentType constant name, such as STEP or XOR.
    @XmlAttribute(name = "blockType")
    protected ComponentType blockType;
    // Integer rather than int, so an absent result stays null. Unboxing it without a check throws
    // NullPointerException.
    @XmlAttribute(name = "result")
    protected Integer result;

    /**
     * Gets the value of the nextEntries property.
     * 
     * @return possible object is {@link NextEntryType }
     * 
     */
    public NextEntryType getNextEntries() {
        return nextEntries;
    }

    /**
     * Sets the value of the nextEntries property.
     * 
     * @param value
     *            allowed object is {@link NextEntryType }
     * 
     */
    public void setNextEntries(NextEntryType value) {
        this.nextEntries = value;
    }

    /**
     * Gets the value of the fileType property.
     * 
     * @return possible object is {@link FileType }
     * 
     */
    public FileType getFileType() {
        return fileType;
    }

    /**
     * Sets the value of the fileType property.
     * 
     * @param value
     *            allowed object is {@link FileType }
     * 
     */
    public void setFileType(FileType value) {
        this.fileType = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the blockType property.
     * 
     * @return possible object is {@link ComponentType }
     * 
     */
    public ComponentType getBlockType() {
        return blockType;
    }

    /**
     * Sets the value of the blockType property.
     * 
     * @param value
     *            allowed object is {@link ComponentType }
     * 
     */
    public void setBlockType(ComponentType value) {
        this.blockType = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getResult() {
    	return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setResult(Integer value) {
    	this.result = value;
    }
}
