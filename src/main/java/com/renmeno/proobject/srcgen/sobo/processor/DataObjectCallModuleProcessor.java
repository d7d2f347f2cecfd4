/*
 * Produces source for a data object call node in five slots: exception code, pre-assign,
 * post-assign, before code and after code. Assign slots go through AssignModelImpl and keep pre's
 * last-line indent on every line, while the code slots are appended without indent. Each filled
 * slot replaces the text after pre's last newline, and an empty slot returns pre as is. An
 * int-keyed overload mirrors the NodeType one.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class DataObjectCallModuleProcessor extends SourceProcessor<DataObjectCallType> {

	public String getSource(DataObjectCallType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case EXCEPTION:
			// Unlike the other slots, EXCEPTION has no null check. A null exception code yields
			// "", so pre is still cut back to its last newline.
			code = escapeBackslash(model.getExceptionCode(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case PRE_ASSIGN:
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
			break;
		case BEFORE_CODE:
			// Before and after code are appended as they are. When the module is disabled, each of
			// their lines gets "//" at column zero.
			if(model.getBeforeCode() !=null) {
				code = escapeBackslash(model.getBeforeCode(),comment != null ? comment.booleanValue() :false);
				return subStringNewLine(pre) + code;
			}
			break;
		case AFTER_CODE:
			if(model.getAfterCode()!=null) {
				code = escapeBackslash(model.getAfterCode(),comment != null ? comment.booleanValue() :false);
				return subStringNewLine(pre) + code;
			}
			break;
		}
		
		return pre;
	}

	/**
	 * A CodeGenerationException is only printed; the call still returns getAssignAllPartCode.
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
	
	
	/**
	 * Gives the same output as the NodeType overload, keyed by number: 0 EXCEPTION, 1 PRE_ASSIGN,
	 * 2 POST_ASSIGN, 3 BEFORE_CODE, 4 AFTER_CODE. Any other number returns pre. For example, type
	 * 3 with pre "x\n    " and before code "a" gives "x\na".
	 */
	public String getSource(DataObjectCallType model, String pre, int type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case 0:
			code = escapeBackslash(model.getExceptionCode(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case 1:
			if (model.getPreAssign() != null) {
				String assignCode = generateAssignCode(model.getPreAssign());

				String indent = findIndent(pre);
				code = escapeBackslash(assignCode,
						comment != null ? comment.booleanValue() : false,
						indent);
				return subStringNewLine(pre) + code;
			}
			break;
		case 2:
			if (model.getPostAssign() != null) {
				String assignCode = generateAssignCode(model.getPostAssign());

				String indent = findIndent(pre);
				code = escapeBackslash(assignCode,
						comment != null ? comment.booleanValue() : false,
						indent);
				return subStringNewLine(pre) + code;
			}
			break;
		case 3:
			if (model.getBeforeCode() != null) {
				code = escapeBackslash(model.getBeforeCode(),
						comment != null ? comment.booleanValue() : false);
				return subStringNewLine(pre) + code;
			}
			break;
		case 4:
			if (model.getAfterCode() != null) {
				code = escapeBackslash(model.getAfterCode(),
						comment != null ? comment.booleanValue() : false);
				return subStringNewLine(pre) + code;
			}
			break;
		}
		
		return pre;
	}
	

	
	
}
