/*
 * Opens an array block: it pushes itself onto the context's wrapping stack and turns the
 * container's array and struct-array settings into getter code for the array length.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;
import com.renmeno.proobject.codegen.promapper.expression.Expression;
import com.renmeno.proobject.codegen.promapper.expression.ExpressionConstants;

public class ArrayStartField extends AbstractField {

	private String arraySize;
	private String cArraySize;
	private String structArraySize;
	private String structCArraySize;
	
	public ArrayStartField(
			FieldContainer fieldContainer, 
			FieldContext ctx) 
			throws CodeGenerationException {
		super(fieldContainer, ctx);
	}
	
	/**
	 * Does not call super.fieldInit, so the marker keeps dimension zero and adds no imports.
	 */
	protected void fieldInit() throws CodeGenerationException {
		ctx.addWrappingType(this);
		setArraySize();
		setStructArraySize();
	}
	
	public String getArraySize() {
		return arraySize;
	}

	public String getStructArraySize() {
		return structArraySize;
	}
	
	private void setArraySize() throws CodeGenerationException {
		String array = fieldContainer.getArray();
		arraySize = setArraySize(array);
	}
	
	/**
	 * Falls back to the plain array setting when no struct array is given.
	 */
	private void setStructArraySize() throws CodeGenerationException {
		String array = fieldContainer.getStructArray();
		if (array == null) {
			array = fieldContainer.getArray();
		}
		structArraySize = setArraySize(array);
	}

	private String setArraySize(String array) throws CodeGenerationException {
		// Null or empty means no size, so the matching getter returns null.
		if (array == null || array.equals("")) {
			return null;
		}
		
		Expression expression;
		// A numeric literal is analysed as is; a name is read from the root object, so "count"
		// becomes "__root.count".
		if (ExpressionConstants.isNumber(array)) {
			expression = new Expression(array);
		} else {
			expression = new Expression("__root" + DOT + array);
		}

		expression.analyze(false, null);
		return expression.toGetCode();
	}
	
	public String getCArraySize() {
		return cArraySize;
	}
	
	public String getStructCArraySize() {
		return structCArraySize;
	}

}
