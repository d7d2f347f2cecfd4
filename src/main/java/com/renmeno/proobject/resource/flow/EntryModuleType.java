/*
 * JAXB-bound entry step of a flow that extends CodingType. Its child elements are variables, a
 * connection flow, an exception description and an exception code, and it has an ignoreException
 * attribute. The variable list is created lazily and returned live for in-place edits. The other
 * fields are plain nullable pass-through properties.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "entryModuleType", propOrder = { "variable", "flow", "exception", "exceptionCode" } )
public class EntryModuleType extends CodingType
{
    protected List<VariableType> variable;
    protected FlowType flow;
    protected ExceptionType exception;
    protected String exceptionCode;
    @XmlAttribute( name = "ignoreException" )
    protected Boolean ignoreException;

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

    // Returns the boxed value, so null means the attribute was absent rather than false.
    public Boolean isIgnoreException()
    {
        return this.ignoreException;
    }

    public void setIgnoreException( Boolean value )
    {
        this.ignoreException = value;
    }
}
