/*
 * Picks a source generator based on the model's factory type, applies an optional comment template
 * and history, and returns the generated text. The shorter overloads pass no template or history,
 * and the one-argument form treats the factory as non-system.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory;

import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

public class DataObjectFactorySrcGenerator {

	public static String generate(DataObjectfactoryType model, boolean isSystemDOF) {
		return generate(model, null, null, isSystemDOF);
	}
	
	public static String generate(DataObjectfactoryType model) {
		return generate(model, null, null, false);
	}

	public static String generate(DataObjectfactoryType model, CommentTemplateType template, CommentHistoryType history, boolean isSystemDOF) {
		DataObjectFactoryGenerator gen = null;
		// Only DBIO and FILE have generators; any other type returns an empty string, and
		// isSystemDOF reaches only the DBIO generator.
		switch(model.getFactoryType()) { 
		case DBIO :
			gen = new  DBDataObjectFactoryGenerator(model, isSystemDOF);			
			break;
		case FILE :
			gen = new  com.renmeno.proobject.srcgen.dataobjectfactory.FileDataObjectFactoryGenerator(model);	
			break;
		default :
			// Do nothing 
		}
		if (gen != null ) {
			if(null != template)
				gen.setCommentTemplate(template);

			if(null != history)
				gen.setCommentHistory(history);

			return gen.generate();
		} else {
			return "";
		}
	}

}
