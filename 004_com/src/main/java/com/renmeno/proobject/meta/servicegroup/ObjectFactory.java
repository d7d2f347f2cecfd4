/*
 * Registers with JAXB a factory method that returns a new empty instance of each bound type in
 * this package, plus one element declaration that wraps a ServiceGroupMeta as the root
 * service-group element.
 */
package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by every createServiceGroup call, so its namespace and local name must match the
     * XmlElementDecl annotation below.
     */
    private static final QName _ServiceGroup_QNAME = new QName(
	    "http://www.renmeno.co.kr/proobject/servicegroup", "service-group");

    public ObjectFactory() {
    }

    public ServiceGroupMeta createServiceGroupMeta() {
	return new ServiceGroupMeta();
    }

    public ServiceMeta createServiceMeta() {
	return new ServiceMeta();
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

    public TransactionConfig createTransactionConfig() {
	return new TransactionConfig();
    }

    public DatasourceType createDatasourceType() {
	return new DatasourceType();
    }

    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", name = "service-group")
    public JAXBElement<ServiceGroupMeta> createServiceGroup(ServiceGroupMeta value) {
	// A null scope declares the element as global, not local to some enclosing type.
	return new JAXBElement<ServiceGroupMeta>(_ServiceGroup_QNAME, ServiceGroupMeta.class, null, value);
    }
}
