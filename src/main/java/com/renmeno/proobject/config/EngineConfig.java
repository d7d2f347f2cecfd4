/*
 * JAXB binds these fields straight from the XML elements named in their annotations, since access
 * is by field; the getters and setters pass values through with no checks or defaults. Every value
 * stays a string, so class names, URLs and the path are interpreted only by the code that reads
 * them. propOrder sets the order of elements when marshalled and must list every mapped field, or
 * JAXB rejects the class.
 */
package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The engine-config section of proobject.xml: the servlet listener, JNDI, data sources and
 * transaction manager the engine uses. A missing element leaves its value null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "engine-config", propOrder = {
    "listenerName",
    "initialContextFactory",
    "providerUrl",
    "path",
    "proObjectDatasource",
    "testMockDatasource",
    "transactionManagerFactoryClass",
    "containerName",
    "hostName"
})
public class EngineConfig {

    // The XML names differ from the field names, so renaming a field leaves existing files
    // readable, while renaming an element in its annotation does not.
    @XmlElement(name = "listener-name")
    protected String listenerName;
    @XmlElement(name = "initial-context-factory")
    protected String initialContextFactory;
    @XmlElement(name = "provider-url")
    protected String providerUrl;
    @XmlElement(name = "path")
    protected String path;
    @XmlElement(name = "proobject-datasource")
    protected String proObjectDatasource;
    @XmlElement(name = "test-mock-datasource")
    protected String testMockDatasource;
    // Holds a class name as text; nothing here loads or checks it.
    @XmlElement(name = "transaction-manager-factory-class")
    protected String transactionManagerFactoryClass;
    @XmlElement(name = "container-name")
    protected String containerName;
    // A new field needs both an element annotation and a propOrder entry to be bound.
    @XmlElement(name = "host-name")
    protected String hostName;

    public String getListenerName() {
        return listenerName;
    }

    public void setListenerName(String value) {
        this.listenerName = value;
    }

    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String value) {
        this.initialContextFactory = value;
    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public void setProviderUrl(String value) {
        this.providerUrl = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getProObjectDatasource() {
        return proObjectDatasource;
    }

    public void setProObjectDatasource(String value) {
        this.proObjectDatasource = value;
    }

    public String getTestMockDatasource() {
        return testMockDatasource;
    }

    public void setTestMockDatasource(String value) {
        this.testMockDatasource = value;
    }

    public String getTransactionManagerFactoryClass() {
        return transactionManagerFactoryClass;
    }

    public void setTransactionManagerFactoryClass(String value) {
        this.transactionManagerFactoryClass = value;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String value) {
        this.containerName = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

}
