/*
 * Groups the from/to mappings of a deferred step under a type attribute of ModuleType. getFromTo
 * creates the list lazily and returns it live for in-place edits. type stays null when the
 * attribute is absent.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "deferredType", propOrder = { "fromTo" } )
public class DeferredType
{
    protected List<DeferredFromToType> fromTo;
    @XmlAttribute( name = "type" )
    protected ModuleType type;

    public List<DeferredFromToType> getFromTo()
    {
        if (this.fromTo == null) {
            this.fromTo = new ArrayList<DeferredFromToType>();
        }
        return this.fromTo;
    }

    public ModuleType getType()
    {
        return this.type;
    }

    public void setType( ModuleType value )
    {
        this.type = value;
    }
}
