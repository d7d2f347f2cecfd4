/*
 * Converts between XML and ProObject model objects in the dto package using JAXB. Every public
 * call goes through createContext, which builds a new JAXBContext each time, so no context or
 * marshaller is shared between calls. Reading and writing wrap JAXBException in
 * CodeGenerationException. The resource helpers cast the unmarshalled root to ProObjectResource
 * and send writing through marshal.
 */
package com.renmeno.proobject.codegen.promapper.util;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class JaxbUtils {
	
	private static final String JAXB_INSTANCE_PACKAGE = "com.renmeno.proobject.model.dto";
	
	private static JAXBContext createContext() throws CodeGenerationException {
		try {
			return JAXBContext.newInstance(JAXB_INSTANCE_PACKAGE);
		} catch (JAXBException e) {
			// not expected
			throw new CodeGenerationException(e);
		}
	}

	public static Unmarshaller createUnmarshaller() throws CodeGenerationException {
		try {
			return createContext().createUnmarshaller();
		} catch (JAXBException e) {
			// not expected
			throw new CodeGenerationException(e);
		}
	}
	
	public static Marshaller createMarshaller() throws CodeGenerationException {
		try {
			Marshaller marshaller = createContext().createMarshaller();
			// Formatted output makes the marshalled XML indented and split over lines instead of a
			// single line.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			return marshaller;
		} catch (JAXBException e) {
			// not expected
			throw new CodeGenerationException(e);
		}
		
	}

	public static Object unmarshal(byte[] data) throws CodeGenerationException {
		try {
			return createUnmarshaller().unmarshal(
					new ByteArrayInputStream(data));
		} catch (JAXBException e) {
			throw new CodeGenerationException(e);
		}
	}

	public static Object unmarshal(InputStream data) throws CodeGenerationException {
		try {
			return createUnmarshaller().unmarshal(data);
		} catch (JAXBException e) {
			throw new CodeGenerationException(e);
		}
	}

	public static byte[] marshal(Object object) throws CodeGenerationException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			Marshaller marshaller = createMarshaller();
			// Only a DtoType is written, wrapped by ObjectFactory.createDto as the root element;
			// for any other object nothing goes into os and the returned array is empty.
			if(object instanceof DtoType){
				marshaller.marshal(
						new ObjectFactory().createDto((DtoType) object), 
						os);
			}else{
				System.out.println(JaxbUtils.class.getName()+ " 여기에 타입을 추가해 주세요~");
			}

		} catch (JAXBException e) {
			throw new CodeGenerationException(e);
		}
		return os.toByteArray();
	}

	public static ProObjectResource getJaxbResourceFromInputStream(
			InputStream is) throws CodeGenerationException {
		// The cast throws ClassCastException if the document root does not unmarshal to a
		// ProObjectResource.
		return (ProObjectResource) unmarshal(is);
	}
	
	public static ProObjectResource getJaxbResourceFromByteArray(
			byte[] byteData) throws CodeGenerationException {
		
		return (ProObjectResource) unmarshal(byteData);
	}
	
	public static byte[] getByteArrayFromJaxbResource(
			ProObjectResource resource) throws CodeGenerationException {
		// Works only for DtoType resources, since marshal writes nothing for other types.
		return marshal(resource);
	}
	
}
