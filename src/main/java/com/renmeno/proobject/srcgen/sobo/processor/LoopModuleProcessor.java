/*
 * Emits a loop module's code by node type. LOOP_PRE and LOOP_POST put the pre- or post-processing
 * text in place of pre's last line, and INNER_LOOP puts the loop condition's code in place of
 * pre's last "true)". EXCEPTION and any other type return pre unchanged.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class LoopModuleProcessor extends SourceProcessor<LoopModuleType> {

	public String getSource(LoopModuleType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		
		String code = "";
		switch (type) {
		case LOOP_PRE:
			code = escapeBackslash(model.getPreProcessing(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case LOOP_POST:
			code = escapeBackslash(model.getPostProcessing(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case INNER_LOOP:
			code = escapeBackslash(model.getCondition().getCode(),comment != null ? comment.booleanValue() :false);
			return subStringTrue(pre) + code;
		case EXCEPTION:
			break;
		default:
			return pre;
		}
		return pre;
	}

	
	
}
