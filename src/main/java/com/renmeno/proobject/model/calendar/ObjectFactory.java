package com.renmeno.proobject.model.calendar;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.renmeno.proobject.model.calendar package.
 *
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups. Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Root element name for a wrapped Calendar. Its namespace must match the XmlElementDecl on
     * createCalendar(Calendar).
     */
    private final static QName _Calendar_QNAME = new QName("http://www.renmeno.co.kr/proobject/calendar", "calendar");
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.model.calendar
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Calendar }
     * 
     */
    public Calendar createCalendar() {
        return new Calendar();
    }

    /**
     * Create an instance of {@link DateMaskType }
     * 
     */
    public DateMaskType createDateMaskType() {
        return new DateMaskType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Calendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/calendar", name = "calendar")
    public JAXBElement<Calendar> createCalendar(Calendar value) {
        // Calendar has no XmlRootElement, so marshalling it as a document needs this wrapper. A
        // null scope declares calendar as a global element.
        return new JAXBElement<Calendar>(_Calendar_QNAME, Calendar.class, null, value);
    }
}
