/*
 * Holds the ordered connectionId strings of a flow as repeated elements. The list is created on
 * first access and returned live, so connections are added or removed through it and their order
 * is kept.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "flowType", propOrder = { "connectionId" } )
public class FlowType
{
    protected List<String> connectionId;

    public List<String> getConnectionId()
    {
        if (this.connectionId == null) {
            this.connectionId = new ArrayList<String>();
        }
        return this.connectionId;
    }
}
