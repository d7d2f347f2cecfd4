package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dataObjectCallType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectCallType", propOrder = {
    "preAssign",
    "asyncQueryType",
    "instanceInfo",
    "postAssign",
    "exception",
    "exceptionCode",
    "fullStatement",
    "outDtoInstanceInfo",
    "resultCntInstanceInfo"
})
public class DataObjectCallType
    extends CodingType
{

    // Fields follow propOrder. That order, not the field order, fixes element order when the
    // object is written.
    protected AssignType preAssign;
    // Held as free text rather than an enum, so any value is kept as read.
    protected String asyncQueryType;
    // required affects only the generated schema. Without schema validation, a missing
    // instanceInfo unmarshals as null.
    @XmlElement(required = true)
    protected DataObjectInstanceInfoType instanceInfo;
    protected AssignType postAssign;
    protected ExceptionType exception;
    // Plain text like asyncQueryType, with no check on its content.
    protected String exceptionCode;
    protected FullstatementType fullStatement;
    // Both fields use the base InstanceInfoType. Because InstanceInfoType lists
    // DataObjectInstanceInfoType in XmlSeeAlso, either one can hold that subclass through
    // xsi:type.
    protected InstanceInfoType outDtoInstanceInfo;
    protected InstanceInfoType resultCntInstanceInfo;
    // These three attributes stay null when absent. Unlike isAutoCommit, their getters apply no
    // default.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    @XmlAttribute(name = "loopMode")
    protected Boolean loopMode;
    @XmlAttribute(name = "loopModeNonVariable")
    protected Boolean loopModeNonVariable;

    /**
     * Gets the value of the preAssign property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getPreAssign() {
        return preAssign;
    }

    /**
     * Sets the value of the preAssign property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setPreAssign(AssignType value) {
        this.preAssign = value;
    }

    /**
     * Gets the value of the asyncQueryType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAsyncQueryType() {
        return asyncQueryType;
    }

    /**
     * Sets the value of the asyncQueryType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAsyncQueryType(String value) {
        this.asyncQueryType = value;
    }

    /**
     * Gets the value of the instanceInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DataObjectInstanceInfoType }
     *     
     */
    public DataObjectInstanceInfoType getInstanceInfo() {
        return instanceInfo;
    }

    /**
     * Sets the value of the instanceInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectInstanceInfoType }
     *     
     */
    public void setInstanceInfo(DataObjectInstanceInfoType value) {
        this.instanceInfo = value;
    }

    /**
     * Gets the value of the postAssign property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getPostAssign() {
        return postAssign;
    }

    /**
     * Sets the value of the postAssign property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setPostAssign(AssignType value) {
        this.postAssign = value;
    }

    /**
     * Gets the value of the exception property.
     * 
     * @return
     *     possible object is
     *     {@link ExceptionType }
     *     
     */
    public ExceptionType getException() {
        return exception;
    }

    /**
     * Sets the value of the exception property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExceptionType }
     *     
     */
    public void setException(ExceptionType value) {
        this.exception = value;
    }

    /**
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionCode() {
        return exceptionCode;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionCode(String value) {
        this.exceptionCode = value;
    }

    /**
     * Gets the value of the fullStatement property.
     * 
     * @return
     *     possible object is
     *     {@link FullstatementType }
     *     
     */
    public FullstatementType getFullStatement() {
        return fullStatement;
    }

    /**
     * Sets the value of the fullStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link FullstatementType }
     *     
     */
    public void setFullStatement(FullstatementType value) {
        this.fullStatement = value;
    }

    /**
     * Gets the value of the outDtoInstanceInfo property.
     * 
     * @return
     *     possible object is
     *     {@link InstanceInfoType }
     *     
     */
    public InstanceInfoType getOutDtoInstanceInfo() {
        return outDtoInstanceInfo;
    }

    /**
     * Sets the value of the outDtoInstanceInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceInfoType }
     *     
     */
    public void setOutDtoInstanceInfo(InstanceInfoType value) {
        this.outDtoInstanceInfo = value;
    }

    /**
     * Gets the value of the resultCntInstanceInfo property.
     * 
     * @return
     *     possible object is
     *     {@link InstanceInfoType }
     *     
     */
    public InstanceInfoType getResultCntInstanceInfo() {
        return resultCntInstanceInfo;
    }

    /**
     * Sets the value of the resultCntInstanceInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link InstanceInfoType }
     *     
     */
    public void setResultCntInstanceInfo(InstanceInfoType value) {
        this.resultCntInstanceInfo = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreException() {
        // May return null. Unboxing this directly throws NullPointerException when the attribute
        // was omitted; Boolean.TRUE.equals avoids that.
        return ignoreException;
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreException(Boolean value) {
        this.ignoreException = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoopMode() {
        // Same null rule as isIgnoreException.
        return loopMode;
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoopMode(Boolean value) {
        this.loopMode = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoopModeNonVariable() {
        // Same null rule as isIgnoreException. It is independent of loopMode, and no check ties
        // the two together.
        return loopModeNonVariable;
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoopModeNonVariable(Boolean value) {
        this.loopModeNonVariable = value;
    }

}
