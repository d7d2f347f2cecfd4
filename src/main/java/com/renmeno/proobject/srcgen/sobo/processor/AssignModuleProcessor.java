/*
 * Turns an assign module into source text for the ASSIGN node. The module's assign model goes
 * through AssignModelImpl, and the result replaces the last line of pre, indented like that line.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class AssignModuleProcessor extends SourceProcessor<AssignModuleType> {

	public String getSource(AssignModuleType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";
		switch (type) {
		case ASSIGN:
			String assignCode = generateAssignCode(model.getAssign());
			
			String indent = findIndent(pre);
			// A null disabled flag counts as enabled. When the module is disabled, every emitted
			// line is put behind "//".
			code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() :false,indent); 
			return subStringNewLine(pre) + code;
		default:
			return pre;
		}
	}

	/**
	 * A CodeGenerationException is printed and swallowed, so whatever getAssignAllPartCode then
	 * holds is returned.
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
