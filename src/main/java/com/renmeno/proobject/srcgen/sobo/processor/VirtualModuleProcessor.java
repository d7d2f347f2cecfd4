/*
 * Emits a virtual module's code. VM puts the module code in place of pre's last line, and INNER_VM
 * puts its condition code in place of pre's last "true)", which must be present. Other types
 * return pre unchanged.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class VirtualModuleProcessor extends SourceProcessor<VirtualModuleType> {

	public String getSource(VirtualModuleType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		
		String code = "";
		switch (type) {
		case VM:
			code = escapeBackslash(model.getCode(), comment != null ? comment.booleanValue() : false);
			return subStringNewLine(pre) + code;
		case INNER_VM:
			code = escapeBackslash(model.getCondition().getCode(),comment != null ? comment.booleanValue() :false);
			return subStringTrue(pre) + code;
		}
		
		return pre;
	}
	
	
}
