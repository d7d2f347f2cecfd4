/*
 * Returns an empty string for every context and target, ignoring both, so it fits wherever a
 * generator producing no text is expected.
 */
package com.renmeno.proobject.codegen.impl;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;

public class NullGenerator implements IGenerator{

	@Override
	public String generate(ISourceGenContext context, Object target)
			throws CodeGenerationException {
		return "";
	}

}
