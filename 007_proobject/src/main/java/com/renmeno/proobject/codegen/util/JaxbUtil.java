/*
 * Builds one JAXB context for the dto and model packages when the class loads, and unmarshalDto
 * reads an XML file through it into a ProObjectResource. If context creation fails, the stack
 * trace is printed and the field stays null.
 */
package com.renmeno.proobject.codegen.util;

import com.renmeno.proobject.model.ProObjectResource;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class JaxbUtil {
	
	private static final String PROOBJECT_JAXB_CONTEXT_PATH = "com.renmeno.proobject.model.dto:com.renmeno.proobject.model";
	
	private static JAXBContext proObjectContext;

	static {
		try {
			proObjectContext = JAXBContext.newInstance(
					PROOBJECT_JAXB_CONTEXT_PATH, JaxbUtil.class.getClassLoader());		
		} catch (JAXBException e) {
			e.printStackTrace();
		}
	}
	
	public static ProObjectResource unmarshalDto(File file) throws Exception{
		JAXBContext context = getProobjectJAXBContext();
		@SuppressWarnings("unchecked")
		JAXBElement<ProObjectResource> element = (JAXBElement<ProObjectResource>)context.createUnmarshaller().unmarshal(file);
		return element.getValue();
	}
	
	public static JAXBContext getProobjectJAXBContext() throws JAXBException{
		return proObjectContext;
	}
}
