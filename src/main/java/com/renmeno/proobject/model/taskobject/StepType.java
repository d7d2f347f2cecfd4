package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stepType complex type.
 * 
 * <pre>
 * &lt;complexType name="stepType">
 *   &lt;complexContent>
 *     &lt;extension base="blockType">
 *       &lt;sequence>
 *         &lt;element name="prePostHandle" type="classInfoType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="finalBlock" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;attribute name="resultVarName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stepType", propOrder = { "prePostHandle" })
public class StepType extends BlockType {

    // propOrder covers only prePostHandle, which is written after the inherited nextEntries and
    // fileType. required does not stop it from unmarshalling as null.
    @XmlElement(required = true)
    protected ClassInfoType prePostHandle;
    // Boxed so that absent and false stay distinguishable.
    @XmlAttribute(name = "finalBlock")
    protected Boolean finalBlock;
    // Optional attribute. It is null when absent and left out on marshalling.
    @XmlAttribute(name = "resultVarName")
    protected String resultVarName;

    /**
     * Gets the value of the prePostHandle property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getPrePostHandle() {
        return prePostHandle;
    }

    /**
     * Sets the value of the prePostHandle property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setPrePostHandle(ClassInfoType value) {
        this.prePostHandle = value;
    }

    /**
     * Gets the value of the finalBlock property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isFinalBlock() {
        // An absent attribute reads as false. The null field is kept, so marshalling omits
        // finalBlock rather than writing false.
        if (finalBlock == null) {
            return false;
        } else {
            return finalBlock;
        }
    }

    /**
     * Sets the value of the finalBlock property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setFinalBlock(Boolean value) {
        // Null restores the absent state. Boolean.FALSE writes the attribute explicitly.
        this.finalBlock = value;
    }

    /**
     * Gets the value of the resultVarName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getResultVarName() {
        return resultVarName;
    }

    /**
     * Sets the value of the resultVarName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setResultVarName(String value) {
    	this.resultVarName = value;
    }
}
