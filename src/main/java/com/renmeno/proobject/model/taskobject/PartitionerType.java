package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for partitionerType complex type.
 * 
 * <pre>
 * &lt;complexType name="partitionerType">
 *   &lt;complexContent>
 *     &lt;extension base="blockType">
 *       &lt;sequence>
 *         &lt;element ref="chunkSize"/>
 *         &lt;element ref="concurrentNum"/>
 *         &lt;element name="partitioner" type="classInfoType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "partitionerType", propOrder = { "chunkSize", "concurrentNum", "partitioner" })
public class PartitionerType extends BlockType {

    // BigInteger mirrors the unbounded xs:integer. Converting with intValue() silently keeps only
    // the low 32 bits of larger values, while intValueExact() throws.
    @XmlElement(required = true)
    protected BigInteger chunkSize;
    // No range is enforced here, so zero or negative values unmarshal unchanged.
    @XmlElement(required = true)
    protected BigInteger concurrentNum;
    // Written after chunkSize and concurrentNum, which follow the inherited nextEntries and
    // fileType in output order.
    @XmlElement(required = true)
    protected ClassInfoType partitioner;

    /**
     * Gets the value of the chunkSize property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getChunkSize() {
        // Null when the element is absent, since required is enforced only by schema validation.
        return chunkSize;
    }

    /**
     * Sets the value of the chunkSize property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setChunkSize(BigInteger value) {
        this.chunkSize = value;
    }

    /**
     * Gets the value of the concurrentNum property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getConcurrentNum() {
        return concurrentNum;
    }

    /**
     * Sets the value of the concurrentNum property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setConcurrentNum(BigInteger value) {
        this.concurrentNum = value;
    }

    /**
     * Gets the value of the partitioner property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getPartitioner() {
        return partitioner;
    }

    /**
     * Sets the value of the partitioner property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setPartitioner(ClassInfoType value) {
        this.partitioner = value;
    }

}
