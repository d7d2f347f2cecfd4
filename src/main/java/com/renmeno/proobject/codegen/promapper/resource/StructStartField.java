/*
 * Opens a struct block: its own id uses the outer header, then the header gains its name and the
 * struct is pushed as a wrapping type.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;

public class StructStartField extends AbstractField {

	public StructStartField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}
	
	public String getLengthExpressionCode() {
		return null;
	}

	/**
	 * super.fieldInit runs first, so array sizes and imports are taken before this struct is
	 * pushed.
	 */
	protected void fieldInit() throws CodeGenerationException {
		super.fieldInit();
		changeFieldHeader();
		ctx.addWrappingType(this);
	}

	private void changeFieldHeader() {
		StringBuffer fieldIdHeader = ctx.getFieldIdHeader();
		
		// Example: header "order" plus name "item" gives "order.item"; an empty header gives
		// "item".
		if (fieldIdHeader.length() > 0) {
			fieldIdHeader.append(DOT);
		}
		
		if (fieldContainer.isMessageField()) {
			fieldIdHeader.append(fieldContainer.getMessageField().getPhysicalName());
		} else {
			fieldIdHeader.append(fieldContainer.getDtoField().getPhysicalName());
		}
	}

}
