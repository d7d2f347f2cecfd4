/*
 * Holds a single throwException attribute for a step's exception setting. It has no child
 * elements, and the value is null when the attribute is absent.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "exceptionType" )
public class ExceptionType
{
    @XmlAttribute( name = "throwException" )
    protected String throwException;

    public String getThrowException()
    {
        return this.throwException;
    }

    public void setThrowException( String value )
    {
        this.throwException = value;
    }
}
