package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.model.common.IFreeMarkerRootModel;

import freemarker.template.Template;

/**
 * getTemplate returns null, so generate always returns an empty string.
 */
public class NodeCommentGenerator extends AbstractFreemarkerTemplateGenerator {

	@Override
	protected Template getTemplate(ISourceGenContext context, Object target)
			throws CodeGenerationException {
		return null;
	}

	@Override
	protected IFreeMarkerRootModel getFreeMarkerModel(Object target)
			throws CodeGenerationException {
		return null;
	}

}
