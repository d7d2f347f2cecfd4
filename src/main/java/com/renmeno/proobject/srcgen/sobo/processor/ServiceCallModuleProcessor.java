/*
 * Produces source for a service call node. EXCEPTION inserts the exception code, PRE_ASSIGN
 * generates from the service parameter's in assign, and POST_ASSIGN generates from its out assign.
 * The output replaces pre's last line, and other types return pre.
 */
package com.renmeno.proobject.srcgen.sobo.processor;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.processor.AnnotationType.NodeType;

public class ServiceCallModuleProcessor extends SourceProcessor<ServiceCallType> {

	public String getSource(ServiceCallType model, String pre, NodeType type) {
		Boolean comment = model.isDisabled();
		String code = "";

		String assignCode = "";
		// This is computed before the switch, so every case reads pre's last line even when no
		// indent is used.
		String indent = findIndent(pre);
		switch (type) {
		case EXCEPTION:
			code = escapeBackslash(model.getExceptionCode(),comment != null ? comment.booleanValue() :false);
			return subStringNewLine(pre) + code;
		case PRE_ASSIGN:
			// There are no null checks here, so getServiceParameter() must return a value for both
			// assign cases.
			assignCode = generateAssignCode(model.getServiceParameter().getIn());
			code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() :false,indent); 

			return subStringNewLine(pre) + code;
		case POST_ASSIGN:
			assignCode = generateAssignCode(model.getServiceParameter().getOut());
			code = escapeBackslash(assignCode,comment != null ? comment.booleanValue() :false,indent);
			
			return subStringNewLine(pre) + code;
		}
		
		return pre;
	}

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
