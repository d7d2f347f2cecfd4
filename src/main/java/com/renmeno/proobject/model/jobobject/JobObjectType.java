package com.renmeno.proobject.model.jobobject;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.resource.flow.NextEntryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for jobObjectType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="jobObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="proObjectResource">
 *       &lt;sequence>
 *         &lt;element name="taskList" type="blockListType"/>
 *         &lt;element name="nextEntry" type="nextEntryType"/>
 *         &lt;element name="parameter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handlerClass" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="finalBlock" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jobShell" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobObjectType", propOrder = {
    "taskList",
    "nextEntry",
    "parameter",
    "handlerClass",
    "finalBlock",
    "jobShell"
})
public class JobObjectType
    extends ProObjectResource
{

    // These fields follow the propOrder sequence. With FIELD access, JAXB reads and writes them
    // directly and bypasses the setters, so logic added to a setter does not run on unmarshal.
    protected BlockListType taskList;
    protected NextEntryType nextEntry;
    // parameter, finalBlock and jobShell are optional in the schema (minOccurs 0) and stay null
    // when absent. taskList, nextEntry and handlerClass are required elements, but their setters
    // accept null.
    protected String parameter;
    protected String handlerClass;
    protected String finalBlock;
    protected String jobShell;

    /**
     * Gets the value of the taskList property.
     * 
     * @return
     *     possible object is
     *     {@link BlockListType }
     *     
     */
    public BlockListType getTaskList() {
        return taskList;
    }

    /**
     * Sets the value of the taskList property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockListType }
     *     
     */
    public void setTaskList(BlockListType value) {
        // Stores the reference as given, so blocks added later through getTaskList().getBlock()
        // are visible in this object.
        this.taskList = value;
    }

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
     * Gets the value of the parameter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameter() {
        return parameter;
    }

    /**
     * Sets the value of the parameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameter(String value) {
        this.parameter = value;
    }

    /**
     * Gets the value of the handlerClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlerClass() {
        return handlerClass;
    }

    /**
     * Sets the value of the handlerClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlerClass(String value) {
        this.handlerClass = value;
    }

    /**
     * Gets the value of the finalBlock property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinalBlock() {
        return finalBlock;
    }

    /**
     * Sets the value of the finalBlock property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinalBlock(String value) {
        this.finalBlock = value;
    }

    /**
     * Gets the value of the jobShell property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobShell() {
        return jobShell;
    }

    /**
     * Sets the value of the jobShell property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobShell(String value) {
        this.jobShell = value;
    }

}
