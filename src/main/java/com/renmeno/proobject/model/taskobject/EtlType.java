package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for etlType complex type.
 * 
 * <pre>
 * &lt;complexType name="etlType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reader" type="classInfoType"/>
 *         &lt;element name="transform" type="classInfoType"/>
 *         &lt;element name="writer" type="classInfoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "etlType", propOrder = { "reader", "transform", "writer" })
public class EtlType {

    // propOrder fixes reader, transform, writer as the output element order. This type does not
    // extend BlockType, so it has no id, name or nextEntries.
    @XmlElement(required = true)
    protected ClassInfoType reader;
    // required is applied only when a schema is generated or validated. Without validation, any of
    // these three can unmarshal as null, so callers check before use.
    @XmlElement(required = true)
    protected ClassInfoType transform;
    // A null writer is omitted on marshalling, which yields a document the schema rejects.
    @XmlElement(required = true)
    protected ClassInfoType writer;

    /**
     * Gets the value of the reader property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getReader() {
        return reader;
    }

    /**
     * Sets the value of the reader property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setReader(ClassInfoType value) {
        this.reader = value;
    }

    /**
     * Gets the value of the transform property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getTransform() {
        return transform;
    }

    /**
     * Sets the value of the transform property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setTransform(ClassInfoType value) {
        this.transform = value;
    }

    /**
     * Gets the value of the writer property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getWriter() {
        return writer;
    }

    /**
     * Sets the value of the writer property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setWriter(ClassInfoType value) {
        this.writer = value;
    }

}
