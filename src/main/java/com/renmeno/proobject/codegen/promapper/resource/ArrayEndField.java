/*
 * Closes an array block in the context.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class ArrayEndField extends AbstractField {

	public ArrayEndField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}

	/**
	 * Replaces the base hook: it pops the innermost wrapping type and records no array sizes or
	 * imports.
	 */
	protected void fieldInit() {
		ctx.removeLastWrappingType();
	}

}
