/*
 * Unmarshals a DBIO configuration XML stream into a JAXBElement of DbioConfigType. A JAXBContext
 * for the dbio model package is built once when the class loads, and every instance shares it.
 * Each load(InputStream) call creates its own Unmarshaller and SAX reader. Any failure is printed
 * and the call returns null.
 */
package com.renmeno.proobject.model.dbio.loader;

import com.renmeno.proobject.model.dbio.DbioConfigType;
import com.renmeno.proobject.model.dbio.ObjectFactory;
import com.renmeno.proobject.model.dbio.loader.exception.EmptyJaxbContextException;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

public class DbioConfigLoader implements JaxbLoader<DbioConfigType> {

    /**
     * Stays null if the static block fails. JAXBContext is thread-safe but Unmarshaller is not, so
     * load creates a new Unmarshaller on each call.
     */
    private static JAXBContext context = null;


    public static String DBIO_FILE = "dbio_config.xml";

    static {
        try {
            context = JAXBContext.newInstance("com.renmeno.proobject.model.dbio", ObjectFactory.class.getClassLoader());
        } catch (JAXBException je) {
            je.printStackTrace();
        }
    }

    @Override
    public JAXBElement<DbioConfigType> load() {

        return null;
    }

    @Override
    public JAXBElement<DbioConfigType> load(InputStream in) {

        try {
            if (context == null) {
                // The catch below takes this exception, so the caller gets null, not the
                // exception.
                throw new EmptyJaxbContextException("not exist jaxb context");
            }

            Unmarshaller unmarshaller = context.createUnmarshaller();

            // parse through a reader that does not resolve external entities
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Qualified element names have to reach the unmarshaller so they can match the bound
            // types.
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Source source = new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(in));

            // The cast is unchecked. A root that unmarshals to anything other than a JAXBElement
            // throws ClassCastException, and the catch turns that into null.
            return (JAXBElement<DbioConfigType>) unmarshaller.unmarshal(source);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
