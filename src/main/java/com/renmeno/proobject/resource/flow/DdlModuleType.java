/*
 * JAXB-bound holder for one DDL step that extends CodingType with a statement text and a
 * datasource name, written as child elements in that order.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ddlModuleType", propOrder = { "ddlStatement", "datasource" } )
public class DdlModuleType extends CodingType
{
    // Both fields stay null when their element is absent from the XML, and the accessors neither
    // check nor default them.
    protected String ddlStatement;
    protected String datasource;

    public String getDdlStatement()
    {
        return this.ddlStatement;
    }

    public void setDdlStatement( String value )
    {
        this.ddlStatement = value;
    }

    public String getDatasource()
    {
        return this.datasource;
    }

    public void setDatasource( String value )
    {
        this.datasource = value;
    }
}
