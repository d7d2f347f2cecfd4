/*
 * Inherits all behaviour; within this package the simple name Date means this class, not
 * java.util.Date, unless that is imported by name.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class Date extends AbstractField {

	public Date(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}

}
