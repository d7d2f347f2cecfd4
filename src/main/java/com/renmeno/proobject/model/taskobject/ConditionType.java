package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for conditionType complex type.
 * 
 * <pre>
 * &lt;complexType name="conditionType">
 *   &lt;complexContent>
 *     &lt;extension base="blockType">
 *       &lt;sequence>
 *       	&lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   	  	&lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;/sequence>
 *       &lt;attribute name="ifElseWhenLast" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conditionType", propOrder = {"comments", "code"})
public class ConditionType extends BlockType{

	// propOrder lists only this class's elements. JAXB writes the inherited nextEntries and
	// fileType first, then comments and code. Both fields are unannotated and map to elements of
	// the same names.
	protected String comments;
	protected String code;
	@XmlAttribute(name = "ifElseWhenLast")
	protected Boolean ifElseWhenLast;

	/**
	 * Gets the value of the comments property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getComments() {
	    return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value allowed object is {@link String }
	 */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
	 * Gets the value of the code property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getCode() {
		return code;
	}

    /**
 	 * Sets the value of the code property.
 	 * 
 	 * @param value allowed object is {@link String }
 	 */ 
    public void setCode(String value) {
        this.code = value;
    }
	
	/**
	 * Gets the value of the ifElseWhenLast property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isIfElseWhenLast() {
        // An absent attribute reads as false here. The field keeps null, so marshalling leaves the
        // attribute out instead of writing false.
        if (ifElseWhenLast == null) {
            return false;
        } else {
            return ifElseWhenLast;
        }
    }

    /**
     * Sets the value of the ifElseWhenLast property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIfElseWhenLast(Boolean value) {
        // Passing null restores the absent state. Passing false writes the attribute explicitly.
        this.ifElseWhenLast = value;
    }
}
