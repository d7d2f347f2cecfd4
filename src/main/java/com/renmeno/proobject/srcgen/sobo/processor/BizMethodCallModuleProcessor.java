/*
 * Produces source for a business method call node. EXCEPTION inserts the stored exception code,
 * while PRE_ASSIGN and POST_ASSIGN run the matching assign model through AssignModelImpl. Each
 * case keeps pre up to its last newline and appends the code; other node types return pre
 * unchanged.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class BizMethodCallModuleProcessor extends SourceProcessor<BizMethodCallType> {

	public String getSource(BizMethodCallType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		
		switch (type) {
		case EXCEPTION:
			// Exception code is not indented. If it is null, the result is just pre cut back to
			// its last newline.
			code = escapeBackslash(model.getExceptionCode(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case PRE_ASSIGN:
			// A missing assign model leaves pre untouched rather than truncating it.
			if(model.getPreAssign() != null) {
				String assignCode = generateAssignCode(model.getPreAssign());
				
				String indent = findIndent(pre);
				code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() :false,indent); 
				return subStringNewLine(pre) + code;
			}
			break;
		case POST_ASSIGN:
			if(model.getPostAssign() != null) {
				String assignCode = generateAssignCode(model.getPostAssign());
				
				String indent = findIndent(pre);
				code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() :false,indent); 
				return subStringNewLine(pre) + code;
			}
		}
		
		return pre;
	}

	/**
	 * Errors from generateModel are printed and ignored, and the generator's current text is
	 * returned.
	 */
	public String generateAssignCode(AssignType assign) {
		AssignModelImpl assignGen = new AssignModelImpl();
		try {
			assignGen.generateModel(assign);
		} catch (CodeGenerationException coe) {
			coe.printStackTrace();
		}
		
		return assignGen.getAssignAllPartCode();
	}
	
}
