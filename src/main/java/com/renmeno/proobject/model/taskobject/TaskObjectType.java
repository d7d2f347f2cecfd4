package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for taskObjectType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="taskObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="{com.renmeno.proobject.model}proObjectResource">
 *       &lt;sequence>
 *         &lt;element name="task" type="{com.renmeno.proobject.model.serviceobject}serviceObjectType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="taskType" type="{com.renmeno.proobject.model.taskobject}componentType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskObjectType", propOrder = {"task"})
public class TaskObjectType extends ProObjectResource {

  // required only marks the schema, so task can still be null when the document lacks it. Its
  // element follows the content inherited from ProObjectResource.
  @XmlElement(required = true)
  protected ServiceObjectType task;
  // Optional attribute, left null when absent.
  @XmlAttribute(name = "taskType")
  protected ComponentType taskType;

  /**
   * Gets the value of the task property.
   * 
   * @return possible object is {@link ServiceObjectType }
   * 
   */
  public ServiceObjectType getTask() {
    return task;
  }

  /**
   * Sets the value of the task property.
   * 
   * @param value
   *        allowed object is {@link ServiceObjectType }
   * 
   */
  public void setTask(ServiceObjectType value) {
    this.task = value;
  }

  /**
   * Gets the value of the taskType property.
   * 
   * @return possible object is {@link ComponentType }
   * 
   */
  public ComponentType getTaskType() {
    // Returns null when the taskType attribute was absent. Callers must handle that case.
    return taskType;
  }

  /**
   * Sets the value of the taskType property.
   * 
   * @param value
   *        allowed object is {@link ComponentType }
   * 
   */
  public void setTaskType(ComponentType value) {
    this.taskType = value;
  }
}
