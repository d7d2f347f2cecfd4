/*
 * JAXB-bound inner step of a flow that extends CodingType. Its child elements hold variables, a
 * connection flow, an exception setting, an exception code and a reference id. Its attributes hold
 * its kind, its function and method names, and two flags. The variable list is created lazily and
 * returned live, and every other property is a plain nullable get/set pair. Its first four
 * elements match EntryModuleType, with referenceId added last.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "innerModuleType",
        propOrder = { "variable", "flow", "exception", "exceptionCode", "referenceId" } )
public class InnerModuleType extends CodingType
{
    protected List<VariableType> variable;
    protected FlowType flow;
    protected ExceptionType exception;
    protected String exceptionCode;
    // referenceId is last in propOrder, so it is written after exceptionCode.
    protected String referenceId;
    // Holds one of the InnerModuleKind tokens, such as if or case, and is null when the attribute
    // is absent.
    @XmlAttribute( name = "kind" )
    protected InnerModuleKind kind;
    // CollapsedStringAdapter trims the attribute when it is read and turns each run of whitespace
    // into one space, so " do  Work " is read as "do Work". methodName below gets no such
    // handling.
    @XmlAttribute( name = "functionName" )
    @XmlJavaTypeAdapter( CollapsedStringAdapter.class )
    @XmlSchemaType( name = "token" )
    protected String functionName;
    @XmlAttribute( name = "methodName" )
    protected String methodName;
    @XmlAttribute( name = "ignoreException" )
    protected Boolean ignoreException;
    // Boxed like ignoreException, so it is true, false, or null when the attribute is missing.
    @XmlAttribute( name = "ifElseWhenLast" )
    protected Boolean ifElseWhenLast;

    public List<VariableType> getVariable()
    {
        if (this.variable == null) {
            this.variable = new ArrayList<VariableType>();
        }
        return this.variable;
    }

    public FlowType getFlow()
    {
        return this.flow;
    }

    public void setFlow( FlowType value )
    {
        this.flow = value;
    }

    public ExceptionType getException()
    {
        return this.exception;
    }

    public void setException( ExceptionType value )
    {
        this.exception = value;
    }

    public String getExceptionCode()
    {
        return this.exceptionCode;
    }

    public void setExceptionCode( String value )
    {
        this.exceptionCode = value;
    }

    public String getReferenceId()
    {
        return this.referenceId;
    }

    public void setReferenceId( String value )
    {
        this.referenceId = value;
    }

    public InnerModuleKind getKind()
    {
        return this.kind;
    }

    public void setKind( InnerModuleKind value )
    {
        this.kind = value;
    }

    public String getFunctionName()
    {
        return this.functionName;
    }

    public void setFunctionName( String value )
    {
        this.functionName = value;
    }

    public String getMethodName()
    {
        return this.methodName;
    }

    public void setMethodName( String value )
    {
        this.methodName = value;
    }

    public Boolean isIgnoreException()
    {
        return this.ignoreException;
    }

    public void setIgnoreException( Boolean value )
    {
        this.ignoreException = value;
    }

    public Boolean isIfElseWhenLast()
    {
        return this.ifElseWhenLast;
    }

    public void setIfElseWhenLast( Boolean value )
    {
        this.ifElseWhenLast = value;
    }
}
