/*
 * Reads and writes ProObject resource XML through a single JAXB context, built once when the class
 * loads from a colon-separated list of model packages. Every unmarshal method gets that context
 * from getProobjectJAXBContext, makes a fresh unmarshaller, casts the result to a JAXBElement and
 * returns its value. Every marshal method makes a fresh marshaller, turns on formatted UTF-8
 * output and passes the shared nsMapper as a marshaller property. It then wraps the model in a
 * JAXBElement from that package's ObjectFactory and writes to a string or a file. String-returning
 * marshal methods report failure by returning null; file-writing ones return normally after
 * printing the exception.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.SiteConfigType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.dataobject.ObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Holds only static members, so callers never need an instance.
 */
public class JaxbUtil implements BusinessObject {
    /**
     * proobject jaxb context를 생성하기 위한 패키지 명.
     */
    private static final String PROOBJECT_JAXB_CONTEXT_PATH =
        "com.renmeno.proobject.model"
        + ":com.renmeno.proobject.model.dataobject"
        + ":com.renmeno.proobject.model.dataobjectfactory"
        + ":com.renmeno.proobject.model.queryobject"
        + ":com.renmeno.proobject.model.jobobject"
        + ":com.renmeno.proobject.model.serviceobject"
        + ":com.renmeno.proobject.model.bizobject"
        + ":com.renmeno.proobject.model.taskobject"
        + ":com.renmeno.proobject.resource.flow"
        + ":com.renmeno.proobject.model.contents"
        + ":com.renmeno.proobject.model.autoservice.serviceobject.automatic";

    /**
     * One mapper shared by every marshal call; its methods read only constants, so the same
     * instance serves every marshaller.
     */
    private static ProobjectNamespacePrefixMapper nsMapper =
            new ProobjectNamespacePrefixMapper();

    /**
     * Set once by the static block below and only read afterwards; each method builds its own
     * marshaller or unmarshaller from it instead of keeping one in a field.
     */
    private static JAXBContext proObjectContext;
    static {
        try {
            // Passing JaxbUtil's own class loader makes JAXB find the model packages through the
            // loader that loaded this class, not the thread context loader.
            proObjectContext = JAXBContext.newInstance(
                    PROOBJECT_JAXB_CONTEXT_PATH,
                    JaxbUtil.class.getClassLoader());
        } catch (JAXBException ex) {
            // On failure the exception is only printed and proObjectContext stays null. Class
            // loading still succeeds, and later calls get null from getProobjectJAXBContext.
            ex.printStackTrace();
        }
    }

