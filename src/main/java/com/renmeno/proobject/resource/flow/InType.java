/*
 * Pairs an optional transformation element with an optional byPass element, written in that order.
 * Both fields are null until they are set or present in the XML, and the class requires neither.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "inType", propOrder = { "transformation", "byPass" } )
public class InType
{
    protected TransformationType transformation;
    protected ByPassType byPass;

    public TransformationType getTransformation()
    {
        return this.transformation;
    }

    public void setTransformation( TransformationType value )
    {
        this.transformation = value;
    }

    public ByPassType getByPass()
    {
        return this.byPass;
    }

    public void setByPass( ByPassType value )
    {
        this.byPass = value;
    }
}
