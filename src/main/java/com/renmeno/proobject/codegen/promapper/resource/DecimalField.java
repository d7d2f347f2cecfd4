/*
 * Adds no logic; the inherited step picks imports by type string, for example java.math.BigDecimal
 * for "number" or "BigDecimal".
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class DecimalField extends AbstractField {

	public DecimalField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}

}
