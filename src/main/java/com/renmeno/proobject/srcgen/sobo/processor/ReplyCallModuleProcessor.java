/*
 * Produces source for a reply call node in two slots, POST_ASSIGN and AFTER_CODE. Each filled slot
 * replaces the text after the last newline of the incoming string, and an empty slot or other type
 * returns that string unchanged. An int-keyed overload mirrors this, with 0 for POST_ASSIGN and 1
 * for AFTER_CODE.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class ReplyCallModuleProcessor extends SourceProcessor<ReplyCallType> {
	public String getSource(ReplyCallType model, String post, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case POST_ASSIGN:
			if (model.getPostAssign() != null) {
				String assignCode = generateAssignCode(model.getPostAssign());

				// The assign code takes the indent of the incoming last line, while after code
				// gets none.
				String indent = findIndent(post);
				code = escapeBackslash(assignCode,
						comment != null ? comment.booleanValue() : false,
						indent);
				return subStringNewLine(post) + code;
			}
			break;
		case AFTER_CODE:
			if (model.getAfterCode() != null) {
				code = escapeBackslash(model.getAfterCode(),
						comment != null ? comment.booleanValue() : false);
				return subStringNewLine(post) + code;
			}
			break;
		}

		return post;
	}

	public String generateAssignCode(AssignType assign) {
		AssignModelImpl assignGen = new AssignModelImpl();
		// Unlike the other assign-based processors here, null checking is switched on before the
		// model is generated.
		assignGen.setNullCheck(true);
		try {
			assignGen.generateModel(assign);
		} catch (CodeGenerationException coe) {
			coe.printStackTrace();
		}

		return assignGen.getAssignAllPartCode();
	}
	
	
	/**
	 * Works the same as the NodeType overload; any number other than 0 or 1 returns pre.
	 */
	public String getSource(ReplyCallType model, String pre, int type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case 0:
			if (model.getPostAssign() != null) {
				String assignCode = generateAssignCode(model.getPostAssign());

				String indent = findIndent(pre);
				code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() : false,indent);
				return subStringNewLine(pre) + code;
			}
			break;
		case 1:
			if (model.getAfterCode() != null) {
				code = escapeBackslash(model.getAfterCode(),comment != null ? comment.booleanValue() : false);
				return subStringNewLine(pre) + code;
			}
			break;
		}

		return pre;
	}
	
	
}
