/*
 * Formats generated Java source with an Eclipse JDT formatter built from the configuration's
 * options, and falls back to the input text when formatting is disabled or fails.
 */
package com.renmeno.proobject.srcgen.formatter;

import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.TextEdit;

public class SourceFormatter {

	private SourceFormatterConfiguration config;
	private CodeFormatter formatter;
	
	public SourceFormatter(SourceFormatterConfiguration config) {
		this.config = config;
		this.formatter = ToolFactory.createCodeFormatter(config.getOptions());
	}


	public String format(final String src) {
		
		if(!config.hasFormatter())
			return src;
		
		// The whole text is formatted as one compilation unit at indentation 0. Source that cannot
		// be formatted yields a null edit, so apply throws and the catch returns src.
		final TextEdit textEdit =formatter.format(CodeFormatter.K_COMPILATION_UNIT, src, 0, src.length(), 0, null);
		    final IDocument document = new Document(src); 
		    try {
		      textEdit.apply(document);
		    }catch(Exception e){
		    	e.printStackTrace();
		    	return src;
		    }
		    return document.get();
		
	}

}
