package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.dataobjectfactory.DynamicstatementType;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.model.dataobjectfactory.StatementType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * dataObjectCallType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dataObjectCallType">
 *   &lt;complexContent>
 *     &lt;extension base="{}codingType">
 *       &lt;sequence>
 *         &lt;element ref="{}preAssign"/>
 *         &lt;element name="asyncQueryType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instanceInfo" type="{}dataObjectInstanceInfoType"/>
 *         &lt;element ref="{}postAssign"/>
 *         &lt;element ref="{}exception"/>
 *         &lt;element name="exceptionCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fullStatement" type="fullstatementType" minOccurs="0"/>
 *         &lt;element name="dynamicStatement" type="dynamicstatementType" minOccurs="0"/>
 *         &lt;element name="conditionStatement" type="conditionType" minOccurs="0"/>
 *         &lt;element name="separateStatement" type="statementType" minOccurs="0"/>
 *         &lt;element name="outDtoInstanceInfo" type="{}instanceInfoType" minOccurs="0"/>
 *         &lt;element ref="{}resultCntInstanceInfo"/>
 *         &lt;element name="preProcessing" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="postProcessing" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ignoreException" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="loopMode" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="loopModeNonVariable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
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
    "dynamicStatement",
    "conditionStatement",
    "separateStatement",
    "outDtoInstanceInfo",
    "resultCntInstanceInfo",
    "preProcessing",
    "postProcessing"
})
public class DataObjectCallType
    extends CodingType
{

    // propOrder places preAssign first and postAssign after instanceInfo, unlike
    // BizMethodCallType, where both follow the in and out elements. Output follows propOrder.
    protected AssignType preAssign;
    // An optional free-form string; no set of allowed values is enforced here.
    protected String asyncQueryType;
    // Required in the schema, but without schema validation a missing instanceInfo element still
    // unmarshals as null.
    @XmlElement(required = true)
    protected DataObjectInstanceInfoType instanceInfo;
    protected AssignType postAssign;
    protected ExceptionType exception;
    // Maps to an element named exceptionCode, whereas BizMethodCallType uses exception_code for
    // the same Java name.
    protected String exceptionCode;
    // The four statement fields are each optional and independent. Nothing here prevents setting
    // more than one, so callers decide which one applies.
    protected FullstatementType fullStatement;
    protected DynamicstatementType dynamicStatement;
    // Fully qualified because this package has its own ConditionType, and importing both would
    // clash. Switching to the local class would change the XML type bound to conditionStatement.
    protected com.renmeno.proobject.model.dataobjectfactory.ConditionType conditionStatement;
    protected StatementType separateStatement;
    protected InstanceInfoType outDtoInstanceInfo;
    // Shares InstanceInfoType with outDtoInstanceInfo but is a separate element; it is null when
    // absent from the XML.
    protected InstanceInfoType resultCntInstanceInfo;
    // preProcessing and postProcessing are kept as raw strings; this class neither parses nor runs
    // them.
    protected String preProcessing;
    protected String postProcessing;
    // Declared here rather than inherited from CodingType, so it is a separate field from
    // BizMethodCallType.ignoreException even though the attribute name is the same.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    // Boxed, so null means the attribute was absent. isLoopMode returns that null, and unboxing it
    // in a condition throws NullPointerException.
    @XmlAttribute(name = "loopMode")
    protected Boolean loopMode;
    // Independent of loopMode; nothing here ties the two flags together or forbids both being
    // true.
    @XmlAttribute(name = "loopModeNonVariable")
    protected Boolean loopModeNonVariable;

    /**
     * preAssign 속성의 값을 가져옵니다.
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
     * preAssign 속성의 값을 설정합니다.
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
     * asyncQueryType 속성의 값을 가져옵니다.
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
     * asyncQueryType 속성의 값을 설정합니다.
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
     * instanceInfo 속성의 값을 가져옵니다.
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
     * instanceInfo 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectInstanceInfoType }
     *     
     */
    public void setInstanceInfo(DataObjectInstanceInfoType value) {
        // JAXB reads XML by field access and bypasses this setter, so logic added here would not
        // run on unmarshal.
        this.instanceInfo = value;
    }

    /**
     * postAssign 속성의 값을 가져옵니다.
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
     * postAssign 속성의 값을 설정합니다.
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
     * exception 속성의 값을 가져옵니다.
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
     * exception 속성의 값을 설정합니다.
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
     * exceptionCode 속성의 값을 가져옵니다.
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
     * exceptionCode 속성의 값을 설정합니다.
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
     * fullStatement 속성의 값을 가져옵니다.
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
     * fullStatement 속성의 값을 설정합니다.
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
     * dynamicStatement 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link DynamicstatementType }
     *     
     */
    public DynamicstatementType getDynamicStatement() {
        return dynamicStatement;
    }

    /**
     * dynamicStatement 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicstatementType }
     *     
     */
    public void setDynamicStatement(DynamicstatementType value) {
        this.dynamicStatement = value;
    }

    /**
     * conditionStatement 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link com.renmeno.proobject.model.dataobjectfactory.ConditionType }
     *     
     */
    public com.renmeno.proobject.model.dataobjectfactory.ConditionType getConditionStatement() {
        return conditionStatement;
    }

    /**
     * conditionStatement 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renmeno.proobject.model.dataobjectfactory.ConditionType }
     *     
     */
    public void setConditionStatement(com.renmeno.proobject.model.dataobjectfactory.ConditionType value) {
        this.conditionStatement = value;
    }

    /**
     * separateStatement 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link StatementType }
     *     
     */
    public StatementType getSeparateStatement() {
        return separateStatement;
    }

    /**
     * separateStatement 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link StatementType }
     *     
     */
    public void setSeparateStatement(StatementType value) {
        this.separateStatement = value;
    }

    /**
     * outDtoInstanceInfo 속성의 값을 가져옵니다.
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
     * outDtoInstanceInfo 속성의 값을 설정합니다.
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
     * resultCntInstanceInfo 속성의 값을 가져옵니다.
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
     * resultCntInstanceInfo 속성의 값을 설정합니다.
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
     * preProcessing 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreProcessing() {
        return preProcessing;
    }

    /**
     * preProcessing 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreProcessing(String value) {
        this.preProcessing = value;
    }

    /**
     * postProcessing 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostProcessing() {
        return postProcessing;
    }

    /**
     * postProcessing 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostProcessing(String value) {
        this.postProcessing = value;
    }

    /**
     * ignoreException 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreException() {
        // Returns the raw field; unlike DataObjectInstanceInfoType.isAutoCommit, no default of
        // false is applied.
        return ignoreException;
    }

    /**
     * ignoreException 속성의 값을 설정합니다.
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
     * loopMode 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoopMode() {
        return loopMode;
    }

    /**
     * loopMode 속성의 값을 설정합니다.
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
     * loopModeNonVariable 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoopModeNonVariable() {
        return loopModeNonVariable;
    }

    /**
     * loopModeNonVariable 속성의 값을 설정합니다.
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
