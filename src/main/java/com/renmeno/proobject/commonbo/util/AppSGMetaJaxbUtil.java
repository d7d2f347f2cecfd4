/*
 * Builds one JAXB context for both meta ObjectFactory classes on first request and returns that
 * same context afterward.
 */
package com.renmeno.proobject.commonbo.util;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * JAXB context of the application and service group meta files (meta.application,
 * meta.servicegroup).
 */
public class AppSGMetaJaxbUtil {

	private static JAXBContext context;

	public static synchronized JAXBContext getProobjectJAXBContext() throws JAXBException {
		// synchronized keeps concurrent first calls from building two contexts; if newInstance
		// throws, context stays null and the next call tries again.
		if (context == null) {
			context = JAXBContext.newInstance(com.renmeno.proobject.meta.application.ObjectFactory.class,
					com.renmeno.proobject.meta.servicegroup.ObjectFactory.class);
		}
		return context;
	}
}
