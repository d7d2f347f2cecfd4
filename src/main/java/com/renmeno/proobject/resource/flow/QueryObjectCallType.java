/*
 * Maps queryObjectCallType, one entry of a QueryObjectCallsType list, which extends CodingType
 * with up to ten child elements and three boolean attributes. Child elements are written in
 * propOrder order, after whatever CodingType binds, and only instanceInfo is declared required.
 * Every accessor reads or writes its field directly, so unset parts stay null and are left out of
 * the XML.
 */
package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.queryobject.StatementType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryObjectCallType", propOrder = {
        "instanceInfo",
        "preAssign",
        "postAssign",
        "exception",
        "exceptionCode",
        "statement",
        "outDtoInstanceInfo",
        "resultCntInstanceInfo",
        "preProcessing",
        "postProcessing"
})
public class QueryObjectCallType
        extends CodingType {

    // Required in the mapping, yet it starts null and setInstanceInfo accepts null. It is typed
    // with the query-object subclass of InstanceInfoType, which adds query kind, DBIO attributes
    // and a data object class.
    @XmlElement(required = true)
    protected QueryObjectInstanceInfoType instanceInfo;
    // Two separate AssignType slots. propOrder writes preAssign first, then postAssign, both after
    // instanceInfo.
    protected AssignType preAssign;
    protected AssignType postAssign;
    // exception and exceptionCode are independent; either can be set without the other.
    protected ExceptionType exception;
    protected String exceptionCode;
    protected StatementType statement;
    // Declared as the base InstanceInfoType, so, unlike instanceInfo, these two do not guarantee
    // the query-object attributes.
    protected InstanceInfoType outDtoInstanceInfo;
    protected InstanceInfoType resultCntInstanceInfo;
    // Kept as plain strings and written last in the element order.
    protected String preProcessing;
    protected String postProcessing;
    // The Boolean wrapper types keep absent attributes as null, distinct from false.
    @XmlAttribute(name = "ignoreException")
    protected Boolean ignoreException;
    @XmlAttribute(name = "loopMode")
    protected Boolean loopMode;
    @XmlAttribute(name = "loopModeNonVariable")
    protected Boolean loopModeNonVariable;

    /**
     * 값을 반환한다.
     *
     */
    public QueryObjectInstanceInfoType getInstanceInfo() {
        return instanceInfo;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setInstanceInfo(QueryObjectInstanceInfoType value) {
        this.instanceInfo = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public AssignType getPreAssign() {
        return preAssign;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPreAssign(AssignType value) {
        this.preAssign = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public AssignType getPostAssign() {
        return postAssign;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPostAssign(AssignType value) {
        this.postAssign = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public ExceptionType getException() {
        return exception;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setException(ExceptionType value) {
        this.exception = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getExceptionCode() {
        return exceptionCode;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setExceptionCode(String value) {
        this.exceptionCode = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public StatementType getStatement() {
        return statement;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setStatement(StatementType value) {
        this.statement = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public InstanceInfoType getOutDtoInstanceInfo() {
        return outDtoInstanceInfo;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setOutDtoInstanceInfo(InstanceInfoType value) {
        this.outDtoInstanceInfo = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public InstanceInfoType getResultCntInstanceInfo() {
        return resultCntInstanceInfo;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setResultCntInstanceInfo(InstanceInfoType value) {
        this.resultCntInstanceInfo = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getPreProcessing() {
        return preProcessing;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPreProcessing(String value) {
        this.preProcessing = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public String getPostProcessing() {
        return postProcessing;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setPostProcessing(String value) {
        this.postProcessing = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public Boolean isIgnoreException() {
        // Returns null, not false, when the attribute was absent. Unboxing that straight into a
        // boolean condition throws NullPointerException, while Boolean.TRUE.equals(...) treats
        // null as false.
        return ignoreException;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setIgnoreException(Boolean value) {
        this.ignoreException = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public Boolean isLoopMode() {
        // Same null rule as isIgnoreException.
        return loopMode;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLoopMode(Boolean value) {
        this.loopMode = value;
    }

    /**
     * 값을 반환한다.
     *
     */
    public Boolean isLoopModeNonVariable() {
        // Same null rule as isIgnoreException.
        return loopModeNonVariable;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setLoopModeNonVariable(Boolean value) {
        this.loopModeNonVariable = value;
    }

}
