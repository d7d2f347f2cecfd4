/*
 * Defines one system context entry, several of which ApplicationMeta keeps in its systemContext
 * list: a name, a context object, an optional table location, an optional initializer and an
 * optional default datasource. Fields bind straight from XML elements, with no checks.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "system-context-config", propOrder = {
    "name",
    "contextObject",
    "contextTable",
    "contextInitializer",
    "defaultDatasource"
})
public class SystemContextConfig {

    // name and contextObject are required in the schema only; without validation, a missing
    // element leaves them null, so readers should test them before use.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "context-object", required = true)
    protected String contextObject;
    // Nested schema and table pair; null when the context-table element is missing.
    @XmlElement(name = "context-table")
    protected SystemContextTableConfig contextTable;
    @XmlElement(name = "context-initializer")
    protected String contextInitializer;
    @XmlElement(name = "default-datasource")
    protected String defaultDatasource;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getContextObject() {
        return contextObject;
    }

    public void setContextObject(String value) {
        this.contextObject = value;
    }

    public SystemContextTableConfig getContextTable() {
        return contextTable;
    }

    public void setContextTable(SystemContextTableConfig value) {
        this.contextTable = value;
    }

    public String getContextInitializer() {
        return contextInitializer;
    }

    public void setContextInitializer(String value) {
        this.contextInitializer = value;
    }

    public String getDefaultDatasource() {
        return defaultDatasource;
    }

    public void setDefaultDatasource(String value) {
        this.defaultDatasource = value;
    }

}
