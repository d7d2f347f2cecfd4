/*
 * Emits an inner module's condition or exception code. INNER cuts pre before its last "true)" and
 * appends the condition code, so pre must contain "true)" or substring throws. EXCEPTION replaces
 * pre's last line, and other types return pre.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class InnerModuleProcessor extends SourceProcessor<InnerModuleType> {

	public String getSource(InnerModuleType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case INNER:
			code = escapeBackslash(model.getCondition().getCode(),comment != null ? comment.booleanValue() :false);
			
			return subStringTrue(pre) + code;
		case EXCEPTION:
			code = escapeBackslash(model.getExceptionCode(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		default:
			return pre;
		}
	}

	
	
}
