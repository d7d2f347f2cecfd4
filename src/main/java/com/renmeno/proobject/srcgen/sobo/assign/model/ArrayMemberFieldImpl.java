/*
 * Builds Java source fragments for a field reached through an index expression: the get, set and
 * fill call fragments all pass the index expression's get-code as their first argument.
 * getAssignGetPart emits code that reads the element into a local. If that element is null, the
 * code creates a new instance, stores it at the same index and reads it again.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class ArrayMemberFieldImpl extends ExpressionFieldImpl implements
		ArrayMemberField {
	protected Expression arrayMemberIndexExpression;

	ArrayMemberFieldImpl(String content, boolean rootVariable) {
		super(content, rootVariable);
	}

	@Override
	public void setArrayMemberIndexExpression(Expression startIndex) {
		this.arrayMemberIndexExpression = startIndex;
	}

	@Override
	public Expression getArrayMemberIndexExpression() {
		return arrayMemberIndexExpression;
	}

	/**
	 * arrayMemberIndexExpression must be set before any of these builders run, since each one
	 * calls toGetCode on it.
	 */
	@Override
	public String getFillMethod() {
		return "fill" + nameInMethod + "("
				+ arrayMemberIndexExpression.toGetCode() + ")";
	}

	@Override
	public String getGetMethod() {
		return "get" + nameInMethod + "("
				+ arrayMemberIndexExpression.toGetCode() + ")";
	}

	@Override
	public String getSetMethod() {
		// The fragment stops after ", " so the caller can append the value and the closing
		// parenthesis.
		return "set" + nameInMethod + "("
				+ arrayMemberIndexExpression.toGetCode() + ", ";
	}

	@Override
	public String getAssignGetPart(String previousVariableName) {
		StringBuffer code = new StringBuffer();
		// With content "item", nameInMethod "Item", index code "i" and previousVariableName "p",
		// this appends "T item = p.getItem(i);".
		code.append(javaFullType).append(" ").append(content).append(" = ")
				.append(previousVariableName).append(".")
				.append(getGetMethod()).append(";\n");
		code.append("if (").append(content).append(" == null) {\n");
		code.append(previousVariableName).append(".set").append(nameInMethod)
				.append("(").append(arrayMemberIndexExpression.toGetCode())
				.append(", ").append("new ").append(javaFullType).append("());\n");
		code.append(content).append(" = ").append(previousVariableName)
				.append(".").append(getGetMethod()).append(";\n");
		code.append("}\n");
		
		return code.toString();
	}
}
