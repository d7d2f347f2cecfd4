package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for taskType complex type.
 * 
 * <pre>
 * &lt;complexType name="taskType">
 *   &lt;complexContent>
 *     &lt;extension base="blockType">
 *       &lt;sequence>
 *         &lt;element name="normal" type="normalType"/>
 *         &lt;element name="online" type="onlineType"/>
 *         &lt;element name="etl" type="etlType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskType", propOrder = { "normal", "online", "etl" })
public class TaskType extends BlockType {

    // normal, online and etl are all declared required and are written in that order after the
    // inherited elements. Nothing here makes them exclusive, so all three can be set at once.
    @XmlElement(required = true)
    protected NormalType normal;
    // Without schema validation, any of the three may unmarshal as null, so these getters can
    // return null.
    @XmlElement(required = true)
    protected OnlineType online;
    // EtlType is a plain class, not a BlockType, so this element carries no id or nextEntries.
    @XmlElement(required = true)
    protected EtlType etl;

    /**
     * Gets the value of the normal property.
     * 
     * @return possible object is {@link NormalType }
     * 
     */
    public NormalType getNormal() {
        return normal;
    }

    /**
     * Sets the value of the normal property.
     * 
     * @param value
     *            allowed object is {@link NormalType }
     * 
     */
    public void setNormal(NormalType value) {
        this.normal = value;
    }

    /**
     * Gets the value of the online property.
     * 
     * @return possible object is {@link OnlineType }
     * 
     */
    public OnlineType getOnline() {
        return online;
    }

    /**
     * Sets the value of the online property.
     * 
     * @param value
     *            allowed object is {@link OnlineType }
     * 
     */
    public void setOnline(OnlineType value) {
        this.online = value;
    }
    
    /**
     * Gets the value of the etl property.
     * 
     * @return possible object is {@link EtlType }
     * 
     */
    public EtlType getEtl() {
        return etl;
    }

    /**
     * Sets the value of the etl property.
     * 
     * @param value
     *            allowed object is {@link EtlType }
     * 
     */
    public void setEtl(EtlType value) {
        this.etl = value;
    }

}
