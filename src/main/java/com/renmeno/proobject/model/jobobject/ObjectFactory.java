package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.model.jobobject package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace must match package-info, so the root and its children share one qualified
     * namespace.
     */
    private final static QName _JobObject_QNAME = new QName("http://www.renmeno.co.kr/proobject/jobobject", "jobObject");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.model.jobobject
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JobObjectType }
     * 
     */
    public JobObjectType createJobObjectType() {
        return new JobObjectType();
    }

    /**
     * Create an instance of {@link BlockListType }
     * 
     */
    public BlockListType createBlockListType() {
        return new BlockListType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobObjectType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/jobobject", name = "jobObject")
    public JAXBElement<JobObjectType> createJobObject(JobObjectType value) {
        // A null scope makes this a global element. JobObjectType carries no XmlRootElement, so
        // wrap it with this method before marshalling it as a root.
        return new JAXBElement<JobObjectType>(_JobObject_QNAME, JobObjectType.class, null, value);
    }

}
