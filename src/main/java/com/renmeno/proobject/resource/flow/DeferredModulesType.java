/*
 * Holds the repeated deferredModule elements of a flow. The getter builds an empty list on its
 * first call and returns that same live list afterwards, so modules are attached by adding to it.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "deferredModulesType", propOrder = { "deferredModule" } )
public class DeferredModulesType
{
    protected List<DeferredModuleType> deferredModule;

    public List<DeferredModuleType> getDeferredModule()
    {
        if (this.deferredModule == null) {
            this.deferredModule = new ArrayList<DeferredModuleType>();
        }
        return this.deferredModule;
    }
}
