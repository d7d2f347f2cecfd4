package com.renmeno.proobject.srcgen.sobo.assign.model;

/**
 * Access to the index expression of a member-array field.
 */
public interface ArrayMemberField {
	/** 
	 * @param expression
	 */
	public void setArrayMemberIndexExpression(Expression expression);
	/** 
	 * @return Returns the expression.
	 */
	public Expression getArrayMemberIndexExpression();

}
