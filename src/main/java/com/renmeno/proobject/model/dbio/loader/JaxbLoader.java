/*
 * Loaders that yield a JAXB element of T, either from a default source or from a given stream.
 */
package com.renmeno.proobject.model.dbio.loader;

import java.io.InputStream;

import javax.xml.bind.JAXBElement;

public interface JaxbLoader<T> {
	public JAXBElement<T> load();
	
	public JAXBElement<T> load(InputStream in);
}
