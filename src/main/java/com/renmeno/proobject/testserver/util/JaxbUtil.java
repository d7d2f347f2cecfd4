/*
 * Converts ProObject model objects to and from XML with JAXB. One JAXBContext covering the model
 * packages is built when the class loads, and every static method gets it through
 * getProobjectJAXBContext. Unmarshal methods read a File or InputStream, take the value out of the
 * returned JAXBElement and cast it to the requested model type, letting every exception propagate.
 * Marshal methods come in a String and a File form per model type, both writing indented UTF-8 XML
 * under the root element made by that type's ObjectFactory.
 */
package com.renmeno.proobject.testserver.util;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.dataobject.ObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.util.ProobjectNamespacePrefixMapper;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class JaxbUtil implements BusinessObject {

	/**
	 * Colon-separated list of packages the context is built from; every type read or written by
	 * the methods below has to be known through one of these packages.
	 */
	private final static String PROOBJECT_JAXB_CONTEXT_PATH = 
			"com.renmeno.proobject.model:com.renmeno.proobject.model.dataobject:com.renmeno.proobject.model.dataobjectfactory:com.renmeno.proobject.model.jobobject:com.renmeno.proobject.model.serviceobject:com.renmeno.proobject.model.bizobject:com.renmeno.proobject.model.taskobject:com.renmeno.proobject.resource.flow:com.renmeno.proobject.model.contents:com.renmeno.proobject.model.autoservice.serviceobject.automatic";
	
	/**
	 * One prefix mapper instance is shared by every marshaller, so the namespace prefixes in the
	 * output are the same for all model types.
	 */
	private static ProobjectNamespacePrefixMapper nsMapper = new ProobjectNamespacePrefixMapper();
	/**
	 * Built once and reused. A JAXBContext may be shared between threads, but marshallers and
	 * unmarshallers may not, so each method creates its own from this context.
	 */
	private static JAXBContext proObjectContext;
	
	static {
		try {
			// Loads the packages through this class's loader. If creation fails, the stack trace
			// is printed and the field stays null, so each later call fails when it tries to
			// create a marshaller or unmarshaller.
			proObjectContext = JAXBContext.newInstance(PROOBJECT_JAXB_CONTEXT_PATH, JaxbUtil.class.getClassLoader());
		} catch (JAXBException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The root is expected back as a JAXBElement whose value is cast to the result type. A
	 * document whose root is a different model type raises ClassCastException, and parse errors
	 * are thrown to the caller.
	 */
	public static ProObjectResource unmarshalObject(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (ProObjectResource) element.getValue();
	}
	
	/**
	 * Generic form: any root whose value is a ProObjectResource can be read here, so callers that
	 * do not know the concrete type can use it and cast later.
	 */
	public static ProObjectResource unmarshalObject(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (ProObjectResource) element.getValue();
	}
	
	/**
	 * Reads a data object factory document; the steps match unmarshalObject, only the cast
	 * differs.
	 */
	public static DataObjectfactoryType unmarshalDataObjectFactory(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (DataObjectfactoryType) element.getValue();
	}
	
	public static DataObjectfactoryType unmarshalDataObjectFactory(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (DataObjectfactoryType) element.getValue();
	}
	
	/**
	 * Reads a data object document; the File and InputStream forms differ only in the source
	 * passed to unmarshal.
	 */
	public static DataObjectType unmarshalDataObject(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (DataObjectType) element.getValue();
	}
	
	public static DataObjectType unmarshalDataObject(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (DataObjectType) element.getValue();
	}
	
	/**
	 * Reads a service object document; a document holding another model type fails at the cast.
	 */
	public static ServiceObjectType unmarshalServiceObject(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (ServiceObjectType) element.getValue();
	}
	
	public static ServiceObjectType unmarshalServiceObject(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (ServiceObjectType) element.getValue();
	}
	
	
	
	/**
	 * Reads an automatic service object document with the same shared context.
	 */
	public static AutoServiceObjectType unmarshalAuto(File file) throws Exception{
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);

		return (AutoServiceObjectType) element.getValue();
	}
	
	public static AutoServiceObjectType unmarshalAuto(InputStream is) throws Exception{
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);

		return (AutoServiceObjectType) element.getValue();
	}
	
	

	/**
	 * Reads a business object document; exceptions reach the caller unchanged.
	 */
	public static BizObjectType unmarshalBizObject(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (BizObjectType) element.getValue();
	}
	
	public static BizObjectType unmarshalBizObject(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (BizObjectType) element.getValue();
	}
	
	
	/**
	 * Wraps the model in the element from the dataobject ObjectFactory, so the output gets that
	 * root element name, then writes into a StringWriter. Any failure prints a message and returns
	 * null, so callers must check for null.
	 */
	public static String marshalDataObject(DataObjectType model) {
		try { 
			JAXBContext context = getProobjectJAXBContext();
			
			StringWriter out = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// JAXB reference implementation key that hands nsMapper to the marshaller so it picks
			// the namespace prefixes; a provider that does not know the key throws
			// PropertyException, which lands in the catch below.
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			
			marshaller.marshal(new ObjectFactory().createDataObject(model), out);
			return out.toString();
		} catch (Exception e) {
			System.out.println("failed to marshal" + e);
			return null;
		}
	}
	
	/**
	 * Writes the same XML straight to the file. Failures only print a stack trace and the method
	 * returns normally, so the caller cannot tell whether the file was written.
	 */
	public static void marshalDataObject(DataObjectType model, File file) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			marshaller.marshal(new ObjectFactory().createDataObject(model), file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same steps as marshalDataObject, but the root element comes from the serviceobject package's
	 * factory; returns null on any failure.
	 */
	public static String marshalServiceObject(ServiceObjectType model) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			StringWriter out = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			marshaller.marshal(
					new com.renmeno.proobject.model.serviceobject.ObjectFactory().createServiceObject(model), out);
			return out.toString();
		} catch (Exception e) {
			System.out.println("failed to marshal" + e);
			return null;
		}
	}
	
	/**
	 * File form for service objects; errors are printed, not thrown.
	 */
	public static void marshalServiceObject(ServiceObjectType model, File file) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(new com.renmeno.proobject.model.serviceobject.ObjectFactory().createServiceObject(model), file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	//autoServiceObject
	public static String marshalAutoServiceObject(AutoServiceObjectType model) {
		// Root element comes from createAutoServiceObjectType in the automatic package's own
		// factory; returns null on failure.
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			StringWriter out = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			marshaller.marshal(
					new com.renmeno.proobject.model.autoservice.serviceobject.automatic.ObjectFactory().createAutoServiceObjectType(model), out);
			return out.toString();
		} catch (Exception e) {
			System.out.println("failed to marshal" + e);
			return null;
		}
	}
	
	/**
	 * File form for automatic service objects; a failed write only prints the stack trace.
	 */
	public static void marshalAutoServiceObject(AutoServiceObjectType model, File file) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(new com.renmeno.proobject.model.autoservice.serviceobject.automatic.ObjectFactory().createAutoServiceObjectType(model), file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

	/**
	 * Uses the bizobject package's createBizObject element as the root; returns null on failure.
	 */
	public static String marshalBizObject(BizObjectType model) {
		try {
			JAXBContext context = getProobjectJAXBContext();

			StringWriter out = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);

			marshaller.marshal(new com.renmeno.proobject.model.bizobject.ObjectFactory().createBizObject(model), out);
			return out.toString();
		} catch (Exception e) {
			System.out.println("failed to marshal" + e);
			return null;
		}
	}
	
	/**
	 * File form for business objects; exceptions are printed and swallowed.
	 */
	public static void marshalBizObject(BizObjectType model, File file) {
		try {
			JAXBContext context = getProobjectJAXBContext();
			
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(new com.renmeno.proobject.model.bizobject.ObjectFactory().createBizObject(model), file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a job object under the jobobject factory's element; exceptions are printed, not
	 * thrown.
	 */
	public static void marshalJobObject(JobObjectType model, File file){
    	try{
    		JAXBContext context = getProobjectJAXBContext();
        
    		Marshaller marshaller = context.createMarshaller();
    		marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);    		
    		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

    		marshaller.marshal(new com.renmeno.proobject.model.jobobject.ObjectFactory().createJobObject(model), file);

    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
	
	/**
	 * String form for job objects; returns null when marshalling fails.
	 */
	public static String marshalJobObject(JobObjectType model) {
		try {
			JAXBContext context = getProobjectJAXBContext();

			StringWriter out = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty("com.sun.xml.bind.marshaller.namespacePrefixMapper", nsMapper);

			marshaller.marshal(new com.renmeno.proobject.model.jobobject.ObjectFactory().createJobObject(model), out);
			return out.toString();
		} catch (Exception e) {
			System.out.println("failed to marshal" + e);
			return null;
		}
	}
	
	
	/**
	 * Reads a job object document; the cast fails if the root holds another model type.
	 */
	public static JobObjectType unmarshalJobObject(File file) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(file);
		return (JobObjectType) element.getValue();
	}
	
	public static JobObjectType unmarshalJobObject(InputStream is) throws Exception {
		JAXBContext context = getProobjectJAXBContext();
		JAXBElement element = (JAXBElement) context.createUnmarshaller().unmarshal(is);
		return (JobObjectType) element.getValue();
	}
	
	
	
	/**
	 * Returns the context built by the static block, or null if building it failed; it creates no
	 * new context.
	 */
	public static JAXBContext getProobjectJAXBContext() throws JAXBException {
		return proObjectContext;
	}
}
