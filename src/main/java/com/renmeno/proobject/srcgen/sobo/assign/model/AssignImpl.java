/*
 * Wraps one from/to assignment definition and turns it into generated code through an
 * ExpressionHandler created with a default index variable. init must run before getAssignPartCode,
 * which returns null until then. The nullCheck overload passes its flag on to the handler. Field
 * lists come from the same definition.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.resource.flow.AssignFromToType;
import com.renmeno.proobject.resource.flow.StructureFieldType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

public class AssignImpl implements Assign {

	private AssignFromToType assign = null;
	private String assignPart = null;
	private AssignModelImpl parent;
	private ExpressionHandler handler;

	public AssignImpl(AssignFromToType assign, AssignModelImpl model)
			throws CodeGenerationException {
		// The two-argument form uses an empty default index variable.
		this(assign, model, "");
	}

	public AssignImpl(AssignFromToType assign, AssignModelImpl model, String defualtIndexVariable)
			throws CodeGenerationException {
		this.assign = assign;
		this.parent = model;
		this.handler = new ExpressionHandler(defualtIndexVariable);
	}


	public void init() throws CodeGenerationException {
		// Passes itself and the parent model to the handler along with both expressions.
		this.assignPart = handler.getAssignPart(assign.getFromExpression(), assign.getToExpression(), parent, this);
	}

	public void init(boolean nullCheck) throws CodeGenerationException {
		this.assignPart = handler.getAssignPart(assign.getFromExpression(), assign.getToExpression(), parent, this, nullCheck);
	}

	@Override
	public String getAssignPartCode() {
		return assignPart;
	}
	
	public List<StructureFieldType> getFromList(){
		return assign.getFromField();
		
	}
	
	public List<StructureFieldType> getToList(){
		return assign.getToField();
	}
	
	/**
	 * Computes a new pair on each call instead of reusing assignPart.
	 */
	public ExpressionPair getExpressionPair() throws CodeGenerationException {
		return handler.getExpressionPair(assign.getFromExpression(), assign.getToExpression(), parent, this); 
	}

}