    /**
     * Reads one complete resource document from the stream. Parse or binding errors propagate to
     * the caller as exceptions.
     */
    public static ProObjectResource unmarshalObject(InputStream is)
        throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // The cast to JAXBElement holds when JAXB returns the root wrapped, as it does for roots
        // declared through an ObjectFactory; an unwrapped root object would throw
        // ClassCastException here.
        @SuppressWarnings("unchecked") JAXBElement<ProObjectResource> element
            = (JAXBElement<ProObjectResource>) context
                .createUnmarshaller().unmarshal(is);
        // Because the generic cast is unchecked, a wrong value type is only caught by the cast the
        // compiler adds at this return, which throws ClassCastException.
        return element.getValue();
    }

    /**
     * Same path as the stream variant, except that JAXB opens and reads the file itself.
     */
    public static ProObjectResource unmarshalObject(File file)
    	throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        @SuppressWarnings("unchecked") JAXBElement<ProObjectResource> element
            = (JAXBElement<ProObjectResource>) context
                .createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Reads a data object factory document; the root element must be one the context binds to
     * DataObjectfactoryType.
     */
    public static DataObjectfactoryType unmarshalDataObjectFactory(File file)
        throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        @SuppressWarnings("unchecked") JAXBElement<DataObjectfactoryType> element
            = (JAXBElement<DataObjectfactoryType>) context
                .createUnmarshaller().unmarshal(file);
        // If the document's root maps to another model type, the ClassCastException is raised at
        // this return rather than in the caller.
        return element.getValue();
    }

    public static DataObjectfactoryType unmarshalDataObjectFactory(
            InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        @SuppressWarnings("unchecked") JAXBElement<DataObjectfactoryType> element
            = (JAXBElement<DataObjectfactoryType>) context
                .createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Same unmarshal steps as unmarshalObject, with DataObjectType as the expected value type.
     */
    public static DataObjectType unmarshalDataObject(File file)
            throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<DataObjectType> element
		= (JAXBElement<DataObjectType>) context
			.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    public static DataObjectType unmarshalDataObject(InputStream is)
            throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<DataObjectType> element
		= (JAXBElement<DataObjectType>) context
			.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Reads a query object document; the root must map to QueryObjectType, or the return throws
     * ClassCastException.
     */
    public static QueryObjectType unmarshalQueryObject(File file)
    	throws Exception {
    	JAXBContext context = getProobjectJAXBContext();
    	@SuppressWarnings("unchecked") JAXBElement<QueryObjectType> element
    		= (JAXBElement<QueryObjectType>) context
    			.createUnmarshaller().unmarshal(file);
    	return element.getValue();
    }

	public static QueryObjectType unmarshalQueryObject(InputStream is)
		throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<QueryObjectType> element
			= (JAXBElement<QueryObjectType>) context
				.createUnmarshaller().unmarshal(is);
		return element.getValue();
	}

        /**
         * Reads a service object file through the shared context; any JAXBException from parsing
         * goes to the caller.
         */
        public static ServiceObjectType unmarshalServiceObject(File file)
    	throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<ServiceObjectType> element
		= (JAXBElement<ServiceObjectType>) context
			.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    public static ServiceObjectType unmarshalServiceObject(InputStream is)
    		throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<ServiceObjectType> element
		= (JAXBElement<ServiceObjectType>) context
			.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Reads an automatic service object definition; its package is the last entry of
     * PROOBJECT_JAXB_CONTEXT_PATH, which is what lets the shared context bind it.
     */
    public static AutoServiceObjectType unmarshalAuto (File file)
            throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<AutoServiceObjectType> element
			= (JAXBElement<AutoServiceObjectType>) context
		.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    public static AutoServiceObjectType unmarshalAuto (InputStream is)
            throws Exception {
            JAXBContext context = getProobjectJAXBContext();
        @SuppressWarnings("unchecked") JAXBElement<AutoServiceObjectType> element
        	= (JAXBElement<AutoServiceObjectType>) context
        .createUnmarshaller().unmarshal(is);
        return element.getValue();

    }

    /**
     * Reads a business object document from a file; the root must map to BizObjectType.
     */
    public static BizObjectType unmarshalBizObject(File file)
    		throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<BizObjectType> element
		= (JAXBElement<BizObjectType>) context
			.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    public static BizObjectType unmarshalBizObject(InputStream is)
    		throws Exception {
        JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked") JAXBElement<BizObjectType> element
		= (JAXBElement<BizObjectType>) context
			.createUnmarshaller().unmarshal(is);
        return element.getValue();

    }

    /**
     * Serialize a DataObject to an XML string.
     *
     * @param model model dataobject
     * @return the XML, or null if marshaling failed
     */
    public static String marshalDataObject(DataObjectType model) {
        // Any exception, including a NullPointerException when the shared context was never built,
        // is caught; it is printed and null is returned, so callers must check the result.
        try {
            JAXBContext context = getProobjectJAXBContext();
            // The StringWriter collects characters, so the UTF-8 setting only decides the encoding
            // named in the XML declaration of the returned string.
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            // Formatted output adds line breaks and indentation, so the XML is readable when
            // written back to resource files.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // This property, read by the JAXB reference implementation, hands nsMapper to the
            // marshaller so known namespaces get the fixed prefixes from INamespaceManager instead
            // of generated ones.
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            // marshal needs a root element name; wrapping the model in the JAXBElement from the
            // dataobject ObjectFactory supplies it.
            marshaller.marshal(new ObjectFactory().createDataObject(model), out);
            return out.toString();
        } catch (Exception ex) {
            System.out.println("failed to marshal" + ex);
            return null;
        }
    }

    /**
     * Serialize a DataObject to the specified physical file.
     *
     * @param model model dataobject
     * @param file target file
     */
    public static void marshalDataObject(DataObjectType model, File file) {
        // Failures are printed and swallowed, so the caller gets no signal when the file was not
        // written.
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The marshaller opens the target file itself; the same ObjectFactory wrapping as the
            // string variant gives the root element.
            marshaller.marshal(new ObjectFactory().createDataObject(model), file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serialize a ServiceObject to an XML string.
     *
     * @param model model serviceobject
     * @return the XML, or null if marshaling failed
     */
    public static String marshalServiceObject(ServiceObjectType model) {
        // Same steps as the string form of marshalDataObject, with the root element taken from the
        // serviceobject ObjectFactory.
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // Fully qualified because the dataobject ObjectFactory is the one imported; each model
            // package has its own factory.
            marshaller.marshal(
                    new com.renmeno.proobject.model.serviceobject.ObjectFactory()
                            .createServiceObject(model),
                    out);
            return out.toString();
        } catch (Exception ex) {
            System.out.println("failed to marshal" + ex);
            return null;
        }
    }

    /**
     * Serialize a ServiceObject to the specified physical file.
     *
     * @param model model serviceobject
     * @param file target file
     */
    public static void marshalServiceObject(ServiceObjectType model,
            File file) {
        // Writes the service object to the file; exceptions are only printed, and the method
        // returns normally either way.
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(
                    new com.renmeno.proobject.model.serviceobject.ObjectFactory()
                            .createServiceObject(model),
                    file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serialize a AutoService to an XML string.
     *
     * @param model model autoservice
     * @return the XML, or null if marshaling failed
     */
    public static String marshalAutoServiceObject(AutoServiceObjectType model) {
        // Same steps as the other string marshal methods, with the automatic service package's
        // ObjectFactory supplying the root element.
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The wrapper comes from createAutoServiceObjectType on the factory of the automatic
            // package, not from the serviceobject package.
            marshaller.marshal(
                    new com.renmeno.proobject.model.autoservice.serviceobject.automatic
                            .ObjectFactory()
                            .createAutoServiceObjectType(model),
                    out);
            return out.toString();
        } catch (Exception ex) {
            System.out.println("failed to marshal" + ex);
            return null;
        }
    }

    /**
     * Serialize a AutoService to the specified physical file.
     *
     * @param model model autoservice
     * @param file target file
     */
    public static void marshalAutoServiceObject(AutoServiceObjectType model,
            File file) {
        // File form of marshalAutoServiceObject; a failure is printed and leaves the caller
        // uninformed.
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(
                    new com.renmeno.proobject.model.autoservice.serviceobject.automatic
                            .ObjectFactory()
                            .createAutoServiceObjectType(model),
                    file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serialize a BizObject to an XML string.
     *
     * @param model model bizobject
     * @return the XML, or null if marshaling failed
     */
    public static String marshalBizObject(BizObjectType model) {
        // Returns the business object as formatted XML, or null after printing the exception if
        // anything fails.
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            // The bizobject ObjectFactory gives the root element, so the output starts with the
            // bizObject root element.
            marshaller.marshal(
                    new com.renmeno.proobject.model.bizobject.ObjectFactory()
                            .createBizObject(model),
                    out);
            return out.toString();
        } catch (Exception ex) {
            System.out.println("failed to marshal" + ex);
            return null;
        }
    }



    /**
     * Serialize a BizObject to the specified physical file.
     *
     * @param model model bizobject
     * @param file target file
     */
    public static void marshalBizObject(BizObjectType model, File file) {
        // Writes the business object to the file, wrapped by the bizobject ObjectFactory;
        // exceptions are printed, not thrown.
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(
                    new com.renmeno.proobject.model.bizobject.ObjectFactory()
                            .createBizObject(model),
                    file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes a job object to the file, wrapped by the jobobject ObjectFactory; failures are
     * printed and the method returns normally.
     */
    public static void marshalJobObject(JobObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(
                    new com.renmeno.proobject.model.jobobject.ObjectFactory()
                            .createJobObject(model),
                    file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * String form of marshalJobObject; returns null after printing the exception when marshaling
     * fails.
     */
    public static String marshalJobObject(JobObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(
                    "com.sun.xml.bind.marshaller.namespacePrefixMapper",
                    nsMapper);
            marshaller.marshal(
                    new com.renmeno.proobject.model.jobobject.ObjectFactory()
                            .createJobObject(model),
                    out);
            return out.toString();
        } catch (Exception ex) {
            System.out.println("failed to marshal" + ex);
            return null;
        }
    }

    /**
     * Returns the query object as formatted XML; on any exception it returns null without printing
     * anything.
     */
    public static String marshalQueryObject(QueryObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                    Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(
                    "com.sun.xml.bind.namespacePrefixMapper",
                    nsMapper);
            marshaller.marshal(
                    new com.renmeno.proobject.model.queryobject.ObjectFactory()
                            .createQueryObject(model),
                    out);
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the query object to the file; the exception is printed and not rethrown.
     */
    public static void marshalQueryObject(QueryObjectType model, File file) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(
					"com.sun.xml.bind.namespacePrefixMapper",
					nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(
					new com.renmeno.proobject.model.queryobject.ObjectFactory()
							.createQueryObject(model),
					file);
		} catch (Exception e) {
			e.printStackTrace();
        }
    }

    /**
     * Reads a job object file; the root must map to JobObjectType, or the return throws
     * ClassCastException.
     */
    public static JobObjectType unmarshalJobObject(File file)
            throws Exception {
    	JAXBContext context = getProobjectJAXBContext();
        @SuppressWarnings("unchecked") JAXBElement<JobObjectType> element
        	= (JAXBElement<JobObjectType>) context
        		.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Stream form of unmarshalJobObject; errors from parsing reach the caller.
     */
    public static JobObjectType unmarshalJobObject(InputStream is)
    	throws Exception {
    	JAXBContext context = getProobjectJAXBContext();
    	@SuppressWarnings("unchecked") JAXBElement<JobObjectType> element
    		= (JAXBElement<JobObjectType>) context
    			.createUnmarshaller().unmarshal(is);
    	return element.getValue();
    }



    /**
     * Site Configuration Content File을 Unmarshalling 한다.
     *
     * @param file site configuration file
     * @return the unmarshaled site configuration
     * @throws Exception
     */
    public static SiteConfigType unmarshalSiteConfigObject(File file)
    	throws Exception {
    	// The site configuration root must be bound in the base model package, the first entry of
    	// PROOBJECT_JAXB_CONTEXT_PATH.
    	JAXBContext context = getProobjectJAXBContext();
    	@SuppressWarnings("unchecked") JAXBElement<SiteConfigType> element
    		= (JAXBElement<SiteConfigType>) context
    			.createUnmarshaller().unmarshal(file);
    	return element.getValue();
    }

    /**
     * Returns the context built at class load without creating anything, so the declared
     * JAXBException is never thrown here; the result is null if the static block's build failed.
     */
    public static JAXBContext getProobjectJAXBContext()
    throws JAXBException {
    	return proObjectContext;
    }
}
