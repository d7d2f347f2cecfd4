/*
 * Holds the repeated innerModule elements. getInnerModule creates an empty list on first use and
 * returns the same live list afterwards, so steps are attached by adding to it.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "innerModulesType", propOrder = { "innerModule" } )
public class InnerModulesType
{
    protected List<InnerModuleType> innerModule;

    public List<InnerModuleType> getInnerModule()
    {
        if (this.innerModule == null) {
            this.innerModule = new ArrayList<InnerModuleType>();
        }
        return this.innerModule;
    }
}
