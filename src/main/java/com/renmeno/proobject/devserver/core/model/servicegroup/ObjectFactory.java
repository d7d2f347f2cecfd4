/*
 * Registry that JAXB reads to build the service-group model, with one plain factory method per
 * bound class and a JAXBElement wrapper for the root element. ServiceGroupDef carries no
 * @XmlRootElement, so a top-level service-group element is declared and wrapped only through
 * createServiceGroup and its QName.
 */
package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ServiceGroup_QNAME = new QName("http://www.renmeno.co.kr/proobject/serviceGroup", "service-group");


    public ObjectFactory() {
    }


    public ServiceGroupDef createServiceGroupDef() {
        return new ServiceGroupDef();
    }


    public ServiceDef createServiceDef() {
        return new ServiceDef();
    }


    public BatchServiceDef createBatchServiceDef() {
        return new BatchServiceDef();
    }


    public JobDef createJobDef() {
        return new JobDef();
    }


    public ResidentJobDef createResidentJobDef() {
        return new ResidentJobDef();
    }


    public Operation createOperation() {
        return new Operation();
    }


    public DefinedArg createDefinedArg() {
        return new DefinedArg();
    }


    /**
     * A null scope makes this a global element, so it can appear as a document root.
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/serviceGroup", name = "service-group")
    public JAXBElement<ServiceGroupDef> createServiceGroup(ServiceGroupDef value) {
        return new JAXBElement<ServiceGroupDef>(_ServiceGroup_QNAME, ServiceGroupDef.class, null, value);
    }

}
