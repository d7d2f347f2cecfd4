/*
 * Loads ProObject model XML files into typed objects through one shared JAXB context. The context
 * is built once, when the class loads, over all model packages; each unmarshal method fetches it
 * from getProobjectJAXBContext, creates its own unmarshaller, reads the file and unwraps the
 * JAXBElement root to the expected type.
 */
package com.renmeno.proobject.codegen.util;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class JaxbUtil {
	/**
	 * Colon-separated package list, the form JAXBContext.newInstance expects; each listed package
	 * needs an ObjectFactory or jaxb.index for the context to find its classes.
	 */
	private static final String PROOBJECT_JAXB_CONTEXT_PATH = "com.renmeno.proobject.model.dataobject:" +
																"com.renmeno.proobject.model.dataobjectfactory:" +
																"com.renmeno.proobject.model.serviceobject:" + 
                                                                "com.renmeno.proobject.resource.flow:" +
                                                                "com.renmeno.proobject.model.autoservice.serviceobject.automatic:" +
                                                                "com.renmeno.proobject.model.dto:" + 
                                                                "com.renmeno.proobject.model";
	private static JAXBContext proObjectContext;
	
	static {
		try{
			// Uses this class's loader so the model packages resolve from the same classpath as
			// this utility. If creation throws, the trace is printed and proObjectContext stays
			// null, which getProobjectJAXBContext then returns.
			proObjectContext = JAXBContext.newInstance(PROOBJECT_JAXB_CONTEXT_PATH, JaxbUtil.class.getClassLoader());
		}catch(JAXBException e){
			e.printStackTrace();
		}
	}
	
	public static DataObjectType unmarshalDataObject(File dataObjectPath) throws Exception{
		JAXBContext jaxbContext = getProobjectJAXBContext();
		
		// A fresh unmarshaller per call, since unmarshallers are not thread-safe while the shared
		// context is. The cast is unchecked: a file whose root element maps to another type fails
		// with ClassCastException at the return.
		@SuppressWarnings("unchecked")
		JAXBElement<DataObjectType> dataObject = (JAXBElement<DataObjectType>) jaxbContext.createUnmarshaller().unmarshal(dataObjectPath);
		
		return dataObject.getValue();
	}
	
	public static DataObjectfactoryType unmarshalDataObjectFactory(File dataObjectPath) throws Exception{
		JAXBContext jaxbContext = getProobjectJAXBContext();
		
		@SuppressWarnings("unchecked")
		JAXBElement<DataObjectfactoryType> dataObject = (JAXBElement<DataObjectfactoryType>) jaxbContext.createUnmarshaller().unmarshal(dataObjectPath);
		
		return dataObject.getValue();
	}
	
	public static ServiceObjectType unmarshalSo(File soPath) throws Exception{
		JAXBContext jaxbContext = getProobjectJAXBContext();

		@SuppressWarnings("unchecked")
		JAXBElement<ServiceObjectType> serviceObject = (JAXBElement<ServiceObjectType>) jaxbContext.createUnmarshaller().unmarshal(soPath);
		
		return serviceObject.getValue();
	}
	
	public static AutoServiceObjectType unmarshalAutomaticServiceObject(File autoServiceObjectPath) throws Exception{
		JAXBContext jaxbContext = getProobjectJAXBContext();
		
		@SuppressWarnings("unchecked")
        JAXBElement<AutoServiceObjectType> serviceObject = (JAXBElement<AutoServiceObjectType>) jaxbContext.createUnmarshaller().unmarshal(autoServiceObjectPath);
		
		return serviceObject.getValue();
	}
	
	/**
	 * Same steps as unmarshalDataObject; only the expected root type differs, so a non-DTO file
	 * fails the same way.
	 */
	public static ProObjectResource unmarshalDto(File dtoPath) throws Exception{
		JAXBContext jaxbContext = getProobjectJAXBContext();
		
		@SuppressWarnings("unchecked")
		JAXBElement<ProObjectResource> dtoObject = (JAXBElement<ProObjectResource>) jaxbContext.createUnmarshaller().unmarshal(dtoPath);
		
		return dtoObject.getValue();
	}

	public static JAXBContext getProobjectJAXBContext() throws JAXBException {
		return proObjectContext;
	}

}
