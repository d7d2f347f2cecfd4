package com.renmeno.proobject.meta.messagebundle;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.renmeno.proobject.meta.messagebundle
 * package. * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods
 * for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _MessageBundle_QNAME = new QName("http://www.renmeno.co.kr/proobject/messagebundle", "message-bundle");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.meta.messagebundle
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MessageBundleMeta }
     * 
     */
    public MessageBundleMeta createMessageBundleMeta() {
        return new MessageBundleMeta();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MessageBundleMeta }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/messagebundle", name = "message-bundle")
    public JAXBElement<MessageBundleMeta> createMessageBundle(MessageBundleMeta value) {
        // MessageBundleMeta has no @XmlRootElement, so marshalling it as a document root requires
        // this wrapper. A null scope declares message-bundle as a global element.
        return new JAXBElement<MessageBundleMeta>(_MessageBundle_QNAME, MessageBundleMeta.class, null, value);
    }

}
