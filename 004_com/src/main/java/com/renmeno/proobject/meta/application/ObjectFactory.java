/*
 * Registry that JAXB consults to create the application metadata classes, with one plain factory
 * method per type and one method that wraps an ApplicationMeta as the root application element.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the root element; it must match the namespace and name declared in the
     * XmlElementDecl on createApplication.
     */
    private final static QName _Application_QNAME = new QName("http://www.vendor.example/proobject/application/runtime", "application");

    public ObjectFactory() {
    }

    public ApplicationMeta createApplicationMeta() {
        return new ApplicationMeta();
    }

    public SecurityConfig createSecurityConfig() {
        return new SecurityConfig();
    }

    public SecurityServiceConfig createSecurityServiceConfig() {
        return new SecurityServiceConfig();
    }

    public WebSocketConfig createWebSocketConfig() {
        return new WebSocketConfig();
    }

    public ImageLogConfig createImageLogConfig() {
        return new ImageLogConfig();
    }

    public DeferredServiceConfig createDeferredServiceConfig() {
        return new DeferredServiceConfig();
    }

    @XmlElementDecl(namespace = "http://www.vendor.example/proobject/application/runtime", name = "application")
    public JAXBElement<ApplicationMeta> createApplication(ApplicationMeta value) {
        // The null scope marks the wrapped element as global rather than local to another type.
        return new JAXBElement<ApplicationMeta>(_Application_QNAME, ApplicationMeta.class, null, value);
    }

}
