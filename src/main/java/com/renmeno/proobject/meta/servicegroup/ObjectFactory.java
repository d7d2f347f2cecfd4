package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import kr.co.renmeno.proobject.prominer.ProminerResultMeta;

/**
 * <p>this object contains factory methods for each 
 * java content interface and java element interface 
 * generated in the com.renmeno.proobject.meta.servicegroup package. 
 * <p>an objectfactory allows you to programatically 
 * construct new instances of the java representation 
 * for xml content. the java representation of xml 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups. factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ServiceGroup_QNAME = new QName("http://www.renmeno.co.kr/proobject/servicegroup", "service-group");
    private final static QName _ProminerResultMeta_QNAME = new QName("http://www.renmeno.co.kr/proobject/servicegroup", "prominer-result-meta");

    /**
     * <p> create a new objectfactory that can be used 
     * to create new instances of schema derived classes 
     * for package: com.renmeno.proobject.meta.servicegroup
     * 
     */
    public ObjectFactory() {
    }

    /**
     * <p> create an instance of {@link ServiceGroupMeta }
     * 
     */
    public ServiceGroupMeta createServiceGroupMeta() {
        // Plain constructor with no defaults applied. Every boxed field starts null and every list
        // starts null until its getter runs.
        return new ServiceGroupMeta();
    }

    /**
     * <p> create an instance of {@link ServiceMeta }
     * 
     */
    public ServiceMeta createServiceMeta() {
        return new ServiceMeta();
    }

    /**
     * <p> create an instance of {@link ErrorService }
     * 
     */
    public ErrorService createErrorService() {
        return new ErrorService();
    }

    /**
     * <p> create an instance of {@link RendezvousService }
     * 
     */
    public RendezvousService createRendezvousService() {
        return new RendezvousService();
    }

    /**
     * <p> create an instance of {@link ThreadPool }
     * 
     */
    public ThreadPool createThreadPool() {
        return new ThreadPool();
    }

    /**
     * <p> create an instance of {@link BoMeta }
     * 
     */
    public BoMeta createBoMeta() {
        return new BoMeta();
    }

    /**
     * <p> create an instance of {@link DoMeta }
     * 
     */
    public DoMeta createDoMeta() {
        return new DoMeta();
    }

    /**
     * <p> create an instance of {@link DtoMeta }
     * 
     */
    public DtoMeta createDtoMeta() {
        return new DtoMeta();
    }

    /**
     * <p> create an instance of {@link ObjectMeta }
     * 
     */
    public ObjectMeta createObjectMeta() {
        return new ObjectMeta();
    }

    /**
     * <p> create an instance of {@link MessageBundleConfig }
     * 
     */
    public MessageBundleConfig createMessageBundleConfig() {
        return new MessageBundleConfig();
    }

    /**
     * <p> create an instance of {@link TransactionConfig }
     * 
     */
    public TransactionConfig createTransactionConfig() {
        return new TransactionConfig();
    }

    /**
     * <p> create an instance of {@link DatasourceType }
     * 
     */
    public DatasourceType createDatasourceType() {
        return new DatasourceType();
    }

    /**
     * <p> create an instance of {@link JAXBElement }{@code <}{@link ServiceGroupMeta }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", name = "service-group")
    public JAXBElement<ServiceGroupMeta> createServiceGroup(ServiceGroupMeta value) {
        // ServiceGroupMeta carries no @XmlRootElement, so it must be wrapped here before it can be
        // marshalled as a document root. The null scope makes service-group a global element.
        return new JAXBElement<ServiceGroupMeta>(_ServiceGroup_QNAME, ServiceGroupMeta.class, null, value);
    }

    /**
     * <p> create an instance of {@link JAXBElement }{@code <}{@link ProminerResultMeta }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", name = "prominer-result-meta")
    public JAXBElement<ProminerResultMeta> createProminerResultMeta(ProminerResultMeta value) {
        // ProminerResultMeta is imported from another package but is declared here as a root
        // element in the servicegroup namespace. A context built from this factory can therefore
        // read prominer-result-meta documents.
        return new JAXBElement<ProminerResultMeta>(_ProminerResultMeta_QNAME, ProminerResultMeta.class, null, value);
    }

}
