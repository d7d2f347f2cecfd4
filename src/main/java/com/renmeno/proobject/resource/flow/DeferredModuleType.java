/*
 * JAXB-bound deferred step that extends CodingType with one nested deferred element and four
 * string attributes: selection, serviceName, input and syncStore. Each field is null until it is
 * set or read from an element or attribute present in the XML. The accessors pass values through
 * unchanged.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "deferredModuleType", propOrder = { "deferred" } )
public class DeferredModuleType extends CodingType
{
    // This is the only child element listed in propOrder. The four fields below are attributes, so
    // their order in the class has no effect on the XML.
    protected DeferredType deferred;
    @XmlAttribute( name = "selection" )
    protected String selection;
    @XmlAttribute( name = "serviceName" )
    protected String serviceName;
    @XmlAttribute( name = "input" )
    protected String input;
    @XmlAttribute( name = "syncStore" )
    protected String syncStore;

    public DeferredType getDeferred()
    {
        return this.deferred;
    }

    public void setDeferred( DeferredType value )
    {
        this.deferred = value;
    }

    public String getSelection()
    {
        return this.selection;
    }

    public void setSelection( String value )
    {
        this.selection = value;
    }

    public String getServiceName()
    {
        return this.serviceName;
    }

    public void setServiceName( String value )
    {
        this.serviceName = value;
    }

    public String getInput()
    {
        return this.input;
    }

    public void setInput( String value )
    {
        this.input = value;
    }

    public String getSyncStore()
    {
        return this.syncStore;
    }

    public void setSyncStore( String value )
    {
        this.syncStore = value;
    }
}
