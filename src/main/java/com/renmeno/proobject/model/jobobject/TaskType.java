package com.renmeno.proobject.model.jobobject;

import com.renmeno.proobject.model.taskobject.ComponentType;
import com.renmeno.proobject.resource.flow.NextEntryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Task Component
 *           commitinterval : any integer value
 *       
 * 
 * <p>Java class for taskType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="taskType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nextEntry" type="{}nextEntryType"/>
 *         &lt;element name="normal" type="{}normalType"/>
 *         &lt;element name="online" type="{}ccType"/>
 *         &lt;element name="etl" type="{}etlType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="commit-interval" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="execute" type="{}executeType" />
 *       &lt;attribute name="type" type="{}componentType" />
 *       &lt;attribute name="workerCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="dataSource" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="result" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="retryCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="failurePolicy" type="{}failurePolicyType" />
 *       &lt;attribute name="finalBlock" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskType", propOrder = {
    "nextEntry",
    "normal",
    "online",
    "etl"
})
public class TaskType {

    // The schema sequence holds nextEntry, normal, online and etl once each, in that order.
    // Required is not enforced without a schema, so each getter can return null; which of normal,
    // online or etl applies is not decided here.
    @XmlElement(required = true)
    protected NextEntryType nextEntry;
    @XmlElement(required = true)
    protected NormalType normal;
    @XmlElement(required = true)
    protected CcType online;
    @XmlElement(required = true)
    protected EtlType etl;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "id")
    protected String id;
    // The XML attribute name is hyphenated; the Java field name does not affect the document.
    @XmlAttribute(name = "commit-interval")
    protected Integer commitInterval;
    // No default: getExecute returns null when the attribute is absent.
    @XmlAttribute(name = "execute")
    protected ExecuteType execute;
    // ComponentType comes from the taskobject package; null when absent.
    @XmlAttribute(name = "type")
    protected ComponentType type;
    // Field access means marshalling reads these fields, not the getters, so the defaults below
    // (1, 0, TERMINATE, false) are never written back for an absent attribute.
    @XmlAttribute(name = "workerCount")
    protected Integer workerCount;
    @XmlAttribute(name = "dataSource")
    protected String dataSource;
    @XmlAttribute(name = "result")
    protected Boolean result;
    @XmlAttribute(name = "retryCount")
    protected Integer retryCount;
    @XmlAttribute(name = "failurePolicy")
    protected FailurePolicyType failurePolicy;
    @XmlAttribute(name = "finalBlock")
    protected Boolean finalBlock;

    /**
     * Gets the value of the nextEntry property.
     * 
     * @return
     *     possible object is
     *     {@link NextEntryType }
     *     
     */
    public NextEntryType getNextEntry() {
        return nextEntry;
    }

    /**
     * Sets the value of the nextEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link NextEntryType }
     *     
     */
    public void setNextEntry(NextEntryType value) {
        this.nextEntry = value;
    }

    /**
     * Gets the value of the normal property.
     * 
     * @return
     *     possible object is
     *     {@link NormalType }
     *     
     */
    public NormalType getNormal() {
        return normal;
    }

    /**
     * Sets the value of the normal property.
     * 
     * @param value
     *     allowed object is
     *     {@link NormalType }
     *     
     */
    public void setNormal(NormalType value) {
        this.normal = value;
    }

    /**
     * Gets the value of the online property.
     * 
     * @return
     *     possible object is
     *     {@link CcType }
     *     
     */
    public CcType getOnline() {
        return online;
    }

    /**
     * Sets the value of the online property.
     * 
     * @param value
     *     allowed object is
     *     {@link CcType }
     *     
     */
    public void setOnline(CcType value) {
        this.online = value;
    }

    /**
     * Gets the value of the etl property.
     * 
     * @return
     *     possible object is
     *     {@link EtlType }
     *     
     */
    public EtlType getEtl() {
        return etl;
    }

    /**
     * Sets the value of the etl property.
     * 
     * @param value
     *     allowed object is
     *     {@link EtlType }
     *     
     */
    public void setEtl(EtlType value) {
        this.etl = value;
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

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the commitInterval property.
     * 
     */
    public int getCommitInterval() {
        // Absent reads as 1; zero or negative values are returned as given.
        if (commitInterval == null) {
            return  1;
        } else {
            return commitInterval;
        }
    }

    /**
     * Sets the value of the commitInterval property.
     * 
     */
    public void setCommitInterval(Integer value) {
        // Null clears the attribute and the getter returns 1 again.
        this.commitInterval = value;
    }

    /**
     * Gets the value of the execute property.
     * 
     * @return
     *     possible object is
     *     {@link ExecuteType }
     *     
     */
    public ExecuteType getExecute() {
        return execute;
    }

    /**
     * Sets the value of the execute property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExecuteType }
     *     
     */
    public void setExecute(ExecuteType value) {
        this.execute = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentType }
     *     
     */
    public ComponentType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentType }
     *     
     */
    public void setType(ComponentType value) {
        this.type = value;
    }

    /**
     * Gets the value of the workerCount property.
     * 
     */
    public int getWorkerCount() {
        // Same default of 1 as CcType and EtlComponent, but each class keeps its own field.
        if (workerCount == null) {
            return  1;
        } else {
            return workerCount;
        }
    }

    /**
     * Sets the value of the workerCount property.
     * 
     */
    public void setWorkerCount(Integer value) {
        this.workerCount = value;
    }

    /**
     * Gets the value of the dataSource property.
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
     * Sets the value of the dataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataSource(String value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isResult() {
        // Unlike isFinalBlock, this returns the boxed field with no default; it is null when the
        // attribute is absent, and unboxing it in a condition would throw NullPointerException.
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setResult(Boolean value) {
        this.result = value;
    }

    /**
     * Gets the value of the retryCount property.
     * 
     */
    public int getRetryCount() {
        // Absent reads as 0, whereas workerCount and commitInterval default to 1.
        if (retryCount == null) {
            return  0;
        } else {
            return retryCount;
        }
    }

    /**
     * Sets the value of the retryCount property.
     * 
     */
    public void setRetryCount(Integer value) {
        // Null clears the attribute; getRetryCount then returns 0.
        this.retryCount = value;
    }

    /**
     * Gets the value of the failurePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link FailurePolicyType }
     *     
     */
    public FailurePolicyType getFailurePolicy() {
        // Never returns null: absent reads as TERMINATE, though the field stays null and the
        // attribute is not marshalled.
        if (failurePolicy == null) {
            return FailurePolicyType.TERMINATE;
        } else {
            return failurePolicy;
        }
    }

    /**
     * Sets the value of the failurePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link FailurePolicyType }
     *     
     */
    public void setFailurePolicy(FailurePolicyType value) {
        // Passing null restores the TERMINATE default on read.
        this.failurePolicy = value;
    }

    /**
     * Gets the value of the finalBlock property.
     * 
     */
    public boolean isFinalBlock() {
        // Absent reads as false, so callers get a primitive and need no null check.
        if (finalBlock == null) {
            return false;
        } else {
            return finalBlock;
        }
    }

    /**
     * Sets the value of the finalBlock property.
     * 
     */
    public void setFinalBlock(Boolean value) {
        this.finalBlock = value;
    }

}
