/*
 * Wraps the repeated ddlModule elements of a flow. getDdlModule creates the list on its first call
 * and returns the live list, so callers add entries to it directly, since there is no setter.
 */
package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ddlModulesType", propOrder = { "ddlModule" } )
public class DdlModulesType
{
    protected List<DdlModuleType> ddlModule;

    public List<DdlModuleType> getDdlModule()
    {
        if (this.ddlModule == null) {
            this.ddlModule = new ArrayList<DdlModuleType>();
        }
        return this.ddlModule;
    }
}
