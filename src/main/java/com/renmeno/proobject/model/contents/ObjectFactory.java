package com.renmeno.proobject.model.contents;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.model.contents package. 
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

    private final static QName _Contents_QNAME = new QName("http://www.renmeno.co.kr/proobject/contents", "contents");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.model.contents
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ContentsType }
     * 
     */
    public ContentsType createContentsType() {
        return new ContentsType();
    }

    /**
     * Create an instance of {@link RowType }
     * 
     */
    public RowType createRowType() {
        return new RowType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContentsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/contents", name = "contents")
    public JAXBElement<ContentsType> createContents(ContentsType value) {
        // ContentsType has no @XmlRootElement, so marshalling it as a document root needs this
        // wrapper. The null scope declares contents as a global element.
        return new JAXBElement<ContentsType>(_Contents_QNAME, ContentsType.class, null, value);
    }

}
