package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.meta.application package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.meta.application
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BoMeta }
     * 
     */
    public BoMeta createBoMeta() {
        // JAXB reads this @XmlRegistry class when a context is built from the package, so each
        // bound class needs a create method here to be known. Every method returns a fresh
        // instance and keeps no state.
        return new BoMeta();
    }

    /**
     * Create an instance of {@link ObjectMeta }
     * 
     */
    public ObjectMeta createObjectMeta() {
        // The shared superclass of BoMeta, DoMeta, DtoMeta and ServiceMeta also has its own
        // factory method, so it can be created by itself.
        return new ObjectMeta();
    }

    /**
     * Create an instance of {@link ServiceMeta }
     * 
     */
    public ServiceMeta createServiceMeta() {
        return new ServiceMeta();
    }

    /**
     * Create an instance of {@link ServiceGroupMeta }
     * 
     */
    public ServiceGroupMeta createServiceGroupMeta() {
        return new ServiceGroupMeta();
    }

    /**
     * Create an instance of {@link RendezvousService }
     * 
     */
    public RendezvousService createRendezvousService() {
        return new RendezvousService();
    }

    /**
     * Create an instance of {@link LogHandler }
     * 
     */
    public LogHandler createLogHandler() {
        return new LogHandler();
    }

    /**
     * Create an instance of {@link ApplicationMeta }
     * 
     */
    public ApplicationMeta createApplicationMeta() {
        return new ApplicationMeta();
    }

    /**
     * Create an instance of {@link DoMeta }
     * 
     */
    public DoMeta createDoMeta() {
        return new DoMeta();
    }

    /**
     * Create an instance of {@link LogInfo }
     * 
     */
    public LogInfo createLogInfo() {
        return new LogInfo();
    }

    /**
     * Create an instance of {@link DtoMeta }
     * 
     */
    public DtoMeta createDtoMeta() {
        return new DtoMeta();
    }

}
