/*
 * Base class for generators that render a FreeMarker template. Subclasses supply the model derived
 * from the target and the template to use. generate asks for the model first and then the
 * template, and the model is what gets passed to getTemplate. A null template short-circuits to an
 * empty string, so a subclass that returns null emits nothing.
 */
package com.renmeno.proobject.codegen.impl.parts;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.ISourceGenContext;
import com.renmeno.proobject.codegen.handler.EMBCodeGenConfig;
import com.renmeno.proobject.codegen.model.common.IFreeMarkerRootModel;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;

public abstract class AbstractFreemarkerTemplateGenerator implements IGenerator {
	
	@Override
	public String generate(ISourceGenContext context, Object target) throws CodeGenerationException {
		IFreeMarkerRootModel model = getFreeMarkerModel(target);
		Template template = getTemplate(context, model);
		if (template == null) return "";
		try {
			long bt = System.currentTimeMillis(); 
			StringWriter writer = new StringWriter();
			// Output is collected in memory and returned as a string; FreeMarker template and I/O
			// failures are both rethrown wrapped in CodeGenerationException.
			template.process(model, writer);
			long et = System.currentTimeMillis();
			writer.flush();
			return writer.toString();
		} catch (TemplateException e) {
			throw new CodeGenerationException(e);
		} catch (IOException e) {
			throw new CodeGenerationException(e);
		}
	}

	protected abstract IFreeMarkerRootModel getFreeMarkerModel(Object target) throws CodeGenerationException ;
	
	protected abstract Template getTemplate(ISourceGenContext context, Object target)
			throws CodeGenerationException;

	protected EMBCodeGenConfig getCodeGenConfig(ISourceGenContext context) throws CodeGenerationException {
		// The config is looked up from the context provider under a fixed key and cast, so a
		// stored object of another type fails with ClassCastException.
		return (EMBCodeGenConfig)context.getProvider().getConfig("CODE_GEN_CONFIG_WRAPPER");
	}
}
