/*
 * Closes a struct block by popping the wrapping stack and dropping the last segment of the
 * context's id header.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class StructEndField extends AbstractField {

	public StructEndField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}

	/**
	 * The pop happens before super.fieldInit reads array sizes from the context.
	 */
	protected void fieldInit() throws CodeGenerationException {
		ctx.removeLastWrappingType();
		super.fieldInit();
		changeFieldHeader();
	}

	private void changeFieldHeader() {
		StringBuffer fieldIdHeader = ctx.getFieldIdHeader();
		// Edits the shared buffer in place: "order.item" becomes "order", and a header without a
		// dot is cleared.
		if (fieldIdHeader.lastIndexOf(DOT) > -1) {
			fieldIdHeader = 
				fieldIdHeader.delete(
						fieldIdHeader.lastIndexOf(DOT), 
						fieldIdHeader.length());
		} else {
			fieldIdHeader = 
				fieldIdHeader.delete(0, fieldIdHeader.length());
		}
	}

}
