/*
 * Binds the XML settings for callable access: a data source and schema, procedure and function
 * name lists, and optional callable statements, in that element order. List properties have
 * getters but no setters; each getter creates an empty list on first call and returns the live
 * list, so callers add entries to it directly.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callableAttributeType", propOrder = {
    "datasource",
    "schema",
    "procedures",
    "functions",
    "callablestatements"
})
public class CallableAttributeType {
    @XmlElement(required = true)
    protected String datasource;
    @XmlElement(required = true)
    protected String schema;
    @XmlElement(required = true)
    protected List<String> procedures;
    @XmlElement(required = true)
    protected List<String> functions;
    protected List<FullstatementType> callablestatements;
    
    public String getDatasource() {
        return datasource;
    }
    
    public void setDatasource(String value) {
        this.datasource = value;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String value) {
        this.schema = value;
    }

    // Creates the list on first call, so later calls return the same instance and changes made
    // through it stay in this object.
    public List<String> getProcedures() {
        if (procedures == null) {
            procedures = new ArrayList<String>();
        }
        return this.procedures;
    }

    public List<String> getFunctions() {
        if (functions == null) {
            functions = new ArrayList<String>();
        }
        return this.functions;
    }
    
    public List<FullstatementType> getCallablestatements() {
        if (callablestatements == null) {
            callablestatements = new ArrayList<FullstatementType>();
        }
        return this.callablestatements;
    }
}
