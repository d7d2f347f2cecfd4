/*
 * Inherits everything; within this package the simple name Timestamp means this class, not
 * java.sql.Timestamp, unless that is imported by name.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class Timestamp extends AbstractField {

	public Timestamp(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}

}
