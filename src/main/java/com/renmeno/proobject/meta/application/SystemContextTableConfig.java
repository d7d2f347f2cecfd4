/*
 * Holds the schema and table pair nested under a system context's context-table element.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "system-context-table-config", propOrder = {
    "schema",
    "table"
})
public class SystemContextTableConfig {

    // Both fields are schema-required, yet binding alone does not enforce it, so either may be
    // null after unmarshalling.
    @XmlElement(required = true)
    protected String schema;
    @XmlElement(required = true)
    protected String table;

    public String getSchema() {
        return schema;
    }


    public void setSchema(String value) {
        this.schema = value;
    }


    public String getTable() {
        return table;
    }


    public void setTable(String value) {
        this.table = value;
    }

}
