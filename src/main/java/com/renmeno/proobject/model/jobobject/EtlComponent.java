package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for etlComponent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="etlComponent">
 *   &lt;complexContent>
 *     &lt;extension base="{}classType">
 *       &lt;sequence>
 *         &lt;element name="task" type="{}classType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="workerCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="dataSource" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "etlComponent", propOrder = {
    "task"
})
public class EtlComponent
    extends ClassType
{

    // task is the only child element; clazzName and packageName come from ClassType as attributes.
    // Being required does not stop task from being null after unmarshalling.
    @XmlElement(required = true)
    protected ClassType task;
    // Independent of the workerCount on CcType and TaskType; each is read from its own element.
    @XmlAttribute(name = "workerCount")
    protected Integer workerCount;
    // A single name, unlike the list held by DataSourceListType.
    @XmlAttribute(name = "dataSource")
    protected String dataSource;

    /**
     * Gets the value of the task property.
     * 
     * @return
     *     possible object is
     *     {@link ClassType }
     *     
     */
    public ClassType getTask() {
        return task;
    }

    /**
     * Sets the value of the task property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassType }
     *     
     */
    public void setTask(ClassType value) {
        this.task = value;
    }

    /**
     * Gets the value of the workerCount property.
     * 
     */
    public int getWorkerCount() {
        // Absent reads as one worker; the field stays null, so marshalling still omits the
        // attribute.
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

}
