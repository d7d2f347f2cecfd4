/*
 * Contract for a code fragment embedded in a larger source, returning its generated text and any
 * imports it adds.
 */
package com.renmeno.proobject.codegen;

import java.util.List;

public interface IEmbeddedGeneratable {

	String getGenenratedCode() throws CodeGenerationException;
	
	List getAdditionalImportList();

}
