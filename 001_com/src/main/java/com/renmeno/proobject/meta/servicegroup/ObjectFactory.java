/*
 * Serves as the JAXB registry for service-group metadata. Plain factory methods return fresh,
 * unpopulated binding objects. The two @XmlElementDecl methods wrap a given value in a JAXBElement
 * under a fixed qualified name, so it can be marshalled as a root element.
 */
package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import kr.co.renmeno.proobject.prominer.ProminerResultMeta;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ServiceGroup_QNAME = new QName("http://www.renmeno.co.kr/proobject/servicegroup", "service-group");
    private final static QName _ProminerResultMeta_QNAME = new QName("http://www.renmeno.co.kr/proobject/servicegroup", "prominer-result-meta");

    public ObjectFactory() {

    }

    public ServiceGroupMeta createServiceGroupMeta() {
        return new ServiceGroupMeta();
    }

    public ServiceMeta createServiceMeta() {
        return new ServiceMeta();
    }

    public ErrorService createErrorService() {
        return new ErrorService();
    }

    public RendezvousService createRendezvousService() {
        return new RendezvousService();
    }

    public BoMeta createBoMeta() {
        return new BoMeta();
    }

    public DoMeta createDoMeta() {
        return new DoMeta();
    }

    public DtoMeta createDtoMeta() {
        return new DtoMeta();
    }

    public ObjectMeta createObjectMeta() {
        return new ObjectMeta();
    }

    public MessageBundleConfig createMessageBundleConfig() {
        return new MessageBundleConfig();
    }

    public TransactionConfig createTransactionConfig() {
        return new TransactionConfig();
    }

    public DatasourceType createDatasourceType() {
        return new DatasourceType();
    }

    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", name = "service-group")
    public JAXBElement<ServiceGroupMeta> createServiceGroup(ServiceGroupMeta value) {
        // The null scope argument makes this a global, top-level element rather than one scoped to
        // a containing type.
        return new JAXBElement<ServiceGroupMeta>(_ServiceGroup_QNAME, ServiceGroupMeta.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", name = "prominer-result-meta")
    public JAXBElement<ProminerResultMeta> createProminerResultMeta(ProminerResultMeta value) {
        // Same wrapping for a class from another package, which binds it under this package's
        // namespace.
        return new JAXBElement<ProminerResultMeta>(_ProminerResultMeta_QNAME, ProminerResultMeta.class, null, value);
    }

}
