/*
 * Formats a deferred module for the DEFERRED node. The text from generateDeferredCode is indented
 * like pre's last line, commented out when the module is disabled, and put in place of that line.
 * Any other node type returns pre unchanged.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.DeferredType;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class DeferredModuleProcessor extends SourceProcessor<DeferredModuleType> {

	public String getSource(DeferredModuleType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		
		switch (type) {
		case DEFERRED:
			String deferredCode = generateDeferredCode(model.getDeferred());
				
			String indent = findIndent(pre);
			code = escapeBackslash(deferredCode,comment != null ? comment.booleanValue() :false,indent);
			
			return subStringNewLine(pre) + code;
		}
		
		return pre;
	}
	
	public String generateDeferredCode(DeferredType deferred) {
		
		return "Test Deferred";
	}
}
