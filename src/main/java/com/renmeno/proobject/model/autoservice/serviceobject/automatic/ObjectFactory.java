package com.renmeno.proobject.model.autoservice.serviceobject.automatic;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.model.autoservice.serviceobject.automatic
 * package. An ObjectFactory allows you to programatically construct new instances
 * of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This namespace must match the one in this package's package-info, or the element will not
     * bind to AutoServiceObjectType.
     */
    private final static QName _AutoServiceObjectType_QNAME = new QName("http://www.vendor.example/proobject/serviceobject-automatic", "autoServiceObjectType");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived classes for package: com.renmeno.proobject.model.autoservice.serviceobject.automatic
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AutoServiceObjectType }}
     * 
     */
    public AutoServiceObjectType createAutoServiceObjectType() {
        // Returns a bare object. The class has no @XmlRootElement, so it cannot be marshalled as a
        // root on its own.
        return new AutoServiceObjectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AutoServiceObjectType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/proobject/serviceobject-automatic", name = "autoServiceObjectType")
    public JAXBElement<AutoServiceObjectType> createAutoServiceObjectType(AutoServiceObjectType value) {
        // Wraps the value as the global autoServiceObjectType element so it can be marshalled or
        // unmarshalled as a document root. A null scope marks the declaration as global.
        return new JAXBElement<AutoServiceObjectType>(_AutoServiceObjectType_QNAME, AutoServiceObjectType.class, null, value);
    }

}
