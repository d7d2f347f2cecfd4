/*
 * Field that points to another message or DTO and adds that class to the model's imports after the
 * base constructor has registered the field.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.promapper.util.StringUtil;

public class IncludeField extends AbstractField {
	
	public IncludeField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
		init();
	}

	/**
	 * Private, so it does not override AbstractField's private init, and each constructor runs its
	 * own; an empty include path adds "" directly, skipping the containImport check.
	 */
	private void init() {
		String importPackage;
		
		if (fieldContainer.getIncludePath().length() != 0) {
			importPackage = 
				StringUtil.filePathToPackageName(fieldContainer.getIncludePath())
					+ "."
					+ NamingUtil.getClassName(fieldContainer.getIncludeName());
		} else {
			importPackage = "";
		}
		
		ctx.getModel().addImport(importPackage);
	}

}
