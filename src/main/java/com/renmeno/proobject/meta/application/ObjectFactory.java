/*
 * Serves as the JAXB registry for this package: a context built from the package finds it and uses
 * its methods to make each bound type. createApplication wraps an ApplicationMeta in a JAXBElement
 * named application, which is how the root element is written and read.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name in the XmlElementDecl below, or marshalled roots and
     * declared roots disagree.
     */
    private final static QName _Application_QNAME = new QName("http://www.renmeno.co.kr/proobject/application/runtime", "application");

    public ApplicationMeta createApplicationMeta() {
        return new ApplicationMeta();
    }

    public MessageBundleConfig createMessageBundleConfig() {
        return new MessageBundleConfig();
    }

    public SecurityConfig createSecurityConfig() {
        return new SecurityConfig();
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

    public SystemContextConfig createSystemContextConfig() {
        return new SystemContextConfig();
    }

    public SystemContextTableConfig createSystemContextTableConfig() {
        return new SystemContextTableConfig();
    }


    public ApplicationMeta.OnBootService createApplicationMetaOnBootService() {
        return new ApplicationMeta.OnBootService();
    }

    /**
     * Null scope makes this a global element, so an application root unmarshals to a JAXBElement
     * whose getValue is the ApplicationMeta.
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/application/runtime", name = "application")
    public JAXBElement<ApplicationMeta> createApplication(ApplicationMeta value) {
        return new JAXBElement<ApplicationMeta>(_Application_QNAME, ApplicationMeta.class, null, value);
    }

}
